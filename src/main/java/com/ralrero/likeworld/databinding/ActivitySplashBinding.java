/*
 * Collects the eleven views of the splash layout under a ConstraintLayout root: three dot views
 * and their LinearLayout row, a logo ImageView, a FrameLayout, two ring views and three text
 * views. inflate loads the layout and passes the root to bind, which checks every id in a fixed
 * order. bind builds the object through the private constructor only once all views are found. The
 * first missing id stops bind with a NullPointerException that names it.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrero.likeworld.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1, dot2, dot3, ring1 and ring2 are typed as plain View, so their lookups accept a view of
   * any class with that id; only a missing id fails for them.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final LinearLayout dotsRow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout logoBg;

  @NonNull
  public final View ring1;

  @NonNull
  public final View ring2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final TextView tvTagline;

  /**
   * Private; instances come only from bind, which passes the eleven views in field order.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull LinearLayout dotsRow,
      @NonNull ImageView ivLogo, @NonNull FrameLayout logoBg, @NonNull View ring1,
      @NonNull View ring2, @NonNull TextView tvAppName, @NonNull TextView tvLoadingTip,
      @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotsRow = dotsRow;
    this.ivLogo = ivLogo;
    this.logoBg = logoBg;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.tvAppName = tvAppName;
    this.tvLoadingTip = tvLoadingTip;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; false leaves the root for the caller to attach,
   * while parent, if given, still shapes its layout parameters.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dot1;
      // Assigning to View adds no cast, unlike ivLogo or tvAppName below, where a view of the
      // wrong class with that id throws ClassCastException instead of reaching the null check.
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // dots_row is checked after the three dots; if dot2 and dots_row are both missing, the
      // message names dot2.
      id = R.id.dots_row;
      LinearLayout dotsRow = ViewBindings.findChildViewById(rootView, id);
      if (dotsRow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.logo_bg;
      FrameLayout logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.ring1;
      View ring1 = ViewBindings.findChildViewById(rootView, id);
      if (ring1 == null) {
        break missingId;
      }

      id = R.id.ring2;
      View ring2 = ViewBindings.findChildViewById(rootView, id);
      if (ring2 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check: a root of another class fails here even when
      // all eleven lookups succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dotsRow,
          ivLogo, logoBg, ring1, ring2, tvAppName, tvLoadingTip, tvTagline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
