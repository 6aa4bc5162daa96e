/*
 * loadAd only starts an asynchronous ad load, so the ad is not yet showing when onBackPressed runs
 * right after it.
 */
package com.jalvera.appmarket;

import android.view.View;

/**
 * Loads the interstitial with AppList's stored request, then goes back. The same pattern is used
 * in SearchBackClickListener.
 */
class AppListBackClickListener implements android.view.View.OnClickListener {
    final AppList appList;

    @Override
    public void onClick(View view) {
        appList.interstitialAd.loadAd(appList.interstitialAdRequest);
        appList.onBackPressed();
    }

    AppListBackClickListener(AppList appList)
    {
        this.appList = appList;
    }
	 

}
