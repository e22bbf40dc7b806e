/*
 * Each screen wraps its AdView and fallback ImageView in one of these and calls startAdsCall,
 * stopAdsCall and destroyAds from its lifecycle. A single Runnable on a Handler checks
 * connectivity. Online, it requests an ad and leaves visibility to the AdListener. Offline, it
 * shows the image and reposts itself after networkRefreshTime.
 */
package com.lornetro.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner loop of a screen: a network ad is requested while online and retried every 10 s while
 * offline. The custom ad image shows whenever no network ad is shown.
 */
public class GoogleAds {

	private static final String LOG_TAG = "Ads";
	private static final String PROMOTION_URL = "http://www.promo-one.example/";

	private final Activity mActivity;
	private final AdView adview;
	private final ImageView adImage;
	/**
	 * new Handler() binds to the constructing thread's Looper, so the object must be built on a
	 * thread that has one, normally the main thread.
	 */
	private final Handler adsHandler = new Handler();
	private int networkRefreshTime = 10000;

	private final Runnable sendUpdatesAdsToUI = new Runnable() {
		public void run() {
			Log.v(LOG_TAG, "Recall");
			updateUIAds();
		}
	};

	public GoogleAds(Activity activity, AdView adview, ImageView adImage) {
		this.mActivity = activity;
		this.adview = adview;
		this.adImage = adImage;
		setAdsListener();
	}

	private boolean isNetworkConnected() {
		ConnectivityManager mgr = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();
		// A null NetworkInfo, as when no network is active, counts as offline.
		return (netInfo != null && netInfo.isConnected() && netInfo.isAvailable());
	}

	private void showAdImage(boolean show) {
		adImage.setVisibility(show ? View.VISIBLE : View.GONE);
		adview.setVisibility(show ? View.GONE : View.VISIBLE);
	}

	private void updateUIAds() {
		if (isNetworkConnected()) {
			// Only the offline branch reposts. Once a request is made, nothing retries until
			// startAdsCall runs again, and a failed load just leaves the image showing.
			adview.loadAd(new AdRequest.Builder().build());
		} else {
			showAdImage(true);
			// Removing first keeps at most one retry pending.
			adsHandler.removeCallbacks(sendUpdatesAdsToUI);
			adsHandler.postDelayed(sendUpdatesAdsToUI, networkRefreshTime);
		}
	}

	public void startAdsCall() {
		Log.i(LOG_TAG, "Starts");
		// The image stays up until a load succeeds, so the banner area is filled while the request
		// is pending.
		showAdImage(true);
		adview.resume();
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		// A zero delay still runs on a later pass of the looper, not inside this call.
		adsHandler.postDelayed(sendUpdatesAdsToUI, 0);
	}

	public void stopAdsCall() {
		Log.e(LOG_TAG, "Ends");
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		adview.pause();
	}

	public void destroyAds() {
		Log.e(LOG_TAG, "Destroy");
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		adview.destroy();
	}

	/**
	 * Opens the promotion the custom ad image shows.
	 */
	public void onBannerClick() {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PROMOTION_URL)));
	}

	private void setAdsListener() {
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.d(LOG_TAG, "onAdFailedToLoad: " + errorCode);
				showAdImage(true);
			}

			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
				showAdImage(false);
			}
		});
	}
}
