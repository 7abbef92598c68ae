/*
 * Drives the chart pager and the statistics screen as a user would, then checks the values the
 * screens hold. openFromHome stores one active profile and six readings at fixed day offsets, taps
 * a Home card and returns the activity that opens. Each test then changes spinners, tabs and the
 * filter drawer, and reads either the data objects the chart library holds or the texts in the
 * statistics list. The fixture numbers are chosen so that every expected slice, point, average and
 * percentage can be worked out by hand from the six readings. A third test checks, without any
 * screen, the Utils arithmetic these figures come from.
 */
package com.nordevel.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.fragments.LineChartFragment;
import com.nordevel.fragments.PieChartFragment;
import com.nordevel.fragments.ScatterChartFragment;
import com.nordevel.kotlin.activity.BaseActivity;
import com.nordevel.kotlin.activity.ChartPagerActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.activity.StatisticsActivity;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.utility.Utils;
import com.nordevel.viewmodel.ProfileRepository;
import com.nordevel.viewmodel.ReadingViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Charts and statistics, opened from Home's cards with blood pressure and blood sugar
 * readings of several days (today, 5, 40 and 100 days back) and no oxygen saturation readings.
 */
public class ChartsAndStatisticsTest extends AppTest {

  @Test
  public void chartsDrawTheChosenTypeAndFollowTheSpinners() {
    BaseActivity charts = openFromHome(R.id.chart_CardView);
    assertTrue(charts instanceof ChartPagerActivity);
    // Blood pressure is the filter on opening, so the pager shows its three tabs; blood sugar,
    // further down, has only two.
    assertEquals(Arrays.asList("DISTRIBUTION I", "DISTRIBUTION II", "TREND"), tabs(charts));

    // Pie: one slice per stage of the four pressure readings; 30 days leaves two, PM one.
    PieChartFragment pie = shown(charts, PieChartFragment.class);
    // With all days chosen, each of the four pressure readings weighs a quarter of the pie: 100 /
    // 4 = 25.
    assertEquals(Arrays.asList(25f, 25f, 25f, 25f), slices(pie));
    // Position 1 of the day spinner is 30 days, which keeps only the readings of today and 5 days
    // back, each worth 50.
    select(pie.pieBinding.spinnerDay, 1);
    assertEquals(Arrays.asList(50f, 50f), slices(pie));
    // Position 2 of the time spinner keeps PM times only; of the two readings left, only 07:30 PM
    // (120/75) qualifies, so it fills the pie.
    select(pie.pieBinding.spinnerTime, 2);
    assertEquals(Collections.singletonList(100f), slices(pie));
    // The lone slice takes its stage's colour, and the test expects Utils to stage 120/75 as
    // Elevated.
    assertEquals(Utils.getStageColor("Elevated"), pie.pieBinding.pieChart.getData().getDataSet().getColor(0));

    // Scatter: diastolic on x, systolic on y, pressure readings only.
    showTab(charts, 1);
    ScatterChartFragment scatter = shown(charts, ScatterChartFragment.class);
    // Points come sorted by x (diastolic) ascending, so 70/110 from 40 days back comes first and
    // 95/150 from 100 days back comes last, whatever their dates.
    assertEquals(Arrays.asList("70.0,110.0", "75.0,120.0", "85.0,130.0", "95.0,150.0"),
        points(scatter.scatterChartBinding.scatterChart.getData().getDataSet().getEntries()));
    // Each point keeps its own reading's stage colour after the sort by x.
    assertEquals(Arrays.asList(stageColour(110, 70), stageColour(120, 75), stageColour(130, 85),
        stageColour(150, 95)), scatter.scatterChartBinding.scatterChart.getData().getDataSet().getColors());

    // Trend of blood pressure: systolic, diastolic and pulse, one point per reading.
    showTab(charts, 2);
    LineChartFragment line = shown(charts, LineChartFragment.class);
    List<ILineDataSet> sets = line.lineBinding.lineChart.getData().getDataSets();
    assertEquals(3, sets.size());
    // The systolic set follows the readings newest first: today 130, 5 days back 120, 40 days back
    // 110, 100 days back 150.
    assertEquals(Arrays.asList(130f, 120f, 110f, 150f), ys(sets.get(0).getEntries()));

    // Blood sugar: two tabs, the trend in mg/dL, then in mmol/L from the unit spinner.
    pickFilter(charts, 1);
    // Position 1 of the filter list is blood sugar, which has no scatter tab.
    assertEquals(Arrays.asList("DISTRIBUTION", "TREND"), tabs(charts));
    showTab(charts, 1);
    line = shown(charts, LineChartFragment.class);
    // x numbers the readings from 1; the 7.0 mmol/L reading is shown in the default mg/dL as 7 ×
    // 18.0182 = 126.1274, kept to two decimals as 126.12.
    assertEquals(Arrays.asList("1.0,100.0", "2.0,126.12"),
        points(line.lineBinding.lineChart.getData().getDataSets().get(0).getEntries()));
    // Choosing mmol/L converts the other reading instead: 100 mg/dL becomes 5.55, and the 7.0
    // stays 7.
    select(line.lineBinding.unitSpinner, 1);
    assertEquals(Arrays.asList(5.55f, 7f), ys(line.lineBinding.lineChart.getData().getDataSets().get(0).getEntries()));

    // Oxygen saturation has no readings: both charts show the empty view.
    pickFilter(charts, 3);
    pie = shown(charts, PieChartFragment.class);
    assertEquals(View.VISIBLE, pie.pieBinding.noReadingChartLayout.getVisibility());
    assertEquals(View.GONE, pie.pieBinding.pieChart.getVisibility());
    // Tab 1 of this filter holds the trend, which must show its own empty view as well.
    showTab(charts, 1);
    line = shown(charts, LineChartFragment.class);
    assertEquals(View.VISIBLE, line.lineBinding.noReadingChartLayout.getVisibility());
  }

