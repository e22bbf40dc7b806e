/*
 * Runs the start screen: two clouds drift sideways in long repeating slides, the tap hint blinks,
 * and the SIM or network country can set a flag in the application object. Tapping calls
 * openActivity, which sends a first launch to the tutorial pager after saving the device text and
 * marking the first run done in SharedPref, and sends every later launch to MainActivity; the
 * splash then finishes.
 */
package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetro.kidsduaseries.viewpager.Tutorial_ViewPager;

public class Splash extends Activity {

	TextView Tap_TV;
	TextView Device_Text;
	TranslateAnimation Cloud_1_Animation;
	TranslateAnimation Cloud_2_Animation;

	SharedPref session;

	private ImageView Cloud1;
	private ImageView Cloud2;

	String Text = "";
	/**
	 * Read once in onCreate; 0 means the tutorial has not been shown yet.
	 */
	int First_Time_Check = 0;

	Animation animBlink;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.old_splash);

		Tap_TV = (TextView) findViewById(R.id.Tap_To_Enter_TextView);
		Device_Text = (TextView) findViewById(R.id.Device_TextView);
		// Cloud1 takes the view with id Cloud_2_Image and Cloud2 the one with Cloud_1_Image.
		Cloud1 = (ImageView) findViewById(R.id.Cloud_2_Image);
		Cloud2 = (ImageView) findViewById(R.id.Cloud_1_Image);

		// Offsets are multiples of the cloud's own width: Cloud_1 slides from one width left of
		// its place to five widths right over 26 seconds, Cloud_2 from one width right to six
		// widths left over 28 seconds, each repeating 3000 times.
		Cloud_1_Animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 5.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		Cloud_1_Animation.setDuration(26000);
		Cloud_1_Animation.setRepeatCount(3000);

		Cloud_2_Animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, -6.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		Cloud_2_Animation.setDuration(28000);
		Cloud_2_Animation.setRepeatCount(3000);

		session = new SharedPref(getApplicationContext());

		animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_anim);
		Tap_TV.startAnimation(animBlink);

		// Taken from the layout text now and saved by openActivity on the first launch.
		Text = Device_Text.getText().toString();

		getUserLocale();

		First_Time_Check = session.getFirst_Check();
	}

	public void openActivity(View v) {

		if (First_Time_Check == 0) {

			// The device text is stored first, and the first-run flag is set once the tutorial has
			// started, so later launches go to MainActivity.
			session.setDevice(Text);

			Intent openActivity = new Intent(this, Tutorial_ViewPager.class);
			openActivity.putExtra("from", 1);
			startActivity(openActivity);

			session.setFirst_Check(1);

			finish();

		} else {

			Intent openActivity = new Intent(this, MainActivity.class);
			startActivity(openActivity);

			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Started here rather than in onCreate, so the clouds begin again each time the screen
		// returns to the foreground.
		Cloud1.startAnimation(Cloud_1_Animation);
		Cloud2.startAnimation(Cloud_2_Animation);

	}

	// Flags the app when the SIM or network country is in the list below
	public void getUserLocale() {

		String[] coutryCodes = { "il", "gq", "ag", "ga", "bw", "by", "ib", "uy", "mu", "kn", "mf", "pa", "mx", "nc", "cw", "gu", "dm", "bg", "gd",
				"kz", "ly", "lc", "ve", "ir", "ro", "cr", "mp", "sr", "ai", "br", "vc", "me", "tc", "za", "pe", "mk", "co", "az", "rs", "th", "cu",
				"tn", "do", "tl", "ck", "jm", "cn", "ec", "mv", "tm", "ms", "bz", "ba", "pw", "gy", "as", "al", "na", "sv", "ua", "to", "dz", "xk",
				"pm", "eg", "bt", "ws", "ao", "lk", "py", "jo", "ki", "ge", "nu", "am", "mn", "sz", "ma", "gt", "sy", "nr", "id", "bo", "vu", "fj",
				"cg", "cd", "iq", "hn", "ph", "cv", "in", "wf", "uz", "vn", "md", "sb", "tv", "ni", "gh", "la", "pk", "ng", "pg", "dj", "eh", "mh",
				"sh", "sd", "kg", "kh", "st", "cm", "tj", "ye", "fm", "mr", "ls", "td", "bd", "sn", "gm", "ke", "kp", "tz", "ci", "zm", "bj", "ug",
				"rw", "sl", "mm", "bf", "np", "km", "ht", "mz", "et", "tg", "ml", "gw", "gn", "tk", "mg", "af", "sd", "mw", "ne", "cf", "er", "lr",
				"so", "bi", "zw", "cg", "yt", "mc", "bl", "mf", "va", "io" };

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// An empty SIM country falls back to the country code of the current network.
		String countryCode = tm.getSimCountryIso();

		if (countryCode.equals("")) {

			countryCode = tm.getNetworkCountryIso();
		}

		// Lowercasing lets an upper-case code such as "XY" compare equal to an entry written "xy".
		countryCode = countryCode.toLowerCase();

		// The scan can only set the flag to 1: with no match, the flag keeps whatever value the
		// application object already holds, and a repeated entry just sets it again.
		for (int pos = 0; pos < coutryCodes.length; pos++) {

			if (countryCode.equals(coutryCodes[pos])) {

				((GlobalClass) getApplication()).setChkAsianCountry(1);
			}
		}
	}
}
