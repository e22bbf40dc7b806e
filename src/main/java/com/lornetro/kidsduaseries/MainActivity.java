/*
 * Hosts the main screen and chooses which HomeActivity fragment to place in mainFrame, based on
 * the "notificationID" extra. A value of 1 opens a store listing in the browser the first time and
 * then shows home. A value of 2 opens one dua from a daily notification, and anything else shows
 * plain home. Each onResume shows a one-time translation dialog, loads purchase state and starts
 * ads unless purchased, then posts a 10-second runnable that finishes first-launch setup. onPause
 * cancels that runnable and stops ads, and onDestroy destroys ads when not purchased.
 */
package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.alarm.AlarmHelper;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdView;
import com.lornetro.ads.AnalyticSingaltonClass;
import com.lornetro.ads.GoogleAds;

public class MainActivity extends AppCompatActivity {

	String Device = "";
	/**
	 * These three flags are copied from SharedPref in onCreate, then cleared both in memory and in
	 * SharedPref once their one-time work has run.
	 */
	boolean isFirstLaunch = false;
	boolean isFirstLaunchDialog = false;
	boolean isNotification = false;
	SharedPref session;
	/**
	 * Set in onCreate so the static finishActivity can close this screen from another class.
	 */
	public static Activity mActivity = null;
	AlarmHelper alarmHelper;
	GlobalClass mGlobalClass;
	Runnable runnable;
	Handler myHandler;
	AdView adview;
	ImageView adImage;
	GoogleAds googleAds;
	private GestureDetectorCompat gDetect;
	/**
	 * Holds the translation choice from the dialog; it starts at 0, which matches the item checked
	 * first.
	 */
	int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set before setContentView so the layout is first drawn without
		// the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			FacebookSdk.sdkInitialize(getApplicationContext());
		}

		mActivity = MainActivity.this;
		session = new SharedPref(getApplicationContext());
		// This cast works only when the manifest's application class is GlobalClass; otherwise it
		// throws ClassCastException.
		mGlobalClass = (GlobalClass) getApplicationContext();
		alarmHelper = new AlarmHelper(getApplicationContext());
		isFirstLaunch = session.isFirstLaunch();
		isFirstLaunchDialog = session.isFirstLaunchDialog();
		isNotification = session.getDailyNotification();

		myHandler = new Handler();
		// This runs only on first launch: it schedules the daily dua alarm if notifications are
		// enabled, saves first-launch as false so it never repeats, and sets the notification
		// counter to 1.
		runnable = new Runnable() {
			@Override
			public void run() {
				if(isFirstLaunch){
					isFirstLaunch = false;
					if(isNotification){
						alarmHelper.setDailyDuaNotification();	
					}
					session.setFirstLaunch(isFirstLaunch);
					session.setNotiCounter(1);
				}
			}
		};

		// Call notification class after loading main activity
		if(getIntent().getIntExtra("notificationID", 0) == 1){
			// On the first tap of notification 1, this logs the event, opens the store page,
			// cancels alarm 1, sets the counter to 3 and saves the flag. After that, every later
			// tap only shows home.
			if(session.getNotificationOnReBoot() == false){
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ftx = fm.beginTransaction();
				ftx.replace(R.id.mainFrame, new HomeActivity());
				ftx.commit();
				String urlString="https://play.google.com/store/apps/details?id=com.lornetro.muslim.kids&referrer=utm_source%3DKidsDuaNowNotification";
				Intent browserIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(urlString));
				startActivity(browserIntent);
				AnalyticSingaltonClass.getInstance(getApplicationContext())
		 		.sendEventAnalytics("Notification", "Lil Muslim");
				alarmHelper.cancelAlarm(1);
				session.setNotiCounter(3);
				session.setNotificationOnReBoot(true);
			} else {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ftx = fm.beginTransaction();
				ftx.replace(R.id.mainFrame, new HomeActivity());
				ftx.commit();
			}
		 } else if(getIntent().getIntExtra("notificationID", 0) == 2){
			   // A missing "notificationID" extra reads as 0 and falls through to the plain home
			   // branch below.
			   callNotificationActivity();
			} else {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ftx = fm.beginTransaction();
				ftx.replace(R.id.mainFrame, new HomeActivity());
				ftx.commit();
			}
		// This runs on every branch, because onResume, onPause and onDestroy use googleAds without
		// a null check.
		initializeAdds();
	}

	/**
	 * Initializing the ads call and custom ad image
	 */
	private void initializeAdds() {
		adview = (AdView) findViewById(R.id.adView);
		adImage = (ImageView) findViewById(R.id.adimg);
		// Both ad views stay hidden until GoogleAds decides which one to show.
		adImage.setVisibility(View.GONE);
		adview.setVisibility(View.GONE);
		googleAds = new GoogleAds(MainActivity.this, adview,adImage);
	}

	private void callNotificationActivity() {
		String dua;
		// Missing extras read as 0. Any group other than 1 or 2 uses the group 3 list; for
		// example, group 2 with Position 4 gives Hadith_List_Group_2[4].
		int group = getIntent().getIntExtra("group",0);
		int dua_pos = getIntent().getIntExtra("Position", 0);
		if(group == 1){
			dua = mGlobalClass.Hadith_List_Group_1[dua_pos];
		} else if(group == 2) {
			dua = mGlobalClass.Hadith_List_Group_2[dua_pos];
		} else {
			dua = mGlobalClass.Hadith_List_Group_3[dua_pos];
		}
		
		AnalyticSingaltonClass.getInstance(getApplicationContext())
		.sendEventAnalytics("Daily Notification", "Tapped");
		
	    FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ftx = fragmentManager.beginTransaction();
		ftx.replace(R.id.mainFrame, startFragment(group, dua_pos, dua));
		ftx.commit();
	}

	/**
	 * Start fragment after getting notification action
	 */
	public HomeActivity startFragment(int Group,int position,String Dua_name){
		// The bundle marks the fragment as opened from a notification and passes along the dua
		// title, group and position.
		Bundle args = new Bundle();
		args.putBoolean("fromnotification", true);
		args.putString("heading", Dua_name);
		args.putInt("Group", Group);
		args.putInt("Position", position);
		HomeActivity myFragment = new HomeActivity();
		myFragment.setArguments(args);
		return myFragment;
	}

	/**
	 * Show user dialog to select translation
	 */
	private void setTranslation() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The item order fixes the saved value: 0 means English, 1 means Urdu and 2 means no
		// translation.
		String[] arrTranslation = { "With English Translation",
				"With Urdu Translation", "Without Translation" };
		builder.setTitle("Kids Dua Now")
				.setSingleChoiceItems(arrTranslation, 0,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int pos) {
								// The selection is saved only when OK is pressed; Cancel drops it.
								index = pos;
							}
						})
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						session.setTransLaguage(index);
						dialog.dismiss();
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
		builder.create();
		builder.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// If the user leaves within 10 seconds, onPause removes this post, so the first-launch
		// work waits until a later resume.
		myHandler.postDelayed(runnable, 10000);
		if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			AppEventsLogger.activateApp(this);
		}

		// The flag is cleared as soon as the dialog is shown, so it never appears again, even if
		// the user cancels it.
		if(isFirstLaunchDialog){
			isFirstLaunchDialog = false;
			setTranslation();
			session.setFirstLaunchDialog(isFirstLaunchDialog);
		}
		// Resetting this lets the back-press prompt for removing ads appear again after each
		// resume.
		HomeActivity.isRemoveAdsShown = false;
		// checkPurchase has to run before isPurchase is read, so that the first resume uses the
		// stored purchase state.
		checkPurchase();

		if (((GlobalClass) getApplication()).isPurchase == true) {
			adview.setVisibility(View.GONE);
			adImage.setVisibility(View.GONE);
		} else {
			googleAds.startAdsCall();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		myHandler.removeCallbacks(runnable);
		if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			AppEventsLogger.deactivateApp(this);
		}
		if (((GlobalClass) getApplication()).isPurchase == true) {
		} else {
			googleAds.stopAdsCall();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (((GlobalClass) getApplication()).isPurchase == true) {
		} else {
			googleAds.destroyAds();
		}
	}

	@Override
	public void onBackPressed() {
		// The remove-ads prompt is considered only when no fragment is on the back stack. It is
		// shown once, and then the next back press closes normally.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			if (((GlobalClass) getApplication()).isPurchase == false
					&& HomeActivity.isRemoveAdsShown == false) {
				HomeActivity.isRemoveAdsShown = true;
				Intent removeAdsDialog = new Intent(MainActivity.this,
						RemoveAdsActivity.class);
				startActivity(removeAdsDialog);
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	public void onClickAdImage(View view) {
		googleAds.onBannerClick();
	}
	/**
	 * When mActivity was never set, this does nothing.
	 */
	public static final void finishActivity(){
		if(mActivity!=null){
			mActivity.finish();
		}
	}
	public void checkPurchase() {
		// The purchase state is read from SharedPref only while purchasePref is null. After that,
		// the cached isPurchase value is reused for the rest of the process.
		if (((GlobalClass) getApplication()).purchasePref == null) {
			((GlobalClass) getApplication()).purchasePref = new SharedPref(
					getApplicationContext());
			((GlobalClass) getApplication()).isPurchase = ((GlobalClass) getApplication()).purchasePref
					.getPurchased();
		}
	}
}
