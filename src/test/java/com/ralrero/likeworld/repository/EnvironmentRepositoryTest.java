/*
 * Runs the repository's fetch methods against a local HTTP server and waits on the LiveData each
 * fetch posts to. The server is started once for the class, and each test points the repository at
 * it through the likeworld.api system property. Data and error go to separate MutableLiveData, so
 * a test can check a value and a message together. This includes the fallback values the
 * repository posts when a service answers with an error or cannot be reached. The last test uses a
 * second repository whose page number selects the search term.
 */
package com.ralrero.likeworld.repository;

import static com.ralrero.likeworld.LiveDataWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.Article;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The repository's fetches against the local stand-in server (stubs/server, data in stubs/data). */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentRepositoryTest {

    /**
     * Shared by all tests; it is started before the first test and closed after the last one.
     */
    private static StubServer server;

    private final EnvironmentRepository repo = EnvironmentRepository.get();
    /**
     * JUnit builds a new test instance for each method, so each test gets its own error channel
     * and one test's error never satisfies another's await.
     */
    private final MutableLiveData<String> error = new MutableLiveData<>();

    @BeforeClass public static void startServer() throws Exception { server = StubServer.start(); }
    @AfterClass public static void stopServer() { server.close(); }

    /**
     * The property is reset before every test because the unreachable-server test overwrites this
     * JVM-wide value with a dead port; without the reset, later tests would keep using that port.
     */
    @Before public void pointAtServer() { System.setProperty("likeworld.api", server.baseUrl()); }

    @Test
    public void weatherNamesKnownCityAndConvertsWind() throws Exception {
        MutableLiveData<WeatherData> data = new MutableLiveData<>();
        repo.fetchWeather(25.44, 81.85, data, error);
        // await returns once the repository has posted to the LiveData.
        WeatherData w = await(data);
        assertEquals("Prayagraj", w.getCityName());
        assertEquals("33°C", w.getTempFormatted());
        assertEquals("31°C", w.getFeelsLikeFormatted());
        // 7.2 km/h from Open-Meteo is 2 m/s
        assertEquals(2.0, w.getWindSpeed(), 1e-9);
        assertEquals("Clear sky", w.getDescription());
        assertEquals("10.0 km", w.getVisibilityKm());
        // This fetched weather yields an empty icon URL, unlike the WeatherData built with an icon
        // code in RulesTest.
        assertEquals("", w.getIconUrl());
    }

    @Test
    public void weatherOutsideTheCityBoxesShowsCoordinates() throws Exception {
        MutableLiveData<WeatherData> data = new MutableLiveData<>();
        repo.fetchWeather(51.5074, -0.1278, data, error);
        // These coordinates fall outside every named-city box, so the name becomes latitude and
        // longitude rounded to two decimals with fixed N and E suffixes. The suffix stays E even
        // for a negative longitude, so -0.1278 shows as -0.13°E.
        assertEquals("51.51°N, -0.13°E", await(data).getCityName());
    }

    @Test
    public void airQualityReadsWaqiValues() throws Exception {
        MutableLiveData<AirQualityData> data = new MutableLiveData<>();
        repo.fetchAirQuality(28.61, 77.21, data, error);
        AirQualityData aq = await(data);
        assertEquals(182, aq.getAqi());
        assertEquals(182, aq.getPm25(), 1e-9);
        assertEquals(24.5, aq.getNo2(), 1e-9);
        assertEquals(9.1, aq.getCo(), 1e-9);
        // A successful read leaves the error channel untouched, so it is still null.
        assertNull(error.getValue());
    }

    @Test
    public void airQualityWithoutStationGivesIndiaDefaultsAndError() throws Exception {
        // no place of the stand-in within its range: WAQI answers status "error"
        MutableLiveData<AirQualityData> data = new MutableLiveData<>();
        repo.fetchAirQuality(-40, -30, data, error);
        // The fallback AQI of 115 differs from the 175 of the unreachable case, which tells the
        // two failure paths apart.
        assertEquals(115, await(data).getAqi());
        assertEquals("AQI: Get free WAQI token at aqicn.org for real data", await(error));
    }

    @Test
    public void airQualityUnreachableGivesDelhiDefaultsAndError() throws Exception {
        // Port 1 on loopback normally refuses connections, so the request fails at the network
        // level rather than getting a WAQI error status.
        System.setProperty("likeworld.api", "http://127.0.0.1:1/");
        MutableLiveData<AirQualityData> data = new MutableLiveData<>();
        repo.fetchAirQuality(28.95, 76.6, data, error);
        AirQualityData aq = await(data);
        assertEquals(175, aq.getAqi());
        assertEquals(68.5, aq.getPm25(), 1e-9);
        assertTrue(await(error).startsWith("AQI network error: "));
    }

    @Test
    public void forecastHasOneRowPerDay() throws Exception {
        MutableLiveData<List<ForecastDay>> data = new MutableLiveData<>();
        repo.fetchForecast(28.61, 77.21, data, error);
        List<ForecastDay> days = await(data);
        // Seven rows; index 3 also checks that precipitation and the weather description are read
        // for days after the first.
        assertEquals(7, days.size());
        assertEquals(33.1, days.get(0).getTempMax(), 1e-9);
        assertEquals(21.0, days.get(0).getTempMin(), 1e-9);
        assertEquals(6.4, days.get(3).getPrecipitation(), 1e-9);
        assertEquals("Rain", days.get(3).getDescription());
    }

    @Test
    public void earthquakesHonourMagnitudeAndLimitNewestFirst() throws Exception {
        MutableLiveData<List<EarthquakeData>> data = new MutableLiveData<>();
        // The minimum magnitude is 4.5 and the limit is 3, so only the three newest qualifying
        // quakes are kept and older matches are dropped.
        repo.fetchEarthquakes(4.5, 3, data, error);
        List<EarthquakeData> quakes = await(data);
        assertEquals(3, quakes.size());
        // 5, 9 and 11 hours old in stubs/data/earthquakes.json
        assertEquals("112 km SSE of Hualien City, Taiwan", quakes.get(0).getPlace());
        assertEquals("38 km NE of Dharchula, India", quakes.get(1).getPlace());
        assertEquals("Hindu Kush region, Afghanistan", quakes.get(2).getPlace());
        // Depth and the tsunami flag are read from the newest quake.
        assertEquals(24.1, quakes.get(0).getDepthKm(), 1e-9);
        assertTrue(quakes.get(0).hasTsunamiWarning());
        // Every returned quake must meet the minimum; one exactly at 4.5 passes.
        for (EarthquakeData q : quakes) assertTrue(q.getMagnitude() >= 4.5);
    }

    /** The Eco News feed's repository (com.example): query by term and page, category by text. */
    @Test
    public void feedArticlesFollowTermAndPageAndDetectCategory() throws Exception {
        // This class has the same simple name as the one under test but lives in another package,
        // so it is written with its full name.
        com.example.likeworld.repository.EnvironmentRepository feed =
                com.example.likeworld.repository.EnvironmentRepository.get();
        MutableLiveData<List<Article>> page0 = new MutableLiveData<>();
        feed.fetchArticles("air", 0, page0, error);                 // "air pollution"
        List<Article> list = await(page0);
        Article first = list.get(0);
        assertEquals("Air pollution", first.getTitle());
        assertEquals("air", first.getCategory());
        assertEquals("https://localhost/thumb/air_pollution.jpg", first.getImageUrl());
        assertEquals("Wikipedia", first.getSource());
        // "Marine pollution" is ocean, checked before air
        assertEquals("ocean", find(list, "Marine pollution").getCategory());

        MutableLiveData<List<Article>> page1 = new MutableLiveData<>();
        feed.fetchArticles("air", 1, page1, error);                 // "air quality health"
        // Page 1 of the same category runs the second query, so its first title differs from page
        // 0.
        assertEquals("Air quality index", await(page1).get(0).getTitle());

        MutableLiveData<List<Article>> generic = new MutableLiveData<>();
        feed.fetchArticles("nature", 9, generic, error);            // topics[9 % 7] = "biodiversity"
        Article bio = await(generic).get(0);
        assertEquals("Biodiversity", bio.getTitle());
        // No category word matches this article, so it falls back to general.
        assertEquals("general", bio.getCategory());
    }

    /**
     * Fails the test naming the missing title instead of returning null, so an absent article
     * shows up as a clear assertion.
     */
    private static Article find(List<Article> list, String title) {
        for (Article a : list) if (a.getTitle().equals(title)) return a;
        throw new AssertionError("no " + title);
    }
}
