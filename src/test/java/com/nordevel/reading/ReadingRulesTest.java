/*
 * Calls the static rules in Utils directly, with no screen, at the values where their result
 * changes. It covers the blood pressure, blood sugar, temperature and oxygen stages, pulse and
 * mean arterial pressure, BMI and its categories, age, and parsing a date with a 12-hour time.
 * Most assertions come in pairs, one on each side of a threshold, so a moved threshold breaks one
 * of them.
 */
package com.nordevel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordevel.AppTest;
import com.nordevel.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** The rules the reading stages, BMI and list order rest on (Utils), at their boundaries. */
public class ReadingRulesTest extends AppTest {

  @Test
  public void bloodPressureStageAtEachBoundary() {
    // 89/59 is Low while 89/60 is Normal, so with this systolic a diastolic below 60 is what makes
    // it Low.
    assertEquals("Low", Utils.getReadingStage(89, 59));
    assertEquals("Normal", Utils.getReadingStage(89, 60));
    assertEquals("Normal", Utils.getReadingStage(119, 79));
    assertEquals("Elevated", Utils.getReadingStage(120, 79));
    assertEquals("Elevated", Utils.getReadingStage(129, 79));
    // A diastolic of 80 raises an otherwise normal systolic of 119 to Stage 1, so the worse of the
    // two pressures decides the stage.
    assertEquals("High BP Stage 1", Utils.getReadingStage(119, 80));
    assertEquals("High BP Stage 1", Utils.getReadingStage(130, 89));
    assertEquals("High BP Stage 2", Utils.getReadingStage(130, 90));
    // A diastolic of 120 reaches Hypertensive Crisis with a systolic of only 135, and a systolic
    // of 180 reaches it with a diastolic of 70; 179/119 stays in Stage 2.
    assertEquals("Hypertensive Crisis", Utils.getReadingStage(135, 120));
    assertEquals("High BP Stage 2", Utils.getReadingStage(140, 70));
    assertEquals("Hypertensive Crisis", Utils.getReadingStage(150, 125));
    assertEquals("High BP Stage 2", Utils.getReadingStage(179, 119));
    assertEquals("Hypertensive Crisis", Utils.getReadingStage(180, 70));
    assertEquals("High BP Stage 2", Utils.getReadingStage(110, 95));
    assertEquals("Hypertensive Crisis", Utils.getReadingStage(110, 121));
  }

  @Test
  public void pulsePressureAndMeanArterialPressureRoundToWholeNumbers() {
    // Pulse pressure is 128 − 84 = 44. The means agree with (systolic + 2 × diastolic) / 3 rounded
    // to the nearest whole number: 296 / 3 = 98.67 gives 99, 280 / 3 = 93.33 gives 93, and 283 / 3
    // = 94.33 gives 94.
    assertEquals("44", Utils.getPulsePressure(128, 84));
    assertEquals("99", Utils.getMeanArterialPressure(128, 84));
    assertEquals("93", Utils.getMeanArterialPressure(120, 80));
    assertEquals("94", Utils.getMeanArterialPressure(121, 81));
  }

  @Test
  public void bloodSugarStageInEitherUnit() {
    assertEquals("Severe Hypoglycemia", Utils.getBloodSugarStage("2.8", "Mmol/L"));
    assertEquals("Hypoglycemia", Utils.getBloodSugarStage("2.9", "Mmol/L"));
    assertEquals("Normal", Utils.getBloodSugarStage("3.9", "Mmol/L"));
    assertEquals("High", Utils.getBloodSugarStage("6.9", "Mmol/L"));
    assertEquals("Metabolic Consequences", Utils.getBloodSugarStage("11.1", "Mmol/L"));
    assertEquals("Metabolic Consequences", Utils.getBloodSugarStage("33.3", "Mmol/L"));
    // Above 33.3 no stage applies, and the result is an empty string.
    assertEquals("", Utils.getBloodSugarStage("33.4", "Mmol/L"));
    // mg/dL is converted first: 124 * 0.0555 = 6.88, 125 gives 6.93.
    assertEquals("Normal", Utils.getBloodSugarStage("124", "MG/DL"));
    // The unit is matched in any letter case, so mg/dl is read the same as MG/DL.
    assertEquals("High", Utils.getBloodSugarStage("125", "mg/dl"));
    // 50 × 0.0555 = 2.78 mmol/L, which is below the 2.9 where Hypoglycemia starts.
    assertEquals("Severe Hypoglycemia", Utils.getBloodSugarStage("50", "MG/DL"));
  }

  @Test
  public void temperatureStageInEitherUnit() {
    // Below 96.4 the stage is Not Define; 98.6 is the last Normal value and 98.7 is already Fever.
    assertEquals("Not Define", Utils.getTemperatureStage("96.3", "Fahrenheit"));
    assertEquals("Normal", Utils.getTemperatureStage("96.4", "Fahrenheit"));
    assertEquals("Normal", Utils.getTemperatureStage("98.6", "Fahrenheit"));
    assertEquals("Fever", Utils.getTemperatureStage("98.7", "Fahrenheit"));
    assertEquals("High Fever", Utils.getTemperatureStage("102.9", "Fahrenheit"));
    assertEquals("Very High Fever", Utils.getTemperatureStage("104.1", "Fahrenheit"));
    // The stage text is trimmed before comparison, so spaces around Hyperpyrexia do not matter.
    assertEquals("Hyperpyrexia", Utils.getTemperatureStage("106", "Fahrenheit").trim());
    // Celsius is converted first: 37 gives 98.6, 40 gives 104.
    assertEquals("Normal", Utils.getTemperatureStage("37", "Celsius"));
    // The Celsius unit is also matched in any letter case.
    assertEquals("High Fever", Utils.getTemperatureStage("40", "celsius"));
  }

