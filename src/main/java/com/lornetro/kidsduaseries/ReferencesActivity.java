/*
 * Shows a small popup with the source reference of one dua. onCreate reads the "Group" and
 * "Dua_Pos" extras, and setColors uses them to pick the reference array and the header colour. It
 * then logs a screen view to the analytics tracker, and the OK button closes the popup.
 */
package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Show references of all duas
 */
public class ReferencesActivity extends Activity {

	TextView Reference_Title_TV,Reference_Detail_TV;
	Typeface font;
	RelativeLayout Header_Layout,Body_Layout;
	View V_1,V_2;
	/**
	 * Only position is initialised explicitly; group gets its int default of 0 until onCreate sets
	 * it.
	 */
	int group,position = 0;

	/**
	 * Each array is indexed by Dua_Pos, so valid positions are 0 to 9 for group 1 and 0 to 14 for
	 * groups 2 and 3.
	 */
	final String[] Reference_Group_1 = new String[] {"(Al Adab Al Mufrad1319, Book 57, Hadith 3)","(Sunan Ibn-Majah vol4, Book 29, Hadith 3264)",
			"(Sahih Bukhari, Book 7, Hadith 125)","(Sahih Muslim, Book 4, Hadith 2075)","(Riyad as Salihin, Book 8, Hadith 235)",
			"(Riyad as Salihin, Book 17, Hadith 32)","(Sahih Bukhari, Book 8, Hadith 20)","(Sahih Bukhari, Book 8, Hadith 20)"," (Sahih al-Bukhari 6231, Book 79, Hadith 5)",
			"(Sahih al-Bukhari 6231, Book 79, Hadith 5)"};

	final String[] Reference_Group_2 = new String[] {"(Tirmidhi, Vol. 2, Pg. 178)","(Al-Bukhari Vol. 2, Pg. 934)","(Tirmidhi, Vol. 1, Pg. 3)",
			"(Al-Bukhari Vol. 1, Pg. 45),(Muslim Vol. 1, Pg.283)","(Abu Dawud, Ibn Majah, and Ahmad. See also Al-Albani, 'Irwa'ul-Ghain 1/122.)",
			"(Tirmidhi, Vol. 1, Pg. 9)","(Tirmidhi, Vol. 2, Pg. 195)","(Sunan ibn majah Vol 4, Book 29, Hadith 3264)","(Abu Dawood, Vol. 2, Pg. 173)",
			"(Tirmidhi Vol. 5, Pg.506),(Tirmidhi Vol. 3, Pg.158)","(Abu Dawood, Vol. 2, Pg. 347)","(Abu Dawood, Vol. 2, Pg. 348)","(Nasai, Vol. 1, Pg. 119)",
			"(Nasai, Vol. 1, Pg. 119)","(Sunnan-e-Baihaqi, Vol. 1, Pg. 410),(Abu Dawood, Vol. 1, Pg. 85)"};

	final String[] Reference_Group_3 = new String[] {"(Al-Quran, Chapter 20, verse 114)","(Riyah as salihin,  Book 8, Hadith 19)",
			"(Sunnan-e-Baihaqi, Vol. 1, Pg. 410),(Abu Dawood, Vol. 1, Pg. 85)","(Abu Dawood, Vol. 2, Pg. 348)","(Muslim, Vol. 2, Pg. 224)",
			"(Tirmidhi, Book 48, hadith 136)","(Al-Quran,  Chapter 17, verse 24)","(Al-Quran Chapter 66, verse 11)","(Muslim Vol. 1, Pg. 300)",
			"(Al-Bukhari Vol. 2 Pg. 845)","(Al-Bukhari, Vol. 1, Pg. 140)","(Ibn-e-Majah, Pg111)","(Abu Dawood)","(Abu Dawood, Hadith 2358)",
			"(Al-Quran S. 20, V. 114)"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.reference_popup);

		Reference_Title_TV = (TextView)findViewById(R.id.Reference_Title_TextView);
		Reference_Detail_TV = (TextView)findViewById(R.id.Reference_Detail_TextView);
		// One typeface is loaded from assets and applied to both the title and the detail text.
		font = Typeface.createFromAsset(getAssets(), "comic.ttf");
		Reference_Title_TV.setTypeface(font);
		Reference_Detail_TV.setTypeface(font);
		// A missing "Group" key reads as 0, which setColors treats as group 3.
		group = getIntent().getExtras().getInt("Group");
		position = getIntent().getExtras().getInt("Dua_Pos");
		V_1 = findViewById(R.id.View_1);
		V_2 = findViewById(R.id.View_2);
		Header_Layout = (RelativeLayout)findViewById(R.id.Header_Layout);
		Body_Layout = (RelativeLayout)findViewById(R.id.Body_Layout);

		setColors();
		sendAnalyticsData();
	}

	private void sendAnalyticsData() {
		// The tracker comes from GlobalClass, so the screen name set here stays on that shared
		// tracker for later hits.
		Tracker screenTracker =((GlobalClass)getApplication()).getTracker();
		screenTracker.setScreenName("Dua Reference Screen");
		screenTracker.send(new HitBuilders.AppViewBuilder().build());
	}
	
	// Set popup color according to dua group
	public void setColors() {
		if(group == 1){
			V_1.setBackgroundColor(Color.parseColor("#EDCE6B"));
			Reference_Detail_TV.setText(Reference_Group_1[position]);
		} else if(group == 2){
			V_1.setBackgroundColor(Color.parseColor("#7ED78A"));
			Reference_Detail_TV.setText(Reference_Group_2[position]);
		}  else{
			V_1.setBackgroundColor(Color.parseColor("#FC9480"));
			Reference_Detail_TV.setText(Reference_Group_3[position]);
		}
	}
	/**
	 * Closing the popup returns the user to the screen that opened it.
	 */
	public void btnOKClick(View v) {
		finish();
	}
}
