/*
 * Declares an empty final class with no members or behaviour.
 */
package com.mivorio.dev352826.app362186;

public final class EmptyMarker {
}
