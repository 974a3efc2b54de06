package com.mivorio.dev352826.app362186;

/**
 * Marker interface for banner ad providers
 *
 */
public interface BannerAdProvider extends ClassNameProvider {
    // marker interface
}
