/*
 * Schedules four daily notifications at 07:00, 12:00, 19:00 and 22:00 and shows them when the
 * alarms fire. scheduleAll builds each title and message up front from the stored AQI, the current
 * month and the ImpactTracker counters. It puts them into a broadcast PendingIntent keyed by the
 * reminder's id and registers a repeating RTC_WAKEUP alarm. ReminderReceiver reads those extras,
 * posts the notification on one shared channel and calls scheduleAll again. Until saveAqi has
 * stored a positive value, the morning message is a generic greeting.
 */
package com.ralrero.likeworld.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.activities.MainActivity;

import java.util.Calendar;

/**
 * Smart environmental reminders based on real user data:
 * - Morning air quality messages based on the last stored AQI
 * - Midday seasonal messages (heat wave, winter smog)
 * - Evening activity nudges and rotating eco tips
 * - Streak reminders
 */
public class EcoReminderManager {

    /**
     * Each id is also a PendingIntent request code, the reminder_type extra and a notification id,
     * so the four must stay distinct; two equal values would let one alarm overwrite the other.
     */
    public static final int NOTIF_MORNING = 1001;
    public static final int NOTIF_MIDDAY  = 1002;
    public static final int NOTIF_EVENING = 1003;
    public static final int NOTIF_STREAK  = 1004;

    private static final String CHANNEL_ID   = "eco_smart_reminders";
    private static final String CHANNEL_NAME = "Smart Eco Reminders";
    private static final String PREFS        = "eco_reminder_prefs";

    // ── Public entry point ─────────────────────────────────────
    public static void scheduleAll(Context context) {
        createChannel(context);
        // Each message is built now and stored in the alarm's extras. The text therefore reflects
        // the AQI, season and counters at scheduling time; ReminderReceiver schedules again on each
        // delivery, so the repeating alarms carry fresh text.
        scheduleReminder(context, NOTIF_MORNING, 7,  0, buildMorningReminder(context));
        scheduleReminder(context, NOTIF_MIDDAY,  12, 0, buildMiddayReminder(context));
        scheduleReminder(context, NOTIF_EVENING, 19, 0, buildEveningReminder(context));
        scheduleReminder(context, NOTIF_STREAK,  22, 0, buildStreakReminder(context));
    }

