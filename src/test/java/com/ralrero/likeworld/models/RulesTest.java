/*
 * Each model test builds objects straight from constructor values and compares their derived
 * getters with expected text, colour resources or numbers. The ImpactTracker and UserProfile tests
 * instead go through the SharedPreferences of the Robolectric application. Those preferences carry
 * counts and the saved profile from one call to the next within a test.
 */
package com.ralrero.likeworld.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;
import com.ralrero.likeworld.utils.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: AQI and quake bands, forecast and weather labels, impact levels, country detection. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Only the AQI varies here; the six other constructor values are zero, so status, colour and
     * progress depend on the AQI alone.
     */
    private static AirQualityData aqi(int value) { return new AirQualityData(value, 0, 0, 0, 0, 0, 0); }

    @Test
    public void aqiBandsColoursAndGaugeFill() {
        // Values sit on both sides of each band edge (50/51, 100/101 and so on), so an off-by-one
        // in any comparison moves one of them into the wrong band.
        int[] edges = {50, 51, 100, 101, 150, 151, 200, 201, 300, 301};
        String[] status = {"Good", "Moderate", "Moderate", "Unhealthy for Sensitive Groups",
                "Unhealthy for Sensitive Groups", "Unhealthy", "Unhealthy", "Very Unhealthy",
                "Very Unhealthy", "Hazardous"};
        int[] colour = {R.color.aqi_good, R.color.aqi_moderate, R.color.aqi_moderate,
                R.color.aqi_sensitive, R.color.aqi_sensitive, R.color.aqi_unhealthy,
                R.color.aqi_unhealthy, R.color.aqi_very_unhealthy, R.color.aqi_very_unhealthy,
                R.color.aqi_hazardous};
        for (int i = 0; i < edges.length; i++) {
            assertEquals("status " + edges[i], status[i], aqi(edges[i]).getStatus());
            assertEquals("colour " + edges[i], colour[i], aqi(edges[i]).getStatusColorRes());
        }
        // 175 fills 35 of the gauge, that is 175 / 500 × 100, and 650 would give 130, so the fill
        // has to be clamped at 100.
        assertEquals(0f, aqi(0).getProgress(), 1e-6);
        assertEquals(35f, aqi(175).getProgress(), 1e-6);
        assertEquals(100f, aqi(650).getProgress(), 1e-6);
    }

    @Test
    public void quakeSeverityBandsAndLabel() {
        // 2.9 against 3.0 checks that the Light band starts at 3.0 inclusive; each later value
        // sits on the lower edge of its band.
        double[] mags = {2.9, 3.0, 4.0, 5.0, 6.0};
        String[] words = {"Minor", "Light", "Moderate", "Strong", "Major"};
        for (int i = 0; i < mags.length; i++) {
            EarthquakeData q = new EarthquakeData("id", "t", "p", mags[i], 0, 0, 10, 0L, "reviewed", false);
            assertEquals(words[i], q.getSeverity());
        }
        // 4.56 is rounded to one decimal, so the label shows 4.6 rather than a truncated 4.5.
        assertEquals("M 4.6", new EarthquakeData("id", "t", "p", 4.56, 0, 0, 10, 0L, "", false).getMagLabel());
    }

    @Test
    public void forecastDayLabelAndWeatherIcon() {
        // The label is the short weekday name of the ISO date string.
        assertEquals("Fri", new ForecastDay("2024-03-15", 30, 20, 0, 0, "Clear sky").getDayLabel());
        WeatherData withIcon = new WeatherData("X", 20, 18, 50, 1, "d", "10d", 8500, 1010);
        // The icon code "10d" is put into the image URL in its 2x size, and the visibility of 8500
        // metres becomes kilometres with one decimal.
        assertEquals("https://openweathermap.org/img/wn/10d@2x.png", withIcon.getIconUrl());
        assertEquals("8.5 km", withIcon.getVisibilityKm());
    }

    @Test
    public void impactLevelsProgressAndDistinctActiveDays() {
        Context ctx = RuntimeEnvironment.getApplication();
        ImpactTracker t = new ImpactTracker(ctx);
        assertEquals("Eco Seed 🌱", t.getEcoLevel());
        assertEquals(0, t.getLevelProgress());
        // Four article reads reach the second level at 80 progress; the quiz then moves the
        // tracker into the third level, where progress restarts at 0.
        for (int i = 0; i < 4; i++) t.trackArticleRead();
        assertEquals("Eco Sprout 🌿", t.getEcoLevel());
        assertEquals(80, t.getLevelProgress());
        t.trackQuizCompleted(7, 10);
        t.trackCo2Offset(43.54);                        // not an action
        assertEquals("Eco Explorer 🌍", t.getEcoLevel());
        assertEquals(0, t.getLevelProgress());
        // The 2.0 trees come from the offset alone, since it is the only call that feeds that
        // figure.
        assertEquals(2.0f, t.getTreesEquivalent(), 1e-4);
        // all on one day
        assertEquals(1, t.getDaysActive());

        // a day stored earlier counts once more, today's actions do not
        ctx.getSharedPreferences("likeworld_impact", Context.MODE_PRIVATE).edit()
                .putString("active_days_set", ",20200101").putInt("days_active", 1).apply();
        // The overwrite leaves only the earlier day in the set. The journal entry therefore adds
        // today as a new day, taking the count from 1 to 2, and the species view on the same day
        // adds nothing.
        t.trackJournalEntry();
        t.trackSpeciesViewed();
        assertEquals(2, t.getDaysActive());
    }

    @Test
    public void countryDetectionMatchesUsOnlyWhole() {
        UserProfile p = new UserProfile(RuntimeEnvironment.getApplication());
        // " USA " and "us" check trimming and case. "Australian" and "Russian" both contain "us"
        // yet are not taken as US, because US matches only the whole word.
        String[][] cases = {
                {"Indian", "IN"}, {"  USA ", "US"}, {"us", "US"}, {"American", "US"},
                {"Australian", "AU"}, {"Russian", "OTHER"}, {"British", "GB"}, {"Ukrainian", "OTHER"},
                {"South Africa", "ZA"}, {"", "OTHER"}};
        // Each save overwrites the previous profile, so every getter reads only the case just
        // saved.
        for (String[] c : cases) {
            p.save("Asha", c[0], "female", "");
            assertEquals(c[0], c[1], p.getCountryCode());
        }
        // A single save feeds the country code, the flag and the primary challenge together.
        p.save("Asha", "Nigerian", "female", "");
        assertEquals("🇳🇬", p.getFlagEmoji());
        assertEquals("Oil Pollution & Deforestation", p.getPrimaryChallenge());
    }
}
