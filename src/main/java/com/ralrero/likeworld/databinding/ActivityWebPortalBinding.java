/*
 * Gives typed access to the toolbar, progress bar and WebView of activity_web_portal. inflate
 * builds the view tree unattached, adds it to the parent only on request, then passes it to bind.
 * bind looks up the progress bar, toolbar and WebView in that order and returns the binding, or
 * throws NullPointerException naming the first id it could not find.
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

import com.ralrero.likeworld.R;

/**
 * Binds activity_web_portal, the layout shared by the WebView information screens. All three
 * child views are required, and the root must be a LinearLayout.
 */
public final class ActivityWebPortalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebPortalBinding(@NonNull final LinearLayout rootView,
      @NonNull final ProgressBar progressBar, @NonNull final Toolbar toolbar,
      @NonNull final WebView webView) {
    this.rootView = rootView;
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
  public static ActivityWebPortalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPortalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, which bind
    // then casts.
    final View root = inflater.inflate(R.layout.activity_web_portal, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPortalBinding bind(@NonNull final View rootView) {
    int id;
    // Each break skips the return, so only a missing view reaches the lookup of its name and the
    // throw below.
    missingId: {
      id = R.id.progress_bar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebPortalBinding((LinearLayout) rootView, progressBar, toolbar,
          webView);
    }
    // id still holds the failed lookup's id: with a progress bar present but no toolbar, the
    // message names the toolbar id, and the WebView is never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
