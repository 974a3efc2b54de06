package com.mivorio.dev352826.app362186;

/**
 * Where a banner goes in the layout: nowhere, at the top or at the bottom.
 */
public enum AdPlacement {
    /**
     * With NONE, attachToLayout returns before any network is asked.
     */
    NONE, UP, DOWN
}
