/*
 * Stand-in for com.google.ads.AdView of the earlier AdMob SDK (an ad service, not rebuilt, not
 * served): an empty banner view that loads nothing and tells its listener the load failed with
 * no fill, so the app's banner images come back.
 */
package com.google.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;

	/**
	 * Ad size and unit id set in the layout go unread here, while the real view reads them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				if (adListener != null) {
					adListener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NO_FILL);
				}
			}
		});
	}

	public void stopLoading() {
		handler.removeCallbacksAndMessages(null);
	}

	public void destroy() {
		adListener = null;
		stopLoading();
	}
}
