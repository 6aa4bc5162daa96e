package android.support.design.widget;

import android.view.MenuItem;

/**
 * Stand-in for the design library's navigation item listener (not served here): a(item) on a tap.
 */
public interface k {
	boolean a(MenuItem item);
}
