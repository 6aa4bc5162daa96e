/*
 * Opens Apps_Details for a tapped row in the other section. A new intent goes into
 * appDetailsIntent, putAppDetails takes otherApps and the tapped position, and then that intent is
 * started.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainOtherItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainOtherItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new intent for each tap, so extras from an earlier tap never carry over.
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // otherApps holds the "other" items in categoryListView8's order, so position indexes
        // it directly.
        activity.putAppDetails(activity.otherApps, position);

        activity.startActivity(activity.appDetailsIntent);
    }
}
