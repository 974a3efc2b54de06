/*
 * Tests the share provider's submenu of targets. HostActivity puts item 1 with the provider into
 * its menu and keeps both for the tests. setUp registers Mail and then Chat as resolvers for the
 * share intent and hands that intent to the provider. Opening item 1 lets the provider fill the
 * submenu, whose content depends on the visibility condition set by each test.
 */
package com.mivorio.dev352826.app362186;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActionProviderTest {

    public static class HostActivity extends SherlockActivity {
        ShareActionProvider provider;
        Menu menu;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            provider = new ShareActionProvider(this);
            this.menu = menu;
            menu.add(0, 1, 0, "Share").setActionProvider(provider);
            return true;
        }
    }

    /**
     * The resolvers are registered against this exact intent, and the provider is given the same
     * one, so the package manager's query finds them.
     */
    private final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "hello");
    private HostActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Registration order is kept in the submenu, so Chat, added second, is expected at
        // position 1.
        addTarget("com.example.mail", "Mail");
        addTarget("com.example.chat", "Chat");
        activity.provider.setShareIntent(share);
    }

    private void addTarget(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ShareActivity";
        info.nonLocalizedLabel = label;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, info);
    }

    /**
     * Performing item 1 is what makes the provider build its submenu, which is read only
     * afterwards.
     */
    private SubMenu openShareMenu() {
        activity.menu.performIdentifierAction(1, 0);
        return activity.menu.findItem(1).getSubMenu();
    }

    @Test
    public void listsTheTargetsAndStartsThePickedOne() {
        activity.provider.setShareVisibilityCondition(() -> true);
        SubMenu targets = openShareMenu();
        assertEquals(2, targets.size());
        assertEquals("Chat", targets.getItem(1).getTitle().toString());

        // Picking Chat has to start an intent aimed at Chat's package that still carries the
        // original action and text extra.
        targets.performIdentifierAction(targets.getItem(1).getItemId(), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chat", started.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listsNothingWithoutAnActiveCondition() {
        // With no condition set the list is empty, and a condition returning false gives the same
        // result.
        assertEquals(0, openShareMenu().size());
        activity.provider.setShareVisibilityCondition(() -> false);
        assertEquals(0, openShareMenu().size());
    }

    @Test
    public void anIndexOutOfRangeStartsNothing() {
        activity.provider.setShareVisibilityCondition(() -> true);
        ShareItemClickListener listener = new ShareItemClickListener(activity.provider);
        // Item id 2 is past the two targets at positions 0 and 1; the click still reports true as
        // handled, but nothing is started.
        assertTrue(listener.onMenuItemClick(activity.menu.add(0, 2, 0, "Gone")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
