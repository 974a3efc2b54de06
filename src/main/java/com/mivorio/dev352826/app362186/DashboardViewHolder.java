/*
 * Caches one row's title, subtitle and thumbnail views, and is stored as the row view's tag.
 */
package com.mivorio.dev352826.app362186;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int rowFlags = 0;
}
