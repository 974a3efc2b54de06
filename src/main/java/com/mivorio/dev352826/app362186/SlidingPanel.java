package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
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
				ResourceStyleables.SlidingPanel, 0, 0);
		// Index 0 is the first attribute in the SlidingPanel styleable. If the attribute is unset,
		// the duration falls back to the same 300 ms as the field default.
		duration = array.getInt(0, 300);
		// The TypedArray must be recycled once read. It must not be used after this call.
		array.recycle();
		
		animation = AnimationUtils.loadAnimation(context, R.anim.fade);

		String msg = "SlidingPanel construct isOpen: " + open;
	}
}
