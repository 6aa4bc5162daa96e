/*
 * Opens the details screen for a tapped search result. It copies all twelve fields of that result
 * into intent extras, using the same keys as MainActivity.putAppDetails, so the details screen
 * gets the same data from either path.
 */
package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvera.appmarket.util.AppItem;

class SearchItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Search search;

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The search activity serves as the context for the explicit intent.
        Intent intent = new Intent(search, Apps_Details.class);
        // position indexes searchResults, the same list the adapter was built from, so the
        // positions line up.
        intent.putExtra("title", ((AppItem)search.searchResults.get(position)).getTitle());
        // Each extra re-reads the same element; a position outside searchResults throws
        // IndexOutOfBoundsException.
        intent.putExtra("icon", ((AppItem)search.searchResults.get(position)).getIcon());
        intent.putExtra("app_id", ((AppItem)search.searchResults.get(position)).getAppId());
        intent.putExtra("developer", ((AppItem)search.searchResults.get(position)).getDeveloper());
        intent.putExtra("genre", ((AppItem)search.searchResults.get(position)).getGenre());
        intent.putExtra("free", ((AppItem)search.searchResults.get(position)).getFree());
        intent.putExtra("price", ((AppItem)search.searchResults.get(position)).getPrice());
        intent.putExtra("description", ((AppItem)search.searchResults.get(position)).getDescription());
        intent.putExtra("review", ((AppItem)search.searchResults.get(position)).getReview());
        intent.putExtra("score", ((AppItem)search.searchResults.get(position)).getScore());
        intent.putExtra("size", ((AppItem)search.searchResults.get(position)).getSize());
        intent.putExtra("version", ((AppItem)search.searchResults.get(position)).getVersion());
        // Started from the search activity, so back returns to the results.
        search.startActivity(intent);
    }
    SearchItemClickListener(Search search)
    {
        this.search = search;
    }
}
