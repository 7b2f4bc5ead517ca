/*
 * Builds a WebView page with a Leaflet world map of eight urban parks, a place search that moves
 * the map, and a card per park below it. buildHtml puts LEAFLET in the head and opens the map with
 * mapStart. It then adds one circle marker per entry of a JavaScript array and the search
 * functions, closes the script, and appends cards built by space. The marker list and the card
 * list are separate, so a park added to one must also be added to the other.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;

/**
 * GreenSpacesActivity — a map of great urban green spaces with a place search, as on the River
 * Info screen, and a card for each space.
 */
public class GreenSpacesActivity extends InfoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showPortal supplies the toolbar, up navigation and a WebView with JavaScript on, which
        // the map and search script need.
        showPortal("Green Spaces Map", buildHtml());
    }

    /**
     * Search ignores blank input, asks Nominatim for one result and moves the map to zoom 13 on
     * the first hit, close enough to see a city's parks on the tiles. Enter runs the same search.
     */
    private String buildHtml() {
        // mapStart(20, 20, 2, 18) centres on latitude 20, longitude 20 at zoom 2, a whole-world
        // view, and allows zooming to 18. It leaves the script open, which is why the closing
        // script tag follows the search code.
        return page("#2E7D32", "🌲 Green Spaces Map",
                "Parks and urban forests · Search a place to explore its green spaces", LEAFLET,
                "<div class='search-bar'><input id='s' type='text' placeholder='Search a city or park…'/>"
                + "<button onclick='doSearch()'>Search</button></div>"
                + mapStart(20, 20, 2, 18)
                + "var spaces=["
                + "  {lat:40.7829,lon:-73.9654,name:'Central Park',area:'341 ha'},"
                + "  {lat:51.5073,lon:-0.1657,name:'Hyde Park',area:'142 ha'},"
                + "  {lat:-22.9519,lon:-43.2874,name:'Tijuca Forest',area:'3,953 ha'},"
                + "  {lat:19.2147,lon:72.9106,name:'Sanjay Gandhi National Park',area:'10,400 ha'},"
                + "  {lat:12.9763,lon:77.5929,name:'Cubbon Park',area:'120 ha'},"
                + "  {lat:1.2816,lon:103.8636,name:'Gardens by the Bay',area:'101 ha'},"
                + "  {lat:48.1642,lon:11.6056,name:'Englischer Garten',area:'375 ha'},"
                + "  {lat:53.3559,lon:-6.3298,name:'Phoenix Park',area:'707 ha'}"
                + "];"
                + "spaces.forEach(function(p){"
                + "  L.circleMarker([p.lat,p.lon],{radius:7,color:'#FFFFFF',weight:2,fillColor:'#00E57B',fillOpacity:1})"
                + "    .addTo(map).bindPopup('<b>'+p.name+'</b><br/>Area: '+p.area);"
                + "});"
                + "function doSearch(){"
                + "  var q=document.getElementById('s').value.trim();"
                + "  if(!q) return;"
                + "  fetch('https://nominatim.openstreetmap.org/search?format=json&limit=1&q='+encodeURIComponent(q))"
                + "    .then(r=>r.json()).then(data=>{"
                + "      if(data&&data.length>0) map.setView([parseFloat(data[0].lat),parseFloat(data[0].lon)],13);"
                + "    });"
                + "}"
                + "document.getElementById('s').addEventListener('keydown',"
                + "function(e){if(e.key==='Enter') doSearch();});"
                + "</script>"
                + "<div class='content'>"
                + space("Central Park", "New York City, USA", "341 ha", "1858",
                        "Over 40 million visits a year and a stopover for more than 200 species of migrating birds.")
                + space("Hyde Park", "London, UK", "142 ha", "1637",
                        "One of London's Royal Parks; with Kensington Gardens it forms a 253 ha green lung.")
                + space("Tijuca Forest", "Rio de Janeiro, Brazil", "3,953 ha", "1861",
                        "A rainforest replanted by hand on abandoned coffee farms — one of the largest urban forests.")
                + space("Sanjay Gandhi National Park", "Mumbai, India", "104 km²", "1996 (as national park)",
                        "Leopards live inside one of the world's most crowded cities; it also holds the Kanheri Caves.")
                + space("Cubbon Park", "Bengaluru, India", "120 ha", "1870",
                        "Thousands of trees cool the city centre of India's 'Garden City'.")
                + space("Gardens by the Bay", "Singapore", "101 ha", "2012",
                        "Solar-powered Supertrees collect rainwater and cool the giant glass conservatories.")
                + space("Englischer Garten", "Munich, Germany", "375 ha", "1789",
                        "Larger than Central Park, with a river wave that surfers ride all year.")
                + space("Phoenix Park", "Dublin, Ireland", "707 ha", "1662",
                        "One of Europe's largest enclosed city parks, home to a herd of wild fallow deer.")
                + "</div>");
    }

    /**
     * The card shows the area string as given, so its unit can differ from the marker popup's. For
     * example, Sanjay Gandhi's card says 104 km² while its marker says 10,400 ha, the same size
     * since 1 km² is 100 ha.
     */
    private String space(String name, String location, String area, String opened, String text) {
        // Area and year fill the two cells of the stats grid, and the text sits in a paragraph
        // below it.
        return card("🌳 " + name, location,
                "<div class='stats'>" + stat(area, "Area") + stat(opened, "Established") + "</div>"
                        + "<p>" + text + "</p>");
    }
}
