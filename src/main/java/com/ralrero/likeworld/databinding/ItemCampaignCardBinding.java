/*
 * Binds the item_campaign_card layout, whose CardView root is also exposed as cardCampaign, and
 * its four text views, so a campaign row can be filled without lookups. inflate inflates the
 * layout, may attach it, and passes the root to bind. bind takes the root directly, then searches
 * below it for each text view in ASCII order of their names, and throws on the first one missing.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrero.likeworld.R;

public final class ItemCampaignCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCampaign;

  @NonNull
  public final TextView tvCampaignEmoji;

  @NonNull
  public final TextView tvCampaignStat;

  @NonNull
  public final TextView tvCampaignSubtitle;

  @NonNull
  public final TextView tvCampaignTitle;

  private ItemCampaignCardBinding(@NonNull CardView rootView, @NonNull CardView cardCampaign,
      @NonNull TextView tvCampaignEmoji, @NonNull TextView tvCampaignStat,
      @NonNull TextView tvCampaignSubtitle, @NonNull TextView tvCampaignTitle) {
    this.rootView = rootView;
    this.cardCampaign = cardCampaign;
    this.tvCampaignEmoji = tvCampaignEmoji;
    this.tvCampaignStat = tvCampaignStat;
    this.tvCampaignSubtitle = tvCampaignSubtitle;
    this.tvCampaignTitle = tvCampaignTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_campaign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardCampaign is the root itself and needs no lookup, so it can never be reported as
      // missing. A root that is not a CardView fails this cast before any child is searched.
      CardView cardCampaign = (CardView) rootView;

      // From here on, only descendants of the root are searched. If tv_campaign_emoji and
      // tv_campaign_title are both missing, only the emoji id is reported.
      id = R.id.tv_campaign_emoji;
      TextView tvCampaignEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignEmoji == null) {
        break missingId;
      }

      id = R.id.tv_campaign_stat;
      TextView tvCampaignStat = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStat == null) {
        break missingId;
      }

      id = R.id.tv_campaign_subtitle;
      TextView tvCampaignSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_campaign_title;
      TextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      // rootView and cardCampaign hold the same object, so getRoot and cardCampaign return the
      // same card.
      return new ItemCampaignCardBinding((CardView) rootView, cardCampaign, tvCampaignEmoji,
          tvCampaignStat, tvCampaignSubtitle, tvCampaignTitle);
    }
    // Reached only after a break. The stored id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
