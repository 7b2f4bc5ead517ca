package com.ralrero.likeworld.models;

/**
 * A tile of the Explore grid and the screen it opens.
 */
public class ExploreItem {

    public final String title;
    public final String emoji;
    /** Gradient colours as "#RRGGBB". */
    public final String colorStart;
    public final String colorEnd;
    public final Class<?> activityClass;

    public ExploreItem(String title, String emoji, String colorStart, String colorEnd,
                       Class<?> activityClass) {
        this.title         = title;
        this.emoji         = emoji;
        this.colorStart    = colorStart;
        this.colorEnd      = colorEnd;
        this.activityClass = activityClass;
    }
}
