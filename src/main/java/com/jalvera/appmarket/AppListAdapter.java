/*
 * Adapter for the paged vertical app list. It reads AppItem objects by position from the list the
 * caller hands in, reuses row views through an AppListViewHolder kept in each view's tag, and
 * loads icons asynchronously through the Universal Image Loader singleton. Because it keeps the
 * caller's list object, items appended later show up after notifyDataSetChanged without building a
 * new adapter.
 */
package com.jalvera.appmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.appmarket.util.AppItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter{
	LayoutInflater inflater = null;
	/**
	 * Must hold only AppItem objects, since getView casts each element.
	 */
	ArrayList items;
	Context context;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * textViewResourceId is not used; rows always inflate R.layout.list_item.
	 */
	public AppListAdapter(Context context, int textViewResourceId,
						  ArrayList items) {
		this.items = items;
		this.context = context;
		try {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		} catch (Exception e) {
		}

		imageLoader = ImageLoader.getInstance();
		// The placeholder shows while loading and on failure; memory and disk caching let icons
		// scrolled back into view come from cache instead of the network.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.placeholder)
				.showImageOnFail(R.drawable.placeholder)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();


	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppListViewHolder holder;
		final AppItem item = (AppItem) items.get(position);

		// Only a fresh view is inflated and searched; a recycled view brings its holder in the
		// tag, so findViewById runs once per row view rather than once per bind.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item, null);
			holder = new AppListViewHolder(this);

			holder.icon  = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);

			holder
					.developer = (TextView) convertView
					.findViewById(R.id.dev_name);
			holder.score = (TextView) convertView.findViewById(R.id.score);

			convertView.setTag(holder); // put holder
		} else
			holder = (AppListViewHolder) convertView.getTag();

		// Use the w100 icon size in place of w300
		String iconUrl = item.getIcon();
		String smallSize = "w100";
		// replace swaps every occurrence, so an icon URL ending in =w300 asks for =w100 instead; a
		// URL without w300 is used unchanged.
		String smallIconUrl = iconUrl.replace("w300", smallSize);

		// Runs on every bind, recycled views included, so the ImageView shows the placeholder and
		// then this item's icon rather than keeping the previous row's image.
		imageLoader.displayImage(smallIconUrl, holder.icon, displayOptions, null);

		holder.title.setText(item.getTitle());
		holder.developer.setText(item.getDeveloper());
		holder.score.setText(item.getScore());
		return convertView;
	}
}