  @Test
  public void statisticsShowMinMaxAverageAndThePreviousPeriod() {
    BaseActivity stats = openFromHome(R.id.stats_CardView);
    assertTrue(stats instanceof StatisticsActivity);
    RecyclerView rows = stats.findViewById(R.id.readingStatList);

    // Each row is label, minimum, maximum and average over all days: systolic 510 / 4 = 127.5,
    // diastolic 325 / 4 = 81.25 shown as 81.2, and pulse 300 / 4 = 75.0. With all days there is no
    // earlier period, so no fifth column appears.
    assertEquals(Arrays.asList("Systolic", "110.0", "150.0", "127.5", "Diastolic", "70.0", "95.0", "81.2",
        "Pulse", "60.0", "90.0", "75.0"), texts(rows));
    assertEquals("High BP Stage 1", text(stats, R.id.stage));

    // 30 days: today and 5 days back, against the 30 days before (the reading 40 days back).
    select(stats.findViewById(R.id.spinnerDay), 1);
    // Each row gains a fifth column: the previous 30 days' average and the change from it.
    // Systolic (125 − 110) / 110 gives +13.6%. Diastolic (80 − 70) / 70 = 14.28…% shows as +14.2%,
    // so the percentage is cut, not rounded. Pulse (75 − 60) / 60 gives +25.0%.
    assertEquals(Arrays.asList("Systolic", "120.0", "130.0", "125.0", "110.0 (+13.6%)",
        "Diastolic", "75.0", "85.0", "80.0", "70.0 (+14.2%)", "Pulse", "70.0", "80.0", "75.0", "60.0 (+25.0%)"),
        texts(rows));
    // With PM only, the 30 days hold just the 07:30 PM reading, so the systolic minimum is 120.0.
    // The earlier period's only reading is at 08:00 AM, so the previous-period column shows "---".
    select(stats.findViewById(R.id.spinnerTime), 2);
    assertEquals("120.0", texts(rows).get(1));
    assertEquals("---", texts(rows).get(4));
    // Both spinners go back to their first entries, so the blood sugar rows below cover all days
    // and all times.
    select(stats.findViewById(R.id.spinnerTime), 0);
    select(stats.findViewById(R.id.spinnerDay), 0);

    // Blood sugar of both units, shown in mg/dL, then in mmol/L.
    pickFilter(stats, 1);
    // The mmol/L reading is shown in mg/dL: 7 × 18.0182 = 126.1274 gives 126.1. The average (100 +
    // 126.1274) / 2 = 113.06 shows as 113.0, which again is cut to one decimal rather than
    // rounded.
    assertEquals(Arrays.asList("Blood Glucose", "100.0", "126.1", "113.0"), texts(rows));
    assertEquals("Normal", text(stats, R.id.stage));
    select(stats.findViewById(R.id.unitSpinner), 1);
    // In mmol/L, 100 mg/dL gives 5.55, shown as 5.5, and the average (5.55 + 7.0) / 2 = 6.275
    // shows as 6.2.
    assertEquals(Arrays.asList("Blood Glucose", "5.5", "7.0", "6.2"), texts(rows));

    // With no oxygen readings, the empty layout replaces the statistics layout rather than showing
    // an empty list.
    pickFilter(stats, 3);
    assertEquals(View.VISIBLE, stats.findViewById(R.id.noReadingStatsLayout).getVisibility());
    assertEquals(View.GONE, stats.findViewById(R.id.mainStatLayout).getVisibility());
  }

