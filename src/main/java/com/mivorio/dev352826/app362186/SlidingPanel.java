/*
 * A LinearLayout that reads its animation duration from XML attributes and loads a fade animation
 * when constructed. It carries its visibility across instance-state save and restore through the
 * nested SavedState parcelable.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
	private int duration = 300;
	private boolean open = false;
	private Animation animation = null;

	Animation.AnimationListener animationListener = new PanelHideListener(this);

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.SlidingPanel, 0, 0);
		// If the attribute is unset, the duration falls back to the same 300 ms as the field default.
		duration = array.getInt(R.styleable.SlidingPanel_android_duration, 300);
		array.recycle();
		
		animation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.visibility = getVisibility();
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Assumes the parcelable came from onSaveInstanceState above; the superclass state is
		// restored before the saved visibility is applied again.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		setVisibility(savedState.visibility);
	}

	static class SavedState extends View.BaseSavedState
	{

	  /**
	   * The platform uses this to rebuild a SavedState from a parcel.
	   */
	  public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

	  int visibility;

	  SavedState(Parcelable superState)
	  {
	    super(superState);
	  }

	  SavedState(Parcel in)
	  {
	    super(in);
	    // Fields are read back in the order writeToParcel wrote them, superclass state first and
	    // then visibility, so the two methods must stay in step.
	    this.visibility = in.readInt();
	  }

	  @Override
	  public void writeToParcel(Parcel out, int flags)
	  {
	    super.writeToParcel(out, flags);
	    out.writeInt(this.visibility);
	  }
	}
}
