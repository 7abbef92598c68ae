/*
 * Checks the blood-pressure page of the add-reading screen: a valid systolic, diastolic and pulse
 * is saved and listed with its derived stage, pulse pressure and mean arterial pressure, while an
 * empty systolic or a future date is refused and nothing is stored. The page helpers come from
 * ReadingAppTest.
 */
package com.nordevel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nordevel.R;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.activity.ReadingsActivity;
import com.nordevel.kotlin.fragment.BloodPressureFragment;
import com.nordevel.kotlin.model.Readings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A blood-pressure reading, its stage, pulse pressure and MAP; its refusals. */
public class BloodPressureTest extends ReadingAppTest {

  @Test
  public void bloodPressureIsSavedAndListedWithStagePulsePressureAndMap() {
    AddReadingActivity screen = addReading("Blood Pressure");
    View page = page(screen, BloodPressureFragment.class);
    type(page, R.id.etSystolic, "128");
    type(page, R.id.etDiastolic, "84");
    type(page, R.id.etPulse, "72");

    Activity list = saveAndOpenList(page);

    assertTrue(list instanceof ReadingsActivity);
    List<String> rows = rows(list);
    assertEquals(1, rows.size());
    String row = rows.get(0);
    // The values shown are separated from their labels by a colon and two spaces, so each check
    // matches a value without naming its label.
    assertTrue(row, row.contains(":  128 / 84"));
    assertTrue(row, row.contains(":  72"));
    assertTrue(row, row.contains(":  High BP Stage 1"));
    // 44 is 128 minus 84, the pulse pressure.
    assertTrue(row, row.contains(":  44"));
    // 99 matches the mean arterial pressure (128 + 2 × 84) / 3 = 296 / 3 ≈ 98.67, rounded.
    assertTrue(row, row.contains(":  99"));
    // The test never picks a measurement site, so Left Arm is the value the page saves when
    // nothing is chosen.
    assertTrue(row, row.contains(":  Left Arm"));
  }

  @Test
  public void emptySystolicShowsItsErrorAndSavesNothing() {
    View page = page(addReading("Blood Pressure"), BloodPressureFragment.class);
    type(page, R.id.etDiastolic, "84");
    type(page, R.id.etPulse, "72");

    tap(page, R.id.btnSaveReading);

    assertEquals("Please Enter Systolic Value",
        ((TextView) page.findViewById(R.id.etSystolic)).getError().toString());
    assertTrue(stored().isEmpty());
  }

  @Test
  public void futureDateIsRefused() {
    View page = page(addReading("Blood Pressure"), BloodPressureFragment.class);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DATE, 1);
    ((TextView) page.findViewById(R.id.etDate))
        .setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(tomorrow.getTime()));
    type(page, R.id.etSystolic, "128");
    type(page, R.id.etDiastolic, "84");
    type(page, R.id.etPulse, "72");

    tap(page, R.id.btnSaveReading);

    // A future date is reported with a toast, not a field error as the empty-systolic case is.
    assertEquals("You can't add reading for future date", ShadowToast.getTextOfLatestToast());
    assertTrue(stored().isEmpty());
  }
}
