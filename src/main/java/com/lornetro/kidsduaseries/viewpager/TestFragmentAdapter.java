/*
 * Feeds a FragmentPagerAdapter from a fixed array of drawable ids. Each page is a new TestFragment
 * whose arguments carry the id, and the fragment inflates an ImageView that shows that drawable.
 */
package com.lornetro.kidsduaseries.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornetro.kidsduaseries.R;

/**
 * The tutorial's five pages, one image each.
 */
public class TestFragmentAdapter extends FragmentPagerAdapter {

	static final int[] PAGES = { R.drawable.tutorial_1, R.drawable.tutorial_2,
			R.drawable.tutorial_3, R.drawable.tutorial_4, R.drawable.tutorial_5 };

	public TestFragmentAdapter(FragmentManager fm, Context context) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// The id travels in the arguments rather than a constructor, so it survives when the
		// system recreates the fragment.
		Bundle args = new Bundle();
		// The pager asks only for positions below getCount, so the index stays within the five
		// entries.
		args.putInt("image", PAGES[position]);
		Fragment page = new TestFragment();
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount() {
		return PAGES.length;
	}

	/**
	 * Must stay public and static with a no-argument constructor so that the fragment manager can
	 * recreate it.
	 */
	public static class TestFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// The root of the tutorial_page layout must be an ImageView, or this cast fails.
			ImageView image = (ImageView) inflater.inflate(R.layout.tutorial_page, container, false);
			image.setImageResource(getArguments().getInt("image"));
			return image;
		}
	}
}
