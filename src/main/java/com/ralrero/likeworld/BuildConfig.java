package com.ralrero.likeworld;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralrero.likeworld";
    public static final String BUILD_TYPE = "release";
    public static final String OPENWEATHER_API_KEY = "YOUR_OPENWEATHER_API_KEY_HERE";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.0";
}
