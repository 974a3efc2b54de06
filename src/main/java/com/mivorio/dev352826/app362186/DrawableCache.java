/*
 * Stores drawables under integer keys, such as a row's icon position.
 */
package com.mivorio.dev352826.app362186;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int id);
    void putDrawable(int id, Drawable drawable);
    boolean containsDrawable(int id);
}
