/*
 * Turns the fragment_awareness layout into typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and, only when all of them are
 * present, wraps them with the root in a new instance. A missing child stops binding with a
 * NullPointerException naming that id, so a caller gets either a complete binding or none. The
 * fields are final and set once in the constructor, so a binding refers to one view tree for its
 * whole life.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ralrero.likeworld.R;

/**
 * Binds fragment_awareness, whose root is a LinearLayout. All five child views are required.
 */
public final class FragmentAwarenessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAwarenessBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvArticles,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.progressBar = progressBar;
    this.rvArticles = rvArticles;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_awareness, parent, false);
    if (attachToParent) {
      // Reached only on request; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwarenessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view in
    // the order chip_group, progress_bar, rv_articles, swipe_refresh, tv_empty.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // root of the wrong type, which throws ClassCastException here.
      return new FragmentAwarenessBinding((LinearLayout) rootView, chipGroup, progressBar,
          rvArticles, swipeRefresh, tvEmpty);
    }
    // getResourceName returns the full resource name, so a missing tv_empty gives "Missing
    // required view with ID: com.ralrero.likeworld:id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
