package com.jalvera.appmarket;

import android.content.Intent;

class MainSearchListener implements com.search.material.library.j {
    final MainActivity activity;

    MainSearchListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean a(String query) {
        Intent intent = new Intent(activity,
                Search.class);

        // Passed under the key "sword"; prefixing "" turns a null query into the text "null".
        intent.putExtra("sword", "" + query);
        activity.startActivity(intent);
        return false;
    }

    @Override
    public boolean b(String newText) {
        return false;
    }
}
