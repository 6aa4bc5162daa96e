package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction (not served here), over the
 * framework's.
 */
public class ad {
	private final FragmentTransaction transaction;

	ad(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** Replaces the fragment in the container. */
	public ad a(int containerId, m fragment) {
		transaction.replace(containerId, fragment);
		return this;
	}

	/** Commits. */
	public int a() {
		return transaction.commit();
	}
}
