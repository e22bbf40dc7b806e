/*
 * Robolectric tests that drive the real screens. They cover the banner's fallback image and
 * offline retry loop, leaving screens while a banner request is still pending, and the billing
 * screen with no store and with hand-built purchases. They also cover About_Us's rotating banners
 * and the analytics hits read back from the log. Banner progress is measured by the "Recall" lines
 * GoogleAds logs under "Ads", and looper tasks are run one at a time where a full idle would skip
 * the state under test or never end.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdsPurchaseTest {

	@Before
	public void setUp() {
		// Every media player in these tests reports a 1500 ms clip that prepares at once.
		AppHost.clips(1500);
	}

	static int shown(ImageView image) {
		// Returns the resource id the drawable was created from, so assertions can compare it with
		// R.drawable constants.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** What the Play store would hand back for a purchase: only these tests make one. */
	static void completePurchase(RemoveAdsActivity screen, String sku, int state) throws Exception {
		// These are the JSON fields Purchase reads. productId feeds getSkus, and purchaseState 0
		// reads back as PURCHASED while 4 reads back as PENDING.
		Purchase purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseState\":" + state
				+ ",\"purchaseToken\":\"token\",\"acknowledged\":false}", "signature");
		// Called directly, the way the billing client calls back after a purchase flow, always
		// with an OK response.
		screen.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
				Collections.singletonList(purchase));
	}

	@Test
	public void failedBannerFallsBackToTheCustomAdWhoseClickOpensItsPromotion() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the posted banner update. The test expects the network ad's load to fail here,
		// which leaves the custom image showing.
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.adimg).getVisibility());
		main.findViewById(R.id.adimg).performClick();
		// Clicking the image on MainActivity must start an ACTION_VIEW intent carrying the
		// promotion address.
		assertEquals("http://www.promo-one.example/", shadowOf(main).getNextStartedActivity().getDataString());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		// Settings must fall back in the same way.
		assertEquals(View.GONE, settings.findViewById(R.id.adView).getVisibility());
	}

	static long retries() {
		// Each "Recall" line marks one run of GoogleAds' update runnable, so the count equals the
		// number of connectivity checks.
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Recall")).count();
	}

	@Test
	public void offlineBannerShowsTheCustomAdAndTriesAgainEveryTenSeconds() {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes GoogleAds treat the device as offline.
		shadowOf(network).setActiveNetworkInfo(null);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, main.get().findViewById(R.id.adimg).getVisibility());
		// Counted after the first check, so each further 10 s of looper time must add exactly one
		// run.
		long tries = retries();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(tries + 1, retries());
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(tries + 2, retries());
	}

	/** Runs the main looper up to the banner's load, so its answer is still pending. */
	static void runUntilTheBannerLoads() {
		long tries = retries();
		// Stops as soon as one new check has run, before the AdListener can answer, or when no
		// task is left.
		while (retries() == tries && !shadowOf(Looper.getMainLooper()).isIdle()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// Fails if the looper went idle without reaching the load.
		assertEquals(tries + 1, retries());
	}

	@Test
	public void leavingBeforeTheBannerAnswersClosesTheScreenQuietly() {
		ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class)
				.create().start().postCreate(null).resume();
		runUntilTheBannerLoads();
		// Saving and tearing down while the ad request is outstanding must not throw when the
		// looper is then idled.
		settings.get().findViewById(R.id.btn_save).performClick();
		settings.pause().stop().destroy();
		ShadowLooper.idleMainLooper();

		// The detail screen's highlight poll keeps the looper busy, so only the retry count ends
		// the stepping loop here.
		ActivityController<DetailDuaActivity> detail = AppHost.detail(1, 2);
		runUntilTheBannerLoads();
		// Home must finish the detail screen while its banner request is still pending.
		detail.get().findViewById(R.id.Home_ImageView).performClick();
		assertTrue(detail.get().isFinishing());
		detail.pause().stop().destroy();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void withNoStoreBuySaysSoAndUnlocksNothing() {
		ActivityController<RemoveAdsActivity> controller = Robolectric.buildActivity(RemoveAdsActivity.class).setup();
		// There is no store under Robolectric, so setup comes back non-OK and only the toast
		// appears.
		controller.get().onBuyClick(null);
		ShadowLooper.idleMainLooper();
		assertEquals("Purchase is unavailable right now.", ShadowToast.getTextOfLatestToast());
		assertFalse(new SharedPref(controller.get()).getPurchased());
		assertFalse(AppHost.app().isPurchase());

		DuasListActivity list = DuaListTest.list(1);
		GridView grid = list.findViewById(R.id.Dua_GridView);
		// While nothing is bought, item 5 of group 1 is locked, so the tap must open the purchase
		// screen.
		grid.performItemClick(grid.getChildAt(5), 5, 5);
		assertEquals(RemoveAdsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void completedPurchaseUnlocksEveryItemAndHidesTheAds() throws Exception {
		RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
		// A completed purchase of another product and a pending unlock must both leave the flag
		// unset.
		completePurchase(screen, "another_item", 0);
		completePurchase(screen, RemoveAdsActivity.SKU_UNLOCK, 4);
		assertFalse(new SharedPref(screen).getPurchased());

		// Only the completed unlock sets both flags and closes the screen.
		completePurchase(screen, RemoveAdsActivity.SKU_UNLOCK, 0);
		assertTrue(new SharedPref(screen).getPurchased());
		assertTrue(AppHost.app().isPurchase());
		assertTrue(screen.isFinishing());

		DuasListActivity list = DuaListTest.list(2);
		GridView grid = list.findViewById(R.id.Dua_GridView);
		// After the purchase, the same index in group 2 must open the dua.
		grid.performItemClick(grid.getChildAt(5), 5, 5);
		assertEquals(DetailDuaActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// After a purchase, MainActivity hides its remove-ads button and both banner views, and
		// back simply finishes it.
		assertEquals(View.GONE, main.findViewById(R.id.RemoveAds_ImageView).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.adimg).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void exitClosesTheApp() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
		// Exit must finish MainActivity as well as the purchase screen.
		screen.onExitClick(null);
		assertTrue(main.isFinishing());
		assertTrue(screen.isFinishing());
	}

	/** Runs the main looper until About_Us's banner thread has brought what is awaited. */
	static void await(BooleanSupplier awaited) throws InterruptedException {
		// Idles the main looper every 20 ms so that the thread's posted updates land. It gives up
		// after 10 000 ms measured by System.currentTimeMillis.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			ShadowLooper.idleMainLooper();
			if (awaited.getAsBoolean()) {
				return;
			}
		}
		fail("the banner thread did not tick");
	}

	@Test
	public void aboutShowsTheTitleAndRotatesTheBanners() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.AboutUs_ImageView).performClick();
		// The About tap must start About_Us, and its intent is reused to build that screen.
		Intent about = shadowOf(main).getNextStartedActivity();
		assertEquals(About_Us.class.getName(), about.getComponent().getClassName());

		ActivityController<About_Us> controller = Robolectric.buildActivity(About_Us.class, about).setup();
		About_Us screen = controller.get();
		ImageView banner = screen.findViewById(R.id.adimg);
		assertEquals("KIDS DUA SERIES", ((TextView) screen.findViewById(R.id.Title_TV1)).getText().toString().trim());
		// Rotation runs from adbanner1 to adbanner4, and each step is awaited.
		assertEquals(R.drawable.adbanner1, shown(banner));
		await(() -> shown(banner) != R.drawable.adbanner1);
		assertEquals(R.drawable.adbanner2, shown(banner));
		await(() -> shown(banner) != R.drawable.adbanner2);
		assertEquals(R.drawable.adbanner3, shown(banner));
		await(() -> shown(banner) != R.drawable.adbanner3);
		assertEquals(R.drawable.adbanner4, shown(banner));
		// the network ad fails, so the rotation starts over
		await(() -> shown(banner) != R.drawable.adbanner4);
		assertEquals(R.drawable.adbanner1, shown(banner));
		assertEquals(View.VISIBLE, banner.getVisibility());
		banner.performClick();
		assertEquals("http://www.promo-one.example/", shadowOf(screen).getNextStartedActivity().getDataString());
		controller.pause().stop();
	}

	@Test
	public void aboutOfflineInAFlaggedCountryKeepsItsOwnBanner() throws Exception {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		// With this flag at 1 and no network, About_Us must keep q_banner through a timer tick,
		// and its click must open the second promotion.
		AppHost.app().setChkAsianCountry(1);
		ActivityController<About_Us> controller = Robolectric.buildActivity(About_Us.class).setup();
		ImageView banner = controller.get().findViewById(R.id.adimg);
		assertEquals(R.drawable.q_banner, shown(banner));
		// timerValue reaching 1 shows that the banner thread has ticked at least once.
		await(() -> controller.get().timerValue == 1);
		assertEquals(R.drawable.q_banner, shown(banner));
		banner.performClick();
		assertEquals("http://www.promo-two.example/", shadowOf(controller.get()).getNextStartedActivity().getDataString());
		controller.pause().stop();
	}

	@Test
	public void screensAndEventsReachTheTracker() {
		Intent daily = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("notificationID", 2).putExtra("group", 1).putExtra("Position", 3);
		Robolectric.buildActivity(MainActivity.class, daily).setup();
		Robolectric.buildActivity(SettingsActivity.class).setup();
		// The analytics library logs each hit under "GAv4". In a hit, &cd is the screen name and
		// &ec and &ea are the event category and action.
		String hits = ShadowLog.getLogsForTag("GAv4").toString();
		assertTrue(hits, hits.contains("&cd=Dua Index Screen"));
		assertTrue(hits, hits.contains("&cd=Settings Screen"));
		assertTrue(hits, hits.contains("&ea=Tapped, &ec=Daily Notification"));
	}
}
