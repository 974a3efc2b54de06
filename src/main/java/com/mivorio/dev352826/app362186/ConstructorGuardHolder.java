/*
 * Holds one ConstructorGuard, created when this class is first initialised.
 */
package com.mivorio.dev352826.app362186;

final class ConstructorGuardHolder {
    public static final ConstructorGuard instance = new ConstructorGuard();
}
