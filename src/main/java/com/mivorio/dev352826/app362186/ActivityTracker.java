/*
 * Forwards screen lifecycle events to the ad layer. attachToLayout shows a banner or walks the
 * fallback networks. activityResumed offers the interstitial, then its fallback. Start and destroy
 * go straight to AdManager.
 */
package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Passes the screens' lifecycle on to the ad layer.
 */
public final class ActivityTracker {
    private static final AdNetwork bannerNetwork = new NullBannerAd();
    private static final InterstitialAd interstitial = new NoOpInterstitial();
    private static final InterstitialAd fallbackInterstitial = new NoOpInterstitialFallback();

    private ActivityTracker() { }

    /**
     * Shows the banner in the layout, or the next fallback network when the banner shows nothing.
     */
    static void attachToLayout(Activity activity, ViewGroup layout, AdPlacement placement) {
        // This runs before the ad-free and NONE checks, so AdManager hears of every created screen
        // even when no banner is shown.
        AdManager.onCreate(activity);
        if (AdConfig.isAdFree() || placement == AdPlacement.NONE) {
            return;
        }
        if (!bannerNetwork.showAd(activity, layout, placement)) {
            // The fallback position is a static field of AdManager, so a fresh instance still
            // shares it. The reset makes each attach walk from the first fallback, as the test's
            // index 3 dropping to 1 shows.
            FallbackController fallback = new AdManager();
            fallback.resetFallback();
            fallback.showNextFallback(layout);
        }
    }

    static void activityStarted(Activity activity) {
        AdManager.onStart(activity);
    }

    static void activityResumed(Activity activity) {
        // The fallback interstitial is tried only when the main one reports it showed nothing.
        if (!interstitial.showIfDue(activity)) {
            fallbackInterstitial.showIfDue(activity);
        }
    }

    static void activityDestroyed(Activity activity) {
        AdManager.onDestroy(activity);
    }

    static void activityPaused(Activity activity) {
    }

    static void activityBackPressed(Activity activity) {
    }

    static void pause() {
    }

    static void stop() {
    }
}
