/*
 * Holds one earthquake's readings, fixed at construction, and derives two display texts from the
 * magnitude: a one-decimal label and a severity band.
 */
package com.ralrero.likeworld.models;

/**
 * One earthquake of the USGS feed.
 */
public class EarthquakeData {

    private final String id;
    private final String title;
    private final String place;
    private final double magnitude;
    private final double lat;
    private final double lon;
    private final double depthKm;
    private final long time;
    private final String status;
    private final boolean tsunami;

    /**
     * Arguments are stored without range checks, so any magnitude, depth or coordinate is
     * accepted.
     */
    public EarthquakeData(String id, String title, String place, double magnitude,
                          double lat, double lon, double depthKm, long time,
                          String status, boolean tsunami) {
        this.id        = id;
        this.title     = title;
        this.place     = place;
        this.magnitude = magnitude;
        this.lat       = lat;
        this.lon       = lon;
        this.depthKm   = depthKm;
        this.time      = time;
        this.status    = status;
        this.tsunami   = tsunami;
    }

    public String getPlace()           { return place; }
    public double getMagnitude()       { return magnitude; }
    public double getDepthKm()         { return depthKm; }
    public boolean hasTsunamiWarning() { return tsunami; }

    /** "M 4.5" */
    public String getMagLabel() { return String.format("M %.1f", magnitude); }

    /** Richter-style band of the magnitude: below 3 Minor, then Light, Moderate, Strong, Major. */
    public String getSeverity() {
        // The tests run in rising order and each bound is exclusive, so 3.0 gives Light, 5.99
        // gives Strong and 6.0 gives Major; a negative magnitude gives Minor, and NaN fails every
        // test and falls through to Major.
        if (magnitude < 3) return "Minor";
        if (magnitude < 4) return "Light";
        if (magnitude < 5) return "Moderate";
        if (magnitude < 6) return "Strong";
        return "Major";
    }
}
