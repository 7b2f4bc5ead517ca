/*
 * Holds typed references to thirty views of the eco calculator layout under a LinearLayout root:
 * its text inputs, buttons, check box, radio buttons and group, progress bars, card, scroll view,
 * toolbar and text views. Either inflate overload loads the layout and passes the root to bind.
 * bind looks each id up under that root in a fixed order and creates the object through the
 * private constructor only after every lookup succeeds. A missing view ends bind with a
 * NullPointerException naming the first absent id, so any instance that exists has every field
 * set.
 */
package com.ralrero.likeworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralrero.likeworld.R;

public final class ActivityEcoCalculatorBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind casts it to
   * LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind passes a view in only after
   * its lookup returned non-null, so callers can use every field without null checks.
   */
  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CheckBox cbSolar;

  @NonNull
  public final TextInputEditText etBusKm;

  @NonNull
  public final TextInputEditText etCarKm;

  @NonNull
  public final TextInputEditText etElectricity;

  @NonNull
  public final TextInputEditText etFlightHours;

  @NonNull
  public final TextInputEditText etGas;

  @NonNull
  public final TextInputEditText etShopping;

  @NonNull
  public final TextInputEditText etTrainKm;

  @NonNull
  public final ProgressBar pbDiet;

  @NonNull
  public final ProgressBar pbEnergy;

  @NonNull
  public final ProgressBar pbShopping;

  @NonNull
  public final ProgressBar pbTransport;

  /**
   * The four radio buttons are bound on their own as well as through rgDiet, so a caller can read
   * or set one button directly or ask the group for its checked one.
   */
  @NonNull
  public final RadioButton rbMeatHeavy;

  @NonNull
  public final RadioButton rbMixed;

  @NonNull
  public final RadioButton rbVegan;

  @NonNull
  public final RadioButton rbVegetarian;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final RadioGroup rgDiet;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComparison;

  @NonNull
  public final TextView tvDietVal;

  @NonNull
  public final TextView tvEnergyVal;

  @NonNull
  public final TextView tvShoppingVal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalCo2;

  @NonNull
  public final TextView tvTransportVal;

  @NonNull
  public final TextView tvTrees;

  /**
   * Private, so bind is the only way to get an instance; the views are stored exactly as passed,
   * with no further checks.
   */
  private ActivityEcoCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCalculate, @NonNull MaterialButton btnReset,
      @NonNull CheckBox cbSolar, @NonNull TextInputEditText etBusKm,
      @NonNull TextInputEditText etCarKm, @NonNull TextInputEditText etElectricity,
      @NonNull TextInputEditText etFlightHours, @NonNull TextInputEditText etGas,
      @NonNull TextInputEditText etShopping, @NonNull TextInputEditText etTrainKm,
      @NonNull ProgressBar pbDiet, @NonNull ProgressBar pbEnergy, @NonNull ProgressBar pbShopping,
      @NonNull ProgressBar pbTransport, @NonNull RadioButton rbMeatHeavy,
      @NonNull RadioButton rbMixed, @NonNull RadioButton rbVegan, @NonNull RadioButton rbVegetarian,
      @NonNull CardView resultCard, @NonNull RadioGroup rgDiet, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvComparison, @NonNull TextView tvDietVal,
      @NonNull TextView tvEnergyVal, @NonNull TextView tvShoppingVal, @NonNull TextView tvTips,
      @NonNull TextView tvTotalCo2, @NonNull TextView tvTransportVal, @NonNull TextView tvTrees) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.cbSolar = cbSolar;
    this.etBusKm = etBusKm;
    this.etCarKm = etCarKm;
    this.etElectricity = etElectricity;
    this.etFlightHours = etFlightHours;
    this.etGas = etGas;
    this.etShopping = etShopping;
    this.etTrainKm = etTrainKm;
    this.pbDiet = pbDiet;
    this.pbEnergy = pbEnergy;
    this.pbShopping = pbShopping;
    this.pbTransport = pbTransport;
    this.rbMeatHeavy = rbMeatHeavy;
    this.rbMixed = rbMixed;
    this.rbVegan = rbVegan;
    this.rbVegetarian = rbVegetarian;
    this.resultCard = resultCard;
    this.rgDiet = rgDiet;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvComparison = tvComparison;
    this.tvDietVal = tvDietVal;
    this.tvEnergyVal = tvEnergyVal;
    this.tvShoppingVal = tvShoppingVal;
    this.tvTips = tvTips;
    this.tvTotalCo2 = tvTotalCo2;
    this.tvTransportVal = tvTransportVal;
    this.tvTrees = tvTrees;
  }

  /**
   * Returns the root given to bind; the return type narrows ViewBinding's View to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left unattached and the
   * inflater has no container to build its layout parameters from.
   */
  @NonNull
  public static ActivityEcoCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters; attachToParent true
   * requires that parent to be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityEcoCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view itself and makes it return the layout's own
    // root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_eco_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these ids, not only one from inflate; the root itself
   * must also be a LinearLayout or the final cast fails.
   */
  @NonNull
  public static ActivityEcoCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor and falling through to the error path.
    missingId: {
      // Lookups run in field-name order, so with several views missing only the first in that
      // order is reported: with et_gas and tv_trees both absent, the message names et_gas.
      id = R.id.btn_calculate;
      // The generic result is cast to the local's class, so a view with this id but of another
      // class throws ClassCastException here rather than reaching the null check.
      MaterialButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_solar;
      CheckBox cbSolar = ViewBindings.findChildViewById(rootView, id);
      if (cbSolar == null) {
        break missingId;
      }

      id = R.id.et_bus_km;
      TextInputEditText etBusKm = ViewBindings.findChildViewById(rootView, id);
      if (etBusKm == null) {
        break missingId;
      }

      id = R.id.et_car_km;
      TextInputEditText etCarKm = ViewBindings.findChildViewById(rootView, id);
      if (etCarKm == null) {
        break missingId;
      }

      id = R.id.et_electricity;
      TextInputEditText etElectricity = ViewBindings.findChildViewById(rootView, id);
      if (etElectricity == null) {
        break missingId;
      }

      id = R.id.et_flight_hours;
      TextInputEditText etFlightHours = ViewBindings.findChildViewById(rootView, id);
      if (etFlightHours == null) {
        break missingId;
      }

      id = R.id.et_gas;
      TextInputEditText etGas = ViewBindings.findChildViewById(rootView, id);
      if (etGas == null) {
        break missingId;
      }

      id = R.id.et_shopping;
      TextInputEditText etShopping = ViewBindings.findChildViewById(rootView, id);
      if (etShopping == null) {
        break missingId;
      }

      id = R.id.et_train_km;
      TextInputEditText etTrainKm = ViewBindings.findChildViewById(rootView, id);
      if (etTrainKm == null) {
        break missingId;
      }

      id = R.id.pb_diet;
      ProgressBar pbDiet = ViewBindings.findChildViewById(rootView, id);
      if (pbDiet == null) {
        break missingId;
      }

      id = R.id.pb_energy;
      ProgressBar pbEnergy = ViewBindings.findChildViewById(rootView, id);
      if (pbEnergy == null) {
        break missingId;
      }

      id = R.id.pb_shopping;
      ProgressBar pbShopping = ViewBindings.findChildViewById(rootView, id);
      if (pbShopping == null) {
        break missingId;
      }

      id = R.id.pb_transport;
      ProgressBar pbTransport = ViewBindings.findChildViewById(rootView, id);
      if (pbTransport == null) {
        break missingId;
      }

      id = R.id.rb_meat_heavy;
      RadioButton rbMeatHeavy = ViewBindings.findChildViewById(rootView, id);
      if (rbMeatHeavy == null) {
        break missingId;
      }

      id = R.id.rb_mixed;
      RadioButton rbMixed = ViewBindings.findChildViewById(rootView, id);
      if (rbMixed == null) {
        break missingId;
      }

      id = R.id.rb_vegan;
      RadioButton rbVegan = ViewBindings.findChildViewById(rootView, id);
      if (rbVegan == null) {
        break missingId;
      }

      id = R.id.rb_vegetarian;
      RadioButton rbVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (rbVegetarian == null) {
        break missingId;
      }

      id = R.id.result_card;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      // rg_diet is checked after the four radio buttons; a layout lacking both rb_mixed and
      // rg_diet reports rb_mixed.
      id = R.id.rg_diet;
      RadioGroup rgDiet = ViewBindings.findChildViewById(rootView, id);
      if (rgDiet == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar id is also looked up by the soil quality and surroundings bindings; the search
      // stays under rootView, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comparison;
      TextView tvComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvComparison == null) {
        break missingId;
      }

      id = R.id.tv_diet_val;
      TextView tvDietVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDietVal == null) {
        break missingId;
      }

      id = R.id.tv_energy_val;
      TextView tvEnergyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyVal == null) {
        break missingId;
      }

      id = R.id.tv_shopping_val;
      TextView tvShoppingVal = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingVal == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_co2;
      TextView tvTotalCo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCo2 == null) {
        break missingId;
      }

      id = R.id.tv_transport_val;
      TextView tvTransportVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportVal == null) {
        break missingId;
      }

      id = R.id.tv_trees;
      TextView tvTrees = ViewBindings.findChildViewById(rootView, id);
      if (tvTrees == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same class,
      // such as etBusKm and etCarKm, would still compile but bind each field to the other widget.
      return new ActivityEcoCalculatorBinding((LinearLayout) rootView, btnCalculate, btnReset,
          cbSolar, etBusKm, etCarKm, etElectricity, etFlightHours, etGas, etShopping, etTrainKm,
          pbDiet, pbEnergy, pbShopping, pbTransport, rbMeatHeavy, rbMixed, rbVegan, rbVegetarian,
          resultCard, rgDiet, scrollView, toolbar, tvComparison, tvDietVal, tvEnergyVal,
          tvShoppingVal, tvTips, tvTotalCo2, tvTransportVal, tvTrees);
    }
    // getResourceName gives package, type and entry, for example
    // "com.ralrero.likeworld:id/btn_calculate" when the calculate button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the failed lookup; the NullPointerException is
    // unchecked, so callers of inflate and bind get it without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
