/*
 * Holds the single AnalyticsTracker, created when this class is first initialised.
 */
package com.mivorio.dev352826.app362186;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
