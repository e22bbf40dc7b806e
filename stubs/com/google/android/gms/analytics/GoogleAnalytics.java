/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics). The only
 * served version, play-services-analytics 8.4.0, cannot load beside the Play services 17 that
 * firebase-messaging brings. This one hands out trackers whose hits go to the log.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
