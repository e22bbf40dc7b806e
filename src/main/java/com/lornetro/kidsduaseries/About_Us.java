/*
 * Shows the about screen with a three-colour title and runs a promo banner rotation that gives way
 * to a network ad when the device is online. onResume starts a worker thread that sleeps for
 * timerValue milliseconds and then posts to myHandler. Each handler tick advances adCount, shows
 * the next banner or requests an ad, sets the next delay and starts a fresh worker, so the loop
 * keeps one sleeping worker per cycle. adCount, timerValue, setListener and thread are shared by
 * the handler, MyAdListener and the lifecycle methods, and onPause and onStop interrupt the worker
 * to halt the loop.
 */
package com.lornetro.kidsduaseries;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdView;

public class About_Us extends Activity implements Runnable {

	ImageView adImg;
	AdView adview;
	AdRequest re;
	Thread thread;
	/**
	 * Banner step: 1 to 4 show adbanner1 to adbanner4, and any value from 5 up takes the
	 * network-ad branch instead.
	 */
	int adCount = 1;
	/**
	 * Delay in milliseconds for the next worker's sleep; the worker reads it when it starts
	 * sleeping, so it has to be set before thread.start().
	 */
	int timerValue = 1500;
	/**
	 * True once MyAdListener is attached, so repeated ad loads reuse it; cleared whenever the loop
	 * falls back to banners.
	 */
	Boolean setListener = false;
	int checkAsian = 0;

	private TextView Header_Title;
	private TextView TitleTV1;

	String Text = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.about_us);

		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		// The ad view stays hidden until onReceiveAd reports an ad, so only the banner image shows
		// at first.
		adview.setVisibility(View.GONE);

		Typeface font1 = Typeface.createFromAsset(getAssets(), "creative.ttf");

		// Html.fromHtml turns these font tags into three differently coloured words.
		Text = "<font color='#E7CB59'>KIDS</font> " + "<font color='#F54F44'>DUA</font> " + "<font color='#15A27C'>SERIES</font> ";

		Header_Title = (TextView) findViewById(R.id.Header_Title_TV);
		TitleTV1 = (TextView) findViewById(R.id.Title_TV1);

		TitleTV1.setTypeface(font1);
		Header_Title.setTypeface(font1);

		TitleTV1.setText(Html.fromHtml(Text));
	}

	@Override
	protected void onResume() {

		super.onResume();

		timerValue = 3000;

		thread = new Thread(this);
		thread.start();
		checkAsian = ((GlobalClass) getApplication()).getChkAsianCountry();

		// Starting at 1 shows adbanner1 now and adbanner2 on the first tick; starting at 5 makes
		// the first tick reach 6 and go straight to the ad branch.
		if (checkAsian == 0) {
			adCount = 1;
			adImg.setImageResource(R.drawable.adbanner1);
		} else {
			adCount = 5;
			adImg.setImageResource(R.drawable.q_banner);
		}

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

		finish();
	}

	@Override
	public void run() {

		try {

			// An interrupt during this sleep throws InterruptedException, which is caught here, so
			// an interrupted worker ends without posting a tick.
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);

		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	// Cycles through the banner images, then loads a network ad when online
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Example with checkAsian 0 and no network: ticks give 2, 3 and 4, then 5 takes the
			// else branch, adCount resets to 0, and the 1 ms delay brings the next tick straight
			// back to 1 and adbanner1.
			adCount++;

			if (adCount == 1) {

				adImg.setImageResource(R.drawable.adbanner1);
				timerValue = 2000;

			} else if (adCount == 2) {

				adImg.setImageResource(R.drawable.adbanner2);
				timerValue = 2000;

			} else if (adCount == 3) {

				adImg.setImageResource(R.drawable.adbanner3);
				timerValue = 2000;

			} else if (adCount == 4) {

				adImg.setImageResource(R.drawable.adbanner4);
				timerValue = 2000;
			}

			else {

				if (isNetworkConnected()) {

					if (!setListener) {

						adview.setAdListener(new MyAdListener());

						setListener = true;

					}
					// While online, adCount keeps rising past 5, so every tick after the 15-second
					// wait lands here and requests a fresh ad.
					re = new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
				}

				else {

					if (checkAsian == 1) {

						adCount = 5;
						adImg.setImageResource(R.drawable.q_banner);

					} else {

						adCount = 0;
					}

					if (adImg.getVisibility() == View.GONE) {

						adImg.setVisibility(View.VISIBLE);
						adview.setVisibility(View.GONE);
					}
					timerValue = 1;

					setListener = false;
					adview.stopLoading();

				}

			}

			// This worker has already posted the tick, so interrupting it changes nothing; the new
			// worker carries the delay set above.
			thread.interrupt();
			thread = new Thread(About_Us.this);
			thread.start();
		}
	};

	private class MyAdListener implements AdListener {

		public void onReceiveAd(Ad arg0) {

			if (adview.getVisibility() == View.GONE) {

				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
		};

		public void onFailedToReceiveAd(Ad ad, ErrorCode error) {

			if (adImg.getVisibility() == View.GONE) {

				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			// Resetting to 0 with a 1 ms delay sends the loop back to adbanner1, and the interrupt
			// stops the worker sleeping out the 15-second ad delay so it posts no second tick.
			adCount = 0;
			timerValue = 1;

			setListener = false;
			adview.stopLoading();

			thread.interrupt();
			thread = new Thread(About_Us.this);
			thread.start();
		}

		public void onDismissScreen(Ad arg0) {

			arg0.stopLoading();

		}

		public void onLeaveApplication(Ad arg0) {
		};

		public void onPresentScreen(Ad arg0) {
		};
	}

	public void onClickAdImage(View view) {

		if (checkAsian == 0) {

			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo-one.example/"));
			startActivity(browserIntent);

		} else {

			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo-two.example/"));
			startActivity(browserIntent);
		}
	}

	@Override
	protected void onStop() {

		super.onStop();

		adview.stopLoading();

		if (thread != null) {

			thread.interrupt();
		}
	}

	@Override
	protected void onPause() {

		super.onPause();

		adview.stopLoading();

		if (thread != null) {

			thread.interrupt();
		}
	}

	public boolean isNetworkConnected() {

		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when no network is active, so the null check comes
		// first.
		return (netInfo != null && netInfo.isConnected() && netInfo.isAvailable());
	}

}
