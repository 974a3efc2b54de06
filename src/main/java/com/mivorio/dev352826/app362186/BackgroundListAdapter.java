/*
 * Sets a row background on each list row built by the DashboardAdapter superclass, so a panel list
 * can look like one connected group. getView lets the superclass create or recycle the row, then
 * picks a selector drawable from the row's position and the row count, which it reads from the
 * superclass on every call.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundListAdapter extends DashboardAdapter {

    private int styled = 0;
    private int rowLimit = 3;
    private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
    private int stretchedTopBackground = R.drawable.selector_panel_list_top_when_stretched_000;
    private int stretchedMiddleBackground = R.drawable.selector_panel_list_middle_when_stretched_000;
    private int singleBackground = R.drawable.selector_panel_list_single_000;
    private int topBackground = R.drawable.selector_panel_list_top_000;
    private int middleBackground = R.drawable.selector_panel_list_middle_000;
    private int bottomBackground = R.drawable.selector_panel_list_bottom_000;
    private boolean stretched;

    public BackgroundListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            // Positional styling applies only when styled and rowLimit are both nonzero; otherwise
            // every row gets the plain default selector. In stretched mode only the first row
            // differs, since there is no stretched bottom or single variant.
            if (styled != 0 && rowLimit != 0) {
                if (stretched) {
                    if (position == 0)
                        view.setBackgroundResource(stretchedTopBackground);
                    else
                        view.setBackgroundResource(stretchedMiddleBackground);
                } else {
                    // Example with three rows: position 0 gets top, 1 gets middle and 2 gets
                    // bottom; a lone row gets the single drawable instead.
                    if (position == 0) {
                        if (super.getCount() == 1)
                            view.setBackgroundResource(singleBackground);
                        else
                            view.setBackgroundResource(topBackground);
                    } else if (position == super.getCount() - 1)
                        view.setBackgroundResource(bottomBackground);
                    else
                        view.setBackgroundResource(middleBackground);
                }
            } else
                view.setBackgroundResource(defaultBackground);
        }

        return view;
    }

}
