/*
 * An ad network that never shows anything. It reports not ready, creates no view, refuses to show
 * or bind, and returns 0 as its layout id.
 */
package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends AdNetwork {

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    /**
     * Overriding showAd directly means the base class never inflates or attaches a view for this
     * network.
     */
    @Override
    public final boolean showAd(Activity activity, ViewGroup parentView, AdPlacement placement) {
        return false;
    }

    @Override
    protected final boolean bindView(View rootView) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
