/*
 * Gives typed access to the item_tribe_card layout: a CardView root with name, population, preview
 * and region text views. inflate turns the layout into views and calls bind. bind looks up the
 * four children in that order and either returns the binding or reports the first missing id. No
 * public field holds the card; only getRoot exposes it.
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

public final class ItemTribeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTribeName;

  @NonNull
  public final TextView tvTribePop;

  @NonNull
  public final TextView tvTribePreview;

  @NonNull
  public final TextView tvTribeRegion;

  private ItemTribeCardBinding(@NonNull CardView rootView, @NonNull TextView tvTribeName,
      @NonNull TextView tvTribePop, @NonNull TextView tvTribePreview,
      @NonNull TextView tvTribeRegion) {
    this.rootView = rootView;
    this.tvTribeName = tvTribeName;
    this.tvTribePop = tvTribePop;
    this.tvTribePreview = tvTribePreview;
    this.tvTribeRegion = tvTribeRegion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTribeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached card without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTribeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. addView below attaches the card when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_tribe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTribeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tribe_name;
      TextView tvTribeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTribeName == null) {
        break missingId;
      }

      id = R.id.tv_tribe_pop;
      // If tv_tribe_pop is missing, control leaves here with id still R.id.tv_tribe_pop, and
      // preview and region are never searched.
      TextView tvTribePop = ViewBindings.findChildViewById(rootView, id);
      if (tvTribePop == null) {
        break missingId;
      }

      id = R.id.tv_tribe_preview;
      TextView tvTribePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTribePreview == null) {
        break missingId;
      }

      id = R.id.tv_tribe_region;
      TextView tvTribeRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvTribeRegion == null) {
        break missingId;
      }

      // The CardView cast waits until all four lookups pass, so a wrong root type shows up only
      // here, as ClassCastException.
      return new ItemTribeCardBinding((CardView) rootView, tvTribeName, tvTribePop, tvTribePreview,
          tvTribeRegion);
    }
    // This gives, e.g., "com.ralrero.likeworld:id/tv_tribe_pop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
