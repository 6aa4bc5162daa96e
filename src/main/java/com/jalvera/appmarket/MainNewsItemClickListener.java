package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainNewsItemClickListener implements AdapterView.OnItemClickListener{
    final MainActivity activity;

    MainNewsItemClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.appDetailsIntent = new Intent(activity, Apps_Details.class);
        // newsApps holds the news_magazin items in the same order as categoryListView7's
        // adapter, so position maps straight onto it.
        activity .putAppDetails(activity .newsApps, position);
        activity. startActivity(activity .appDetailsIntent);
    }
}
