package com.jalvera.appmarket;

import com.google.android.gms.ads.a_2;

/**
 * Forwards the ad listener callback to AppList.showInterstitialAd.
 */
class AppListAdListener extends a_2 {
    final AppList appList;

    AppListAdListener(AppList list) {
        appList = list;
    }

    @Override
    public void a() {
        appList.showInterstitialAd();
    }
}
