/*
 * Background loop that drains the loader's request queue, fills the shared cache from the icon
 * typed array, and posts delivery tasks to the loader's handler so targets are updated on that
 * handler's thread. Each request is served either from the cache or by decoding the typed array at
 * its icon index. A request that fails any check is dropped, and its target is never called.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoaderWorker implements Runnable {
    final ImageLoader loader;

    ImageLoaderWorker(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Only one run at a time can hold this lock. The queue's own lock is shared with the
        // adapter, which adds a request and starts the thread under it: an empty queue hands it a
        // new thread, so a request added as this run ends still gets one.
        synchronized (this) {
            while (true) {
                ImageRequest request;
                synchronized (loader.queue) {
                    if (loader.queue.size() == 0) {
                        loader.workerThread = new Thread(loader.worker);
                        break;
                    }
                    request = loader.queue.remove(0);
                }
                if (request != null) {
                    // A cached icon skips decoding. The posted task reads the cache again when it
                    // runs instead of carrying this drawable.
                    if (loader.cache.containsDrawable(request.iconIndex)) {
                        Drawable drawable = loader.cache.getDrawable(request.iconIndex);
                        if (drawable != null) {
                            loader.handler.post(new CachedDrawableDeliveryTask(this, request));
                            continue;
                        }
                    }
                    Context context = null;
                    if (null != loader.contextRef) {
                        context = loader.contextRef.get();
                    }
                    TypedArray typedArray = null;
                    if (null != loader.typedArrayRef) {
                        typedArray = loader.typedArrayRef.get();
                    }
                    // Both references are weak. If the typed array was collected but the context
                    // is still alive, reloadIcons obtains a fresh array before this request is
                    // decoded.
                    if (null == typedArray && null != context) {
                        loader.reloadIcons(context.getResources());
                        if (null != loader.typedArrayRef) {
                            typedArray = loader.typedArrayRef.get();
                        }
                    }
                    // The index must be non-negative and below both the array length and the fixed
                    // upper bound. A request that fails this check never reaches its target.
                    if (context != null && typedArray != null && request != null && request.iconIndex >= 0 && request.iconIndex < 16777215 && request.iconIndex < typedArray.length()) {
                        // A Resources.NotFoundException drops only this request, and the loop goes
                        // on to the next one.
                        try {
                            Drawable drawable = typedArray.getDrawable(request.iconIndex);
                            if (drawable != null) {
                                // Caching before posting means a later request for the same index
                                // takes the cached path.
                                loader.cache.putDrawable(request.iconIndex, drawable);
                                loader.handler.post(new DrawableDeliveryTask(this, request, drawable));
                            }
                        } catch (Resources.NotFoundException ex) {
                        }
                    }
                }
            }
        }
    }
}
