/*
 * Handles the search toolbar's back arrow: it starts loading the interstitial ad, then leaves
 * through the activity's normal back handling.
 */
package com.jalvera.appmarket;

import android.view.View;

class SearchBackClickListener implements android.view.View.OnClickListener {
    final Search search;

    @Override
    public void onClick(View view) {
        search.interstitialAd.loadAd(search.interstitialAdRequest);
        search.onBackPressed();
    }

    SearchBackClickListener(Search search)
    {
        this.search = search;
    }
}
