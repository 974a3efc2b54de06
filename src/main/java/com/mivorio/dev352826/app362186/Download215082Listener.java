package com.mivorio.dev352826.app362186;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system, which picks the app that opens its URL.
 */
final class Download215082Listener implements DownloadListener {
    final Website215082 activity;

    Download215082Listener(Website215082 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        // Only the URL goes into the intent. User agent, disposition, MIME type and length are
        // dropped.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
