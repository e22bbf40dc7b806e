/*
 * Lists the titles for one age group chosen by the int extra "Cat", colours the header and body
 * for that group, and opens Detail_Page with the tapped row's position, title and category. Below
 * the list runs the same banner and ad loop as the about screen: onResume starts a worker that
 * sleeps timerValue milliseconds and posts to myHandler, whose tick advances adCount, shows the
 * next banner or requests an ad, and starts the next worker. onPause and onStop interrupt the
 * sleeping worker, and onDestroy releases the ad view.
 */
package com.lornetro.kidsduaseries;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdView;

public class List_Page extends Activity implements Runnable {

	/**
	 * Set to the running instance in onCreate; being static, it keeps pointing at that activity
	 * until another List_Page replaces it.
	 */
	static Activity List_Page_Activity;

	/**
	 * Category 1 titles; a title at position p pairs with the icon one_1x_(p+1).
	 */
	static final String[] DuaList1 = new String[] { "Say Allah (SWT)", "Say Assalam-0-Alaikum", "Say Alhamdulillah", "Say Allahu Akbar",
													"Say Astaghfirullah", "Say Bismillah", "Say In-Sha-Allah", "Say Muhammad-Rasool-Allah",
													"Say Muhammad (PBUH)", "Say Quran", "Say Subhan Allah" };

	/**
	 * Category 2 titles, paired with two_1x_ icons the same way.
	 */
	static final String[] DuaList2 = new String[] { "Before Entering The Toilet", "After Leaving The Toilet", "Before Sleeping",
													"For Knowledge", "For Parents", "For The Night Of Shab-e-Qadr",
													"For Home In Paradise", "For Seeking Forgiveness", "For Visiting The Sick" };

	/**
	 * Titles for category 3 and for any other Cat value, paired with three_1x_ icons.
	 */
	static final String[] DuaList3 = new String[] { "After Ablution", "After Ablution (Wudu)", "When Entering The Home",
													"When Leaving The Home", "When Entering The Mosque", "When Leaving The Mosque",
													"When Getting Dressed", "If Forgot To Say Bismillah In Beginning" };

	private TextView HeaderText;
	private ListView DuaListView;
	String DuaTitle = "";
	int Cat = 0;

	RelativeLayout Header_layout;
	RelativeLayout Body_Layout;
	CustomAdapter arrayAdapter;

	/**
	 * Both stay 0 and go to CustomAdapter as they are.
	 */
	int height = 0;
	int width = 0;

	ImageView adImg;
	AdView adview;

	AdRequest re;
	Thread thread;

	/**
	 * Banner step shared by onResume, myHandler and MyAdListener: 1 to 4 choose a banner image, 5
	 * and above request a network ad.
	 */
	int adCount = 1;
	int timerValue = 1500;

