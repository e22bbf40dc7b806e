/*
 * Lazily creates one shared instance that holds the application context. It sends each category
 * and action pair as a Google Analytics event through GlobalClass's tracker.
 */
package com.lornetro.ads;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.lornetro.kidsduaseries.GlobalClass;

/**
 * Sends event hits through the tracker GlobalClass builds.
 */
public class AnalyticSingaltonClass {

	private static AnalyticSingaltonClass instance;
	private final GlobalClass mGlobal;

	private AnalyticSingaltonClass(Context context) {
		mGlobal = (GlobalClass) context.getApplicationContext();
	}

	/**
	 * Synchronized so that two threads cannot each create an instance. Any context passed on a
	 * later call is ignored.
	 */
	public static synchronized AnalyticSingaltonClass getInstance(Context context) {
		if (instance == null) {
			instance = new AnalyticSingaltonClass(context);
		}
		return instance;
	}

	public void sendEventAnalytics(String category, String action) {
		mGlobal.getTracker().send(new HitBuilders.EventBuilder()
				.setCategory(category).setAction(action).build());
	}
}
