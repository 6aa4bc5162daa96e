/*
 * Back-button click handler that saves the shown item through details.helper first, then leaves
 * through onBackPressed.
 */
package com.jalvera.appmarket;

import android.view.View;

class AppDetailsBackClickListener implements View.OnClickListener {
    final Apps_Details details;

    AppDetailsBackClickListener(Apps_Details details) {
        this.details=details;
    }

    @Override
    public void onClick(View v) {
        details.helper.save(details.item);
        details.onBackPressed();
    }
}
