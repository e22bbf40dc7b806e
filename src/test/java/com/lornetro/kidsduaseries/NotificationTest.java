/*
 * Checks what scheduled alarms and cloud messages post, and where a tap on each leads. The alarms
 * AlarmHelper schedules use a PendingIntent request code equal to the id of the notification they
 * post: 1 for the promo, 2 for the daily dua. fire sends such an alarm by hand and returns the
 * posted notification. tap takes the intent the notification's content would open, and the tests
 * feed that intent to MainActivity to see what it starts next.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.lornetro.FirebaseNotifications.MyFirebaseInstanceIdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import app.alarm.AlarmHelper;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	Context app;
	NotificationManager notifications;
	AlarmManager alarms;

	@Before
	public void setUp() {
		AppHost.clips(1500);
		app = RuntimeEnvironment.getApplication();
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	}

	/** Fires the scheduled alarm with that id as AlarmManager would, and returns what it posted. */
	Notification fire(int id) throws Exception {
		// Matches on request code and sends the broadcast, then idles the main looper so work the
		// receiver posts finishes before the notification is read. Returns null when no alarm has
		// that code, as after the promo has been used.
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			if (shadowOf(alarm.operation).getRequestCode() == id) {
				alarm.operation.send();
				ShadowLooper.idleMainLooper();
				return shadowOf(notifications).getNotification(id);
			}
		}
		return null;
	}

	static Intent tap(Notification notification) {
		// The content PendingIntent can hold a stack of intents. The last is the one on top, so it
		// is the screen the tap shows.
		Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
		return intents[intents.length - 1];
	}

	@Test
	public void dailyAlarmPostsADuaWhoseTapOpensIt() throws Exception {
		new AlarmHelper(app).setDailyDuaNotification();
		Notification daily = fire(2);
		Intent open = tap(daily);
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("notificationID", 0));
		// The group and position carried by the tap pick the title from the matching
		// Hadith_List_Group array, and it must equal the notification's text.
		int group = open.getIntExtra("group", 0);
		int position = open.getIntExtra("Position", -1);
		GlobalClass global = AppHost.app();
		String dua = (group == 1 ? global.Hadith_List_Group_1 : group == 2 ? global.Hadith_List_Group_2 : global.Hadith_List_Group_3)[position];
		assertEquals(dua, shadowOf(daily).getContentText());

		// MainActivity opened with this intent forwards straight to the detail screen for the same
		// dua.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailDuaActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(group, detail.getIntExtra("Group", 0));
		assertEquals(position, detail.getIntExtra("Position", -1));
		assertEquals(dua, detail.getStringExtra("heading"));
	}

	@Test
	public void promoOpensTheStoreOnlyOnItsFirstTap() throws Exception {
		new AlarmHelper(app).setDailyDuaNotification();
		Notification promo = fire(1);
		assertEquals("Lil Muslim", shadowOf(promo).getContentTitle());
		Intent open = tap(promo);

		// The first open with the promo intent starts the store listing and cancels the promo
		// alarm, leaving only the daily one.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.lornetro.muslim.kids"));
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		assertNull(fire(1));

		// Opening with the same intent again starts nothing and shows home as usual.
		main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertNotNull(main.findViewById(R.id.Group_One_TV));

		// saving the settings later does not bring the promo back
		new AlarmHelper(app).setDailyDuaNotification();
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
	}

	@Test
	public void cloudMessagePostsItsBodyOnItsChannel() {
		Bundle data = new Bundle();
		// The gcm.n keys form a notification payload inside RemoteMessage's bundle, so this
		// message carries a body.
		data.putString("gcm.n.e", "1");
		data.putString("gcm.n.body", "A new dua is here");
		MyFirebaseInstanceIdService service = Robolectric.setupService(MyFirebaseInstanceIdService.class);
		service.onMessageReceived(new RemoteMessage(data));

		// Cloud messages post under id 1000, titled with the app name, on the channel named by
		// notification_channel_id, which the service has created.
		Notification message = shadowOf(notifications).getNotification(1000);
		assertEquals("A new dua is here", shadowOf(message).getContentText());
		assertEquals("Kids Dua Now", shadowOf(message).getContentTitle());
		assertEquals(app.getString(R.string.notification_channel_id), message.getChannelId());
		assertNotNull(notifications.getNotificationChannel(message.getChannelId()));

		// a data-only message still posts, with the title alone
		data = new Bundle();
		data.putString("dua", "2");
		service.onMessageReceived(new RemoteMessage(data));
		// The same id is used again, so this replaces the earlier message. With no body the
		// content text is null.
		message = shadowOf(notifications).getNotification(1000);
		assertNull(shadowOf(message).getContentText());
		assertEquals("Kids Dua Now", shadowOf(message).getContentTitle());
	}
}
