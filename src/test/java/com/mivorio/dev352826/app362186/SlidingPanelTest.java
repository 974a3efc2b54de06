/*
 * Round-trips a hidden panel's saved state through a real Parcel and checks that a fresh panel
 * built from the same attributes comes back hidden.
 */
package com.mivorio.dev352826.app362186;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void aHiddenPanelComesBackHiddenFromItsParcel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.duration, "500").build();
        SlidingPanel panel = new SlidingPanel(activity, attributes);
        panel.setVisibility(View.GONE);

        Parcel parcel = Parcel.obtain();
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        // The write leaves the position at the end, so it has to be rewound before CREATOR reads
        // it.
        parcel.setDataPosition(0);
        Parcelable restored = SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The new panel starts at its default visibility, so GONE can only come from the restored
        // state.
        SlidingPanel next = new SlidingPanel(activity, attributes);
        next.onRestoreInstanceState(restored);
        assertEquals(View.GONE, next.getVisibility());
    }
}
