/*
 * Shows EcoCategory cards in a RecyclerView. Each bind sets the texts and icon and builds a
 * rounded gradient from the top-left to the bottom-right out of the category's two colors. It then
 * runs an entrance animation that is delayed by adapter position, and sets a click callback. The
 * list is fixed at construction and is read by reference on every count and bind.
 */
package com.ralrero.likeworld.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.databinding.ItemCategoryBinding;
import com.ralrero.likeworld.models.EcoCategory;

import java.util.List;

/**
 * CategoryAdapter.java
 * RecyclerView adapter for the category cards.
 * Uses ViewBinding — no findViewById in constructor.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.VH> {

    public interface OnClick {
        void onClick(EcoCategory category);
    }

    /**
     * Never replaced, so changes to this list need a notify call before rows update.
     */
    private final List<EcoCategory> data;
    private final OnClick listener;

    public CategoryAdapter(List<EcoCategory> data, OnClick listener) {
        this.data     = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCategoryBinding b   = ItemCategoryBinding.inflate(inflater, parent, false);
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
        final ItemCategoryBinding b;

        VH(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }

        void bind(EcoCategory cat) {
            b.tvTitle.setText(cat.getTitle());
            b.tvSubtitle.setText(cat.getSubtitle());
            b.tvStat.setText(cat.getStat());
            b.tvStatLabel.setText(cat.getStatLabel());
            b.ivIcon.setImageResource(cat.getIconResId());

            // Gradient background
            GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{ cat.getColorStart(), cat.getColorEnd() }
            );
            // Converts the 20 dp corner radius to pixels; at density 2.0 the radius becomes 40 px.
            float dp = b.getRoot().getContext().getResources().getDisplayMetrics().density;
            gd.setCornerRadius(20 * dp);
            b.cardCategory.setBackground(gd);

            // Staggered fade-in animation
            b.cardCategory.setAlpha(0f);
            // The scaled-down state is reset on every bind, so recycled cards replay the entrance
            // and don't keep the final state from their last run.
            b.cardCategory.setScaleX(0.88f);
            b.cardCategory.setScaleY(0.88f);
            // Each card starts 70 ms later per position: position 0 starts at once and position 4
            // after 280 ms, and each runs for 280 ms.
            b.cardCategory.animate()
                .alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(280)
                .setStartDelay(getAdapterPosition() * 70L)
                .start();

            // The lambda captures this bind's category, so taps on a recycled card report the
            // current item.
            b.cardCategory.setOnClickListener(v -> listener.onClick(cat));
        }
    }
}
