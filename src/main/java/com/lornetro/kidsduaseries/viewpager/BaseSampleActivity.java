/*
 * Abstract fragment activity that declares the package-visible adapter, pager and page indicator
 * fields its subclasses create and connect together.
 */
package com.lornetro.kidsduaseries.viewpager;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.PageIndicator;

import java.util.Random;

public abstract class BaseSampleActivity extends FragmentActivity {
    private static final Random RANDOM = new Random();

    TestFragmentAdapter mAdapter;

    ViewPager mPager;

    PageIndicator mIndicator;

}
