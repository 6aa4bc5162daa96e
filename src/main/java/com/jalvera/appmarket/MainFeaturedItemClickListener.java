/*
 * Opens Apps_Details for a tapped featured row. A new intent goes into appDetailsIntent,
 * putAppDetails takes featuredApps and the tapped position, and then that intent is started.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainFeaturedItemClickListener implements AdapterView.OnItemClickListener{
    final MainActivity activity;

    MainFeaturedItemClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new intent for each tap, so extras from an earlier tap never carry over.
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // featuredApps holds the featured items in categoryListView1's order, so position indexes
        // it directly.
        activity .putAppDetails(activity .featuredApps, position);
        activity .startActivity(activity .appDetailsIntent);
    }
}
