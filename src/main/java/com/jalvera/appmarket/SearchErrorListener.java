/*
 * Hides the search screen's progress bar on any failed request; the results list is left as it
 * was, and nothing is reported.
 */
package com.jalvera.appmarket;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class SearchErrorListener implements Response.ErrorListener {
    final Search search;

    @Override
    public void onErrorResponse(VolleyError error) {
    	search.progressBar.setVisibility(View.GONE);
    }

    SearchErrorListener(Search search) {
        this.search = search;
    }
}
