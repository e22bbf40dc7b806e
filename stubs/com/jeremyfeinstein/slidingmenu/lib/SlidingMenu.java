/*
 * Stand-in for com.jeremyfeinstein.slidingmenu.lib.SlidingMenu (not served): a small working
 * replacement. Attached to an activity it lies over the content; setMenu inflates the menu layout
 * into it, so the activity's findViewById finds the menu's views; the menu shows at the side the
 * mode names, as wide as the screen less the behind offset, and is shown, hidden and toggled.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_CONTENT = 1;

	private int mode = LEFT;
	private int behindOffset = 0;

	public SlidingMenu(Context context) {
		super(context);
		setVisibility(View.GONE);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Ignored, so no swipe opens this menu as the library's would.
	 */
	public void setTouchModeAbove(int touchMode) {
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
	}

	/**
	 * Ignored: nothing fades here, unlike the library.
	 */
	public void setFadeDegree(float degree) {
	}

	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutResId) {
		removeAllViews();
		View menu = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
		int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
		addView(menu, new LayoutParams(width, LayoutParams.MATCH_PARENT,
				mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT));
	}

	public void showMenu() {
		setVisibility(View.VISIBLE);
	}

	/**
	 * The library shows a separately set secondary menu, but this shows the only one.
	 */
	public void showSecondaryMenu() {
		showMenu();
	}

	public void toggle() {
		setVisibility(getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
