/*
 * Fills the home dashboard with weather, air quality, forecast, earthquake and eco-tip data for
 * the device's location. fetchLocation checks the fine-location permission and asks for it if
 * missing. Otherwise it passes the last known coordinates, or fixed fallback coordinates, to
 * HomeViewModel.load. onRequestPermissionsResult re-enters fetchLocation after a grant or loads
 * the fallback after a denial. The view model's LiveData then drives the bind methods, its loading
 * flag swaps a shimmer placeholder for the content, and pull-to-refresh repeats the whole location
 * step.
 */
package com.example.likeworld.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ralrero.likeworld.activities.EcoCalculatorActivity;
import com.ralrero.likeworld.activities.SurroundingsActivity;
import com.ralrero.likeworld.activities.TribalDescriptionActivity;
import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.example.likeworld.viewmodels.HomeViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.FragmentHomeBinding;

import java.util.List;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private HomeViewModel vm;
    private FusedLocationProviderClient fusedLocation;

    /**
     * This request code ties the permission dialog started in fetchLocation to its answer in
     * onRequestPermissionsResult.
     */
    private static final int LOC_REQ = 1001;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = new ViewModelProvider(this).get(HomeViewModel.class);
        // The location client has to exist before the first fetchLocation call below, which uses
        // it once permission is granted.
        fusedLocation = LocationServices.getFusedLocationProviderClient(requireActivity());

        observe();
        setupTrendingCards();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Each refresh repeats the permission check, so requestPermissions is called again if
            // access is still missing. The spinner is dismissed at once, and the shimmer reports
            // real progress.
            fetchLocation();
            binding.swipeRefresh.setRefreshing(false);
        });
        fetchLocation();
    }

    private void setupTrendingCards() {
        binding.cardSurroundings.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), SurroundingsActivity.class)));

        binding.cardEcoCalc.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), EcoCalculatorActivity.class)));

        binding.cardTribal.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), TribalDescriptionActivity.class)));

        binding.cardCampaigns.setOnClickListener(v ->
                Toast.makeText(requireContext(), "Campaigns \u2014 coming in Phase 2!", Toast.LENGTH_SHORT).show());
    }

    private void observe() {
        vm.weather.observe(getViewLifecycleOwner(), this::bindWeather);
        vm.airQuality.observe(getViewLifecycleOwner(), this::bindAqi);
        vm.forecast.observe(getViewLifecycleOwner(), this::bindForecast);
        vm.earthquakes.observe(getViewLifecycleOwner(), this::bindEarthquakes);
        vm.ecoTip.observe(getViewLifecycleOwner(), tip -> binding.tvEcoTip.setText(tip));

        // While loading, the shimmer placeholder replaces contentScroll and animates. When loading
        // ends, the animation stops and the content returns, so the two are never visible
        // together.
        vm.loading.observe(getViewLifecycleOwner(), loading -> {
            binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.contentScroll.setVisibility(loading ? View.GONE : View.VISIBLE);
            if (loading) binding.shimmerLayout.startShimmer();
            else binding.shimmerLayout.stopShimmer();
        });

        // Errors are only toasted; whatever data was bound before stays on screen.
        vm.error.observe(getViewLifecycleOwner(), err -> {
            if (err != null && !err.isEmpty())
                Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show();
        });
    }

    private void bindWeather(WeatherData w) {
        if (w == null) return;
        binding.tvCityName.setText(w.getCityName());
        binding.tvTemperature.setText(w.getTempFormatted());
        binding.tvWeatherDesc.setText(cap(w.getDescription()));
        binding.tvHumidityVal.setText(w.getHumidity() + "%");
        // String.format uses the default locale, so the decimal separator can be a comma, for
        // example "3,5 m/s".
        binding.tvWindVal.setText(String.format("%.1f m/s", w.getWindSpeed()));
        binding.tvFeelsLikeVal.setText(w.getFeelsLikeFormatted());
        binding.tvPressureVal.setText(w.getPressure() + " hPa");
        binding.tvVisibilityVal.setText("Visibility: " + w.getVisibilityKm());

        // isEmpty is called on the icon URL, so getIconUrl must not return null. An empty URL
        // shows the bundled ic_air drawable instead of a Glide load.
        if (!w.getIconUrl().isEmpty()) {
            Glide.with(this).load(w.getIconUrl()).into(binding.ivWeatherIcon);
        } else {
            binding.ivWeatherIcon.setImageResource(R.drawable.ic_air);
        }
    }

    private void bindAqi(AirQualityData aqi) {
        if (aqi == null) return;
        // The status colour resource is resolved once and shared by the status text and the
        // progress ring, so the two always match.
        int color = requireContext().getColor(aqi.getStatusColorRes());
        binding.tvAqiValue.setText(String.valueOf(aqi.getAqi()));
        binding.tvAqiStatus.setText(aqi.getStatus());
        binding.tvAqiStatus.setTextColor(color);
        binding.circularProgress.setProgressBarColor(color);
        binding.circularProgress.setProgress(aqi.getProgress());

        // Padded formatting for alignment
        binding.tvPm25.setText(String.format("PM2.5  %5.1f \u03bcg/m\u00b3", aqi.getPm25()));
        // %5.1f pads each value to five characters, so 7 becomes "  7.0" and 42.26 becomes "
        // 42.3". Values of 1000 or more exceed the width and push the unit to the right.
        binding.tvPm10.setText(String.format("PM10   %5.1f \u03bcg/m\u00b3", aqi.getPm10()));
        binding.tvNo2.setText(String.format("NO\u2082    %5.1f \u03bcg/m\u00b3", aqi.getNo2()));
        binding.tvO3.setText(String.format("O\u2083     %5.1f \u03bcg/m\u00b3", aqi.getO3()));
        binding.tvSo2.setText(String.format("SO\u2082    %5.1f \u03bcg/m\u00b3", aqi.getSo2()));
        binding.tvCo.setText(String.format("CO     %5.1f \u03bcg/m\u00b3", aqi.getCo()));
    }

    private void bindForecast(List<ForecastDay> days) {
        // A null or empty list returns early, leaving earlier rows and the card's visibility
        // untouched.
        if (days == null || days.isEmpty()) return;
        // The strip is cleared first so that repeated emissions do not stack duplicate day views.
        binding.forecastStrip.removeAllViews();
        binding.cardForecast.setVisibility(View.VISIBLE);

        for (ForecastDay day : days) {
            // attachToRoot is false, so layout params come from forecastStrip, but the view is
            // added only by addView after its texts are set.
            View item = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_forecast_day, binding.forecastStrip, false);

            ((TextView) item.findViewById(R.id.tv_day)).setText(day.getDayLabel());
            ((TextView) item.findViewById(R.id.tv_forecast_desc)).setText(day.getDescription());
            ((TextView) item.findViewById(R.id.tv_temp_max)).setText(String.format("%.0f\u00b0", day.getTempMax()));
            ((TextView) item.findViewById(R.id.tv_temp_min)).setText(String.format("%.0f\u00b0", day.getTempMin()));

            // Rain text is set only for positive precipitation, so dry days keep tv_rain's layout
            // text. The temperatures above use %.0f, so 23.6 shows as "24°".
            if (day.getPrecipitation() > 0) {
                ((TextView) item.findViewById(R.id.tv_rain)).setText(String.format("\ud83d\udca7%.1fmm", day.getPrecipitation()));
            }

            binding.forecastStrip.addView(item);
        }
    }

    private void bindEarthquakes(List<EarthquakeData> quakes) {
        if (quakes == null || quakes.isEmpty()) return;
        binding.earthquakeList.removeAllViews();
        binding.cardEarthquakes.setVisibility(View.VISIBLE);

        // With 8 quakes, the first five in list order are shown and the rest are dropped, whatever
        // their magnitude.
        int limit = Math.min(quakes.size(), 5); // Show max 5
        for (int i = 0; i < limit; i++) {
            EarthquakeData q = quakes.get(i);
            View row = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_earthquake_row, binding.earthquakeList, false);

            TextView tvMag = row.findViewById(R.id.tv_quake_mag);
            TextView tvPlace = row.findViewById(R.id.tv_quake_place);
            TextView tvSeverity = row.findViewById(R.id.tv_quake_severity);
            TextView tvDepth = row.findViewById(R.id.tv_quake_depth);
            TextView tvTsunami = row.findViewById(R.id.tv_quake_tsunami);

            tvMag.setText(q.getMagLabel());
            tvPlace.setText(q.getPlace());
            tvSeverity.setText(q.getSeverity());
            tvDepth.setText(String.format("Depth: %.1f km", q.getDepthKm()));
            tvTsunami.setVisibility(q.hasTsunamiWarning() ? View.VISIBLE : View.GONE);

            // Color by magnitude
            tvMag.setTextColor(getMagColor(q.getMagnitude()));

            binding.earthquakeList.addView(row);
        }
    }

    /**
     * Magnitudes are bucketed onto the AQI colour resources: below 3 good, below 4 moderate, below
     * 5 sensitive, below 6 unhealthy, and anything else hazardous. A 5.0 quake is therefore
     * unhealthy and 6.0 hazardous.
     */
    private int getMagColor(double mag) {
        if (mag < 3) return requireContext().getColor(R.color.aqi_good);
        if (mag < 4) return requireContext().getColor(R.color.aqi_moderate);
        if (mag < 5) return requireContext().getColor(R.color.aqi_sensitive);
        if (mag < 6) return requireContext().getColor(R.color.aqi_unhealthy);
        return requireContext().getColor(R.color.aqi_hazardous);
    }

    private void fetchLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The method returns without loading; loading resumes in onRequestPermissionsResult
            // once the user answers.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOC_REQ);
            return;
        }
        // getLastLocation can deliver null, for example when no recent fix is cached, and the else
        // branch handles that case.
        fusedLocation.getLastLocation().addOnSuccessListener(loc -> {
            if (loc != null) {
                vm.load(loc.getLatitude(), loc.getLongitude());
            } else {
                // Default: Prayagraj
                vm.load(25.4358, 81.8463);
                // The fix can arrive after the user has left the screen, when there is no context.
                if (getContext() != null)
                    Toast.makeText(getContext(), "Using default location (Prayagraj)", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the dialog is dismissed without an answer, so the length
        // check sends that case to the fallback as well.
        if (requestCode == LOC_REQ && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        } else {
            // Default to Prayagraj
            vm.load(25.4358, 81.8463);
        }
    }

    private String cap(String s) {
        // null and empty strings are returned as given. Only the first character changes, so
        // "light rain" becomes "Light rain".
        if (s == null || s.isEmpty()) return s;
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view, and it would otherwise
        // keep the destroyed views.
        binding = null;
    }
}
