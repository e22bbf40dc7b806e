/*
 * Holds one InterstitialAd built on the application context. firstInterstitialLoad requests the
 * first ad, and showInterstitial shows it only if it has loaded. Each close notifies the current
 * listener and then requests the next ad.
 */
package com.lornetro.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial for the whole app: loaded once at start, shown when loaded, and loaded again
 * after it is closed.
 */
public class InterstitialAdSingleton {

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private static InterstitialAdSingleton instance;

	private final InterstitialAd interstitialAd;
	/**
	 * Only one listener is held at a time, so each setInterstitialAdListner call replaces the
	 * previous one. When this is null, the close goes unreported.
	 */
	private InterstitialAdListener listener;
	private boolean firstLoadDone = false;

	private InterstitialAdSingleton(Context context) {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				if (listener != null) {
					listener.adClosed();
				}
				loadInterstitial();
			}
		});
	}

	public static synchronized InterstitialAdSingleton getInstance(Context context) {
		if (instance == null) {
			instance = new InterstitialAdSingleton(context.getApplicationContext());
		}
		return instance;
	}

	public void firstInterstitialLoad() {
		// The flag means repeated calls from several screens request the ad only once.
		if (!firstLoadDone) {
			firstLoadDone = true;
			loadInterstitial();
		}
	}

	private void loadInterstitial() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void showInterstitial() {
		// When nothing has loaded yet, this call does nothing and the listener is never told.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void setInterstitialAdListner(InterstitialAdListener listener) {
		this.listener = listener;
	}
}
