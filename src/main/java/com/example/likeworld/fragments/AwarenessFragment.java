/*
 * Shows a filterable, infinitely scrolling list of articles from an AwarenessViewModel and opens a
 * tapped article in ArticleDetailActivity. onViewCreated builds the adapter and filter chips,
 * subscribes to the view model's LiveData, and then requests the first page. setupRecycler must
 * run before observe, because the articles observer writes into the adapter that setupRecycler
 * creates.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.activities.ArticleDetailActivity;
import com.ralrero.likeworld.adapters.ArticleAdapter;
import com.example.likeworld.viewmodels.AwarenessViewModel;
import com.google.android.material.chip.Chip;
import com.ralrero.likeworld.databinding.FragmentAwarenessBinding;

import java.util.ArrayList;

public class AwarenessFragment extends Fragment {

    private FragmentAwarenessBinding binding;
    private AwarenessViewModel vm;
    private ArticleAdapter adapter;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentAwarenessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment with ViewModelProvider(this), so the loaded
        // articles survive configuration changes.
        vm = new ViewModelProvider(this).get(AwarenessViewModel.class);

        setupRecycler();
        setupChips();
        observe();

        // The refresh spinner is cleared at once instead of when loading ends; ongoing progress
        // shows through progressBar instead.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            vm.loadArticles(true);
            binding.swipeRefresh.setRefreshing(false);
        });

        vm.loadArticles(true);
    }

    private void setupRecycler() {
        // The adapter starts empty and is filled by the articles observer. A click copies six
        // article fields into string-keyed extras for the detail screen.
        adapter = new ArticleAdapter(new ArrayList<>(), article -> {
            Intent i = new Intent(requireContext(), ArticleDetailActivity.class);
            i.putExtra("id",      article.getId());
            i.putExtra("title",   article.getTitle());
            i.putExtra("body",    article.getContent());
            i.putExtra("image",   article.getImageUrl());
            i.putExtra("source",  article.getSource());
            i.putExtra("date",    article.getPublishedAt());
            startActivity(i);
        });

        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        binding.rvArticles.setLayoutManager(llm);
        binding.rvArticles.setAdapter(adapter);

        // Infinite scroll listener
        binding.rvArticles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                // More articles are requested once the last visible row is within three of the
                // end. For example, with 20 items, showing position 17 calls loadMore. dy is not
                // checked, so every scroll event in that range, upward ones included, calls it
                // again.
                if (lm != null && lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    vm.loadMore();
                }
            }
        });
    }

    private void setupChips() {
        String[] labels = {"All", "Air", "Water", "Soil", "Ocean"};
        String[] keys   = {"all", "air", "water", "soil", "ocean"};

        for (int i = 0; i < labels.length; i++) {
            Chip chip = new Chip(requireContext());
            chip.setText(labels[i]);
            chip.setCheckable(true);
            // labels and keys are matched by index. Only the first chip starts checked, and a
            // click passes that chip's lowercase key to vm.filter.
            chip.setChecked(i == 0);
            final String key = keys[i];
            chip.setOnClickListener(v -> vm.filter(key));
            binding.chipGroup.addView(chip);
        }
    }

    private void observe() {
        vm.articles.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                adapter.setData(list);
                // An empty list shows the empty-state text. A null value leaves the list and the
                // text as they were.
                binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        vm.loading.observe(getViewLifecycleOwner(), loading ->
                binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));

        vm.error.observe(getViewLifecycleOwner(), err -> {
            // An error only reveals the empty-state text; a later non-empty article list hides it
            // again.
            if (err != null && !err.isEmpty()) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the fragment can outlive its view, and it would otherwise
        // keep the destroyed view hierarchy.
        binding = null;
    }
}
