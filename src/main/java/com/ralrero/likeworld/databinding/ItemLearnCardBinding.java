/*
 * Binds the item_learn_card layout: a CardView with emoji, subtitle and title text views. The
 * constructor is private, so instances come only from inflate or bind. bind checks that every
 * child exists before building the instance, so all public fields are non-null afterwards.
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

public final class ItemLearnCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final CardView cardLearn;

  @NonNull
  public final TextView tvLearnEmoji;

  @NonNull
  public final TextView tvLearnSubtitle;

  @NonNull
  public final TextView tvLearnTitle;

  private ItemLearnCardBinding(@NonNull CardView rootView, @NonNull CardView cardLearn,
      @NonNull TextView tvLearnEmoji, @NonNull TextView tvLearnSubtitle,
      @NonNull TextView tvLearnTitle) {
    this.rootView = rootView;
    this.cardLearn = cardLearn;
    this.tvLearnEmoji = tvLearnEmoji;
    this.tvLearnSubtitle = tvLearnSubtitle;
    this.tvLearnTitle = tvLearnTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is added to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_card, parent, false);
    // Attachment is done by hand after inflation, and bind works on the inflated root, not on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before tv_learn_emoji is
      // searched.
      CardView cardLearn = (CardView) rootView;

      id = R.id.tv_learn_emoji;
      TextView tvLearnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnEmoji == null) {
        break missingId;
      }

      id = R.id.tv_learn_subtitle;
      TextView tvLearnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_learn_title;
      TextView tvLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTitle == null) {
        break missingId;
      }

      // All three text views were found. A missing tv_learn_subtitle, for example, would have
      // skipped this line and left id at R.id.tv_learn_subtitle.
      return new ItemLearnCardBinding((CardView) rootView, cardLearn, tvLearnEmoji, tvLearnSubtitle,
          tvLearnTitle);
    }
    // For example, this gives "com.ralrero.likeworld:id/tv_learn_title" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
