/*
 * Forwards drawer menu selections to MainActivity.onNavigationItemSelected and always returns
 * true, so NavigationView shows the item as selected.
 */
package com.jalvera.appmarket;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class MainMenuItemListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        activity.onNavigationItemSelected(menuItem);
        return true;
    }
}
