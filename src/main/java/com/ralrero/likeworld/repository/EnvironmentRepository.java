/*
 * Fetches environmental data over Retrofit for five feeds: current weather, air quality, daily
 * forecast, recent earthquakes and Wikipedia articles. Each result goes to the caller's
 * MutableLiveData pair, with the model going to data and a readable message going to error. Every
 * public fetch method enqueues one asynchronous call and returns at once, and the value arrives
 * later through postValue from the callback. Weather and forecast send the same Open-Meteo
 * request; one reads its current part and the other its daily part. Air quality posts built-in
 * default readings when WAQI yields nothing usable, so data and error can both receive a value
 * from one call. Apart from the shared singleton, the class keeps no state between calls.
 */
package com.ralrero.likeworld.repository;

import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.Article;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.network.RetrofitClient;
import com.ralrero.likeworld.network.response.AirPollutionResponse;
import com.ralrero.likeworld.network.response.MeteoForecastResponse;
import com.ralrero.likeworld.network.response.UsgsEarthquakeResponse;
import com.ralrero.likeworld.network.response.WaqiResponse;
import com.ralrero.likeworld.network.response.WikiSearchResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * EnvironmentRepository — all backend API calls with fallbacks.
 *
 * Weather: Open-Meteo (current weather).
 *
 * Air Quality: WAQI token "demo" → India-specific defaults
 *
 * Earthquakes: USGS
 *
 * News: Wikipedia search
 *
 * Forecast: Open-Meteo
 */
public class EnvironmentRepository {

    private static final String TAG = "EnvRepo";
    /**
     * Single shared instance, created lazily by get(). The constructor is private, so get() is the
     * only way to obtain one.
     */
    private static EnvironmentRepository instance;

    private EnvironmentRepository() {}

