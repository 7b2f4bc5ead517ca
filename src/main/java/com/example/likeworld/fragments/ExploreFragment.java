/*
 * Builds a fixed two-column grid of twelve category tiles and starts the matching activity when a
 * tile is tapped. Each tile pairs a label, an escaped symbol string and two colour strings with an
 * activity class. The list is rebuilt each time the view is created, handed to
 * ExploreCategoryAdapter with a click callback, and the grid then fades in. No view model or saved
 * state is involved, so nothing here outlives the view.
 */
package com.example.likeworld.fragments;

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
import com.ralrero.likeworld.activities.EcoCalculatorActivity;
import com.ralrero.likeworld.activities.EcoNewsActivity;
import com.ralrero.likeworld.activities.GlobalForestActivity;
import com.ralrero.likeworld.activities.RiverInfoActivity;
import com.ralrero.likeworld.activities.SeedsInfoActivity;
import com.ralrero.likeworld.activities.SoilQualityActivity;
import com.ralrero.likeworld.activities.TribalDescriptionActivity;
import com.ralrero.likeworld.activities.WaterQualityActivity;
import com.ralrero.likeworld.adapters.ExploreCategoryAdapter;
import com.ralrero.likeworld.models.ExploreItem;
import com.ralrero.likeworld.databinding.FragmentExploreBinding;

import java.util.Arrays;
import java.util.List;

public class ExploreFragment extends Fragment {

    private FragmentExploreBinding binding;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentExploreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing tiles
        // through it throws. Order here is grid order, filled left to right row by row, so twelve
        // items make six rows of two.
        List<ExploreItem> items = Arrays.asList(
                new ExploreItem("Air Quality",        "\ud83c\udf2b\ufe0f", "#0D3B60", "#1A7FC1", AirQualityPortalActivity.class),
                new ExploreItem("Water Quality",      "\ud83d\udca7", "#0A3D4A", "#1AADCF", WaterQualityActivity.class),
                new ExploreItem("Soil Quality",       "\ud83c\udf31", "#2D1B0A", "#8B5E3C", SoilQualityActivity.class),
                new ExploreItem("Tribal Info",        "\ud83c\udfd5\ufe0f", "#2D1B0A", "#5C3D11", TribalDescriptionActivity.class),
                new ExploreItem("Eco Calculator",     "\u267b\ufe0f", "#1A3320", "#2E6B3E", EcoCalculatorActivity.class),
                new ExploreItem("Campaigns",          "\ud83d\udce3", "#1A0D2E", "#4A2080", CampaignsActivity.class),
                new ExploreItem("Global Forest Data", "\ud83c\udf33", "#0A2210", "#1A6B30", GlobalForestActivity.class),
                new ExploreItem("Eco News",           "\ud83d\udcf0", "#0D2030", "#1A5080", EcoNewsActivity.class),
                new ExploreItem("Animal Migration",   "\ud83e\udd85", "#1A0A0A", "#6B2020", AnimalMigrationActivity.class),
                new ExploreItem("River Info",         "\ud83c\udfde\ufe0f", "#061A30", "#0A4D6E", RiverInfoActivity.class),
                new ExploreItem("Seeds & Plants",     "\ud83c\udf3e", "#1A2010", "#4A6B20", SeedsInfoActivity.class),
                new ExploreItem("Animals Encyclopedia","\ud83e\udd81","#1A1A0A", "#6B5A10", AnimalsEncyclopediaActivity.class)
        );

        // The tap launches item.activityClass with no extras, so each target screen is started
        // without any data from its tile.
        ExploreCategoryAdapter adapter = new ExploreCategoryAdapter(items, item -> {
            Intent intent = new Intent(requireContext(), item.activityClass);
            startActivity(intent);
        });

        // The span count of 2 sets the number of columns; changing it reflows the twelve tiles,
        // for example into four rows of three.
        binding.rvCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rvCategories.setAdapter(adapter);

        // Fade in the grid
        binding.rvCategories.setAlpha(0f);
        // The zero alpha set just above keeps the grid from showing at full opacity before the
        // fade. The 350 ms fade-in then runs every time the view is recreated, including on return
        // from the back stack.
        binding.rvCategories.animate().alpha(1f).setDuration(350).start();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view, and the binding would
        // otherwise keep the destroyed views reachable.
        binding = null;
    }
}
