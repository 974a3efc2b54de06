package com.mivorio.dev352826.app362186;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The home screen: one row per screen, in the order of the activity_000 arrays.
 */
public class DashboardActivity extends SherlockListActivity {
    /**
     * The screens, in the order of activity_000_titles.
     */
    static final Class<?>[] SCREENS = { Website215060.class, Website215065.class, Website215080.class,
            Website215082.class, Website215083.class, Website215084.class, Website215085.class };

    private BackgroundListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BackgroundListAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The row position indexes SCREENS, so the adapter's rows must keep the same order and
        // count. The action bar's navigation positions rely on the same order.
        startActivity(new Intent(this, SCREENS[position]));
    }

    @Override
    protected void onDestroy() {
        // The adapter is built in onCreate, so each instance releases its own adapter once.
        adapter.release();
        super.onDestroy();
    }
}
