/*
 * Declares one Retrofit GET for OpenAQ stations; each parameter becomes a query value, and the
 * returned Call does nothing until it is executed or enqueued.
 */
package com.ralrero.likeworld.network;

import com.ralrero.likeworld.network.response.OpenAqResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** OpenAQ measuring stations near a point. */
public interface OpenAqService {
    @GET("v2/locations")
    Call<OpenAqResponse> getNearestLocations(@Query("coordinates") String coordinates,
                                             @Query("radius") int radius,
                                             @Query("limit") int limit,
                                             @Query("page") int page);
}
