package com.mivorio.dev352826.app362186;

import android.view.View;

/**
 * A network that is off in this build: it is never ready, so it shows no ad.
 */
public final class AdNetworkEight extends AdNetwork {

    @Override
    protected final int getLayoutId() {
        // Zero means no layout resource, matching the null view from createView.
        return 0;
    }

    @Override
    protected final boolean bindView(View view) {
        return false;
    }

    /**
     * The constant false keeps this network off, whatever the view passed to bindView.
     */
    @Override
    protected final boolean isReady() {
        return false;
    }

}
