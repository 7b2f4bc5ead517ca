/*
 * Turns fragment_home into a typed binding over a FrameLayout root and 51 required child views:
 * buttons, cards, containers, a gauge, progress bars, the shimmer, scroll and refresh layouts, and
 * text fields. inflate builds the tree without attaching it unless asked, then passes the root to
 * bind. bind looks up each child by id in alphabetical order of id and stops at the first one that
 * is missing, throwing a NullPointerException that names it. Only a complete set reaches the
 * private constructor. Each field is public and final, so a caller reads views straight off the
 * binding but cannot swap one after binding.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.AqiGaugeView;

/**
 * Holds the views of fragment_home under a FrameLayout root: the weather, air quality, forecast,
 * sun, noise, did-you-know, trending, quick action and earthquake cards, the shimmer placeholder
 * and the pull-to-refresh around content_scroll.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; getRoot exposes it, and the cast in bind makes any
   * other root type fail.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields below are non-null by construction, since bind throws before it builds an
   * instance with any view missing.
   */
  @NonNull
  public final MaterialButton btnNoiseMeasure;

  @NonNull
  public final MaterialButton btnQuickAqi;

  @NonNull
  public final MaterialButton btnQuickJournal;

  @NonNull
  public final MaterialButton btnQuickQuiz;

  @NonNull
  public final MaterialButton btnQuickSpecies;

  /**
   * Nine CardView fields follow. bind requires each one, so a card removed from the layout also
   * needs its field, lookup and constructor argument removed here.
   */
  @NonNull
  public final CardView cardCampaigns;

  @NonNull
  public final CardView cardChatbot;

  @NonNull
  public final CardView cardDidYouKnow;

  @NonNull
  public final CardView cardEarthquakes;

  @NonNull
  public final CardView cardEcoCalc;

  @NonNull
  public final CardView cardForecast;

  @NonNull
  public final CardView cardSunrise;

  @NonNull
  public final CardView cardSurroundings;

  @NonNull
  public final CardView cardTribal;

  /**
   * Declared with the app's own AqiGaugeView type, so the view at circular_progress must be that
   * class or a subclass; otherwise bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AqiGaugeView circularProgress;

  /**
   * contentScroll, shimmerLayout and swipeRefresh are separate views found by id; bind does not
   * check how they are nested.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ProgressBar dayArcBar;

  /**
   * earthquakeList and forecastStrip are typed as LinearLayout, so the layout must declare them as
   * LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout earthquakeList;

  @NonNull
  public final LinearLayout forecastStrip;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final ProgressBar noiseMeterBar;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library; a plain FrameLayout at
   * shimmer_layout fails the cast in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * swipe_refresh is the same app-wide id that the awareness binding uses; each binding searches
   * only inside its own root, so the two do not collide.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The remaining 28 fields are TextViews, and bind accepts any TextView subclass at those ids.
   */
  @NonNull
  public final TextView tvAqiStatus;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvDayPhase;

  @NonNull
  public final TextView tvDayPhaseDesc;

  @NonNull
  public final TextView tvDidYouKnow;

  @NonNull
  public final TextView tvEcoTip;

  @NonNull
  public final TextView tvFeelsLikeVal;

  @NonNull
  public final TextView tvGoldenAm;

  @NonNull
  public final TextView tvGoldenPm;

  @NonNull
  public final TextView tvHumidityVal;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvNoiseDb;

  @NonNull
  public final TextView tvNoiseDesc;

  @NonNull
  public final TextView tvNoiseStatus;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvPressureVal;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final TextView tvSunPct;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvSunsetTime;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVisibilityVal;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindVal;

  /**
   * Parameters are positional and many share a type, 28 of them TextView, so two swapped arguments
   * still compile. Keep this list, the field assignments and the call in bind in the same order.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnNoiseMeasure, @NonNull MaterialButton btnQuickAqi,
      @NonNull MaterialButton btnQuickJournal, @NonNull MaterialButton btnQuickQuiz,
      @NonNull MaterialButton btnQuickSpecies, @NonNull CardView cardCampaigns,
      @NonNull CardView cardChatbot, @NonNull CardView cardDidYouKnow,
      @NonNull CardView cardEarthquakes, @NonNull CardView cardEcoCalc,
      @NonNull CardView cardForecast, @NonNull CardView cardSunrise,
      @NonNull CardView cardSurroundings, @NonNull CardView cardTribal,
      @NonNull AqiGaugeView circularProgress, @NonNull NestedScrollView contentScroll,
      @NonNull ProgressBar dayArcBar, @NonNull LinearLayout earthquakeList,
      @NonNull LinearLayout forecastStrip, @NonNull ImageView ivWeatherIcon,
      @NonNull ProgressBar noiseMeterBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAqiStatus,
      @NonNull TextView tvAqiValue, @NonNull TextView tvCityName, @NonNull TextView tvCo,
      @NonNull TextView tvDayPhase, @NonNull TextView tvDayPhaseDesc,
      @NonNull TextView tvDidYouKnow, @NonNull TextView tvEcoTip, @NonNull TextView tvFeelsLikeVal,
      @NonNull TextView tvGoldenAm, @NonNull TextView tvGoldenPm, @NonNull TextView tvHumidityVal,
      @NonNull TextView tvNo2, @NonNull TextView tvNoiseDb, @NonNull TextView tvNoiseDesc,
      @NonNull TextView tvNoiseStatus, @NonNull TextView tvO3, @NonNull TextView tvPm10,
      @NonNull TextView tvPm25, @NonNull TextView tvPressureVal, @NonNull TextView tvSo2,
      @NonNull TextView tvSunPct, @NonNull TextView tvSunriseTime, @NonNull TextView tvSunsetTime,
      @NonNull TextView tvTemperature, @NonNull TextView tvVisibilityVal,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWindVal) {
    // These are plain assignments with no checks; the non-null guarantee comes only from bind,
    // which is the only caller because the constructor is private.
    this.rootView = rootView;
    this.btnNoiseMeasure = btnNoiseMeasure;
    this.btnQuickAqi = btnQuickAqi;
    this.btnQuickJournal = btnQuickJournal;
    this.btnQuickQuiz = btnQuickQuiz;
    this.btnQuickSpecies = btnQuickSpecies;
    this.cardCampaigns = cardCampaigns;
    this.cardChatbot = cardChatbot;
    this.cardDidYouKnow = cardDidYouKnow;
    this.cardEarthquakes = cardEarthquakes;
    this.cardEcoCalc = cardEcoCalc;
    this.cardForecast = cardForecast;
    this.cardSunrise = cardSunrise;
    this.cardSurroundings = cardSurroundings;
    this.cardTribal = cardTribal;
    this.circularProgress = circularProgress;
    this.contentScroll = contentScroll;
    this.dayArcBar = dayArcBar;
    this.earthquakeList = earthquakeList;
    this.forecastStrip = forecastStrip;
    this.ivWeatherIcon = ivWeatherIcon;
    this.noiseMeterBar = noiseMeterBar;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvAqiStatus = tvAqiStatus;
    this.tvAqiValue = tvAqiValue;
    this.tvCityName = tvCityName;
    this.tvCo = tvCo;
    this.tvDayPhase = tvDayPhase;
    this.tvDayPhaseDesc = tvDayPhaseDesc;
    this.tvDidYouKnow = tvDidYouKnow;
    this.tvEcoTip = tvEcoTip;
    this.tvFeelsLikeVal = tvFeelsLikeVal;
    this.tvGoldenAm = tvGoldenAm;
    this.tvGoldenPm = tvGoldenPm;
    this.tvHumidityVal = tvHumidityVal;
    this.tvNo2 = tvNo2;
    this.tvNoiseDb = tvNoiseDb;
    this.tvNoiseDesc = tvNoiseDesc;
    this.tvNoiseStatus = tvNoiseStatus;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvPressureVal = tvPressureVal;
    this.tvSo2 = tvSo2;
    this.tvSunPct = tvSunPct;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunsetTime = tvSunsetTime;
    this.tvTemperature = tvTemperature;
    this.tvVisibilityVal = tvVisibilityVal;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindVal = tvWindVal;
  }

  /**
   * Narrows ViewBinding's return type to FrameLayout, so callers get the concrete root without a
   * cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes have no parent to
   * be resolved against until someone adds the root to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; passing parent only lets the inflater build layout
    // params for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching after inflation adds the root to parent with those params; parent must be non-null
    // whenever attachToParent is true, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown when the root
    // may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block gives every failed lookup one shared exit: break jumps to the throw below
    // with id still holding the failing constant, and the block's only normal exit is the return.
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are missing the message
      // names the first in that order; with both card_tribal and tv_co absent, it names
      // card_tribal.
      id = R.id.btn_noise_measure;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // type at this id throws ClassCastException here, not the missing-id error.
      MaterialButton btnNoiseMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnNoiseMeasure == null) {
        break missingId;
      }

      id = R.id.btn_quick_aqi;
      MaterialButton btnQuickAqi = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickAqi == null) {
        break missingId;
      }

      id = R.id.btn_quick_journal;
      MaterialButton btnQuickJournal = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickJournal == null) {
        break missingId;
      }

      id = R.id.btn_quick_quiz;
      MaterialButton btnQuickQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickQuiz == null) {
        break missingId;
      }

      id = R.id.btn_quick_species;
      MaterialButton btnQuickSpecies = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickSpecies == null) {
        break missingId;
      }

      // MaterialCardView extends CardView, so either class may sit at the card_ ids; a view of any
      // other type fails the cast.
      id = R.id.card_campaigns;
      CardView cardCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaigns == null) {
        break missingId;
      }

      id = R.id.card_chatbot;
      CardView cardChatbot = ViewBindings.findChildViewById(rootView, id);
      if (cardChatbot == null) {
        break missingId;
      }

      id = R.id.card_did_you_know;
      CardView cardDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (cardDidYouKnow == null) {
        break missingId;
      }

      id = R.id.card_earthquakes;
      CardView cardEarthquakes = ViewBindings.findChildViewById(rootView, id);
      if (cardEarthquakes == null) {
        break missingId;
      }

      id = R.id.card_eco_calc;
      CardView cardEcoCalc = ViewBindings.findChildViewById(rootView, id);
      if (cardEcoCalc == null) {
        break missingId;
      }

      id = R.id.card_forecast;
      CardView cardForecast = ViewBindings.findChildViewById(rootView, id);
      if (cardForecast == null) {
        break missingId;
      }

      id = R.id.card_sunrise;
      CardView cardSunrise = ViewBindings.findChildViewById(rootView, id);
      if (cardSunrise == null) {
        break missingId;
      }

      id = R.id.card_surroundings;
      CardView cardSurroundings = ViewBindings.findChildViewById(rootView, id);
      if (cardSurroundings == null) {
        break missingId;
      }

      id = R.id.card_tribal;
      CardView cardTribal = ViewBindings.findChildViewById(rootView, id);
      if (cardTribal == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      AqiGaugeView circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // content_scroll must be a NestedScrollView from AndroidX core; the framework ScrollView is
      // a different class and fails the cast.
      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // day_arc_bar and noise_meter_bar are both read as ProgressBar, so any subclass passes,
      // whatever style the layout gives them.
      id = R.id.day_arc_bar;
      ProgressBar dayArcBar = ViewBindings.findChildViewById(rootView, id);
      if (dayArcBar == null) {
        break missingId;
      }

      id = R.id.earthquake_list;
      LinearLayout earthquakeList = ViewBindings.findChildViewById(rootView, id);
      if (earthquakeList == null) {
        break missingId;
      }

      id = R.id.forecast_strip;
      LinearLayout forecastStrip = ViewBindings.findChildViewById(rootView, id);
      if (forecastStrip == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.noise_meter_bar;
      ProgressBar noiseMeterBar = ViewBindings.findChildViewById(rootView, id);
      if (noiseMeterBar == null) {
        break missingId;
      }

      // This lookup comes after content_scroll, so if both are missing the error names
      // content_scroll.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Every lookup from here on is a TextView; if one of these is missing, the first absent id
      // between tv_aqi_status and tv_wind_val, in alphabetical order, is reported.
      id = R.id.tv_aqi_status;
      TextView tvAqiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStatus == null) {
        break missingId;
      }

      id = R.id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_co;
      TextView tvCo = ViewBindings.findChildViewById(rootView, id);
      if (tvCo == null) {
        break missingId;
      }

      id = R.id.tv_day_phase;
      TextView tvDayPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPhase == null) {
        break missingId;
      }

      id = R.id.tv_day_phase_desc;
      TextView tvDayPhaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPhaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_did_you_know;
      TextView tvDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDidYouKnow == null) {
        break missingId;
      }

      id = R.id.tv_eco_tip;
      TextView tvEcoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEcoTip == null) {
        break missingId;
      }

      id = R.id.tv_feels_like_val;
      TextView tvFeelsLikeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelsLikeVal == null) {
        break missingId;
      }

      id = R.id.tv_golden_am;
      TextView tvGoldenAm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenAm == null) {
        break missingId;
      }

      id = R.id.tv_golden_pm;
      TextView tvGoldenPm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenPm == null) {
        break missingId;
      }

      id = R.id.tv_humidity_val;
      TextView tvHumidityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityVal == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_noise_db;
      TextView tvNoiseDb = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseDb == null) {
        break missingId;
      }

      id = R.id.tv_noise_desc;
      TextView tvNoiseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseDesc == null) {
        break missingId;
      }

      id = R.id.tv_noise_status;
      TextView tvNoiseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseStatus == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView tvO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvO3 == null) {
        break missingId;
      }

      id = R.id.tv_pm10;
      TextView tvPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10 == null) {
        break missingId;
      }

      id = R.id.tv_pm25;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      id = R.id.tv_pressure_val;
      TextView tvPressureVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureVal == null) {
        break missingId;
      }

      id = R.id.tv_so2;
      TextView tvSo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2 == null) {
        break missingId;
      }

      id = R.id.tv_sun_pct;
      TextView tvSunPct = ViewBindings.findChildViewById(rootView, id);
      if (tvSunPct == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_visibility_val;
      TextView tvVisibilityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityVal == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 51 views were found.
      id = R.id.tv_wind_val;
      TextView tvWindVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWindVal == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups pass, so a root of another type
      // with every child present throws ClassCastException, while a missing child is reported
      // first.
      return new FragmentHomeBinding((FrameLayout) rootView, btnNoiseMeasure, btnQuickAqi,
          btnQuickJournal, btnQuickQuiz, btnQuickSpecies, cardCampaigns, cardChatbot,
          cardDidYouKnow, cardEarthquakes, cardEcoCalc, cardForecast, cardSunrise, cardSurroundings,
          cardTribal, circularProgress, contentScroll, dayArcBar, earthquakeList, forecastStrip,
          ivWeatherIcon, noiseMeterBar, shimmerLayout, swipeRefresh, tvAqiStatus, tvAqiValue,
          tvCityName, tvCo, tvDayPhase, tvDayPhaseDesc, tvDidYouKnow, tvEcoTip, tvFeelsLikeVal,
          tvGoldenAm, tvGoldenPm, tvHumidityVal, tvNo2, tvNoiseDb, tvNoiseDesc, tvNoiseStatus, tvO3,
          tvPm10, tvPm25, tvPressureVal, tvSo2, tvSunPct, tvSunriseTime, tvSunsetTime,
          tvTemperature, tvVisibilityVal, tvWeatherDesc, tvWindVal);
    }
    // id still holds the failing constant, so getResourceName gives its full name, for example
    // com.ralrero.likeworld:id/tv_wind_val when only tv_wind_val is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no catch, and a layout without a required
    // view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
