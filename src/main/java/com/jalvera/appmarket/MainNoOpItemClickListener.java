/*
 * Taps on a list using this listener are ignored: onItemClick is empty and the stored activity is
 * never read.
 */
package com.jalvera.appmarket;

import android.view.View;
import android.widget.AdapterView;

class MainNoOpItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainNoOpItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
