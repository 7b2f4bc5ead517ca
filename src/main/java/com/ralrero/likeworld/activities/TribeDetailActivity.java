/*
 * Fills a fixed layout from string extras on the launching Intent. The name becomes the toolbar
 * title, region and country share one line, and eight sections each show a heading over their
 * value. extra reads each key from getIntent, and show pairs a TextView id with its heading and
 * key.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.R;

/**
 * TribeDetailActivity — every field of one tribe, as sent in the tribe_* extras by
 * TribalDescriptionActivity.
 */
public class TribeDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribe_detail);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(extra("tribe_name"));
        }
        ((TextView) findViewById(R.id.tv_region_country))
                .setText(extra("tribe_region") + " · " + extra("tribe_country"));
        // The keys must match the names the sender puts on the Intent. A missing extra comes back
        // null, and string concatenation prints it as "null".
        show(R.id.tv_population, "👥 Population", "tribe_population");
        show(R.id.tv_language,   "🗣️ Language", "tribe_language");
        show(R.id.tv_habitat,    "🏞️ Habitat", "tribe_habitat");
        show(R.id.tv_culture,    "🎭 Culture", "tribe_culture");
        show(R.id.tv_food,       "🍖 Food", "tribe_food");
        show(R.id.tv_religion,   "🙏 Religion & Beliefs", "tribe_religion");
        show(R.id.tv_challenges, "⚠️ Challenges", "tribe_challenges");
        show(R.id.tv_facts,      "✨ Interesting Facts", "tribe_facts");
    }

    /**
     * Example: show(R.id.tv_food, "🍖 Food", "tribe_food") with the extra "Fish" sets the text to
     * "🍖 Food\nFish", with the heading on the first line.
     */
    private void show(int viewId, String heading, String key) {
        ((TextView) findViewById(viewId)).setText(heading + "\n" + extra(key));
    }

    private String extra(String key) {
        return getIntent().getStringExtra(key);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves as Back and is reported as handled.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
