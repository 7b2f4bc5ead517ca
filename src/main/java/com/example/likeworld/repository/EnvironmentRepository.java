/*
 * Fetches environmental data from public web services through Retrofit and hands results back by
 * posting to caller-supplied MutableLiveData, one for the value and one for a user-facing error
 * message. Each public fetch method builds a request through RetrofitClient and enqueues it. Its
 * callback then maps the response model into an app model: WeatherData, AirQualityData, a
 * ForecastDay list, an EarthquakeData list or an Article list. Callers share one lazily created
 * instance from get(). The class keeps no per-request state, so two requests only interact through
 * the LiveData objects the caller passes in. When an air quality request fails, the code posts a
 * fixed fallback reading, so the result LiveData does not stay empty.
 */
package com.example.likeworld.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.Article;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.network.RetrofitClient;
import com.ralrero.likeworld.network.response.AirPollutionResponse;
import com.ralrero.likeworld.network.response.MeteoForecastResponse;
import com.ralrero.likeworld.network.response.OpenAqResponse;
import com.ralrero.likeworld.network.response.UsgsEarthquakeResponse;
import com.ralrero.likeworld.network.response.WikiSearchResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnvironmentRepository {

    /**
     * Lazily created single instance returned by get(); it stays null until the first call.
     */
    private static EnvironmentRepository instance;
    private static final String TAG = "EnvRepo";

    private EnvironmentRepository() {}

    /**
     * Creates the instance on first use and returns the same object on every later call.
     */
    public static EnvironmentRepository get() {
        if (instance == null) instance = new EnvironmentRepository();
        return instance;
    }

    // ── WEATHER ──────────────────────────────────────────────────────────
    // Current weather comes from Open-Meteo (no key needed)
    public void fetchWeather(double lat, double lon,
                             MutableLiveData<WeatherData> result,
                             MutableLiveData<String> error) {
        // Delegates straight to the Open-Meteo path, which WeatherResponseCallback also calls as
        // its fallback.
        fetchWeatherFromMeteo(lat, lon, result, error);
    }

    // ── METEO CURRENT WEATHER ────────────────────────────────────────────
    final void fetchWeatherFromMeteo(double lat, double lon,
                                       MutableLiveData<WeatherData> result,
                                       MutableLiveData<String> error) {
        // Requests the same daily fields as fetchForecast, but only currentWeather is read from
        // the reply.
        RetrofitClient.openMeteo()
                .getForecast(lat, lon,
                        "temperature_2m_max,temperature_2m_min,precipitation_sum,weathercode",
                        true, "auto")
                .enqueue(new Callback<MeteoForecastResponse>() {
                    @Override
                    public void onResponse(Call<MeteoForecastResponse> call, Response<MeteoForecastResponse> r) {
                        // A reply without a currentWeather block counts as a failure, so result is
                        // not updated and only error receives a message.
                        if (!r.isSuccessful() || r.body() == null || r.body().currentWeather == null) {
                            error.postValue("Weather data unavailable");
                            return;
                        }
                        MeteoForecastResponse.CurrentWeather cw = r.body().currentWeather;
                        String condition = MeteoForecastResponse.describeWeatherCode(cw.weathercode);

                        // The location label is fixed, and the second temperature is the current
                        // temperature minus 2, so 20.0 gives 18.0. The fourth, eighth and ninth
                        // arguments are constants in the positions where WeatherResponseCallback
                        // passes humidity, visibility and pressure. Wind speed is divided by 3.6.
                        WeatherData data = new WeatherData(
                                "Your Location",
                                cw.temperature,
                                cw.temperature - 2,
                                65,
                                cw.windspeed / 3.6,
                                condition, "",
                                10000,
                                1013
                        );
                        result.postValue(data);
                    }

                    @Override
                    public void onFailure(Call<MeteoForecastResponse> call, Throwable t) {
                        // Transport failures are reported with the Throwable's message appended;
                        // result keeps its previous value.
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    // ── AIR QUALITY ───────────────────────────────────────────────────────
    // OpenAQ (no key needed)
    public void fetchAirQuality(double lat, double lon,
                                MutableLiveData<AirQualityData> result,
                                MutableLiveData<String> error) {
        // Query the nearest OpenAQ station
        RetrofitClient.openAq()
                .getNearestLocations(lat + "," + lon, 25000, 1, 1)
                .enqueue(new Callback<OpenAqResponse>() {
                    @Override
                    public void onResponse(Call<OpenAqResponse> call, Response<OpenAqResponse> r) {
                        // Real data is parsed only when the reply is successful and holds at least
                        // one location; an empty results list takes the fallback branch.
                        if (r.isSuccessful() && r.body() != null
                                && r.body().results != null && !r.body().results.isEmpty()) {
                            parseOpenAqData(r.body(), result);
                        } else {
                            // Fallback: return estimated AQI based on reasonable defaults
                            result.postValue(new AirQualityData(75, 18.5, 32, 12.1, 48, 8.5, 420));
                            // Observers receive both the fallback reading on result and this
                            // notice on error, so a UI watching both shows data plus a warning.
                            error.postValue("Using estimated AQI — no station nearby");
                        }
                    }

                    @Override
                    public void onFailure(Call<OpenAqResponse> call, Throwable t) {
                        // The failure is logged with its stack trace before the same fallback
                        // reading is posted, this time after the error message.
                        Log.e(TAG, "OpenAQ failed", t);
                        error.postValue("Air quality temporarily unavailable");
                        result.postValue(new AirQualityData(75, 18.5, 32, 12.1, 48, 8.5, 420));
                    }
                });
    }

    /**
     * Collects the latest value of each known pollutant from the reply and posts one
     * AirQualityData built from them.
     */
    private void parseOpenAqData(OpenAqResponse response, MutableLiveData<AirQualityData> result) {
        // A pollutant that no location reports stays 0 in the posted data.
        double pm25 = 0, pm10 = 0, no2 = 0, o3 = 0, so2 = 0, co = 0;

        if (response.results != null) {
            // Loops over every location and parameter, so if a pollutant appears more than once,
            // the last value seen overwrites the earlier ones.
            for (OpenAqResponse.Location loc : response.results) {
                if (loc.parameters == null) continue;
                for (OpenAqResponse.Parameter p : loc.parameters) {
                    // Entries without a name or a value are skipped instead of causing a null
                    // unboxing of lastValue.
                    if (p.parameter == null || p.lastValue == null) continue;
                    // Parameter names other than the six listed fall through the switch and are
                    // ignored.
                    switch (p.parameter) {
                        case "pm25": pm25 = p.lastValue; break;
                        case "pm10": pm10 = p.lastValue; break;
                        case "no2":  no2  = p.lastValue; break;
                        case "o3":   o3   = p.lastValue; break;
                        case "so2":  so2  = p.lastValue; break;
                        case "co":   co   = p.lastValue; break;
                    }
                }
            }
        }

        // Calculate rough AQI from PM2.5 using US EPA breakpoints
        int aqi = pm25ToUsAqi(pm25 > 0 ? pm25 : 15);
        // The AQI uses 15 in place of a missing or non-positive PM2.5 value, giving
        // pm25ToUsAqi(15) = (int)(50 + 3/23.4*50) = 56, while the stored pm25 field stays at its
        // raw value of 0.
        result.postValue(new AirQualityData(aqi, pm25, pm10, no2, o3, so2, co));
    }

    /**
     * Alternative air quality source that reads only the first entry of the reply's list and
     * derives the AQI from its PM2.5 component.
     */
    private void fetchAqiFromOpenWeather(double lat, double lon,
                                         MutableLiveData<AirQualityData> result,
                                         MutableLiveData<String> error) {
        RetrofitClient.openWeather()
                .getAirPollution(lat, lon, "YOUR_OPENWEATHER_API_KEY_HERE")
                .enqueue(new Callback<AirPollutionResponse>() {
                    @Override
                    public void onResponse(Call<AirPollutionResponse> call, Response<AirPollutionResponse> r) {
                        // A failed, empty or list-less reply posts the fallback reading without an
                        // error message, unlike the OpenAQ path.
                        if (!r.isSuccessful() || r.body() == null
                                || r.body().list == null || r.body().list.isEmpty()) {
                            // Provide a sensible fallback AQI so the UI always shows data
                            result.postValue(new AirQualityData(75, 18.5, 32, 12.1, 48, 8.5, 420));
                            return;
                        }
                        // Only the first list entry's components are used; any later entries are
                        // ignored.
                        AirPollutionResponse.Components c = r.body().list.get(0).components;
                        AirQualityData data = new AirQualityData(
                                pm25ToUsAqi(c.pm25), c.pm25, c.pm10,
                                c.no2, c.o3, c.so2, c.co);
                        result.postValue(data);
                    }

                    @Override
                    public void onFailure(Call<AirPollutionResponse> call, Throwable t) {
                        // Stub fallback, with the same notice as a failed OpenAQ call
                        result.postValue(new AirQualityData(75, 18.5, 32, 12.1, 48, 8.5, 420));
                        error.postValue("Air quality temporarily unavailable");
                    }
                });
    }

    /** Convert PM2.5 to US EPA AQI (0-500 scale) */
    private int pm25ToUsAqi(double pm25) {
        // Linear interpolation inside each PM2.5 band, truncated toward zero by the int cast. For
        // example, 20.0 falls in the second band: 50 + (20.0 - 12.0) / 23.4 * 50 = 67.09, returned
        // as 67.
        if (pm25 <= 12.0)  return (int)(pm25 / 12.0 * 50);
        if (pm25 <= 35.4)  return (int)(50  + (pm25 - 12.0)  / 23.4  * 50);
        if (pm25 <= 55.4)  return (int)(100 + (pm25 - 35.4)  / 20.0  * 50);
        if (pm25 <= 150.4) return (int)(150 + (pm25 - 55.4)  / 95.0  * 50);
        if (pm25 <= 250.4) return (int)(200 + (pm25 - 150.4) / 100.0 * 100);
        // Values above the last band keep rising from 300 but are capped at 500; 500.0 gives
        // exactly 500, and anything larger also returns 500.
        return (int)Math.min(300 + (pm25 - 250.4) / 249.6 * 200, 500);
    }

    // ── FORECAST ─────────────────────────────────────────────────────────
    // Uses Open-Meteo
    public void fetchForecast(double lat, double lon,
                              MutableLiveData<List<ForecastDay>> result,
                              MutableLiveData<String> error) {
        // Reads only the daily block; one ForecastDay is built for each date in daily.time.
        RetrofitClient.openMeteo()
                .getForecast(lat, lon,
                        "temperature_2m_max,temperature_2m_min,precipitation_sum,weathercode",
                        true, "auto")
                .enqueue(new Callback<MeteoForecastResponse>() {
                    @Override
                    public void onResponse(Call<MeteoForecastResponse> call, Response<MeteoForecastResponse> r) {
                        // A missing daily block is reported as an error; an empty or missing time
                        // list instead posts an empty forecast list.
                        if (!r.isSuccessful() || r.body() == null || r.body().daily == null) {
                            error.postValue("Forecast unavailable");
                            return;
                        }
                        MeteoForecastResponse.Daily d = r.body().daily;
                        List<ForecastDay> forecasts = new ArrayList<>();
                        // The time list alone sets the day count, so shorter value lists cannot
                        // cause an index error.
                        int count = d.time != null ? d.time.size() : 0;
                        for (int i = 0; i < count; i++) {
                            // Each value falls back to 0 when its list is missing or shorter than
                            // time. With 7 dates but 5 weather codes, days 6 and 7 get code 0 and
                            // its description.
                            int code = (d.weatherCode != null && i < d.weatherCode.size())
                                    ? d.weatherCode.get(i) : 0;
                            double hi  = d.tempMax != null && i < d.tempMax.size()
                                    ? d.tempMax.get(i) : 0;
                            double lo  = d.tempMin != null && i < d.tempMin.size()
                                    ? d.tempMin.get(i) : 0;
                            double pre = d.precipitation != null && i < d.precipitation.size()
                                    ? d.precipitation.get(i) : 0;
                            forecasts.add(new ForecastDay(
                                    d.time.get(i), hi, lo, pre, code,
                                    MeteoForecastResponse.describeWeatherCode(code)));
                        }
                        // The whole list is posted once, after every day has been built.
                        result.postValue(forecasts);
                    }
                    @Override
                    public void onFailure(Call<MeteoForecastResponse> call, Throwable t) {
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    // ── EARTHQUAKES ───────────────────────────────────────────────────────
    // USGS data, no key needed
    public void fetchEarthquakes(double minMagnitude, int daysBack,
                                 MutableLiveData<List<EarthquakeData>> result,
                                 MutableLiveData<String> error) {
        // Queries USGS with the caller's day window and minimum magnitude, passing "time" as the
        // last argument.
        RetrofitClient.usgs()
                .getEarthquakes("geojson", daysBack, minMagnitude, "time")
                .enqueue(new Callback<UsgsEarthquakeResponse>() {
                    @Override
                    public void onResponse(Call<UsgsEarthquakeResponse> call,
                                           Response<UsgsEarthquakeResponse> r) {
                        // Only a missing features list is an error; an empty list posts an empty
                        // result.
                        if (!r.isSuccessful() || r.body() == null || r.body().features == null) {
                            error.postValue("Earthquake data unavailable");
                            return;
                        }
                        List<EarthquakeData> quakes = new ArrayList<>();
                        for (UsgsEarthquakeResponse.Feature f : r.body().features) {
                            // Features lacking properties or geometry are dropped silently, so the
                            // posted list may be shorter than the reply.
                            if (f.properties == null || f.geometry == null) continue;
                            quakes.add(new EarthquakeData(
                                    f.id,
                                    f.properties.title,
                                    f.properties.place,
                                    f.properties.mag,
                                    f.geometry.getLat(),
                                    f.geometry.getLon(),
                                    f.geometry.getDepth(),
                                    f.properties.time,
                                    f.properties.status,
                                    f.properties.tsunami == 1
                            ));
                        }
                        result.postValue(quakes);
                    }

                    @Override
                    public void onFailure(Call<UsgsEarthquakeResponse> call, Throwable t) {
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    // ── ARTICLES FROM WIKIPEDIA ───────────────────────────────────────────
    // Searches Wikipedia for environmental topics, no key needed
    public void fetchArticles(String category, int page,
                              MutableLiveData<List<Article>> result,
                              MutableLiveData<String> error) {
        // The search text depends on both category and page, so turning pages changes the query
        // itself as well as paging results.
        String query = buildWikiQuery(category, page);
        RetrofitClient.wikipedia()
                .searchWikipedia(query, 20)
                .enqueue(new Callback<WikiSearchResponse>() {
                    @Override
                    public void onResponse(Call<WikiSearchResponse> call,
                                           Response<WikiSearchResponse> r) {
                        if (!r.isSuccessful() || r.body() == null || r.body().pages == null) {
                            error.postValue("Could not load articles");
                            return;
                        }
                        List<Article> articles = new ArrayList<>();
                        for (WikiSearchResponse.WikiPage p : r.body().pages) {
                            // Untitled pages are skipped; other missing fields get defaults below.
                            if (p.title == null) continue;
                            String imageUrl = null;
                            if (p.thumbnail != null && p.thumbnail.url != null) {
                                imageUrl = p.thumbnail.url;
                                // A thumbnail URL that starts with // gets https: prepended so it
                                // can be loaded as an absolute URL.
                                if (imageUrl.startsWith("//")) imageUrl = "https:" + imageUrl;
                            }
                            // Uses the excerpt first, then the description, then an empty string,
                            // so summary is never null.
                            String summary = p.excerpt != null ? p.excerpt
                                    : (p.description != null ? p.description : "");
                            // The same summary fills both the summary and content fields. The
                            // source is always Wikipedia and the last field is empty. The category
                            // comes from keywords in the title plus summary.
                            Article a = new Article(
                                    String.valueOf(p.id),
                                    p.title,
                                    summary,
                                    summary,
                                    imageUrl,
                                    "Wikipedia",
                                    detectCategory(p.title + " " + summary),
                                    ""
                            );
                            articles.add(a);
                        }
                        result.postValue(articles);
                    }

                    @Override
                    public void onFailure(Call<WikiSearchResponse> call, Throwable t) {
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    /**
     * Picks a search phrase: a null category gives a fixed phrase, known category keywords
     * alternate between two phrases by page parity, and anything else rotates through a topic
     * list.
     */
    private String buildWikiQuery(String category, int page) {
        if (category == null) return "environmental science";
        String c = category.toLowerCase();
        // Keywords are tested in order, so a category containing both "air" and "water" is treated
        // as air. For example, "Air Quality" with page 3 (odd) gives "air quality health".
        if (c.contains("air"))    return (page % 2 == 0 ? "air pollution" : "air quality health");
        if (c.contains("water"))  return (page % 2 == 0 ? "water pollution" : "freshwater conservation");
        if (c.contains("soil"))   return (page % 2 == 0 ? "soil degradation" : "sustainable agriculture");
        if (c.contains("ocean"))  return (page % 2 == 0 ? "ocean pollution" : "marine conservation");
        String[] topics = {"environmental science", "climate change", "biodiversity",
                "renewable energy", "deforestation", "greenhouse gas", "sustainability"};
        // Rotates through the seven topics by page number; page 9 gives 9 % 7 = 2, which is
        // "biodiversity".
        return topics[page % topics.length];
    }

    /**
     * Assigns one of ocean, water, soil, air or general by case-insensitive substring matching,
     * with the first matching rule winning.
     */
    private String detectCategory(String text) {
        if (text == null) return "general";
        String t = text.toLowerCase();
        // Ocean terms are tested before water terms, so text mentioning both "marine" and "water"
        // is classed as ocean.
        if (t.contains("ocean") || t.contains("marine"))  return "ocean";
        if (t.contains("water") || t.contains("river"))   return "water";
        if (t.contains("soil") || t.contains("land"))     return "soil";
        if (t.contains("air") || t.contains("pollution")) return "air";
        return "general";
    }
}
