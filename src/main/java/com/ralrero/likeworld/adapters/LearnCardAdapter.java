/*
 * Binds LearnCard items to item_learn_card rows that are inflated directly, without a generated
 * binding class. Each bind looks up the emoji, title, subtitle and card views by ID and fills
 * them. It then sets the card background from a color string and sets a tap callback that receives
 * the card. The list is kept by reference from construction on.
 */
package com.ralrero.likeworld.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.models.LearnCard;

import java.util.List;

public class LearnCardAdapter extends RecyclerView.Adapter<LearnCardAdapter.VH> {

    public interface OnClick {
        void onClick(LearnCard card);
    }

    private final List<LearnCard> data;
    private final OnClick listener;

    public LearnCardAdapter(List<LearnCard> data, OnClick listener) {
        this.data     = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_learn_card, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() { return data.size(); }

    class VH extends RecyclerView.ViewHolder {

        VH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The four views are looked up on every bind and not cached in the holder, so each bind
         * searches the row's view tree again.
         */
        void bind(LearnCard card) {
            TextView tvEmoji = itemView.findViewById(R.id.tv_learn_emoji);
            TextView tvTitle = itemView.findViewById(R.id.tv_learn_title);
            TextView tvSubtitle = itemView.findViewById(R.id.tv_learn_subtitle);
            CardView cardView = itemView.findViewById(R.id.card_learn);

            tvEmoji.setText(card.emoji);
            tvTitle.setText(card.title);
            tvSubtitle.setText(card.subtitle);
            // bgColor must be text Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it
            // throws IllegalArgumentException.
            cardView.setCardBackgroundColor(Color.parseColor(card.bgColor));

            itemView.setOnClickListener(v -> listener.onClick(card));
        }
    }
}
