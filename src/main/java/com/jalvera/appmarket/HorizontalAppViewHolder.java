/*
 * Caches one horizontal row's views so recycled rows reuse them instead of calling findViewById.
 */
package com.jalvera.appmarket;

import android.widget.ImageView;
import android.widget.TextView;

public class HorizontalAppViewHolder {
    TextView title, developer, score;
    ImageView icon;
    final HorizontalAppListAdapter adapter;

    public HorizontalAppViewHolder(HorizontalAppListAdapter adapter) {
        this.adapter=adapter;
    }
}