    /**
     * Rebuilds a matching broadcast PendingIntent for each id. Intent matching ignores extras, so
     * an intent without title or message still finds the scheduled one. FLAG_NO_CREATE makes
     * getBroadcast return null when nothing was scheduled for that id, and that id is skipped.
     * Notifications already shown are left in place.
     */
    public static void cancelAll(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int[] ids = {NOTIF_MORNING, NOTIF_MIDDAY, NOTIF_EVENING, NOTIF_STREAK};
        for (int id : ids) {
            Intent i = new Intent(context, ReminderReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(context, id, i,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pi != null && am != null) am.cancel(pi);
        }
    }

    // ── Smart message builders ─────────────────────────────────

    private static String[] buildMorningReminder(Context context) {
        // The stored value is 0 when saveAqi never ran, which lands in the first branch. The bands
        // are above 0 up to 50, up to 100, up to 150, and above 150. The shown number is
        // truncated, so a stored 50.7 takes the moderate branch because 50.7 > 50, yet the text
        // reads AQI 50.
        float aqi = getStoredAqi(context);
        if (aqi <= 0) {
            return new String[]{
                "🌅 Good morning, Eco Explorer!",
                "Check today's AQI and plan your outdoor activities wisely."
            };
        } else if (aqi <= 50) {
            return new String[]{
                "🌿 Morning air is clean today!",
                "AQI " + (int)aqi + " — Great day to exercise outdoors. Enjoy the fresh air!"
            };
        } else if (aqi <= 100) {
            return new String[]{
                "⚠️ Moderate air quality this morning",
                "AQI " + (int)aqi + " — Sensitive individuals should limit prolonged outdoor exercise."
            };
        } else if (aqi <= 150) {
            return new String[]{
                "😷 Unhealthy air for sensitive groups",
                "AQI " + (int)aqi + " — Consider wearing a mask if going outside for long periods."
            };
        } else {
            return new String[]{
                "🚨 Poor air quality today",
                "AQI " + (int)aqi + " — Limit outdoor time. Wear N95 mask. Keep windows closed."
            };
        }
    }

    private static String[] buildMiddayReminder(Context context) {
        // Calendar.MONTH is zero-based, so the tests compare against Calendar constants rather
        // than 1–12. April–June counts as summer and December–February as winter, while March and
        // July–November get the general message; the two ranges never overlap.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        boolean isSummer = month >= Calendar.APRIL && month <= Calendar.JUNE;
        boolean isWinter = month >= Calendar.DECEMBER || month <= Calendar.FEBRUARY;

        if (isSummer) {
            return new String[]{
                "☀️ Peak heat hour — stay hydrated!",
                "April–June is India's heat wave season. Drink water every 30 mins. Avoid direct sun 11am–4pm."
            };
        } else if (isWinter) {
            return new String[]{
                "🌫️ Winter smog — midday is cleanest",
                "Fog and smog peak at night and morning. Noon is usually the best time for outdoor activity."
            };
        } else {
            return new String[]{
                "🌍 Midday eco check",
                "Have you checked today's UV index? Open Likeworld to see if it's safe to be outdoors."
            };
        }
    }

    private static String[] buildEveningReminder(Context context) {
        // The checks run in priority order: no journal entry yet, then no quiz yet, then fewer
        // than 10 total actions, then a rotating tip. For example, 3 journal entries, 1 quiz and 4
        // articles give a total of 8 and the text quoting 8 actions.
        ImpactTracker tracker = new ImpactTracker(context);
        int journalEntries = tracker.getJournalEntries();
        int quizzes        = tracker.getQuizzesTaken();
        int total          = tracker.getTotalActions();

        if (journalEntries == 0) {
            return new String[]{
                "📔 Log today's eco action!",
                "What did you do for the planet today? Open your Eco Journal and add your first entry."
            };
        } else if (quizzes == 0) {
            return new String[]{
                "❓ Test your eco knowledge!",
                "You haven't tried the Eco Quiz yet. 10 questions, 2 minutes — how much do you know?"
            };
        } else if (total < 10) {
            return new String[]{
                "🌱 Keep growing, Eco Sprout!",
                "You've taken " + total + " eco actions so far. Explore more features to earn badges!"
            };
        } else {
            // Rotate eco tips for returning users
            String[] tips = {
                "Did you know? Replacing one beef meal per week saves ~52 kg CO₂ per year.",
                "A dripping tap wastes 20,000 litres of water per year. Check your home today!",
                "Planting a tree offsets 21.77 kg CO₂ per year — every tree counts.",
                "Turning off one LED bulb for 8 hours saves ~22g CO₂. Small acts multiply.",
                "India loses 1.5 million hectares of forest per decade. Support a conservation campaign today."
            };
            // Whole days since the epoch, counted from UTC milliseconds, modulo the five tips, so
            // the tip changes at UTC midnight. Day 20000 gives index 0 and day 20001 gives index
            // 1. The divisor 86,400,000 fits in an int, so the product does not overflow.
            int dayIndex = (int)((System.currentTimeMillis() / (1000 * 60 * 60 * 24)) % tips.length);
            return new String[]{"🌿 Evening eco tip", tips[dayIndex]};
        }
    }

    private static String[] buildStreakReminder(Context context) {
        // daysActive is ImpactTracker's count of distinct days with any tracked action, not of
        // consecutive days. A value of 0 gives the starting prompt, 1–6 gives the streak text, and
        // 7 or more adds the current eco level to the title.
        ImpactTracker tracker = new ImpactTracker(context);
        int daysActive = tracker.getDaysActive();
        String ecoLevel = tracker.getEcoLevel();

        if (daysActive == 0) {
            return new String[]{
                "🌍 Your environmental journey starts now",
                "Open Likeworld and take your first step toward becoming an Eco Legend!"
            };
        } else if (daysActive < 7) {
            return new String[]{
                "🔥 " + daysActive + "-day eco streak!",
                "You're on a roll! Open the app before midnight to keep your " + daysActive + "-day streak alive."
            };
        } else {
            return new String[]{
                "🏆 " + daysActive + " days strong — " + ecoLevel,
                "Incredible! You've been tracking your environmental impact for " + daysActive + " days. Keep it up!"
            };
        }
    }

    // ── Alarm scheduling ───────────────────────────────────────

    private static void scheduleReminder(Context context, int requestCode,
                                         int hour, int minute, String[] titleMsg) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;

        // The extras carry the prebuilt text, so the receiver builds nothing itself.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, and setting an alarm with an equal PendingIntent replaces the old alarm
        // instead of adding a second one.
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("reminder_type", requestCode);
        intent.putExtra("title",   titleMsg[0]);
        intent.putExtra("message", titleMsg[1]);

        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Targets today at the given hour and minute, and when that moment is now or already past,
        // the alarm moves to tomorrow. At 08:30 the 07:00 alarm is set for tomorrow, while the
        // 12:00 one stays today.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        // When setRepeating throws SecurityException, a one-shot alarm at the same time is set
        // instead; on delivery, the receiver's call to scheduleAll schedules again.
        try {
            am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pi);
        } catch (SecurityException e) {
            am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pi);
        }
    }

    // ── Notification ───────────────────────────────────────────

    private static void showNotification(Context context, int requestCode,
                                         String title, String message) {
        // On API 26+ a notification posted to a missing channel is not shown, so the channel is
        // ensured here too. Creating a channel that already exists does not change its importance.
        createChannel(context);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code also serves as the activity PendingIntent's request code and as the
        // notification id, so each reminder type replaces only its own earlier notification. A tap
        // opens MainActivity in a fresh task, and auto-cancel then removes the notification.
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setColor(0xFF00E57B);

        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.notify(requestCode, builder.build());
    }

    private static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Smart environmental reminders based on your local conditions");
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (nm != null) nm.createNotificationChannel(channel);
        }
    }

    // ── AQI storage helpers ────────────────────────────────────

    /** Stores the latest AQI, used by the morning reminder. */
    public static void saveAqi(Context context, float aqi) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putFloat("last_aqi", aqi).apply();
    }

    private static float getStoredAqi(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getFloat("last_aqi", 0f);
    }

    // ── BroadcastReceiver ──────────────────────────────────────

    public static class ReminderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to the morning id and to a generic title and message, so a
            // notification is still posted.
            int type    = intent.getIntExtra("reminder_type", NOTIF_MORNING);
            String title   = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            showNotification(context, type,
                    title   != null ? title   : "🌍 Likeworld",
                    message != null ? message : "Check your environment today.");
            // Rebuilds the stored messages, so the next alarms show the current tip and counts.
            scheduleAll(context);
        }
    }
}
