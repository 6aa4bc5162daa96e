package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base (not served here), over the framework's
 * Activity: the toolbar becomes the framework action bar.
 */
public class e extends Activity {
	/** Sets the toolbar as the action bar. */
	public void a(android.widget.Toolbar toolbar) {
		setActionBar(toolbar);
	}

	/** The action bar. */
	public a g() {
		return new a(getActionBar());
	}

	/** The fragment manager. */
	public android.support.v4.app.FragmentManager f() {
		return new android.support.v4.app.FragmentManager(getFragmentManager());
	}
}
