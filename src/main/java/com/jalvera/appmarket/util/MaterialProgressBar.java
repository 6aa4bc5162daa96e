/*
 * Adds nothing to ProgressBar; with only the two-argument constructor, it is built by layout
 * inflation.
 */
package com.jalvera.appmarket.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs.
 */
public class MaterialProgressBar extends ProgressBar {
	public MaterialProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
