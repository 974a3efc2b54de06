package com.mivorio.dev352826.app362186;

import android.app.Activity;

final class ActivityUtils {
    private ActivityUtils() { }

    /**
     * @return the app's setting for sliding shown ads out of the screen
     */
    static boolean shouldAutoHideAd(Activity activity) {
        // Read from a boolean resource, so resource qualifiers can give a different value.
        return activity.getResources().getBoolean(R.bool.auto_hide_ad);
    }
}
