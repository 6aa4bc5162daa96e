package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the details screen for position i of appsSection1, the health row's items.
 */
class MainActivityItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity mainActivity;
 
    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // A new intent on each click, so no extras from an earlier item carry over.
        mainActivity.appDetailsIntent = new Intent(mainActivity, Apps_Details.class);
        // i must be a valid index into appsSection1.
        mainActivity.putAppDetails(mainActivity.appsSection1, i);
        mainActivity.startActivity(mainActivity.appDetailsIntent);
    }

    MainActivityItemClickListener(MainActivity mainactivity)
    {
        mainActivity = mainactivity;
    }
}