    public static EnvironmentRepository get() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) instance = new EnvironmentRepository();
        return instance;
    }

    // ═══════════════ WEATHER ═══════════════════════════════════════════════════

    /**
     * Loads current weather from Open-Meteo.
     */
    public void fetchWeather(double lat, double lon,
                             MutableLiveData<WeatherData> data,
                             MutableLiveData<String> error) {
        // Delegates straight to the Open-Meteo path and passes on the caller's two LiveData
        // objects. This method returns before any value is posted.
        fetchWeatherFromMeteo(lat, lon, data, error);
    }

    /** Open-Meteo current weather; also the fallback used by WeatherCallback */
    final void fetchWeatherFromMeteo(double lat, double lon,
                               MutableLiveData<WeatherData> data,
                               MutableLiveData<String> error) {
        // Sends exactly the same request as fetchForecast, but only the currentWeather part of the
        // reply is read here.
        RetrofitClient.openMeteo()
                .getForecast(lat, lon,
                        "temperature_2m_max,temperature_2m_min,precipitation_sum,weathercode",
                        true, "auto")
                .enqueue(new Callback<MeteoForecastResponse>() {
                    @Override
                    public void onResponse(Call<MeteoForecastResponse> call,
                                           Response<MeteoForecastResponse> response) {
                        // A non-2xx status, an empty body or a reply without currentWeather posts
                        // only the error, so data keeps whatever value it had before.
                        if (!response.isSuccessful() || response.body() == null
                                || response.body().currentWeather == null) {
                            error.postValue("Weather unavailable");
                            return;
                        }
                        MeteoForecastResponse.CurrentWeather cw = response.body().currentWeather;

                        // The city name is resolved locally from the coordinates, with no extra
                        // request.
                        String cityName = getCityFromCoords(lat, lon);

                        // Only temperature, wind speed and weather code come from the reply.
                        // Feels-like is temperature minus 2, the icon is empty, and the humidity,
                        // visibility and pressure arguments are fixed constants. Dividing by 3.6
                        // converts km/h to m/s, so 18 km/h becomes 5.0.
                        WeatherData wd = new WeatherData(
                                cityName,
                                cw.temperature,
                                cw.temperature - 2,
                                65,
                                cw.windspeed / 3.6,
                                MeteoForecastResponse.describeWeatherCode(cw.weathercode),
                                "",
                                10000,
                                1013);
                        data.postValue(wd);
                    }

                    @Override public void onFailure(Call<MeteoForecastResponse> call, Throwable t) {
                        // Transport or body-conversion failures post the exception message, and no
                        // other source is tried.
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    /** Quick city name from coordinates — no API needed, otherwise a coordinate string */
    private String getCityFromCoords(double lat, double lon) {
        // Simple known-city lookup for common cities by bounding box
        if (lat > 28.4 && lat < 28.8 && lon > 76.8 && lon < 77.5) return "New Delhi";
        // Boxes are tested in order and the first match wins. Bounds are strict, so a point lying
        // exactly on an edge falls through to the next box. For example, (28.61, 77.21) already
        // matched the New Delhi box above.
        if (lat > 25.2 && lat < 25.7 && lon > 81.6 && lon < 82.1) return "Prayagraj";
        if (lat > 26.7 && lat < 26.95 && lon > 80.8 && lon < 81.1) return "Lucknow";
        if (lat > 22.4 && lat < 22.7 && lon > 88.2 && lon < 88.5) return "Kolkata";
        if (lat > 18.8 && lat < 19.3 && lon > 72.7 && lon < 73.0) return "Mumbai";
        if (lat > 12.8 && lat < 13.2 && lon > 77.4 && lon < 77.8) return "Bengaluru";
        if (lat > 17.2 && lat < 17.6 && lon > 78.3 && lon < 78.7) return "Hyderabad";
        if (lat > 12.9 && lat < 13.2 && lon > 80.1 && lon < 80.4) return "Chennai";
        if (lat > 22.9 && lat < 23.1 && lon > 72.5 && lon < 72.8) return "Ahmedabad";
        if (lat > 18.4 && lat < 18.7 && lon > 73.7 && lon < 74.0) return "Pune";
        // Coordinates outside every box are printed with two decimals and the N/E suffixes
        // whatever their sign, so (40.7128, -74.006) gives "40.71°N, -74.01°E".
        return String.format("%.2f°N, %.2f°E", lat, lon);
    }

    // ═══════════════ AIR QUALITY ════════════════════════════════════════════════

    /**
     * WAQI (demo token) → if fail → India defaults
     */
    public void fetchAirQuality(double lat, double lon,
                                MutableLiveData<AirQualityData> data,
                                MutableLiveData<String> error) {
        // Starts with WAQI. That method's callbacks post either real readings or defaults to data,
        // so once the call completes data receives a value in both cases.
        fetchAqiFromWaqi(lat, lon, data, error);
    }

    /**
     * Queries OpenWeather air pollution with the given key. Any unusable reply or failure chains
     * on to WAQI, so this path still ends in WAQI data or the defaults.
     */
    private void fetchAqiFromOwm(double lat, double lon, String apiKey,
                                 MutableLiveData<AirQualityData> data,
                                 MutableLiveData<String> error) {
        RetrofitClient.openWeather().getAirPollution(lat, lon, apiKey)
                .enqueue(new Callback<AirPollutionResponse>() {
                    @Override
                    public void onResponse(Call<AirPollutionResponse> call,
                                           Response<AirPollutionResponse> response) {
                        if (response.isSuccessful() && response.body() != null
                                && response.body().list != null
                                && !response.body().list.isEmpty()) {

                            // Only the first list entry is read. Its PM2.5 alone decides the
                            // reported AQI, and the other components are passed through as
                            // received.
                            AirPollutionResponse.Components c =
                                    response.body().list.get(0).components;
                            // Calculate AQI from PM2.5 using US EPA formula
                            int aqi = pm25ToUsAqi(c.pm25);
                            data.postValue(new AirQualityData(aqi, c.pm25, c.pm10,
                                    c.no2, c.o3, c.so2, c.co));
                        } else {
                            fetchAqiFromWaqi(lat, lon, data, error);
                        }
                    }

                    @Override public void onFailure(Call<AirPollutionResponse> call, Throwable t) {
                        fetchAqiFromWaqi(lat, lon, data, error);
                    }
                });
    }

    private void fetchAqiFromWaqi(double lat, double lon,
                                  MutableLiveData<AirQualityData> data,
                                  MutableLiveData<String> error) {
        // Looks up the nearest station by position using the fixed token "demo".
        RetrofitClient.waqi()
                .getWaqiByGeo(lat, lon, "demo")
                .enqueue(new Callback<WaqiResponse>() {
                    @Override
                    public void onResponse(Call<WaqiResponse> call,
                                           Response<WaqiResponse> response) {
                        // A reply counts as usable only with HTTP success, status "ok", a data
                        // object and an AQI above zero. An AQI of 0 or below takes the default
                        // branch.
                        if (response.isSuccessful() && response.body() != null
                                && "ok".equals(response.body().status)
                                && response.body().data != null
                                && response.body().data.aqi > 0) {

                            WaqiResponse.WaqiData wd = response.body().data;
                            WaqiResponse.Iaqi iaqi = wd.iaqi;
                            // Each pollutant comes from iaqi when present. When iaqi is missing,
                            // null is passed to WaqiResponse.get for every pollutant.
                            double pm25 = WaqiResponse.get(iaqi != null ? iaqi.pm25 : null);
                            double pm10 = WaqiResponse.get(iaqi != null ? iaqi.pm10 : null);
                            double no2  = WaqiResponse.get(iaqi != null ? iaqi.no2 : null);
                            double o3   = WaqiResponse.get(iaqi != null ? iaqi.o3 : null);
                            double so2  = WaqiResponse.get(iaqi != null ? iaqi.so2 : null);
                            double co   = WaqiResponse.get(iaqi != null ? iaqi.co : null);

                            // The station's own AQI is posted, not a value recomputed from PM2.5.
                            data.postValue(new AirQualityData(
                                    wd.aqi, pm25, pm10, no2, o3, so2, co));
                        } else {
                            // WAQI gave no usable data → show India-calibrated defaults
                            AirQualityData fallback = getIndiaDefaultAqi(lat, lon);
                            data.postValue(fallback);
                            error.postValue("AQI: Get free WAQI token at aqicn.org for real data");
                        }
                    }

                    @Override public void onFailure(Call<WaqiResponse> call, Throwable t) {
                        // On a network failure the defaults are posted with an error message,
                        // as in the unusable-reply branch above.
                        AirQualityData fallback = getIndiaDefaultAqi(lat, lon);
                        data.postValue(fallback);
                        error.postValue("AQI network error: " + t.getMessage());
                    }
                });
    }

    /** India AQI defaults — used only when the API fails */
    private AirQualityData getIndiaDefaultAqi(double lat, double lon) {
        // The Delhi NCR box spans latitude 28 to 29 and longitude 76.5 to 78, which is wider than
        // the New Delhi box in getCityFromCoords. For example, (28.6, 77.2) gets AQI 175, while
        // any other point, even one outside India, gets the 115 set.
        if (lat > 28.0 && lat < 29.0 && lon > 76.5 && lon < 78.0) {
            // Delhi NCR
            return new AirQualityData(175, 68.5, 95.0, 42.1, 28.0, 15.5, 820.0);
        }
        // Default India average
        return new AirQualityData(115, 38.5, 55.0, 28.1, 35.0, 10.5, 620.0);
    }

    /** US EPA PM2.5 → AQI conversion */
    private int pm25ToUsAqi(double pm25) {
        // Linear interpolation within each PM2.5 band, with the int cast truncating toward zero.
        // For example, 20.0 falls in the second band: (20−12)/23.4·50+50 = 67.09, so the result is
        // 67. An input of 5.0 gives 5/12·50 = 20.8, so 20. A negative input lands in this first
        // band and yields a negative AQI.
        if (pm25 <= 12.0) return (int)((pm25 / 12.0) * 50);
        if (pm25 <= 35.4) return (int)((pm25 - 12.0) / 23.4 * 50 + 50);
        if (pm25 <= 55.4) return (int)((pm25 - 35.4) / 20.0 * 50 + 100);
        if (pm25 <= 150.4) return (int)((pm25 - 55.4) / 95.0 * 50 + 150);
        if (pm25 <= 250.4) return (int)((pm25 - 150.4) / 100.0 * 100 + 200);
        // Above 250.4 the result is capped at 500. For example, 600 computes to 580 and returns
        // 500.
        return Math.min((int)((pm25 - 250.4) / 249.6 * 200 + 300), 500);
    }

    // ═══════════════ FORECAST ═══════════════════════════════════════════════════

    /** Open-Meteo daily forecast */
    public void fetchForecast(double lat, double lon,
                              MutableLiveData<List<ForecastDay>> data,
                              MutableLiveData<String> error) {
        // Identical request to fetchWeatherFromMeteo; here only the daily arrays are used.
        RetrofitClient.openMeteo()
                .getForecast(lat, lon,
                        "temperature_2m_max,temperature_2m_min,precipitation_sum,weathercode",
                        true, "auto")
                .enqueue(new Callback<MeteoForecastResponse>() {
                    @Override
                    public void onResponse(Call<MeteoForecastResponse> call,
                                           Response<MeteoForecastResponse> response) {
                        if (!response.isSuccessful() || response.body() == null
                                || response.body().daily == null) {
                            error.postValue("Forecast unavailable");
                            return;
                        }
                        MeteoForecastResponse.Daily daily = response.body().daily;
                        List<ForecastDay> list = new ArrayList<>();
                        // The time array sets the day count, and the other arrays are read by
                        // index; a missing or shorter array yields 0 for that day. For example, 7
                        // dates with only 5 maximum temperatures gives days 6 and 7 a maxT of 0. A
                        // null time array produces an empty list, which is still posted.
                        int count = daily.time != null ? daily.time.size() : 0;
                        for (int i = 0; i < count; i++) {
                            int code = daily.weatherCode != null && i < daily.weatherCode.size()
                                    ? daily.weatherCode.get(i) : 0;
                            double maxT = daily.tempMax  != null && i < daily.tempMax.size()
                                    ? daily.tempMax.get(i) : 0;
                            double minT = daily.tempMin  != null && i < daily.tempMin.size()
                                    ? daily.tempMin.get(i) : 0;
                            double rain = daily.precipitation != null && i < daily.precipitation.size()
                                    ? daily.precipitation.get(i) : 0;
                            // The description is derived from the day's code, so a defaulted code
                            // of 0 gets whatever describeWeatherCode returns for 0.
                            list.add(new ForecastDay(
                                    daily.time.get(i),
                                    maxT, minT, rain, code,
                                    MeteoForecastResponse.describeWeatherCode(code)));
                        }
                        data.postValue(list);
                    }

                    @Override public void onFailure(Call<MeteoForecastResponse> call, Throwable t) {
                        error.postValue("Forecast network error: " + t.getMessage());
                    }
                });
    }

    // ═══════════════ EARTHQUAKES ════════════════════════════════════════════════

    /** USGS earthquake feed */
    public void fetchEarthquakes(double minMag, int limit,
                                 MutableLiveData<List<EarthquakeData>> data,
                                 MutableLiveData<String> error) {
        // Requests GeoJSON with at most limit events of magnitude minMag or more, passing "time"
        // as the last argument.
        RetrofitClient.usgs()
                .getEarthquakes("geojson", limit, minMag, "time")
                .enqueue(new Callback<UsgsEarthquakeResponse>() {
                    @Override
                    public void onResponse(Call<UsgsEarthquakeResponse> call,
                                           Response<UsgsEarthquakeResponse> response) {
                        if (!response.isSuccessful() || response.body() == null
                                || response.body().features == null) {
                            error.postValue("Earthquake data unavailable");
                            return;
                        }
                        List<EarthquakeData> list = new ArrayList<>();
                        for (UsgsEarthquakeResponse.Feature f : response.body().features) {
                            // Features lacking properties or geometry are dropped without notice,
                            // so the list can be shorter than the feed.
                            if (f.properties == null || f.geometry == null) continue;
                            // The tsunami flag becomes true only when the value is exactly 1.
                            // Latitude, longitude and depth come from the geometry accessors.
                            list.add(new EarthquakeData(
                                    f.id,
                                    f.properties.title,
                                    f.properties.place,
                                    f.properties.mag,
                                    f.geometry.getLat(),
                                    f.geometry.getLon(),
                                    f.geometry.getDepth(),
                                    f.properties.time,
                                    f.properties.status,
                                    f.properties.tsunami == 1));
                        }
                        // An empty feature array posts an empty list rather than an error.
                        data.postValue(list);
                    }

                    @Override public void onFailure(Call<UsgsEarthquakeResponse> call, Throwable t) {
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    // ═══════════════ NEWS / ARTICLES ════════════════════════════════════════════

    /**
     * Wikipedia search — returns environmental articles.
     * The search term picks the topic, the index varies the query.
     */
    public void fetchArticles(String searchTerm, int searchIndex,
                              MutableLiveData<List<Article>> data,
                              MutableLiveData<String> error) {
        // Determine search query based on search term
        String query = buildWikiQuery(searchTerm, searchIndex);

        // Asks Wikipedia search for 20 results for the built query.
        RetrofitClient.wikipedia()
                .searchWikipedia(query, 20)
                .enqueue(new Callback<WikiSearchResponse>() {
                    @Override
                    public void onResponse(Call<WikiSearchResponse> call,
                                           Response<WikiSearchResponse> response) {
                        if (!response.isSuccessful() || response.body() == null
                                || response.body().pages == null) {
                            error.postValue("Could not load articles");
                            return;
                        }
                        List<Article> list = new ArrayList<>();
                        for (WikiSearchResponse.WikiPage wp : response.body().pages) {
                            // Pages without a title are skipped, so fewer than 20 articles may be
                            // posted.
                            if (wp.title == null) continue;
                            String imgUrl = null;
                            // A thumbnail is used only when both the object and its url exist;
                            // otherwise the image URL stays null.
                            if (wp.thumbnail != null && wp.thumbnail.url != null) {
                                String url = wp.thumbnail.url;
                                // Protocol-relative URLs get https: prepended
                                imgUrl = url.startsWith("//") ? "https:" + url : url;
                            }
                            // The summary prefers the excerpt, then the description, then an empty
                            // string. The same text is passed as both summary and content.
                            String summary = wp.excerpt != null ? wp.excerpt
                                    : (wp.description != null ? wp.description : "");
                            // The category is inferred from the title plus summary, the source is
                            // fixed to "Wikipedia", and the publication field is left empty.
                            list.add(new Article(
                                    String.valueOf(wp.id),
                                    wp.title,
                                    summary,
                                    summary,
                                    imgUrl,
                                    "Wikipedia",
                                    detectCategory(wp.title + " " + summary),
                                    ""));
                        }
                        data.postValue(list);
                    }

                    @Override public void onFailure(Call<WikiSearchResponse> call, Throwable t) {
                        error.postValue("Network error: " + t.getMessage());
                    }
                });
    }

    /** Build varied Wikipedia queries based on category */
    private String buildWikiQuery(String categorySearch, int index) {
        // A null term gives the generic default query without looking at the index.
        if (categorySearch == null) return "environmental science";
        // Keyword checks run on lowercase substrings in the order air, water, soil, ocean, so
        // "Fresh Air and Water" takes the air branch. Each matched topic alternates between two
        // queries by index parity. A negative odd index has remainder -1 and gets the second
        // query.
        String s = categorySearch.toLowerCase();
        if (s.contains("air")) {
            return index % 2 == 0 ? "air pollution" : "air quality health";
        } else if (s.contains("water")) {
            return index % 2 == 0 ? "water pollution" : "freshwater conservation";
        } else if (s.contains("soil")) {
            return index % 2 == 0 ? "soil degradation" : "sustainable agriculture";
        } else if (s.contains("ocean")) {
            return index % 2 == 0 ? "ocean pollution" : "marine conservation";
        }
        // Generic environmental topics with variety
        String[] topics = {
                "environmental science", "climate change", "biodiversity",
                "renewable energy", "deforestation", "greenhouse gas",
                "sustainability"};
        // Unmatched terms cycle through seven topics; index 9 gives 9 % 7 = 2, which is
        // "biodiversity". A negative index leaves a negative remainder, and the array access then
        // throws.
        return topics[index % topics.length];
    }

    /**
     * Checks run in the fixed priority ocean, water, soil, air, so a text mentioning both "marine"
     * and "pollution" is classed as ocean. Matching is by substring, so any word containing "land"
     * or "air" also counts.
     */
    private String detectCategory(String text) {
        if (text == null) return "general";
        String t = text.toLowerCase();
        if (t.contains("ocean") || t.contains("marine")) return "ocean";
        if (t.contains("water") || t.contains("river"))  return "water";
        if (t.contains("soil") || t.contains("land"))    return "soil";
        if (t.contains("air") || t.contains("pollution")) return "air";
        return "general";
    }
}
