/*
 * Declares the Retrofit query call for recent earthquakes from the USGS event service.
 */
package com.ralrero.likeworld.network;

import com.ralrero.likeworld.network.response.UsgsEarthquakeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** USGS earthquake catalogue (FDSN event service). */
public interface UsgsService {
    /**
     * Each argument is sent as a query value through its string form, so a minMagnitude of 2.5
     * becomes minmagnitude=2.5.
     */
    @GET("fdsnws/event/1/query")
    Call<UsgsEarthquakeResponse> getEarthquakes(@Query("format") String format,
                                                @Query("limit") int limit,
                                                @Query("minmagnitude") double minMagnitude,
                                                @Query("orderby") String orderBy);
}
