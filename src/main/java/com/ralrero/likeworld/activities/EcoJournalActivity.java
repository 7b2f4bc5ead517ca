/*
 * Lets the user write short eco journal entries, stores them on the device and lists them.
 * saveEntry appends a timestamped object to the JSON array read by loadEntries, writes the array
 * back under a single preferences key and rebuilds the list with showEntries, which walks the
 * array from its end. loadEntries is the only reader, so every path treats an absent or unreadable
 * value as an empty list.
 */
package com.ralrero.likeworld.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * EcoJournalActivity — write and save eco journal entries. Entries are kept in SharedPreferences
 * as a JSON array, oldest first, and listed newest first.
 */
public class EcoJournalActivity extends AppCompatActivity {

    /**
     * The preference file and key that together hold the whole journal as one JSON string.
     */
    private static final String PREF_NAME   = "likeworld_journal";
    private static final String KEY_ENTRIES = "entries";

    private SharedPreferences prefs;
    private EditText etEntry;
    private LinearLayout llEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eco_journal);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Eco Journal");
        }
        prefs = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        etEntry = findViewById(R.id.et_journal_entry);
        llEntries = findViewById(R.id.ll_journal_entries);
        findViewById(R.id.btn_journal_save).setOnClickListener(v -> saveEntry());
        showEntries();
    }

    private void saveEntry() {
        String text = etEntry.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Write something before saving", Toast.LENGTH_SHORT).show();
            return;
        }
        // A stored value that cannot be parsed comes back as an empty array here, so saving
        // replaces it with a list holding only the new entry.
        JSONArray entries = loadEntries();
        try {
            // Each entry stores epoch milliseconds under "time" and the trimmed text under "text";
            // showEntries reads those two names back.
            entries.put(new JSONObject().put("time", System.currentTimeMillis()).put("text", text));
        } catch (JSONException e) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the showEntries call below already sees the new entry.
        prefs.edit().putString(KEY_ENTRIES, entries.toString()).apply();
        // The tracker hears only about entries that were actually stored; blank input and a JSON
        // failure both return before this point.
        new ImpactTracker(this).trackJournalEntry();
        etEntry.setText("");
        Toast.makeText(this, "📔 Entry saved", Toast.LENGTH_SHORT).show();
        showEntries();
    }

    private JSONArray loadEntries() {
        try {
            return new JSONArray(prefs.getString(KEY_ENTRIES, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void showEntries() {
        JSONArray entries = loadEntries();
        llEntries.removeAllViews();
        // The empty-state text shows only when no entries are stored, which includes the case
        // where the stored value is unreadable.
        findViewById(R.id.tv_empty).setVisibility(entries.length() == 0 ? View.VISIBLE : View.GONE);
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        float dp = getResources().getDisplayMetrics().density;
        // Walking from the last index down lists the newest entry first, since saveEntry always
        // appends to the end.
        for (int i = entries.length() - 1; i >= 0; i--) {
            JSONObject entry = entries.optJSONObject(i);
            CardView card = new CardView(this);
            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Sizes are given in dp and scaled by the display density, so on a density-2.0 screen
            // 12 dp becomes 24 pixels of margin, radius and padding.
            cp.topMargin = (int) (12 * dp);
            card.setLayoutParams(cp);
            card.setRadius(12 * dp);
            card.setCardBackgroundColor(Color.parseColor("#112233"));

            TextView tv = new TextView(this);
            int pad = (int) (12 * dp);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(Color.parseColor("#E8F4FF"));
            tv.setText("🗓️ " + fmt.format(new Date(entry.optLong("time"))) + "\n" + entry.optString("text"));
            card.addView(tv);
            llEntries.addView(card);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
