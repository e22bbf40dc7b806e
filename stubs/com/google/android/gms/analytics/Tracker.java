/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics; see GoogleAnalytics):
 * each hit gets the tracking id and the screen name set, and is written to the log under "GAv4"
 * instead of being sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<String, String>(params);
		hit.put("&tid", trackingId);
		if (screenName != null) {
			hit.put("&cd", screenName);
		}
		Log.v("GAv4", "Hit: " + hit);
	}
}
