/*
 * Gives typed access to the views of the tribal description layout: five chips, a search field,
 * the tribe list and the toolbar. inflate builds the layout and then defers to bind. bind looks up
 * each view by id and either returns a binding with every field set or throws, naming the first
 * missing id. Callers keep the binding and read its public fields; it holds references only and
 * does no work of its own.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ralrero.likeworld.R;

/**
 * Typed references to the views of R.layout.activity_tribal_description under a LinearLayout
 * root.
 */
public final class ActivityTribalDescriptionBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each chip field refers to the view with the matching chip_ id; bind fills it from the layout.
   */
  @NonNull
  public final Chip chipAfrica;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipAmericas;

  @NonNull
  public final Chip chipAsia;

  @NonNull
  public final Chip chipOceania;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTribes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, which has already checked every argument for null, so the NonNull
   * fields hold for the life of the binding.
   */
  private ActivityTribalDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipAfrica, @NonNull Chip chipAll, @NonNull Chip chipAmericas,
      @NonNull Chip chipAsia, @NonNull Chip chipOceania, @NonNull EditText etSearch,
      @NonNull RecyclerView rvTribes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipAfrica = chipAfrica;
    this.chipAll = chipAll;
    this.chipAmericas = chipAmericas;
    this.chipAsia = chipAsia;
    this.chipOceania = chipOceania;
    this.etSearch = etSearch;
    this.rvTribes = rvTribes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTribalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view, as an activity needs before handing the root to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTribalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs as rootView, while
    // parent still supplies layout parameters. Attaching is done by hand afterwards. It requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tribal_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every view, so a layout that lacks one fails here, at inflation, rather than at
    // first use.
    return bind(root);
  }

  @NonNull
  public static ActivityTribalDescriptionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. Lookups run from chip_africa to toolbar, so when several views are missing, only the
    // first one in that order is reported.
    int id;
    missingId: {
      id = R.id.chip_africa;
      Chip chipAfrica = ViewBindings.findChildViewById(rootView, id);
      if (chipAfrica == null) {
        break missingId;
      }

      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_americas;
      Chip chipAmericas = ViewBindings.findChildViewById(rootView, id);
      if (chipAmericas == null) {
        break missingId;
      }

      id = R.id.chip_asia;
      Chip chipAsia = ViewBindings.findChildViewById(rootView, id);
      if (chipAsia == null) {
        break missingId;
      }

      id = R.id.chip_oceania;
      Chip chipOceania = ViewBindings.findChildViewById(rootView, id);
      if (chipOceania == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_tribes;
      RecyclerView rvTribes = ViewBindings.findChildViewById(rootView, id);
      if (rvTribes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTribalDescriptionBinding((LinearLayout) rootView, chipAfrica, chipAll,
          chipAmericas, chipAsia, chipOceania, etSearch, rvTribes, toolbar);
    }
    // getResourceName turns the int id into the package:id/name form, such as id/rv_tribes under
    // the app package, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
