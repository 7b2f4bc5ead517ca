package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * AnimalsEncyclopediaActivity — an entry for each of a set of well-known animals: scientific name,
 * habitat, diet, lifespan, a fact and its IUCN Red List status.
 */
public class AnimalsEncyclopediaActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPortal("Animals Encyclopedia", buildHtml());
    }

    private String buildHtml() {
        return page("#FFB300", "🦁 Animals Encyclopedia",
                "Habitat · Diet · Lifespan · IUCN Red List status", "",
                "<div class='content'>"
                + animal("🐘 African Savanna Elephant", "Loxodonta africana", "Savannas of sub-Saharan Africa",
                        "Herbivore", "60–70 years", "The largest land animal; it digs waterholes and spreads seeds "
                                + "that other species depend on.", "Endangered")
                + animal("🐅 Bengal Tiger", "Panthera tigris tigris", "Forests and mangroves of South Asia",
                        "Carnivore", "10–15 years", "India is home to about three-quarters of the world's wild tigers.",
                        "Endangered")
                + animal("🐼 Giant Panda", "Ailuropoda melanoleuca", "Mountain bamboo forests of China",
                        "Bamboo (99%)", "about 20 years", "Eats 12–38 kg of bamboo a day; moved from Endangered to "
                                + "Vulnerable in 2016 thanks to forest protection.", "Vulnerable")
                + animal("🐆 Snow Leopard", "Panthera uncia", "Mountains of Central and South Asia",
                        "Carnivore", "15–18 years", "Its long tail is a balance aid and a scarf against the cold.",
                        "Vulnerable")
                + animal("🐋 Blue Whale", "Balaenoptera musculus", "All oceans", "Krill", "80–90 years",
                        "The largest animal ever known, up to 30 m long; it eats up to 4 tonnes of krill a day.",
                        "Endangered")
                + animal("🐻‍❄️ Polar Bear", "Ursus maritimus", "Arctic sea ice", "Seals", "20–25 years",
                        "It hunts from the sea ice, so shrinking ice means less time to feed.", "Vulnerable")
                + animal("🦧 Bornean Orangutan", "Pongo pygmaeus", "Lowland rainforests of Borneo", "Mostly fruit",
                        "35–45 years", "Shares about 97% of our DNA and builds a new sleeping nest every night.",
                        "Critically Endangered")
                + animal("🐢 Green Sea Turtle", "Chelonia mydas", "Tropical and subtropical seas",
                        "Seagrass and algae", "80+ years", "Grazing keeps seagrass meadows healthy; females return to "
                                + "nest on the beach where they hatched.", "Endangered")
                + "</div>");
    }

    private String animal(String name, String latin, String habitat, String diet, String lifespan,
                          String fact, String status) {
        return card(name, "<i>" + latin + "</i> · " + habitat,
                "<div class='stats'>" + stat(diet, "Diet") + stat(lifespan, "Lifespan in the wild") + "</div>"
                        + "<p>" + fact + "</p>" + iucnBadge(status));
    }
}
