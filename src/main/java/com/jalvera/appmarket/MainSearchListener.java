/*
 * Submitting a search query opens the Search activity with the query under the sword extra;
 * changes while typing do nothing.
 */
package com.jalvera.appmarket;

import android.content.Intent;

import com.search.material.library.MaterialSearchView;

class MainSearchListener implements MaterialSearchView.OnQueryTextListener {
    final MainActivity activity;

    MainSearchListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(activity,
                Search.class);

        // Concatenating with an empty string turns a null query into the text null instead of a
        // null extra.
        intent.putExtra("sword", "" + query);
        activity.startActivity(intent);
        // Returning false leaves the search view's own submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
