/*
 * Declares the Retrofit call that searches Wikipedia pages by text.
 */
package com.ralrero.likeworld.network;

import com.ralrero.likeworld.network.response.WikiSearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Wikipedia REST page search. */
public interface WikipediaService {
    /**
     * Retrofit URL-encodes the query text, so it may contain spaces.
     */
    @GET("w/rest.php/v1/search/page")
    Call<WikiSearchResponse> searchWikipedia(@Query("q") String query, @Query("limit") int limit);
}
