package com.mivorio.dev352826.app362186;

import android.app.Activity;

final class AppInitializer {
    private AppInitializer() { }

    /**
     * Runs once per process, on the first screen created.
     */
    static void initialize(Activity activity) {
        // The post-increment compares the old value, so only the call that finds 0 starts ads and
        // tracking. Every call still adds one.
        if (DashboardCounters.launchCount++ == 0) {
            AdManager.onInitialize();
            AnalyticsTracker.getInstance().trackLaunch();
        }
    }
}
