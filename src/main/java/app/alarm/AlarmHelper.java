/*
 * Schedules daily repeating broadcasts to AlarmReceiver and cancels them by id. Each alarm is
 * keyed by an integer that is stored as the ALARM_ID extra and is also used as the PendingIntent
 * request code.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lornetro.kidsduaseries.SharedPref;

/**
 * Schedules the app's two repeating alarms: 1 posts the promo notification, 2 the daily dua
 * notification. AlarmReceiver posts both.
 */
public class AlarmHelper {

	public static final String ALARM_ID = "alarmID";

	private final Context mContext;
	private final AlarmManager alarmManager;

	public AlarmHelper(Context context) {
		mContext = context;
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * Because the id is the request code, ids 1 and 2 get separate PendingIntents. Extras are not
	 * used when intents are matched, so the intent that cancelAlarm rebuilds matches the one that
	 * was scheduled.
	 */
	private PendingIntent alarmIntent(int id) {
		Intent intent = new Intent(mContext, AlarmReceiver.class);
		intent.putExtra(ALARM_ID, id);
		return PendingIntent.getBroadcast(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Alarm 2 fires once a day from a day on. Alarm 1 is set beside it until its notification
	 * has been tapped.
	 */
	public void setDailyDuaNotification() {
		long now = System.currentTimeMillis();
		// AlarmManager replaces an alarm that has a matching PendingIntent, so calling this again
		// reschedules instead of stacking a second alarm.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now + AlarmManager.INTERVAL_DAY,
				AlarmManager.INTERVAL_DAY, alarmIntent(2));
		// Alarm 1 is scheduled only while this flag reads false. Both alarms repeat every
		// INTERVAL_DAY, and alarm 1 first fires half a day from now.
		if (!new SharedPref(mContext).getNotificationOnReBoot()) {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now + AlarmManager.INTERVAL_HALF_DAY,
					AlarmManager.INTERVAL_DAY, alarmIntent(1));
		}
	}

	public void cancelAlarm(int id) {
		PendingIntent pendingIntent = alarmIntent(id);
		alarmManager.cancel(pendingIntent);
		pendingIntent.cancel();
	}
}
