/*
 * Builds one HTML page of plant cards and hands it, with a screen title, to the inherited
 * showPortal. buildHtml passes a colour, heading, subtitle and the joined cards to page. For each
 * plant, plant turns its sowing data into a card holding three stats and a paragraph, using
 * helpers inherited from InfoPageActivity. The page is rebuilt from constants each time the
 * activity is created, so there is no state to save.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * SeedsInfoActivity — seeds and plants worth growing: how deep to sow, how soon they sprout, the
 * light they need and what each gives back to the environment.
 */
public class SeedsInfoActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen title is passed apart from the HTML heading, which also carries an emoji.
        showPortal("Seeds & Plants", buildHtml());
    }

    /**
     * Content is fixed. Adding a plant means one more plant(...) call inside the content div, and
     * the order of the calls is the order on screen.
     */
    private String buildHtml() {
        return page("#8BC34A", "🌾 Seeds & Plants",
                "What to sow · How it grows · Why it helps · The Svalbard Global Seed Vault keeps over "
                        + "1.2 million seed samples safe for the future", "",
                "<div class='content'>"
                + plant("🍅 Tomato", "Solanum lycopersicum", "0.5 cm", "5–10 days", "Full sun",
                        "Save seeds from open-pollinated fruit: ferment the pulp for 2–3 days, rinse and dry.")
                + plant("🫘 Common bean", "Phaseolus vulgaris", "2.5–4 cm", "7–10 days", "Full sun",
                        "A legume: root nodules fix nitrogen from the air and feed the next crop.")
                + plant("🌻 Sunflower", "Helianthus annuus", "2.5 cm", "7–10 days", "Full sun",
                        "Feeds bees while it flowers and birds when it seeds; its deep roots open up the soil.")
                + plant("🌾 Pearl millet", "Pennisetum glaucum", "2–3 cm", "4–7 days", "Full sun",
                        "Grows in heat and poor, dry soil with a fraction of the water rice needs.")
                + plant("🌼 Marigold", "Tagetes erecta", "0.5–1 cm", "5–7 days", "Full sun",
                        "A companion plant: its roots suppress nematodes and its flowers draw in pollinators.")
                + plant("🌿 Moringa", "Moringa oleifera", "1–2 cm", "7–14 days", "Full sun",
                        "A fast-growing drought-tolerant tree whose leaves are rich in protein, iron and vitamins.")
                + plant("🌳 Neem", "Azadirachta indica", "1–2 cm (fresh seed)", "7–21 days", "Full sun",
                        "Shades and cools; its seed oil is a natural pesticide. Seeds lose viability within weeks.")
                + plant("🌱 Basil", "Ocimum basilicum", "0.5 cm", "5–10 days", "Sun, 6+ hours",
                        "Grows in a pot on a windowsill; its flowers are loved by bees.")
                + "</div>");
    }

    /**
     * The arguments go into the markup as given. latin is wrapped in italics, and the stats always
     * appear as depth, germination and light, each with its fixed caption. For example, Tomato
     * gives the stats "0.5 cm", "5–10 days" and "Full sun".
     */
    private String plant(String name, String latin, String depth, String germination, String light, String text) {
        return card(name, "<i>" + latin + "</i>",
                "<div class='stats'>" + stat(depth, "Sowing depth") + stat(germination, "Germination")
                        + stat(light, "Light") + "</div>"
                        + "<p>" + text + "</p>");
    }
}
