package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/*
 * base class for interstitial adverts that are prepared at most once per expiration period
 */
public abstract class InterstitialAd {

    boolean enabled = true;

    /**
     * @return true if the interstitial may be prepared
     */
    protected abstract boolean isEnabled();

    protected abstract boolean prepare(Activity activity);

    protected abstract void onShown();

    /**
     * Prepares the interstitial if the previous one has expired
     *
     * @param activity the activity being displayed
     * @return true if the interstitial was due and has been prepared
     */
    public final boolean showIfDue(Activity activity) {
        // Stays false when the activity is null, the ad is disabled or the expiration has not
        // passed.
        boolean shown = false;
        if (activity != null) {
            if (isEnabled()) {
                SharedPreferences p = activity.getSharedPreferences("com.mivorio.dev352826.app362186.interstitial", Context.MODE_PRIVATE);
                // if the expiration time for the interstitial ad has passed then create a new one
                if (System.currentTimeMillis() > p.getLong("interstitialAdExpiration", -1)) {
                    // The result of prepare is ignored; the expiration is reset even when
                    // preparation fails.
                    prepare(activity);
                    shown = true;
                    // the next interstitial is due after 10 minutes
                    SharedPreferences.Editor editor =
                            activity.getSharedPreferences("com.mivorio.dev352826.app362186.interstitial", Context.MODE_PRIVATE).edit();
                    // 60000 * 10 is 600000 ms, ten minutes after now.
                    editor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 60000 * 10);
                    editor.commit();
                    Random random = new Random();
                    // store a random event count between 2 and 4
                    int randomEventCount = 2 + random.nextInt(3);
                    editor = activity.getSharedPreferences("com.mivorio.dev352826.app362186.interstitial", Context.MODE_PRIVATE).edit();
                    editor.putInt("interstitialAdEventCount", randomEventCount);
                    editor.commit();
                }
            }
        }
        return shown;
    }
}
