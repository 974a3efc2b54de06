package com.mivorio.dev352826.app362186;

/**
 * Attributes that custom views read from their layouts.
 */
final class ResourceStyleables {
    private ResourceStyleables() { }

    /**
     * Index 0: the panel's animation duration in milliseconds.
     */
    static final int[] SlidingPanel = { android.R.attr.duration };
}
