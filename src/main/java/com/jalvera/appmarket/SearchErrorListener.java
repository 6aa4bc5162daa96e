package com.jalvera.appmarket;

 /**
  * Only hides the progress bar. The list keeps whatever it showed.
  */
 class SearchErrorListener implements com.a.a.u {
    final Search search;

    @Override
    public void a(com.a.a.aa volleyerror) {
    	search.progressBar.setVisibility(8);
    }

    SearchErrorListener(Search search1) {
        search = search1;
    }
}
