/*
 * Builds a static WebView page of world forest statistics followed by one card per major forest,
 * and shows it through showPortal. buildHtml opens with a card of four global figures, then calls
 * forest for each region. forest lays out area and highlight as a two-cell stats grid, followed by
 * the description, a red Threats line and a health badge coloured from the health text.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * GlobalForestActivity — the world's forest figures (FAO Global Forest Resources Assessment 2020)
 * and cards on the great forests of the world.
 */
public class GlobalForestActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showPortal sets the content view itself, so it must run after the superclass call, and
        // nothing else inflates a layout here.
        super.onCreate(savedInstanceState);
        showPortal("Global Forest", buildHtml());
    }

    private String buildHtml() {
        // Uses a green accent and no map scripts; the four world figures fill two rows of the
        // two-column stats grid.
        return page("#2E7D32", "🌳 Global Forest Data",
                "World forest cover · Great forests · Threats", "",
                "<div class='content'>"
                + card("🌍 The world's forests", "FAO Global Forest Resources Assessment 2020",
                        "<div class='stats'>" + stat("4.06 billion ha", "Forest area")
                                + stat("31 %", "Of land area") + stat("10 million ha", "Deforested each year (2015–2020)")
                                + stat("4.7 million ha", "Net loss each year (2010–2020)") + "</div>")
                + forest("Amazon Rainforest", "South America · 9 countries", "5.5M km²", "10% of known species",
                        "The largest tropical rainforest, recycling moisture that waters much of South America.",
                        "Cattle ranching, soy, fires, illegal gold mining", "Declining")
                + forest("Boreal Forest (Taiga)", "Russia, Canada, Scandinavia, Alaska", "~1.2B ha", "Largest land biome",
                        "A ring of conifers round the far north storing vast carbon in its soils and peat.",
                        "Wildfires, logging, thawing permafrost", "Moderate")
                + forest("Congo Basin", "Central Africa · 6 countries", "~2M km²", "Gorillas, forest elephants, bonobos",
                        "The second-largest tropical rainforest; its peatlands hold about 30 billion tonnes of carbon.",
                        "Small-scale farming, logging, charcoal, mining", "Good — under pressure")
                + forest("Borneo & Sumatra", "Southeast Asia · Indonesia, Malaysia, Brunei", "743,000 km² (Borneo)",
                        "Orangutans, Sumatran tigers", "Among the oldest and richest rainforests, home to all wild orangutans.",
                        "Palm oil and pulp plantations, peat fires", "Declining")
                + forest("Daintree Rainforest", "Australia · Queensland", "1,200 km²", "~180 million years old",
                        "The oldest continuously surviving tropical rainforest, a World Heritage Site returned to its "
                                + "Eastern Kuku Yalanji owners in 2021.", "Climate change, invasive species", "Good")
                + forest("Great Bear Rainforest", "Canada · British Columbia", "6.4M ha", "Spirit bear",
                        "The largest intact temperate rainforest, 85% protected from logging since 2016.",
                        "Oil tanker routes, climate change", "Good")
                + forest("Western Ghats", "India · 6 states", "~160,000 km²", "Over 5,000 flowering plants",
                        "Older than the Himalayas, these forests feed the rivers of peninsular India.",
                        "Mining, plantations, dams, roads", "Moderate")
                + "</div>");
    }

    /**
     * health is matched by its prefix, so "Good — under pressure" still counts as Good and is
     * green, while "Declining" matches neither prefix and falls to red.
     */
    private String forest(String name, String location, String area, String highlight,
                          String text, String threats, String health) {
        // Same colouring as River Info's health line: Good green, Moderate yellow, anything else red.
        String color = health.startsWith("Good") ? "#00E57B" : health.startsWith("Moderate") ? "#FFD700" : "#FF4444";
        // badge appends 20 to the hex colour, giving an eight-digit CSS colour whose last byte is
        // alpha. For example, #00E57B becomes #00E57B20, a background at about 12.5 percent
        // opacity (0x20 is 32 of 255) behind full-colour text.
        return card("🌲 " + name, location,
                "<div class='stats'>" + stat(area, "Area") + stat(highlight, "Known for") + "</div>"
                        + "<p>" + text + "</p>"
                        + "<p><b style='color:#FF4444'>Threats:</b> " + threats + "</p>"
                        + badge(color, "Health: " + health));
    }
}
