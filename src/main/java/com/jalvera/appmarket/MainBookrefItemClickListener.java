/*
 * Opens Apps_Details for a tapped book-reference row. A new intent goes into the activity's
 * appDetailsIntent, putAppDetails takes bookrefApps and the tapped position, and then that intent
 * is started.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainBookrefItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainBookrefItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new intent for each tap, so extras from an earlier tap never carry over.
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // bookrefApps holds the bookref items in categoryListView3's order, so position indexes
        // it directly.
        activity.putAppDetails(activity.bookrefApps, position);
        activity.startActivity(activity.appDetailsIntent);
    }
}
