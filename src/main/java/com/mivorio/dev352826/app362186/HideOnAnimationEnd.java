/*
 * Hides a view by setting it to GONE once an animation ends, holding the view weakly so the
 * listener does not keep it alive.
 */
package com.mivorio.dev352826.app362186;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference<View> viewRef;
    final int visibility;

    public HideOnAnimationEnd(View view) {
        this.viewRef = new WeakReference<>(view);
        this.visibility = View.GONE;
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        // The view may be gone by then, so a cleared reference is skipped.
        View view = viewRef.get();
        if (view != null)
            view.setVisibility(visibility);
    }
}
