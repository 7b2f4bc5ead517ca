/*
 * Wraps the item_earthquake_row layout: a LinearLayout root with five text views for depth,
 * magnitude, place, severity and tsunami values. Both inflate paths end in bind. bind resolves
 * every child by id and builds the instance only when all five exist, so a holder never sees a
 * null field. No field aliases the root; getRoot is the only way to reach it.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrero.likeworld.R;

public final class ItemEarthquakeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuakeDepth;

  @NonNull
  public final TextView tvQuakeMag;

  @NonNull
  public final TextView tvQuakePlace;

  @NonNull
  public final TextView tvQuakeSeverity;

  @NonNull
  public final TextView tvQuakeTsunami;

  private ItemEarthquakeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuakeDepth,
      @NonNull TextView tvQuakeMag, @NonNull TextView tvQuakePlace,
      @NonNull TextView tvQuakeSeverity, @NonNull TextView tvQuakeTsunami) {
    this.rootView = rootView;
    this.tvQuakeDepth = tvQuakeDepth;
    this.tvQuakeMag = tvQuakeMag;
    this.tvQuakePlace = tvQuakePlace;
    this.tvQuakeSeverity = tvQuakeSeverity;
    this.tvQuakeTsunami = tvQuakeTsunami;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarthquakeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither given layout params by a
    // container nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarthquakeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below so that
    // bind always gets the row's own root; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_earthquake_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarthquakeRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_quake_depth;
      // Lookups run in declaration order, so if several views are missing, the message names only
      // the earliest one.
      TextView tvQuakeDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvQuakeDepth == null) {
        break missingId;
      }

      id = R.id.tv_quake_mag;
      TextView tvQuakeMag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuakeMag == null) {
        break missingId;
      }

      id = R.id.tv_quake_place;
      TextView tvQuakePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvQuakePlace == null) {
        break missingId;
      }

      id = R.id.tv_quake_severity;
      TextView tvQuakeSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuakeSeverity == null) {
        break missingId;
      }

      id = R.id.tv_quake_tsunami;
      TextView tvQuakeTsunami = ViewBindings.findChildViewById(rootView, id);
      if (tvQuakeTsunami == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException rather than with a missing-view message.
      return new ItemEarthquakeRowBinding((LinearLayout) rootView, tvQuakeDepth, tvQuakeMag,
          tvQuakePlace, tvQuakeSeverity, tvQuakeTsunami);
    }
    // The message then reads, e.g., "Missing required view with ID:
    // com.ralrero.likeworld:id/tv_quake_mag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
