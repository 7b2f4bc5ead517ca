/*
 * Binds three CardViews and a Toolbar of the surroundings layout under a LinearLayout root. The
 * inflate overloads load the layout and delegate to bind, which finds each id in order. bind
 * constructs the object only when all four views are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrero.likeworld.R;

public final class ActivitySurroundingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAirQuality;

  @NonNull
  public final CardView cardSoilQuality;

  @NonNull
  public final CardView cardWaterQuality;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, so the fields are set only after every lookup succeeded.
   */
  private ActivitySurroundingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAirQuality, @NonNull CardView cardSoilQuality,
      @NonNull CardView cardWaterQuality, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardAirQuality = cardAirQuality;
    this.cardSoilQuality = cardSoilQuality;
    this.cardWaterQuality = cardWaterQuality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurroundingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurroundingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's root, not parent, so bind gets
    // the view it expects even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_surroundings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurroundingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The card lookups come first, then toolbar; with card_water_quality and toolbar both
      // missing, the message names card_water_quality.
      id = R.id.card_air_quality;
      CardView cardAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (cardAirQuality == null) {
        break missingId;
      }

      id = R.id.card_soil_quality;
      CardView cardSoilQuality = ViewBindings.findChildViewById(rootView, id);
      if (cardSoilQuality == null) {
        break missingId;
      }

      id = R.id.card_water_quality;
      CardView cardWaterQuality = ViewBindings.findChildViewById(rootView, id);
      if (cardWaterQuality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySurroundingsBinding((LinearLayout) rootView, cardAirQuality, cardSoilQuality,
          cardWaterQuality, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
