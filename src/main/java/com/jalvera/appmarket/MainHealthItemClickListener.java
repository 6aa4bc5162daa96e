/*
 * Routes a tap through MainActivity's shared appDetailsIntent field: replaced, passed through
 * putAppDetails with healthApps, then started.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the details screen for the clicked position of healthApps, the health row's items.
 */
class MainHealthItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity mainActivity;
 
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        // A new intent on each click, so no extras from an earlier item carry over.
        mainActivity.appDetailsIntent = new Intent(mainActivity, Apps_Details.class);
        // position must be a valid index into healthApps.
        mainActivity.putAppDetails(mainActivity.healthApps, position);
        // In the tests, the third tile of the health row arrives as position 2 and opens Yoga
        // Daily, healthApps' third entry.
        mainActivity.startActivity(mainActivity.appDetailsIntent);
    }

    MainHealthItemClickListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
}
