/*
 * Posted by the worker when an icon is already cached. When run, it reads the cache again and
 * hands the drawable to the request's target only if that lookup is non-null.
 */
package com.mivorio.dev352826.app362186;

import android.graphics.drawable.Drawable;

final class CachedDrawableDeliveryTask implements Runnable {
    final ImageLoaderWorker worker;
    final ImageRequest request;

    CachedDrawableDeliveryTask(ImageLoaderWorker worker, ImageRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.target != null) {
            Drawable drawable = worker.loader.cache.getDrawable(request.iconIndex);
            if (drawable != null) {
                request.target.onDrawableLoaded(drawable);
            }
        }
    }
}
