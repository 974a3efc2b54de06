/*
 * Callback that receives a drawable once its background load completes.
 */
package com.mivorio.dev352826.app362186;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawableLoaded(Drawable drawable);
}
