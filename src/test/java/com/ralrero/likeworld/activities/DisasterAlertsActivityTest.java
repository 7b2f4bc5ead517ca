package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrero.likeworld.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class DisasterAlertsActivityTest {
    @After
    public void tearDown() {
        System.clearProperty("likeworld.api");
    }

    /** Idles the main looper until the progress bar is hidden (the repository answered). */
    private static DisasterAlertsActivity open() throws InterruptedException {
        DisasterAlertsActivity a = Robolectric.buildActivity(DisasterAlertsActivity.class).setup().get();
        for (int i = 0; i < 100 && a.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    @Test
    public void repositoryErrorShowsAsMessage() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        System.setProperty("likeworld.api", "http://127.0.0.1:" + port + "/");
        DisasterAlertsActivity a = open();
        TextView message = a.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("⚠️ Network error"));
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.earthquake_list)).getChildCount());
    }
}
