/*
 * Stand-in for com.google.ads.Ad of the earlier AdMob SDK (an ad service, not rebuilt, not
 * served): what an ad listener is handed.
 */
package com.google.ads;

public interface Ad {
	void stopLoading();
}
