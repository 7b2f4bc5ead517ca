/*
 * Checks that the application's startup registered a Firebase app and created the eco tips and AQI
 * alerts notification channels at their importance levels.
 */
package com.ralrero.likeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LikeworldAppTest {
    @Test
    public void startInitialisesFirebaseAndCreatesBothChannels() {
        // Robolectric builds the manifest's application class before the test, so this cast holds
        // only if that class is LikeworldApp.
        LikeworldApp app = (LikeworldApp) RuntimeEnvironment.getApplication();
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // getNotificationChannel returns null for an unknown id, so a missing channel fails here
        // with a NullPointerException.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                nm.getNotificationChannel(LikeworldApp.CHANNEL_ECO_TIPS).getImportance());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                nm.getNotificationChannel(LikeworldApp.CHANNEL_AQI_ALERTS).getImportance());
    }
}
