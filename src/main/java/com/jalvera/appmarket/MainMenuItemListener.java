package com.jalvera.appmarket;

import android.view.MenuItem;

class MainMenuItemListener implements android.support.design.widget.k {

    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean a(MenuItem menuItem) {
        // Every item is forwarded, and true is returned whatever the activity does with it.
        activity.onNavigationItemSelected(menuItem);
        return true;
    }
}