  @Test
  public void oxygenSaturationStageAtEachBoundary() {
    // The Hypoxemia stages are compared after trim(); Normal at 95 is compared as returned.
    assertEquals("Severe Hypoxemia", Utils.getOxygenSaturationStage(85.0).trim());
    assertEquals("Moderate Hypoxemia", Utils.getOxygenSaturationStage(86.0).trim());
    assertEquals("Moderate Hypoxemia", Utils.getOxygenSaturationStage(90.0).trim());
    assertEquals("Mild Hypoxemia", Utils.getOxygenSaturationStage(91.0).trim());
    assertEquals("Mild Hypoxemia", Utils.getOxygenSaturationStage(94.0).trim());
    assertEquals("Normal", Utils.getOxygenSaturationStage(95.0));
  }

  @Test
  public void bmiFromEitherHeightAndItsCategory() {
    // 70 / (1.70 × 1.70) = 24.22, shown to one decimal.
    assertEquals("24.2", Utils.getCalculatedBMI("70", "170"));
    // Feet and inches: 5 ft 9 in = 69 in = 175.26 cm, and 70 / (1.7526 × 1.7526) = 22.79, shown as
    // 22.8.
    assertEquals("22.8", Utils.getCalculatedBMI("70", "5", "9"));
    // A zero height gives "0" instead of a division result.
    assertEquals("0", Utils.getCalculatedBMI("70", "0"));
    // Each category is checked at its lower edge: 15.9 lies just below 16, and 40.1 is the first
    // value past Obese Class II.
    assertEquals("Very Severely Underweight", Utils.getCategoryForReadingList("15.9"));
    assertEquals("Severely Underweight", Utils.getCategoryForReadingList("16"));
    assertEquals("Underweight", Utils.getCategoryForReadingList("17"));
    assertEquals("Normal", Utils.getCategoryForReadingList("18.5"));
    assertEquals("Normal", Utils.getCategoryForReadingList("24.2"));
    assertEquals("Overweight", Utils.getCategoryForReadingList("25"));
    assertEquals("Obese Class I", Utils.getCategoryForReadingList("30"));
    assertEquals("Obese Class II", Utils.getCategoryForReadingList("40"));
    assertEquals("Obese Class III", Utils.getCategoryForReadingList("40.1"));
    // getCategory returns the same category name with a line break inside it.
    assertEquals("Obese \nClass I", Utils.getCategory("30"));
    // 24.2, which is Normal above, has range index 3.
    assertEquals(3, Utils.getBmiRangeIndex("24.2"));
    // The difference is formatted with a sign and one decimal: 70 kg against the normal weight for
    // a 170 cm female gives +9.2.
    assertEquals("+9.2", Utils.getWeightDifference("70",
        Utils.getNormalWeight("170", "Female")));
  }

  /** A year of age is added on the birthday, by month and day, also for a birth in a leap year. */
  @Test
  public void ageGoesUpOnTheBirthday() {
    // The birthday is today's day and month in 2000, a leap year, so the age must already count
    // this year: current year − 2000.
    Calendar today = Calendar.getInstance();
    String birthday = new SimpleDateFormat("dd/MM/", Locale.US).format(today.getTime());
    assertEquals(String.valueOf(today.get(Calendar.YEAR) - 2000),
        Utils.calculateAge(birthday + "2000"));
  }

  @Test
  public void timeStampReadsTwelveOClockAsNoonAndMidnight() {
    Calendar noon = Calendar.getInstance();
    // clear() zeroes the seconds and milliseconds, and the parsed time stamp must match with those
    // at zero.
    noon.clear();
    noon.set(2024, Calendar.MARCH, 1, 12, 30);
    assertEquals(noon.getTimeInMillis(), (long) Utils.getTimeStamp("01/03/2024 12:30 PM"));
    // 12:30 AM is half past midnight, hour 0 of the same day.
    noon.set(Calendar.HOUR_OF_DAY, 0);
    assertEquals(noon.getTimeInMillis(), (long) Utils.getTimeStamp("01/03/2024 12:30 AM"));
    // 12:30 PM must come before 01:00 PM; it would not if 12 were read as later than 1.
    assertTrue(Utils.getTimeStamp("01/03/2024 12:30 PM") < Utils.getTimeStamp("01/03/2024 01:00 PM"));
    // Dates are read as day/month/year. The second argument lies after the first, and an equal
    // date does not count as future.
    assertTrue(Utils.isFutureDate("01/03/2024", "02/03/2024"));
    assertFalse(Utils.isFutureDate("01/03/2024", "01/03/2024"));
  }
}
