/*
 * Shows and edits the reading settings (Arabic font style and size, translation language,
 * transliteration and the daily notification), previewing each change on a sample Arabic text
 * view. initializeSettings loads stored values from SharedPref into fields. Edits then live only
 * in those fields until Save or a confirmed Reset writes them back through
 * handleInterstatialClose, which also sets or cancels the daily alarm. Font sizes come from
 * per-device-size tables in GlobalClass, indexed by the seek bar position. Unless the app is
 * purchased, a banner is refreshed while the screen is in the foreground and an interstitial is
 * requested on leaving.
 */
package com.lornetro.kidsduaseries;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.alarm.AlarmHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lornetro.ads.GoogleAds;
import com.lornetro.ads.InterstitialAdListener;
import com.lornetro.ads.InterstitialAdSingleton;

/**
 * Acts as its own listener for the seek bar, the item selection callback, the option buttons and
 * the interstitial close callback, so all of them share the fields below.
 */
public class SettingsActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, AdapterView.OnItemSelectedListener, View.OnClickListener, InterstitialAdListener
{
	private TextView tvArabic, tvTrans, tvTransliteration, fontStyle, fontSize, theme, translationButton;
	private ImageView notificationButton, resetImage, saveImage, transliterationButton;

	private SeekBar seekControl;
	private TextView txtFont1, txtFont2, txtFont3;
	private SharedPref appPref;

	/**
	 * Values of the numeric tags set on the option views; buttonclick parses a view's tag and
	 * switches on these.
	 */
	public static final int
			btn_translation = 1,
			btn_transliteration = 2,
			btn_font_Style_1 = 3,
			btn_font_Style_2 = 4,
			btn_font_Style_3 = 5,
			btn_notification = 6;
	private GlobalClass mGlobalClass;
	/**
	 * topPadding and smallPaddingTop are overwritten per device size in initializeSettings;
	 * faceArabic is the selected Arabic style, 1 to 3.
	 */
	private int topPadding = 10, smallPaddingTop = 5, faceArabic = 1, indexTranslation;
	private boolean chkTranslation = true, chkTransliteration = true, chkNotification = false;
	/**
	 * f_index is the font size step shared by the seek bar and both size tables; -1 means not yet
	 * loaded.
	 */
	private int f_index = -1, fontEnglish, fontArabic;
	private int index;
	/**
	 * These start empty and are filled only for a recognised device size; fontSize_A points at one
	 * of the two Arabic tables depending on the chosen style.
	 */
	private int fontSize_A[] = {};
	private int fontSize_A_1[] = {}, fontSize_A_2[] = {};
	private int fontSize_E[] = {};
	Handler handlerInterstitial;
	Runnable runnableInterstitial;
	GoogleAds googleAds;
	private static final String LOG_TAG = "Ads";
	AdView adview;

	String [] arrTranslation;

