/*
 * Opens the BMI calculator from Home's navigation drawer after two BMI readings are stored. It
 * checks that the calculator fills its fields from the newer reading, recomputes as height and
 * weight are typed, and saves a third reading. storeBmi writes through ReadingViewModel under the
 * active profile id that ReadingAppTest's setup leaves in profileId.
 */
package com.nordevel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.nordevel.R;
import com.nordevel.kotlin.activity.BMIActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.viewmodel.ReadingViewModel;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The drawer's BMI calculator shows the newest BMI reading, computes and saves. */
public class BmiCalculatorTest extends ReadingAppTest {

  private void storeBmi(String date, long timeStamp, String weight, String height, String bmi) {
    new ReadingViewModel(app).insertReading(new Readings(0, "Body Mass Index", date, "08:00 AM",
        null, null, null, null, null, null, null, "CM", weight, height, bmi, null, null, null,
        null, "", profileId, null, null, "Normal", timeStamp, "33", "Normal", "+0 Kg"));
  }

  @Test
  public void calculatorShowsTheNewestReadingComputesAndSaves() {
    // This reading is the newer one by date and time stamp, so its 72 kg, 175 cm and 23.5 must be
    // the values shown, even though it is stored first.
    storeBmi("02/03/2024", 1709366400000L, "72", "175", "23.5");
    storeBmi("01/02/2024", 1706774400000L, "80", "180", "24.7");
    settle();
    MainActivity home = home();
    home.mBaseBinding.navView.getMenu().performIdentifierAction(R.id.nav_bmi, 0);
    BMIActivity bmi = (BMIActivity) follow();

    assertEquals("72", text(bmi, R.id.etWeight));
    assertEquals("175", text(bmi, R.id.etHeightCm));
    assertEquals("23.5", text(bmi, R.id.tvBmi));
    assertEquals("CM", text(bmi, R.id.etHeightUnit));

    // Height is typed before weight; with both, 70 / (1.70 × 1.70) = 24.22, which is shown as
    // 24.2.
    type(bmi.getWindow().getDecorView(), R.id.etHeightCm, "170");
    type(bmi.getWindow().getDecorView(), R.id.etWeight, "70");
    assertEquals("24.2", text(bmi, R.id.tvBmi));
    assertEquals("Normal", text(bmi, R.id.tvCategory));
    assertEquals("55.3 Kg to 67.6 Kg", text(bmi, R.id.tvNormalWeight));

    tap(bmi.getWindow().getDecorView(), R.id.btnSaveReading);

    assertEquals("Reading Saved!!", ShadowToast.getTextOfLatestToast());
    List<Readings> stored = stored();
    // The list holds the two seeded readings plus the saved one, and the saved reading is expected
    // first in the list that stored() returns.
    assertEquals(3, stored.size());
    Readings saved = stored.get(0);
    assertEquals("24.2", saved.getBmi());
    assertEquals("70", saved.getWeight());
    assertEquals("170", saved.getHeight());
    assertEquals("Normal", saved.getStage());
    // A successful save also closes the calculator.
    assertTrue(bmi.isFinishing());
  }

  private static String text(BMIActivity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
