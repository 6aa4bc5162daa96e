package com.jalvera.appmarket;

import com.google.android.gms.ads.a_2;

 /**
  * Forwards the ad listener callback to Search.showInterstitialAd.
  */
 class SearchAdListener extends a_2 {
    final Search search;

    SearchAdListener(Search search1) {
        search = search1;
    }

    @Override
    public void a() {
        search.showInterstitialAd();
    }
}
