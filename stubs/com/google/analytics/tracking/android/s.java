/*
 * Stand-in for part of the analytics service's client library, which is not rebuilt here (see
 * README). Only the members this app calls; the shrunk names are the library's own.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/** Crash reporter: passes an uncaught throwable on to the handler it was given. */
public class s implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler next;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler next, Context context) {
        this.next = next;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
