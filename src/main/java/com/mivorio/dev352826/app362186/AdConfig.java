package com.mivorio.dev352826.app362186;

public final class AdConfig {

    public static int adCounter = 0;
    public static int adLimit = 0;

    /**
     * @return true for an adFree build
     */
    public static boolean isAdFree() {
        // Always false here, so ads are never suppressed by this check.
        return false;
    }
}
