/*
 * Shows an in-app article page for one environmental topic, chosen by the "card_id" extra of the
 * launching intent, with a "Helpful" marker button and a plain-text share. onCreate binds the
 * layout, sets up the toolbar, attaches a WebView client and then calls loadArticle, which asks
 * buildContent for a complete HTML document. Each page builder starts with the shared css(accent)
 * head and adds its own body markup. Four topics have hand-written pages and the others pass seven
 * strings to buildGenericLearn. The binding and the two intent strings are the shared state that
 * the click handlers and share() read later.
 */
package com.ralrero.likeworld.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.databinding.ActivityCampaignDetailBinding;
import com.ralrero.likeworld.utils.ImpactTracker;

/**
 * Reuses the campaign detail layout for articles, so any layout changes also affect this screen;
 * it relies on the toolbar, webView, progressBar, btnLike, btnShare and btnDownload views that
 * exist there.
 */
public class LearnDetailActivity extends AppCompatActivity {


    /**
     * Assigned first in onCreate, before any view is touched; every other method and listener
     * dereferences it without a null check.
     */
    private ActivityCampaignDetailBinding binding;
    /**
     * After onCreate, cardId is never null because it falls back to "climate". cardTitle can stay
     * null, so the toolbar title and the share text each supply their own fallback.
     */
    private String cardId, cardTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before the toolbar, WebView or
        // buttons are used below.
        binding = ActivityCampaignDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The raw extra can be null or any string; null is replaced a few lines below, and unknown
        // ids are handled by the default branch of buildContent.
        cardId = getIntent().getStringExtra("card_id");
        // Only the first creation records a topic read; a re-created activity (for example after a
        // rotation) has saved state and is not counted again.
        if (savedInstanceState == null) new ImpactTracker(this).trackLearnTopicRead();
        // A missing title is allowed; it only changes the toolbar text here and the wording used
        // by share().
        cardTitle = getIntent().getStringExtra("card_title");

        // A missing id shows the climate article, and share() then names the topic "climate". An
        // unknown non-null id also shows the climate page, but the share text still uses that raw
        // id.
        if (cardId == null) cardId = "climate";

