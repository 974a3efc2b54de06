/*
 * Wraps an analytics client and one tracker behind a single shared instance. Screen views are sent
 * only while the static enabled flag is set and disabled is clear; events need only enabled. init
 * must succeed first with a non-null context, and until then the tracker fields stay null and the
 * track calls do nothing. That first successful init also registers an OptOutListener. It then
 * installs, as the default uncaught-exception handler for all threads, a handler built from the
 * tracker, the previous default handler and the stored context.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;

public final class AnalyticsTracker {
    AnalyticsTracker() { }

    Context context;

    private static final String GA_TRACKER_ID = "UA-XXXXXXXX-X";
    private static final String GA_VERSION = "4.0.10";
    private static final String GA_APP_NAME = "com.mivorio.dev352826.app362186";

    private static boolean enabled = false;
    private static boolean disabled = true;

    private com.google.analytics.tracking.android.ap client;
    private com.google.analytics.tracking.android.bn defaultTracker;

    public void init(Context context) {
        // needLateInit is true only when no context was stored before this call. The context is
        // stored only while enabled, so calls after a successful setup skip the listener and
        // handler step.
        boolean needLateInit = false;
        if (this.context == null) {
            needLateInit = true;
        }
        // The application context is stored rather than the one passed in.
        if (context != null && enabled) {
            this.context = context.getApplicationContext();
            client = com.google.analytics.tracking.android.ap.a(context);
            defaultTracker = client.a(GA_TRACKER_ID);
            defaultTracker.a(true);
            defaultTracker.b(GA_VERSION);
        }
        if (needLateInit && defaultTracker != null) {
            setOptOutListener(new OptOutListener(this));
            com.google.analytics.tracking.android.v.a().a(300);
            Thread.setDefaultUncaughtExceptionHandler(
                    new com.google.analytics.tracking.android.s(
                            defaultTracker,
                            com.google.analytics.tracking.android.v.a(),
                            Thread.getDefaultUncaughtExceptionHandler(),
                            this.context));
        }
    }

    /**
     * Returns the one instance that AnalyticsTrackerHolder creates when that class is first
     * initialised.
     */
    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public void setOptOutListener(com.google.analytics.tracking.android.as listener) {
        if (null != client) {
            client.a(listener);
        }
    }

    public void trackScreen(String screenName) {
        if (!disabled) {
            if (null != defaultTracker) {
                if (enabled && !disabled) {
                    defaultTracker.c(screenName);
                }
            }
        }
    }

    public void trackEvent(String category, String action, String label, Long value) {
        // Unlike trackScreen, this checks only enabled and never looks at disabled.
        if (null != defaultTracker) {
            if (enabled) {
                // A null label becomes GA_APP_NAME. An empty label is sent unchanged.
                if (label == null) {
                    label = GA_APP_NAME;
                }
                defaultTracker.a(category, action, label, value);
            }
        }
    }

    public void setAppOptOut(boolean appOptOut) {
        if (null != client) {
            client.b(appOptOut);
        }
    }

    public void trackLaunch() {
        if (!disabled) {
            // Goes through trackEvent with empty category, action and label and a value of 0, so
            // it also needs enabled and a tracker.
            trackEvent("", "", "", 0L);
        }
    }
}
