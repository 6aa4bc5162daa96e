package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's drawer toggle (not served here): the toolbar's navigation
 * button opens the drawer and closes it again, and its description tells which it will do.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
	private final DrawerLayout drawerLayout;
	private final Toolbar toolbar;
	private final int openDescription, closeDescription;

	public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar,
			int openDescription, int closeDescription) {
		this.drawerLayout = drawerLayout;
		this.toolbar = toolbar;
		this.openDescription = openDescription;
		this.closeDescription = closeDescription;
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (drawerLayout.isDrawerOpen()) {
					drawerLayout.closeDrawers();
				} else {
					drawerLayout.openDrawer();
				}
			}
		});
	}

	/** Brings the navigation button in line with the drawer. */
	public void syncState() {
		// Only the content description changes here, whereas the support library's syncState also
		// sets the state of the drawer indicator icon.
		toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? closeDescription
				: openDescription);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		syncState();
	}

	@Override
	public void onDrawerOpened(View drawer) {
		syncState();
	}

	@Override
	public void onDrawerClosed(View drawer) {
		syncState();
	}
}
