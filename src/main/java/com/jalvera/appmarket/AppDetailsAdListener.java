package com.jalvera.appmarket;

import com.google.android.gms.ads.a_2;

class AppDetailsAdListener extends a_2 {
    final Apps_Details details;

    AppDetailsAdListener(Apps_Details details) {
        this.details=details;
    }

    @Override
    public void a() {
        // This callback triggers details.loadDetails and does nothing else.
        details.loadDetails();
    }
}
