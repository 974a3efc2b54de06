/*
 * Pairs an icon index with the target that should receive its drawable.
 */
package com.mivorio.dev352826.app362186;

final class ImageRequest {
    final ImageLoader loader;

    public int iconIndex;
    public DrawableTarget target;

    ImageRequest(ImageLoader loader) {
        this.loader = loader;
    }
}
