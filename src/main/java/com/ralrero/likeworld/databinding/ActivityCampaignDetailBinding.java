/*
 * Turns the activity_campaign_detail layout into typed references to its toolbar, progress bar,
 * WebView and three buttons. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and either builds the binding or throws for the first id it cannot find. getRoot
 * returns the root view, cast to LinearLayout when bind ran.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralrero.likeworld.R;

/**
 * Holds the views of activity_campaign_detail: the toolbar, the page's WebView and progress bar,
 * and the like, share and download buttons. All are non-null once bind returns.
 */
public final class ActivityCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller. The three buttons share a type, so a swapped argument would
   * still compile and bind the wrong button.
   */
  private ActivityCampaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnShare, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent and is left
    // for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the layout's own root;
    // inflating with attachToRoot true would return the parent instead, and bind would look up and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_campaign_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, despite the annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      // findChildViewById searches below rootView, so a button anywhere inside the layout is
      // found, not only a direct child.
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_like;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails the
      // cast with ClassCastException rather than the missing-view error.
      return new ActivityCampaignDetailBinding((LinearLayout) rootView, btnDownload, btnLike,
          btnShare, progressBar, toolbar, webView);
    }
    // getResourceName turns the int id back into its package:type/name form, so a layout without
    // the share button names its btn_share id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
