package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.SharedPreferences;

final class AnalyticsHelper {
    private static final String PREFERENCES = "com.mivorio.dev352826.app362186.analytics";
    private static final String APP_OPT_IN = "appOptIn";

    private AnalyticsHelper() { }

    /**
     * Starts the tracker and applies the opt-in choice stored by setAppOptIn.
     */
    static void init(Context context) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.init(context);
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Only a stored choice is applied. With none stored, the tracker keeps its own opt-out
        // state.
        if (preferences.contains(APP_OPT_IN)) {
            // The choice is stored as opt-in but the tracker takes opt-out, hence the negation.
            // The default is never used, because contains was checked first.
            tracker.setAppOptOut(!preferences.getBoolean(APP_OPT_IN, true));
        }
    }

    static void startSession(Context context, String screenName) {
        AnalyticsTracker.getInstance().trackScreen(screenName);
    }

    static void endSession(Context context) {
    }

    /**
     * Stores the choice for the next init; the context is null when init never ran.
     */
    static void setAppOptIn(Context context, boolean optIn) {
        if (context != null) {
            // commit writes synchronously, so an init that follows reads the new choice.
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putBoolean(APP_OPT_IN, optIn).commit();
        }
    }
}
