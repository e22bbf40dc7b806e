/*
 * Covers Splash, Tutorial_ViewPager, List_Page and Detail_Page. Each screen is built from an
 * Intent carrying the extras it reads. It is driven by clicks or its public open methods and
 * checked through the next started activity, toasts, drawables and backgrounds. Country detection
 * reads the shadowed TelephonyManager: the SIM country first, and the network country when the SIM
 * has none. First-run state and the chosen language persist in SharedPref, so a screen built later
 * in the same test sees them.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornetro.kidsduaseries.viewpager.Tutorial_ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EarlierScreensTest {

	Context app;

	@Before
	public void setUp() {
		AppHost.clips(1500);
		app = RuntimeEnvironment.getApplication();
	}

	/**
	 * Returns the class name of the activity the screen asked to start next, or null when it
	 * started none. Each call consumes that recorded intent.
	 */
	static String started(android.app.Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/**
	 * Clicks the screen's root layout, the first child of the content frame, as a tap anywhere on
	 * the screen would.
	 */
	static void tap(android.app.Activity screen) {
		((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
	}

	@Test
	public void firstTapOpensTheTutorialAndLaterTapsTheHome() {
		// A PK SIM sets the Asian-country flag on the application to 1.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("PK");
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(1, AppHost.app().getChkAsianCountry());
		// On the first run the tap opens the tutorial with from = 1, records the device size as
		// small and finishes the splash.
		tap(splash);
		Intent tutorial = shadowOf(splash).getNextStartedActivity();
		assertEquals(Tutorial_ViewPager.class.getName(), tutorial.getComponent().getClassName());
		assertEquals(1, tutorial.getIntExtra("from", 0));
		assertEquals("small", new SharedPref(app).getDevice());
		assertTrue(splash.isFinishing());

		// A second splash in the same test goes straight to MainActivity, so the first run is
		// remembered.
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		tap(splash);
		assertEquals(MainActivity.class.getName(), started(splash));
	}

	@Test
	public void countryFlagFollowsTheNetworkWhenTheSimHasNone() {
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// With an empty SIM country the network country decides: gb gives 0 and in gives 1.
		shadowOf(phone).setSimCountryIso("");
		shadowOf(phone).setNetworkCountryIso("gb");
		Robolectric.buildActivity(Splash.class).setup();
		assertEquals(0, AppHost.app().getChkAsianCountry());
		shadowOf(phone).setNetworkCountryIso("in");
		Robolectric.buildActivity(Splash.class).setup();
		assertEquals(1, AppHost.app().getChkAsianCountry());
	}

	/**
	 * from decides how openSkip leaves. With 1 it starts MainActivity and finishes; with 0 it only
	 * finishes, returning to whatever opened it.
	 */
	static Tutorial_ViewPager tutorial(int from) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tutorial_ViewPager.class).putExtra("from", from);
		return Robolectric.buildActivity(Tutorial_ViewPager.class, intent).setup().get();
	}

	@Test
	public void tutorialWalksItsFivePagesToFinish() {
		Tutorial_ViewPager tutorial = tutorial(1);
		ViewPager pager = tutorial.findViewById(R.id.pager);
		assertEquals(5, pager.getAdapter().getCount());
		// textView1 is hidden on page 0 and shown from page 1, and openPrev back to page 0 hides
		// it again.
		assertEquals(View.GONE, tutorial.findViewById(R.id.textView1).getVisibility());
		tutorial.openNext(null);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, tutorial.findViewById(R.id.textView1).getVisibility());
		tutorial.openPrev(null);
		assertEquals(View.GONE, tutorial.findViewById(R.id.textView1).getVisibility());
		// Four steps from page 0 reach the last page, index 4, where textView2 reads Finish and
		// textView3 is gone.
		for (int i = 0; i < 4; i++) {
			tutorial.openNext(null);
		}
		assertEquals(4, pager.getCurrentItem());
		assertEquals("Finish", ((TextView) tutorial.findViewById(R.id.textView2)).getText());
		assertEquals(View.GONE, tutorial.findViewById(R.id.textView3).getVisibility());
		tutorial.openSkip(null);
		assertEquals(MainActivity.class.getName(), started(tutorial));
		assertTrue(tutorial.isFinishing());

		tutorial = tutorial(0);
		tutorial.openSkip(null);
		assertNull(started(tutorial));
		assertTrue(tutorial.isFinishing());
	}

	/**
	 * Cat picks the age group. The controller is returned so a test can pause and stop the screen
	 * when it is done with it.
	 */
	static ActivityController<List_Page> list(int cat) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Page.class).putExtra("Cat", cat);
		return Robolectric.buildActivity(List_Page.class, intent).setup();
	}

	@Test
	public void ageGroupListShowsItsDuasAndOpensOne() {
		ActivityController<List_Page> controller = list(2);
		List_Page page = controller.get();
		// Cat 2 is headed Age Group: 4 to 6 on background 0xFFF54F44 and lists nine duas. Cat 7,
		// below, is 6 to 9 with eight.
		assertEquals("Age Group: 4 to 6", ((TextView) page.findViewById(R.id.Header_Text)).getText());
		assertEquals(0xFFF54F44, ((ColorDrawable) page.findViewById(R.id.Header_Layout).getBackground()).getColor());
		ListView list = page.findViewById(R.id.Dua_ListView);
		assertEquals(9, list.getAdapter().getCount());
		View row = list.getChildAt(3);
		assertEquals("For Knowledge", ((TextView) row.findViewById(R.id.TitleTextView)).getText());
		assertEquals(R.drawable.two_1x_4, shadowOf(((ImageView) row.findViewById(R.id.Arrow_Image)).getDrawable()).getCreatedFromResId());
		// The row click passes the row's position as DuaPosition, along with the same Cat and the
		// row's title.
		list.performItemClick(row, 3, 3);
		Intent detail = shadowOf(page).getNextStartedActivity();
		assertEquals(Detail_Page.class.getName(), detail.getComponent().getClassName());
		assertEquals(3, detail.getIntExtra("DuaPosition", -1));
		assertEquals(2, detail.getIntExtra("Cat", 0));
		assertEquals("For Knowledge", detail.getStringExtra("DuaTitle"));
		controller.pause().stop();

		controller = list(7);
		assertEquals("Age Group: 6 to 9", ((TextView) controller.get().findViewById(R.id.Header_Text)).getText());
		assertEquals(8, ((ListView) controller.get().findViewById(R.id.Dua_ListView)).getAdapter().getCount());
		controller.pause().stop();
	}

	/**
	 * DuaTitle is left empty; the title the screen shows comes from Cat and DuaPosition, as the
	 * Say Assalam-0-Alaikum check below shows.
	 */
	static ActivityController<Detail_Page> detail(int cat, int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail_Page.class)
				.putExtra("Cat", cat).putExtra("DuaPosition", position).putExtra("DuaTitle", "");
		return Robolectric.buildActivity(Detail_Page.class, intent).setup();
	}

	@Test
	public void languageChosenInTheMenuShowsAndStaysChosen() {
		ActivityController<Detail_Page> controller = detail(1, 1);
		Detail_Page page = controller.get();
		TextView translation = page.findViewById(R.id.Translation_TV);
		assertEquals("Say Assalam-0-Alaikum", ((TextView) page.findViewById(R.id.Dua_Title)).getText());
		assertEquals("May peace be upon you", translation.getText());
		View menu = page.findViewById(R.id.Menu_Body_Layout);
		assertFalse(menu.isShown());
		// The flag image opens the language menu. Picking German switches the translation, closes
		// the menu and swaps the flag drawable.
		page.findViewById(R.id.Flag_ImageView).performClick();
		assertTrue(menu.isShown());

		page.findViewById(R.id.German_Layout).performClick();
		assertEquals("Der Friede sei mit dir", translation.getText());
		assertFalse(menu.isShown());
		assertEquals(R.drawable.german_flag, shadowOf(((ImageView) page.findViewById(R.id.Flag_ImageView)).getDrawable()).getCreatedFromResId());
		controller.pause().stop().destroy();

		// A fresh screen after destroy still shows German. It marks the German row with 0xFFF2E17E
		// against English's 0xFFF2E6A6.
		controller = detail(1, 1);
		page = controller.get();
		assertEquals("Der Friede sei mit dir", ((TextView) page.findViewById(R.id.Translation_TV)).getText());
		assertEquals(0xFFF2E17E, ((ColorDrawable) page.findViewById(R.id.German_Layout).getBackground()).getColor());
		assertEquals(0xFFF2E6A6, ((ColorDrawable) page.findViewById(R.id.English_Layout).getBackground()).getColor());
		controller.pause().stop();
	}

	@Test
	public void oldDetailPlaysStopsAndStopsAtTheEndsOfItsList() {
		// The list is built first so openHome can be seen finishing it too, and players are
		// collected before the detail screen exists.
		ActivityController<List_Page> list = list(3);
		List<MediaPlayer> players = AppHost.players();
		ActivityController<Detail_Page> controller = detail(3, 6);
		Detail_Page page = controller.get();
		ImageView play = page.findViewById(R.id.Play_ImageView);
		page.openPlay(null);
		// openPlay swaps the play icon for the pause icon, and openStop swaps it back.
		assertEquals(R.drawable.icon_pause_hover_file_red, shadowOf(play.getDrawable()).getCreatedFromResId());
		page.openStop(null);
		assertEquals(R.drawable.icon_play_hover_file_red, shadowOf(play.getDrawable()).getCreatedFromResId());

		// Position 6 of cat 3 is one before the last: one next reaches the last dua, and a second
		// only shows a toast.
		page.openNext(null);
		assertEquals("If Forgot To Say Bismillah In Beginning", ((TextView) page.findViewById(R.id.Dua_Title)).getText());
		page.openNext(null);
		assertEquals("End of List!", ShadowToast.getTextOfLatestToast());
		// Seven previous steps from the last dua, position 7, reach position 0, After Ablution;
		// one more only shows a toast.
		for (int i = 0; i < 7; i++) {
			page.openPrev(null);
		}
		assertEquals("After Ablution", ((TextView) page.findViewById(R.id.Dua_Title)).getText());
		page.openPrev(null);
		assertEquals("Start of List!", ShadowToast.getTextOfLatestToast());
		// After a play, a stop and nine moves through the list, only one MediaPlayer is left
		// unreleased.
		assertEquals(1, AppHost.unreleased(players));

		page.openHome(null);
		assertTrue(page.isFinishing());
		assertTrue(list.get().isFinishing());
		controller.pause().stop();
		list.pause().stop();
	}
}
