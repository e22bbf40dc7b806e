/*
 * Stand-in for com.google.ads.AdRequest of the earlier AdMob SDK (an ad service, not rebuilt,
 * not served): an empty request and the reasons a load fails.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
