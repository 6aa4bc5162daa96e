package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base (not served here), over the framework's
 * Activity: the toolbar becomes the framework action bar.
 */
public class AppCompatActivity extends Activity {
	public void setSupportActionBar(android.widget.Toolbar toolbar) {
		setActionBar(toolbar);
	}

	/**
	 * Never null here, even with no framework action bar, whereas AppCompatActivity returns null
	 * when there is none; each call also builds a new wrapper.
	 */
	public ActionBar getSupportActionBar() {
		return new ActionBar(getActionBar());
	}

	public android.support.v4.app.FragmentManager getSupportFragmentManager() {
		return new android.support.v4.app.FragmentManager(getFragmentManager());
	}
}
