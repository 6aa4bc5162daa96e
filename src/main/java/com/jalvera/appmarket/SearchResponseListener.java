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

    public void parseSearchResults(JSONObject jsonobject) {
        Log.d("Response--", "" + jsonobject);
        // The bar is hidden before parsing, even if parsing fails.
        search.progressBar.setVisibility(View.GONE);
        try {
            // Throws if "data" is missing or not an array.
            JSONArray jsonarray = jsonobject.getJSONArray("data");
            int i = 0;
            while (i < jsonarray.length()) {
                AppItem appitem = new AppItem();
                JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                // getString throws JSONException for any missing key. That ends the loop, and the
                // adapter below is not set. Items added before the failure stay in searchResults.
                appitem.setTitle(jsonobject1.getString("title"));
                appitem.setIcon(jsonobject1.getString("icon"));
                appitem.setAppId(jsonobject1.getString("app_id"));
                appitem.setDeveloper(jsonobject1.getString("developer"));
                appitem.setGenre(jsonobject1.getString("genre"));
                appitem.setFree(jsonobject1.getString("free"));
                appitem.setPrice(jsonobject1.getString("price"));
                appitem.setDescription(jsonobject1.getString("description"));
                appitem.setReview(jsonobject1.getString("review"));
                appitem.setScore(jsonobject1.getString("score"));
                appitem.setSize(jsonobject1.getString("size"));
                appitem.setVersion(jsonobject1.getString("version"));
                // Appended, never replaced, so results from earlier responses remain.
                search.searchResults.add(appitem);
                i++;
            }            search.resultsAdapter = new AppListAdapter(search,  R.id.list, search.searchResults);
            search.resultsList.setAdapter(search.resultsAdapter);
        }
        catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

    SearchResponseListener(Search search1) {
        search = search1;
    }
}
