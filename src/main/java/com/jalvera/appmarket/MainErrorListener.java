/*
 * Handles a failed home-screen request. It hides the progress bar, shows the same long toast
 * asking for Internet whatever the error was, and prints the stack trace.
 */
package com.jalvera.appmarket;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainErrorListener implements Response.ErrorListener {
    final MainActivity activity ;

    MainErrorListener(MainActivity activity)
    {
        this.activity = activity ;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity .progressBar.setVisibility(View.GONE);
        Toast.makeText(activity .getApplicationContext(),"Make sure Internet is on",Toast.LENGTH_LONG).show();
        error.printStackTrace();
    }
}
