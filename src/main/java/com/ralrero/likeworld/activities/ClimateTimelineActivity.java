package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * ClimateTimelineActivity — milestones of climate science and climate action, oldest first.
 */
public class ClimateTimelineActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPortal("Climate Timeline", buildHtml());
    }

    private String buildHtml() {
        return page("#FF6B35", "🌡️ Climate Timeline",
                "From the first greenhouse experiments to the Paris Agreement and today", "",
                "<div class='content'>"
                + milestone("1824", "The greenhouse effect described",
                        "Joseph Fourier reasons that the atmosphere keeps the Earth warmer than it would otherwise be.")
                + milestone("1856", "CO₂ shown to trap heat",
                        "Eunice Foote finds that a cylinder of carbon dioxide warms more in sunlight than ordinary air.")
                + milestone("1896", "First estimate of global warming",
                        "Svante Arrhenius calculates that doubling CO₂ would warm the Earth by several degrees.")
                + milestone("1958", "The Keeling Curve begins",
                        "Charles David Keeling starts measuring CO₂ at Mauna Loa, Hawaii: 315 ppm then, over 420 ppm now.")
                + milestone("1988", "The IPCC is founded",
                        "The UN and the WMO set up the Intergovernmental Panel on Climate Change to assess the science.")
                + milestone("1992", "Rio Earth Summit",
                        "154 nations sign the UN Framework Convention on Climate Change (UNFCCC).")
                + milestone("1997", "Kyoto Protocol",
                        "Industrialised countries agree the first binding targets to cut greenhouse gas emissions.")
                + milestone("2015", "Paris Agreement",
                        "Nearly every nation agrees to hold warming well below 2°C and to pursue 1.5°C.")
                + milestone("2024", "First year above 1.5°C",
                        "The WMO confirms 2024 as the warmest year on record, about 1.55°C above pre-industrial levels.")
                + "</div>");
    }

    private String milestone(String year, String title, String text) {
        return card("📅 " + year + " · " + title, "Climate milestone", "<p>" + text + "</p>");
    }
}
