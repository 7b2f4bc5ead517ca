/*
 * Sets up the process once at startup: it initializes Firebase, then registers two notification
 * channels whose public id constants can be used when posting notifications.
 */
package com.ralrero.likeworld;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.google.firebase.FirebaseApp;

public class LikeworldApp extends Application {
    public static final String CHANNEL_ECO_TIPS = "eco_tips";
    public static final String CHANNEL_AQI_ALERTS = "aqi_alerts";

    @Override public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        createChannels();
    }

    private void createChannels() {
        // Notification channels exist only from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = getSystemService(NotificationManager.class);
            // Registering an existing channel id again does not change its importance once
            // created.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ECO_TIPS, "Daily Eco Tips", NotificationManager.IMPORTANCE_DEFAULT));
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_AQI_ALERTS, "Air Quality Alerts", NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
