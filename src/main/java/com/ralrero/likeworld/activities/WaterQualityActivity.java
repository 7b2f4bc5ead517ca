/*
 * Builds a fixed HTML page of water quality measures and passes it to the inherited showPortal.
 * buildHtml joins nine measure cards inside one content div. measure gives each card the same
 * subtitle, its explanation as a paragraph and a green badge with the safe level, using card and
 * badge from InfoPageActivity.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * WaterQualityActivity — the measures used to judge water and the levels considered safe, from
 * the WHO guidelines for drinking water (dissolved oxygen: rivers and lakes).
 */
public class WaterQualityActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPortal("Water Quality", buildHtml());
    }

    /**
     * The safe levels are display text only, and nothing compares or checks them. Most are upper
     * limits, pH is a range and dissolved oxygen is a lower limit.
     */
    private String buildHtml() {
        return page("#1AADCF", "💧 Water Quality",
                "Water quality measures · Safe levels · What they tell you", "",
                "<div class='content'>"
                + measure("pH", "6.5 – 8.5",
                        "Acidic water corrodes pipes and releases metals; very alkaline water tastes bitter and "
                                + "weakens chlorine disinfection.")
                + measure("Turbidity", "under 1 NTU",
                        "Cloudiness from suspended particles. Particles shield germs from disinfection; above 5 NTU "
                                + "the cloudiness is visible.")
                + measure("Total dissolved solids", "under 600 mg/L",
                        "Dissolved salts and minerals. Water tastes good below 600 mg/L and poor above 1,000 mg/L.")
                + measure("E. coli", "0 per 100 mL",
                        "Its presence shows faecal contamination, and with it the risk of cholera, typhoid and "
                                + "diarrhoeal disease.")
                + measure("Nitrate", "under 50 mg/L",
                        "Comes from fertilisers, manure and sewage. Too much causes blue-baby syndrome in infants.")
                + measure("Arsenic", "under 10 µg/L",
                        "Occurs naturally in some groundwater, notably in the Ganges delta; long exposure causes "
                                + "skin lesions and cancer.")
                + measure("Lead", "under 10 µg/L",
                        "Leaches from old pipes and solder. There is no safe level for children's brain development.")
                + measure("Fluoride", "under 1.5 mg/L",
                        "A little protects teeth; above 1.5 mg/L it mottles teeth and, over years, damages bones.")
                + measure("Dissolved oxygen", "over 6 mg/L",
                        "Fish need oxygen in rivers and lakes. Below 2 mg/L water is hypoxic and most aquatic life dies.")
                + "</div>");
    }

    /**
     * Example: measure("Nitrate", "under 50 mg/L", …) gives the heading "💧 Nitrate" and a badge
     * reading "Safe level: under 50 mg/L". The badge uses the same green, #00E57B, as the healthy
     * soil ranges.
     */
    private String measure(String name, String safe, String text) {
        return card("💧 " + name, "Water quality measure", "<p>" + text + "</p>" + badge("#00E57B", "Safe level: " + safe));
    }
}
