/*
 * Delivers a loaded drawable to an ImageView only if the view still exists and its tag still
 * equals this target's position.
 */
package com.mivorio.dev352826.app362186;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableTarget implements DrawableTarget {
    private final SoftReference<ImageView> imageViewRef;
    private final int tag;

    public ImageViewDrawableTarget(ImageView view, int tag) {
        this.imageViewRef = new SoftReference<>(view);
        this.tag = tag;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null) {
            Object tagObj = imageView.getTag();
            // Example: a row view requested position 3 and was then reused for position 9, so its
            // tag is 9 and the late drawable for 3 is ignored. Clearing the tag marks the view as
            // filled.
            if (tagObj != null && tagObj instanceof Integer && ((Integer) tagObj).intValue() == tag) {
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
