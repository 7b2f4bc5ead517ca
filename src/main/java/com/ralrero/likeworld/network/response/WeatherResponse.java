/*
 * Gson target for the current weather answer, split into the nested objects the JSON uses.
 */
package com.ralrero.likeworld.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** OpenWeather current weather answer. */
public class WeatherResponse {

    public String name;
    public Sys sys;
    public Main main;
    public Wind wind;
    /**
     * A JSON array of conditions, each with its own description and icon code.
     */
    public List<Weather> weather;
    /** Metres. */
    public int visibility;

    public static class Sys {
        public String country;
    }

    public static class Main {
        public double temp;
        /**
         * Maps the JSON key feels_like.
         */
        @SerializedName("feels_like") public double feelsLike;
        public int humidity;
        public int pressure;
    }

    public static class Wind {
        public double speed;
    }

    public static class Weather {
        public String description;
        public String icon;
    }
}
