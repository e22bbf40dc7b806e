/*
 * Shows a full-screen tutorial pager whose Prev, Next and Skip text buttons follow the current
 * page. onCreate binds the adapter to the pager and circle indicator, whose listener relabels and
 * shows or hides the buttons; the button handlers step one page at a time through getItem, and
 * openSkip closes the screen.
 */
package com.lornetro.kidsduaseries.viewpager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornetro.kidsduaseries.MainActivity;
import com.lornetro.kidsduaseries.R;
import com.viewpagerindicator.CirclePageIndicator;

public class Tutorial_ViewPager extends BaseSampleActivity {
	TextView Next_Btn,Prev_Btn,Skip_Btn;
	int Count = 0;

	int from = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws, so the window
		// setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial_viewpager);

		// The launching intent must carry extras; getInt yields 0 when the from key is missing.
		from = getIntent().getExtras().getInt("from");

		mAdapter = new TestFragmentAdapter(getSupportFragmentManager(),this);

		mPager = (ViewPager) findViewById(R.id.pager);

		mPager.setAdapter(mAdapter);

		mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);

		mIndicator.setViewPager(mPager);

		// Keeps the navigation buttons in sync with the selected page.
		mIndicator.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Page 4 is handled as the last page: Skip reads Finish, Next is hidden and Prev
				// is shown.
				if(position ==4)
				{
					Skip_Btn.setText("Finish");
					Prev_Btn.setVisibility(View.VISIBLE);

					Prev_Btn.setVisibility(View.VISIBLE);

					Next_Btn.setVisibility(View.GONE);
				}
				else if (position == 0) {

					Prev_Btn.setVisibility(View.GONE);

				}
				else
				{
					Prev_Btn.setVisibility(View.VISIBLE);
					
					Next_Btn.setVisibility(View.VISIBLE);
					Skip_Btn.setText("Skip");
				}
					
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});

		Next_Btn = (TextView) findViewById(R.id.textView3);
		Prev_Btn = (TextView) findViewById(R.id.textView1);
		Skip_Btn = (TextView) findViewById(R.id.textView2);

		Prev_Btn.setVisibility(View.GONE);
	}

	public void openSkip(View v) {

		// A from value of 1 opens MainActivity before closing; any other value only closes this
		// screen.
		if (from == 1) {
			Intent openActivity = new Intent(Tutorial_ViewPager.this,
					MainActivity.class);
			startActivity(openActivity);
			finish();
		} else {
			finish();

		}
	}


	public void openPrev(View v) {
		// Count changes only through these two handlers, so swiping pages does not update it.
		Count = Count - 1;
		mPager.setCurrentItem(getItem(-1),true);

	}

	public void openNext(View v) {
		Count = Count + 1;
		mPager.setCurrentItem(getItem(+1),true);
		

	}

	/**
	 * Refreshes the buttons from Count, then returns the current index plus i: on page 2 with i =
	 * +1 it returns 3, and ViewPager clamps results outside its range.
	 */
	private int getItem(int i) {
		if (Count == 5) {
			Skip_Btn.setText("Exit");
			Prev_Btn.setVisibility(View.VISIBLE);
			Prev_Btn.setVisibility(View.VISIBLE);
			Next_Btn.setVisibility(View.GONE);
		}
		else if (Count == 0) {

			Prev_Btn.setVisibility(View.GONE);

		}
		else{
			Prev_Btn.setVisibility(View.VISIBLE);
			Next_Btn.setVisibility(View.VISIBLE);
			Skip_Btn.setText("Skip");
		}
		return mPager.getCurrentItem() + i;
	}

}
