/*
 * Stand-in for com.facebook.FacebookSdk (Facebook's ad measurement, not rebuilt): starting it
 * sets nothing up, as no events are ever sent.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	public static void sdkInitialize(Context context) {
	}
}
