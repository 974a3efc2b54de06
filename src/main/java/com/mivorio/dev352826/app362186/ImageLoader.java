package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The handler is bound to the thread that builds the loader, so deliveries run there, normally the
 * UI thread.
 */
public final class ImageLoader {
    final Handler handler = new Handler();
    final ImageLoaderWorker worker = new ImageLoaderWorker(this);
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> typedArrayRef = null;
    private int iconArrayId = 0;

    final DrawableCache cache;
    /**
     * Shared between the adapter, which adds entries, and the worker, which removes them; both
     * hold its lock while they use it.
     */
    final ArrayList<ImageRequest> queue;

    /**
     * A thread can start only once, so the worker leaves a new one as it ends, and the adapter
     * replaces one that has terminated.
     */
    Thread workerThread = new Thread(worker);

    ImageLoader(DrawableCache cache, Context context) {
        this.cache = cache;
        this.queue = new ArrayList<>();
        iconArrayId = R.array.activity_000_icons;
        contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (null != resources) {
            // The array is held weakly, and the worker reloads it if it has been collected.
            typedArrayRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Recycles the array but keeps the reference, so reloadIcons must follow before the next use.
     */
    public final void recycleIcons() {
        if (null != typedArrayRef) {
            TypedArray typedArray = typedArrayRef.get();
            if (null != typedArray) {
                typedArray.recycle();
            }
        }
    }

    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (null != resources) {
            typedArrayRef = new WeakReference<>(resources.obtainTypedArray(iconArrayId));
        }
    }
}
