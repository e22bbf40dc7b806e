/*
 * Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads (an ad service, not
 * rebuilt): an empty banner view that loads nothing and tells its listener the load failed
 * with no fill, so the app's fallback runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** The answer goes to the listener held when it arrives: none after destroy(). */
	public void loadAd(AdRequest request) {
		AdRequest.reportNoFill(new AdListener() {
			public void onAdFailedToLoad(int errorCode) {
				if (adListener != null) {
					adListener.onAdFailedToLoad(errorCode);
				}
			}
		});
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
		adListener = null;
	}
}
