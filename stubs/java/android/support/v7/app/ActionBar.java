package android.support.v7.app;

/**
 * Stand-in for the support library's action bar (not served here), over the framework's.
 */
public class ActionBar {
	private final android.app.ActionBar actionBar;

	ActionBar(android.app.ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void setHomeAsUpIndicator(int iconRes) {
		actionBar.setHomeAsUpIndicator(iconRes);
	}

	public void setDisplayHomeAsUpEnabled(boolean show) {
		actionBar.setDisplayHomeAsUpEnabled(show);
	}
}
