/*
 * Lets a page in this screen's WebView learn the location only while the screen allows it.
 */
package com.mivorio.dev352826.app362186;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's setting.
 */
final class Website215065ChromeClient extends WebChromeClient {
    final Website215065 activity;

    Website215065ChromeClient(Website215065 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The flag is read at each prompt. Passing false for retain keeps WebView from storing the
        // answer for later requests.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
