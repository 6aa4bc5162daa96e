package com.jalvera.appmarket;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 /**
  * Only hides the progress bar. The list keeps whatever it showed.
  */
 class SearchErrorListener implements Response.ErrorListener {
    final Search search;

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
    	search.progressBar.setVisibility(8);
    }

    SearchErrorListener(Search search1) {
        search = search1;
    }
}
