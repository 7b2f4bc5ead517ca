package com.ralrero.likeworld.activities;

import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralrero.likeworld.databinding.ActivityWebPortalBinding;

/**
 * Base of the information screens that show a page generated in Java in a WebView, set up the way
 * RiverInfoActivity does it: the toolbar is the action bar with an up arrow and a title,
 * JavaScript and DOM storage are on, the progress bar hides when the page finishes, links stay in
 * the WebView and up behaves as back. The page helpers give every screen River Info's markup and
 * CSS, with the screen's own accent colour.
 */
public abstract class InfoPageActivity extends AppCompatActivity {

    /** Leaflet's CSS and script, for the head of a page that shows a map. */
    protected static final String LEAFLET =
            "<link rel='stylesheet' href='https://unpkg.com/leaflet@1.9.4/dist/leaflet.css'/>"
            + "<script src='https://unpkg.com/leaflet@1.9.4/dist/leaflet.js'></script>";

    /** Shows the page in the shared activity_web_portal layout. Call from onCreate. */
    protected void showPortal(String title, String html) {
        ActivityWebPortalBinding binding = ActivityWebPortalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showPage(binding.toolbar, binding.progressBar, binding.webView, title, html);
    }

    /** Shows the page in views of the calling screen's own layout, after setContentView. */
    protected void showPage(Toolbar toolbar, ProgressBar progressBar, WebView webView,
                            String title, String html) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        // As in River Info, the https base gives the page a real origin for the map tiles and the
        // search requests.
        webView.loadDataWithBaseURL("https://app.example", html, "text/html", "UTF-8", null);
    }

    /**
     * A whole page: River Info's styles in the accent colour, a header with heading and subtitle,
     * then the body. extraHead goes into the head, e.g. LEAFLET.
     */
    protected static String page(String accent, String heading, String subtitle,
                                 String extraHead, String body) {
        return "<!DOCTYPE html><html><head>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'>"
                + extraHead
                + "<style>"
                + "* { margin:0;padding:0;box-sizing:border-box;font-family:sans-serif; }"
                + "body { background:#060D14;color:#E8F4FF; }"
                + ".header { padding:16px;background:#0D1B28; }"
                + ".header h1 { font-size:20px;color:" + accent + "; }"
                + ".header p { font-size:12px;color:#7FA8C8;margin-top:4px; }"
                + "#map { height:280px; }"
                + ".content { padding:16px; }"
                + ".card { background:#0D1B28;border-radius:14px;padding:16px;margin-bottom:14px;"
                + "  border-left:4px solid " + accent + "; }"
                + ".card h2 { font-size:16px;color:" + accent + ";margin-bottom:4px; }"
                + ".card .location { font-size:12px;color:#7FA8C8;margin-bottom:10px; }"
                + ".card p { font-size:13px;color:#7FA8C8;line-height:1.6;margin-bottom:8px; }"
                + ".stats { display:grid;grid-template-columns:1fr 1fr;gap:8px;margin-bottom:10px; }"
                + ".stat { background:#112233;border-radius:8px;padding:8px;text-align:center; }"
                + ".stat .v { font-size:14px;font-weight:bold;color:" + accent + "; }"
                + ".stat .l { font-size:10px;color:#7FA8C8;margin-top:2px; }"
                + ".health { border-radius:8px;padding:8px 12px;font-size:12px;margin-top:6px; }"
                + ".search-bar { padding:12px 16px;background:#0D1B28;display:flex;gap:8px; }"
                + ".search-bar input { flex:1;background:#112233;border:1px solid #1A2D3E;color:#E8F4FF;"
                + "  padding:8px 12px;border-radius:8px;font-size:13px; }"
                + ".search-bar button { background:" + accent + ";color:#060D14;border:none;"
                + "  padding:8px 14px;border-radius:8px;font-weight:bold;cursor:pointer; }"
                + "</style></head><body>"
                + "<div class='header'><h1>" + heading + "</h1><p>" + subtitle + "</p></div>"
                + body
                + "</body></html>";
    }

    /** A card: heading, a small grey line under it, then the given inner markup. */
    protected static String card(String heading, String subtitle, String inner) {
        return "<div class='card'><h2>" + heading + "</h2>"
                + "<div class='location'>" + subtitle + "</div>" + inner + "</div>";
    }

    /** One figure of a card's two-column stats grid. */
    protected static String stat(String value, String label) {
        return "<div class='stat'><div class='v'>" + value + "</div><div class='l'>" + label + "</div></div>";
    }

    /** A coloured strip like River Info's health line; color is six-digit hex. */
    protected static String badge(String color, String text) {
        return "<div class='health' style='background:" + color + "20;color:" + color + "'>" + text + "</div>";
    }

    /** The IUCN Red List status as a badge: red for Critically Endangered, orange for Endangered, else yellow. */
    protected static String iucnBadge(String status) {
        String color = status.startsWith("Critically") ? "#FF4444"
                : status.startsWith("Endangered") ? "#FF7E00" : "#FFD700";
        return badge(color, "IUCN status: " + status);
    }

    /**
     * Opens the map div and its script, with River Info's tiles and view settings; the caller
     * adds its markers or lines and closes the script.
     */
    protected static String mapStart(double lat, double lon, int zoom, int maxZoom) {
        return "<div id='map'></div><script>"
                + "var map=L.map('map',{zoomControl:false}).setView([" + lat + "," + lon + "]," + zoom + ");"
                + "L.tileLayer('https://{s}.tile.openstreetmap.org/{z}/{x}/{y}.png',"
                + "  {maxZoom:" + maxZoom + ",attribution:'© OSM'}).addTo(map);";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
