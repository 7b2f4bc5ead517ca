/*
 * Hosts an article feed under a toolbar titled Eco News. The feed comes entirely from the layout,
 * so onCreate only sets that layout and configures the action bar.
 */
package com.ralrero.likeworld.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.R;

/**
 * Eco News: the article feed (com.example.likeworld.fragments.AwarenessFragment, named in the
 * layout) under a toolbar.
 */
public class EcoNewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eco_news);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Eco News");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home, which is handled like Back; other
        // items go to the superclass.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
