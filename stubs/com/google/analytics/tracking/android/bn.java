/*
 * Stand-in for part of the analytics service's client library, which is not rebuilt here (see
 * README). Only the members this app calls; the shrunk names are the library's own.
 */
package com.google.analytics.tracking.android;

/** A tracker for one tracking id; with no service to send to, hits go nowhere. */
public class bn {
    bn(String trackingId) {
    }

    public void a(boolean exceptionReporting) {
    }

    public void b(String appVersion) {
    }

    public void c(String screenName) {
    }

    public void a(String category, String action, String label, Long value) {
    }
}
