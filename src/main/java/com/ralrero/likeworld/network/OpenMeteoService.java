/*
 * Declares the Retrofit call for the Open-Meteo forecast, whose answer Gson maps into
 * MeteoForecastResponse.
 */
package com.ralrero.likeworld.network;

import com.ralrero.likeworld.network.response.MeteoForecastResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Open-Meteo forecast API. */
public interface OpenMeteoService {
    /**
     * daily goes out as one string; only series whose names match a Daily field's serialized name,
     * such as temperature_2m_max, get read.
     */
    @GET("v1/forecast")
    Call<MeteoForecastResponse> getForecast(@Query("latitude") double lat,
                                            @Query("longitude") double lon,
                                            @Query("daily") String daily,
                                            @Query("current_weather") boolean currentWeather,
                                            @Query("timezone") String timezone);
}
