/*
 * Runs the disaster alerts screen against the local stub server by pointing the likeworld.api
 * property at it before opening. One test checks one earthquake row per quake, with magnitude,
 * place, severity, depth and a tsunami mark on some rows. The other points the property at a port
 * with nothing listening and checks the network error text in place of the list. Both read the
 * views only after the progress bar stops being visible.
 */
package com.ralrero.likeworld.activities;

import static com.ralrero.likeworld.TabTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.ItemEarthquakeRowBinding;
import com.ralrero.likeworld.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class DisasterAlertsActivityTest {
    /** Idles the main looper until the progress bar is hidden (the repository answered). */
    private static DisasterAlertsActivity open() throws InterruptedException {
        // The reply comes in on OkHttp's threads, so the main looper is idled until the screen
        // hides the progress bar.
        DisasterAlertsActivity a = Robolectric.buildActivity(DisasterAlertsActivity.class).setup().get();
        idleUntil(() -> a.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        return a;
    }

    @Test
    public void latestQuakesFromTheStubServerOneRowEach() throws Exception {
        StubServer server = StubServer.start();
        try {
            // Set before open so the request made on opening goes to the stub.
            System.setProperty("likeworld.api", server.baseUrl());
            DisasterAlertsActivity a = open();
            LinearLayout list = a.findViewById(R.id.earthquake_list);
            // stubs/data holds 11 quakes of magnitude 2.5 or more; newest first
            assertEquals(11, list.getChildCount());
            ItemEarthquakeRowBinding first = ItemEarthquakeRowBinding.bind(list.getChildAt(0));
            assertEquals("M 2.7", first.tvQuakeMag.getText().toString());
            assertEquals("9 km NW of The Geysers, CA", first.tvQuakePlace.getText().toString());
            assertEquals("Minor", first.tvQuakeSeverity.getText().toString());
            assertEquals("Depth: 2.3 km", first.tvQuakeDepth.getText().toString());
            for (int i = 0; i < 11; i++) {
                ItemEarthquakeRowBinding row = ItemEarthquakeRowBinding.bind(list.getChildAt(i));
                // Only places naming Taiwan or Honshu show the tsunami label; every other row
                // hides it with GONE.
                boolean flagged = row.tvQuakePlace.getText().toString().contains("Taiwan")
                        || row.tvQuakePlace.getText().toString().contains("Honshu");
                assertEquals(flagged ? View.VISIBLE : View.GONE, row.tvQuakeTsunami.getVisibility());
            }
            assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
        } finally {
            server.close();
        }
    }

    @Test
    public void repositoryErrorShowsAsMessage() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so the request fails to connect.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        System.setProperty("likeworld.api", "http://127.0.0.1:" + port + "/");
        DisasterAlertsActivity a = open();
        TextView message = a.findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, message.getVisibility());
        // The shown text is the assertion message, so a failure reports what the screen displayed.
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("⚠️ Network error"));
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.earthquake_list)).getChildCount());
    }
}
