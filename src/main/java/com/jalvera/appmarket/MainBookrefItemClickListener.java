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
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // appsSection7 holds the bookref items in categoryListView3's order, so position indexes
        // it directly.
        activity.putAppDetails(activity.appsSection7, position);
        activity.startActivity(activity.appDetailsIntent);
    }
}
