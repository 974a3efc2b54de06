/*
 * Passes the flag it receives, inverted, to AnalyticsHelper.setAppOptIn together with the owning
 * tracker's context.
 */
package com.mivorio.dev352826.app362186;

final class OptOutListener implements com.google.analytics.tracking.android.as {
    final AnalyticsTracker owner;

    OptOutListener(AnalyticsTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void a(boolean disable) {
        AnalyticsHelper.setAppOptIn(this.owner.context, !disable);
    }
}
