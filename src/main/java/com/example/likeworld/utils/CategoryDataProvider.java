/*
 * Builds the fixed list of four environmental categories: air, water, soil and ocean. Each entry
 * is built inline from an id, two display texts, a long body of facts and tips, a drawable, two
 * colors parsed from hex strings, and a short figure with its caption.
 */
package com.example.likeworld.utils;

import android.graphics.Color;

import com.ralrero.likeworld.models.EcoCategory;
import com.ralrero.likeworld.R;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no state; its only member is the static get.
 */
public class CategoryDataProvider {
    /**
     * Builds new objects on every call, so separate callers never share EcoCategory instances.
     * Color.parseColor throws IllegalArgumentException on a malformed string, which would make the
     * whole call fail.
     */
    public static List<EcoCategory> get() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException. The ids "air", "water", "soil" and "ocean" are the same
        // keys AwarenessViewModel.filter turns into search queries.
        return Arrays.asList(
            new EcoCategory("air", "Air Quality", "Atmosphere & Pollution",
                "Air quality affects every breath we take.\n\n" +
                "🌫️ Key Facts:\n" +
                "• 9 in 10 people breathe polluted air\n" +
                "• Air pollution causes 7M deaths/year\n" +
                "• Indoor air is often 5× more polluted\n\n" +
                "💡 Tips:\n" +
                "• Check AQI before outdoor exercise\n" +
                "• Use HEPA air purifiers indoors\n" +
                "• Avoid burning waste or solid fuels\n" +
                "• Plant air-purifying indoor plants",
                R.drawable.ic_air, Color.parseColor("#0D3B60"), Color.parseColor("#1A7FC1"),
                "AQI Live", "Air Quality Index"),

            new EcoCategory("water", "Water Quality", "Rivers, Lakes & Oceans",
                "Clean water is essential for all life.\n\n" +
                "💧 Key Facts:\n" +
                "• Only 3% of Earth's water is fresh\n" +
                "• 2 billion people lack safe water\n" +
                "• Agriculture uses 70% of freshwater\n\n" +
                "💡 Tips:\n" +
                "• Fix household leaks quickly\n" +
                "• Avoid flushing chemicals down drains\n" +
                "• Support wetland conservation\n" +
                "• Collect rainwater for gardening",
                R.drawable.ic_water, Color.parseColor("#0A3D4A"), Color.parseColor("#1AADCF"),
                "2B+", "People affected"),

            new EcoCategory("soil", "Soil Health", "Land & Biodiversity",
                "Healthy soil sustains all terrestrial life.\n\n" +
                "🌱 Key Facts:\n" +
                "• 1,000 years to form 3cm of topsoil\n" +
                "• 33% of global soils are degraded\n" +
                "• Soil stores 3× more carbon than the air\n\n" +
                "💡 Tips:\n" +
                "• Compost kitchen and garden waste\n" +
                "• Support organic farming\n" +
                "• Avoid over-tilling your garden\n" +
                "• Plant cover crops to prevent erosion",
                R.drawable.ic_soil, Color.parseColor("#2D1B0A"), Color.parseColor("#8B5E3C"),
                "33%", "Soils degraded"),

            new EcoCategory("ocean", "Ocean Conservation", "Marine Ecosystems",
                "Oceans cover 71% of Earth and produce 50% of our oxygen.\n\n" +
                "🌊 Key Facts:\n" +
                "• 8M tonnes of plastic enter oceans yearly\n" +
                "• Coral reefs support 25% of marine species\n" +
                "• Ocean temps rise 0.13°C per decade\n\n" +
                "💡 Tips:\n" +
                "• Reduce single-use plastic\n" +
                "• Choose sustainable seafood\n" +
                "• Join beach clean-up events\n" +
                "• Support marine protected areas",
                R.drawable.ic_ocean, Color.parseColor("#061A30"), Color.parseColor("#0A4D6E"),
                "8M tons", "Plastic/year")
        );
    }
}
