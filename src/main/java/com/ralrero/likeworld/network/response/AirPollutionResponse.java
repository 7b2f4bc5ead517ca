/*
 * Gson target for the air pollution answer: a list of items, each with pollutant concentrations.
 */
package com.ralrero.likeworld.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** OpenWeather air pollution answer. */
public class AirPollutionResponse {

    public List<Item> list;

    public static class Item {
        public Components components;
    }

    /** Concentrations in μg/m³. */
    public static class Components {
        /**
         * Maps the JSON key pm2_5; a key missing from the answer leaves the field at 0.
         */
        @SerializedName("pm2_5") public double pm25;
        public double pm10;
        public double no2;
        public double o3;
        public double so2;
        public double co;
    }
}
