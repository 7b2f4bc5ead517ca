/*
 * Shows a full-screen WebView page about major rivers: a Leaflet world map with coloured markers
 * and a place search, followed by a stack of information cards. onCreate inflates the view
 * binding, sets up the toolbar with an Up arrow, configures the WebView, then loads one HTML
 * string. buildHtml assembles that string from inline CSS, an inline map script and one
 * buildRiverCard call per river. The binding field is shared by onCreate, the WebView client
 * callback and the helpers, so it must be set before setupWebView runs. The Up arrow is routed to
 * back navigation in onOptionsItemSelected.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.databinding.ActivityWebPortalBinding;

/**
 * RiverInfoActivity — shows a map and information cards on the world's major rivers
 * in a WebView.
 */
public class RiverInfoActivity extends AppCompatActivity {

    /**
     * Set once at inflation in onCreate and read afterwards by setupWebView, by the page-finished
     * callback and for loading. The layout it binds must provide the toolbar, webView and
     * progressBar views used here.
     */
    private ActivityWebPortalBinding webPortalBinding;

    /**
     * Runs all setup in a fixed order: inflate, show, configure the action bar, configure the
     * WebView, then load content. savedInstanceState is not used, so the page is rebuilt from the
     * string each time the activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run during onCreate, and placing it first lets AppCompat
        // prepare before the content view and toolbar are touched.
        super.onCreate(savedInstanceState);
        // Inflation fills webPortalBinding, which every later step dereferences.
        webPortalBinding = ActivityWebPortalBinding.inflate(getLayoutInflater());
        // Attaching the root first puts the toolbar into the window before the next line adopts it
        // as the action bar.
        setContentView(webPortalBinding.getRoot());
        // Makes the layout's toolbar the action bar, so getSupportActionBar below returns it and
        // Up clicks reach onOptionsItemSelected as the home item.
        setSupportActionBar(webPortalBinding.toolbar);
        // getSupportActionBar can return null when no action bar is installed; without this guard
        // the Up and title calls would throw.
        if (getSupportActionBar() != null) {
            // Shows the Up arrow, whose clicks arrive with the id android.R.id.home handled in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("River Information");
        }
        // Settings and the client are applied before loading. This lets JavaScript run for the map
        // script, and lets the client see this load finish so it can hide the progress bar.
        setupWebView();
        // The resulting page searches on its own. doSearch trims the input and returns on empty,
        // appends ' river', URL-encodes it and asks Nominatim for one JSON result; for example '
        // Rhine ' becomes the query Rhine%20river. The first hit's lat and lon strings are parsed
        // to numbers, and the map recentres there at zoom 6, below the tile cap of 8. An empty
        // result array leaves the view unchanged. Pressing Enter in the box calls the same
        // function as the button.
        String html = buildHtml();
        // Renders the string as text/html in UTF-8, which keeps the escaped symbols and non-ASCII
        // text intact. It also gives the document the fixed https base URL as its origin instead
        // of the opaque origin plain loadData would use. The last argument is the history URL,
        // left null.
        webPortalBinding.webView.loadDataWithBaseURL("https://app.example", html, "text/html", "UTF-8", null);
    }

    /**
     * Configures the single WebView: script and storage support for the Leaflet page, plus a
     * client that ends the loading indicator and keeps navigation inside the view.
     */
    private void setupWebView() {
        // The map, its markers and the search all run as page JavaScript, so with this off only
        // the static markup would render.
        webPortalBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Enables the page's Web Storage APIs, which WebView leaves off by default.
        webPortalBinding.webView.getSettings().setDomStorageEnabled(true);
        // The anonymous client reads the outer binding field, so it relies on webPortalBinding
        // having been set at inflation.
        webPortalBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar once the page finishes loading. This is the only place it
                // is hidden, so it stays visible if loading never completes.
                webPortalBinding.progressBar.setVisibility(android.view.View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView itself load any URL the page navigates to, such
                // as a link in a popup or the map attribution, rather than handing it to another
                // app.
                return false;
            }
        });
    }

    /**
     * Returns the complete document as one string. The head holds viewport settings, Leaflet's
     * stylesheet and script from unpkg, and the page CSS. The body holds the header, search bar,
     * map container, inline map script and a content div of river cards. The CSS classes defined
     * here, such as river-card, location, stats, stat, v, l and health, are the ones
     * buildRiverCard emits, so renaming one side breaks the styling of the other.
     */
    private String buildHtml() {
        // Element order matters here. Leaflet's script loads in the head before the body is
        // parsed, and the inline script follows the map div and the input with id s, so L, the map
        // container and the search box all exist when it runs. The map opens at latitude 20,
        // longitude 20, zoom 2, without zoom buttons, using OpenStreetMap tiles capped at zoom 8.
        // Markers come from the script's own rivers array, kept separately from the Java cards.
        // Each entry becomes a 12 by 12 pixel round dot; the empty className drops Leaflet's
        // default div-icon styling. Anchor 6,6 centres the dot on its coordinate, and the popup
        // shows name and length.
        return "<!DOCTYPE html><html><head>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'>"
                + "<link rel='stylesheet' href='https://unpkg.com/leaflet@1.9.4/dist/leaflet.css'/>"
                + "<script src='https://unpkg.com/leaflet@1.9.4/dist/leaflet.js'></script>"
                + "<style>"
                + "* { margin:0;padding:0;box-sizing:border-box;font-family:sans-serif; }"
                + "body { background:#060D14;color:#E8F4FF; }"
                + ".header { padding:16px;background:#0D1B28; }"
                + ".header h1 { font-size:20px;color:#00B4FF; }"
                + ".header p { font-size:12px;color:#7FA8C8;margin-top:4px; }"
                + "#map { height:280px; }"
                + ".content { padding:16px; }"
                + ".river-card { background:#0D1B28;border-radius:14px;padding:16px;margin-bottom:14px;"
                + "  border-left:4px solid #00B4FF; }"
                + ".river-card h2 { font-size:16px;color:#00B4FF;margin-bottom:4px; }"
                + ".river-card .location { font-size:12px;color:#7FA8C8;margin-bottom:10px; }"
                + ".river-card p { font-size:13px;color:#7FA8C8;line-height:1.6;margin-bottom:8px; }"
                + ".stats { display:grid;grid-template-columns:1fr 1fr;gap:8px;margin-bottom:10px; }"
                + ".stat { background:#112233;border-radius:8px;padding:8px;text-align:center; }"
                + ".stat .v { font-size:14px;font-weight:bold;color:#00B4FF; }"
                + ".stat .l { font-size:10px;color:#7FA8C8;margin-top:2px; }"
                + ".health { border-radius:8px;padding:8px 12px;font-size:12px;margin-top:6px; }"
                + ".search-bar { padding:12px 16px;background:#0D1B28;display:flex;gap:8px; }"
                + ".search-bar input { flex:1;background:#112233;border:1px solid #1A2D3E;color:#E8F4FF;"
                + "  padding:8px 12px;border-radius:8px;font-size:13px; }"
                + ".search-bar button { background:#00B4FF;color:#060D14;border:none;"
                + "  padding:8px 14px;border-radius:8px;font-weight:bold;cursor:pointer; }"
                + "</style></head><body>"
                // ── Header ────────────────────────────────────────────────────────
                + "<div class='header'>"
                + "<h1>\ud83c\udfde\ufe0f River Information</h1>"
                + "<p>Major rivers of the world · Flow data · Ecology · Threats</p>"
                + "</div>"
                + "<div class='search-bar'><input id='s' type='text' placeholder='Search river or region…'/>"
                + "<button onclick='doSearch()'>Search</button></div>"
                // ── Map ───────────────────────────────────────────────────────────
                + "<div id='map'></div>"
                // ── Map script ────────────────────────────────────────────────────
                + "<script>"
                + "var map=L.map('map',{zoomControl:false}).setView([20,20],2);"
                + "L.tileLayer('https://{s}.tile.openstreetmap.org/{z}/{x}/{y}.png',"
                + "  {maxZoom:8,attribution:'© OSM'}).addTo(map);"
                + "var rivers = ["
                + "  {lat:-4,lon:-56,name:'Amazon',len:'6,400 km',color:'#00E57B'},"
                + "  {lat:26,lon:31,name:'Nile',len:'6,650 km',color:'#00B4FF'},"
                + "  {lat:20,lon:90,name:'Ganges',len:'2,525 km',color:'#FFD700'},"
                + "  {lat:30,lon:112,name:'Yangtze',len:'6,300 km',color:'#00B4FF'},"
                + "  {lat:62,lon:90,name:'Yenisei',len:'5,539 km',color:'#00B4FF'},"
                + "  {lat:44,lon:-112,name:'Missouri',len:'3,767 km',color:'#00B4FF'},"
                + "  {lat:-18,lon:25,name:'Zambezi',len:'2,574 km',color:'#00E57B'},"
                + "  {lat:0,lon:19,name:'Congo',len:'4,700 km',color:'#8B5E3C'},"
                + "  {lat:25,lon:70,name:'Indus',len:'3,180 km',color:'#87CEEB'},"
                + "  {lat:12,lon:105,name:'Mekong',len:'4,350 km',color:'#FFD700'},"
                + "  {lat:26,lon:84,name:'Brahmaputra',len:'2,900 km',color:'#87CEEB'},"
                + "  {lat:48,lon:31,name:'Dnieper',len:'2,285 km',color:'#00B4FF'},"
                + "  {lat:-20,lon:30,name:'Limpopo',len:'1,750 km',color:'#8B5E3C'}"
                + "];"
                + "rivers.forEach(function(r){"
                + "  var icon=L.divIcon({className:'',"
                + "html:'<div style=\"background:'+r.color"
                + "    +';border-radius:50%;width:12px;height:12px;border:2px solid white;\"></div>',"
                + "    iconSize:[12,12],iconAnchor:[6,6]});"
                + "  L.marker([r.lat,r.lon],{icon:icon}).addTo(map)"
                + "    .bindPopup('<b>'+r.name+'</b><br/>Length: '+r.len);"
                + "});"
                + "function doSearch(){"
                + "  var q=document.getElementById('s').value.trim();"
                + "  if(!q) return;"
                + "  fetch('https://nominatim.openstreetmap.org/search?format=json&limit=1&q='"
                + "+encodeURIComponent(q+' river'))"
                + "    .then(r=>r.json()).then(data=>{"
                + "      if(data&&data.length>0) map.setView(["
                + "parseFloat(data[0].lat),parseFloat(data[0].lon)],6);"
                + "    });"
                + "}"
                + "document.getElementById('s').addEventListener('keydown',"
                + "function(e){if(e.key==='Enter') doSearch();});"
                + "</script>"
                // ── River cards ───────────────────────────────────────────────────
                + "<div class='content'>"
                // Amazon
                + buildRiverCard("Amazon River", "South America · Brazil, Peru, Colombia",
                "6,400 km", "1.4M km²", "7.2M cumec", "6,915 m (Andes)",
                "The Amazon carries approximately 20% of all fresh water that flows into the world's oceans. "
                        + "Its basin covers 7.4 million km² and contains an estimated 10% of all species on Earth. "
                        + "The river itself is home to over 3,000 fish species, river dolphins (boto and tucuxi), "
                        + "giant otters, and the anaconda.",
                "Deforestation, climate change reducing precipitation, artisanal gold mining polluting "
                        + "tributaries with mercury",
                "Good")
                // Nile
                + buildRiverCard("Nile River", "Africa · 11 countries",
                "6,650 km", "3.4M km²", "2,830 cumec",
                "Ethiopian Highlands",
                "The Nile flows northward from the heart of Africa to the Mediterranean — the longest river "
                        + "in the world by some measurements. For millennia it sustained Egyptian civilisation "
                        + "through annual floods that deposited rich silt. Today the Grand Ethiopian Renaissance "
                        + "Dam (GERD) threatens Egypt's water security in one of the world's most geopolitically "
                        + "charged water disputes.",
                "Over-extraction, the GERD dam dispute, pollution from Cairo, "
                        + "reduced Nile Delta due to Aswan High Dam",
                "Moderate")
                // Ganges
                + buildRiverCard("Ganges (Ganga)", "Asia · India, Bangladesh",
                "2,525 km", "907,000 km²", "12,000 cumec (monsoon)",
                "Gangotri Glacier, Himalayas",
                "The Ganges is sacred to over 1 billion Hindus and provides water, food, and livelihoods "
                        + "to over 400 million people — more than any other river on Earth. It is one of "
                        + "the most biodiverse rivers in Asia, home to the critically endangered Ganges "
                        + "river dolphin, gharial crocodile, and smooth-coated otter.",
                "Among the world's most polluted rivers: untreated sewage, industrial effluent, "
                        + "religious offerings. Glacial melt threatens long-term flow.",
                "Poor — improving with Namami Gange programme")
                // Yangtze
                + buildRiverCard("Yangtze River", "Asia · China",
                "6,300 km", "1.8M km²", "30,000 cumec", "Tibetan Plateau",
                "China's longest and Asia's mightiest river. The Yangtze basin supports one-third of "
                        + "China's population and one-fifth of its GDP. The Three Gorges Dam — the world's "
                        + "largest power station — has dramatically altered hydrology, displacing 1.4 million "
                        + "people and threatening the Chinese paddlefish (declared extinct in 2020) and "
                        + "Yangtze finless porpoise.",
                "Three Gorges Dam impacts, water pollution, Yangtze finless porpoise extinction risk, "
                        + "sediment trapping",
                "Moderate")
                // Congo
                + buildRiverCard("Congo River", "Africa · DRC, Congo",
                "4,700 km", "3.7M km² ", "41,000 cumec", "Central African Highlands",
                "The Congo is the world's deepest river (up to 220m) and second largest by discharge after "
                        + "the Amazon. Its basin contains the world's second largest tropical rainforest and "
                        + "the world's second largest carbon store in its peatlands. Discovered in 2017, "
                        + "these peatlands hold 30 billion tonnes of carbon — equivalent to 3 years of global emissions.",
                "Hydropower development, artisanal mining with mercury, deforestation, political instability. "
                        + "Congo Basin faces increasing pressure as climate change and population growth accelerate land conversion.",
                "Good — largely undeveloped but threatened")
                // Brahmaputra
                + buildRiverCard("Brahmaputra River", "Asia · China (Tibet), India, Bangladesh",
                "2,900 km", "651,000 km²", "19,800 cumec", "Angsi Glacier, Tibet",
                "The Brahmaputra is one of the world's great rivers, flowing from Tibet's Angsi Glacier "
                        + "through the Himalayan gorge (deepest in the world at 5,382m) before cutting across "
                        + "northeast India and joining the Ganges. It is central to Assam's ecology, home to "
                        + "one-horned rhinos, river dolphins, and the endangered Gangetic gharial.",
                "Glacial retreat, Chinese dam projects, annual flooding threatening Bangladesh, "
                        + "oil spills from refineries in Assam",
                "Good — but vulnerable")
                // Mekong
                + buildRiverCard("Mekong River", "Asia · China, Myanmar, Laos, Thailand, Cambodia, Vietnam",
                "4,350 km", "795,000 km²", "16,000 cumec", "Lasagongma Spring, Tibet",
                "The Mekong supports the world's largest freshwater fishery — feeding 60 million people "
                        + "across Southeast Asia. The river's flood pulse sustains the Tonle Sap Lake in "
                        + "Cambodia, which expands 5x in monsoon season. 1,200 fish species inhabit its waters "
                        + "— the third most diverse river on Earth.",
                "Chinese mega-dams have reduced sediment flow by 70%, devastating fisheries. "
                        + "Irrawaddy dolphin population critically endangered. Sand mining destroying habitats.",
                "Declining — severely stressed")
                // Indus
                + buildRiverCard("Indus River", "Asia · China (Tibet), India, Pakistan",
                "3,180 km", "1.1M km²", "6,600 cumec", "Tibetan Plateau near Lake Mansarovar",
                "One of the world's oldest civilisation rivers — the Indus Valley Civilisation flourished "
                        + "here 5,000 years ago. Pakistan depends on the Indus system for 90% of its food "
                        + "production through the world's largest irrigation canal network. The Indus Waters "
                        + "Treaty between India and Pakistan (1960) is one of the most successful water-sharing "
                        + "agreements in history.",
                "Glacial retreat from climate change threatens long-term flow. Over-extraction for "
                        + "agriculture. Pakistan's 2022 floods — made 50% more likely by climate change — "
                        + "devastated the river basin.",
                "Moderate — under increasing stress")
                // Mississippi
                + buildRiverCard("Mississippi River", "Americas · USA (10 states)",
                "3,730 km", "3.2M km²", "16,800 cumec", "Lake Itasca, Minnesota",
                "The Mississippi-Missouri system is the world's fourth longest river system and central "
                        + "to American history and agriculture. The river drains 41% of the contiguous USA "
                        + "and carries nutrients from the Midwest to the Gulf of Mexico — creating both "
                        + "the most productive farmland in the world and a coastal dead zone the size of "
                        + "New Jersey.",
                "Agricultural runoff creating Gulf of Mexico dead zone (23,000 km²). Channelisation "
                        + "destroying wetlands. Flooding risk increased by levee construction. "
                        + "Invasive Asian carp threatening native fisheries.",
                "Moderate — improving in places")
                // Danube
                + buildRiverCard("Danube River", "Europe · 10 countries (Germany to Black Sea)",
                "2,860 km", "817,000 km²", "6,500 cumec", "Black Forest, Germany",
                "Europe's second longest river flowing through 10 countries — more than any other river. "
                        + "The Danube basin is home to 2,000 plant species and 5,000 animal species. "
                        + "Its delta on the Black Sea is Europe's largest and most biodiverse wetland "
                        + "— a UNESCO World Heritage Site sheltering 300+ bird species.",
                "Industrial and agricultural pollution, dam fragmentation preventing fish migration, "
                        + "water extraction, invasive species. Sturgeon populations have collapsed 90% due to dam barriers.",
                "Moderate — conservation improving")
                // Niger
                + buildRiverCard("Niger River", "Africa · Guinea, Mali, Niger, Benin, Nigeria",
                "4,180 km", "2.1M km²", "5,590 cumec", "Fouta Djallon Highlands, Guinea",
                "The Niger is West Africa's lifeline, supporting 100 million people. It features the "
                        + "remarkable 'inland delta' in Mali — a vast wetland in the middle of the Sahara "
                        + "where the river fans out into thousands of channels, channels, and lakes, "
                        + "supporting millions of migratory birds and a unique freshwater ecosystem.",
                "Climate change reducing rainfall, Sahara desertification advancing, "
                        + "oil spills in Niger Delta (Nigeria) — one of the world's worst oil pollution zones. "
                        + "Political instability disrupting conservation.",
                "Poor in delta · Good in upper reaches")
                // Murray-Darling
                + buildRiverCard("Murray-Darling River", "Oceania · Australia (Queensland to South Australia)",
                "3,750 km", "1.06M km²", "767 cumec", "Great Dividing Range, Queensland",
                "The Murray-Darling Basin is Australia's agricultural heartland — producing 40% of the "
                        + "nation's food on just 14% of its land area. The river system once pulsed with "
                        + "Murray cod, platypus, and freshwater turtles. It flows through four states and "
                        + "is governed by a politically contentious water-sharing agreement.",
                "Over-extraction leaving rivers dry. The 2019 mass fish kill near Menindee — "
                        + "millions of fish died in oxygen-depleted water — shocked the nation. "
                        + "Climate change reducing inflows by 15%.",
                "Poor — critically over-allocated")
                // Ob
                + buildRiverCard("Ob River", "Asia · Russia (Siberia)",
                "5,410 km", "2.99M km²", "12,500 cumec", "Altai Mountains, Russia",
                "The Ob-Irtysh is the world's longest river system. It drains western Siberia — "
                        + "including the world's largest peat bog (Western Siberian Lowland), which stores "
                        + "the equivalent of 70 years of global CO₂ emissions. The Ob discharges into the "
                        + "Arctic Ocean through the Gulf of Ob.",
                "Thawing permafrost releasing methane from peat. Oil extraction in western Siberia "
                        + "has polluted tributaries. Declining fish populations from over-exploitation. "
                        + "Arctic warming affecting ice cover.",
                "Good — largely pristine but climate-threatened")
                // Zambezi
                + buildRiverCard("Zambezi River", "Africa · 6 countries (Angola to Mozambique)",
                "2,574 km", "1.37M km²", "4,880 cumec", "Northwestern Zambia",
                "The Zambezi is synonymous with Victoria Falls — one of the world's seven natural wonders, "
                        + "where 546 million litres of water per minute thunder over a 108m cliff. "
                        + "The river supports Zimbabwe, Zambia, Mozambique and Botswana's energy "
                        + "(Kariba and Cahora Bassa dams are among Africa's largest).",
                "Kariba Dam reduced fish migration and trapped sediment. Climate change causing lower "
                        + "water levels — Victoria Falls ran dry on one side in 2019 for the first time "
                        + "in living memory. Poaching in the basin.",
                "Moderate — dam-impacted")
                // Irrawaddy
                + buildRiverCard("Irrawaddy River", "Asia · Myanmar",
                "2,170 km", "411,000 km²", "13,000 cumec", "Confluence of Mali and N'mai Rivers, Kachin",
                "The Irrawaddy is Myanmar's national river — economically and spiritually. "
                        + "The rare Irrawaddy dolphin (fewer than 100 remain) lives in the river's "
                        + "middle reaches. The river forms the country's main transport artery and "
                        + "supports rice cultivation for the 50 million people of the Ayeyarwady Delta.",
                "Chinese-funded Myitsone Dam project (suspended but not cancelled) would flood 47 villages. "
                        + "Sand mining destroying river bed. Political instability post-2021 coup disrupting "
                        + "conservation. Irrawaddy dolphin critically endangered.",
                "Poor — severe threats pending")
                // Close
                + "</div></body></html>";
    }

    /**
     * Builds one card's HTML from nine strings in display order. It holds the title with the same
     * symbol prefix as the page header, the location line, a two-column grid of four stats
     * (length, basin area, discharge, source), ecology and threats paragraphs, and a health badge.
     * Every argument is concatenated into the markup exactly as given, so callers pass
     * preformatted text with units, and any markup inside an argument is rendered as markup.
     */
    private String buildRiverCard(String name, String location, String length,
                                  String basinArea, String discharge, String source,
                                  String ecology, String threats, String health) {
        // The badge text colour is chosen by the prefix of health, checked in order: Good, then
        // Moderate, then everything else. "Good — but vulnerable" takes the first colour and
        // "Moderate — dam-impacted" the second. "Declining — severely stressed" and "Poor in delta
        // · Good in upper reaches" both take the third, since only the start is tested. Matching
        // is case-sensitive, and a null health throws NullPointerException.
        String healthColor = health.startsWith("Good") ? "#00E57B" :
                health.startsWith("Moderate") ? "#FFD700" : "#FF4444";
        // The badge background repeats the same prefix test but appends 20 to each colour. This
        // makes an eight-digit CSS hex value with an alpha channel, so the background is a
        // translucent tint of the text colour. Both tests must be changed together when a health
        // category is added.
        return "<div class='river-card'>"
                + "<h2>\ud83c\udfde\ufe0f " + name + "</h2>"
                + "<div class='location'>" + location + "</div>"
                + "<div class='stats'>"
                + "<div class='stat'><div class='v'>" + length + "</div><div class='l'>Length</div></div>"
                + "<div class='stat'><div class='v'>" + basinArea + "</div><div class='l'>Basin area</div></div>"
                + "<div class='stat'><div class='v'>" + discharge + "</div><div class='l'>Discharge</div></div>"
                + "<div class='stat'><div class='v'>" + source + "</div><div class='l'>Source</div></div>"
                + "</div>"
                + "<p><b style='color:#E8F4FF'>Ecology:</b> " + ecology + "</p>"
                + "<p><b style='color:#FF4444'>Threats:</b> " + threats + "</p>"
                + "<div class='health' style='background:" + (health.startsWith("Good") ? "#00E57B20" :
                health.startsWith("Moderate") ? "#FFD70020" : "#FF444420")
                + ";color:" + healthColor + "'>Health: " + health + "</div>"
                + "</div>";
    }

    /**
     * Handles the toolbar's Up arrow enabled in onCreate; any other item is passed to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is treated exactly like Back, so it goes through the default back handling and
            // returns to whatever is below this screen on the back stack.
            onBackPressed();
            // Returning true marks the click as consumed, so the superclass does not handle it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
