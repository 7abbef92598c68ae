/*
 * Drives the Add Reading tabs other than Blood Pressure through their views. Each test enters
 * values and saves, then closes the success dialog, which opens the readings list. It then filters
 * the list to that type and checks the row texts that rows() joins with " | ". The last test types
 * a lone decimal point into each tab in turn and checks that nothing is stored.
 */
package com.nordevel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.R;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.fragment.BMIFragment;
import com.nordevel.kotlin.fragment.BloodSugarFragment;
import com.nordevel.kotlin.fragment.BodyTemperatureFragment;
import com.nordevel.kotlin.fragment.OxygenSaturationFragment;

import java.util.List;

import org.junit.Test;

/** Each other tab saves its reading, which its own filter then lists. */
public class ReadingTypesTest extends ReadingAppTest {

  @Test
  public void bloodSugarInBothUnitsIsSavedWithItsStage() {
    View page = page(addReading("Blood Sugar"), BloodSugarFragment.class);
    // No unit is picked, so the reading is saved in the tab's default unit, which the row check
    // below shows is MG/DL; 150 × 0.0555 = 8.3 mmol/L, which gives High.
    type(page, R.id.etBloodGlucose, "150");
    saveAndOpenList(page);
    page = page(addReading("Blood Sugar"), BloodSugarFragment.class);
    // Tapping the unit field opens a selection dialog, and pickInDialog taps its Mmol/L row.
    tap(page, R.id.etUnit);
    pickInDialog("Mmol/L");
    type(page, R.id.etBloodGlucose, "5.4");
    Activity list = saveAndOpenList(page);
    filter(list, "Blood Sugar Readings");

    List<String> rows = rows(list);
    assertEquals(2, rows.size());
    // The test does not rely on the order of the two rows, so each row is found by its unit.
    String mmol = rows.get(0).contains("Mmol/L") ? rows.get(0) : rows.get(1);
    String mg = rows.get(0).contains("MG/DL") ? rows.get(0) : rows.get(1);
    // 5.4 mmol/L is Normal, and Fasting is the measured-when value saved although the test never
    // chose it.
    assertTrue(mmol, mmol.contains("Blood Glucose (Mmol/L)") && mmol.contains(":  5.4")
        && mmol.contains(":  Normal") && mmol.contains(":  Fasting"));
    assertTrue(mg, mg.contains("Blood Glucose (MG/DL)") && mg.contains(":  150")
        && mg.contains(":  High"));
    assertEquals("Blood Sugar Readings",
        ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
  }

  @Test
  public void celsiusTemperatureIsSavedWithItsStage() {
    View page = page(addReading("Body Temperature"), BodyTemperatureFragment.class);
    tap(page, R.id.etUnit);
    pickInDialog("Celsius");
    // 38.5 °C is 101.3 °F, which lands in the Fever stage.
    type(page, R.id.etTemperature, "38.5");
    type(page, R.id.etPulse, "80");
    Activity list = saveAndOpenList(page);
    filter(list, "Body Temperature Readings");

    String row = rows(list).get(0);
    assertTrue(row, row.contains("Temperature (Celsius) | :  38.5°")
        && row.contains("Stage | :  Fever") && row.contains("Pulse (bpm) | :  80")
        && row.contains("Time | :  "));
  }

  @Test
  public void oxygenSaturationIsSavedWithItsUnitAndStage() {
    View page = page(addReading("Oxygen Saturation"), OxygenSaturationFragment.class);
    // 93 % lies in the 91 to 94 band, which is Mild Hypoxemia.
    type(page, R.id.etOxygenSaturation, "93");
    type(page, R.id.etPulse, "70");
    Activity list = saveAndOpenList(page);
    filter(list, "Oxygen Saturation Readings");

    String row = rows(list).get(0);
    assertTrue(row, row.contains("Oxygen Saturation | :  93%")
        && row.contains("Stage | :  Mild Hypoxemia") && row.contains("Pulse (bpm) | :  70")
        && row.contains("Time | :  "));
  }

  @Test
  public void bmiTabComputesLiveAndSavesTheReading() {
    View page = page(addReading("Body Mass Index"), BMIFragment.class);
    // CM is picked so that the height is read from etHeightCm.
    tap(page, R.id.etHeightUnit);
    pickInDialog("CM");
    type(page, R.id.etHeightCm, "170");
    type(page, R.id.etWeight, "70");

    // The BMI is computed while typing, before any save: 70 / (1.70 × 1.70) = 24.2.
    assertEquals("24.2", text(page, R.id.tvBmi));
    assertEquals("Normal", text(page, R.id.tvCategory));
    assertEquals("+9.2 Kg", text(page, R.id.tvDifference));
    assertEquals("55.3 Kg to 67.6 Kg", text(page, R.id.tvNormalWeight));

    Activity list = saveAndOpenList(page);
    filter(list, "Body Mass Index Readings");
    String row = rows(list).get(0);
    assertTrue(row, row.contains(":  24.2") && row.contains("Normal") && row.contains(":  70")
        && row.contains(":  170") && row.contains("Height (CM)") && row.contains(":  +9.2 Kg"));

    // Editing it shows the normal weight of its own height from the start.
    ((RecyclerView) list.findViewById(R.id.rvReadings)).getChildAt(0).performClick();
    // Tapping the row reopens Add Reading on the BMI tab, and the normal weight range must already
    // be the one for 170 cm without retyping.
    page = page((AddReadingActivity) follow(), BMIFragment.class);
    assertEquals("55.3 Kg to 67.6 Kg", text(page, R.id.tvNormalWeight));
  }

  /** A value begun with a lone decimal point is refused on saving, and typing it crashes nothing. */
  @Test
  public void loneDecimalPointIsRefused() {
    AddReadingActivity screen = addReading("Blood Sugar");
    View page = page(screen, BloodSugarFragment.class);
    // All four tabs live on one screen, switched by selectTab, and each tab's save is refused in
    // turn.
    type(page, R.id.etBloodGlucose, ".");
    tap(page, R.id.btnSaveReading);
    assertEquals("Blood Glucose Value Is Invalid", error(page, R.id.etBloodGlucose));
    selectTab(screen, "Body Temperature");
    page = page(screen, BodyTemperatureFragment.class);
    type(page, R.id.etTemperature, ".");
    tap(page, R.id.btnSaveReading);
    assertEquals("Body Temperature Value Is Invalid", error(page, R.id.etTemperature));
    selectTab(screen, "Oxygen Saturation");
    page = page(screen, OxygenSaturationFragment.class);
    type(page, R.id.etOxygenSaturation, ".");
    tap(page, R.id.btnSaveReading);
    selectTab(screen, "Body Mass Index");
    page = page(screen, BMIFragment.class);
    type(page, R.id.etWeight, ".");
    tap(page, R.id.btnSaveReading);
    assertEquals("Weight Is Invalid", error(page, R.id.etWeight));
    // None of the four saves reached the database.
    assertTrue(stored().isEmpty());
  }

  private static String error(View root, int id) {
    // String.valueOf turns a missing error into "null", so a field with no error fails the
    // comparison instead of throwing.
    return String.valueOf(((TextView) root.findViewById(id)).getError());
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }
}
