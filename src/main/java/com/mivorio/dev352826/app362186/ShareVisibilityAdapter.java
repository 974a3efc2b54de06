package com.mivorio.dev352826.app362186;

final class ShareVisibilityAdapter implements ShareVisibilityListener {
    final ShareActionProvider provider;

    /**
     * Creates a new instance for a share visibility adapter for the supplied share provider
     *
     * @param provider the share provider being handled by this listener
     */
    ShareVisibilityAdapter(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isVisible() {
        // Without a condition set on the provider the share item stays hidden.
        return provider.visibilityCondition != null ? provider.visibilityCondition.isActive() : false;
    }
}
