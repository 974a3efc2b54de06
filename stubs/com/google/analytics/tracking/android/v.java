/*
 * Stand-in for part of the analytics service's client library, which is not rebuilt here (see
 * README). Only the members this app calls; the shrunk names are the library's own.
 */
package com.google.analytics.tracking.android;

/** The hit dispatcher; with no service, there is nothing to dispatch. */
public class v {
    private static final v instance = new v();

    public static v a() {
        return instance;
    }

    public void a(int dispatchPeriodSeconds) {
    }
}
