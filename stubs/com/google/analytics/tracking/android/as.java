/*
 * Stand-in for part of the analytics service's client library, which is not rebuilt here (see
 * README). Only the members this app calls; the shrunk names are the library's own.
 */
package com.google.analytics.tracking.android;

/** Told of the app-level opt-out flag. */
public interface as {
    void a(boolean optOut);
}
