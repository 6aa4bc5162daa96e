/*
 * Click handler for the entertainment row: each tap opens Apps_Details for the tapped entry of
 * entertainmentApps.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainEntertainmentItemClickListener implements AdapterView.OnItemClickListener{
    final MainActivity activity;

    MainEntertainmentItemClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored in the shared appDetailsIntent field before putAppDetails runs, and startActivity
        // below reads that same field.
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // entertainmentApps holds the entertainment items in categoryListView5's order, so position
        // indexes it directly.
        activity .putAppDetails(activity .entertainmentApps, position);
        activity .startActivity(activity .appDetailsIntent);
    }
}
