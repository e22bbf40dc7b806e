/*
 * Shows each incoming Firebase Cloud Messaging message as a single system notification titled with
 * the app name. On Android O and later, it first registers a high-importance channel with lights
 * and vibration, then builds and posts the notification on that channel.
 */
package com.lornetro.FirebaseNotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lornetro.kidsduaseries.R;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String channel_id = getString(R.string.notification_channel_id);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Alternating off/on durations in milliseconds: no delay, vibrate 1000, pause 500, vibrate
        // 1000.
        long pattern[] = {0, 1000, 500, 1000};

        // Notification channels exist only from API 26, so older versions skip this block and the
        // builder's channel id has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channel_id, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("");
            mChannel.enableLights(true);
            mChannel.setVibrationPattern(pattern);
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // A message without a notification payload (data-only) yields null content text, so only
        // the title appears.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channel_id)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message.getNotification() != null
                        ? message.getNotification().getBody() : null)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.notification)
                .setColor(Color.BLACK);
        // Posting with the same id each time replaces the previous notification instead of adding
        // another.
        mNotificationManager.notify(1000, mBuilder.build());


    }


}
