package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The action bar's navigation list of screens and the menu items every screen shares.
 */
final class ActionBarHelper {
    private ActionBarHelper() { }

    /**
     * @return the screen's position in DashboardActivity.SCREENS, -1 when it is not listed
     */
    static int getNavigationItem(Context context) {
        // Class.equals is identity, so a subclass of a listed screen is not found and gives -1.
        return Arrays.asList(DashboardActivity.SCREENS).indexOf(context.getClass());
    }

    /**
     * Lists the screens in the bar; picking another screen than the one shown opens it.
     */
    static void setupNavigationList(final ActionBar actionBar, boolean showTitle, SpinnerAdapter adapter) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int position, long id) {
                Context context = actionBar.getThemedContext();
                // The themed context can wrap the activity in one or more ContextWrappers; unwrap
                // until an Activity turns up or there is nothing left to unwrap.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Picking the entry of the shown screen opens nothing. That includes the selection
                // made by restoreNavigationItem. Without an Activity no screen is started.
                if (context instanceof Activity && position != getNavigationItem(context)) {
                    context.startActivity(new Intent(context, DashboardActivity.SCREENS[position]));
                }
                return true;
            }
        });
    }

    static void selectNavigationItem(ActionBar actionBar, int navigationItem) {
        // Positions out of range are ignored, among them the -1 that getNavigationItem gives for
        // unlisted screens.
        if (navigationItem >= 0 && navigationItem < actionBar.getNavigationItemCount()) {
            actionBar.setSelectedNavigationItem(navigationItem);
        }
    }

    /**
     * Selects the screen's entry again when the screen comes back; the bar may be null here.
     */
    static void restoreNavigationItem(ActionBar actionBar, int navigationItem) {
        if (actionBar != null) {
            selectNavigationItem(actionBar, navigationItem);
        }
    }

    static void inflateCommonItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * @return true when the item is one of the common items and has been handled
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // Id 0 is passed to the activity's onCreateDialog the first time, and the dialog is
            // reused after that.
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
