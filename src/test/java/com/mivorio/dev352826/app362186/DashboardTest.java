/*
 * Checks the launcher list and its icon loading under Robolectric, with native graphics so bitmaps
 * hold real pixels to compare. The adapter keeps a private imageLoader, reached by reflection, and
 * the tests inspect or drive its cache, request queue, worker runnable and worker thread directly.
 * Icons arrive only after the worker finishes and the main looper is idled, so each test that
 * expects a drawable either joins the worker thread or runs the worker itself, and then idles the
 * main looper.
 */
package com.mivorio.dev352826.app362186;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherListsScreensLoadsIconsAndOpensTappedScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so the list already has
        // attached rows and getChildAt(3) returns the fourth one.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView list = activity.getListView();
        View row = list.getChildAt(3);
        assertEquals("Website 215082", text(row, R.id.dashboard_title));
        assertEquals("Local page 4", text(row, R.id.dashboard_subtitle));

        ImageView thumbnail = row.findViewById(R.id.dashboard_thumbnail);
        // join gives up after 5 seconds even if the worker is still busy; idling the main looper
        // afterwards runs what the worker posted, and only then does the thumbnail hold the icon.
        loaderOf(list.getAdapter()).workerThread.join(5000);
        ShadowLooper.idleMainLooper();
        assertEquals(pixel(context.getResources().getDrawable(R.drawable.icon_215082, null)),
                pixel(thumbnail.getDrawable()));

        // Row 3 has to open the screen whose title it shows, Website 215082.
        shadowOf(list).performItemClick(3);
        assertEquals(Website215082.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staleDeliveryToRecycledRowIsDropped() {
        ImageView view = new ImageView(context);
        // The tag says the row now shows position 5 while the target was made for position 2, as
        // after recycling; the red drawable must not land and the tag must stay 5.
        view.setTag(5);
        new ImageViewDrawableTarget(view, 2).onDrawableLoaded(new ColorDrawable(Color.RED));
        assertNull(view.getDrawable());
        assertEquals(5, view.getTag());
    }

    @Test
    public void cachedIconIsShownAtOnceWithoutQueueing() throws Exception {
        DashboardAdapter adapter = new DashboardAdapter(context);
        ImageLoader loader = loaderOf(adapter);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Pre-filling index 2 lets getView bind the blue bitmap without going through the queue.
        loader.cache.putDrawable(2, new BitmapDrawable(context.getResources(), bitmap));

        View row = adapter.getView(2, null, new FrameLayout(context));
        ImageView thumbnail = row.findViewById(R.id.dashboard_thumbnail);
        assertEquals(Color.BLUE, pixel(thumbnail.getDrawable()));
        assertTrue(loader.queue.isEmpty());
        // State NEW means the worker thread was never started, so a cache hit neither queues a
        // request nor starts the thread.
        assertEquals(Thread.State.NEW, loader.workerThread.getState());
    }

    @Test
    public void drawableThatIsNotBitmapIsCachedAsBitmap() {
        LruDrawableCache cache = new LruDrawableCache(context);
        // A ColorDrawable has no intrinsic size, and the cache renders it into a 1×1 bitmap of its
        // colour.
        cache.putDrawable(4, new ColorDrawable(Color.GREEN));
        Bitmap bitmap = ((BitmapDrawable) cache.getDrawable(4)).getBitmap();
        assertEquals(1, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        assertEquals(Color.GREEN, bitmap.getPixel(0, 0));
    }

    @Test
    public void workerSkipsIndexPastIconArrayAndGoesOn() {
        ImageLoader loader = new ImageLoader(new LruDrawableCache(context), context);
        List<Integer> delivered = new ArrayList<>();
        for (int index : new int[] { 99, 1 }) {
            ImageRequest request = new ImageRequest(loader);
            request.iconIndex = index;
            request.target = drawable -> delivered.add(index);
            loader.queue.add(request);
        }
        // run() is called on the test thread and has to return once the queue is empty; index 99
        // lies past the icon array, so it gives no cache entry and no delivery, yet index 1 behind
        // it is still served.
        loader.worker.run();
        ShadowLooper.idleMainLooper();
        assertFalse(loader.cache.containsDrawable(99));
        assertTrue(loader.cache.containsDrawable(1));
        assertEquals(List.of(1), delivered);
    }

    @Test
    public void emptySubtitleHidesItsViewAndRecycledRowShowsItAgain() throws Exception {
        Resources base = context.getResources();
        // Resources whose subtitle array has an empty entry at position 1; the adapter reads it
        // through the ContextWrapper below.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(),
                base.getConfiguration()) {
            @Override
            public String[] getStringArray(int id) {
                String[] array = super.getStringArray(id);
                if (id == R.array.activity_000_subtitles) {
                    array[1] = "";
                }
                return array;
            }
        };
        DashboardAdapter adapter = new DashboardAdapter(new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return resources;
            }
        });
        FrameLayout parent = new FrameLayout(context);
        View row = adapter.getView(1, null, parent);
        TextView subtitle = row.findViewById(R.id.dashboard_subtitle);
        assertEquals(View.GONE, subtitle.getVisibility());
        // Rebinding the same row to position 0, whose subtitle is not empty, has to bring the
        // hidden view back, so the adapter sets the visibility on every bind.
        adapter.getView(0, row, parent);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        loaderOf(adapter).workerThread.join(5000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int pixel(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    /**
     * Takes Object so the ListAdapter from getAdapter can be passed in; the field is private,
     * hence setAccessible.
     */
    private static ImageLoader loaderOf(Object adapter) throws Exception {
        Field field = DashboardAdapter.class.getDeclaredField("imageLoader");
        field.setAccessible(true);
        return (ImageLoader) field.get(adapter);
    }
}
