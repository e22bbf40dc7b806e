/*
 * Called once per close, before the next ad is requested.
 */
package com.lornetro.ads;

/**
 * Told by InterstitialAdSingleton when the interstitial it showed is closed.
 */
public interface InterstitialAdListener {
	void adClosed();
}
