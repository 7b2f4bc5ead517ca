package com.ralrero.likeworld.network.response;

import java.util.List;

/** USGS GeoJSON earthquake feed. */
public class UsgsEarthquakeResponse {

    public List<Feature> features;

    public static class Feature {
        public String id;
        public Properties properties;
        public Geometry geometry;
    }

    public static class Properties {
        public double mag;
        public String place;
        public String title;
        /** Milliseconds since the epoch. */
        public long time;
        public String status;
        public int tsunami;
    }

    /** GeoJSON point: coordinates are [longitude, latitude, depth in km]. */
    public static class Geometry {
        public List<Double> coordinates;

        public double getLon()   { return coordinates.get(0); }
        public double getLat()   { return coordinates.get(1); }
        public double getDepth() { return coordinates.get(2); }
    }
}