  @Test
  public void statisticsArithmetic() {
    // The change is (current − previous) / previous: 15 / 110 gives +13.6%, −15 / 125 gives
    // −12.0%, and equal values print 0.0% with no sign.
    assertEquals("+13.6%", Utils.calculateIncrease(125, 110));
    assertEquals("-12.0%", Utils.calculateIncrease(110, 125));
    assertEquals("0.0%", Utils.calculateIncrease(110, 110));
    // Missing pulses (0) are left out of the count, not of the sum.
    assertEquals(75.0, Utils.averagePulse(Arrays.asList(70.0, 0.0, 80.0)), 1e-9);
    // When every pulse is missing the count is zero, and the average comes out as 0.0 rather than
    // NaN.
    assertEquals(0.0, Utils.averagePulse(Arrays.asList(0.0, 0.0)), 1e-9);
    // sumStats keeps what sum truncates; the Stats conversions are not truncated either.
    assertEquals(0.333, Utils.sumStats(Arrays.asList(0.111, 0.222)), 1e-9);
    // sum keeps two decimals of 0.333, giving 0.33.
    assertEquals(0.33, Utils.sum(Arrays.asList(0.111, 0.222)), 1e-9);
    // The Stats conversions return strings, so each is parsed back to compare within 1e-9: 7
    // mmol/L gives 126.1274 mg/dL, and 100 mg/dL gives 5.55 mmol/L.
    assertEquals(126.1274, Double.parseDouble(Utils.convertmmolTomgdlStats("7")), 1e-9);
    assertEquals(5.55, Double.parseDouble(Utils.convertmgdlTommolStats("100")), 1e-9);
    assertEquals(98.6, Double.parseDouble(Utils.convertCelsiusToFahrenheitStats("37")), 1e-9);
    assertEquals(37.0, Double.parseDouble(Utils.convertFahrenheitToCelsiusStats("98.6")), 1e-9);
  }

  /** An active profile with its readings, Home shown, then the card tapped. */
  private BaseActivity openFromHome(int card) {
    // The "true" argument marks the profile selected, so MainActivity can report it as the active
    // profile below.
    new ProfileRepository(app).insert(new Profile("Ann", "Female", "01/01/1980", "No", "", "", "", "", "", "true", ""));
    settle();
    // The "fragment" extra opens Home, whose cards the tests tap.
    MainActivity main = start(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra("fragment", "HomeFragment"));
    // The readings must carry the id the profile was stored under, so it is read back from the app
    // rather than assumed.
    int id = main.preferenceManager.getActiveProfile().profileid;
    ReadingViewModel readings = new ReadingViewModel(app);
    // The four pressures fall in different periods: today and 5 days back are inside 30 days, 40
    // days back is in the 30 days before them, and 100 days back appears only under all days. The
    // 5-day reading is the only PM one.
    readings.insertReading(pressure(id, 0, "09:15 AM", 130, 85, 70));
    readings.insertReading(pressure(id, 5, "07:30 PM", 120, 75, 80));
    readings.insertReading(pressure(id, 40, "08:00 AM", 110, 70, 60));
    readings.insertReading(pressure(id, 100, "10:00 AM", 150, 95, 90));
    // Blood sugar is stored in both units, so whichever unit the screen shows, one of the two
    // readings has to be converted.
    readings.insertReading(sugar(id, 0, "09:20 AM", "100", "MG/DL"));
    readings.insertReading(sugar(id, 5, "07:40 PM", "7.0", "Mmol/L"));
    // The readings are settled before the tap, so the next screen finds them when it first
    // queries.
    settle();
    main.findViewById(card).performClick();
    // The tap starts a new activity, which follow() returns; the pause gives it time to load and
    // draw its first page.
    BaseActivity screen = (BaseActivity) follow();
    pause(500);
    return screen;
  }

