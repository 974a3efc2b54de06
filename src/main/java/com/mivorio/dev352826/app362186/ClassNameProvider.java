/*
 * Supplies an array of class-name strings for a given context.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;

public interface ClassNameProvider {
    public String[] getClassNamesArray(Context context);
}
