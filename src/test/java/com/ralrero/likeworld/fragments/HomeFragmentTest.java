/*
 * Runs MainActivity's home tab under Robolectric against a local StubServer, whose base URL is set
 * in the likeworld.api system property before any test. Each test pins the default time zone to
 * India and restores the machine's zone afterwards, so sun times read the same everywhere. The
 * tests cover the default place loading when location is denied, and the reminders then scheduled.
 * They also cover pull-to-refresh and permissions, the noise meter with and without a microphone,
 * the did-you-know card, the navigation cards and the chatbot drawer. Answers arrive
 * asynchronously, so checks wait with idleUntil or advance the main looper by set durations.
 */
package com.ralrero.likeworld.fragments;

import static com.ralrero.likeworld.TabTestSupport.answerPermissions;
import static com.ralrero.likeworld.TabTestSupport.answerPermissionsNow;
import static com.ralrero.likeworld.TabTestSupport.idleUntil;
import static com.ralrero.likeworld.TabTestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.activities.AirQualityPortalActivity;
import com.ralrero.likeworld.activities.CampaignsActivity;
import com.ralrero.likeworld.activities.EcoCalculatorActivity;
import com.ralrero.likeworld.activities.EcoJournalActivity;
import com.ralrero.likeworld.activities.EcoQuizActivity;
import com.ralrero.likeworld.activities.MainActivity;
import com.ralrero.likeworld.activities.SpeciesOfDayActivity;
import com.ralrero.likeworld.activities.SurroundingsActivity;
import com.ralrero.likeworld.activities.TribalDescriptionActivity;
import com.ralrero.likeworld.stub.StubServer;
import com.ralrero.likeworld.utils.EcoReminderManager;
import com.ralrero.likeworld.utils.EcoTipProvider;
import com.ralrero.likeworld.utils.UserProfile;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * One server serves every test in the class; it starts before the first and closes after the
     * last.
     */
    private static StubServer server;

    @BeforeClass public static void startServer() throws Exception {
        server = StubServer.start();
        // This is set before any screen opens, so any code reading likeworld.api gets the stub's
        // URL.
        System.setProperty("likeworld.api", server.baseUrl());
    }

    @AfterClass public static void stopServer() { server.close(); }

    /** The default place is in India: the sun card is read on India's clock, whatever the machine's zone. */
    private final TimeZone machineZone = TimeZone.getDefault();
    @Before public void indiaClock() { TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); }
    @After public void machineClock() { TimeZone.setDefault(machineZone); }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** "6:46 AM" as minutes after midnight. */
    private static int minutes(String time) {
        // Only " AM" is removed, so the time must be a morning one. "6:46 AM" gives 6 * 60 + 46 =
        // 406.
        String[] hm = time.replace(" AM", "").split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    @Test
    public void locationDeniedLoadsTheDefaultPlaceIntoEveryCardAndSchedulesFourReminders() throws Exception {
        MainActivity main = openTab(R.id.homeFragment);
        // Denying location at once sends the screen to its default place.
        answerPermissionsNow(main, false);
        // the shimmer stands in for the cards until the answers arrive
        assertEquals(View.VISIBLE, main.findViewById(R.id.shimmer_layout).getVisibility());
        ViewGroup forecast = main.findViewById(R.id.forecast_strip);
        ViewGroup quakes = main.findViewById(R.id.earthquake_list);
        // The wait covers every card because forecast, quakes, city and AQI each come from a
        // separate answer.
        idleUntil(() -> forecast.getChildCount() > 0 && quakes.getChildCount() > 0
                && !text(main, R.id.tv_city_name).isEmpty() && !text(main, R.id.tv_aqi_value).isEmpty());

        assertEquals("Prayagraj", text(main, R.id.tv_city_name));
        assertTrue(text(main, R.id.tv_temperature).endsWith("°C"));
        assertTrue(Integer.parseInt(text(main, R.id.tv_aqi_value)) > 0);
        assertTrue(!text(main, R.id.tv_aqi_status).isEmpty());
        // Both counts are exact: seven forecast days and five earthquake rows.
        assertEquals(7, forecast.getChildCount());
        assertEquals(5, quakes.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_scroll).getVisibility());
        // The tip is computed here by the same provider call, so both must agree on the day.
        assertEquals(EcoTipProvider.getDailyTip(), text(main, R.id.tv_eco_tip));
        // the sun card's minute timer, on Dhaka's clock (+6:00), gives a sunrise 30 minutes after India's (+5:30)
        int indiaSunrise = minutes(text(main, R.id.tv_sunrise_time));
        // The zone changes mid-test, and a minute of looper time lets the sun card's timer redraw
        // in it. An India sunrise of 6:46 (406) should read 7:16 (436) on Dhaka's clock, a
        // difference of 30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // The delta of 1 allows a minute of rounding.
        assertEquals(30, minutes(text(main, R.id.tv_sunrise_time)) - indiaSunrise, 1);
        assertTrue(!text(main, R.id.tv_day_phase).isEmpty());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // Exactly four alarms exist, each repeating daily and aimed at ReminderReceiver.
        assertEquals(4, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            assertEquals(EcoReminderManager.ReminderReceiver.class.getName(),
                    shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
            assertEquals(AlarmManager.INTERVAL_DAY, a.interval);
        }
        // the AQI shown is stored: the morning reminder scheduled next names it
        EcoReminderManager.scheduleAll(main);
        boolean named = false;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            String message = shadowOf(a.operation).getSavedIntent().getStringExtra("message");
            named |= message.startsWith("AQI " + text(main, R.id.tv_aqi_value) + " — ");
        }
        assertTrue(named);
    }

    @Test
    public void pullToRefreshAsksForTheLocationAgainAndDropsTheSpinnerAndApproximateLocationIsEnough() {
        MainActivity main = openTab(R.id.homeFragment);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        // The first request is kept so the refresh's request can be told apart by identity.
        ShadowActivity.PermissionsRequest atStart = shadowOf(main).getLastRequestedPermission();
        // SwipeRefreshLayout's private mListener is read by reflection and called as a pull would
        // call it, without a touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(atStart, again);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, again.requestedPermissions[0]);
        // Asking for permission must not leave the spinner running.
        assertFalse(swipe.isRefreshing());
        // with approximate location granted alone, a refresh asks no more
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertSame(again, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void noiseMeterShowsAReadingBandAndStopsWithMicrophoneAndAMessageWithout() {
        MainActivity main = openTab(R.id.homeFragment);
        View button = main.findViewById(R.id.btn_noise_measure);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        button.performClick();
        // With the microphone granted, 600 ms of looper time lets the meter take a reading. The
        // expected 0 falls in the quietest band.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("Whisper Quiet 🤫", text(main, R.id.tv_noise_status));
        assertEquals("0", text(main, R.id.tv_noise_db));
        // A second tap on the same button stops measuring.
        button.performClick();
        assertEquals("Measurement stopped", text(main, R.id.tv_noise_status));

        // With the microphone denied, a tap asks for it, and answering no shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        button.performClick();
        answerPermissions(main, false);
        assertEquals("Microphone permission needed to measure noise", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void didYouKnowShowsTheProfileHeadlineWhenAProfileExistsAndATapShufflesInAFact() {
        UserProfile profile = new UserProfile(RuntimeEnvironment.getApplication());
        // A saved profile makes the card open with the nationality headline and top challenge. The
        // expected text is rebuilt here from the profile's own getters.
        profile.save("Asha", "Indian", "Female", "");
        MainActivity main = openTab(R.id.homeFragment);
        String headline = profile.getLocalEnvHeadline() + "\n\nTop regional challenge: " + profile.getPrimaryChallenge();
        assertEquals(headline, text(main, R.id.tv_did_you_know));
        // A tap replaces the headline with some other text that isn't empty.
        main.findViewById(R.id.card_did_you_know).performClick();
        assertNotEquals(headline, text(main, R.id.tv_did_you_know));
        assertFalse(text(main, R.id.tv_did_you_know).isEmpty());
    }

    @Test
    public void trendingCardsAndQuickActionsStartTheirScreens() {
        MainActivity main = openTab(R.id.homeFragment);
        // ids and screens are parallel arrays: each control must start the screen at the same
        // index.
        int[] ids = {R.id.card_surroundings, R.id.card_eco_calc, R.id.card_tribal, R.id.card_campaigns,
                R.id.btn_quick_aqi, R.id.btn_quick_quiz, R.id.btn_quick_journal, R.id.btn_quick_species};
        Class<?>[] screens = {SurroundingsActivity.class, EcoCalculatorActivity.class,
                TribalDescriptionActivity.class, CampaignsActivity.class, AirQualityPortalActivity.class,
                EcoQuizActivity.class, EcoJournalActivity.class, SpeciesOfDayActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void chatbotCardOpensTheDrawerAndItsCloseButtonClosesIt() {
        MainActivity main = openTab(R.id.homeFragment);
        WebView chat = main.findViewById(R.id.chatbot_webview);
        // The chat WebView's parent is the drawer panel whose visibility and slide are checked.
        View panel = (View) chat.getParent();
        assertEquals(View.GONE, panel.getVisibility());
        // The chat page is already loaded while the drawer is hidden.
        assertEquals(HomeFragment.buildChatHtml(), shadowOf(chat).getLastLoadDataWithBaseURL().data);

        main.findViewById(R.id.card_chatbot).performClick();
        // One second lets the opening slide finish; a translationX of 0 means fully in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0f, panel.getTranslationX(), 0f);

        main.findViewById(R.id.btn_close_chat).performClick();
        // After closing, the same second of looper time must leave the panel gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
