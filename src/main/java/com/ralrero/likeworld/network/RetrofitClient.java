package com.ralrero.likeworld.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per web API. The Java system property "likeworld.api" (a base URL such as
 * "http://127.0.0.1:8089/") replaces every base URL; it is read each time a service is built.
 */
public class RetrofitClient {

    private static final OkHttpClient HTTP = new OkHttpClient();

    public static OpenMeteoService openMeteo()     { return create("https://api.open-meteo.com/", OpenMeteoService.class); }
    public static WaqiService waqi()               { return create("https://api.waqi.info/", WaqiService.class); }
    public static UsgsService usgs()               { return create("https://earthquake.usgs.gov/", UsgsService.class); }
    public static WikipediaService wikipedia()     { return create("https://en.wikipedia.org/", WikipediaService.class); }
    public static OpenWeatherService openWeather() { return create("https://api.openweathermap.org/", OpenWeatherService.class); }
    public static OpenAqService openAq()           { return create("https://api.openaq.org/", OpenAqService.class); }

    private static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("likeworld.api", baseUrl))
                .client(HTTP)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
