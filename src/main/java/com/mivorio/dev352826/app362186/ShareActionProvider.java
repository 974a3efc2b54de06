/*
 * Builds the share submenu anew each time it opens. It asks the visibility adapter first, then
 * lists one entry per app from ShareIntentFactory, with each entry's id set to the app's index.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

/**
 * A menu item's submenu of the apps that take the share intent, while the condition holds.
 */
public class ShareActionProvider extends ActionProvider {
    final Context context;
    Intent shareIntent;
    /**
     * Stays null until setShareVisibilityCondition is called.
     */
    ShareVisibilityCondition visibilityCondition;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(Intent intent) {
        shareIntent = intent;
    }

    public void setShareVisibilityCondition(ShareVisibilityCondition condition) {
        visibilityCondition = condition;
    }

    @Override
    public View onCreateActionView() {
        // With no action view and hasSubMenu true, the item opens the submenu instead.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first keeps repeated openings from piling up duplicate entries, and leaves the
        // menu empty when the adapter says no.
        subMenu.clear();
        if (!new ShareVisibilityAdapter(this).isVisible()) {
            return;
        }
        // The query runs on each opening, so the list follows the apps installed at that moment. A
        // null share intent yields no entries.
        ShareIntentFactory factory = ShareIntentFactory.get(context, shareIntent);
        MenuItem.OnMenuItemClickListener listener = new ShareItemClickListener(this);
        // Each item's id is its index, which ShareItemClickListener hands back to the factory.
        for (int i = 0; i < factory.getCount(); i++) {
            subMenu.add(0, i, i, factory.getLabel(i)).setIcon(factory.getIcon(i))
                    .setOnMenuItemClickListener(listener);
        }
    }
}
