package com.mivorio.dev352826.app362186;

/**
 * Its only instance is created by ConstructorGuardHolder.
 */
public final class ConstructorGuard {
    private ConstructorGuard() { }

    // Lets the holder class reach the private constructor.
    ConstructorGuard(byte marker) {
        this();
    }
}
