/*
 * Exposes the five text views of the item_forecast_day layout (day, description, rain, maximum and
 * minimum temperature) under a LinearLayout root. The inflate overloads produce the tree and pass
 * its root to bind. bind looks up each view by id and builds the binding only once all are
 * present. A failed lookup ends in a NullPointerException that carries the readable resource name
 * rather than the integer id.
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

public final class ItemForecastDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvForecastDesc;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  private ItemForecastDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvForecastDesc, @NonNull TextView tvRain, @NonNull TextView tvTempMax,
      @NonNull TextView tvTempMin) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvForecastDesc = tvForecastDesc;
    this.tvRain = tvRain;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the forecast row itself, which bind needs;
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.item_forecast_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_day;
      // Each step sets id before its lookup, so at break time id names exactly the view that came
      // back null.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_forecast_desc;
      TextView tvForecastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastDesc == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_temp_max;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tv_temp_min;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, even
      // after every child was found.
      return new ItemForecastDayBinding((LinearLayout) rootView, tvDay, tvForecastDesc, tvRain,
          tvTempMax, tvTempMin);
    }
    // getResourceName gives package, type and entry, e.g. "com.ralrero.likeworld:id/tv_temp_min".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
