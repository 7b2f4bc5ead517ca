/*
 * Fills the eco calculator with fixed inputs and checks the yearly footprint it shows: the total,
 * each part in kilograms and as a share, the progress bars, trees, the comparison with the average
 * and the tips. It also checks the total kept in ImpactTracker, that solar halves the electricity
 * part, and that reset clears the form and hides the result.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ralrero.likeworld.databinding.ActivityEcoCalculatorBinding;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EcoCalculatorActivityTest {
    private EcoCalculatorActivity activity;
    private ActivityEcoCalculatorBinding b;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(EcoCalculatorActivity.class).setup().get();
        // The binding is built on the first child of the content view so the test reaches views
        // through the generated fields.
        b = ActivityEcoCalculatorBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // 100 km by car, 100 kWh, 100 USD a month, vegan; the other fields stay blank (0)
        b.etCarKm.setText("100");
        b.etElectricity.setText("100");
        b.etShopping.setText("100");
        b.rbVegan.setChecked(true);
    }

    @Test
    public void knownInputsGiveTotalPartsTreesComparisonTipsAndAreTracked() {
        b.btnCalculate.performClick();
        // transport 100*0.171*12 = 205.2, energy 100*0.475*12 = 570, diet 1500, shopping 600
        assertEquals(View.VISIBLE, b.resultCard.getVisibility());
        // The parts add to 205.2 + 570 + 1500 + 600 = 2875.2, shown rounded and grouped as 2,875;
        // each share is part over total, for example 205.2/2875.2 ≈ 7.1% gives 7 and 1500/2875.2 ≈
        // 52.2% gives 52.
        assertEquals("2,875 kg CO₂ / year", b.tvTotalCo2.getText().toString());
        assertEquals("🚗 Transport: 205 kg (7%)", b.tvTransportVal.getText().toString());
        assertEquals("⚡ Energy: 570 kg (20%)", b.tvEnergyVal.getText().toString());
        assertEquals("🥗 Diet: 1,500 kg (52%)", b.tvDietVal.getText().toString());
        assertEquals("🛍️ Shopping: 600 kg (21%)", b.tvShoppingVal.getText().toString());
        assertEquals(52, b.pbDiet.getProgress());
        assertEquals(7, b.pbTransport.getProgress());
        assertTrue(b.tvTrees.getText().toString().startsWith("🌳 133 trees"));
        // (4700 − 2875.2) / 4700 ≈ 38.8%, shown as 39% below.
        assertEquals("39% below the average of 4,700 kg per person", b.tvComparison.getText().toString());
        assertTrue(b.tvTips.getText().toString().contains("Diet is your largest part"));
        // The tracker keeps the unrounded total, not the rounded text.
        assertEquals(2875.2f, new ImpactTracker(activity).getCo2OffsetKg(), 0.01f);
    }

    @Test
    public void solarHalvesElectricityInTheEnergyPart() {
        b.cbSolar.setChecked(true);
        b.btnCalculate.performClick();
        // Electricity's 570 kg halves to 285, so the total is 205.2 + 285 + 1500 + 600 = 2590.2,
        // shown as 2,590.
        assertTrue(b.tvEnergyVal.getText().toString().startsWith("⚡ Energy: 285 kg"));
        assertEquals("2,590 kg CO₂ / year", b.tvTotalCo2.getText().toString());
    }

    @Test
    public void resetClearsInputsAndHidesResult() {
        b.cbSolar.setChecked(true);
        b.btnCalculate.performClick();
        b.btnReset.performClick();
        assertEquals(View.GONE, b.resultCard.getVisibility());
        assertEquals("", b.etCarKm.getText().toString());
        assertEquals("", b.etShopping.getText().toString());
        // Besides emptying the text fields, reset sets the diet back to mixed and unchecks solar.
        assertTrue(b.rbMixed.isChecked());
        assertFalse(b.cbSolar.isChecked());
    }
}
