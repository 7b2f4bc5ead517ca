/*
 * Holds one forecast day's values as given and turns its ISO date text into a short English
 * weekday name on demand.
 */
package com.ralrero.likeworld.models;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One day of the daily forecast.
 */
public class ForecastDay {

    /**
     * Kept as raw text; it is parsed only inside getDayLabel, on every call.
     */
    private final String date;
    private final double tempMax;
    private final double tempMin;
    private final double precipitation;
    private final int weatherCode;
    private final String description;

    public ForecastDay(String date, double tempMax, double tempMin, double precipitation,
                       int weatherCode, String description) {
        this.date          = date;
        this.tempMax       = tempMax;
        this.tempMin       = tempMin;
        this.precipitation = precipitation;
        this.weatherCode   = weatherCode;
        this.description   = description;
    }

    public double getTempMax()       { return tempMax; }
    public double getTempMin()       { return tempMin; }
    public double getPrecipitation() { return precipitation; }
    public String getDescription()   { return description; }

    /** "2024-03-15" gives "Fri"; text that is not an ISO date is shown as given. */
    public String getDayLabel() {
        try {
            // Parsing reads just the leading yyyy-MM-dd, so "2024-03-15T06:00" still gives "Fri";
            // formatting in Locale.ENGLISH keeps the name English on any device.
            return new SimpleDateFormat("EEE", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            // Any failure, such as a ParseException for "today", returns the raw text instead.
            return date;
        }
    }
}
