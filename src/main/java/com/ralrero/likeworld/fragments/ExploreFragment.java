/*
 * Lays out a fixed set of 21 entries in a two-column grid. Each entry pairs a label, an emoji, two
 * colour strings and an activity class. A tap starts that class with an explicit intent carrying
 * no extras. The list and adapter are rebuilt each time the view is created, and the grid then
 * fades in. The binding is held only while the view exists.
 */
package com.ralrero.likeworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrero.likeworld.activities.AirQualityPortalActivity;
import com.ralrero.likeworld.activities.AnimalMigrationActivity;
import com.ralrero.likeworld.activities.AnimalsEncyclopediaActivity;
import com.ralrero.likeworld.activities.CampaignsActivity;
import com.ralrero.likeworld.activities.ClimateTimelineActivity;
import com.ralrero.likeworld.activities.DisasterAlertsActivity;
import com.ralrero.likeworld.activities.EcoCalculatorActivity;
import com.ralrero.likeworld.activities.EcoChatbotActivity;
import com.ralrero.likeworld.activities.EcoGlossaryActivity;
import com.ralrero.likeworld.activities.EcoJournalActivity;
import com.ralrero.likeworld.activities.EcoNewsActivity;
import com.ralrero.likeworld.activities.EcoQuizActivity;
import com.ralrero.likeworld.activities.GlobalForestActivity;
import com.ralrero.likeworld.activities.GreenSpacesActivity;
import com.ralrero.likeworld.activities.RiverInfoActivity;
import com.ralrero.likeworld.activities.SeedsInfoActivity;
import com.ralrero.likeworld.activities.SoilQualityActivity;
import com.ralrero.likeworld.activities.SpeciesOfDayActivity;
import com.ralrero.likeworld.activities.TribalDescriptionActivity;
import com.ralrero.likeworld.activities.UvIndexActivity;
import com.ralrero.likeworld.activities.WaterQualityActivity;
import com.ralrero.likeworld.adapters.ExploreCategoryAdapter;
import com.ralrero.likeworld.databinding.FragmentExploreBinding;
import com.ralrero.likeworld.models.ExploreItem;

import java.util.Arrays;
import java.util.List;

/**
 * ExploreFragment.
 * Shows explore cards in a 2-column grid; each card opens its activity.
 */
public class ExploreFragment extends Fragment {

    /**
     * Valid only from onCreateView until onDestroyView clears it.
     */
    private FragmentExploreBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentExploreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arrays.asList gives a fixed-size list, so entries can be edited here but not added to or
        // removed from at runtime. List order is grid order, filled left to right and row by row:
        // Air Quality and Water Quality share the first row, and with 21 entries the last row
        // holds only Eco Glossary.
        List<ExploreItem> items = Arrays.asList(
            new ExploreItem("Air Quality",        "🌫️", "#0D3B60", "#1A7FC1", AirQualityPortalActivity.class),
            new ExploreItem("Water Quality",      "💧", "#0A3D4A", "#1AADCF", WaterQualityActivity.class),
            new ExploreItem("Soil Quality",       "🌱", "#2D1B0A", "#8B5E3C", SoilQualityActivity.class),
            new ExploreItem("Tribal Info",     "🏕️", "#2D1B0A", "#5C3D11", TribalDescriptionActivity.class),
            new ExploreItem("Eco Calculator",     "♻️", "#1A3320", "#2E6B3E", EcoCalculatorActivity.class),
            new ExploreItem("Campaigns",          "📣", "#1A0D2E", "#4A2080", CampaignsActivity.class),
            new ExploreItem("Global Forest",  "🌳", "#0A2210", "#1A6B30", GlobalForestActivity.class),
            new ExploreItem("Eco News",           "📰", "#0D2030", "#1A5080", EcoNewsActivity.class),
            new ExploreItem("Animal Migration",   "🦅", "#1A0A0A", "#6B2020", AnimalMigrationActivity.class),
            new ExploreItem("River Info",         "🏞️", "#061A30", "#0A4D6E", RiverInfoActivity.class),
            new ExploreItem("Seeds & Plants",         "🌾", "#1A2010", "#4A6B20", SeedsInfoActivity.class),
            new ExploreItem("Animals Encyclopedia", "🦁", "#1A1A0A", "#6B5A10", AnimalsEncyclopediaActivity.class),
            new ExploreItem("Eco AI Chatbot",         "🤖", "#0D1A2E", "#00B4FF", EcoChatbotActivity.class),
            new ExploreItem("Disaster Alerts",        "🚨", "#2E0A0A", "#CC3333", DisasterAlertsActivity.class),
            new ExploreItem("Climate Timeline",       "🌡️", "#1A0A00", "#FF6B35", ClimateTimelineActivity.class),
            new ExploreItem("Eco Quiz",               "❓", "#0A0A2E", "#7B68EE", EcoQuizActivity.class),
            new ExploreItem("Green Spaces Map",       "🌲", "#0A1A0A", "#2E7D32", GreenSpacesActivity.class),
            new ExploreItem("Species of the Day",     "🦏", "#1A0A1A", "#9C27B0", SpeciesOfDayActivity.class),
            new ExploreItem("Eco Journal",            "📔", "#0A1A1A", "#00897B", EcoJournalActivity.class),
            new ExploreItem("UV Index",               "☀️", "#1A1000", "#FF8F00", UvIndexActivity.class),
            new ExploreItem("Eco Glossary",           "📖", "#0A0A0A", "#607D8B", EcoGlossaryActivity.class)
        );

        // item.activityClass is used as the intent's explicit target, so each class listed above
        // must be declared in the manifest, or startActivity throws ActivityNotFoundException.
        ExploreCategoryAdapter adapter = new ExploreCategoryAdapter(items, item ->
            startActivity(new Intent(requireContext(), item.activityClass))
        );

        // The span count of 2 sets the number of columns; changing it reflows the same list with
        // no other change needed.
        binding.rvCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rvCategories.setAdapter(adapter);

        // Entrance animation
        binding.rvCategories.setAlpha(0f);
        // The alpha is set to 0 just above, so the grid starts invisible and fades to full opacity
        // over 350 ms. This runs on every view creation, including a return from the back stack.
        binding.rvCategories.animate().alpha(1f).setDuration(350).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view tree be collected while the fragment itself stays
        // alive.
        binding = null;
    }
}
