package com.ralrero.likeworld.network.response;

/** WAQI feed answer: status, AQI and the individual pollutant indices. */
public class WaqiResponse {

    public String status;
    public WaqiData data;

    public static class WaqiData {
        public int aqi;
        public Iaqi iaqi;
    }

    public static class Iaqi {
        public Value pm25;
        public Value pm10;
        public Value no2;
        public Value o3;
        public Value so2;
        public Value co;
    }

    public static class Value {
        public double v;
    }

    /** The value, or 0 when the pollutant is missing. */
    public static double get(Value value) {
        return value != null ? value.v : 0;
    }
}
