/*
 * Stand-in for com.facebook.appevents.AppEventsLogger (Facebook's ad measurement, not rebuilt):
 * app activation is accepted and nothing is sent.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context) {
	}

	public static void deactivateApp(Context context) {
	}
}
