/*
 * Shows ExploreItem cards in a RecyclerView. Each bind sets the emoji and title and builds a
 * rounded gradient from the top-left to the bottom-right out of two hex color strings. It then
 * plays a fade-and-scale entrance delayed by adapter position and sets a click callback.
 * Color.parseColor throws IllegalArgumentException on a string it can't parse, so colorStart and
 * colorEnd must be valid color text. The list is fixed at construction and read by reference.
 */
package com.ralrero.likeworld.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.databinding.ItemExploreCategoryBinding;
import com.ralrero.likeworld.models.ExploreItem;

import java.util.List;

/**
 * ExploreCategoryAdapter.java
 * Adapter for the explore cards.
 * Uses ViewBinding — no findViewById in the constructor.
 */
public class ExploreCategoryAdapter
        extends RecyclerView.Adapter<ExploreCategoryAdapter.VH> {

    public interface OnClick {
        void onClick(ExploreItem item);
    }

    /**
     * Never replaced; changes to this list need a notify call before rows update.
     */
    private final List<ExploreItem> data;
    private final OnClick listener;

    public ExploreCategoryAdapter(List<ExploreItem> data, OnClick listener) {
        this.data     = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemExploreCategoryBinding b =
                ItemExploreCategoryBinding.inflate(inflater, parent, false);
        return new VH(b);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() { return data.size(); }

    // ─── ViewHolder ──────────────────────────────────────────────────────────

    class VH extends RecyclerView.ViewHolder {
        final ItemExploreCategoryBinding b;

        VH(ItemExploreCategoryBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }

        void bind(ExploreItem item) {
            // Reads the item's public fields directly rather than through getters.
            b.tvEmoji.setText(item.emoji);
            b.tvTitle.setText(item.title);

            // Gradient from the two hex color strings
            GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                    Color.parseColor(item.colorStart),
                    Color.parseColor(item.colorEnd)
                }
            );
            // Pixel density turns the 20 dp radius into pixels, for example 60 px at density 3.0.
            float dp = b.getRoot().getContext().getResources()
                    .getDisplayMetrics().density;
            gd.setCornerRadius(20 * dp);
            b.cardExplore.setBackground(gd);

            // Staggered entrance animation (50ms × index)
            b.cardExplore.setAlpha(0f);
            // Resetting to the start state on each bind lets recycled cards replay the entrance.
            b.cardExplore.setScaleX(0.88f);
            b.cardExplore.setScaleY(0.88f);
            // The delay is 50 ms per position, so position 3 waits 150 ms, then each card animates
            // for 260 ms.
            b.cardExplore.animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(260)
                .setStartDelay(getAdapterPosition() * 50L)
                .start();

            // Captures this bind's item so a recycled card reports what it currently shows.
            b.cardExplore.setOnClickListener(v -> listener.onClick(item));
        }
    }
}
