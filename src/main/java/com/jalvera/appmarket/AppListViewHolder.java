/*
 * Holds one row's looked-up views so recycled rows skip findViewById.
 */
package com.jalvera.appmarket;

import android.widget.ImageView;
import android.widget.TextView;

public class AppListViewHolder{
	TextView title, developer, score;
	ImageView icon;
	final AppListAdapter adapter;

	public AppListViewHolder(AppListAdapter adapter) {
		this.adapter=adapter;
	}
}
