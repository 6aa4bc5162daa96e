/*
 * Horizontal row that builds every adapter view up front inside one LinearLayout and forwards taps
 * as item clicks.
 */
package com.jalvera.appmarket.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row that shows every item of its adapter. A tap on item i is reported
 * to the OnItemClickListener with position i.
 */
public class HorizontalListView extends HorizontalScrollView {
	private final LinearLayout row;
	private AdapterView.OnItemClickListener onItemClickListener;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	/**
	 * Each call clears the row and builds all views with no recycling; later data changes show
	 * only after setAdapter runs again, and a null adapter throws NullPointerException.
	 */
	public void setAdapter(final ListAdapter adapter) {
		row.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View item = adapter.getView(position, null, row);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (onItemClickListener != null) {
						// The listener is read at tap time, so it may be set before or after
						// setAdapter; parent is always null here.
						onItemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
					}
				}
			});
			row.addView(item);
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}
}
