/*
 * Tests the splash's handover to MainActivity and the home screen's tiles, first-run dialog, daily
 * alarms, back handling and outbound links. Delays run by idling the main looper for a set time,
 * so anything the app posts with a delay happens only once the test idles past it. Tile touches
 * are sent as raw DOWN, MOVE and UP or CANCEL events. The started group list is read back through
 * its Group extra.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		AppHost.clips(1500);
	}

	@Test
	public void splashHandsOverToHomeWithItsTiles() {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		// Building the splash records the device size as small.
		assertEquals("small", new SharedPref(splash.get()).getDevice());
		// Back during the splash is ignored. Only after four seconds of idle does it start
		// MainActivity and finish.
		splash.get().onBackPressed();
		assertFalse(splash.get().isFinishing());

		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());

		// The home screen built from the splash's own intent shows the group tiles.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals("Group 1", ((TextView) main.findViewById(R.id.Group_One_textview)).getText());
		assertEquals("Group 3", ((TextView) main.findViewById(R.id.Group_Three_textview)).getText());
	}

	@Test
	public void splashTapHandsOverOnceAtOnce() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// A tap starts MainActivity at once, and five more seconds of idle start nothing, so the
		// timed handover does not also fire.
		EarlierScreensTest.tap(splash);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	/**
	 * Presses at (5, 5), moves and releases at releaseX, then idles a second so anything the tile
	 * posts after release runs. A releaseX of 5 stays inside the tile; a value past its width
	 * slides off it.
	 */
	static void touch(View tile, float releaseX) {
		long t = SystemClock.uptimeMillis();
		tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, releaseX, 5, 0));
		tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, releaseX, 5, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	@Test
	public void tilePressedAndReleasedOpensItsGroup() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		touch(main.findViewById(R.id.Group_Two_TV), 5);
		Intent list = shadowOf(main).getNextStartedActivity();
		assertEquals(DuasListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(2, list.getIntExtra("Group", 0));
	}

	@Test
	public void tileSlidOffOpensNothing() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View tile = main.findViewById(R.id.Group_Three_TV);
		// A release 50 px beyond the right edge opens nothing. A later press inside still opens
		// group 3 and stores it as the application's group.
		touch(tile, tile.getWidth() + 50);
		assertNull(shadowOf(main).getNextStartedActivity());
		touch(tile, 5);
		assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("Group", 0));
		assertEquals(3, AppHost.app().getGroup());
	}

	@Test
	public void aCancelledPressLeavesTheTilesUsable() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		long t = SystemClock.uptimeMillis();
		View one = main.findViewById(R.id.Group_One_TV);
		// DOWN then CANCEL on one tile must neither open it nor leave the other tiles unable to
		// open.
		one.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		one.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_CANCEL, 5, 5, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertNull(shadowOf(main).getNextStartedActivity());
		touch(main.findViewById(R.id.Group_Three_TV), 5);
		assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("Group", 0));
	}

	@Test
	public void firstRunAsksTranslationAndLaterSetsTheDailyAlarms() {
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// The screen runs through create, start, postCreate and resume, without setup's visible
		// step. At first run no alarm is set until the translation question is answered.
		Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
		assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Choosing item 1 and OK stores translation language 1, and after ten seconds of idle both
		// daily alarms are scheduled.
		dialog.getListView().performItemClick(null, 1, 1);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(1, new SharedPref(RuntimeEnvironment.getApplication()).getTransLaguage());
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

		// a later start asks nothing
		ShadowDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void backOffersRemoveAdsWhileUnpaidThenExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// While unpaid, the first back opens RemoveAdsActivity and keeps home open; the second
		// back finishes it.
		main.onBackPressed();
		assertEquals(RemoveAdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void moreAppsAndShareLeaveForTheStoreAndAChooser() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.MoreApps_ImageView).performClick();
		// More Apps opens the store search by its market URI.
		assertEquals("market://search?q=pub:Quran+Reading", shadowOf(main).getNextStartedActivity().getDataString());

		// with no store app nothing opens and the buttons still answer
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, Robolectric's startActivity fails for any intent no activity
		// resolves, as with no store app installed. More Apps must start nothing and leave the
		// screen working.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.MoreApps_ImageView).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		// Switched off again so the next start is recorded as usual.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		main.findViewById(R.id.AboutUs_ImageView).performClick();
		assertEquals(About_Us.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Share starts a chooser whose wrapped intent carries text naming the app.
		main.findViewById(R.id.Share_ImageView).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Kids Dua Now"));
	}
}
