/*
 * Menu click listener that asks ShareIntentFactory, using the provider's context and share intent,
 * for an intent matching the clicked item's id, then starts it.
 */
package com.mivorio.dev352826.app362186;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent;
        shareIntent = ShareIntentFactory.get(
                provider.context, provider.shareIntent).createIntent(item.getItemId());
        if (shareIntent != null)
            provider.context.startActivity(shareIntent);
        // Returns true even when no intent was produced, so the click counts as handled.
        return true;
    }
}
