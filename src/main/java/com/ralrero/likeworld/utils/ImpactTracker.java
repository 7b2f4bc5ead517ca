/*
 * Counts user actions and a CO₂ total in one SharedPreferences file, and derives a level, the
 * progress within that level and a tree equivalent from them. Each track method bumps its own
 * value and then records today as an active day, so any tracked action also counts toward days
 * active. Getters read straight from the preferences, so separate ImpactTracker instances see the
 * same values.
 */
package com.ralrero.likeworld.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ImpactTracker — Tracks user engagement and environmental impact.
 * Uses SharedPreferences.
 */
public class ImpactTracker {

    private static final String PREF_NAME      = "likeworld_impact";
    private static final String KEY_ARTICLES   = "articles_read";
    private static final String KEY_QUIZZES    = "quizzes_taken";
    private static final String KEY_JOURNAL    = "journal_entries";
    private static final String KEY_CAMPAIGNS  = "campaigns_liked";
    private static final String KEY_CO2_OFFSET = "co2_offset_kg";
    private static final String KEY_SPECIES    = "species_viewed";
    private static final String KEY_LEARN_TOPICS = "learn_topics_read";
    private static final String KEY_DAYS_ACTIVE  = "days_active";
    private static final String KEY_QUIZ_SCORE_TOT = "quiz_score_total";
    private static final String KEY_QUIZ_MAX_TOT   = "quiz_max_total";

    private final SharedPreferences prefs;

    /**
     * Opens the file through the application context, so only the preferences handle is kept, not
     * the context passed in.
     */
    public ImpactTracker(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // ── Track events ──────────────────────────────────────────

    public void trackArticleRead() {
        increment(KEY_ARTICLES);
        trackActiveDay();
    }

    public void trackQuizCompleted(int score, int maxScore) {
        increment(KEY_QUIZZES);
        // Running sums across all quizzes: each call adds its score and maximum, so 7/10 and then
        // 9/10 store 16 and 20.
        prefs.edit()
                .putInt(KEY_QUIZ_SCORE_TOT, prefs.getInt(KEY_QUIZ_SCORE_TOT, 0) + score)
                .putInt(KEY_QUIZ_MAX_TOT, prefs.getInt(KEY_QUIZ_MAX_TOT, 0) + maxScore)
                .apply();
        trackActiveDay();
    }

    public void trackJournalEntry() {
        increment(KEY_JOURNAL);
        trackActiveDay();
    }

    public void trackCampaignLiked() {
        increment(KEY_CAMPAIGNS);
        trackActiveDay();
    }

    public void trackCo2Offset(double kg) {
        float prev = prefs.getFloat(KEY_CO2_OFFSET, 0f);
        prefs.edit().putFloat(KEY_CO2_OFFSET, prev + (float) kg).apply();
        trackActiveDay();
    }

    public void trackSpeciesViewed() {
        increment(KEY_SPECIES);
        trackActiveDay();
    }

    public void trackLearnTopicRead() {
        increment(KEY_LEARN_TOPICS);
        trackActiveDay();
    }

    // ── Getters ───────────────────────────────────────────────

    public int   getArticlesRead()   { return prefs.getInt(KEY_ARTICLES, 0); }
    public int   getQuizzesTaken()   { return prefs.getInt(KEY_QUIZZES, 0); }
    public int   getJournalEntries() { return prefs.getInt(KEY_JOURNAL, 0); }
    public int   getCampaignsLiked() { return prefs.getInt(KEY_CAMPAIGNS, 0); }
    public float getCo2OffsetKg()    { return prefs.getFloat(KEY_CO2_OFFSET, 0f); }
    public int   getSpeciesViewed()  { return prefs.getInt(KEY_SPECIES, 0); }
    public int   getLearnTopicsRead(){ return prefs.getInt(KEY_LEARN_TOPICS, 0); }
    public int   getDaysActive()     { return prefs.getInt(KEY_DAYS_ACTIVE, 0); }
    public int   getQuizScoreTotal() { return prefs.getInt(KEY_QUIZ_SCORE_TOT, 0); }
    public int   getQuizMaxTotal()   { return prefs.getInt(KEY_QUIZ_MAX_TOT, 0); }

    /**
     * Sum of the six counters. Campaign likes count, but the CO₂ offset and days active do not.
     */
    public int getTotalActions() {
        return getArticlesRead() + getQuizzesTaken() + getJournalEntries()
             + getCampaignsLiked() + getSpeciesViewed() + getLearnTopicsRead();
    }

    /**
     * Returns the eco level name for the total number of actions.
     */
    public String getEcoLevel() {
        int actions = getTotalActions();
        if (actions == 0)    return "Eco Seed 🌱";
        if (actions < 5)     return "Eco Sprout 🌿";
        if (actions < 15)    return "Eco Explorer 🌍";
        if (actions < 30)    return "Eco Advocate 🌊";
        if (actions < 60)    return "Eco Guardian 🦁";
        if (actions < 100)   return "Eco Champion 🏆";
        return "Eco Legend 🌟";
    }

    /**
     * Progress (0–100) within the current level toward the next level.
     */
    public int getLevelProgress() {
        // Uses the same thresholds as getEcoLevel, with each band's width as the divisor and
        // integer division. 4 actions give 80. 20 actions are 5 into the 15-wide band, so 5 × 100
        // / 15 = 33. 100 or more stays at 100.
        int actions = getTotalActions();
        if (actions == 0) return 0;
        if (actions < 5)   return actions * 100 / 5;
        if (actions < 15)  return (actions - 5)  * 100 / 10;
        if (actions < 30)  return (actions - 15) * 100 / 15;
        if (actions < 60)  return (actions - 30) * 100 / 30;
        if (actions < 100) return (actions - 60) * 100 / 40;
        return 100;
    }

    /**
     * Approximate eco-trees equivalent based on CO₂ offset.
     * 1 mature tree absorbs ~21.77 kg CO₂/year.
     */
    public float getTreesEquivalent() {
        // For example, 43.54 kg gives 2.0 trees and 0 kg gives 0.
        return getCo2OffsetKg() / 21.77f;
    }

    // ── Private helpers ───────────────────────────────────────

    private void increment(String key) {
        // Reads the value (default 0), adds one and writes it back with apply. The in-memory value
        // changes at once, while the write to disk happens in the background.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    private void trackActiveDay() {
        // Locale.US keeps the eight-digit day stamp in ASCII digits. Seen stamps are kept as one
        // comma-joined string that grows by one entry per new day. days_active rises only when
        // today's stamp is absent, so several actions on one day count once, and the result counts
        // distinct days, not consecutive ones.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String stored = prefs.getString("active_days_set", "");
        if (!stored.contains(today)) {
            String updated = stored + "," + today;
            prefs.edit()
                    .putString("active_days_set", updated)
                    .putInt(KEY_DAYS_ACTIVE, prefs.getInt(KEY_DAYS_ACTIVE, 0) + 1)
                    .apply();
        }
    }
}
