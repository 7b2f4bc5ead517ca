/*
 * Adapts a list of Article objects to RecyclerView rows. onCreateViewHolder inflates item_article
 * through its generated binding without attaching it, and onBindViewHolder passes the article at
 * the row's position to VH.bind. bind fills the texts and heart icon, loads the cover with Glide
 * and sets the click callback. The adapter keeps the list reference itself and reads it on every
 * count and bind, so it must never be null; setData swaps it and redraws.
 */
package com.ralrero.likeworld.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.databinding.ItemArticleBinding;
import com.ralrero.likeworld.models.Article;

import java.util.List;

/**
 * ArticleAdapter.java
 * RecyclerView adapter for articles.
 * Binds Article model → item_article.xml using ViewBinding.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.VH> {

    /**
     * Called with the bound row's Article when that row's root view is tapped.
     */
    public interface OnClick { void onClick(Article article); }

    /**
     * Not final so setData can replace it; later edits to the same list reach the screen only
     * after a notify call.
     */
    private List<Article> data;
    private final OnClick listener;

    public ArticleAdapter(List<Article> data, OnClick listener) {
        this.data     = data;
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemArticleBinding b = ItemArticleBinding.inflate(inflater, parent, false);
        return new VH(b);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        h.bind(data.get(pos));
    }

    @Override
    public int getItemCount() { return data.size(); }

    /**
     * There is no diffing: every visible row is rebound after the swap.
     */
    public void setData(List<Article> newData) {
        data = newData;
        notifyDataSetChanged();
    }

    // ─── ViewHolder ──────────────────────────────────────────────────────────

    class VH extends RecyclerView.ViewHolder {
        final ItemArticleBinding binding;

        VH(ItemArticleBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(Article article) {
            binding.tvTitle.setText(article.getTitle());
            binding.tvSummary.setText(article.getSummary());
            binding.tvSource.setText(article.getSource());
            binding.tvDate.setText(fmtDate(article.getPublishedAt()));
            // getCategory must return non-null here, or toUpperCase throws.
            binding.tvBadge.setText(article.getCategory().toUpperCase());

            // Heart icon
            binding.ivFav.setImageResource(
                    article.isFavorite()
                            ? R.drawable.ic_heart_filled
                            : R.drawable.ic_heart_outline);

            // Glide image load
            Glide.with(binding.getRoot().getContext())
                    .load(article.getImageUrl())
                    .placeholder(R.drawable.placeholder_article)
                    .error(R.drawable.placeholder_article)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.ivCover);

            // The listener is set again on each bind, so a recycled holder reports the article it
            // now shows.
            binding.getRoot().setOnClickListener(v -> listener.onClick(article));
        }

        /**
         * Reformats the first ten characters, read as YYYY-MM-DD; for example, month "03" parses
         * to 3 and gives "Mar", and the day keeps its leading zero. Null or text shorter than ten
         * characters gives an empty string.
         */
        private String fmtDate(String iso) {
            if (iso == null || iso.length() < 10) return "";
            try {
                String[] parts = iso.substring(0, 10).split("-");
                String[] months = {"","Jan","Feb","Mar","Apr","May","Jun",
                        "Jul","Aug","Sep","Oct","Nov","Dec"};
                // A non-numeric month or one above 12, or fewer than three parts, ends in the
                // catch, which returns the first ten characters unchanged.
                return months[Integer.parseInt(parts[1])] + " " + parts[2] + ", " + parts[0];
            } catch (Exception e) { return iso.substring(0, 10); }
        }
    }
}