  private static Readings pressure(int profile, int daysBack, String time, int systolic, int diastolic, int pulse) {
    Readings reading = reading(profile, "Blood Pressure", daysBack, time);
    reading.setSystolic(String.valueOf(systolic));
    reading.setDiastolic(String.valueOf(diastolic));
    reading.setPulse(String.valueOf(pulse));
    // The stage comes from the same Utils function the app uses, so the colour expectations match
    // the app's own staging.
    reading.setStage(Utils.getReadingStage(systolic, diastolic));
    return reading;
  }

  private static Readings sugar(int profile, int daysBack, String time, String value, String unit) {
    Readings reading = reading(profile, "Blood Sugar", daysBack, time);
    reading.setBloodGlucose(value);
    reading.setUnit(unit);
    // The sugar stage is worked out from the value together with its unit.
    reading.setStage(Utils.getBloodSugarStage(value, unit));
    return reading;
  }

  private static Readings reading(int profile, String type, int daysBack, String time) {
    // The date string and the timestamp come from one Calendar, so both name the same day, keeping
    // the current time of day.
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DATE, -daysBack);
    Readings reading = new Readings();
    reading.setReadingType(type);
    reading.setReadingProfileId(profile);
    // Locale.US fixes the formatting, so the stored date does not depend on the machine's default
    // locale.
    reading.setDate(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime()));
    reading.setTime(time);
    reading.setTimeStamp(day.getTimeInMillis());
    return reading;
  }

  /** Opens the filter drawer and taps the row at position. */
  private void pickFilter(BaseActivity screen, int position) {
    // The filter icon opens the drawer; the pause lets its list lay out, since
    // findViewHolderForAdapterPosition returns null for rows not yet laid out.
    screen.mBaseBinding.appBarBase.ivFilter.performClick();
    pause(500);
    screen.mBaseBinding.rvFilter.findViewHolderForAdapterPosition(position).itemView.performClick();
    // The longer pause gives the screen time to reload its data for the new filter.
    pause(1000);
  }

  /** Picks an entry as the dropdown does (Robolectric's one-argument form reports no view). */
  private void select(Spinner spinner, int position) {
    // Passing false turns off the selection animation.
    spinner.setSelection(position, false);
    pause(500);
  }

  private void showTab(FragmentActivity screen, int position) {
    ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(position).select();
    // The tab switch moves the pager; the pause lets the new page's fragment reach the resumed
    // state.
    pause(1000);
  }

  private static List<String> tabs(FragmentActivity screen) {
    TabLayout tabs = screen.findViewById(R.id.tabLayout);
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      // A tab with no text would yield the string "null" rather than throwing.
      labels.add(String.valueOf(tabs.getTabAt(i).getText()));
    }
    return labels;
  }

  /** The fragment of that type on the page shown. */
  private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
    ViewPager2 pager = screen.findViewById(R.id.viewPager);
    for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
      // ViewPager2 can keep neighbouring pages' fragments alive, but only the current page's
      // fragment is resumed, so isResumed picks it out.
      if (type.isInstance(fragment) && fragment.isResumed()) {
        return type.cast(fragment);
      }
    }
    // The pager is read only to name the current page in the failure message.
    throw new AssertionError("page " + pager.getCurrentItem() + " shows no " + type.getSimpleName());
  }

  private static List<Float> slices(PieChartFragment pie) {
    List<Float> values = new ArrayList<>();
    for (PieEntry entry : pie.pieBinding.pieChart.getData().getDataSet().getEntries()) {
      values.add(entry.getValue());
    }
    return values;
  }

  private static List<Float> ys(List<? extends Entry> entries) {
    List<Float> values = new ArrayList<>();
    for (Entry entry : entries) {
      values.add(entry.getY());
    }
    return values;
  }

  private static Integer stageColour(int systolic, int diastolic) {
    // A reading's expected colour is its stage's colour, worked out in the same two steps the app
    // uses.
    return Utils.getStageColor(Utils.getReadingStage(systolic, diastolic));
  }

  private static List<String> points(List<? extends Entry> entries) {
    List<String> values = new ArrayList<>();
    for (Entry entry : entries) {
      // Each entry becomes an "x,y" string such as "70.0,110.0", so a list of float pairs can be
      // compared in one assertion.
      values.add(entry.getX() + "," + entry.getY());
    }
    return values;
  }

  private static String text(FragmentActivity screen, int id) {
    return String.valueOf(((android.widget.TextView) screen.findViewById(id)).getText());
  }
}
