/*
 * Builds a fixed HTML page on soil health and shows it in this activity's own layout. Unlike the
 * pages that call showPortal, it inflates ActivitySoilQualityBinding itself. It then passes that
 * layout's toolbar, progress bar and WebView to the inherited showPage, together with the title
 * and the markup. buildHtml joins indicator cards, each with a green "Healthy:" badge, and care
 * cards with no badge into one content div, using card and badge from InfoPageActivity.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

import com.ralrero.likeworld.databinding.ActivitySoilQualityBinding;

/**
 * SoilQualityActivity — the indicators that show whether a soil is healthy, with their healthy
 * ranges, and the practices that keep it so.
 */
public class SoilQualityActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local. Its three views are handed to showPage, and nothing else in
        // this class reads them later.
        ActivitySoilQualityBinding binding = ActivitySoilQualityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showPage(binding.toolbar, binding.progressBar, binding.webView, "Soil Quality", buildHtml());
    }

    /**
     * The six indicators come first, then the five care practices. The order of the calls is the
     * order of the cards on screen.
     */
    private String buildHtml() {
        return page("#8B5E3C", "🌱 Soil Quality",
                "Soil health indicators · Healthy ranges · Caring for soil", "",
                "<div class='content'>"
                + indicator("pH", "6.0 – 7.5",
                        "Most crops take up nutrients best in slightly acidic to neutral soil. Below 5.5 aluminium "
                                + "becomes toxic; above 8 iron and zinc get locked away.")
                + indicator("Organic matter", "3 – 6 %",
                        "Decayed plant and animal material holds water and nutrients and feeds soil life. "
                                + "Each extra 1% lets a hectare hold roughly 150,000 litres more water.")
                + indicator("Earthworms", "10+ per spadeful",
                        "Worms mix, aerate and fertilise the soil; few or none is a sign of compaction, "
                                + "pesticide use or too little organic matter.")
                + indicator("Infiltration", "over 1.3 cm per hour",
                        "Rain should soak in rather than pond or run off. Slow infiltration means crusting "
                                + "or compaction and brings erosion.")
                + indicator("Compaction (bulk density)", "under 1.6 g/cm³",
                        "Dense soil stops roots and water. Heavy machinery and working wet soil are the usual causes.")
                + indicator("Salinity (EC)", "under 4 dS/m",
                        "Salt builds up where irrigation water evaporates; it draws water out of roots and "
                                + "affects about a fifth of the world's irrigated land.")
                + care("Keep it covered",
                        "Cover crops and mulch protect the surface from sun, wind and rain, and feed soil life.")
                + care("Disturb it less",
                        "No-till or reduced tillage keeps soil structure, fungi and carbon in place.")
                + care("Rotate and diversify",
                        "Rotating crops, with legumes that fix nitrogen, breaks pest cycles and balances nutrients.")
                + care("Return organic matter",
                        "Compost and manure rebuild organic matter; about a third of household waste can be composted.")
                + care("Keep off wet soil",
                        "Stay on fixed paths and avoid heavy loads when the soil is wet, so it does not compact.")
                + "</div>");
    }

    /**
     * Every indicator shares the same subtitle and badge colour, so only the name, text and
     * healthy range differ. For example, indicator("pH", "6.0 – 7.5", …) gives the heading "🔬 pH"
     * and the badge text "Healthy: 6.0 – 7.5".
     */
    private String indicator(String name, String healthy, String text) {
        return card("🔬 " + name, "Soil health indicator", "<p>" + text + "</p>" + badge("#00E57B", "Healthy: " + healthy));
    }

    /**
     * Care cards carry only a paragraph and no badge, which sets them apart from the indicator
     * cards on the same page.
     */
    private String care(String name, String text) {
        return card("✅ " + name, "Soil care", "<p>" + text + "</p>");
    }
}
