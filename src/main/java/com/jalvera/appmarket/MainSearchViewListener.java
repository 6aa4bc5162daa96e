/*
 * Both search-view callbacks are empty, so opening or closing search changes no activity state.
 */
package com.jalvera.appmarket;

import com.search.material.library.MaterialSearchView;

class MainSearchViewListener implements MaterialSearchView.SearchViewListener {
    final MainActivity activity;

    MainSearchViewListener(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onSearchViewShown() {

    }

    @Override
    public void onSearchViewClosed() {

    }

}
