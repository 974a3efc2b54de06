package com.mivorio.dev352826.app362186;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress view on the refresh item while a page loads.
 */
final class Website215060WebViewClient extends WebViewClient {
    final Website215060 activity;

    Website215060WebViewClient(Website215060 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Kept so that a menu built later shows the progress view too.
        activity.showProgressOnMenu = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is cleared along with the indicator, so a menu built after the load shows no
        // progress view.
        activity.showProgressOnMenu = false;
        activity.hideProgress();
    }
}
