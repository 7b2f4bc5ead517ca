/*
 * Holds one immutable air-quality reading and maps its AQI to a label, a colour resource and a
 * gauge percentage; all three mapping methods read only aqi, never the pollutant values.
 */
package com.ralrero.likeworld.models;

import com.ralrero.likeworld.R;

/**
 * Air quality reading: US AQI plus pollutant concentrations (μg/m³).
 */
public class AirQualityData {

    /**
     * aqi is stored as given with no range check; the mapping methods below handle negative values
     * and values above 500 themselves.
     */
    private final int aqi;
    private final double pm25;
    private final double pm10;
    private final double no2;
    private final double o3;
    private final double so2;
    private final double co;

    public AirQualityData(int aqi, double pm25, double pm10, double no2,
                          double o3, double so2, double co) {
        this.aqi  = aqi;
        this.pm25 = pm25;
        this.pm10 = pm10;
        this.no2  = no2;
        this.o3   = o3;
        this.so2  = so2;
        this.co   = co;
    }

    public int getAqi()      { return aqi; }
    public double getPm25()  { return pm25; }
    public double getPm10()  { return pm10; }
    public double getNo2()   { return no2; }
    public double getO3()    { return o3; }
    public double getSo2()   { return so2; }
    public double getCo()    { return co; }

    /** US AQI bands: 0-50, 51-100, 101-150, 151-200, 201-300, above 300. */
    public String getStatus() {
        // Each test runs only when the ones above it failed, so aqi 150 gives the sensitive-groups
        // label and 151 gives Unhealthy; any negative aqi counts as Good.
        if (aqi <= 50)  return "Good";
        if (aqi <= 100) return "Moderate";
        if (aqi <= 150) return "Unhealthy for Sensitive Groups";
        if (aqi <= 200) return "Unhealthy";
        if (aqi <= 300) return "Very Unhealthy";
        return "Hazardous";
    }

    /** Colour resource of the band, the same bands as getStatus. */
    public int getStatusColorRes() {
        // Any aqi above 300, however large, falls through to aqi_hazardous.
        if (aqi <= 50)  return R.color.aqi_good;
        if (aqi <= 100) return R.color.aqi_moderate;
        if (aqi <= 150) return R.color.aqi_sensitive;
        if (aqi <= 200) return R.color.aqi_unhealthy;
        if (aqi <= 300) return R.color.aqi_very_unhealthy;
        return R.color.aqi_hazardous;
    }

    /** Gauge fill 0-100 over the 0-500 AQI scale. */
    public float getProgress() {
        // Divides by 5 in float and clamps the result: aqi 137 gives 27.4, aqi 620 gives 124
        // clamped to 100, and -10 gives 0.
        return Math.max(0f, Math.min(100f, aqi / 5f));
    }
}
