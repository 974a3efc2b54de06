/*
 * Stand-in for part of the analytics service's client library, which is not rebuilt here (see
 * README). Only the members this app calls; the shrunk names are the library's own.
 */
package com.google.analytics.tracking.android;

/** A tracker for one tracking id; with no service to send to, hits go nowhere. */
public class bn {
    private final String trackingId;
    private boolean exceptionReporting;
    private String appVersion;

    bn(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void b(String version) {
        appVersion = version;
    }

    public void c(String screenName) {
    }

    public void a(String category, String action, String label, Long value) {
    }
}
