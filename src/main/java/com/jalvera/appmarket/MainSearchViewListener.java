package com.jalvera.appmarket;

class MainSearchViewListener implements com.search.material.library.l {
    final MainActivity activity;

    MainSearchViewListener(MainActivity activity)
    {
        this.activity = activity;
    }
    /**
     * Both callbacks have empty bodies, so these events trigger nothing.
     */
    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

}
