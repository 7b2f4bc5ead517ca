/*
 * Shows ten environmental terms, each as its own card, on a generated WebView page. buildHtml
 * strings the cards together through term and the card and page helpers of InfoPageActivity.
 * onCreate passes the finished HTML to showPortal, which inflates the shared web portal layout,
 * sets up the toolbar and WebView, and loads the page.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * EcoGlossaryActivity — environmental terms and their definitions, in alphabetical order.
 */
public class EcoGlossaryActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; showPortal then calls setContentView itself, so no
        // layout is set here.
        super.onCreate(savedInstanceState);
        showPortal("Eco Glossary", buildHtml());
    }

    private String buildHtml() {
        // The empty extraHead leaves out Leaflet because this page has no map. The terms appear in
        // the order written here, so a new term must be placed by hand to keep them alphabetical.
        return page("#90A4AE", "📖 Eco Glossary", "Environmental terms explained simply", "",
                "<div class='content'>"
                + term("Biodiversity", "The variety of life on Earth — genes, species and ecosystems — and the web "
                        + "of relationships between them.")
                + term("Carbon footprint", "The total greenhouse gases caused by a person, product or organisation, "
                        + "expressed as tonnes of CO₂ equivalent.")
                + term("Circular economy", "An economy that designs out waste by keeping products and materials in "
                        + "use through reuse, repair and recycling.")
                + term("Composting", "Letting microbes break down food and garden waste into humus that enriches soil.")
                + term("Deforestation", "The permanent clearing of forest for another land use such as farming, "
                        + "mining or building.")
                + term("Ecosystem", "A community of living things interacting with each other and with their "
                        + "physical surroundings.")
                + term("Greenhouse gas", "A gas that traps heat in the atmosphere, such as carbon dioxide, methane "
                        + "and nitrous oxide.")
                + term("Net zero", "A state in which the greenhouse gases a society emits are balanced by those it "
                        + "removes from the atmosphere.")
                + term("Ocean acidification", "The fall in seawater pH as the ocean absorbs CO₂, making it harder "
                        + "for corals and shellfish to build their skeletons.")
                + term("Renewable energy", "Energy from sources that are naturally replenished, such as sunlight, "
                        + "wind, flowing water and the Earth's heat.")
                + "</div>");
    }

    /**
     * Wraps a definition in a paragraph inside a card titled with a book emoji and the word, under
     * the fixed subtitle "Eco term".
     */
    private String term(String word, String definition) {
        return card("📗 " + word, "Eco term", "<p>" + definition + "</p>");
    }
}
