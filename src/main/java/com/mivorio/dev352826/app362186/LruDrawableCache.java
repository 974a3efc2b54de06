/*
 * Keeps icons as bitmaps in an LRU cache keyed by the decimal string of the id, so id 12 is stored
 * under "12". Each read wraps the cached bitmap in a new drawable. A live context is needed only
 * for reads, to supply the resources for that drawable.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;

    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) {
        Bitmap bitmap = lruCache.get(Integer.toString(id));
        Drawable drawable = null;
        Context context = null;
        Resources res = null;
        // If the context was collected or has no resources, this returns null even when the bitmap
        // is cached, so containsDrawable can be true while this method returns null.
        if (contextRef != null && (context = contextRef.get()) != null) {
            res = context.getResources();
        }
        if (bitmap != null && res != null) {
            drawable = new BitmapDrawable(res, bitmap);
        }
        return drawable;
    }

    @Override
    public void putDrawable(int id, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. A
            // size of 0 or below becomes 1, so a drawable reporting -1 by -1 gives a 1 by 1
            // bitmap.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        // A null bitmap is not stored, so the id stays absent from the cache.
        if (null != bitmap) {
            lruCache.set(Integer.toString(id), bitmap);
        }
    }

    @Override
    public boolean containsDrawable(int id) {
        Bitmap bitmap = lruCache.get(Integer.toString(id));
        return null != bitmap;
    }
}
