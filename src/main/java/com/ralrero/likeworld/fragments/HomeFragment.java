/*
 * Builds the home dashboard screen. On view creation it wires click handlers, observes
 * HomeViewModel's live data, and draws the local sunrise, sunset and day phase, which a timer
 * redraws each minute. It also asks for one device location, which feeds both the view model's
 * load call and the sun calculation through the shared userLat and userLon fields. A microphone
 * noise meter polls a MediaRecorder's peak amplitude every 250 ms and maps the decibel estimate to
 * a label and colour, while a chat drawer holding a WebView is added to the activity's content
 * frame and slid on and off screen. onDestroyView must undo the handlers, recorder, location
 * request and drawer before it clears the binding.
 */
package com.ralrero.likeworld.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.activities.AirQualityPortalActivity;
import com.ralrero.likeworld.activities.CampaignsActivity;
import com.ralrero.likeworld.activities.EcoCalculatorActivity;
import com.ralrero.likeworld.activities.EcoJournalActivity;
import com.ralrero.likeworld.activities.EcoQuizActivity;
import com.ralrero.likeworld.activities.SpeciesOfDayActivity;
import com.ralrero.likeworld.activities.SurroundingsActivity;
import com.ralrero.likeworld.activities.TribalDescriptionActivity;
import com.ralrero.likeworld.databinding.FragmentHomeBinding;
import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.utils.EcoReminderManager;
import com.ralrero.likeworld.utils.UserProfile;
import com.ralrero.likeworld.viewmodels.HomeViewModel;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Home dashboard:
 *
 * • Sunrise/sunset and day phase
 * • Noise meter (Hearing section)
 * • Did You Know facts
 * • Weather + AQI + Forecast + Earthquakes
 * • Quick actions + Trending cards
 * • Chatbot drawer
 */
public class HomeFragment extends Fragment {

    /**
     * Request codes that let onRequestPermissionsResult tell a location answer from a microphone
     * answer, so the two values must differ.
     */
    private static final int LOC_REQ = 1001;
    private static final int MIC_REQ = 1002;

    /**
     * Set in onCreateView and nulled in onDestroyView, so the timer and location callbacks, which
     * can run late, check it before touching views.
     */
    private FragmentHomeBinding binding;
    private HomeViewModel vm;
    private FusedLocationProviderClient fusedLocation;
    /**
     * Kept in a field so the one-shot callback can unregister itself and onDestroyView can cancel
     * a request that has not delivered yet.
     */
    private LocationCallback locationCallback;
    private MediaRecorder mediaRecorder;
    /**
     * True from the start of a recording until stopNoiseMeasurement runs. The button toggles on
     * it, and the amplitude poll stops re-posting once it turns false.
     */
    private boolean measuringNoise = false;
    /**
     * The noise and sun loops use separate main-thread handlers, so
     * removeCallbacksAndMessages(null) on one cancels only its own loop and the runnables may
     * update views directly.
     */
    private final Handler noiseHandler = new Handler(Looper.getMainLooper());
    private final Handler sunHandler = new Handler(Looper.getMainLooper());

    /**
     * Decides whether the next toggle slides the drawer in or out.
     */
    private boolean chatbotOpen = false;
    private View chatbotPanel;

    /**
     * Coordinates used for the first sun calculation and kept until a location fix overwrites
     * them. The minute timer always reads the latest pair.
     */
    private double userLat = 25.4358;
    private double userLon = 81.8463;

