/*
 * Opens Apps_Details for a tapped education row. A new intent goes into appDetailsIntent,
 * putAppDetails takes educationApps and the tapped position, and then that intent is started.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainEducationItemClickListener implements AdapterView.OnItemClickListener{
    final MainActivity activity;

    MainEducationItemClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new intent for each tap, so extras from an earlier tap never carry over.
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // educationApps holds the education items in categoryListView4's order, so position indexes
        // it directly.
        activity .putAppDetails(activity .educationApps, position);
        activity .startActivity(activity .appDetailsIntent);
    }
}
