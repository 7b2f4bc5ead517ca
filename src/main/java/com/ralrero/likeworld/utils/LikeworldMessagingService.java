/*
 * Turns each incoming Firebase push that carries a notification payload into a system
 * notification. The title and body come from the payload, the channel comes from the message data,
 * and tapping the notification opens MainActivity through an immutable pending intent.
 */
package com.ralrero.likeworld.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrero.likeworld.LikeworldApp;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.activities.MainActivity;

public class LikeworldMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage msg) {
        // Data-only pushes have no title or body to show, so they produce no notification at all.
        if (msg.getNotification() == null) return;
        // The sender picks the channel with the "channel" data key; if the key is absent,
        // the eco tips channel is used.
        String channel = msg.getData().getOrDefault("channel",
                LikeworldApp.CHANNEL_ECO_TIPS);

        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pi = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);

        NotificationManager nm = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is the current time cut down to an int, so pushes that arrive in different
        // milliseconds get different ids and stack instead of replacing one another.
        nm.notify((int) System.currentTimeMillis(),
                new NotificationCompat.Builder(this, channel)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(msg.getNotification().getTitle())
                        .setContentText(msg.getNotification().getBody())
                        .setAutoCancel(true)
                        .setContentIntent(pi)
                        .build());
    }
}
