/*
 * Drives the app end to end under Robolectric against a local stub server. It points every web
 * service at the stub, walks the splash and optional sign-in screens to the main screen, and waits
 * for the home data to arrive. It then prints what the home views show, selects each bottom tab
 * and saves a PNG of the drawn window. Everything runs on the main looper, which the code advances
 * by hand.
 */
package com.ralrero.likeworld;

import static com.ralrero.likeworld.TabTestSupport.answerPermissions;
import static com.ralrero.likeworld.TabTestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrero.likeworld.activities.AuthActivity;
import com.ralrero.likeworld.activities.MainActivity;
import com.ralrero.likeworld.activities.SplashActivity;
import com.ralrero.likeworld.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start (README): runs the app under Robolectric against the local stub server - Splash, then
 * Auth (skipped, nobody is signed in), then Main - prints what the home tab shows and saves a PNG
 * of each tab under target/. Its name keeps it out of the normal test run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Must be set before any activity starts, because RetrofitClient reads this property each
        // time it builds a service.
        System.setProperty("likeworld.api", server.baseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            say("Splash - tip of the day: " + text(splash, R.id.tv_loading_tip));
            // Advances the looper clock three seconds so the splash's delayed start of the next
            // screen runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Auth is shown only when the splash chose it; a splash that went straight to Main
            // leaves next as Main's intent.
            if (next.getComponent().getClassName().equals(AuthActivity.class.getName())) {
                Activity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
                say("Auth - nobody is signed in: Skip");
                auth.findViewById(R.id.tv_skip).performClick();
                // After Skip, the intent Auth started replaces the splash's one, so Main is built
                // from it.
                next = shadowOf(auth).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            say("Main - location permission declined, so Home loads its default place from " + server.baseUrl());
            answerPermissions(main, false);
            ViewGroup days = main.findViewById(R.id.forecast_strip);
            ViewGroup quakes = main.findViewById(R.id.earthquake_list);
            // The data arrive from the stub asynchronously, so this waits until the forecast strip
            // and quake list have rows and the city and AQI texts are filled.
            idleUntil(() -> days.getChildCount() > 0 && quakes.getChildCount() > 0
                    && !text(main, R.id.tv_city_name).isEmpty() && !text(main, R.id.tv_aqi_value).isEmpty());

            say("Home: " + text(main, R.id.tv_city_name) + "  " + text(main, R.id.tv_temperature) + "  "
                    + text(main, R.id.tv_weather_desc) + "  (humidity " + text(main, R.id.tv_humidity_val)
                    + ", wind " + text(main, R.id.tv_wind_val) + ")");
            say("  AQI " + text(main, R.id.tv_aqi_value) + " - " + text(main, R.id.tv_aqi_status) + "; "
                    + text(main, R.id.tv_pm25) + "; " + text(main, R.id.tv_pm10));
            for (int i = 0; i < days.getChildCount(); i++) {
                View d = days.getChildAt(i);
                say("  " + text(d, R.id.tv_day) + ": " + text(d, R.id.tv_forecast_desc) + "  "
                        + text(d, R.id.tv_temp_max) + "/" + text(d, R.id.tv_temp_min) + " " + text(d, R.id.tv_rain));
            }
            for (int i = 0; i < quakes.getChildCount(); i++) {
                View q = quakes.getChildAt(i);
                say("  Quake " + text(q, R.id.tv_quake_mag) + "  " + text(q, R.id.tv_quake_place) + "  ("
                        + text(q, R.id.tv_quake_severity) + ", " + text(q, R.id.tv_quake_depth) + ")");
            }
            say("  Sun: " + text(main, R.id.tv_day_phase) + ", sunrise " + text(main, R.id.tv_sunrise_time)
                    + ", sunset " + text(main, R.id.tv_sunset_time) + "; tip: " + text(main, R.id.tv_eco_tip));

            BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
            // tabs and names are parallel arrays; entry i of names goes into the file name for tab
            // i.
            int[] tabs = {R.id.homeFragment, R.id.exploreFragment, R.id.awarenessFragment, R.id.profileFragment};
            String[] names = {"home", "explore", "awareness", "profile"};
            for (int i = 0; i < tabs.length; i++) {
                nav.setSelectedItemId(tabs[i]);
                // One second of looper time lets the selected fragment attach and lay out before
                // the window is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                say("Saved " + shot(main, "target/start-" + names[i] + ".png"));
            }
        } finally {
            // Runs even when a step fails, so the stub server is closed either way.
            server.close();
        }
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // Throws if the id is missing, since findViewById then returns null, or if the view is not
        // a TextView, which stops the run at that point.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String shot(Activity a, String path) throws Exception {
        View root = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if that
        // width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if its target
        // folder does not exist.
        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void say(String line) {
        System.out.println(line);
    }
}
