/*
 * Picks one row from a fixed table by the local calendar day and shows it as a single card built
 * from that row. speciesIndexFor turns the current time into a count of local days and takes it
 * modulo the table length. The choice therefore moves to the next row each day and starts again
 * after the last. onCreate records a view with ImpactTracker only on a fresh start, then builds
 * the HTML from the chosen row and passes it to showPortal.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

import com.ralrero.likeworld.utils.ImpactTracker;

import java.util.Calendar;

/**
 * SpeciesOfDayActivity — one species from a list, chosen by the date: it stays the same all day and
 * moves to the next species at local midnight. Each opening counts a species viewed.
 */
public class SpeciesOfDayActivity extends InfoPageActivity {

    /** Emoji, name, scientific name, IUCN status, habitat, fact, how to help. */
    private static final String[][] SPECIES = {
            {"🦎", "Axolotl", "Ambystoma mexicanum", "Critically Endangered", "Lake Xochimilco, Mexico City",
                    "It can regrow limbs, parts of its heart and even its brain, and stays in larval form all its life.",
                    "Support wetland restoration and never release pet axolotls into the wild."},
            {"🐼", "Red Panda", "Ailurus fulgens", "Endangered", "Eastern Himalayan forests",
                    "A false thumb — an extended wrist bone — helps it grip bamboo; it sleeps most of the day in trees.",
                    "Choose certified wood and support community forest patrols in Nepal and India."},
            {"🦔", "Sunda Pangolin", "Manis javanica", "Critically Endangered", "Forests of Southeast Asia",
                    "Covered in keratin scales, it is among the most trafficked mammals in the world.",
                    "Never buy pangolin products and report wildlife trade online."},
            {"🦜", "Kākāpō", "Strigops habroptilus", "Critically Endangered", "Predator-free islands of New Zealand",
                    "The world's only flightless parrot and the heaviest; every bird alive has a name.",
                    "Back predator control programmes that keep island refuges safe."},
            {"🦋", "Monarch Butterfly", "Danaus plexippus", "Vulnerable", "North America and Mexico",
                    "Travels up to 4,800 km to winter in Mexico, over several generations.",
                    "Plant native milkweed and nectar flowers, and avoid pesticides."},
            {"🐄", "Dugong", "Dugong dugon", "Vulnerable", "Warm coastal seas of the Indo-Pacific",
                    "The only plant-eating marine mammal that lives only in the sea, grazing seagrass meadows.",
                    "Protect seagrass beds and use boats slowly in dugong areas."},
            {"🐦", "Great Hornbill", "Buceros bicornis", "Vulnerable", "Forests of India and Southeast Asia",
                    "The female seals herself inside a tree hollow to nest, and the male feeds her through a slit.",
                    "Protect large old trees that hornbills need for nesting."},
            {"🐬", "Ganges River Dolphin", "Platanista gangetica", "Endangered", "Ganges and Brahmaputra rivers",
                    "Nearly blind, it finds its way and its food by echolocation in muddy water.",
                    "Cut plastic and chemical waste that reaches rivers; support dolphin sanctuaries."}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start. Recreation after rotation or a restored process
        // therefore does not count the same visit twice.
        if (savedInstanceState == null) new ImpactTracker(this).trackSpeciesViewed();
        // The index is computed once, at creation. A screen left open across midnight keeps
        // showing the previous day's species until it is created again.
        showPortal("Species of the Day", buildHtml(SPECIES[speciesIndexFor(System.currentTimeMillis())]));
    }

    /** The index of the species for the local date that contains the given moment. */
    static int speciesIndexFor(long timeMillis) {
        // Calendar.getInstance uses the default time zone. Its offsets at this moment shift the
        // epoch milliseconds onto local time.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        // Days since the epoch counted in local time, so the species changes at local midnight.
        long localDay = (timeMillis + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86_400_000L;
        // Example: with eight rows, a local day number of 19,000 gives 19,000 % 8 = 0, the Axolotl
        // row, and the next day gives 1, the Red Panda row.
        return (int) (localDay % SPECIES.length);
    }

    /**
     * Reads the row by position. s[0] (emoji) and s[1] (name) form the heading. s[2] (scientific
     * name, in italics) and s[4] (habitat) form the subtitle. s[5] and s[6] are the paragraphs,
     * and s[3] (status) goes to iucnBadge. Reordering the columns in SPECIES would misplace all of
     * these.
     */
    private String buildHtml(String[] s) {
        return page("#9C27B0", "🦏 Species of the Day", "A new species to meet every day", "",
                "<div class='content'>"
                + card(s[0] + " " + s[1], "<i>" + s[2] + "</i> · " + s[4],
                        "<p>" + s[5] + "</p>"
                                + "<p><b style='color:#E8F4FF'>How to help:</b> " + s[6] + "</p>"
                                + iucnBadge(s[3]))
                + "</div>");
    }
}
