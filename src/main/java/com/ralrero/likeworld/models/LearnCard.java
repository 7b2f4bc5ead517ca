package com.ralrero.likeworld.models;

/**
 * A learn topic card of the Awareness tab.
 */
public class LearnCard {

    public final String id;
    public final String emoji;
    public final String title;
    public final String subtitle;
    /** Card colour as "#RRGGBB". */
    public final String bgColor;

    public LearnCard(String id, String emoji, String title, String subtitle, String bgColor) {
        this.id       = id;
        this.emoji    = emoji;
        this.title    = title;
        this.subtitle = subtitle;
        this.bgColor  = bgColor;
    }
}