	/**
	 * Set once MyAdListener is attached; cleared whenever the loop drops back to banners, so the
	 * next online tick attaches a new listener.
	 */
	Boolean setListener = false;
	int checkAsian = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.list_page);

		List_Page_Activity = this;

		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);

		Typeface font = Typeface.createFromAsset(getAssets(), "creative.ttf");

		Header_layout = (RelativeLayout) findViewById(R.id.Header_Layout);
		Body_Layout = (RelativeLayout) findViewById(R.id.Body_Layout);

		DuaListView = (ListView) findViewById(R.id.Dua_ListView);
		HeaderText = (TextView) findViewById(R.id.Header_Text);

		HeaderText.setTypeface(font);

		// The launching intent has to carry extras, since getExtras() returns null without them; a
		// missing "Cat" key reads as 0 and falls to the last branch.
		Cat = getIntent().getExtras().getInt("Cat");

		if (Cat == 1) {

			arrayAdapter = new CustomAdapter(this, android.R.layout.simple_list_item_1, DuaList1, Cat, height, width);

			HeaderText.setText("Age Group: 1 to 3");
			Header_layout.setBackgroundColor(Color.parseColor("#E4C600"));
			Body_Layout.setBackgroundColor(Color.parseColor("#F2E6A6"));

		} else if (Cat == 2) {

			arrayAdapter = new CustomAdapter(this, android.R.layout.simple_list_item_1, DuaList2, Cat, height, width);

			HeaderText.setText("Age Group: 4 to 6");
			Header_layout.setBackgroundColor(Color.parseColor("#F54F44"));
			Body_Layout.setBackgroundColor(Color.parseColor("#F5C3BF"));

		} else {

			arrayAdapter = new CustomAdapter(this, android.R.layout.simple_list_item_1, DuaList3, Cat, height, width);

			HeaderText.setText("Age Group: 6 to 9");
			Header_layout.setBackgroundColor(Color.parseColor("#19C496"));
			Body_Layout.setBackgroundColor(Color.parseColor("#BBF3E4"));
		}


		DuaListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (Cat == 1) {

					DuaTitle = DuaList1[position];

				} else if (Cat == 2) {

					DuaTitle = DuaList2[position];

				} else if (Cat == 3) {

					DuaTitle = DuaList3[position];
				}

				Intent i = new Intent(List_Page.this, Detail_Page.class);

				i.putExtra("DuaPosition", position);
				i.putExtra("DuaTitle", DuaTitle);
				i.putExtra("Cat", Cat);

				startActivity(i);

			}

		});

		DuaListView.setAdapter(arrayAdapter);

	}

	@Override
	protected void onResume() {

		super.onResume();

		// The first tick arrives 3 seconds after the screen resumes.
		timerValue = 3000;

		thread = new Thread(this);
		thread.start();

		checkAsian = ((GlobalClass) getApplication()).getChkAsianCountry();

		// A flag of 0 starts the four-banner rotation at adbanner1; any other value starts at 5,
		// so the first tick goes straight to the ad branch.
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
	protected void onDestroy() {

		super.onDestroy();

		adview.destroy();

		System.gc();
	}

	@Override
	public void run() {

		try {

			// An interrupt during this sleep throws InterruptedException, caught below, so an
			// interrupted worker ends without posting.
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// Cycles through the banner images, then loads a network ad when online
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Example with checkAsian 1 and a network: onResume sets 5, the first tick makes 6,
			// requests an ad and waits 15 seconds; each later tick raises adCount again and
			// requests another ad.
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
					re = new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
				}

				else {

					// Offline with checkAsian 1 holds adCount at 5 with q_banner showing; with the
					// 1 ms delay the next tick, at 6, checks the network again almost at once.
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

			// The worker that posted this tick has already finished sleeping, so the interrupt
			// changes nothing; the new worker sleeps for the delay chosen above.
			thread.interrupt();
			thread = new Thread(List_Page.this);
			thread.start();
		}
	};

	private class MyAdListener implements AdListener {

		public void onReceiveAd(Ad arg0) {

			// Visibility only changes while the ad view is hidden, so an ad refreshed every 15
			// seconds leaves the layout as it is.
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
			// Back to 0 with a 1 ms delay restarts the rotation at adbanner1; the interrupt stops
			// the worker sleeping out the 15-second ad delay so it posts no second tick.
			adCount = 0;
			timerValue = 1;

			setListener = false;
			adview.stopLoading();

			thread.interrupt();
			thread = new Thread(List_Page.this);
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

		// The same flag that chose the banner set picks one of two external pages, opened by
		// whatever app handles ACTION_VIEW.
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

		// Interrupting the sleeping worker stops the loop until onResume starts a new one.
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
		// A tick the worker already posted would start a loop beside the one onResume starts.
		myHandler.removeMessages(0);
	}

	public boolean isNetworkConnected() {

		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when nothing is connected, so that check comes first.
		return (netInfo != null && netInfo.isConnected() && netInfo.isAvailable());
	}
}
