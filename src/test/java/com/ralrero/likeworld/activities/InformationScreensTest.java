/*
 * Opens each information screen under Robolectric and judges it by the HTML handed to its WebView
 * through loadDataWithBaseURL. assertScreen checks the action bar title and searches that HTML for
 * the expected entries in order. It then fires the WebView client's page-finished callback and the
 * up button, expecting the progress bar hidden and the screen finishing. The other tests check
 * that the surroundings cards start the air, soil and water screens. They also check that Species
 * of the Day keeps one species per calendar day, loads the same page on repeat opens and counts
 * each open in ImpactTracker.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    /** Opens the screen and returns the HTML its WebView was given. */
    static String loadedPage(Activity activity) {
        WebView webView = activity.findViewById(R.id.web_view);
        // The shadow records the arguments of the last loadDataWithBaseURL call, and data is the
        // HTML string passed. The page is never rendered.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** Each screen: its title, then entries that its page must hold, in page order. */
    private String assertScreen(Class<? extends AppCompatActivity> screen, String title, String... entries) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        // The screen's simple class name is the assertion message, so a wrong title names the
        // screen that failed.
        assertEquals(screen.getSimpleName(), title, activity.getSupportActionBar().getTitle());
        String html = loadedPage(activity);
        int from = 0;
        for (String entry : entries) {
            // Each search starts just past the previous match, so entries must appear in the order
            // given. An entry listed twice needs two occurrences. For the water screen, "6.5 –
            // 8.5" must come after the first "pH".
            int at = html.indexOf(entry, from);
            assertTrue(screen.getSimpleName() + " lacks, or misplaces, " + entry, at >= 0);
            from = at + entry.length();
        }
        // The page-finished callback hides the progress bar, and up closes the screen.
        WebView webView = activity.findViewById(R.id.web_view);
        // The URL passed is arbitrary; only the callback's effect on the progress bar is checked.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://app.example");
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // android.R.id.home is the menu item id the up arrow sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // The HTML is returned so a caller can check more than ordered entries, as the river check
        // below does.
        return html;
    }

    @Test
    public void eachScreenOpensWithItsTitleAndEntries() {
        String rivers = assertScreen(RiverInfoActivity.class, "River Information", "leaflet.js", "Amazon River", "Nile River");
        // the Yangtze's marker stands in its basin in central China (24–35° N, 90–122° E)
        Matcher yangtze = Pattern.compile("lat:(-?\\d+),lon:(-?\\d+),name:'Yangtze'").matcher(rivers);
        assertTrue(yangtze.find());
        int lat = Integer.parseInt(yangtze.group(1)), lon = Integer.parseInt(yangtze.group(2));
        // The found pair is the failure message, so an out-of-range marker shows where it was
        // placed.
        assertTrue(lat + "," + lon, lat >= 24 && lat <= 35 && lon >= 90 && lon <= 122);
        assertScreen(AirQualityPortalActivity.class, "Air Quality", "AQI 0–50 · Good", "AQI 51–100 · Moderate",
                "AQI 101–150 · Unhealthy for Sensitive Groups", "AQI 151–200 · Unhealthy",
                "AQI 201–300 · Very Unhealthy", "AQI 301–500 · Hazardous", "PM2.5", "PM10", "O₃", "NO₂", "SO₂", "CO");
        assertScreen(SoilQualityActivity.class, "Soil Quality", "pH", "Organic matter", "Earthworms",
                "Keep it covered", "Return organic matter");
        assertScreen(WaterQualityActivity.class, "Water Quality", "pH", "6.5 – 8.5", "Turbidity", "E. coli",
                "0 per 100 mL", "Nitrate", "Arsenic", "Lead", "Dissolved oxygen");
        assertScreen(GlobalForestActivity.class, "Global Forest", "4.06 billion ha", "Amazon Rainforest",
                "Boreal Forest", "Congo Basin", "Daintree Rainforest");
        assertScreen(AnimalMigrationActivity.class, "Animal Migration", "leaflet.js", "id='map'",
                "L.polyline(r.pts", "Arctic tern", "Monarch butterfly", "Wildebeest", "Bar-tailed godwit");
        assertScreen(SeedsInfoActivity.class, "Seeds & Plants", "Tomato", "Common bean", "Pearl millet", "Neem");
        assertScreen(AnimalsEncyclopediaActivity.class, "Animals Encyclopedia", "African Savanna Elephant",
                "Bengal Tiger", "Giant Panda", "Blue Whale", "Green Sea Turtle");
        // Because the search runs in order, the years must appear in ascending order on the page.
        assertScreen(ClimateTimelineActivity.class, "Climate Timeline", "1824", "1856", "1896", "1958", "1988",
                "1992", "1997", "2015", "2024");
        assertScreen(GreenSpacesActivity.class, "Green Spaces Map", "leaflet.js", "id='s'", "id='map'",
                "nominatim.openstreetmap.org/search", "Central Park", "Hyde Park", "Tijuca Forest");
        assertScreen(UvIndexActivity.class, "UV Index", "UV 0–2 · Low", "UV 3–5 · Moderate", "UV 6–7 · High",
                "UV 8–10 · Very High", "UV 11+ · Extreme");
        assertScreen(EcoGlossaryActivity.class, "Eco Glossary", "Biodiversity", "Carbon footprint",
                "Greenhouse gas", "Net zero", "Renewable energy");
        assertScreen(SpeciesOfDayActivity.class, "Species of the Day", "How to help", "IUCN status");
    }

    @Test
    public void surroundingsCardsOpenAirSoilAndWaterScreens() {
        SurroundingsActivity activity = Robolectric.buildActivity(SurroundingsActivity.class).setup().get();
        assertEquals("My Surroundings", activity.getSupportActionBar().getTitle());
        // cards and screens are parallel arrays: the card at index i must start the screen at
        // index i.
        int[] cards = {R.id.card_air_quality, R.id.card_soil_quality, R.id.card_water_quality};
        Class<?>[] screens = {AirQualityPortalActivity.class, SoilQualityActivity.class, WaterQualityActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each step sees only the
            // start its own click caused.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void speciesOfTheDayKeepsItsSpeciesForADayChangesNextDayAndCountsViews() {
        Calendar c = Calendar.getInstance();
        // This sets 10 March 2026, 00:05 local time. Hour 23 below moves it to 23:05 the same day,
        // and the added day moves it to 23:05 on 11 March. The first pair must share an index; the
        // second must differ.
        c.set(2026, Calendar.MARCH, 10, 0, 5);
        long earlyMorning = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals(SpeciesOfDayActivity.speciesIndexFor(earlyMorning),
                SpeciesOfDayActivity.speciesIndexFor(c.getTimeInMillis()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertNotEquals(SpeciesOfDayActivity.speciesIndexFor(earlyMorning),
                SpeciesOfDayActivity.speciesIndexFor(c.getTimeInMillis()));

        // Two separate launches on the same day must load identical HTML.
        String first = loadedPage(Robolectric.buildActivity(SpeciesOfDayActivity.class).setup().get());
        String second = loadedPage(Robolectric.buildActivity(SpeciesOfDayActivity.class).setup().get());
        assertEquals(first, second);
        // Each of the two launches above counted one view, so the count is 2. SurroundingsActivity
        // is built without setup only to supply a Context for the tracker.
        assertEquals(2, new ImpactTracker(Robolectric.buildActivity(SurroundingsActivity.class).get())
                .getSpeciesViewed());
    }
}
