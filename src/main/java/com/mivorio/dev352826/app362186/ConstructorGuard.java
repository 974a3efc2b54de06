/*
 * A final class with only a package-private, no-argument constructor.
 */
package com.mivorio.dev352826.app362186;

public final class ConstructorGuard {
    ConstructorGuard() { }
}
