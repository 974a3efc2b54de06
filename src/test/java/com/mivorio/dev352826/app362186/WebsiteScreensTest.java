/*
 * Drives two generated website screens through Robolectric, checking the same behaviour on each.
 * start builds a screen with an optional page extra, webView finds its WebView, and optionsMenu
 * inflates its menu into a RoboMenu so the items can be selected. The tests then use shadow
 * WebView history, reload counts and the registered clients and listeners to check paging, back,
 * refresh progress, the action-bar navigation list, the About dialog, downloads and geolocation.
 */
package com.mivorio.dev352826.app362186;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {

    /**
     * Intent extra key naming a page path inside the screen's own asset folder.
     */
    private static final String PAGE_EXTRA = "com.mivorio.dev352826.app362186.NAVIGATION_PAGE";

    // One screen of each generated family; neither is the first entry of the navigation list.
    private static final List<Class<? extends SherlockActivity>> SCREENS =
            Arrays.asList(Website215080.class, Website215084.class);

    private static String asset(Class<?> screen, String page) {
        return "file:///android_asset/" + screen.getSimpleName() + page;
    }

    /**
     * The extra is added only for a non-null page, so passing null tests the screen's default
     * page.
     */
    private static ActivityController<? extends SherlockActivity> start(
            Class<? extends SherlockActivity> screen, String page) {
        Intent intent = new Intent();
        if (page != null) {
            intent.putExtra(PAGE_EXTRA, page);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView1);
    }

    /**
     * RoboMenu stands in for a real menu, so onCreateOptionsMenu can be called directly and its
     * items found by id.
     */
    private static Menu optionsMenu(Activity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void opensOwnPageExtraPageOrSavedHistory() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            Activity own = start(screen, null).get();
            assertEquals(asset(screen, "/index.html"), shadowOf(webView(own)).getLastLoadedUrl());

            Activity extra = start(screen, "/more/page.html").get();
            assertEquals(asset(screen, "/more/page.html"), shadowOf(webView(extra)).getLastLoadedUrl());

            ActivityController<? extends SherlockActivity> first = start(screen, null);
            ShadowWebView history = shadowOf(webView(first.get()));
            history.pushEntryToHistory(asset(screen, "/index.html"));
            history.pushEntryToHistory(asset(screen, "/second.html"));
            Bundle state = new Bundle();
            first.saveInstanceState(state);
            // The rebuilt activity has no intent extra, so its page comes only from the saved
            // bundle: the last history entry, with going back still possible.
            WebView restored = webView(Robolectric.buildActivity(screen).setup(state).get());
            assertEquals(asset(screen, "/second.html"), shadowOf(restored).getLastLoadedUrl());
            assertTrue(restored.canGoBack());

            // A page that climbs out of the screen's folder with ".." is refused, and the screen
            // opens its own index.html instead.
            Activity escaping = start(screen, "/../secret.html").get();
            assertEquals(asset(screen, "/index.html"), shadowOf(webView(escaping)).getLastLoadedUrl());
        }
    }

    @Test
    public void backWalksHistoryRefreshReloadsAndLoadingShowsProgress() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            Activity activity = start(screen, null).get();
            WebView webView = webView(activity);
            shadowOf(webView).pushEntryToHistory(asset(screen, "/index.html"));
            shadowOf(webView).pushEntryToHistory(asset(screen, "/second.html"));

            // With two history entries, back steps to the earlier page, reports the key as handled
            // and leaves the activity running.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(asset(screen, "/index.html"), webView.getUrl());
            assertFalse(activity.isFinishing());

            Menu menu = optionsMenu(activity);
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.refresh)));
            assertEquals(1, shadowOf(webView).getReloadInvocations());

            // Starting a page load puts a ProgressBar in the refresh item, and a menu built while
            // loading shows it too; finishing the load clears it from the menu built last.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, asset(screen, "/index.html"), null);
            assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            Menu rebuilt = optionsMenu(activity);
            assertTrue(rebuilt.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            shadowOf(webView).getWebViewClient().onPageFinished(webView, asset(screen, "/index.html"));
            assertNull(rebuilt.findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void navigationListSelectsThisScreenAndOpensOthers() {
        List<String> titles = Arrays.asList("Website 215060", "Website 215065", "Website 215080",
                "Website 215082", "Website 215083", "Website 215084", "Website 215085");
        // The spinner's id is looked up by name in the platform's resources, because it does not
        // come from the app's R.
        int spinnerId = Resources.getSystem().getIdentifier("action_bar_spinner", "id", "android");
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            int index = Arrays.asList(DashboardActivity.SCREENS).indexOf(screen);
            ActivityController<? extends SherlockActivity> controller = start(screen, null);
            SherlockActivity activity = controller.get();
            ActionBar bar = activity.getSupportActionBar();
            Spinner spinner = activity.getWindow().getDecorView().findViewById(spinnerId);
            SpinnerAdapter list = spinner.getAdapter();
            assertEquals(titles.size(), bar.getNavigationItemCount());
            for (int i = 0; i < titles.size(); i++) {
                assertEquals(titles.get(i), list.getItem(i).toString());
            }
            // The list is in the order of DashboardActivity.SCREENS, and each screen starts with
            // its own entry selected, without opening anything.
            assertEquals(index, bar.getSelectedNavigationIndex());
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The next entry, wrapping at the end: Website215080 at 2 gives 3 (Website 215082),
            // and Website215084 at 5 gives 6 (Website 215085).
            int other = (index + 1) % titles.size();
            bar.setSelectedNavigationItem(other);
            // Idling runs any posted work before the started activity is read.
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DashboardActivity.SCREENS[other].getName(), started.getComponent().getClassName());
            shadowOf(activity).clearNextStartedActivities();

            // After coming back through restart the selection is set to this screen again, and
            // picking its own entry starts nothing.
            controller.pause().stop().restart().start().resume();
            ShadowLooper.idleMainLooper();
            assertEquals(index, bar.getSelectedNavigationIndex());
            spinner.getOnItemSelectedListener().onItemSelected(spinner, null, index, index);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void aboutItemShowsAppNameAndVersion() {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            Activity activity = start(screen, null).get();
            assertTrue(activity.onOptionsItemSelected(optionsMenu(activity).findItem(R.id.about)));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertEquals("About", shadowOf(dialog).getTitle().toString());
            // Both the title and the message are expected as exact strings.
            assertEquals("Websites 1.0", shadowOf(dialog).getMessage().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void downloadGoesToSystemAndGeolocationFollowsSetting() throws Exception {
        for (Class<? extends SherlockActivity> screen : SCREENS) {
            Activity activity = start(screen, null).get();
            ShadowWebView webView = shadowOf(webView(activity));
            String url = "https://example.com/files/report.pdf";
            // A download is handed to the system as an ACTION_VIEW intent carrying the URL.
            webView.getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());

            for (boolean enabled : new boolean[] {true, false}) {
                // The private flag is set by reflection, so both answers are checked on the same
                // activity.
                screen.getDeclaredField("geolocationEnabled").setBoolean(activity, enabled);
                // A lambda cannot assign local variables, so the array records whether the
                // callback ran and what it allowed; answer[0] being true after the call shows it
                // ran at once.
                boolean[] answer = new boolean[2];
                GeolocationPermissions.Callback callback = (origin, allow, retain) -> {
                    answer[0] = true;
                    answer[1] = allow;
                };
                webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com", callback);
                assertTrue(answer[0]);
                assertEquals(enabled, answer[1]);
            }
        }
    }
}
