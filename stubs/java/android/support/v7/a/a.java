package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar (not served here), over the framework's.
 */
public class a {
	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** The icon of the home button. */
	public void a(int iconRes) {
		actionBar.setHomeAsUpIndicator(iconRes);
	}

	/** Shows or hides the home button. */
	public void a(boolean show) {
		actionBar.setDisplayHomeAsUpEnabled(show);
	}
}
