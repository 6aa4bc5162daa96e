/*
 * Forwards the ad-loaded callback to the list screen so that the list screen shows its
 * interstitial ad as soon as the ad finishes loading.
 */
package com.jalvera.appmarket;

import com.google.android.gms.ads.AdListener;

class AppListAdListener extends AdListener {
    final AppList appList;

    AppListAdListener(AppList list) {
        appList = list;
    }

    @Override
    public void onAdLoaded() {
        appList.showInterstitialAd();
    }
}
