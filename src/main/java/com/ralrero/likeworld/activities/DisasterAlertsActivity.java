package com.ralrero.likeworld.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.ItemEarthquakeRowBinding;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.repository.EnvironmentRepository;

import java.util.List;
import java.util.Locale;

/**
 * DisasterAlertsActivity — the latest earthquakes from the USGS feed, one row each.
 */
public class DisasterAlertsActivity extends AppCompatActivity {

    private static final double MIN_MAGNITUDE = 2.5;
    private static final int LIMIT = 20;

    private final MutableLiveData<List<EarthquakeData>> quakes = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disaster_alerts);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Disaster Alerts");
        }
        quakes.observe(this, this::showQuakes);
        error.observe(this, msg -> {
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
            TextView tvEmpty = findViewById(R.id.tv_empty);
            tvEmpty.setText("⚠️ " + msg);
            tvEmpty.setVisibility(View.VISIBLE);
        });
        EnvironmentRepository.get().fetchEarthquakes(MIN_MAGNITUDE, LIMIT, quakes, error);
    }

    private void showQuakes(List<EarthquakeData> list) {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        LinearLayout container = findViewById(R.id.earthquake_list);
        container.removeAllViews();
        TextView tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("No recent earthquakes");
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        for (EarthquakeData q : list) {
            ItemEarthquakeRowBinding row = ItemEarthquakeRowBinding.inflate(getLayoutInflater(), container, true);
            row.tvQuakeMag.setText(q.getMagLabel());
            row.tvQuakePlace.setText(q.getPlace());
            row.tvQuakeSeverity.setText(q.getSeverity());
            row.tvQuakeDepth.setText(String.format(Locale.US, "Depth: %.1f km", q.getDepthKm()));
            row.tvQuakeTsunami.setVisibility(q.hasTsunamiWarning() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
