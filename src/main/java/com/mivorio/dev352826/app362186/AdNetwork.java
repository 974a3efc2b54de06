/*
 * Base for one ad source. Subclasses say whether they are ready, which layout to inflate and how
 * to fill it. This class inflates the view, attaches it and can slide it away later. showAd goes
 * through createView, which uses isReady, getLayoutId and bindView. The lifecycle hooks are empty
 * defaults.
 */
package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
	/**
	 * Package fields that the fallback manager sets when it picks this network.
	 */
	boolean loaded = false;
	FallbackController host = null;

	/**
	 * Returns null when not ready, when the inflater is null, or when inflation yields null. The
	 * result of bindView is ignored, so a view that failed to bind is still returned.
	 */
	public View createView(LayoutInflater inflater) {
		View rootView = null;
		int layoutId = getLayoutId();
		if (isReady() && inflater != null) {
			if ((rootView = inflater.inflate(layoutId, null)) != null) {
				bindView(rootView);
			}
		}
		return rootView;
	}

	protected void onCreate(Activity activity) {
	}

	protected abstract boolean isReady();

	public boolean showAd(Activity activity, ViewGroup parentView, AdPlacement placement) {
		boolean result = false;
		View rootView;
		// Returns false without touching parentView if activity or parentView is null, or if no
		// view was created.
		if (activity != null && parentView != null && (rootView = createView(activity.getLayoutInflater())) != null) {
			parentView.addView(rootView);
			switch (placement) {
			case UP: {
				// With auto-hide on, the view slides up by its own height (toY of -1 relative to
				// itself) over 500 ms after a 20 * 1000L = 20000 ms delay, and HideOnAnimationEnd
				// runs when the animation finishes. The early return reports true.
				if (ActivityUtils.shouldAutoHideAd(activity)) {
					Handler handler = new Handler();
					TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
						Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
						Animation.RELATIVE_TO_SELF, -1f);
					anim.setDuration(500L);
					anim.setInterpolator(new AccelerateInterpolator(1f));
					anim.setAnimationListener(new HideOnAnimationEnd(rootView));
					handler.postDelayed(new AnimationStarter(rootView, anim), 20 * 1000L);
					return true;
				}
			}
				break;
			// Mirrors UP but slides down by the view's height. With auto-hide off, this case falls
			// through to default.
			case DOWN: {
				if (ActivityUtils.shouldAutoHideAd(activity)) {
					Handler handler = new Handler();
					TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
						Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
						Animation.RELATIVE_TO_SELF, 1f);
					anim.setDuration(500L);
					anim.setInterpolator(new AccelerateInterpolator(1f));
					anim.setAnimationListener(new HideOnAnimationEnd(rootView));
					handler.postDelayed(new AnimationStarter(rootView, anim), 20 * 1000L);
					return true;
				}
			}
			default:
				break;
			}
			// Reached by both placements when auto-hide is off and by any other placement, so an
			// attached ad reports true on every path.
			result = true;
		}
		return result;
	}

	protected abstract boolean bindView(View rootView);

	protected abstract int getLayoutId();

	protected void onStart(Activity activity) {
	}

	protected void onDestroy(Activity activity) {
	}
}
