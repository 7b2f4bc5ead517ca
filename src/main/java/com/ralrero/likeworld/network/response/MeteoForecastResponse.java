/*
 * Gson target for the forecast answer, holding the current reading and parallel daily series, plus
 * a lookup that turns a WMO weather code into display text.
 */
package com.ralrero.likeworld.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Open-Meteo /v1/forecast answer: current weather and daily series. */
public class MeteoForecastResponse {

    /**
     * Maps the JSON key current_weather; it stays null when the answer has no such object.
     */
    @SerializedName("current_weather") public CurrentWeather currentWeather;
    public Daily daily;

    public static class CurrentWeather {
        public double temperature;
        /** km/h */
        public double windspeed;
        public int weathercode;
    }

    /**
     * Entry i of every list describes the day time.get(i); the lists hold boxed values, so a JSON
     * null arrives as a null element.
     */
    public static class Daily {
        public List<String> time;
        @SerializedName("temperature_2m_max") public List<Double> tempMax;
        @SerializedName("temperature_2m_min") public List<Double> tempMin;
        @SerializedName("precipitation_sum")  public List<Double> precipitation;
        @SerializedName("weathercode")        public List<Integer> weatherCode;
    }

    /** Text for a WMO weather code. */
    public static String describeWeatherCode(int code) {
        // Codes are matched exactly and grouped by kind: 63 gives "Rain", 77 gives "Snow", and any
        // code not listed, such as 4 or -1, gives "Unknown".
        switch (code) {
            case 0:  return "Clear sky";
            case 1:  return "Mainly clear";
            case 2:  return "Partly cloudy";
            case 3:  return "Overcast";
            case 45: case 48: return "Fog";
            case 51: case 53: case 55: return "Drizzle";
            case 56: case 57: return "Freezing drizzle";
            case 61: case 63: case 65: return "Rain";
            case 66: case 67: return "Freezing rain";
            case 71: case 73: case 75: case 77: return "Snow";
            case 80: case 81: case 82: return "Rain showers";
            case 85: case 86: return "Snow showers";
            case 95: return "Thunderstorm";
            case 96: case 99: return "Thunderstorm with hail";
            default: return "Unknown";
        }
    }
}
