/*
 * Animation listener that sets a SlidingPanel to GONE when its animation finishes; start and
 * repeat do nothing.
 */
package com.mivorio.dev352826.app362186;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelHideListener(SlidingPanel panel) {
        this.panel = panel;
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        // The panel is held strongly, unlike HideOnAnimationEnd.
        panel.setVisibility(View.GONE);
    }
}
