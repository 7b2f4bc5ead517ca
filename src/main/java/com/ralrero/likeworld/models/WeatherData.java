/*
 * Holds one place's current weather as given and formats it for display: whole-degree
 * temperatures, visibility in kilometres and an icon image URL built from the icon code.
 */
package com.ralrero.likeworld.models;

/**
 * Current weather for one place, as the home card shows it.
 */
public class WeatherData {

    private final String cityName;
    private final double temperature;
    private final double feelsLike;
    private final int humidity;
    private final double windSpeed;
    private final String description;
    private final String iconCode;
    private final int visibility;
    private final int pressure;

    public WeatherData(String cityName, double temperature, double feelsLike, int humidity,
                       double windSpeed, String description, String iconCode,
                       int visibility, int pressure) {
        this.cityName    = cityName;
        this.temperature = temperature;
        this.feelsLike   = feelsLike;
        this.humidity    = humidity;
        this.windSpeed   = windSpeed;
        this.description = description;
        this.iconCode    = iconCode;
        this.visibility  = visibility;
        this.pressure    = pressure;
    }

    public String getCityName()    { return cityName; }
    public String getDescription() { return description; }
    public int getHumidity()       { return humidity; }
    /** Metres per second. */
    public double getWindSpeed()   { return windSpeed; }
    public int getPressure()       { return pressure; }

    /**
     * %.0f rounds half up, so 21.5 gives "22°C" and -0.4 gives "-0°C"; String.format uses the
     * default locale.
     */
    public String getTempFormatted()      { return String.format("%.0f°C", temperature); }
    public String getFeelsLikeFormatted() { return String.format("%.0f°C", feelsLike); }

    /** Visibility is given in metres: 10000 gives "10.0 km". */
    public String getVisibilityKm() { return String.format("%.1f km", visibility / 1000.0); }

    /** Icon URL for an OpenWeather icon code, or "" when there is no code. */
    public String getIconUrl() {
        // A null or empty code yields "" rather than a URL that ends in "@2x.png" with no code
        // before it.
        if (iconCode == null || iconCode.isEmpty()) return "";
        return "https://openweathermap.org/img/wn/" + iconCode + "@2x.png";
    }
}
