/*
 * Promo ad network that never displays anything, reporting layout id 0 and failing bind and
 * readiness checks.
 */
package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullPromoAd extends AdNetwork {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean bindView(View view) {
        return false;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public final boolean showAd(Activity host, ViewGroup view, AdPlacement placement) {
        return false;
    }

}
