package com.mivorio.dev352826.app362186;

/**
 * One queued icon load: an index into the icon array and the target that receives the image.
 */
final class ImageRequest {
    final ImageLoader loader;

    public int iconIndex;
    public DrawableTarget target;

    private ImageRequest(ImageLoader loader) {
        this.loader = loader;
    }

    // Lets other classes reach the private constructor.
    ImageRequest(ImageLoader loader, byte marker) {
        this(loader);
    }
}
