/*
 * Turns a search response into list rows. Each object in the "data" array becomes one AppItem
 * appended to the search activity's searchResults. A new AppListAdapter over that list is then set
 * on the result list.
 */
package com.jalvera.appmarket;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.jalvera.appmarket.util.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 class SearchResponseListener implements Response.Listener<JSONObject> {
    final Search search;

    @Override
    public void onResponse(JSONObject response) {
        parseSearchResults(response);
    }

    public void parseSearchResults(JSONObject response) {
        Log.d("Response--", "" + response);
        // The bar is hidden before parsing, even if parsing fails.
        search.progressBar.setVisibility(View.GONE);
        try {
            // A missing or non-array "data" field throws JSONException, which is caught below, so
            // no adapter is set.
            JSONArray data = response.getJSONArray("data");
            int i = 0;
            while (i < data.length()) {
                AppItem item = new AppItem();
                // Every key is read with getString, so an absent key throws and stops the loop;
                // items added before it stay in searchResults, but the adapter line is skipped.
                JSONObject obj = data.getJSONObject(i);
                item.setTitle(obj.getString("title"));
                item.setIcon(obj.getString("icon"));
                item.setAppId(obj.getString("app_id"));
                item.setDeveloper(obj.getString("developer"));
                item.setGenre(obj.getString("genre"));
                item.setFree(obj.getString("free"));
                item.setPrice(obj.getString("price"));
                item.setDescription(obj.getString("description"));
                item.setReview(obj.getString("review"));
                item.setScore(obj.getString("score"));
                item.setSize(obj.getString("size"));
                item.setVersion(obj.getString("version"));
                search.searchResults.add(item);
                i++;
            }            search.resultsAdapter = new AppListAdapter(search,  R.id.list, search.searchResults);
            search.resultsList.setAdapter(search.resultsAdapter);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    SearchResponseListener(Search search) {
        this.search = search;
    }
}
