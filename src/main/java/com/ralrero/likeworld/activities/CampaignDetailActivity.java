/*
 * Shows one environmental campaign, chosen by the "campaign_id" intent extra, as an HTML page
 * built in memory and rendered in a WebView, with a like button, a share action and a plain-text
 * export below it. onCreate stores the id first, falling back to "soil", because the toolbar
 * title, the page, the share text and the exported file all switch on that one string. The like
 * state lives only in two fields on the activity and starts from a random count each time onCreate
 * runs. Sharing hands text to the system chooser, and downloading writes a text file into the
 * shared Downloads collection through MediaStore.
 */
package com.ralrero.likeworld.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.databinding.ActivityCampaignDetailBinding;
import com.ralrero.likeworld.utils.ImpactTracker;

/**
 * Builds every campaign string (title, share blurb, export text and page markup) from switch
 * statements on campaignId, so adding a campaign means adding a matching case to each switch.
 */
public class CampaignDetailActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view reference in this class goes through it, so no
     * method may run before onCreate has assigned it.
     */
    private ActivityCampaignDetailBinding binding;
    /**
     * Never null once onCreate has run. Every switch on it would throw a NullPointerException on a
     * null value, which is why the fallback in onCreate is needed.
     */
    private String campaignId;
    /**
     * The current like state and the count shown on the button. Only toggleLike changes them after
     * loadCampaign sets the starting count, and nothing here saves them across a new onCreate.
     */
    private boolean liked = false;
    private int likeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCampaignDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra may be absent when the activity is started without one. An unknown id is kept
        // as given, and each switch then chooses its own default case.
        campaignId = getIntent().getStringExtra("campaign_id");
        if (campaignId == null) campaignId = "soil";

        // The order matters: setupToolbar reads the title from campaignId, and setupWebView
        // installs the page client before loadCampaign starts loading, so the progress bar is
        // hidden when that first load finishes.
        setupToolbar();
        setupWebView();
        loadCampaign();
        setupButtons();
    }

    /**
     * Hooks the layout toolbar in as the action bar and turns on its up arrow. A tap on that arrow
     * reaches onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Sets the title from the same switch used for sharing and export, so an unknown id
            // shows "Eco Campaign".
            getSupportActionBar().setTitle(getCampaignTitle());
        }
    }

    /**
     * Sets up the WebView before any content is loaded: JavaScript and DOM storage are switched
     * on, and a WebChromeClient handles browser UI callbacks such as dialogs.
     */
    private void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load, including later navigations. Hiding a view
                // that is already gone has no effect, so repeated calls are harmless.
                binding.progressBar.setVisibility(android.view.View.GONE);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load the requested URL itself instead of
                // handing the link to another app.
                return false; // keep all navigation inside WebView
            }
        });
    }

    /**
     * Starts the count at 500 plus a random whole number from 0 to 9499, because Math.random() is
     * below 1.0 and the int cast truncates, so the count lies in 500..9999 before any tap. It then
     * fills the button and loads the page.
     */
    private void loadCampaign() {
        // Random starting like count
        likeCount = 500 + (int)(Math.random() * 9500);
        updateLikeButton();
        // An unrecognised id reaches the default case, which renders the soil page even though the
        // title and share text use their generic wording.
        String html = buildCampaignHtml(campaignId);
        // The HTML is passed as a string, and the fixed https base URL gives the page an origin
        // for relative references and DOM storage. The null last argument means no history URL is
        // recorded.
        binding.webView.loadDataWithBaseURL("https://campaigns.example", html, "text/html", "UTF-8", null);
    }

    /**
     * The lambdas only forward to private methods, so each button's behaviour is defined in that
     * method alone.
     */
    private void setupButtons() {
        binding.btnLike.setOnClickListener(v -> toggleLike());
        binding.btnShare.setOnClickListener(v -> shareCampaign());
        binding.btnDownload.setOnClickListener(v -> downloadCampaign());
    }

    /**
     * Flips the state, adjusts the count by one and redraws the button text. The tracker and the
     * bounce run only on the transition to liked, so unliking is never reported. A like, an unlike
     * and a like again report twice.
     */
    private void toggleLike() {
        liked = !liked;
        // With the highest start of 9999, a first like gives 10000, which formatCount shows as
        // "10.0K". Unliking always returns the count to its starting value.
        likeCount += liked ? 1 : -1;
        // Track impact when liking
        if (liked) {
            // A new tracker is built on each like, with this activity as its constructor argument.
            new ImpactTracker(this).trackCampaignLiked();
        }
        updateLikeButton();

        // Brief bounce animation
        if (liked) {
            // Scales the button up to 1.2 over 100 ms, then the end action scales it back to 1.0
            // over another 100 ms. The second animation is chained rather than started at once so
            // the two do not cancel each other.
            binding.btnLike.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                    .withEndAction(() -> binding.btnLike.animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                    .start();
        }
    }

    /**
     * Shared by loadCampaign and toggleLike so the heart and the count are always redrawn
     * together. The red heart marks liked and the white heart marks not liked.
     */
    private void updateLikeButton() {
        binding.btnLike.setText((liked ? "❤️ " : "🤍 ") + formatCount(likeCount));
    }

    /**
     * Counts below 1000 are shown as whole numbers, for example 999 shows as "999". From 1000 up
     * the count is divided by 1000.0 and rounded to one decimal, so 1234 shows as "1.2K" and 9999
     * rounds up to "10.0K".
     */
    private String formatCount(int n) {
        // String.format without a Locale uses the device default, so some locales show a comma, as
        // in "1,2K".
        if (n >= 1000) return String.format("%.1fK", n/1000.0);
        return String.valueOf(n);
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose subject and body come from the same title and
     * blurb switches as the rest of the screen. Because it goes through a chooser, the user picks
     * the target app each time and no app becomes the default.
     */
    private void shareCampaign() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The subject carries only the title and a fixed suffix. The longer body below adds the
        // campaign blurb between an invitation line and fixed hashtags.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getCampaignTitle() + " — Likeworld");
        String shareText = "Join the " + getCampaignTitle() + " campaign on Likeworld by Greenleaf Labs!\n\n"
                + getCampaignShareText()
                + "\n\n#Likeworld #GreenleafLabs #EcoAction";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, "Share campaign via…"));
    }

    /**
     * Saves the export text as a new .txt entry in the shared Downloads collection. Any exception
     * from the insert, the open or the write is caught below and shown as a short toast, so a
     * failure never leaves this method.
     */
    private void downloadCampaign() {
        // Write campaign text to the Downloads folder via MediaStore
        try {
            // Spaces in the title become underscores for the file name, for example "Air Quality
            // Conservation" becomes "Air_Quality_Conservation".
            String title = getCampaignTitle().replace(" ", "_");
            String filename = "Likeworld_" + title + ".txt";
            String content = getCampaignFullText();

            // The MediaStore.Downloads collection and the RELATIVE_PATH column exist from Android
            // API level 29. RELATIVE_PATH set to the Downloads directory places the entry at the
            // top of that folder.
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.Downloads.DISPLAY_NAME, filename);
            values.put(android.provider.MediaStore.Downloads.MIME_TYPE, "text/plain");
            values.put(android.provider.MediaStore.Downloads.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS);

            // The insert creates the MediaStore row and returns its content Uri, or null when the
            // row could not be created.
            android.net.Uri uri = getContentResolver().insert(
                    android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);

            // When the insert returns null, nothing is written and no toast is shown.
            if (uri != null) {
                // try-with-resources closes the stream even when write throws, and that exception
                // then reaches the outer catch.
                try (java.io.OutputStream os = getContentResolver().openOutputStream(uri)) {
                    // getBytes() with no argument uses the platform default charset, which is
                    // UTF-8 on Android, so the box-drawing characters and dashes in the text are
                    // kept.
                    if (os != null) os.write(content.getBytes());
                }
                android.widget.Toast.makeText(this,
                    "✅ Saved to Downloads", android.widget.Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Shows the exception message as it is. A message of null appears as the text "null"
            // after the prefix.
            android.widget.Toast.makeText(this,
                "Download failed: " + e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the six known ids to display titles. Any other id, including one that differs only in
     * case, falls to "Eco Campaign". The result feeds the toolbar, the share subject and body, the
     * file name and the export header.
     */
    private String getCampaignTitle() {
        switch (campaignId) {
            case "soil":   return "Soil Conservation";
            case "water":  return "Water Conservation";
            case "animal": return "Animal Conservation";
            case "ocean":  return "Ocean Conservation";
            case "air":    return "Air Quality Conservation";
            case "tribal": return "Tribal Protection";
            default:       return "Eco Campaign";
        }
    }

    /**
     * The one-paragraph blurb used both in the shared text and in the exported file. It follows
     * the same six ids as getCampaignTitle, with its own generic default.
     */
    private String getCampaignShareText() {
        switch (campaignId) {
            case "soil":
                return "33% of Earth's soil is degraded. We need to act NOW to save our living ground before it's too late.";
            case "water":
                return "2.2 billion people lack clean water. Water is life — every drop we save matters.";
            case "animal":
                return "1 million species face extinction. We are the last generation that can save them.";
            case "ocean":
                return "8 million tonnes of plastic enter our oceans every year. Our oceans are dying.";
            case "air":
                return "7 million people die from air pollution every year. Clean air is a human right.";
            case "tribal":
                return "476 million Indigenous people face displacement, violence and erasure. Their rights are human rights.";
            default:
                return "Join the movement for a better planet.";
        }
    }

    /**
     * Assembles the file body from the title and the blurb. The title appears upper-cased in the
     * header and with spaces removed as a hashtag, so "Ocean Conservation" yields "OCEAN
     * CONSERVATION" and "#OceanConservation". toUpperCase() here uses the device default locale.
     */
    private String getCampaignFullText() {
        return "═══════════════════════════════════\n" +
            "  LIKEWORLD — " + getCampaignTitle().toUpperCase() + " CAMPAIGN\n" +
            "  By Greenleaf Labs\n" +
            "═══════════════════════════════════\n\n" +
            getCampaignShareText() + "\n\n" +
            "This campaign is part of Likeworld — your Environmental Intelligence app.\n" +
            "Download Likeworld to track, learn, and act.\n\n" +
            "#Likeworld #GreenleafLabs #" + getCampaignTitle().replace(" ", "") + "\n" +
            "═══════════════════════════════════\n";
    }

    /**
     * Chooses the page builder for the id. Unlike the text switches, the default case reuses the
     * soil page rather than a generic one.
     */
    private String buildCampaignHtml(String id) {
        switch (id) {
            case "soil":   return buildSoilCampaign();
            case "water":  return buildWaterCampaign();
            case "animal": return buildAnimalCampaign();
            case "ocean":  return buildOceanCampaign();
            case "air":    return buildAirCampaign();
            case "tribal": return buildTribalCampaign();
            default:       return buildSoilCampaign();
        }
    }

    /**
     * Returns the shared document head and style sheet, ending with an open body tag. Each builder
     * appends its own markup and closes it with the final "</div></body></html>". Both arguments
     * are pasted into the CSS unescaped. The accent is used alone and also with two hex digits
     * appended, which CSS reads as an #RRGGBBAA alpha value: "#4CAF50" plus "33" becomes
     * "#4CAF5033", about 20 percent opaque. The "22" and "15" suffixes give about 13 and 8
     * percent.
     */
    private String baseStyles(String accent, String bgHero) {
        return "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width,initial-scale=1'>" +
            "<style>" +
            "* { margin:0; padding:0; box-sizing:border-box; font-family:sans-serif; }" +
            "body { background:#060D14; color:#E8F4FF; }" +
            ".hero { background:linear-gradient(135deg," + bgHero + "," + accent + "33); " +
            " padding:40px 20px; text-align:center; border-bottom:3px solid " + accent + "; }" +
            ".hero .big-emoji { font-size:72px; display:block; margin-bottom:16px; }" +
            ".hero h1 { font-size:28px; font-weight:900; color:#FFFFFF; margin-bottom:8px; " +
            " text-transform:uppercase; letter-spacing:2px; }" +
            ".hero .tagline { font-size:16px; color:" + accent + "; font-weight:bold; margin-bottom:12px; }" +
            ".hero .stat { font-size:13px; color:#CCE0FF; }" +
            ".content { padding:20px; }" +
            ".crisis-bar { background:" + accent + "22; border:2px solid " + accent + "; " +
            " border-radius:12px; padding:16px; margin-bottom:20px; text-align:center; }" +
            ".crisis-bar .num { font-size:36px; font-weight:900; color:" + accent + "; }" +
            ".crisis-bar .label { font-size:12px; color:#AAC8E0; margin-top:4px; }" +
            ".stats-row { display:grid; grid-template-columns:1fr 1fr; gap:12px; margin-bottom:20px; }" +
            ".stat-box { background:#0D1B28; border-radius:12px; padding:14px; text-align:center; " +
            " border-top:3px solid " + accent + "; }" +
            ".stat-box .v { font-size:20px; font-weight:bold; color:" + accent + "; }" +
            ".stat-box .l { font-size:11px; color:#7FA8C8; margin-top:4px; }" +
            ".section { background:#0D1B28; border-radius:14px; padding:18px; margin-bottom:16px; }" +
            ".section h2 { font-size:16px; color:" + accent + "; margin-bottom:10px; font-weight:bold; }" +
            ".section p { font-size:13px; color:#AABDCC; line-height:1.7; margin-bottom:8px; }" +
            ".quote { border-left:4px solid " + accent + "; padding:12px 16px; margin:12px 0; " +
            " background:" + accent + "15; border-radius:0 10px 10px 0; font-style:italic; " +
            " font-size:14px; color:#DDE8F5; line-height:1.6; }" +
            ".action-list { list-style:none; }" +
            ".action-list li { padding:8px 0; font-size:13px; color:#AABDCC; " +
            " border-bottom:1px solid #1A2D3E; display:flex; align-items:flex-start; gap:10px; }" +
            ".action-list li:last-child { border-bottom:none; }" +
            ".dot { width:8px; height:8px; border-radius:50%; background:" + accent + "; " +
            " flex-shrink:0; margin-top:5px; }" +
            ".cta { background:" + accent + "; color:#060D14; font-weight:900; font-size:15px; " +
            " text-align:center; padding:16px; border-radius:12px; margin:20px 0; " +
            " letter-spacing:1px; text-transform:uppercase; }" +
            ".footer { text-align:center; padding:20px; color:#4D7A9E; font-size:11px; }" +
            "</style></head><body>";
    }

    /**
     * Reached for the "soil" id and for every unrecognised id, through the default case of
     * buildCampaignHtml. Like the other builders, it fills the shared layout in a fixed order:
     * hero, crisis figure, a two-column grid of four stat boxes, text sections, call to action,
     * action list and footer.
     */
    private String buildSoilCampaign() {
        // The accent and hero background feed baseStyles, and the accent must stay in "#RRGGBB"
        // form. Text in the markup is raw HTML, so a literal ampersand must be written as "&amp;"
        // as in the footer.
        return baseStyles("#4CAF50", "#1A3320") +
            "<div class='hero'><span class='big-emoji'>🌱</span>" +
            "<h1>Save Our Soil</h1>" +
            "<div class='tagline'>The ground beneath your feet is dying</div>" +
            "<div class='stat'>Likeworld · Greenleaf Labs · Soil Conservation Campaign</div></div>" +
            "<div class='content'>" +
            "<div class='crisis-bar'><div class='num'>33%</div>" +
            "<div class='label'>of Earth's soil is already moderately to highly degraded</div></div>" +
            "<div class='stats-row'>" +
            "<div class='stat-box'><div class='v'>95%</div><div class='l'>of our food comes from soil</div></div>" +
            "<div class='stat-box'><div class='v'>10M ha</div><div class='l'>of farmland lost yearly</div></div>" +
            "<div class='stat-box'><div class='v'>500 yrs</div><div class='l'>to form 1cm of topsoil</div></div>" +
            "<div class='stat-box'><div class='v'>8.5B</div><div class='l'>mouths to feed by 2030</div></div></div>" +
            "<div class='section'><h2>🔴 The Crisis</h2>" +
            "<p>Soil is the foundation of all terrestrial life — yet we are destroying it at an unprecedented rate. " +
            "Industrial agriculture, deforestation, overgrazing and chemical overuse are stripping the Earth " +
            "of its most vital resource.</p>" +
            "<p>Healthy soil is a living ecosystem. One teaspoon contains more organisms than there are " +
            "people on Earth. These microorganisms cycle nutrients, filter water, and build the foundation of every food chain.</p>" +
            "<div class='quote'>\"We know more about the movement of celestial bodies than about the soil underfoot.\" — Leonardo da Vinci, 1500s. And still, in 2024, we treat soil like dirt.</div></div>" +
            "<div class='section'><h2>🌍 Why This Matters to You</h2>" +
            "<p>• Every meal you eat grew in soil. When topsoil disappears, food security collapses.</p>" +
            "<p>• Healthy soil stores 3× more carbon than all above-ground vegetation combined.</p>" +
            "<p>• Degraded soil causes floods — it can no longer absorb rainfall, leading to catastrophic runoff.</p>" +
            "<p>• In India, 147 million hectares are affected by soil degradation — threatening the food security of 1.4 billion people.</p></div>" +
            "<div class='cta'>🌱 The Soil Is Counting On You</div>" +
            "<div class='section'><h2>✅ What You Can Do</h2>" +
            "<ul class='action-list'>" +
            "<li><div class='dot'></div>Buy organic — support farmers who don't use chemical pesticides that kill soil microbiomes</li>" +
            "<li><div class='dot'></div>Compost your kitchen waste — return nutrients to the earth</li>" +
            "<li><div class='dot'></div>Avoid tilling your garden — no-till preserves soil structure</li>" +
            "<li><div class='dot'></div>Plant cover crops or ground cover in bare areas — exposed soil erodes</li>" +
            "<li><div class='dot'></div>Support the UN's Decade on Ecosystem Restoration (2021–2030)</li>" +
            "<li><div class='dot'></div>Reduce meat consumption — livestock farming is the #1 driver of soil degradation</li>" +
            "</ul></div>" +
            "<div class='footer'>Likeworld by Greenleaf Labs · Soil Conservation Campaign · Share &amp; Spread Awareness</div>" +
            "</div></body></html>";
    }

    /**
     * Reached for the "water" id, with a blue accent on a dark blue hero. The markup uses the same
     * class names as the style sheet from baseStyles, so a renamed class loses its styling.
     */
    private String buildWaterCampaign() {
        return baseStyles("#00B4FF", "#0A2030") +
            "<div class='hero'><span class='big-emoji'>💧</span>" +
            "<h1>Water Is Life</h1>" +
            "<div class='tagline'>2.2 billion people have no safe drinking water</div>" +
            "<div class='stat'>Likeworld · Greenleaf Labs · Water Conservation Campaign</div></div>" +
            "<div class='content'>" +
            "<div class='crisis-bar'><div class='num'>2.2B</div>" +
            "<div class='label'>people worldwide lack access to safe drinking water — right now</div></div>" +
            "<div class='stats-row'>" +
            "<div class='stat-box'><div class='v'>3%</div><div class='l'>of Earth's water is freshwater</div></div>" +
            "<div class='stat-box'><div class='v'>785M</div><div class='l'>people without basic water service</div></div>" +
            "<div class='stat-box'><div class='v'>6hrs</div><div class='l'>women walk daily for water in parts of Africa</div></div>" +
            "<div class='stat-box'><div class='v'>2050</div><div class='l'>year 5.7B face water scarcity</div></div></div>" +
            "<div class='section'><h2>🔴 The Crisis</h2>" +
            "<p>Water covers 71% of Earth's surface, yet clean freshwater is one of our rarest resources. " +
            "Glaciers are melting, rivers are drying up, aquifers are being depleted faster than they can recharge.</p>" +
            "<p>In India, 21 major cities are expected to run out of groundwater by 2030. " +
            "The Himalayan glaciers — the water towers of Asia — have lost 40% of their volume in the last century.</p>" +
            "<div class='quote'>\"Water is the driving force of all nature.\" — Leonardo da Vinci. Without it, there is no life. No food. No future.</div></div>" +
            "<div class='section'><h2>🌊 The Human Cost</h2>" +
            "<p>Every day, 1,000 children die from water-related diarrheal diseases — diseases that " +
            "are entirely preventable with clean water.</p>" +
            "<p>In many regions, girls as young as 8 years old spend 40% of their waking hours collecting water — " +
            "time stolen from education, childhood, and futures.</p></div>" +
            "<div class='cta'>💧 Turn Off. Save Water. Save Lives.</div>" +
            "<div class='section'><h2>✅ What You Can Do</h2>" +
            "<ul class='action-list'>" +
            "<li><div class='dot'></div>Fix leaking taps — a dripping tap wastes 20,000 litres per year</li>" +
            "<li><div class='dot'></div>Take shorter showers — reducing by 2 minutes saves 10L</li>" +
            "<li><div class='dot'></div>Don't run water while brushing teeth — saves 6L per minute</li>" +
            "<li><div class='dot'></div>Harvest rainwater for garden use</li>" +
            "<li><div class='dot'></div>Support organisations: Water.org, Charity: Water</li>" +
            "<li><div class='dot'></div>Eat less meat — 1kg beef requires 15,000 litres of water to produce</li>" +
            "</ul></div>" +
            "<div class='footer'>Likeworld by Greenleaf Labs · Water Conservation Campaign · Share &amp; Spread Awareness</div>" +
            "</div></body></html>";
    }

    /**
     * Reached for the "animal" id. The orange accent also tints the crisis bar, stat-box borders,
     * quote border and list dots through the alpha suffixes in baseStyles.
     */
    private String buildAnimalCampaign() {
        return baseStyles("#FFA500", "#1A0A00") +
            "<div class='hero'><span class='big-emoji'>🦁</span>" +
            "<h1>Protect Wildlife</h1>" +
            "<div class='tagline'>We are living through the 6th mass extinction</div>" +
            "<div class='stat'>Likeworld · Greenleaf Labs · Animal Conservation Campaign</div></div>" +
            "<div class='content'>" +
            "<div class='crisis-bar'><div class='num'>1M+</div>" +
            "<div class='label'>species threatened with extinction — more than at any point in human history</div></div>" +
            "<div class='stats-row'>" +
            "<div class='stat-box'><div class='v'>68%</div><div class='l'>decline in wildlife populations since 1970</div></div>" +
            "<div class='stat-box'><div class='v'>150/day</div><div class='l'>species going extinct every day</div></div>" +
            "<div class='stat-box'><div class='v'>1,800</div><div class='l'>tigers left in the wild</div></div>" +
            "<div class='stat-box'><div class='v'>80%</div><div class='l'>of terrestrial biodiversity in forests</div></div></div>" +
            "<div class='section'><h2>🔴 The Crisis</h2>" +
            "<p>The living world is unravelling. The WWF's Living Planet Report found that vertebrate " +
            "populations have declined by an average of 68% in just 50 years. This is not a distant " +
            "future problem — it is happening right now.</p>" +
            "<p>Habitat destruction, poaching, climate change, pollution and invasive species are " +
            "driving a mass extinction event that scientists say is the worst since the dinosaurs were " +
            "wiped out 66 million years ago.</p>" +
            "<div class='quote'>\"We are the first generation to feel the effect of climate change " +
            "and the last generation that can do something about it.\" — Barack Obama</div></div>" +
            "<div class='section'><h2>🐾 Animals We Are Losing</h2>" +
            "<p>• Sumatran Orangutan: fewer than 14,000 remain. Habitat lost to palm oil plantations.</p>" +
            "<p>• Vaquita porpoise: fewer than 10 individuals left — the world's most endangered marine mammal.</p>" +
            "<p>• African elephant: population down 30% in just 7 years from poaching.</p>" +
            "<p>• Snow leopard: 4,000 remain across 12 countries in the mountains of Central Asia.</p></div>" +
            "<div class='cta'>🦁 Every Species Lost Is Gone Forever</div>" +
            "<div class='section'><h2>✅ What You Can Do</h2>" +
            "<ul class='action-list'>" +
            "<li><div class='dot'></div>Avoid products with palm oil or buy sustainable-certified palm oil</li>" +
            "<li><div class='dot'></div>Never buy products made from endangered species</li>" +
            "<li><div class='dot'></div>Support WWF, Wildlife Conservation Society, or your local wildlife trust</li>" +
            "<li><div class='dot'></div>Plant native species in your garden — provide habitat for local wildlife</li>" +
            "<li><div class='dot'></div>Reduce, reuse, recycle — habitat destruction is driven by consumption</li>" +
            "<li><div class='dot'></div>Advocate for stronger wildlife protection laws in your country</li>" +
            "</ul></div>" +
            "<div class='footer'>Likeworld by Greenleaf Labs · Animal Conservation Campaign · Share &amp; Spread Awareness</div>" +
            "</div></body></html>";
    }

    /**
     * Reached for the "ocean" id, with a teal accent. The four stat boxes fill the two-column grid
     * as two rows of two.
     */
    private String buildOceanCampaign() {
        return baseStyles("#00E5D4", "#04111A") +
            "<div class='hero'><span class='big-emoji'>🌊</span>" +
            "<h1>Save Our Oceans</h1>" +
            "<div class='tagline'>The ocean gives us every second breath we take</div>" +
            "<div class='stat'>Likeworld · Greenleaf Labs · Ocean Conservation Campaign</div></div>" +
            "<div class='content'>" +
            "<div class='crisis-bar'><div class='num'>8M</div>" +
            "<div class='label'>tonnes of plastic dumped into oceans every single year</div></div>" +
            "<div class='stats-row'>" +
            "<div class='stat-box'><div class='v'>50%</div><div class='l'>of Earth's oxygen from ocean phytoplankton</div></div>" +
            "<div class='stat-box'><div class='v'>90%</div><div class='l'>of big fish populations gone since 1950</div></div>" +
            "<div class='stat-box'><div class='v'>50%</div><div class='l'>of coral reefs lost since 1950</div></div>" +
            "<div class='stat-box'><div class='v'>2050</div><div class='l'>more plastic than fish in ocean by weight</div></div></div>" +
            "<div class='section'><h2>🔴 The Crisis</h2>" +
            "<p>The ocean produces half the oxygen we breathe, absorbs 30% of CO₂ emissions, " +
            "and regulates the climate of every continent. And we are destroying it.</p>" +
            "<p>Ocean acidification — caused by absorbed CO₂ — has increased acidity by 26% since the " +
            "Industrial Revolution. Coral reefs, which support 25% of all marine life, are bleaching " +
            "and dying at a rate never seen in recorded history.</p>" +
            "<div class='quote'>\"The ocean is the lifeblood of our world. If we stop taking care of it, " +
            "it stops taking care of us.\" — Sylvia Earle, Marine Biologist</div></div>" +
            "<div class='section'><h2>🐠 What Is Being Lost</h2>" +
            "<p>The Great Barrier Reef — the world's largest living structure — suffered mass bleaching " +
            "in 2024 affecting 73% of its area. A reef that took 20,000 years to build is dying in decades.</p>" +
            "<p>Microplastics have been found in the deepest point of the ocean (Mariana Trench), in " +
            "Arctic sea ice, in fish tissue, in human blood and breast milk. There is nowhere left untouched.</p></div>" +
            "<div class='cta'>🌊 The Ocean Cannot Wait. Neither Can We.</div>" +
            "<div class='section'><h2>✅ What You Can Do</h2>" +
            "<ul class='action-list'>" +
            "<li><div class='dot'></div>Refuse single-use plastic — bags, straws, cups, packaging</li>" +
            "<li><div class='dot'></div>Never release balloons — they end up in the ocean and kill marine animals</li>" +
            "<li><div class='dot'></div>Eat sustainable seafood — check the MSC label</li>" +
            "<li><div class='dot'></div>Join beach or river cleanup events in your area</li>" +
            "<li><div class='dot'></div>Support Ocean Conservancy, Sea Shepherd, Surfrider Foundation</li>" +
            "<li><div class='dot'></div>Switch to reef-safe sunscreen — chemicals in regular sunscreen bleach coral</li>" +
            "</ul></div>" +
            "<div class='footer'>Likeworld by Greenleaf Labs · Ocean Conservation Campaign · Share &amp; Spread Awareness</div>" +
            "</div></body></html>";
    }

    /**
     * Reached for the "air" id, with a light blue accent. Two labels here contain ampersands and
     * are written as entities for that reason.
     */
    private String buildAirCampaign() {
        return baseStyles("#87CEEB", "#040D1A") +
            "<div class='hero'><span class='big-emoji'>🌬️</span>" +
            "<h1>Clean Air Now</h1>" +
            "<div class='tagline'>You breathe 11,000 litres of air every day</div>" +
            "<div class='stat'>Likeworld · Greenleaf Labs · Air Quality Conservation Campaign</div></div>" +
            "<div class='content'>" +
            "<div class='crisis-bar'><div class='num'>7M</div>" +
            "<div class='label'>people die from air pollution every year — more than AIDS, TB &amp; malaria combined</div></div>" +
            "<div class='stats-row'>" +
            "<div class='stat-box'><div class='v'>99%</div><div class='l'>of world population breathes unsafe air (WHO)</div></div>" +
            "<div class='stat-box'><div class='v'>#1</div><div class='l'>Delhi &amp; Lahore among world's most polluted cities</div></div>" +
            "<div class='stat-box'><div class='v'>600K</div><div class='l'>children die annually from air pollution</div></div>" +
            "<div class='stat-box'><div class='v'>$5T</div><div class='l'>annual economic cost of air pollution globally</div></div></div>" +
            "<div class='section'><h2>🔴 The Crisis</h2>" +
            "<p>Air pollution is the world's largest single environmental health risk. The WHO estimates " +
            "that 99% of the global population breathes air that exceeds WHO guideline limits. No country " +
            "is immune.</p>" +
            "<p>In India, air pollution reduces average life expectancy by 5.3 years. In Delhi, " +
            "breathing the air on a bad day is equivalent to smoking 20–50 cigarettes. Children " +
            "growing up in polluted cities have permanently stunted lung development.</p>" +
            "<div class='quote'>\"Clean air is not a privilege. It is a human right. No child should " +
            "grow up unable to breathe safely outside their own home.\" — WHO Director-General</div></div>" +
            "<div class='section'><h2>🫁 What Pollution Does to Your Body</h2>" +
            "<p>PM2.5 particles — 30× smaller than a human hair — penetrate deep into lungs and " +
            "enter the bloodstream. They cause heart attacks, strokes, lung cancer, dementia, " +
            "and premature birth.</p>" +
            "<p>Children are most vulnerable: their developing lungs absorb more pollutants per body " +
            "weight, leading to asthma, reduced lung capacity, and neurodevelopmental damage that " +
            "affects learning and behaviour for life.</p></div>" +
            "<div class='cta'>🌬️ The Air You Breathe Is a Political Choice</div>" +
            "<div class='section'><h2>✅ What You Can Do</h2>" +
            "<ul class='action-list'>" +
            "<li><div class='dot'></div>Use Likeworld to check your local AQI before going outside</li>" +
            "<li><div class='dot'></div>Walk, cycle, or use public transport — every car trip avoided matters</li>" +
            "<li><div class='dot'></div>Never burn waste — it releases highly toxic dioxins</li>" +
            "<li><div class='dot'></div>Plant trees around your home — urban trees absorb PM2.5</li>" +
            "<li><div class='dot'></div>Use an air purifier indoors with HEPA filter on high-pollution days</li>" +
            "<li><div class='dot'></div>Demand clean energy policies from your elected representatives</li>" +
            "</ul></div>" +
            "<div class='footer'>Likeworld by Greenleaf Labs · Air Quality Campaign · Share &amp; Spread Awareness</div>" +
            "</div></body></html>";
    }

    /**
     * Reached for the "tribal" id, with a gold accent on a dark brown hero. The closing "</div>"
     * before "</body>" ends the content wrapper opened after the hero.
     */
    private String buildTribalCampaign() {
        return baseStyles("#D4A853", "#150A00") +
            "<div class='hero'><span class='big-emoji'>🏕️</span>" +
            "<h1>Protect Indigenous People</h1>" +
            "<div class='tagline'>Their lands hold 80% of Earth's remaining biodiversity</div>" +
            "<div class='stat'>Likeworld · Greenleaf Labs · Tribal Protection Campaign</div></div>" +
            "<div class='content'>" +
            "<div class='crisis-bar'><div class='num'>476M</div>" +
            "<div class='label'>Indigenous people across 90 countries facing existential threats</div></div>" +
            "<div class='stats-row'>" +
            "<div class='stat-box'><div class='v'>5,000+</div><div class='l'>distinct Indigenous groups worldwide</div></div>" +
            "<div class='stat-box'><div class='v'>7,000</div><div class='l'>Indigenous languages, most endangered</div></div>" +
            "<div class='stat-box'><div class='v'>80%</div><div class='l'>of world's biodiversity on Indigenous lands</div></div>" +
            "<div class='stat-box'><div class='v'>3×</div><div class='l'>more likely to live in extreme poverty</div></div></div>" +
            "<div class='section'><h2>🔴 The Crisis</h2>" +
            "<p>Indigenous and tribal peoples are among the most vulnerable communities on Earth. " +
            "They face forced displacement, criminalisation of their land rights, violence, " +
            "discrimination, and the systematic erasure of their cultures and languages.</p>" +
            "<p>In the Amazon alone, over 100 uncontacted tribes face threats from illegal mining, " +
            "logging and agriculture encroaching on their territories. Many have been contacted " +
            "against their will, exposing them to diseases they have no immunity to — " +
            "with catastrophic consequences.</p>" +
            "<div class='quote'>\"We do not inherit the Earth from our ancestors; we borrow it from " +
            "our children.\" — Native American Proverb. Indigenous peoples have lived by this " +
            "principle for millennia.</div></div>" +
            "<div class='section'><h2>🌍 Why Indigenous Rights = Environmental Rights</h2>" +
            "<p>Research shows that forests managed by Indigenous communities have lower deforestation " +
            "rates than national parks and protected areas. Their knowledge of local ecosystems, " +
            "built over thousands of years, is irreplaceable for conservation science.</p>" +
            "<p>When Indigenous land rights are protected, forests survive. When they are stripped " +
            "away, deforestation follows within years. Protecting Indigenous peoples is not charity " +
            "— it is the most effective environmental policy in existence.</p></div>" +
            "<div class='cta'>🏕️ Their Survival Is Our Survival</div>" +
            "<div class='section'><h2>✅ What You Can Do</h2>" +
            "<ul class='action-list'>" +
            "<li><div class='dot'></div>Learn about the Indigenous peoples on whose land you live</li>" +
            "<li><div class='dot'></div>Support Survival International — the global movement for tribal peoples</li>" +
            "<li><div class='dot'></div>Boycott companies implicated in Indigenous land grabs</li>" +
            "<li><div class='dot'></div>Amplify Indigenous voices — follow and share their content</li>" +
            "<li><div class='dot'></div>Support UNDRIP — the UN Declaration on the Rights of Indigenous Peoples</li>" +
            "<li><div class='dot'></div>Visit Likeworld's Tribal section to learn about specific communities</li>" +
            "</ul></div>" +
            "<div class='footer'>Likeworld by Greenleaf Labs · Tribal Protection Campaign · Share &amp; Spread Awareness</div>" +
            "</div></body></html>";
    }

    /**
     * Handles the up arrow that setupToolbar enabled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home and is treated like a back press. Returning true
        // marks the item as consumed, and every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
