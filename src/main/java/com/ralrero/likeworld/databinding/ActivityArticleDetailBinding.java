/*
 * Typed view access for activity_article_detail. It holds the CoordinatorLayout root plus the app
 * bar, collapsing toolbar, hero and favorite images, toolbar, and the body, date, source and title
 * texts. The inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, then call bind. bind resolves each of the nine children by ID in a fixed order and
 * throws on the first one missing. Because the only constructor is private and called from bind
 * after every lookup succeeds, all public fields are non-null.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrero.likeworld.R;

/**
 * Every field is final and set once in the constructor, so the binding always points at one fixed
 * view tree.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivArticleHero;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetailBody;

  @NonNull
  public final TextView tvDetailDate;

  @NonNull
  public final TextView tvDetailSource;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after all nine lookups
   * succeed.
   */
  private ActivityArticleDetailBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar,
      @NonNull final CollapsingToolbarLayout collapsingToolbar,
      @NonNull final ImageView ivArticleHero, @NonNull final ImageView ivFavorite,
      @NonNull final Toolbar toolbar, @NonNull final TextView tvDetailBody,
      @NonNull final TextView tvDetailDate, @NonNull final TextView tvDetailSource,
      @NonNull final TextView tvDetailTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivArticleHero = ivArticleHero;
    this.ivFavorite = ivFavorite;
    this.toolbar = toolbar;
    this.tvDetailBody = tvDetailBody;
    this.tvDetailDate = tvDetailDate;
    this.tvDetailSource = tvDetailSource;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout's own root; attaching happens
    // just after, if requested.
    final View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull final View rootView) {
    // Updated before each lookup so the error can name the view that failed.
    int id;
    // Lookups run from app_bar through tv_detail_title; only the first missing view is reported,
    // even if later ones are also absent.
    missingId: {
      id = R.id.app_bar;
      final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      final CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_article_hero;
      final ImageView ivArticleHero = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleHero == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      final ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail_body;
      final TextView tvDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBody == null) {
        break missingId;
      }

      id = R.id.tv_detail_date;
      final TextView tvDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_source;
      final TextView tvDetailSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSource == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      final TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new ActivityArticleDetailBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, ivArticleHero, ivFavorite, toolbar, tvDetailBody, tvDetailDate,
          tvDetailSource, tvDetailTitle);
    }
    // Turns the numeric ID into a readable name such as package:id/tv_detail_title, so the message
    // says which view the layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
