package com.jalvera.appmarket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvera.appmarket.util.AppItem;

/**
 * Opens the details screen for a result, using the same extra keys as MainActivity.putAppDetails.
 */
class SearchItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Search search;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent(search, Apps_Details.class);
        // i indexes searchResults, the same list the adapter was built from, so the positions line
        // up.
        intent.putExtra("title", ((AppItem)search.searchResults.get(i)).getTitle());
        intent.putExtra("icon", ((AppItem)search.searchResults.get(i)).getIcon());
        intent.putExtra("app_id", ((AppItem)search.searchResults.get(i)).getAppId());
        intent.putExtra("developer", ((AppItem)search.searchResults.get(i)).getDeveloper());
        intent.putExtra("genre", ((AppItem)search.searchResults.get(i)).getGenre());
        intent.putExtra("free", ((AppItem)search.searchResults.get(i)).getFree());
        intent.putExtra("price", ((AppItem)search.searchResults.get(i)).getPrice());
        intent.putExtra("description", ((AppItem)search.searchResults.get(i)).getDescription());
        intent.putExtra("review", ((AppItem)search.searchResults.get(i)).getReview());
        intent.putExtra("score", ((AppItem)search.searchResults.get(i)).getScore());
        intent.putExtra("size", ((AppItem)search.searchResults.get(i)).getSize());
        intent.putExtra("version", ((AppItem)search.searchResults.get(i)).getVersion());
        search.startActivity(intent);
    }
    SearchItemClickListener(Search search1)
    {
        search = search1;
    }
}
