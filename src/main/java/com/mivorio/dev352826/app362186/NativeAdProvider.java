package com.mivorio.dev352826.app362186;

/**
 * Marker interface for native ad providers
 */
public interface NativeAdProvider extends ClassNameProvider {
}
