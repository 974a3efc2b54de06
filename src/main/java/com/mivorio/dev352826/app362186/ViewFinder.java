/*
 * Looks up a view by id under the root, or null when absent.
 */
package com.mivorio.dev352826.app362186;

import android.view.View;

final class ViewFinder {
    private ViewFinder() { }

    static View findAdView(View root, int id) {
        return root.findViewById(id);
    }
}
