package com.mivorio.dev352826.app362186;

/**
 * Tells whether the share submenu lists its targets.
 */
interface ShareVisibilityListener {
    boolean isVisible();
}
