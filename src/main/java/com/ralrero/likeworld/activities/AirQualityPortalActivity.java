package com.ralrero.likeworld.activities;

import android.os.Bundle;

import com.ralrero.likeworld.databinding.ActivityAirQualityPortalBinding;

/**
 * AirQualityPortalActivity — the six bands of the Air Quality Index with their health advice, and
 * the main pollutants with their sources and WHO 2021 guideline levels.
 */
public class AirQualityPortalActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAirQualityPortalBinding binding = ActivityAirQualityPortalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showPage(binding.toolbar, binding.progressBar, binding.webView, "Air Quality", buildHtml());
    }

    private String buildHtml() {
        return page("#00B4FF", "🌫️ Air Quality Portal",
                "The AQI scale · What each band means · The main pollutants", "",
                "<div class='content'>"
                + band("0–50", "Good", "#00E400",
                        "Air quality is satisfactory and poses little or no risk.",
                        "A great day to be active outside.")
                + band("51–100", "Moderate", "#FFD700",
                        "Acceptable, though a few unusually sensitive people may be affected.",
                        "Unusually sensitive people should consider shortening long, heavy exertion outdoors.")
                + band("101–150", "Unhealthy for Sensitive Groups", "#FF7E00",
                        "Children, older adults and people with heart or lung disease may feel effects.",
                        "Sensitive groups should reduce long or heavy exertion outdoors and keep reliever medicine at hand.")
                + band("151–200", "Unhealthy", "#FF0000",
                        "Everyone may begin to feel effects; sensitive groups more seriously.",
                        "Everyone should cut down outdoor exertion; sensitive groups should avoid it.")
                + band("201–300", "Very Unhealthy", "#8F3F97",
                        "Health alert: the risk of effects is increased for everyone.",
                        "Avoid outdoor exertion, keep windows closed and use an air purifier if you have one.")
                + band("301–500", "Hazardous", "#7E0023",
                        "Emergency conditions: everyone is likely to be affected.",
                        "Stay indoors, avoid all physical activity outside and wear an N95 mask if you must go out.")
                + pollutant("PM2.5 — fine particles", "Combustion, vehicle exhaust, crop and waste burning",
                        "Particles under 2.5 µm reach deep into the lungs and the bloodstream, raising the risk of "
                                + "heart attack, stroke and lung cancer.", "5 µg/m³", "15 µg/m³ (24-hour)")
                + pollutant("PM10 — coarse particles", "Road dust, construction, mining, sea salt",
                        "Particles under 10 µm lodge in the airways and worsen asthma and bronchitis.",
                        "15 µg/m³", "45 µg/m³ (24-hour)")
                + pollutant("O₃ — ground-level ozone", "Formed in sunlight from NOx and volatile organic compounds",
                        "Inflames the airways, reduces lung function and damages crops; highest on hot, sunny afternoons.",
                        "60 µg/m³ (peak season)", "100 µg/m³ (8-hour)")
                + pollutant("NO₂ — nitrogen dioxide", "Traffic, especially diesel engines, and power plants",
                        "Irritates the lungs, lowers resistance to infection and helps form ozone and PM2.5.",
                        "10 µg/m³", "25 µg/m³ (24-hour)")
                + pollutant("SO₂ — sulphur dioxide", "Burning coal and oil, smelters, volcanoes",
                        "Triggers breathing difficulties within minutes and forms acid rain.",
                        "—", "40 µg/m³ (24-hour)")
                + pollutant("CO — carbon monoxide", "Incomplete burning: traffic, stoves, generators",
                        "Binds to haemoglobin in place of oxygen; deadly at high levels indoors.",
                        "—", "4 mg/m³ (24-hour)")
                + "</div>");
    }

    private String band(String range, String name, String color, String meaning, String advice) {
        return card("AQI " + range + " · " + name, "Air Quality Index band",
                "<p>" + meaning + "</p>" + badge(color, "Advice: " + advice));
    }

    private String pollutant(String name, String sources, String effects, String annual, String daily) {
        return card(name, "Sources: " + sources,
                "<div class='stats'>" + stat(annual, "WHO long-term guideline") + stat(daily, "WHO short-term guideline")
                        + "</div><p>" + effects + "</p>");
    }
}
