/*
 * Runs when an AlarmHelper alarm fires. Id 1 hands off to GlobalClass. Any other id, including a
 * missing extra that reads as 0, posts a random dua from one of three GlobalClass lists. Tapping
 * the notification starts MainActivity with notificationID 2 plus the chosen group and index.
 */
package app.alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lornetro.kidsduaseries.GlobalClass;
import com.lornetro.kidsduaseries.MainActivity;
import com.lornetro.kidsduaseries.R;

import java.util.Random;

/**
 * Posts the notification of the alarm that fired: 1 the promo, 2 a dua whose tap opens it.
 */
public class AlarmReceiver extends BroadcastReceiver {

	private static final Random RANDOM = new Random();

	@Override
	public void onReceive(Context context, Intent intent) {
		GlobalClass mGlobal = (GlobalClass) context.getApplicationContext();
		if (intent.getIntExtra(AlarmHelper.ALARM_ID, 0) == 1) {
			mGlobal.LilMuslimNotification();
			return;
		}
		// The group is 1, 2 or 3, and the ternary below maps it to the list of the same number.
		int group = RANDOM.nextInt(3) + 1;
		String[] duas = group == 1 ? mGlobal.Hadith_List_Group_1
				: group == 2 ? mGlobal.Hadith_List_Group_2 : mGlobal.Hadith_List_Group_3;
		// The chosen list must not be empty, because nextInt(0) throws.
		int position = RANDOM.nextInt(duas.length);

		Intent resultIntent = new Intent(context, MainActivity.class);
		// NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TASK
		// drops whatever that task already held.
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		resultIntent.putExtra("notificationID", 2);
		resultIntent.putExtra("group", group);
		resultIntent.putExtra("Position", position);

		// Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		// extras, so a tap always carries the latest group and position. Notify id 2 likewise
		// replaces the previous dua notification.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.notification)
				.setAutoCancel(true)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(duas[position])
				.setContentIntent(PendingIntent.getActivity(context, 2, resultIntent,
						PendingIntent.FLAG_UPDATE_CURRENT));
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(2, mBuilder.build());
	}
}
