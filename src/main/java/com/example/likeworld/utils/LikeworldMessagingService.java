/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * local system notification that opens MainActivity when tapped.
 */
package com.example.likeworld.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.ralrero.likeworld.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrero.likeworld.LikeworldApp;
import com.ralrero.likeworld.R;

/**
 * Handles FCM push notifications.
 */
public class LikeworldMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Data-only messages are skipped. The channel id is read from the data entry "channel" and
        // falls back to the app's eco-tips channel.
        if (message.getNotification() != null) {
            // Build the notification manually
            String channel = message.getData().getOrDefault("channel", LikeworldApp.CHANNEL_ECO_TIPS);
            Intent intent = new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
            PendingIntent pending = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            NotificationManager nm =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            Notification notification = new NotificationCompat.Builder(this, channel)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(message.getNotification().getTitle())
                    .setContentText(message.getNotification().getBody())
                    .setAutoCancel(true)
                    .setContentIntent(pending)
                    .build();

            // An id derived from the time gives each message its own entry, rather than one fixed
            // id that every new message would overwrite.
            nm.notify((int) System.currentTimeMillis(), notification);
        }
    }
}
