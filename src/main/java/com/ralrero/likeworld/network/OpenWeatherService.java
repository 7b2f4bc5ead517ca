/*
 * Declares the Retrofit call for OpenWeather air pollution data at a coordinate pair.
 */
package com.ralrero.likeworld.network;

import com.ralrero.likeworld.network.response.AirPollutionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** OpenWeather air pollution API. */
public interface OpenWeatherService {
    /**
     * The key travels as the appid query value, so it is part of the request URL.
     */
    @GET("data/2.5/air_pollution")
    Call<AirPollutionResponse> getAirPollution(@Query("lat") double lat, @Query("lon") double lon,
                                               @Query("appid") String apiKey);
}
