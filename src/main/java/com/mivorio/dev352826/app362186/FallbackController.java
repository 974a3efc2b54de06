package com.mivorio.dev352826.app362186;

import android.view.View;

/**
 * Walks the fallback ad networks when the banner network shows nothing.
 */
public interface FallbackController {
    /**
     * Sets the fallback position back to the first network.
     */
    void resetFallback();

    /**
     * A null rootView leaves the fallback position where it was.
     */
    void showNextFallback(View rootView);
}
