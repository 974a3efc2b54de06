/*
 * Two static counters shared within this package, both starting at zero.
 */
package com.mivorio.dev352826.app362186;

public final class DashboardCounters {
    static int launchCount = 0;
    static int sessionCount = 0;
}
