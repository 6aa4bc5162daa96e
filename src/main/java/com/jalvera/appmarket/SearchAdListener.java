/*
 * Forwards the ad-loaded callback to the search screen so that its interstitial is shown as soon
 * as it loads.
 */
package com.jalvera.appmarket;

import com.google.android.gms.ads.AdListener;

 class SearchAdListener extends AdListener {
    final Search search;

    SearchAdListener(Search search) {
        this.search = search;
    }

    @Override
    public void onAdLoaded() {
        search.showInterstitialAd();
    }
}
