/*
 * Builds a fixed HTML page of five UV bands and a facts card, and hands it to the inherited
 * showPortal. band turns each range, level, colour, risk and advice into a card. The card's
 * heading joins range and level, its subtitle is the risk text, and its body is a coloured badge
 * holding the advice.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * UvIndexActivity — the WHO UV index bands, from 0–2 to 11+, each with its protection advice.
 */
public class UvIndexActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPortal("UV Index", buildHtml());
    }

    /**
     * Bands run from lowest to highest. Their ranges 0–2, 3–5, 6–7, 8–10 and 11+ cover every whole
     * index with no gap, and a new band must keep that order.
     */
    private String buildHtml() {
        return page("#FF8F00", "☀️ UV Index",
                "How strong the sun's ultraviolet rays are · How to protect yourself", "",
                "<div class='content'>"
                + band("0–2", "Low", "#4CAF50",
                        "Little danger for the average person.",
                        "Sunglasses on bright days; sunscreen if you burn easily or are near snow or water.")
                + band("3–5", "Moderate", "#FFD700",
                        "Moderate risk of harm from unprotected sun.",
                        "Seek shade around midday; wear a hat, sunglasses and SPF 30+ sunscreen.")
                + band("6–7", "High", "#FF7E00",
                        "High risk: skin can burn in under 30 minutes.",
                        "Reduce time in the sun from 10 am to 4 pm; cover up and reapply SPF 30+ every two hours.")
                + band("8–10", "Very High", "#FF4444",
                        "Very high risk: unprotected skin burns quickly.",
                        "Minimise sun between 10 am and 4 pm; shirt, hat, sunglasses and sunscreen are a must.")
                + band("11+", "Extreme", "#B15CFF",
                        "Extreme risk: unprotected skin can burn in minutes.",
                        "Avoid the sun between 10 am and 4 pm; stay in shade and protect every bit of skin.")
                + card("💡 Good to know", "UV facts",
                        "<p>Up to 80% of UV passes through light cloud, so cloudy days can still burn.</p>"
                                + "<p>Snow reflects up to 80% of UV, sand about 15%, and UV rises about 10% "
                                + "with every 1,000 m of altitude.</p>")
                + "</div>");
    }

    /**
     * Example: band("3–5", "Moderate", "#FFD700", …) gives the heading "UV 3–5 · Moderate" and a
     * badge in #FFD700 that starts "Protection: ". Unlike the cards on other pages, the card body
     * here is the badge alone.
     */
    private String band(String range, String level, String color, String risk, String advice) {
        return card("UV " + range + " · " + level, risk, badge(color, "Protection: " + advice));
    }
}
