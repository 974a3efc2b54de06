/*
 * Checks the ad and analytics layer under Robolectric on a plain activity. It drives the looper
 * clock to time the banner's slide-out and reads AdManager's static fallback index by reflection.
 * Stored preferences show the interstitial's ten-minute expiry and the opt-in choice. Static state
 * is reset before each test because it outlives a single test.
 */
package com.mivorio.dev352826.app362186;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    /**
     * These names must match the preference files and key the production code writes.
     * ANALYTICS_PREFS is the same file AnalyticsHelper uses.
     */
    private static final String INTERSTITIAL_PREFS = "com.mivorio.dev352826.app362186.interstitial";
    private static final String EXPIRATION = "interstitialAdExpiration";
    private static final String ANALYTICS_PREFS = "com.mivorio.dev352826.app362186.analytics";

    /**
     * This network is always ready and binds successfully, so showAd adds its layout to the
     * parent. A real layout resource lets inflation succeed.
     */
    static class ReadyNetwork extends AdNetwork {
        @Override
        protected boolean isReady() {
            return true;
        }

        @Override
        protected boolean bindView(View rootView) {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.actionbar_indeterminate_progress;
        }
    }

    static class CountingInterstitial extends InterstitialAd {
        /**
         * Counts prepare calls, so a test can tell a shown interstitial from a skipped one.
         */
        int prepared;

        @Override
        protected boolean isEnabled() {
            return true;
        }

        @Override
        protected boolean prepare(Activity activity) {
            prepared++;
            return true;
        }

        @Override
        protected void onShown() {
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The fallback index and launch counter are static and would carry over from earlier tests
        // without these resets.
        new AdManager().resetFallback();
        DashboardCounters.launchCount = 0;
    }

    private FrameLayout newParent() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        return parent;
    }

    private void idle(long millis) {
        // This moves the paused main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int fallbackIndex() throws Exception {
        Field field = AdManager.class.getDeclaredField("currentFallbackIndex");
        // The field is private and static, hence setAccessible and getInt(null).
        field.setAccessible(true);
        return field.getInt(null);
    }

    private SharedPreferences prefs(String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void upAndDownAdsSlideOutAfterTwentySeconds() {
        for (AdPlacement placement : new AdPlacement[] {AdPlacement.UP, AdPlacement.DOWN}) {
            FrameLayout parent = newParent();
            assertTrue(new ReadyNetwork().showAd(activity, parent, placement));
            assertEquals(1, parent.getChildCount());
            View ad = parent.getChildAt(0);

            // 19,999 ms is one short of the twenty-second mark. Adding 1,001 brings the total to
            // 21,000, by which point the view must be GONE.
            idle(19_999);
            assertNull(placement + " animated early", ad.getAnimation());
            assertEquals(View.VISIBLE, ad.getVisibility());

            idle(1_001);
            assertEquals(placement + " not hidden", View.GONE, ad.getVisibility());
        }
    }

    @Test
    public void noSlideForNonePlacementOrViewAlreadyGone() {
        FrameLayout parent = newParent();
        assertTrue(new ReadyNetwork().showAd(activity, parent, AdPlacement.NONE));
        assertEquals(1, parent.getChildCount());
        // 21,000 ms is past the slide-out time, yet a NONE banner stays visible.
        idle(21_000);
        assertEquals(View.VISIBLE, parent.getChildAt(0).getVisibility());

        // Frames stop, so an animation started on the view would still be on it.
        ShadowChoreographer.setPaused(true);
        parent = newParent();
        assertTrue(new ReadyNetwork().showAd(activity, parent, AdPlacement.DOWN));
        View ad = parent.getChildAt(0);
        // The view is hidden before the delay runs out, so the slide-out must skip it and start no
        // animation.
        ad.setVisibility(View.GONE);
        idle(20_000);
        assertNull(ad.getAnimation());
    }

    @Test
    public void shippedNetworksAddNothingAndUpWalksFallbackFromStart() throws Exception {
        FallbackController controller = new AdManager();
        View root = new FrameLayout(activity);
        controller.showNextFallback(root);
        controller.showNextFallback(root);
        controller.showNextFallback(root);
        // Three calls with a non-null root move the index 0 to 1 to 2 to 3.
        assertEquals(3, fallbackIndex());

        FrameLayout layout = newParent();
        ActivityTracker.attachToLayout(activity, layout, AdPlacement.NONE);
        assertEquals(0, layout.getChildCount());
        // NONE returns before any fallback work, so the index stays at 3.
        assertEquals(3, fallbackIndex());

        ActivityTracker.attachToLayout(activity, layout, AdPlacement.UP);
        assertEquals(0, layout.getChildCount());
        // The banner shows nothing here, so the index resets to 0 and one step takes it to 1. The
        // layout stays empty.
        assertEquals(1, fallbackIndex());
    }

    @Test
    public void fallbackIndexAdvancesOnlyWithRootViewAndResetsToZero() throws Exception {
        FallbackController controller = new AdManager();
        controller.showNextFallback(null);
        // A null root leaves the index where it was.
        assertEquals(0, fallbackIndex());
        controller.showNextFallback(new FrameLayout(activity));
        controller.showNextFallback(new FrameLayout(activity));
        assertEquals(2, fallbackIndex());
        controller.resetFallback();
        assertEquals(0, fallbackIndex());
    }

    @Test
    public void interstitialIsPreparedOncePerTenMinutes() {
        CountingInterstitial ad = new CountingInterstitial();
        long before = System.currentTimeMillis();
        assertTrue(ad.showIfDue(activity));
        long after = System.currentTimeMillis();
        long expiration = prefs(INTERSTITIAL_PREFS).getLong(EXPIRATION, -1);
        // The stored expiry must lie 600,000 ms, or ten minutes, after the call, within the window
        // between before and after.
        assertTrue(expiration >= before + 600_000 && expiration <= after + 600_000);

        assertFalse(ad.showIfDue(activity));
        assertEquals(1, ad.prepared);

        // Moving the expiry one millisecond into the past makes the interstitial due again.
        prefs(INTERSTITIAL_PREFS).edit().putLong(EXPIRATION, System.currentTimeMillis() - 1).commit();
        assertTrue(ad.showIfDue(activity));
        assertEquals(2, ad.prepared);
    }

    @Test
    public void disabledInterstitialsShowNothingAndStoreNothing() {
        assertFalse(new NoOpInterstitial().showIfDue(activity));
        ActivityTracker.activityResumed(activity);
        // Both the main and the fallback interstitial are tried by activityResumed. Neither may
        // write an expiry.
        assertTrue(prefs(INTERSTITIAL_PREFS).getAll().isEmpty());
    }

    @Test
    public void optOutIsStoredAsOptInAndKeptByNextInit() {
        AnalyticsTracker owner = new AnalyticsTracker();
        owner.context = activity.getApplicationContext();
        OptOutListener listener = new OptOutListener(owner);

        // Opting out, as true, is stored as appOptIn false. Opting back in stores true.
        listener.a(true);
        assertFalse(prefs(ANALYTICS_PREFS).getBoolean("appOptIn", true));
        listener.a(false);
        assertTrue(prefs(ANALYTICS_PREFS).getBoolean("appOptIn", false));

        AnalyticsHelper.setAppOptIn(activity, false);
        // The singleton tracker's context must still be null after init.
        AnalyticsHelper.init(activity);
        assertFalse(prefs(ANALYTICS_PREFS).getBoolean("appOptIn", true));
        assertNull(AnalyticsTracker.getInstance().context);
    }

    @Test
    public void optOutWithoutContextStoresNothing() {
        // Uses the singleton tracker, whose context is null here. The test checks that the opt-out
        // call writes nothing.
        new OptOutListener(AnalyticsTracker.getInstance()).a(true);
        assertTrue(prefs(ANALYTICS_PREFS).getAll().isEmpty());
    }

    @Test
    public void initializerCountsEveryLaunchFromZero() {
        AppInitializer.initialize(activity);
        assertEquals(1, DashboardCounters.launchCount);
        AppInitializer.initialize(activity);
        AppInitializer.initialize(activity);
        // Every call increments the counter, so three calls leave 3. Only the first call's
        // pre-increment value of 0 runs the one-time setup.
        assertEquals(3, DashboardCounters.launchCount);
    }
}
