/*
 * Bundles the fixed texts, icon resource and two gradient colour values of one category card;
 * nothing changes after construction.
 */
package com.ralrero.likeworld.models;

/**
 * An environment category card: texts, icon and gradient colours.
 */
public class EcoCategory {

    private final String id;
    private final String title;
    private final String subtitle;
    private final String description;
    /**
     * An Android resource id for the icon, passed as an int and not checked here.
     */
    private final int iconResId;
    /**
     * The gradient's start and end colours are plain int values, unlike the "#RRGGBB" strings of
     * ExploreItem and LearnCard.
     */
    private final int colorStart;
    private final int colorEnd;
    /**
     * Kept as text, so the figure is shown exactly as written, with no number formatting.
     */
    private final String stat;
    private final String statLabel;

    public EcoCategory(String id, String title, String subtitle, String description,
                       int iconResId, int colorStart, int colorEnd,
                       String stat, String statLabel) {
        this.id          = id;
        this.title       = title;
        this.subtitle    = subtitle;
        this.description = description;
        this.iconResId   = iconResId;
        this.colorStart  = colorStart;
        this.colorEnd    = colorEnd;
        this.stat        = stat;
        this.statLabel   = statLabel;
    }

    public String getTitle()     { return title; }
    public String getSubtitle()  { return subtitle; }
    public int getIconResId()    { return iconResId; }
    public int getColorStart()   { return colorStart; }
    public int getColorEnd()     { return colorEnd; }
    public String getStat()      { return stat; }
    public String getStatLabel() { return statLabel; }
}
