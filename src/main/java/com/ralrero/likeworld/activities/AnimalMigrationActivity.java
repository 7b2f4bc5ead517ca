package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * AnimalMigrationActivity — a map of great animal migrations, each route drawn as a line through
 * its waypoints, with a card per species below.
 */
public class AnimalMigrationActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPortal("Animal Migration", buildHtml());
    }

    private String buildHtml() {
        // The route lines on the map and the cards below are separate lists, as in River Info.
        // Routes across the Pacific keep going past ±180° so their lines do not cut back across
        // the whole map.
        return page("#FF7043", "🦅 Animal Migration",
                "Great journeys of the animal world · Routes · Distances", LEAFLET,
                mapStart(15, 0, 1, 6)
                + "var routes=["
                + "{name:'Arctic tern',color:'#00B4FF',pts:[[72,-40],[50,-20],[0,-20],[-40,0],[-68,-20]]},"
                + "{name:'Monarch butterfly',color:'#FF9800',pts:[[45,-80],[38,-90],[30,-97],[19.6,-100.3]]},"
                + "{name:'Wildebeest',color:'#FFD700',pts:[[-2.8,34.8],[-2.2,34.2],[-1.5,35.1],[-2.6,35.4],[-2.8,34.8]]},"
                + "{name:'Humpback whale',color:'#00E5D4',pts:[[-65,-65],[-40,-78],[-10,-82],[8,-84]]},"
                + "{name:'Bar-tailed godwit',color:'#E040FB',pts:[[60,-162],[20,-175],[-20,-182],[-37,-185]]},"
                + "{name:'Caribou',color:'#8BC34A',pts:[[69.5,-143],[67.5,-140],[65.5,-139]]},"
                + "{name:'Leatherback turtle',color:'#FF4444',pts:[[-0.5,132],[20,170],[35,220],[37,237]]}"
                + "];"
                + "routes.forEach(function(r){"
                + "  L.polyline(r.pts,{color:r.color,weight:3}).addTo(map).bindPopup('<b>'+r.name+'</b>');"
                + "});"
                + "</script>"
                + "<div class='content'>"
                + route("Arctic tern", "Greenland & Iceland ⇄ Weddell Sea, Antarctica", "~70,900 km", "Every year",
                        "The longest migration known: a tern can fly the distance to the Moon and back three times "
                                + "in its life, living in almost endless daylight.")
                + route("Monarch butterfly", "Canada & USA → Central Mexico", "up to 4,800 km", "Autumn",
                        "Millions winter in oyamel fir forests in Michoacán. No single butterfly makes the round "
                                + "trip; it takes several generations.")
                + route("Wildebeest", "Serengeti, Tanzania ⇄ Maasai Mara, Kenya", "~1,000 km loop", "All year",
                        "About 1.5 million wildebeest, with zebras and gazelles, follow the rains in a circle, "
                                + "crossing the crocodile-filled Mara River.")
                + route("Humpback whale", "Antarctic Peninsula ⇄ Panama & Costa Rica", "~8,300 km", "Seasonal",
                        "One of the longest mammal migrations, from cold feeding grounds to warm waters to give birth.")
                + route("Bar-tailed godwit", "Alaska → New Zealand", "~12,000 km nonstop", "Autumn",
                        "Flies for about 11 days without food, water or rest — the longest nonstop flight of any bird.")
                + route("Porcupine caribou", "Yukon ⇄ Arctic coastal plain, Alaska", "up to 2,700 km", "Spring & autumn",
                        "A herd of over 200,000 returns each spring to calve on the coastal plain; the Gwich'in "
                                + "people have depended on it for millennia.")
                + route("Leatherback turtle", "Indonesia → US Pacific coast", "~20,000 km", "Every few years",
                        "Crosses the Pacific to feed on jellyfish off California, then returns to nest on the "
                                + "beaches where it hatched.")
                + "</div>");
    }

    private String route(String name, String path, String distance, String when, String text) {
        return card("🧭 " + name, path,
                "<div class='stats'>" + stat(distance, "Distance") + stat(when, "When") + "</div>"
                        + "<p>" + text + "</p>");
    }
}
