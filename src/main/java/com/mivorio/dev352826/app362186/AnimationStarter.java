/*
 * A delayed task that starts an animation on a view, unless the view has been collected or set to
 * GONE.
 */
package com.mivorio.dev352826.app362186;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
	/**
	 * A weak reference keeps the pending delayed post from holding the view in memory.
	 */
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public AnimationStarter(View view, Animation animation) {
		viewRef = new WeakReference<>(view);
		this.animation = animation;
	}

	@Override
	public final void run() {
		View view = viewRef.get();
		if (null == view || null == animation) {
			return;
		}
		if (view.getVisibility() == View.GONE) {
			return;
		}
		view.startAnimation(animation);
	}
}
