package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

/**
 * Builds the entries of the action bar's navigation list.
 */
final class NavigationListHelper {

    /**
     * @return the screens' titles, in the order of DashboardActivity.SCREENS
     */
    SpinnerAdapter getItems(Context context, String listType) {
        // Positions open DashboardActivity.SCREENS by index, so activity_000_titles must list the
        // titles in that order and count.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.activity_000_titles, R.layout.sherlock_spinner_item);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        return adapter;
    }
}
