package com.jalvera.appmarket;

import android.view.View;
import android.widget.Toast;

class MainErrorListener implements com.a.a.u {
    final MainActivity activity ;

    MainErrorListener(MainActivity activity)
    {
        this.activity = activity ;
    }

    @Override
    public void a(com.a.a.aa error) {
        // Every error hides the spinner and shows the same toast; the error is printed, not shown.
        activity .progressBar.setVisibility(View.GONE);
        Toast.makeText(activity .getApplicationContext(),"Make sure Internet is on",Toast.LENGTH_LONG).show();
        error.printStackTrace();
    }
}
