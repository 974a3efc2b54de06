/*
 * Feeds a list of dashboard rows whose titles and subtitles come from string arrays and whose
 * icons load in the background. getView shows an icon straight from the cache when it can.
 * Otherwise it queues an ImageRequest for the loader's worker thread and blanks the thumbnail. The
 * thumbnail is tagged with its row position so ImageViewDrawableTarget can drop a delivery meant
 * for a row the view no longer shows. release and updateResources recycle the loader's icon typed
 * array and obtain it again.
 */
package com.mivorio.dev352826.app362186;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
	protected final LayoutInflater inflater;
	private final Context context;

    protected int layoutId;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;

    private final boolean showSubtitles;

    private String[] titles;
	private String[] subtitles;
    private TypedArray iconArray;
    private ImageLoader imageLoader = null;

    private Bitmap placeholder = null;
	private int defaultColor;

    /**
     * Instantiates a new DashboardAdapter.
     * @param context the context
     */
    public DashboardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        layoutId = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitles = true;

        // Stays false if resources are null or the color lookup throws
        // Resources.NotFoundException; in both cases the fixed fallback value below is used.
        boolean defaultColorSet = false;
        Resources resources = context.getResources();
        // With null resources, titles, subtitles and imageLoader all stay null.
        if (null != resources) {
            titles = resources.getStringArray(R.array.activity_000_titles);
            subtitles = resources.getStringArray(R.array.activity_000_subtitles);

            imageLoader = new ImageLoader(new LruDrawableCache(this.context), this.context);

            try {
                defaultColor = resources.getColor(R.color.secondary_color);
                defaultColorSet = true;
            } catch (Resources.NotFoundException rnfe) { }
        }

        if (!defaultColorSet) {
            defaultColor = 0xFF0084C1;
        }
    }

	/**
	 * Releases the typed arrays that this adapter and its loader hold, each only if present.
	 */
	public final void release() {
        if (null != iconArray) {
            iconArray.recycle();
        }
        if (null != imageLoader) {
            imageLoader.recycleIcons();
        }
	}

	/**
	 * Does nothing if the context, the loader or the resources are missing. Otherwise the loader
	 * recycles its icon array and obtains a new one from these resources.
	 */
	public final void updateResources(Context context) {
        if (null == context) {
            return;
        }
        if (null == imageLoader) {
            return;
        }
        Resources resources = context.getResources();
        if (null == resources) {
            return;
        }
        imageLoader.reloadIcons(resources);
	}

	@Override
	public int getCount() {
		// The row count follows titles. subtitles needs at least as many entries, because getView
		// reads subtitles[position] for every row.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DashboardViewHolder holder;
		// A holder is built once for each newly inflated row and kept as the row's tag. A recycled
		// convertView reuses its holder.
		if (convertView == null)
		{
			convertView = inflater.inflate(layoutId, parent, false);
            if (convertView != null) {
                holder = new DashboardViewHolder();
                holder.titleView = (TextView) convertView.findViewById(titleId);
                holder.subtitleView = (TextView) convertView.findViewById(subtitleId);
                holder.thumbnailView = (ImageView) convertView.findViewById(thumbnailId);
                convertView.setTag(holder);
            }
		}
        if (convertView != null) {
            holder = (DashboardViewHolder) convertView.getTag();
            if (null != holder) {
                if (null != holder.thumbnailView) {
                    DrawableTarget target = new ImageViewDrawableTarget(holder.thumbnailView, position);
                    // The position tag is set before any lookup, so a later delivery for this row
                    // can match it.
                    holder.thumbnailView.setTag(position);
                    Drawable drawable = null;
                    // containsDrawable can be true while getDrawable returns null, for example
                    // when the cache's context is gone; that case falls through to queuing as
                    // well.
                    if (imageLoader.cache.containsDrawable(position)) {
                        drawable = imageLoader.cache.getDrawable(position);
                    }
                    if (drawable == null) {
                        // Not cached yet: queue the icon and make sure the worker thread runs.
                        ImageRequest request = new ImageRequest(imageLoader);
                        request.iconIndex = position;
                        request.target = target;
                        synchronized (imageLoader.queue) {
                            imageLoader.queue.add(request);
                            // A thread in any other state has already been started, so it is left
                            // alone and the request waits in the queue.
                            if (imageLoader.workerThread.getState() == Thread.State.NEW) {
                                imageLoader.workerThread.start();
                            } else if (imageLoader.workerThread.getState() == Thread.State.TERMINATED) {
                                imageLoader.workerThread = new Thread(imageLoader.worker);
                                imageLoader.workerThread.start();
                            }
                        }
                    }
                    if (drawable != null) {
                        holder.thumbnailView.setImageDrawable(drawable);
                        // Clearing the tag after a direct cache hit means no pending delivery will
                        // match this view.
                        holder.thumbnailView.setTag(null);
                    } else {
                        // Blanking the image keeps a recycled row from showing the previous row's
                        // icon until its own icon arrives.
                        holder.thumbnailView.setImageBitmap(null);
                    }
                }

                if (null != holder.subtitleView) {
                    String subtitle = subtitles[position];
                    holder.subtitleView.setText(subtitle);
                    // Empty subtitles are hidden with GONE. Visibility is set in both branches
                    // because the view may be recycled from a row that had the other setting.
                    if (!showSubtitles || subtitle.equals("")) {
                        holder.subtitleView.setVisibility(View.GONE);
                    } else {
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    }
                }

                if (null != holder.titleView) {
                    holder.titleView.setText(titles[position]);
                }
            }
        }
        return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
}
