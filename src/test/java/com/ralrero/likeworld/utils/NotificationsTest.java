/*
 * Checks the two ways the app posts notifications. One is a scheduled reminder alarm fired by
 * hand; the other is a Firebase Cloud Messaging push handed straight to the messaging service.
 * Robolectric shadows of NotificationManager, AlarmManager and PendingIntent show what was posted,
 * what was scheduled and which activity a tap opens.
 */
package com.ralrero.likeworld.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrero.likeworld.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Lists every notification posted in the current test; Robolectric resets these services
     * between tests, so each test starts from zero.
     */
    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Gives the class name of the component the notification's tap intent targets.
     */
    private static String opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void reminderBroadcastPostsANotificationThatOpensMainAndRefreshesTheReminders() throws Exception {
        // scheduleAll must run first so that an alarm exists. The first alarm is taken and its
        // title is remembered before delivery.
        EcoReminderManager.scheduleAll(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        PendingIntent alarm = alarms.getScheduledAlarms().get(0).operation;
        String title = shadowOf(alarm).getSavedIntent().getStringExtra("title");
        // The AQI is saved after scheduling but before the alarm fires. Only a rebuild during
        // delivery can therefore put 180 into the stored messages.
        EcoReminderManager.saveAqi(app, 180);
        alarm.send();
        // send() only queues the broadcast; idling the main looper runs the receiver, so the
        // notification exists before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("eco_smart_reminders", n.getChannelId());
        assertEquals(MainActivity.class.getName(), opens(n));
        // the delivery rebuilt the stored messages: the morning one names the AQI saved since
        boolean named = false;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            named |= shadowOf(a.operation).getSavedIntent().getStringExtra("message").startsWith("AQI 180 — ");
        assertTrue(named);
    }

    @Test
    public void pushWithANotificationPostsOneAndADataOnlyPushPostsNone() {
        // First confirms the manifest routes the messaging event to this service, then calls
        // onMessageReceived directly.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(LikeworldMessagingService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        LikeworldMessagingService service = Robolectric.setupService(LikeworldMessagingService.class);
        Bundle push = new Bundle();
        // These gcm keys make the RemoteMessage carry a notification part with this title and
        // body; "channel" below is a plain data key.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Air alert");
        push.putString("gcm.notification.body", "AQI is high today");
        push.putString("channel", "aqi_alerts");
        service.onMessageReceived(new RemoteMessage(push));
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("Air alert", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("AQI is high today", n.extras.getString(Notification.EXTRA_TEXT));
        // The data key "channel" becomes the channel id of the posted notification.
        assertEquals("aqi_alerts", n.getChannelId());
        assertEquals(MainActivity.class.getName(), opens(n));

        Bundle dataOnly = new Bundle();
        dataOnly.putString("channel", "eco_tips");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // A data-only push posts nothing, so the count stays at the 1 left by the earlier push.
        assertEquals(1, posted().size());
    }
}
