/*
 * Binds the item_explore_category layout: a CardView holding an emoji text view and a title text
 * view. inflate creates the view tree and hands it to bind. bind checks for both children by id
 * and returns the wrapper, or throws with the resource name of the first one missing.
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

public final class ItemExploreCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final CardView cardExplore;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvTitle;

  private ItemExploreCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardExplore,
      @NonNull TextView tvEmoji, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardExplore = cardExplore;
    this.tvEmoji = tvEmoji;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_category, parent, false);
    // When attachToParent is true, parent cannot be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CardView cardExplore = (CardView) rootView;

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tv_emoji and tv_title were both found. If tv_emoji is absent, tv_title
      // is never looked up.
      return new ItemExploreCategoryBinding((CardView) rootView, cardExplore, tvEmoji, tvTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
