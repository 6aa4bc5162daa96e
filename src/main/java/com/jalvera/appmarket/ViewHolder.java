/*
 * Caches a suggestion row's text view so that StateListAdapter.getView does not look it up again
 * each time the row is recycled.
 */
package com.jalvera.appmarket;

import android.view.View;
import android.widget.TextView;

   class ViewHolder
    {
 
        final MainActivity activity;
        TextView titleView;
 
        public ViewHolder(MainActivity activity, View view) {
        	this.activity = activity;
            titleView = (TextView)view.findViewById(android.R.id.text1);
        }
    }
