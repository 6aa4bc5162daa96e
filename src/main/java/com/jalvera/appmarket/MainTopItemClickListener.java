/*
 * Opens Apps_Details for a tapped top row. A new intent goes into appDetailsIntent, putAppDetails
 * takes topApps and the tapped position, and then that intent is started.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainTopItemClickListener implements AdapterView.OnItemClickListener{
    final MainActivity activity;

    MainTopItemClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new intent for each tap, so extras from an earlier tap never carry over.
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // topApps holds the top items in categoryListView2's order, so position indexes it
        // directly.
        activity .putAppDetails(activity .topApps, position);
        activity .startActivity(activity .appDetailsIntent);
    }
}
