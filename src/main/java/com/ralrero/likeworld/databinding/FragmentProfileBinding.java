/*
 * Binds the views of the fragment_profile layout, whose root is a ScrollView, to typed final
 * fields, so callers can reach its buttons, layouts, progress bar, list and text views without
 * looking each one up. Either inflate overload inflates the layout, may add it to a parent, and
 * passes the root to bind. bind can also be called directly on a view tree that already exists.
 * bind looks up each required id below the root in a fixed order and throws at the first one it
 * cannot find, so an instance exists only when every view was found. The fields are set once, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralrero.likeworld.R;

/**
 * Implements ViewBinding so code that handles bindings in general can still get the root view
 * through getRoot.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ScrollView, and it is readable only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each view field is assigned once in the constructor. bind gives up on the first lookup that
   * returns null, so none of these fields is ever null once an instance exists.
   */
  @NonNull
  public final MaterialButton btnShareImpact;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignOut;

  @NonNull
  public final CardView cardNationalityContext;

  @NonNull
  public final LinearLayout layoutNationalityCard;

  @NonNull
  public final LinearLayout layoutSignedIn;

  @NonNull
  public final LinearLayout layoutSignedOut;

  @NonNull
  public final LinearLayout llAchievements;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvEcoLevel;

  @NonNull
  public final TextView tvImpactArticles;

  @NonNull
  public final TextView tvImpactCampaigns;

  @NonNull
  public final TextView tvImpactCo2;

  @NonNull
  public final TextView tvImpactDays;

  @NonNull
  public final TextView tvImpactJournal;

  @NonNull
  public final TextView tvImpactLearn;

  @NonNull
  public final TextView tvImpactQuizScore;

  @NonNull
  public final TextView tvImpactQuizzes;

  @NonNull
  public final TextView tvImpactSpecies;

  @NonNull
  public final TextView tvImpactTreeCount;

  @NonNull
  public final TextView tvImpactTrees;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvLevelPct;

  @NonNull
  public final TextView tvNatChallenge;

  @NonNull
  public final TextView tvNatHeadline;

  @NonNull
  public final TextView tvNatWater;

  @NonNull
  public final TextView tvNationalityFlag;

  @NonNull
  public final TextView tvNoFav;

  @NonNull
  public final TextView tvProfileBio;

  @NonNull
  public final TextView tvProfileChallenge;

  @NonNull
  public final TextView tvProfileEnvContext;

  @NonNull
  public final TextView tvProfileFlag;

  @NonNull
  public final TextView tvProfileGender;

  @NonNull
  public final TextView tvProfileNationality;

  @NonNull
  public final TextView tvSavedCount;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so an instance can only come from bind, directly or through
   * inflate. bind calls it only after every argument has been checked for null.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnShareImpact, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSignOut, @NonNull CardView cardNationalityContext,
      @NonNull LinearLayout layoutNationalityCard, @NonNull LinearLayout layoutSignedIn,
      @NonNull LinearLayout layoutSignedOut, @NonNull LinearLayout llAchievements,
      @NonNull ProgressBar pbLevel, @NonNull RecyclerView rvFavorites, @NonNull TextView tvBio,
      @NonNull TextView tvEcoLevel, @NonNull TextView tvImpactArticles,
      @NonNull TextView tvImpactCampaigns, @NonNull TextView tvImpactCo2,
      @NonNull TextView tvImpactDays, @NonNull TextView tvImpactJournal,
      @NonNull TextView tvImpactLearn, @NonNull TextView tvImpactQuizScore,
      @NonNull TextView tvImpactQuizzes, @NonNull TextView tvImpactSpecies,
      @NonNull TextView tvImpactTreeCount, @NonNull TextView tvImpactTrees,
      @NonNull TextView tvInitials, @NonNull TextView tvLevelPct, @NonNull TextView tvNatChallenge,
      @NonNull TextView tvNatHeadline, @NonNull TextView tvNatWater,
      @NonNull TextView tvNationalityFlag, @NonNull TextView tvNoFav,
      @NonNull TextView tvProfileBio, @NonNull TextView tvProfileChallenge,
      @NonNull TextView tvProfileEnvContext, @NonNull TextView tvProfileFlag,
      @NonNull TextView tvProfileGender, @NonNull TextView tvProfileNationality,
      @NonNull TextView tvSavedCount, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnShareImpact = btnShareImpact;
    this.btnSignIn = btnSignIn;
    this.btnSignOut = btnSignOut;
    this.cardNationalityContext = cardNationalityContext;
    this.layoutNationalityCard = layoutNationalityCard;
    this.layoutSignedIn = layoutSignedIn;
    this.layoutSignedOut = layoutSignedOut;
    this.llAchievements = llAchievements;
    this.pbLevel = pbLevel;
    this.rvFavorites = rvFavorites;
    this.tvBio = tvBio;
    this.tvEcoLevel = tvEcoLevel;
    this.tvImpactArticles = tvImpactArticles;
    this.tvImpactCampaigns = tvImpactCampaigns;
    this.tvImpactCo2 = tvImpactCo2;
    this.tvImpactDays = tvImpactDays;
    this.tvImpactJournal = tvImpactJournal;
    this.tvImpactLearn = tvImpactLearn;
    this.tvImpactQuizScore = tvImpactQuizScore;
    this.tvImpactQuizzes = tvImpactQuizzes;
    this.tvImpactSpecies = tvImpactSpecies;
    this.tvImpactTreeCount = tvImpactTreeCount;
    this.tvImpactTrees = tvImpactTrees;
    this.tvInitials = tvInitials;
    this.tvLevelPct = tvLevelPct;
    this.tvNatChallenge = tvNatChallenge;
    this.tvNatHeadline = tvNatHeadline;
    this.tvNatWater = tvNatWater;
    this.tvNationalityFlag = tvNationalityFlag;
    this.tvNoFav = tvNoFav;
    this.tvProfileBio = tvProfileBio;
    this.tvProfileChallenge = tvProfileChallenge;
    this.tvProfileEnvContext = tvProfileEnvContext;
    this.tvProfileFlag = tvProfileFlag;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileNationality = tvProfileNationality;
    this.tvSavedCount = tvSavedCount;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root with its narrower ScrollView type, so callers need no cast to use ScrollView
   * methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. With a
   * null parent that call throws a NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root from the parent's
    // type. Passing false makes inflate return the inflated root and not the parent, which bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // The view is added only after it has been inflated on its own, so the view handed to bind is
    // always the layout's root, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView call, so a missing view throws even when the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_profile tree. The lookups search below it, and the
   * final cast to ScrollView throws a ClassCastException if it is some other kind of view.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it. A
    // successful pass returns from inside the block and never reaches that path.
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.btn_share_impact;
      // The lookup searches the descendants of rootView for the id. The typed local means a view
      // of some other class with this id fails with a ClassCastException here, instead of being
      // reported as missing.
      MaterialButton btnShareImpact = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImpact == null) {
        break missingId;
      }

      // The ids are checked in ASCII order of their names. If btn_sign_in and tv_user_name are
      // both missing, the exception names only btn_sign_in.
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      MaterialButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.card_nationality_context;
      CardView cardNationalityContext = ViewBindings.findChildViewById(rootView, id);
      if (cardNationalityContext == null) {
        break missingId;
      }

      id = R.id.layout_nationality_card;
      LinearLayout layoutNationalityCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalityCard == null) {
        break missingId;
      }

      id = R.id.layout_signed_in;
      LinearLayout layoutSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignedIn == null) {
        break missingId;
      }

      id = R.id.layout_signed_out;
      LinearLayout layoutSignedOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignedOut == null) {
        break missingId;
      }

      id = R.id.ll_achievements;
      LinearLayout llAchievements = ViewBindings.findChildViewById(rootView, id);
      if (llAchievements == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      // A missing RecyclerView stops binding just like any text view does. No view in this layout
      // is treated as optional.
      id = R.id.rv_favorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_eco_level;
      TextView tvEcoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcoLevel == null) {
        break missingId;
      }

      id = R.id.tv_impact_articles;
      TextView tvImpactArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactArticles == null) {
        break missingId;
      }

      id = R.id.tv_impact_campaigns;
      TextView tvImpactCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactCampaigns == null) {
        break missingId;
      }

      id = R.id.tv_impact_co2;
      TextView tvImpactCo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactCo2 == null) {
        break missingId;
      }

      id = R.id.tv_impact_days;
      TextView tvImpactDays = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactDays == null) {
        break missingId;
      }

      id = R.id.tv_impact_journal;
      TextView tvImpactJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactJournal == null) {
        break missingId;
      }

      id = R.id.tv_impact_learn;
      TextView tvImpactLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactLearn == null) {
        break missingId;
      }

      id = R.id.tv_impact_quiz_score;
      TextView tvImpactQuizScore = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactQuizScore == null) {
        break missingId;
      }

      // Under that ordering, tv_impact_quiz_score comes before tv_impact_quizzes because '_' sorts
      // before 'z'. So if both are missing, the error reports the quiz score view.
      id = R.id.tv_impact_quizzes;
      TextView tvImpactQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactQuizzes == null) {
        break missingId;
      }

      id = R.id.tv_impact_species;
      TextView tvImpactSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactSpecies == null) {
        break missingId;
      }

      id = R.id.tv_impact_tree_count;
      TextView tvImpactTreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactTreeCount == null) {
        break missingId;
      }

      id = R.id.tv_impact_trees;
      TextView tvImpactTrees = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactTrees == null) {
        break missingId;
      }

      id = R.id.tv_initials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_level_pct;
      TextView tvLevelPct = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPct == null) {
        break missingId;
      }

      id = R.id.tv_nat_challenge;
      TextView tvNatChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvNatChallenge == null) {
        break missingId;
      }

      id = R.id.tv_nat_headline;
      TextView tvNatHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvNatHeadline == null) {
        break missingId;
      }

      id = R.id.tv_nat_water;
      TextView tvNatWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNatWater == null) {
        break missingId;
      }

      // tv_nationality_flag is checked after tv_nat_water because '_' sorts before 'i'. A single
      // missing id may therefore be reported later in the pass than its name might suggest.
      id = R.id.tv_nationality_flag;
      TextView tvNationalityFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityFlag == null) {
        break missingId;
      }

      id = R.id.tv_no_fav;
      TextView tvNoFav = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFav == null) {
        break missingId;
      }

      id = R.id.tv_profile_bio;
      TextView tvProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBio == null) {
        break missingId;
      }

      id = R.id.tv_profile_challenge;
      TextView tvProfileChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileChallenge == null) {
        break missingId;
      }

      id = R.id.tv_profile_env_context;
      TextView tvProfileEnvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEnvContext == null) {
        break missingId;
      }

      id = R.id.tv_profile_flag;
      TextView tvProfileFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFlag == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      TextView tvProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_nationality;
      TextView tvProfileNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNationality == null) {
        break missingId;
      }

      id = R.id.tv_saved_count;
      TextView tvSavedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCount == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every earlier check passed.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type with missing
      // children is reported as a missing view and not as a bad cast.
      return new FragmentProfileBinding((ScrollView) rootView, btnShareImpact, btnSignIn,
          btnSignOut, cardNationalityContext, layoutNationalityCard, layoutSignedIn,
          layoutSignedOut, llAchievements, pbLevel, rvFavorites, tvBio, tvEcoLevel,
          tvImpactArticles, tvImpactCampaigns, tvImpactCo2, tvImpactDays, tvImpactJournal,
          tvImpactLearn, tvImpactQuizScore, tvImpactQuizzes, tvImpactSpecies, tvImpactTreeCount,
          tvImpactTrees, tvInitials, tvLevelPct, tvNatChallenge, tvNatHeadline, tvNatWater,
          tvNationalityFlag, tvNoFav, tvProfileBio, tvProfileChallenge, tvProfileEnvContext,
          tvProfileFlag, tvProfileGender, tvProfileNationality, tvSavedCount, tvUserEmail,
          tvUserName);
    }
    // This line is reached only through a break. getResourceName turns the stored id into its full
    // resource name, so the message names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. Callers that
    // catch it see the first missing id and nothing about any others.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
