/*
 * Another never-enabled interstitial: showIfDue skips it, stores no expiration or event count, and
 * reports false.
 */
package com.mivorio.dev352826.app362186;

import android.app.Activity;

public final class NoOpInterstitialFallback extends InterstitialAd {

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final boolean prepare(Activity activity) {
        return false;
    }

    @Override
    protected final void onShown() {
    }
}
