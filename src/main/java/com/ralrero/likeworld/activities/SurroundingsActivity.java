/*
 * Sets up a toolbar with an up arrow and wires three cards, each starting its own activity for
 * air, soil or water. Those screens open on top of this one, so it stays underneath and Back
 * returns to it.
 */
package com.ralrero.likeworld.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrero.likeworld.databinding.ActivitySurroundingsBinding;

/**
 * SurroundingsActivity — three cards, one each for the air, soil and water around you, that open
 * the matching information screen.
 */
public class SurroundingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySurroundingsBinding binding = ActivitySurroundingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The guard skips the title and the up arrow when no action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Surroundings");
        }
        binding.cardAirQuality.setOnClickListener(v ->
                startActivity(new Intent(this, AirQualityPortalActivity.class)));
        binding.cardSoilQuality.setOnClickListener(v ->
                startActivity(new Intent(this, SoilQualityActivity.class)));
        binding.cardWaterQuality.setOnClickListener(v ->
                startActivity(new Intent(this, WaterQualityActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home. Treating it as Back returns to the
        // previous screen, and returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
