/*
 * Declares the Retrofit call for the WAQI feed at a coordinate pair.
 */
package com.ralrero.likeworld.network;

import com.ralrero.likeworld.network.response.WaqiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** World Air Quality Index feed. */
public interface WaqiService {
    /**
     * The coordinates fill the path, so 51.5 and -0.12 request feed/geo:51.5;-0.12/.
     */
    @GET("feed/geo:{lat};{lon}/")
    Call<WaqiResponse> getWaqiByGeo(@Path("lat") double lat, @Path("lon") double lon,
                                    @Query("token") String token);
}
