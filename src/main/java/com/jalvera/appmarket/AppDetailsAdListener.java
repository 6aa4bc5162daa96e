/*
 * Loads the app details only after the ad has finished loading: onAdLoaded calls loadDetails on
 * the screen.
 */
package com.jalvera.appmarket;

import com.google.android.gms.ads.AdListener;

class AppDetailsAdListener extends AdListener {
    final Apps_Details details;

    AppDetailsAdListener(Apps_Details details) {
        this.details=details;
    }

    @Override
    public void onAdLoaded() {
        details.loadDetails();
    }
}
