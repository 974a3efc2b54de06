/*
 * Stand-in for part of the analytics service's client library, which is not rebuilt here (see
 * README). Only the members this app calls; the shrunk names are the library's own.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/** The process-wide client: hands out trackers and keeps the app-level opt-out flag. */
public class ap {
    private static ap instance;

    private as optOutListener;
    private boolean appOptOut;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(trackingId);
    }

    public void a(as listener) {
        optOutListener = listener;
    }

    public void b(boolean optOut) {
        appOptOut = optOut;
        if (optOutListener != null) {
            optOutListener.a(appOptOut);
        }
    }
}
