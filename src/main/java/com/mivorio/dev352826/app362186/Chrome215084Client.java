/*
 * Lets a page in this screen's WebView learn the location only while the screen allows it.
 */
package com.mivorio.dev352826.app362186;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's setting.
 */
final class Chrome215084Client extends WebChromeClient {
    final Website215084 activity;

    Chrome215084Client(Website215084 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The flag is read at each prompt. Passing false for retain keeps WebView from storing the
        // answer.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
