/*
 * Carries a drawable the worker has just loaded, and when run on the loader's handler, passes it
 * to the request's target. A request without a target is skipped.
 */
package com.mivorio.dev352826.app362186;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {
    final ImageLoaderWorker worker;
    final ImageRequest request;
    final Drawable drawable;

    DrawableDeliveryTask(ImageLoaderWorker worker, ImageRequest request, Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.target != null) {
            request.target.onDrawableLoaded(drawable);
        }
    }
}