	/**
	 * clickPosition tells handleInterstatialClose which action to apply: 1 saves, 2 resets.
	 */
	int timer = 0, clickPosition = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// GlobalClass must be fetched before initializeContent, which reads its typefaces and size
		// tables; initializeAds runs last and creates adview, which onResume then uses.
		mGlobalClass = ((GlobalClass) getApplicationContext());
		appPref = new SharedPref(this);
		sendAnalyticsData();
		initializeContent();
		initializeAds();
	}

	private void initializeContent()
	{
		seekControl = (SeekBar) findViewById(R.id.seek_bar);
		// The listener is attached before initializeSettings calls setProgress, so that call can
		// reach onProgressChanged, which reads fontSize_A.
		seekControl.setOnSeekBarChangeListener(this);
		tvArabic = (TextView) findViewById(R.id.tv_arabic);
		tvTrans = (TextView) findViewById(R.id.tv_translation);
		tvTransliteration = (TextView) findViewById(R.id.tv_transliteration);
		fontStyle = (TextView) findViewById(R.id.tv_font_style);
		fontSize = (TextView) findViewById(R.id.tv_font_size);
		theme = (TextView) findViewById(R.id.tv_theme);
		txtFont1 = (TextView) findViewById(R.id.btn_fstyle_1);
		txtFont2 = (TextView) findViewById(R.id.btn_fstyle_2);
		txtFont3 = (TextView) findViewById(R.id.btn_fstyle_3);
		resetImage = (ImageView) findViewById(R.id.btn_reset);
		saveImage = (ImageView) findViewById(R.id.btn_save);
		translationButton = (TextView) findViewById(R.id.translationButton);
		transliterationButton = (ImageView) findViewById(R.id.transliterationButton);
		notificationButton = (ImageView) findViewById(R.id.notificationButton);

		txtFont1.setTypeface(mGlobalClass.faceArabic1);
		txtFont2.setTypeface(mGlobalClass.faceArabic2);
		txtFont3.setTypeface(mGlobalClass.faceArabic3);
		tvTrans.setTypeface(mGlobalClass.font, Typeface.BOLD);
		theme.setTypeface(mGlobalClass.font, Typeface.BOLD);
		tvTransliteration.setTypeface(mGlobalClass.font, Typeface.BOLD);
		fontStyle.setTypeface(mGlobalClass.font, Typeface.BOLD);
		fontSize.setTypeface(mGlobalClass.font, Typeface.BOLD);

		arrTranslation = getResources().getStringArray(R.array.select_translation);
		translationButton.setTypeface(mGlobalClass.font, Typeface.BOLD);

		// Loads stored values into the fields and views before the click listeners are attached.
		initializeSettings();

		translationButton.setOnClickListener(this);
		transliterationButton.setOnClickListener(this);
		notificationButton.setOnClickListener(this);
		txtFont1.setOnClickListener(this);
		txtFont2.setOnClickListener(this);
		txtFont3.setOnClickListener(this);

		// These two calls only register listeners on the reset and save images.
		onResetButtonClick();
		onSaveButtonClick();
	}

	private void sendAnalyticsData()
	{
		// Obtain the shared Tracker instance.
		GlobalClass application = (GlobalClass) getApplicationContext();
		Tracker mTracker = application.getTracker();
		mTracker.setScreenName("Settings Screen");
		mTracker.send(new HitBuilders.AppViewBuilder().build());
	}

	void initializeSettings()
	{
		String device = appPref.getDevice();

		indexTranslation = appPref.getTransLaguage();

		chkTransliteration = appPref.getBooleanData("TRANSLITERATION");

		chkNotification = appPref.getDailyNotification();

		f_index = appPref.getFontIndexData("fontIndex");

		fontArabic = appPref.getIntData("ARABIC_SIZE");

		fontEnglish = appPref.getIntData("ENGLISH_SIZE");

		faceArabic = appPref.getIntData("FONT_STYLE");

		// A stored index of -1 or a style of 0 is taken as nothing saved yet and replaced by the
		// defaults, step 2 and style 1.
		if (f_index == -1)
		{
			f_index = 2;
		}
		if (faceArabic == 0)
		{
			faceArabic = 1;
		}

		// Only small, medium and large fill the size tables, each with its own paddings; for
		// example medium gives topPadding 50 and smallPaddingTop 15.
		if (device.equals("small"))
		{
			topPadding = 40;
			smallPaddingTop = 5;
			fontSize_A_1 = mGlobalClass.fontSize_A_small;
			fontSize_A_2 = mGlobalClass.fontSize_A_small_1;
			fontSize_E = mGlobalClass.fontSize_E_small;
		}
		else if (device.equals("medium"))
		{
			topPadding = 50;
			smallPaddingTop = 15;
			fontSize_A_1 = mGlobalClass.fontSize_A_med;
			fontSize_A_2 = mGlobalClass.fontSize_A_med_1;
			fontSize_E = mGlobalClass.fontSize_E_med;
		}
		else if (device.equals("large"))
		{
			topPadding = 30;
			smallPaddingTop = 10;
			fontSize_A_1 = mGlobalClass.fontSize_A_large;
			fontSize_A_2 = mGlobalClass.fontSize_A_large_1;
			fontSize_E = mGlobalClass.fontSize_E_large;
		}

		setFontBG();

		// Style 1 uses the second Arabic table, styles 2 and 3 the first, and only style 2 gets
		// the top padding. This must happen before setProgress below, because onProgressChanged
		// indexes fontSize_A.
		if (faceArabic == 1)
		{
			fontSize_A = fontSize_A_2;
			tvArabic.setPadding(0, 0, 0, 0);
			tvArabic.setTypeface(mGlobalClass.faceArabic1);
		}
		else if (faceArabic == 2)
		{
			fontSize_A = fontSize_A_1;
			tvArabic.setPadding(0, topPadding, 0, 0);
			tvArabic.setTypeface(mGlobalClass.faceArabic2);
		}
		else if (faceArabic == 3)
		{
			fontSize_A = fontSize_A_1;
			tvArabic.setPadding(0, 0, 0, 0);
			tvArabic.setTypeface(mGlobalClass.faceArabic3);
		}

		// Sizes are derived from the stored step, so the loaded ARABIC_SIZE and ENGLISH_SIZE
		// values are replaced here. Example: step 2 on a medium device with style 2 gives
		// fontSize_A_med[2].
		fontArabic = fontSize_A[f_index];
		fontEnglish = fontSize_E[f_index];
		tvArabic.setTextSize(fontArabic);
		seekControl.setProgress(f_index);
		// indexTranslation must be a valid position in the select_translation array.
		translationButton.setText(arrTranslation[indexTranslation]);

		if (chkNotification)
		{
			notificationButton.setImageResource(R.drawable.toggle_on);
		}
		else
		{
			notificationButton.setImageResource(R.drawable.toggle_off);
		}

		if (chkTransliteration)
		{
			transliterationButton.setImageResource(R.drawable.toggle_on);
		}
		else
		{
			transliterationButton.setImageResource(R.drawable.toggle_off);
		}

		// Styles 1 and 3 get bottom padding of twice smallPaddingTop and style 2 gets it as top
		// padding, e.g. 30 and 15 on a medium device.
		txtFont1.setPadding(0, 0, 0, smallPaddingTop * 2);
		txtFont2.setPadding(0, smallPaddingTop, 0, 0);
		txtFont3.setPadding(0, 0, 0, smallPaddingTop * 2);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// A purchased app never starts the banner cycle and just hides the view; onPause and
		// onDestroy skip the ad calls under the same check.
		if (!mGlobalClass.isPurchase)
		{
			startAdsCall();
		}
		else
		{
			adview.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (!mGlobalClass.isPurchase)
		{
			stopAdsCall();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (!mGlobalClass.isPurchase)
		{
			destroyAds();
		}
	}

	public void onSaveButtonClick()
	{
		saveImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Saving runs handleInterstatialClose before the interstitial is requested, so
				// settings are stored whether or not an ad shows; finish then closes the activity.
				clickPosition = 1;
				handleInterstatialClose();
				showInterstitialAds();
				finish();
			}
		});
	}

	public void onResetButtonClick()
	{
		resetImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
				builder.setTitle("Reset Settings");
				builder.setMessage("App settings shall reset to default. Would you like to proceed?");

				builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int whichButton)
					{
						// Reset is applied and stored only after the user confirms with OK.
						clickPosition = 2;
						handleInterstatialClose();
						showInterstitialAds();
						finish();
					}
				});

				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int whichButton)
					{
						// Cancel shows an interstitial without registering this activity as its
						// listener.
						if (!mGlobalClass.isPurchase)
						{
							InterstitialAdSingleton mInterstitialAdSingleton = InterstitialAdSingleton.getInstance(SettingsActivity.this);
							mInterstitialAdSingleton.showInterstitial();
						}
					}
				});

				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	public void buttonclick(View v)
	{
		// Each option view's tag must be a numeric string matching one of the btn_ constants;
		// other numbers fall to the default case. Toggles here change only fields and images, and
		// nothing is stored until Save.
		int tag = Integer.parseInt(v.getTag().toString());
		switch (tag)
		{
			case btn_translation:
				setTranslations();
				break;

			case btn_transliteration:
				if (chkTransliteration)
				{
					chkTransliteration = false;
					transliterationButton.setImageResource (R.drawable.toggle_off);
				}
				else
				{
					chkTransliteration = true;
					transliterationButton.setImageResource (R.drawable.toggle_on);
				}

				break;
			// Each style branch recomputes the Arabic size at the current step from that style's
			// table, so switching style keeps the seek position.
			case btn_font_Style_1:
				faceArabic = 1;
				setFontBG();
				fontSize_A = fontSize_A_2;
				fontArabic = fontSize_A[f_index];
				tvArabic.setTextSize(fontArabic);
				tvArabic.setPadding(0, 0, 0, 0);
				tvArabic.setTypeface(mGlobalClass.faceArabic1);
				break;
			case btn_font_Style_2:
				faceArabic = 2;
				setFontBG();
				fontSize_A = fontSize_A_1;
				fontArabic = fontSize_A[f_index];
				tvArabic.setTextSize(fontArabic);
				tvArabic.setPadding(0, topPadding, 0, 0);
				tvArabic.setTypeface(mGlobalClass.faceArabic2);
				break;
			case btn_font_Style_3:
				faceArabic = 3;
				setFontBG();
				fontSize_A = fontSize_A_1;
				fontArabic = fontSize_A[f_index];
				tvArabic.setTextSize(fontArabic);
				tvArabic.setPadding(0, 0, 0, 0);
				tvArabic.setTypeface(mGlobalClass.faceArabic3);
				break;
			case btn_notification:
				if (chkNotification)
				{
					chkNotification = false;
					notificationButton.setImageResource(R.drawable.toggle_off);
				}
				else
				{
					chkNotification = true;
					notificationButton.setImageResource(R.drawable.toggle_on);
				}

				break;
			default:
				break;
		}
	}

	private void setTranslations()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The current translation is preselected; choosing an item stores its position and
		// dismisses the dialog.
		builder.setTitle("Select Translation")
				.setSingleChoiceItems(arrTranslation, indexTranslation, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int pos)
					{
						try
						{
							indexTranslation = pos;
							translationButton.setText(arrTranslation[indexTranslation]);
							dialog.dismiss();
						}
						catch (Exception e)
						{
							Log.e("DIALOG EXCEPTION", e.toString());
						}
					}
				});
		builder.create();
		builder.show();
	}

	public void setFontBG()
	{
		// Marks the selected style's button with the highlight background and the other two with
		// the plain one; a style outside 1 to 3 leaves them unchanged.
		if (faceArabic == 1)
		{
			txtFont1.setBackgroundResource(R.drawable.btn_bg_purple_hover);
			txtFont2.setBackgroundResource(R.drawable.btn_bg_orange);
			txtFont3.setBackgroundResource(R.drawable.btn_bg_orange);
		}
		else if (faceArabic == 2)
		{
			txtFont1.setBackgroundResource(R.drawable.btn_bg_orange);
			txtFont2.setBackgroundResource(R.drawable.btn_bg_purple_hover);
			txtFont3.setBackgroundResource(R.drawable.btn_bg_orange);
		}
		else if (faceArabic == 3)
		{
			txtFont1.setBackgroundResource(R.drawable.btn_bg_orange);
			txtFont2.setBackgroundResource(R.drawable.btn_bg_orange);
			txtFont3.setBackgroundResource(R.drawable.btn_bg_purple_hover);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// The progress value is used directly as an index into both tables, so the seek bar's
		// range has to fit within their length. Runs for user drags and for setProgress calls.
		f_index = progress;
		fontArabic = fontSize_A[f_index];
		fontEnglish = fontSize_E[f_index];
		tvArabic.setTextSize(fontArabic);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Position 0 turns translation off and any other position turns it on; this flag is stored
		// only by the reset path.
		index = position;
		if (index == 0)
		{
			chkTranslation = false;
		}
		else
		{
			chkTranslation = true;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}

	@Override
	public void onClick(View v)
	{
		buttonclick(v);
	}

	private void showInterstitialAds()
	{
		if (!mGlobalClass.isPurchase)
		{
			// With ads on, registers this activity so adClosed is called back; a purchased app
			// skips the ad and clears the listener directly.
			timer = 200;
			InterstitialAdSingleton mInterstitialAdSingleton = InterstitialAdSingleton.getInstance(SettingsActivity.this);
			mInterstitialAdSingleton.setInterstitialAdListner(this);
			mInterstitialAdSingleton.showInterstitial();
		}
		else
		{
			timer = 0;
			adClosed();
		}
	}

	@Override
	public void adClosed()
	{
		// Clears the singleton's listener so it no longer holds or calls back into this activity.
		InterstitialAdSingleton.getInstance(SettingsActivity.this).setInterstitialAdListner(null);
	}

	private void handleInterstatialClose()
	{
		switch (clickPosition)
		{
			case 1:
				// Save path: stores the in-memory fields; ARABIC_SIZE and ENGLISH_SIZE keep the
				// computed sizes, while fontIndex and SEEK_INDEX both keep the step.
				appPref.setBooleanData("TRANSLITERATION", chkTransliteration);
				appPref.setTransLaguage(indexTranslation);
				appPref.setDailyNotificationCheck(chkNotification);
				appPref.setIntData("ARABIC_SIZE", fontArabic);
				appPref.setIntData("ENGLISH_SIZE", fontEnglish);
				appPref.setIntData("FONT_STYLE", faceArabic);
				appPref.setFontIndexData("fontIndex", f_index);
				appPref.setIntData("SEEK_INDEX", f_index);
				setNotification();
				break;

			case 2:
				// Reset path: restores step 2 and style 1, and takes the Arabic size from
				// fontSize_A_2 because that is the table style 1 uses; on a small device that is
				// fontSize_A_small_1[2].
				f_index = 2;
				faceArabic = 1;
				fontArabic = fontSize_A_2[f_index];
				fontEnglish = fontSize_E[f_index];
				chkTranslation = false;
				chkTransliteration = false;
				chkNotification = true;

				indexTranslation = 0;
				// Brings the visible controls in line with the defaults before they are written to
				// preferences.
				translationButton.setText(arrTranslation[indexTranslation]);

				transliterationButton.setImageResource(R.drawable.toggle_off);
				tvArabic.setTextSize(fontArabic);
				seekControl.setProgress(f_index);
				txtFont1.setBackgroundResource(R.drawable.btn_bg_purple_hover);
				txtFont2.setBackgroundResource(R.drawable.btn_bg_orange);
				txtFont3.setBackgroundResource(R.drawable.btn_bg_orange);

				appPref.setBooleanData("TRANSLITERATION", chkTransliteration);
				appPref.setTransLaguage(indexTranslation);
				appPref.setDailyNotificationCheck(chkNotification);
				appPref.setBooleanData("BOOLEANDATA", chkTranslation);
				appPref.setIntData("ARABIC_SIZE", fontSize_A_2[f_index]);
				appPref.setIntData("ENGLISH_SIZE", fontEnglish);
				appPref.setIntData("FONT_STYLE", faceArabic);
				appPref.setFontIndexData("fontIndex", f_index);
				appPref.setIntData("SEEK_INDEX", f_index);
				// the alarm reads the stored setting, so it is updated after saving
				setNotification();
				break;

			default:
				break;
		}
	}

	private void setNotification()
	{
		AlarmHelper alarmHelper = new AlarmHelper(SettingsActivity.this);
		// Reads the flag back from preferences, so it must run after the new value is stored; when
		// off, the alarm is cancelled through cancelAlarm.
		if (appPref.getDailyNotification())
		{
			alarmHelper.setDailyDuaNotification();
		}
		else
		{
			alarmHelper.cancelAlarm(2);
		}
	}

	private void initializeAds()
	{
		adview = (AdView) findViewById(R.id.adView);
		// The banner starts hidden and is shown only when a network is up; the listener set below
		// also shows or hides it on load success or failure.
		adview.setVisibility(View.GONE);
		if (isNetworkConnected())
		{
			adview.setVisibility(View.VISIBLE);
		}
		else
		{
			adview.setVisibility(View.GONE);
		}
		setAdsListener();
	}

	private boolean isNetworkConnected()
	{
		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, which counts as
		// offline.
		return (netInfo != null && netInfo.isConnected() && netInfo.isAvailable());
	}

	/**
	 * Refresh loop: sendUpdatesAdsToUI calls updateUIAds, which loads one banner when online or
	 * reposts itself every networkRefreshTime ms (10 s) while offline.
	 */
	private final Handler adsHandler = new Handler();
	private int timerValue = 3000;
	private int networkRefreshTime = 10000;
	private Runnable sendUpdatesAdsToUI = new Runnable()
	{
		public void run()
		{
			Log.v(LOG_TAG, "Recall");
			updateUIAds();
		}
	};

	private final void updateUIAds()
	{
		if (isNetworkConnected())
		{
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			adview.loadAd(adRequest);
		}
		else
		{
			// While offline the runnable is re-posted, removing any pending copy first so only one
			// retry is queued.
			timerValue = networkRefreshTime;
			adsHandler.removeCallbacks(sendUpdatesAdsToUI);
			adsHandler.postDelayed(sendUpdatesAdsToUI, timerValue);
		}
	}

	public void startAdsCall()
	{
		Log.i(LOG_TAG, "Starts");
		if (isNetworkConnected())
		{
			adview.setVisibility(View.VISIBLE);
		}
		else
		{
			adview.setVisibility(View.GONE);
		}
		// Runs from onResume; pending runs are removed before posting with zero delay so repeated
		// resumes don't queue duplicates.
		adview.resume();
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		adsHandler.postDelayed(sendUpdatesAdsToUI, 0);
	}

	public void stopAdsCall()
	{
		Log.e(LOG_TAG, "Ends");

		// Removing the runnable stops offline retries while the screen is in the background.
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		adview.pause();
	}

	public void destroyAds()
	{
		Log.e(LOG_TAG, "Destroy");

		// adview is nulled after destroy, so no ad call may follow onDestroy.
		adview.destroy();
		adview = null;
	}

	private void setAdsListener()
	{
		adview.setAdListener(new AdListener()
		{
			@Override
			public void onAdClosed()
			{
				Log.d(LOG_TAG,"onAdClosed");
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				// A failed load hides the banner; a later successful load shows it again.
				String message = "onAdFailedToLoad: " + getErrorReason(errorCode);
				Log.d(LOG_TAG,message);
				adview.setVisibility(View.GONE);
			}

			@Override
			public void onAdLeftApplication()
			{
				Log.d(LOG_TAG,"onAdLeftApplication");
			}

			@Override
			public void onAdOpened()
			{
				Log.d(LOG_TAG,"onAdOpened");
			}

			@Override
			public void onAdLoaded()
			{
				Log.d(LOG_TAG,"onAdLoaded");
				adview.setVisibility(View.VISIBLE);
			}
		});
	}

	private String getErrorReason(int errorCode)
	{
		// Codes other than the four listed give an empty reason.
		String errorReason = "";
		switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error";
				break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request";
				break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error";
				break;
			case AdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill";
				break;
			default:
				break;
		}
		return errorReason;
	}
}