    /**
     * Pool for the Did You Know card. setupDidYouKnow indexes it by minute count or at random, so
     * any non-zero length works.
     */
    private static final String[] DID_YOU_KNOW = {
            "One hectare of healthy forest absorbs up to 6 tonnes of CO₂ per year — equivalent to taking 1.3 cars off the road permanently.",
            "A single mature tree produces enough oxygen for 2 people to breathe for an entire year.",
            "The ocean produces 50% of the oxygen we breathe — more than all the world's forests combined.",
            "Bees pollinate 75% of the world's flowering plants and 35% of global food crops.",
            "Soil contains more living organisms per teaspoon than there are humans on Earth.",
            "Coral reefs cover less than 1% of the ocean floor but support 25% of all marine species.",
            "The Amazon River carries approximately 20% of all fresh water that flows into the world's oceans.",
            "A plastic bottle takes 450 years to decompose — but never fully disappears, becoming microplastics.",
            "Wind energy is now the cheapest electricity source ever built in human history.",
            "India is home to 18% of the world's population but only 4% of its freshwater resources.",
            "70% of the oxygen you breathe right now came from phytoplankton — microscopic marine algae.",
            "The Himalayan glaciers are the source of water for 1.9 billion people across Asia.",
            "Lightning strikes Earth 100 times per second — each bolt fixes nitrogen that fertilises plants.",
            "Antarctica contains 70% of Earth's fresh water locked in ice — enough to raise seas 58 metres.",
            "One teaspoon of healthy soil contains more bacteria than there are people on Earth.",
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so its live data and last results survive a
        // recreation of the fragment's view.
        vm = new ViewModelProvider(this).get(HomeViewModel.class);
        fusedLocation = LocationServices.getFusedLocationProviderClient(requireActivity());
        // The drawer has to exist before setupTrendingCards wires the chatbot card, because
        // toggling it animates chatbotPanel.
        setupChatbotPanel();
        // observe must run after vm is assigned, and fetchLocation needs fusedLocation, which is
        // why these two lines come first.
        observe();
        setupTrendingCards();
        setupQuickActions();
        setupDidYouKnow();
        personaliseGreeting();
        setupNoiseMeter();
        // This first pass uses the default coordinates so the sun card is filled before any
        // location arrives. The timer then refreshes it every minute.
        updateSunriseTimes(userLat, userLon);
        startSunriseTimer();
        EcoReminderManager.scheduleAll(requireContext());
        // The pull spinner is hidden at once because fetchLocation only starts an asynchronous
        // request. The loading observer's shimmer covers the wait instead.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            fetchLocation();
            binding.swipeRefresh.setRefreshing(false);
        });
        fetchLocation();
    }

    // ══════════════════════════════════════════════════════════════
    // SUNRISE / SUNSET CALCULATION
    // ══════════════════════════════════════════════════════════════
    private void updateSunriseTimes(double lat, double lon) {
        // Both the minute timer and the location callback can fire after onDestroyView has cleared
        // the binding.
        if (binding == null) return;

        SunTimes times = calculateSunTimes(lat, lon);
        String sunrise = formatTime(times.sunriseH, times.sunriseM);
        // Golden hour here is one hour after sunrise and one hour before sunset. formatTime
        // carries the out-of-range minutes: for a sunset of 18:10, minute -50 borrows an hour and
        // gives 5:10 PM.
        String goldenStart = formatTime(times.sunriseH, times.sunriseM + 60);
        String goldenEnd = formatTime(times.sunsetH, times.sunsetM - 60);
        String sunset = formatTime(times.sunsetH, times.sunsetM);

        // The null checks let these views be absent from a layout without a crash.
        if (binding.tvSunriseTime != null) binding.tvSunriseTime.setText(sunrise);
        if (binding.tvGoldenAm != null) binding.tvGoldenAm.setText(goldenStart);
        if (binding.tvGoldenPm != null) binding.tvGoldenPm.setText(goldenEnd);
        if (binding.tvSunsetTime != null) binding.tvSunsetTime.setText(sunset);

        // Update day progress bar (sun position arc)
        Calendar cal = Calendar.getInstance();
        // Minutes since local midnight, on the same scale as sunriseMins and sunsetMins.
        int currentMins = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
        int sunriseMins = times.sunriseH * 60 + times.sunriseM;
        int sunsetMins = times.sunsetH * 60 + times.sunsetM;
        int dayLength = sunsetMins - sunriseMins;
        // Share of daylight already elapsed, clamped to 0..100. With sunrise 360, sunset 1080 and
        // now 720, it is 360*100/720 = 50. Before sunrise it reads 0 and after sunset 100, and a
        // non-positive day length gives 0 rather than dividing by zero.
        int sunProgress = (dayLength > 0) ?
                Math.max(0, Math.min(100, ((currentMins - sunriseMins) * 100 / dayLength))) : 0;

        if (binding.dayArcBar != null) binding.dayArcBar.setProgress(sunProgress);
        if (binding.tvSunPct != null) binding.tvSunPct.setText(sunProgress + "%");

        // Day phase label
        String phase;
        String phaseDesc;
        // Branches are tested in order, so each applies only if all earlier ones failed. The fixed
        // noon-to-14:00 window is checked before the sunset-based windows, so on a day whose
        // sunset minus 60 falls before 14:00, the noon label wins.
        if (currentMins < sunriseMins - 30) {
            phase = "Night 🌙";
            phaseDesc = "Before sunrise";
        } else if (currentMins < sunriseMins) {
            phase = "Blue Hour 💙";
            phaseDesc = "Pre-dawn light — perfect for photos";
        } else if (currentMins < sunriseMins + 60) {
            phase = "Golden Hour ✨";
            phaseDesc = "Best light of the day — shoot now!";
        } else if (currentMins < 12 * 60) {
            phase = "Morning ☀️";
            phaseDesc = "Good time for outdoor exercise";
        } else if (currentMins < 14 * 60) {
            phase = "Solar Noon 🌞";
            phaseDesc = "Peak UV — sun protection essential";
        } else if (currentMins < sunsetMins - 60) {
            phase = "Afternoon ⛅";
            phaseDesc = "UV declining, good outdoor time";
        } else if (currentMins < sunsetMins) {
            phase = "Golden Hour ✨";
            phaseDesc = "Evening golden light — enjoy it!";
        } else if (currentMins < sunsetMins + 30) {
            phase = "Blue Hour 💙";
            phaseDesc = "Post-sunset twilight";
        } else {
            phase = "Night 🌙";
            phaseDesc = "Rest and recharge";
        }
        if (binding.tvDayPhase != null) binding.tvDayPhase.setText(phase);
        if (binding.tvDayPhaseDesc != null) binding.tvDayPhaseDesc.setText(phaseDesc);
    }

    /**
     * Gives today's local sunrise and sunset as clock hours and minutes. It uses the
     * fractional-year series for equation of time and solar declination, then the hour angle at
     * which the sun's centre is on the horizon.
     */
    private SunTimes calculateSunTimes(double lat, double lon) {
        SunTimes t = new SunTimes();
        Calendar cal = Calendar.getInstance();
        // Day of year and zone offset are read for the current instant, so the result is for today
        // in the device's time zone.
        int doy = cal.get(Calendar.DAY_OF_YEAR);
        int tzOffset = cal.getTimeZone().getOffset(cal.getTimeInMillis()) / 60000; // minutes, daylight saving included

        // Fractional year
        double g = 2 * Math.PI * (doy - 1) / 365.0;
        // Equation of time (minutes)
        double eqTime = 229.18 * (
                0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                        - 0.014615 * Math.cos(2*g) - 0.04089 * Math.sin(2*g)
        );
        // Solar declination
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g)
                - 0.006758 * Math.cos(2*g) + 0.000907 * Math.sin(2*g)
                - 0.002697 * Math.cos(3*g) + 0.00148 * Math.sin(3*g);

        // The trig functions take radians. decl already comes out of its series in radians.
        double latRad = lat * Math.PI / 180.0;
        // Hour angle for a 90° zenith
        double ha = Math.acos(
                Math.cos(1.5707963) /
                        (Math.cos(latRad) * Math.cos(decl))
                        - Math.tan(latRad) * Math.tan(decl)
        ) * 180.0 / Math.PI;

        // 720 is noon in minutes, and each degree of longitude or hour angle is 4 minutes. With
        // lon 0, ha 90, eqTime 0 and tzOffset 0, sunrise is 720 - 360 = 360 (6:00) and sunset is
        // 1080 (18:00). An offset of +5:30 adds 330.
        double sunriseMins = 720 - 4 * (lon + ha) - eqTime + tzOffset;
        double sunsetMins  = 720 - 4 * (lon - ha) - eqTime + tzOffset;

        // Each hour is the truncated total divided by 60 and wrapped to 0..23, and each minute is
        // the truncated remainder. For lon 81.8463, ha 90, eqTime 0 and offset 330, sunrise is
        // 362.6, giving 6 and 2, and sunset is 1082.6, giving 18 and 2. A NaN total casts to 0.
        t.sunriseH = (int)(sunriseMins / 60) % 24;
        t.sunriseM = (int)(sunriseMins % 60);
        t.sunsetH  = (int)(sunsetMins / 60) % 24;
        t.sunsetM  = (int)(sunsetMins % 60);

        // Sanity clamp
        if (t.sunriseH < 4) { t.sunriseH = 6; }
        if (t.sunsetH < 16) { t.sunsetH = 18; }

        return t;
    }

    /**
     * First carries whole hours out of m and wraps h to a day, then borrows one hour if m is
     * negative. So 13:75 becomes 14:15, shown as 2:15 PM.
     */
    private String formatTime(int h, int m) {
        h = h + (m / 60); m = m % 60;
        h = h % 24;
        if (m < 0) { m += 60; h--; }
        String ampm = (h >= 12) ? "PM" : "AM";
        // Hours 0 and 12 both display as 12: midnight as 12 AM and noon as 12 PM.
        int h12 = h % 12; if (h12 == 0) h12 = 12;
        return String.format(Locale.US, "%d:%02d %s", h12, Math.abs(m), ampm);
    }

    /**
     * Holds calculateSunTimes' result as 24-hour local clock values.
     */
    private static class SunTimes {
        int sunriseH, sunriseM, sunsetH, sunsetM;
    }

    /**
     * The runnable re-posts itself every 60 s, so the phase, progress and times follow the clock.
     * The first run waits a minute because onViewCreated has already drawn once, and only
     * onDestroyView's removeCallbacksAndMessages ends the loop.
     */
    private void startSunriseTimer() {
        sunHandler.postDelayed(new Runnable() {
            @Override public void run() {
                if (binding != null) updateSunriseTimes(userLat, userLon);
                sunHandler.postDelayed(this, 60_000);
            }
        }, 60_000);
    }

    // ══════════════════════════════════════════════════════════════
    // NOISE METER
    // ══════════════════════════════════════════════════════════════
    private void setupNoiseMeter() {
        // If the layout has no button, no listener is set and the meter cannot be started.
        if (binding.btnNoiseMeasure == null) return;

        binding.btnNoiseMeasure.setOnClickListener(v -> {
            if (measuringNoise) {
                stopNoiseMeasurement();
            } else {
                requestMicAndStart();
            }
        });
    }

    /**
     * With RECORD_AUDIO already granted, measurement starts at once. Otherwise
     * onRequestPermissionsResult starts it when the answer for MIC_REQ is a grant.
     */
    private void requestMicAndStart() {
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startNoiseMeasurement();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, MIC_REQ);
        }
    }

    private void startNoiseMeasurement() {
        // The flag and button label are set before the recorder exists. The catch below restores
        // the flag if setup fails.
        measuringNoise = true;
        if (binding.btnNoiseMeasure != null)
            binding.btnNoiseMeasure.setText("⏹  Stop Measuring");

        try {
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start. A call out of order throws IllegalStateException, which the catch
            // handles. Audio goes to a file in the cache directory, while this code itself only
            // reads the peak amplitude.
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(requireContext().getCacheDir().getAbsolutePath() + "/noise_temp.3gp");
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | IllegalStateException e) {
            // The half-configured recorder is released, so a retry does not hold a second one.
            mediaRecorder.release();
            mediaRecorder = null;
            if (binding.tvNoiseStatus != null) binding.tvNoiseStatus.setText("Microphone unavailable");
            measuringNoise = false;
            return;
        }

        // Poll amplitude every 250ms
        noiseHandler.post(new Runnable() {
            @Override public void run() {
                // Returning without re-posting ends the loop once measuring stops or the view is
                // gone.
                if (!measuringNoise || binding == null) return;
                try {
                    int amp = (mediaRecorder != null) ? mediaRecorder.getMaxAmplitude() : 0;
                    // Convert amplitude to decibels
                    double db = amp > 0 ? 20 * Math.log10(amp) : 0;
                    updateNoiseUi(db);
                } catch (Exception ignored) {}
                noiseHandler.postDelayed(this, 250);
            }
        });
    }

    private void updateNoiseUi(double db) {
        if (binding == null) return;
        // dbInt, clamped to 0..120, picks the band and is the number shown. pct uses the raw value
        // capped at 100, so 63.4 dB shows 63 and fills 63% of the bar.
        int dbInt = (int) Math.max(0, Math.min(120, db));
        int pct = Math.min(100, (int)(db / 100.0 * 100));

        String label;
        String desc;
        String colorHex;

        // Bands go upward with exclusive upper bounds: 49 is Quiet, 50 is Normal Conversation, 84
        // is Loud and 85 is Harmful.
        if (dbInt < 30) { label = "Whisper Quiet 🤫"; desc = "Very peaceful — nearly silent"; colorHex = "#00E57B"; }
        else if (dbInt < 50) { label = "Quiet 🌿"; desc = "Library-level quiet — very healthy"; colorHex = "#4CAF50"; }
        else if (dbInt < 65) { label = "Normal Conversation 💬"; desc = "Comfortable level — no health risk"; colorHex = "#FFD700"; }
        else if (dbInt < 75) { label = "Busy Street 🏙️"; desc = "Elevated — limit long exposure"; colorHex = "#FFA500"; }
        else if (dbInt < 85) { label = "Loud Environment 🔊"; desc = "Approaching damage threshold"; colorHex = "#FF6B35"; }
        else if (dbInt < 100) { label = "Harmful ⚠️"; desc = "Above 85 dB — hearing damage risk"; colorHex = "#FF4444"; }
        else { label = "Dangerous! 🚨"; desc = "Immediate risk — move away now!"; colorHex = "#FF0000"; }

        if (binding.tvNoiseStatus != null) binding.tvNoiseStatus.setText(label);
        if (binding.tvNoiseDesc != null) binding.tvNoiseDesc.setText(desc);
        if (binding.tvNoiseDb != null) {
            binding.tvNoiseDb.setText(String.valueOf(dbInt));
            // parseColor throws on a string it cannot parse. The try keeps such a case from ending
            // the update after the text has been set.
            try { binding.tvNoiseDb.setTextColor(Color.parseColor(colorHex)); } catch (Exception ignored) {}
        }
        if (binding.noiseMeterBar != null) {
            binding.noiseMeterBar.setProgress(pct);
            try {
                binding.noiseMeterBar.setProgressTintList(
                        ColorStateList.valueOf(Color.parseColor(colorHex)));
            } catch (Exception ignored) {}
        }
    }

    private void stopNoiseMeasurement() {
        // The flag is cleared and pending polls are removed before the recorder is released, so no
        // poll reads a released recorder.
        measuringNoise = false;
        noiseHandler.removeCallbacksAndMessages(null);
        if (binding.btnNoiseMeasure != null)
            binding.btnNoiseMeasure.setText("🎙️  Start Measuring");

        if (mediaRecorder != null) {
            try {
                // stop() throws a RuntimeException when no audio was captured yet, for example
                // after a very quick second tap. The recorder is released either way.
                mediaRecorder.stop();
            } catch (Exception ignored) {}
            // Release frees the microphone. Nulling the field makes a later stop skip this block
            // and makes any stray poll read amplitude 0.
            mediaRecorder.release();
            mediaRecorder = null;
        }

        // onPause and onDestroyView also call this, and onDestroyView does so before nulling the
        // binding, so these writes still reach live views.
        if (binding.tvNoiseStatus != null)
            binding.tvNoiseStatus.setText("Measurement stopped");
        if (binding.tvNoiseDesc != null)
            binding.tvNoiseDesc.setText("Tap button to measure again");
    }

    // ══════════════════════════════════════════════════════════════
    // DID YOU KNOW FACTS
    // ══════════════════════════════════════════════════════════════
    private void setupDidYouKnow() {
        if (binding.tvDidYouKnow != null) {
            // Minutes since the epoch modulo the pool size, so the first fact changes from minute
            // to minute but stays the same within a minute. Minute 28,000,007 gives index 2 of 15.
            int minutes = (int)(System.currentTimeMillis() / 60000L);
            int idx = minutes % DID_YOU_KNOW.length;
            binding.tvDidYouKnow.setText(DID_YOU_KNOW[idx]);
        }

        // Tap to shuffle
        if (binding.cardDidYouKnow != null) {
            // A tap picks a uniformly random index, which can be the fact already shown. The text
            // is swapped while fully transparent and then faded in over 400 ms.
            binding.cardDidYouKnow.setOnClickListener(v -> {
                if (binding.tvDidYouKnow != null) {
                    Random r = new Random();
                    int idx = r.nextInt(DID_YOU_KNOW.length);
                    binding.tvDidYouKnow.setAlpha(0f);
                    binding.tvDidYouKnow.setText(DID_YOU_KNOW[idx]);
                    binding.tvDidYouKnow.animate().alpha(1f).setDuration(400).start();
                }
            });
        }
    }

    // ══════════════════════════════════════════════════════════════
    // TRENDING CARDS
    // ══════════════════════════════════════════════════════════════
    private void setupTrendingCards() {
        // These four cards are used without null checks, so every layout for this fragment must
        // contain them.
        binding.cardSurroundings.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), SurroundingsActivity.class)));

        binding.cardEcoCalc.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), EcoCalculatorActivity.class)));

        binding.cardTribal.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), TribalDescriptionActivity.class)));

        binding.cardCampaigns.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), CampaignsActivity.class)));

        if (binding.cardChatbot != null) {
            binding.cardChatbot.setOnClickListener(v -> toggleChatbot());
        }
    }

    // ══════════════════════════════════════════════════════════════
    // QUICK ACTIONS
    // ══════════════════════════════════════════════════════════════
    private void setupQuickActions() {
        // Each quick action opens one activity. A button missing from the layout is simply not
        // wired.
        if (binding.btnQuickAqi != null)
            binding.btnQuickAqi.setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), AirQualityPortalActivity.class)));

        if (binding.btnQuickQuiz != null)
            binding.btnQuickQuiz.setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), EcoQuizActivity.class)));

        if (binding.btnQuickJournal != null)
            binding.btnQuickJournal.setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), EcoJournalActivity.class)));

        if (binding.btnQuickSpecies != null)
            binding.btnQuickSpecies.setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), SpeciesOfDayActivity.class)));
    }

    private void personaliseGreeting() {
        // Runs after setupDidYouKnow, so a stored profile with a non-empty headline replaces the
        // starting fact. A tap on the card later brings back random facts. The headline must be
        // non-null for isEmpty.
        UserProfile profile = new UserProfile(requireContext());
        if (profile.hasProfile()) {
            String headline = profile.getLocalEnvHeadline();
            String challenge = profile.getPrimaryChallenge();
            if (binding.tvDidYouKnow != null && !headline.isEmpty()) {
                binding.tvDidYouKnow.setText(headline + "\n\nTop regional challenge: " + challenge);
            }
        }
    }

    private void setupChatbotPanel() {
        // The drawer starts gone and 2000 px to the right, so the first open slides in from off
        // screen. Inflating with a null parent lets addView give it default layout params.
        chatbotPanel = LayoutInflater.from(requireContext()).inflate(R.layout.layout_chatbot_drawer, null);
        chatbotPanel.setVisibility(View.GONE);
        chatbotPanel.setTranslationX(2000f);

        WebView wv = chatbotPanel.findViewById(R.id.chatbot_webview);
        if (wv != null) {
            // The page's send button, quick questions and request all run as script, so JavaScript
            // must be on. The page is built in memory by buildChatHtml rather than fetched.
            wv.getSettings().setJavaScriptEnabled(true);
            wv.getSettings().setDomStorageEnabled(true);
            wv.setWebChromeClient(new WebChromeClient());
            wv.loadDataWithBaseURL("https://eco.example",
                    buildChatHtml(), "text/html", "UTF-8", null);
        }

        // The drawer's own close button runs the same close path as the toggle, so chatbotOpen
        // stays in step.
        View btnClose = chatbotPanel.findViewById(R.id.btn_close_chat);
        if (btnClose != null) btnClose.setOnClickListener(v -> closeChatbot());

        if (getActivity() != null) {
            // Added to the activity's content frame, so it overlays the whole screen rather than
            // only this fragment's view. onDestroyView removes it from the same frame.
            FrameLayout root = getActivity().findViewById(android.R.id.content);
            if (root != null) root.addView(chatbotPanel);
        }
    }

    private void toggleChatbot() {
        if (chatbotOpen) closeChatbot(); else openChatbot();
    }

    private void openChatbot() {
        // The panel is made visible before it animates, so the slide is seen. It decelerates into
        // place over 320 ms.
        chatbotOpen = true;
        chatbotPanel.setVisibility(View.VISIBLE);
        chatbotPanel.animate().translationX(0f).setDuration(320)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    private void closeChatbot() {
        chatbotOpen = false;
        // Slides out to the screen width and only sets GONE when the animation ends, so the
        // slide-out stays visible. An open during the slide animates back from wherever the panel
        // is.
        float w = requireContext().getResources().getDisplayMetrics().widthPixels;
        chatbotPanel.animate().translationX(w).setDuration(280)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> chatbotPanel.setVisibility(View.GONE)).start();
    }

    /**
     * Returns a single self-contained page: styles, a message list with a greeting, four
     * quick-question buttons, an input field and a script. The script keeps every user and model
     * turn in hist and sends a fixed instruction turn plus the whole history with each request.
     * Text is escaped for &, < and > and newlines become line breaks before insertion, so it shows
     * literally. The send button stays disabled and a typing indicator shows until a reply, a
     * missing-candidate notice or a connection-error notice replaces it.
     */
    public static String buildChatHtml() {
        return "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width,initial-scale=1'>"
                + "<style>*{margin:0;padding:0;box-sizing:border-box;font-family:sans-serif}"
                + "body{background:#060D14;color:#E8F4FF;display:flex;flex-direction:column;height:100vh}"
                + "#messages{flex:1;overflow-y:auto;padding:12px;display:flex;flex-direction:column;gap:10px}"
                + ".msg{max-width:88%;padding:9px 13px;border-radius:14px;font-size:13px;line-height:1.5}"
                + ".msg.bot{background:#0D1B28;border:1px solid #1A2D3E;align-self:flex-start;border-radius:4px 14px 14px 14px}"
                + ".msg.user{background:#00E57B22;border:1px solid #00E57B44;align-self:flex-end;border-radius:14px 4px 14px 14px}"
                + ".dot{display:inline-block;width:7px;height:7px;border-radius:50%;background:#00E57B;margin:0 2px;animation:bounce 1.2s infinite}"
                + ".dot:nth-child(2){animation-delay:0.2s}.dot:nth-child(3){animation-delay:0.4s}"
                + "@keyframes bounce{0%,60%,100%{transform:translateY(0)}30%{transform:translateY(-6px)}}"
                + ".quick-row{display:flex;gap:6px;padding:8px 10px;overflow-x:auto}"
                + ".quick{background:#0D1B28;border:1px solid #1A2D3E;color:#00E57B;padding:5px 10px;border-radius:14px;font-size:11px;cursor:pointer;white-space:nowrap}"
                + "#input-area{background:#0D1B28;padding:8px;border-top:1px solid #1A2D3E;display:flex;gap:6px}"
                + "#inp{flex:1;background:#112233;border:1px solid #1A2D3E;color:#E8F4FF;padding:9px 12px;border-radius:18px;font-size:13px;outline:none}"
                + "#sendbtn{background:#00E57B;border:none;border-radius:50%;width:36px;height:36px;cursor:pointer;font-size:16px;flex-shrink:0}"
                + "#sendbtn:disabled{background:#1A3320;cursor:not-allowed}"
                + "</style></head><body>"
                + "<div id='messages'><div class='msg bot'>🌍 Hi! I'm your Eco AI. Ask me about air quality, climate, wildlife, or any environmental topic!</div></div>"
                + "<div class='quick-row'>"
                + "<button class='quick' onclick='q(\"What is PM2.5?\")'>PM2.5?</button>"
                + "<button class='quick' onclick='q(\"How to reduce carbon footprint?\")'>Carbon tips</button>"
                + "<button class='quick' onclick='q(\"Why save bees?\")'>Save bees</button>"
                + "<button class='quick' onclick='q(\"Best plants for air purification\")'>Air plants</button>"
                + "</div><div id='input-area'>"
                + "<input id='inp' type='text' placeholder='Ask about environment…'/>"
                + "<button id='sendbtn' onclick='send()'>↑</button>"
                + "</div>"
                + "<script>"
                + "var KEY='YOUR_GEMINI_API_KEY_HERE',hist=[];"
                + "var sys='You are an expert environmental AI for Likeworld by Example Studio. Be concise, factual, focused on environmental topics.';"
                + "document.getElementById('inp').addEventListener('keydown',function(e){if(e.key==='Enter')send();});"
                + "function q(t){document.getElementById('inp').value=t;send();}"
                + "function add(t,r){var d=document.createElement('div');d.className='msg '+r;d.innerHTML=t.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\\n/g,'<br>');document.getElementById('messages').appendChild(d);document.getElementById('messages').scrollTop=99999;return d;}"
                + "function showTyping(){var d=document.createElement('div');d.className='msg bot';d.id='typing';d.innerHTML='<span class=\"dot\"></span><span class=\"dot\"></span><span class=\"dot\"></span>';document.getElementById('messages').appendChild(d);document.getElementById('messages').scrollTop=99999;}"
                + "async function send(){var inp=document.getElementById('inp');var t=inp.value.trim();if(!t)return;inp.value='';var btn=document.getElementById('sendbtn');btn.disabled=true;add(t,'user');hist.push({role:'user',parts:[{text:t}]});showTyping();"
                + "try{var r=await fetch('https://generativelanguage.googleapis.com/v1beta/models/gemini-1.5-flash:generateContent?key='+KEY,{method:'POST',headers:{'Content-Type':'application/json'},"
                + "body:JSON.stringify({contents:[{role:'user',parts:[{text:sys}]},{role:'model',parts:[{text:'Understood.'}]},...hist],generationConfig:{maxOutputTokens:400,temperature:0.7}})});"
                + "var d=await r.json();document.getElementById('typing').remove();"
                + "if(d.candidates&&d.candidates[0]){var rep=d.candidates[0].content.parts[0].text;hist.push({role:'model',parts:[{text:rep}]});add(rep,'bot');}"
                + "else add('⚠️ Get your free Gemini key at aistudio.google.com','bot');}"
                + "catch(e){document.getElementById('typing').remove();add('⚠️ Connection error.','bot');}"
                + "btn.disabled=false;}"
                + "</script></body></html>";
    }

    // ══════════════════════════════════════════════════════════════
    // OBSERVERS
    // ══════════════════════════════════════════════════════════════
    private void observe() {
        // Bound to the view lifecycle, so observers detach at onDestroyView and the binding is set
        // whenever they fire. A newly attached observer also receives the latest stored value,
        // which redraws the cards after the view is recreated.
        vm.weather.observe(getViewLifecycleOwner(), this::bindWeather);
        vm.airQuality.observe(getViewLifecycleOwner(), this::bindAqi);
        vm.forecast.observe(getViewLifecycleOwner(), this::bindForecast);
        vm.earthquakes.observe(getViewLifecycleOwner(), this::bindEarthquakes);
        vm.ecoTip.observe(getViewLifecycleOwner(), tip -> binding.tvEcoTip.setText(tip));
        // Shows either the shimmer placeholder or the content, never both, and animates the
        // shimmer only while it is visible.
        vm.loading.observe(getViewLifecycleOwner(), loading -> {
            binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.contentScroll.setVisibility(loading ? View.GONE : View.VISIBLE);
            if (loading) binding.shimmerLayout.startShimmer();
            else binding.shimmerLayout.stopShimmer();
        });
        vm.error.observe(getViewLifecycleOwner(), err -> {
            // A null or empty error is skipped, so clearing the error produces no toast.
            if (err != null && !err.isEmpty())
                Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show();
        });
    }

    private void bindWeather(WeatherData w) {
        // A null update keeps the values already on screen.
        if (w == null) return;
        binding.tvCityName.setText(w.getCityName());
        binding.tvTemperature.setText(w.getTempFormatted());
        binding.tvWeatherDesc.setText(cap(w.getDescription()));
        binding.tvHumidityVal.setText(w.getHumidity() + "%");
        // Formatted in the default locale, so the decimal separator follows the device: 3.5 m/s
        // can read 3,5 m/s.
        binding.tvWindVal.setText(String.format("%.1f m/s", w.getWindSpeed()));
        binding.tvFeelsLikeVal.setText(w.getFeelsLikeFormatted());
        binding.tvPressureVal.setText(w.getPressure() + " hPa");
        binding.tvVisibilityVal.setText("Visibility: " + w.getVisibilityKm());
        // A non-empty icon URL is loaded by Glide, whose request follows this fragment's
        // lifecycle. Otherwise a bundled drawable is shown. getIconUrl must be non-null.
        if (!w.getIconUrl().isEmpty()) {
            Glide.with(this).load(w.getIconUrl()).into(binding.ivWeatherIcon);
        } else {
            binding.ivWeatherIcon.setImageResource(R.drawable.ic_air);
        }
    }

    private void bindAqi(AirQualityData aqi) {
        if (aqi == null) return;
        // The status colour resource is resolved once and used for both the label and the progress
        // ring.
        int color = requireContext().getColor(aqi.getStatusColorRes());
        binding.tvAqiValue.setText(String.valueOf(aqi.getAqi()));
        binding.tvAqiStatus.setText(aqi.getStatus());
        binding.tvAqiStatus.setTextColor(color);
        binding.circularProgress.setProgressBarColor(color);
        binding.circularProgress.setProgress(aqi.getProgress());
        // Each pollutant is padded to five characters with one decimal, so 12.345 prints as "
        // 12.3" and the columns line up.
        binding.tvPm25.setText(String.format("PM2.5  %5.1f μg/m³", aqi.getPm25()));
        binding.tvPm10.setText(String.format("PM10   %5.1f μg/m³", aqi.getPm10()));
        binding.tvNo2.setText(String.format("NO₂    %5.1f μg/m³", aqi.getNo2()));
        binding.tvO3.setText(String.format("O₃     %5.1f μg/m³", aqi.getO3()));
        binding.tvSo2.setText(String.format("SO₂    %5.1f μg/m³", aqi.getSo2()));
        binding.tvCo.setText(String.format("CO     %5.1f μg/m³", aqi.getCo()));
        // Passes the new index to EcoReminderManager.saveAqi on every non-null update.
        EcoReminderManager.saveAqi(requireContext(), aqi.getAqi());
    }

    private void bindForecast(List<ForecastDay> days) {
        // An empty or null list keeps the previous strip. Otherwise the strip is rebuilt from
        // scratch, so a refresh does not append duplicates.
        if (days == null || days.isEmpty()) return;
        binding.forecastStrip.removeAllViews();
        binding.cardForecast.setVisibility(View.VISIBLE);
        for (ForecastDay d : days) {
            // Inflating against the strip with attach false gives the row the strip's layout
            // params, and addView then attaches it once.
            View item = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_forecast_day, binding.forecastStrip, false);
            ((TextView) item.findViewById(R.id.tv_day)).setText(d.getDayLabel());
            ((TextView) item.findViewById(R.id.tv_forecast_desc)).setText(d.getDescription());
            ((TextView) item.findViewById(R.id.tv_temp_max)).setText(String.format("%.0f°", d.getTempMax()));
            ((TextView) item.findViewById(R.id.tv_temp_min)).setText(String.format("%.0f°", d.getTempMin()));
            // Rain text is set only for positive precipitation, so a dry day keeps whatever the
            // row layout shows by default. %.0f rounds half up, so 23.5 shows as 24°.
            if (d.getPrecipitation() > 0)
                ((TextView) item.findViewById(R.id.tv_rain)).setText(String.format("💧%.1fmm", d.getPrecipitation()));
            binding.forecastStrip.addView(item);
        }
    }

    private void bindEarthquakes(List<EarthquakeData> quakes) {
        // Like the forecast, an empty list keeps the old rows, and a new list replaces them with
        // at most the first five entries in list order.
        if (quakes == null || quakes.isEmpty()) return;
        binding.earthquakeList.removeAllViews();
        binding.cardEarthquakes.setVisibility(View.VISIBLE);
        int max = Math.min(quakes.size(), 5);
        for (int i = 0; i < max; i++) {
            EarthquakeData q = quakes.get(i);
            View item = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_earthquake_row, binding.earthquakeList, false);
            ((TextView) item.findViewById(R.id.tv_quake_mag)).setText(q.getMagLabel());
            ((TextView) item.findViewById(R.id.tv_quake_place)).setText(q.getPlace());
            ((TextView) item.findViewById(R.id.tv_quake_severity)).setText(q.getSeverity());
            ((TextView) item.findViewById(R.id.tv_quake_depth)).setText(String.format("Depth: %.1f km", q.getDepthKm()));
            // Visibility is set on every row, so the tsunami tag shows only for quakes that carry
            // a warning.
            item.findViewById(R.id.tv_quake_tsunami).setVisibility(q.hasTsunamiWarning() ? View.VISIBLE : View.GONE);
            ((TextView) item.findViewById(R.id.tv_quake_mag)).setTextColor(getMagColor(q.getMagnitude()));
            binding.earthquakeList.addView(item);
        }
    }

    private int getMagColor(double mag) {
        // Upper bounds are exclusive: 2.9 is good, 3.0 moderate, 5.9 unhealthy, and 6.0 and above
        // hazardous.
        if (mag < 3) return requireContext().getColor(R.color.aqi_good);
        if (mag < 4) return requireContext().getColor(R.color.aqi_moderate);
        if (mag < 5) return requireContext().getColor(R.color.aqi_sensitive);
        if (mag < 6) return requireContext().getColor(R.color.aqi_unhealthy);
        return requireContext().getColor(R.color.aqi_hazardous);
    }

    // ══════════════════════════════════════════════════════════════
    // LOCATION
    // ══════════════════════════════════════════════════════════════
    private void fetchLocation() {
        // Fine or approximate location will do. After a grant, onRequestPermissionsResult calls
        // this again.
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are asked for so the user can grant either. The method returns here
            // and waits for the answer.
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, LOC_REQ);
            return;
        }
        // High accuracy, with a 5 s interval, a 2 s minimum and at most one update. With no wait
        // for an accurate fix, the first location found is delivered.
        LocationRequest req = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
                .setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(2000).setMaxUpdates(1).build();
        locationCallback = new LocationCallback() {
            @Override public void onLocationResult(LocationResult r) {
                // Unregistering on the first result makes one fix lead to exactly one load.
                fusedLocation.removeLocationUpdates(locationCallback);
                if (!r.getLocations().isEmpty()) {
                    // The first location in the batch is used, and it is stored so the minute
                    // timer draws sun times for it.
                    Location loc = r.getLocations().get(0);
                    userLat = loc.getLatitude(); userLon = loc.getLongitude();
                    vm.load(userLat, userLon);
                    updateSunriseTimes(userLat, userLon);
                }
            }
        };
        // The callback runs on the main looper, so it can update views. If the request itself
        // fails, the last known location is used instead; a null one keeps the current coordinates
        // but still loads, so the screen gets data.
        fusedLocation.requestLocationUpdates(req, locationCallback, Looper.getMainLooper())
                .addOnFailureListener(e -> fusedLocation.getLastLocation().addOnSuccessListener(loc -> {
                    if (loc != null) { userLat = loc.getLatitude(); userLon = loc.getLongitude(); }
                    vm.load(userLat, userLon);
                    updateSunriseTimes(userLat, userLon);
                }));
    }

    @Override
    public void onRequestPermissionsResult(int req, @NonNull String[] perms, @NonNull int[] results) {
        // Results follow the order of the requested permissions. An empty array, as when a request
        // is interrupted, falls through to the denial branches.
        super.onRequestPermissionsResult(req, perms, results);
        // results[0] is the fine-location grant and results[1] the approximate one; either will do.
        if (req == LOC_REQ && results.length > 0 && (results[0] == PackageManager.PERMISSION_GRANTED
                || results.length > 1 && results[1] == PackageManager.PERMISSION_GRANTED)) {
            fetchLocation();
        } else if (req == MIC_REQ && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            startNoiseMeasurement();
        } else if (req == LOC_REQ) {
            // A location denial loads data for the same default coordinates userLat and userLon
            // start with, but does not redraw the sun card.
            vm.load(25.4358, 81.8463);
        } else if (req == MIC_REQ) {
            Toast.makeText(requireContext(), "Microphone permission needed to measure noise", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops recording when the fragment pauses, so the microphone is not held while it is in the
     * background.
     */
    @Override public void onPause() { super.onPause(); if (measuringNoise) stopNoiseMeasurement(); }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending runnables are removed first. stopNoiseMeasurement then runs while the binding is
        // still set, since it writes to views.
        noiseHandler.removeCallbacksAndMessages(null);
        sunHandler.removeCallbacksAndMessages(null);
        if (measuringNoise) stopNoiseMeasurement();
        // Cancels a location request that has not delivered yet, so its callback cannot call
        // vm.load after the view is gone.
        if (locationCallback != null) fusedLocation.removeLocationUpdates(locationCallback);
        // The drawer lives in the activity's frame, not in this view tree, so it has to be removed
        // by hand or it would stay on screen. A recreated view builds a new one in
        // setupChatbotPanel.
        if (chatbotPanel != null && getActivity() != null) {
            FrameLayout root = getActivity().findViewById(android.R.id.content);
            if (root != null) root.removeView(chatbotPanel);
        }
        // Cleared last, after every step above that still needs the views.
        binding = null;
    }

    private String cap(String s) {
        // Null or empty input comes back unchanged. Otherwise only the first character is
        // uppercased, so "light rain" becomes "Light rain".
        if (s == null || s.isEmpty()) return s;
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