        // Once the binding's toolbar becomes the action bar, its up arrow sends android.R.id.home,
        // which onOptionsItemSelected turns into a back press.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // When no title extra is given, the bar reads "Learn" rather than the topic id.
            getSupportActionBar().setTitle(cardTitle != null ? cardTitle : "Learn");
        }

        // The client must be attached before loadArticle starts loading, or onPageFinished would
        // not hide the progress bar for this first load.
        setupWebView();
        // cardId is non-null here, which buildContent needs because a switch on a null String
        // throws a NullPointerException.
        loadArticle(cardId);

        // Reuse like button as a one-time "Helpful" marker
        binding.btnLike.setText("🤍 Helpful");
        // Disabling the button makes the marker one tap only. Nothing records the tap, and a
        // re-created activity runs onCreate again and resets the text to "🤍 Helpful".
        binding.btnLike.setOnClickListener(v -> {
            binding.btnLike.setText("❤️ Helpful!");
            binding.btnLike.setEnabled(false);
        });
        // Share only reads cardTitle and cardId, both already settled above, so it can run at any
        // time after onCreate.
        binding.btnShare.setOnClickListener(v -> share());
        // GONE, not INVISIBLE, so the unused download button takes no space in the shared layout.
        binding.btnDownload.setVisibility(View.GONE);
    }

    /**
     * JavaScript and DOM storage are switched on for the WebView. The client hides the spinner
     * when loading ends and keeps link navigation inside this WebView.
     */
    private void setupWebView() {
        WebSettings s = binding.webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Fires when a page finishes, including later navigations. Nothing here shows the
            // progress bar again, so it only covers the first load.
            @Override public void onPageFinished(WebView v, String u) {
                binding.progressBar.setVisibility(View.GONE);
            }
            // Returning false lets this WebView load any tapped link itself instead of passing the
            // URL to another app.
            @Override public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest r) { return false; }
        });
    }

    /**
     * Builds an ACTION_SEND intent with text/plain content; only EXTRA_TEXT is set, with no
     * subject or stream.
     */
    private void share() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // Without a title extra the topic's id (defaulted in onCreate) names it.
        i.putExtra(Intent.EXTRA_TEXT,
                "📚 I just learned about " + (cardTitle != null ? cardTitle : cardId) + " on Likeworld by EcoStudio!\n\n#Likeworld #Environment #EcoStudio #EcoAwareness");
        // The chooser makes the system show the app picker each time, even when the user has set a
        // default share target.
        startActivity(Intent.createChooser(i, "Share knowledge via…"));
    }

    /**
     * Loading the inline HTML with a base URL gives the page that https origin, and any relative
     * URL in the markup resolves against it. The last argument is a null history URL. The content
     * is built fresh on each call from the fixed strings in this class.
     */
    private void loadArticle(String id) {
        binding.webView.loadDataWithBaseURL("https://app.example", buildContent(id), "text/html", "UTF-8", null);
    }

    /**
     * Returns everything up to and including the opening body tag, so each caller must add its
     * markup and close body and html. The accent must be a six-digit hex colour such as "#FF6B35".
     * Several rules append two more hex digits to make an eight-digit colour with alpha: "#FF6B35"
     * + "22" gives "#FF6B3522", about 13% opacity (0x22 = 34 of 255). The "15" suffix gives about
     * 8%.
     */
    private String css(String accent) {
        return "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width,initial-scale=1'>" +
                "<style>* { margin:0;padding:0;box-sizing:border-box;font-family:sans-serif; }" +
                "body { background:#060D14;color:#E8F4FF;padding:0 0 20px; }" +
                ".hero { background:linear-gradient(135deg,#0D1B28," + accent + "22);  "
                + "padding:28px 20px;border-bottom:3px solid " + accent + "; }" +
                ".hero .emoji { font-size:56px;display:block;margin-bottom:12px; }" +
                ".hero h1 { font-size:24px;font-weight:900;color:#FFFFFF;margin-bottom:6px; }" +
                ".hero .sub { font-size:13px;color:" + accent + "; }" +
                ".content { padding:20px; }" +
                "h2 { font-size:16px;color:" + accent + ";margin:20px 0 10px;font-weight:bold; }" +
                "p { font-size:14px;color:#AABDCC;line-height:1.75;margin-bottom:12px; }" +
                ".fact-box { background:#0D1B28;border-left:4px solid " + accent + ";  "
                + "padding:14px 16px;border-radius:0 10px 10px 0;margin:12px 0; }" +
                ".fact-box .num { font-size:28px;font-weight:900;color:" + accent + "; }" +
                ".fact-box .label { font-size:12px;color:#7FA8C8;margin-top:2px; }" +
                ".facts-grid { display:grid;grid-template-columns:1fr 1fr;gap:10px;margin:14px 0; }" +
                ".quote { border-left:3px solid " + accent + ";padding:12px 14px;  "
                + "background:" + accent + "15;font-style:italic;font-size:14px;  "
                + "color:#DDE8F5;line-height:1.6;margin:12px 0;border-radius:0 8px 8px 0; }" +
                "ul.points { list-style:none;margin:8px 0; }" +
                "ul.points li { padding:7px 0;font-size:13px;color:#AABDCC;  "
                + "border-bottom:1px solid #1A2D3E;padding-left:14px;position:relative; }" +
                "ul.points li:before { content:'→';color:" + accent + ";position:absolute;left:0; }" +
                ".call-to-act { background:" + accent + "22;border:2px solid " + accent + ";  "
                + "border-radius:12px;padding:16px;margin:16px 0;text-align:center;  "
                + "font-size:14px;color:" + accent + ";font-weight:bold; }" +
                "</style></head><body>";
    }

    /**
     * Maps a topic id to its page builder by exact, case-sensitive String.equals matching. Some
     * ids differ from the builder names: "foodsystem" uses buildFood, "circles" uses buildCircular
     * and "deforest" uses buildDeforest. Any id not listed falls to the climate page. To add a
     * topic, add a case here and a builder that starts with css(...).
     */
    private String buildContent(String id) {
        switch (id) {
            // "climate" appears both as its own case and as the default, so the fallback in
            // onCreate and unknown ids show the same page.
            case "climate": return buildClimate();
            case "air":     return buildAir();
            case "water":   return buildWater();
            case "biodiversity": return buildBiodiversity();
            case "soil":    return buildSoil();
            case "ocean":   return buildOcean();
            case "deforest":return buildDeforest();
            case "renewable":return buildRenewable();
            case "plastic": return buildPlastic();
            case "indigenous":return buildIndigenous();
            case "foodsystem":return buildFood();
            case "circles": return buildCircular();
            case "extremeweather":return buildExtremeWeather();
            case "wildlife":return buildWildlife();
            case "greentech":return buildGreenTech();
            default:        return buildClimate();
        }
    }

    /**
     * A hand-written page in orange. The class names it uses (hero, facts-grid, fact-box, quote,
     * points, call-to-act) must match the selectors in css(), or the blocks lose their styling.
     * The facts grid has two columns, so its four boxes form a 2×2 block.
     */
    private String buildClimate() {
        return css("#FF6B35") +
                "<div class='hero'><span class='emoji'>🌡️</span>" +
                "<h1>Climate Change</h1><div class='sub'>The defining challenge of our era</div></div>" +
                "<div class='content'>" +
                "<div class='facts-grid'>" +
                "<div class='fact-box'><div class='num'>1.2°C</div><div class='label'>Earth warmed since 1880</div></div>" +
                "<div class='fact-box'><div class='num'>422 ppm</div><div class='label'>CO₂ concentration in 2024</div></div>" +
                "<div class='fact-box'><div class='num'>3.7mm</div><div class='label'>Sea level rise per year</div></div>" +
                "<div class='fact-box'><div class='num'>1.5°C</div><div class='label'>Paris Agreement target</div></div>" +
                "</div>" +
                "<h2>What is climate change?</h2>" +
                "<p>Climate change refers to long-term shifts in global temperatures and weather patterns. While some climate change is natural, since the mid-20th century, human activities — primarily the burning of fossil fuels — have become the main driver. When we burn coal, oil and gas, we release carbon dioxide and other greenhouse gases that trap heat in the atmosphere, like a blanket around the Earth.</p>" +
                "<h2>The greenhouse effect explained</h2>" +
                "<p>The greenhouse effect is natural and necessary — without it, Earth would be -18°C and frozen. But human activities have supercharged this effect. CO₂ levels today are higher than at any point in the past 800,000 years. The additional warming is disrupting every natural system on Earth.</p>" +
                "<div class='quote'>\"We are the first generation to feel the sting of climate change, and we are the last generation that can do something about it.\" — Barack Obama</div>" +
                "<h2>Key impacts</h2>" +
                "<ul class='points'>" +
                "<li>Arctic sea ice is losing 13% of its extent per decade</li>" +
                "<li>150+ million people could be displaced by sea level rise by 2100</li>" +
                "<li>Coral reefs may be entirely gone at 2°C warming</li>" +
                "<li>Extreme heat events that once happened once per 50 years now happen every 10</li>" +
                "<li>Agricultural yields falling 2-6% per decade in some regions</li>" +
                "</ul>" +
                "<h2>The carbon budget</h2>" +
                "<p>To stay below 1.5°C of warming, humanity has a remaining carbon budget of approximately 380 billion tonnes of CO₂. At current emission rates of ~40 billion tonnes per year, this budget runs out in roughly 9 years. Every year of inaction narrows our window dramatically.</p>" +
                "<div class='call-to-act'>🌡️ The science is settled. The time for action is now — not tomorrow.</div>" +
                "<h2>Solutions that work</h2>" +
                "<ul class='points'>" +
                "<li>Rapid transition to renewable energy (solar + wind now cheapest power source ever)</li>" +
                "<li>Electrification of transport — EVs now outselling petrol in many countries</li>" +
                "<li>Reforestation and forest protection — nature absorbs 30% of annual CO₂ emissions</li>" +
                "<li>Plant-rich diets — food systems cause 25% of global emissions</li>" +
                "<li>Energy efficiency in buildings — 40% of emissions come from buildings</li>" +
                "</ul>" +
                "</div></body></html>";
    }

    /**
     * A hand-written page in light sky blue. It follows the same order as the climate page (hero,
     * 2×2 facts grid, sections, quote, list), and its call-to-action points the reader to another
     * screen of the app.
     */
    private String buildAir() {
        return css("#87CEEB") +
                "<div class='hero'><span class='emoji'>🌫️</span>" +
                "<h1>Air Pollution</h1><div class='sub'>The invisible killer in every breath</div></div>" +
                "<div class='content'>" +
                "<div class='facts-grid'>" +
                "<div class='fact-box'><div class='num'>7M</div><div class='label'>deaths per year from air pollution</div></div>" +
                "<div class='fact-box'><div class='num'>99%</div><div class='label'>of world breathes unsafe air (WHO)</div></div>" +
                "<div class='fact-box'><div class='num'>PM2.5</div><div class='label'>Most dangerous pollutant</div></div>" +
                "<div class='fact-box'><div class='num'>600K</div><div class='label'>children die annually</div></div>" +
                "</div>" +
                "<h2>Understanding AQI</h2>" +
                "<p>The Air Quality Index (AQI) is a standardised scale from 0 to 500 that communicates how polluted the air is. 0-50 is Good (green), 51-100 is Moderate (yellow), 101-150 is Unhealthy for Sensitive Groups (orange), 151-200 is Unhealthy (red), 201-300 is Very Unhealthy (purple), and 301-500 is Hazardous (maroon).</p>" +
                "<h2>What is PM2.5?</h2>" +
                "<p>PM2.5 refers to particulate matter with a diameter of 2.5 micrometres or less — about 30 times smaller than a human hair. These tiny particles penetrate deep into your lungs and even pass into your bloodstream. Prolonged exposure causes heart disease, lung cancer, stroke, and chronic respiratory illness.</p>" +
                "<div class='quote'>\"Air pollution is a public health emergency. 9 out of 10 people worldwide breathe polluted air every day.\" — WHO, 2023</div>" +
                "<h2>Major sources of air pollution</h2>" +
                "<ul class='points'>" +
                "<li>Vehicle exhaust — especially diesel engines, major source of NOx and PM2.5</li>" +
                "<li>Coal power plants — largest industrial source of SO₂ and mercury</li>" +
                "<li>Agricultural burning — stubble burning causes severe seasonal AQI spikes in India</li>" +
                "<li>Industrial emissions — factories, cement plants, steel mills</li>" +
                "<li>Indoor pollution — cooking fires, poorly ventilated homes (kills 4M/year indoors)</li>" +
                "</ul>" +
                "<h2>Air quality in India</h2>" +
                "<p>India has 14 of the world's 20 most polluted cities. Delhi's annual average PM2.5 is 10-15x the WHO guideline limit. The Gangetic Plain — where Prayagraj, Lucknow, Varanasi and Kanpur sit — forms an air pollution corridor due to geography, population density, industry, and vehicle density.</p>" +
                "<div class='call-to-act'>🌬️ Check your local AQI on the Likeworld Home screen before going outside.</div>" +
                "</div></body></html>";
    }

    /**
     * A hand-written page in bright blue. It has the same structure and class names, with a facts
     * grid, two text sections, a quote, one list and a closing call-to-action.
     */
    private String buildWater() {
        return css("#00B4FF") +
                "<div class='hero'><span class='emoji'>💧</span>" +
                "<h1>Water Crisis</h1><div class='sub'>The most precious resource on Earth</div></div>" +
                "<div class='content'>" +
                "<div class='facts-grid'>" +
                "<div class='fact-box'><div class='num'>3%</div><div class='label'>of Earth's water is freshwater</div></div>" +
                "<div class='fact-box'><div class='num'>2.2B</div><div class='label'>people lack safe drinking water</div></div>" +
                "<div class='fact-box'><div class='num'>80%</div><div class='label'>of wastewater returned untreated</div></div>" +
                "<div class='fact-box'><div class='num'>2050</div><div class='label'>year half of world faces scarcity</div></div>" +
                "</div>" +
                "<h2>The freshwater crisis</h2>" +
                "<p>Of all the water on Earth, 97% is saltwater in the oceans. Of the remaining 3% freshwater, about 2.5% is locked in glaciers, ice caps, and permafrost. This leaves just 0.5% of all Earth's water accessible as rivers, lakes, and groundwater — and we are consuming it faster than it can replenish.</p>" +
                "<h2>India's water emergency</h2>" +
                "<p>India is home to 18% of the world's population but only 4% of the world's freshwater resources. The Himalayan glaciers — the source of rivers including the Ganges, Yamuna, and Brahmaputra — are retreating at alarming rates due to climate change. The Central Ground Water Board reports that water tables are falling in most of India's agricultural states.</p>" +
                "<div class='quote'>\"By 2025, two-thirds of the world's population may be living under water-stressed conditions.\" — UN Water</div>" +
                "<h2>Water pollution sources</h2>" +
                "<ul class='points'>" +
                "<li>Industrial effluent — factories dump untreated chemicals into rivers</li>" +
                "<li>Agricultural runoff — pesticides and fertilisers contaminate groundwater</li>" +
                "<li>Sewage — 80% of wastewater in developing nations is discharged untreated</li>" +
                "<li>Plastic — microplastics now detected in virtually all freshwater systems</li>" +
                "<li>Mining — acid mine drainage destroys river ecosystems for decades</li>" +
                "</ul>" +
                "<div class='call-to-act'>💧 Every drop saved today is water available for tomorrow's generation.</div>" +
                "</div></body></html>";
    }

    /**
     * A hand-written page in green. It keeps the same facts-grid, quote, points list and
     * call-to-act layout as the other hand-written topics.
     */
    private String buildBiodiversity() {
        return css("#00E57B") +
                "<div class='hero'><span class='emoji'>🦋</span>" +
                "<h1>Biodiversity</h1><div class='sub'>Life's diversity is the web of survival</div></div>" +
                "<div class='content'>" +
                "<div class='facts-grid'>" +
                "<div class='fact-box'><div class='num'>8.7M</div><div class='label'>estimated species on Earth</div></div>" +
                "<div class='fact-box'><div class='num'>1M+</div><div class='label'>species threatened with extinction</div></div>" +
                "<div class='fact-box'><div class='num'>68%</div><div class='label'>wildlife decline since 1970</div></div>" +
                "<div class='fact-box'><div class='num'>150/day</div><div class='label'>species going extinct</div></div>" +
                "</div>" +
                "<h2>Why biodiversity matters</h2>" +
                "<p>Biodiversity — the variety of life on Earth — is not just about saving pretty animals. It is the foundation of every ecosystem service that sustains human civilisation: clean air, clean water, fertile soil, pollination of crops, climate regulation, and new medicines. When species disappear, these services weaken or collapse.</p>" +
                "<h2>The sixth mass extinction</h2>" +
                "<p>Scientists say we are living through the sixth mass extinction in Earth's history — and the first caused by a single species. The previous five were caused by asteroid impacts, volcanic eruptions, and ice ages. This one is caused by habitat destruction, overexploitation, invasive species, pollution, and climate change — all human-driven.</p>" +
                "<div class='quote'>\"Biodiversity is the living fabric of our planet. Every thread we remove, we risk unravelling the whole.\" — David Attenborough</div>" +
                "<h2>Keystone species — why losing one matters</h2>" +
                "<ul class='points'>" +
                "<li>Wolves in Yellowstone: reintroduced in 1995, changed river courses by regulating deer grazing</li>" +
                "<li>Bees: pollinate 75% of food crops. Their decline threatens global food security</li>" +
                "<li>Sharks: top predators regulating fish populations that oxygenate oceans</li>" +
                "<li>Elephants: dig waterholes used by other species, disperse seeds across vast distances</li>" +
                "<li>Fungi: decompose organic matter, cycle nutrients, form partnerships with plant roots</li>" +
                "</ul>" +
                "<div class='call-to-act'>🦋 Protecting one species often saves hundreds. Every species is connected.</div>" +
                "</div></body></html>";
    }

    // Generic builder for remaining topics
    private String buildSoil() { return buildGenericLearn("🌱","Soil Health","#4CAF50","33% of Earth's soil is degraded","The foundation of all terrestrial life is dying beneath our feet. Soil is not just dirt — it is a living ecosystem containing more organisms per teaspoon than there are humans on Earth. These bacteria, fungi, nematodes, and microbes cycle nutrients, decompose waste, fix nitrogen, and build the organic matter that gives soil its fertility.","The crisis: industrial agriculture strips topsoil, chemical fertilisers kill microbiomes, and monocropping leaves soil bare and vulnerable to erosion. It takes 500 years to form 1cm of healthy topsoil. We are losing it in decades.","Healthy soil stores 3× more carbon than all above-ground vegetation. Rebuilding soil health is one of the most powerful climate solutions available — and it starts in every farm, garden, and field."); }
    /**
     * Each generic topic is one line of seven positional strings: emoji, title, accent hex,
     * subtitle line, intro, body and conclusion. Their order must match the parameters of
     * buildGenericLearn.
     */
    private String buildOcean() { return buildGenericLearn("🌊","Ocean Health","#00E5D4","50% of oxygen we breathe comes from the ocean","The ocean is Earth's life-support system. It produces half our oxygen, absorbs 30% of CO₂, regulates climate, and provides food and livelihoods for billions. And it is under assault from every direction simultaneously.","Ocean acidification: CO₂ absorbed by oceans forms carbonic acid, making water 26% more acidic since industrialisation. This dissolves the shells of oysters, mussels, and coral — threatening the entire marine food chain.","The Great Pacific Garbage Patch now covers an area twice the size of Texas. Microplastics have been found in the deepest ocean trench, in Arctic ice, in fish, in human blood. There is no remote enough corner of the ocean left untouched."); }
    /**
     * Uses the same "#4CAF50" accent as the soil and green technology pages, so the three look
     * alike except for their text.
     */
    private String buildDeforest() { return buildGenericLearn("🌳","Deforestation","#4CAF50","10 million hectares of forest lost every year","Forests cover 31% of Earth's land surface and are home to 80% of all terrestrial species. They are the lungs of the planet, the water towers of continents, the home of Indigenous peoples, and the largest terrestrial carbon sink. And we are cutting them down at a rate equivalent to 27 football fields per minute.","The Amazon rainforest — containing 10% of all species on Earth — has lost 17% of its original cover in the past 50 years. At current deforestation rates, scientists warn it will hit a 'tipping point' where it transitions from rainforest to savanna, releasing hundreds of billions of tonnes of stored carbon.","Deforestation causes: agriculture expansion (70% of deforestation), cattle ranching, palm oil plantations, soy farming, logging, mining, and infrastructure. Every product we consume has a deforestation footprint."); }
    /**
     * Gold accent. Because the third text argument is the conclusion, its first 120 characters
     * also appear in the quote block above it.
     */
    private String buildRenewable() { return buildGenericLearn("⚡","Renewable Energy","#FFD700","Solar is now the cheapest electricity in history","The energy transition is happening — and faster than almost anyone predicted. Solar panel costs have fallen 90% since 2010. Wind power costs have fallen 70%. For the first time in history, renewable electricity is cheaper than building new coal or gas plants in most of the world.","Solar installed capacity exceeded 1.5 terawatts globally in 2024. China installs more solar in a single month than most countries have ever built. India added 18 gigawatts of solar in 2023 alone. The trajectory is clear — the question is whether we accelerate fast enough.","The challenge: we still generate 60% of electricity from fossil fuels. The existing fossil fuel infrastructure must be replaced, and it must happen in 25-30 years — the fastest industrial transition in human history. But the economics are now firmly on the side of clean energy."); }
    /**
     * Magenta accent. Angle brackets in these strings would be read as HTML, because the builder
     * inserts them without escaping. The "< 5mm" text relies on a space following the bracket.
     */
    private String buildPlastic() { return buildGenericLearn("🧴","Plastic Pollution","#E040FB","8 million tonnes of plastic enter oceans yearly","Plastic was invented in 1907 as a miracle material. By 2024, we produce 400 million tonnes every year — more than the weight of all humans on Earth combined. And most of it is designed to be used once and thrown away.","Plastic never fully disappears. It breaks into smaller and smaller pieces — microplastics (< 5mm) and nanoplastics (< 1 micrometre). These have now been found in the deepest ocean trench, the highest mountain (Mount Everest), the Arctic, human blood, breast milk, placentas, and the brains of dolphins. We do not yet know what this means for long-term health.","The plastic industry's recycling myth: only 9% of all plastic ever produced has been recycled. Most ends up in landfills, incinerators, or the environment. The solution is not better recycling — it is producing less plastic in the first place."); }
    /**
     * Uses a sandy gold accent; the subtitle appears under the title in the accent colour.
     */
    private String buildIndigenous() { return buildGenericLearn("🏕️","Indigenous Knowledge","#D4A853","80% of Earth's biodiversity is on Indigenous lands","Indigenous and tribal peoples represent less than 5% of the global population. Yet they protect 80% of the world's remaining biodiversity. This is not a coincidence — it is the result of thousands of years of ecological knowledge, sustainable resource management, and deep relationships with the natural world.","Traditional ecological knowledge (TEK) includes understanding of plant medicine, weather patterns, soil management, seed saving, water harvesting, wildlife behaviour, and ecosystem management — accumulated over generations through direct observation and practice. Modern science is increasingly recognising that TEK contains insights that Western science is only beginning to understand.","When Indigenous land rights are legally protected, deforestation rates drop dramatically. Indigenous-managed forests show lower deforestation rates than national parks in the same regions. Protecting Indigenous peoples is one of the most cost-effective conservation strategies available."); }
    /**
     * Reached through the "foodsystem" id, not "food".
     */
    private String buildFood() { return buildGenericLearn("🥗","Sustainable Food","#8BC34A","Food systems cause 25% of global emissions","The food on your plate has an environmental history stretching back to the soil where it was grown, the water that irrigated it, the fuel that transported it, and the refrigerant that kept it cold. Our food system is the second largest driver of climate change after energy, and the largest driver of biodiversity loss, water depletion, and land use change.","Meat production is the most resource-intensive form of food: 1kg of beef requires 15,000 litres of water, 7kg of grain, and generates the equivalent emissions of driving a car for 250km. The global livestock sector accounts for 14.5% of all greenhouse gas emissions.","The good news: dietary shifts towards plant-rich diets are one of the highest-impact individual actions. A vegan diet reduces food-related emissions by 73%. Even reducing beef to once a week reduces individual food emissions by up to 20%. Food waste is also a massive issue — one-third of all food produced globally is wasted."); }
    /**
     * Reached through the "circles" id. Its accent, "#00B4FF", is the same as on the hand-written
     * water page.
     */
    private String buildCircular() { return buildGenericLearn("🔄","Circular Economy","#00B4FF","Our linear economy produces 2.5B tonnes of waste per year","The take-make-dispose model of the 20th century was never sustainable. We extract raw materials, turn them into products, use them briefly, and throw them away — often into landfill or the ocean. The circular economy is a fundamentally different approach: design products to last, repair them when they break, reuse them, and recycle them at end of life.","In a circular economy, waste is treated as a design failure, not an inevitability. Products are designed for disassembly so materials can be recovered and reused. Business models shift from selling products to selling services — you pay for the mobility, not the car; the warmth, not the boiler; the light, not the bulb.","The economic opportunity is enormous: the Ellen MacArthur Foundation estimates a circular economy could generate $4.5 trillion in economic benefits by 2030 while eliminating hundreds of millions of tonnes of waste. It is not charity — it is a better economic model."); }
    /**
     * Reached through "extremeweather". The conclusion is longer than 120 characters, so the quote
     * block shows a truncated excerpt.
     */
    private String buildExtremeWeather() { return buildGenericLearn("🌪️","Extreme Weather","#FF5722","Extreme weather events increased 5× since 1970","Climate change doesn't just make the world warmer — it makes weather more extreme, more unpredictable, and more deadly. Every weather event today occurs in a climate system that is 1.2°C warmer than before industrialisation, with more energy and more water vapour in the atmosphere.","The science of 'attribution': scientists can now calculate how much more likely or intense a specific weather event was made by climate change. The 2021 Pacific Northwest heat dome was 'virtually impossible' without climate change. The 2019-20 Australian wildfires were made 30% more likely. The 2022 Pakistan floods — which submerged one-third of the country — were made 50% more likely.","India is already experiencing more intense monsoons, longer heat waves, more severe cyclones, and more unpredictable rainfall. The 2022 Bengaluru floods, the recurring Chennai floods, and the Himalayan glacial lake outburst floods are all consistent with a warming climate."); }
    /**
     * Uses an orange accent; as in every generic page, the intro and body become two plain
     * paragraphs with no facts grid or list.
     */
    private String buildWildlife() { return buildGenericLearn("🦁","Wildlife Conservation","#FF9800","1 million species face extinction this century","Conservation biology is the science of protecting biodiversity. It encompasses everything from captive breeding programmes and seed banks to habitat corridors, anti-poaching operations, and community-based conservation. And despite its challenges, it works — there are real success stories.","The mountain gorilla: in the 1980s, fewer than 250 individuals survived. Through decades of work by governments, NGOs, and local communities — including ecotourism that made gorillas worth more alive than dead — the population has grown to over 1,000.","However, for every success story there are hundreds of quiet failures. The vaquita porpoise: fewer than 10 remain. The Javan rhino: fewer than 80. The Amur leopard: fewer than 100. The window for saving many species is measured in years, not decades."); }
    /**
     * The last generic topic and the last case listed in buildContent, before the default branch.
     */
    private String buildGreenTech() { return buildGenericLearn("💡","Green Technology","#4CAF50","Clean tech investment hit $1.7 trillion in 2023","Green technology — technologies that reduce environmental impact — is the fastest-growing sector of the global economy. From electric vehicles to green hydrogen to vertical farms to direct air capture, human ingenuity is being directed at the environmental crisis with unprecedented intensity and investment.","Breakthroughs of 2023-2024: solid-state batteries promising 3× energy density for EVs; perovskite solar cells exceeding 33% efficiency; green hydrogen reaching cost parity with fossil hydrogen in some regions; lab-grown meat approved for sale in multiple countries; AI being used to design new molecules for carbon capture.","The challenge is scale and speed. Technologies exist — the question is whether they can be deployed fast enough. The IEA estimates that 50% of the emissions reductions needed to reach net zero by 2050 will come from technologies that are not yet commercially available. Innovation is not optional — it is essential."); }

    // The quote block shows the first 120 characters of the conclusion
    private String buildGenericLearn(String emoji, String title, String accent,
                                      String subtitle, String intro, String body, String conclusion) {
        // Builds the page by plain concatenation, so every argument goes into the HTML unescaped;
        // callers must pass text that is safe as HTML. Math.min stops substring from throwing when
        // the conclusion is shorter than 120 characters. In that case the whole conclusion is
        // quoted, still followed by "…". A 300-character conclusion shows characters 0–119 plus
        // the ellipsis, and then appears again in full in the paragraph below. The generic
        // call-to-action text is the same for every topic.
        return css(accent) +
                "<div class='hero'><span class='emoji'>" + emoji + "</span>" +
                "<h1>" + title + "</h1><div class='sub'>" + subtitle + "</div></div>" +
                "<div class='content'>" +
                "<p>" + intro + "</p>" +
                "<p>" + body + "</p>" +
                "<div class='quote'>\"" + conclusion.substring(0, Math.min(120, conclusion.length())) + "…\"</div>" +
                "<p>" + conclusion + "</p>" +
                "<div class='call-to-act'>📚 Share this knowledge — awareness is the first step to change.</div>" +
                "</div></body></html>";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in onCreate by running the normal back behaviour. Every
        // other menu item goes to the superclass.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
