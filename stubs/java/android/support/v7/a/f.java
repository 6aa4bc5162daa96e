package android.support.v7.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's drawer toggle (not served here): the toolbar's navigation
 * button opens the drawer and closes it again, and its description tells which it will do.
 */
public class f implements DrawerLayout.DrawerListener {
	private final DrawerLayout drawerLayout;
	private final Toolbar toolbar;
	private final int openDescription, closeDescription;

	public f(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar,
			int openDescription, int closeDescription) {
		this.drawerLayout = drawerLayout;
		this.toolbar = toolbar;
		this.openDescription = openDescription;
		this.closeDescription = closeDescription;
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (drawerLayout.isDrawerOpen()) {
					drawerLayout.b();
				} else {
					drawerLayout.openDrawer();
				}
			}
		});
	}

	/** Brings the navigation button in line with the drawer. */
	public void a() {
		toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? closeDescription
				: openDescription);
	}

	public void a(Configuration newConfig) {
		a();
	}

	@Override
	public void onDrawerOpened(View drawer) {
		a();
	}

	@Override
	public void onDrawerClosed(View drawer) {
		a();
	}
}
