/*
 * Seeds an active profile with one reading of each of five types on every given day, then opens
 * either the Export tab or the drawer's export screen. It picks type, category, period and units
 * on the spinners, taps export, confirms the success dialog, and follows the share chooser to the
 * written file. PDFs are read back with iText: the text is checked for profile data, summary
 * headings, dates inside or outside the period and converted units, and the images are counted.
 * CSVs are read line by line. A period or profile with no readings must end in the no-record
 * dialog instead.
 */
package com.nordevel.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.activity.SendShareActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.utility.PreferenceManager;
import com.nordevel.utility.Utils;
import com.nordevel.viewmodel.ProfileRepository;
import com.nordevel.viewmodel.ReadingRepository;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Export tab and the drawer's export screen write PDF and CSV reports of the active
 * profile's readings and hand them to a share chooser.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest extends AppTest {

  /**
   * These are the category labels as the spinner lists them, matched by text in select; the
   * indexes line up with CHARTS and SUMMARIES.
   */
  private static final String[] CATEGORIES = {"All Reports", "Blood Pressure Report",
      "Blood Sugar Report", "Body Temperature Report", "Oxygen Saturation Report",
      "Body Mass Index Report"};
  /** Charts each report draws: pie and trend, and the scatter for blood pressure. */
  private static final int[] CHARTS = {11, 3, 2, 2, 2, 2};
  /**
   * Each category's expected summary heading; All Reports is expected to carry the blood pressure
   * one.
   */
  private static final String[] SUMMARIES = {"Blood Pressure Category", "Blood Pressure Category",
      "Blood Sugar Category", "Body Temperature Category", "Oxygen Saturation Category",
      "Body Mass Index Category"};

  static {
    // The platform's own selection: onItemSelected comes after layout, with the selected view.
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
  }

  /**
   * Set by openExportTab or by a test that starts Main itself; it is used to reach the drawer.
   */
  private MainActivity main;
  /**
   * Dates use the same dd/MM/yyyy pattern in Locale.US, so daysAgo strings can be searched for in
   * PDF text and CSV rows.
   */
  private final SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

  /** FileProvider keeps its roots per authority in a static cache; each test has new folders. */
  @Before
  public void forgetProviderRoots() throws Exception {
    // sCache is a private static field, so reflection reaches it, and get(null) reads it without
    // an instance.
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }

  @Test
  public void exportTabWritesPdfForEachCategoryPeriodAndUnitAndSharesIt() throws Exception {
    // Readings 10, 60 and 200 days back fall inside 30 days, 90 days and all days respectively, so
    // each period includes a different set.
    addProfileWithReadings("Asha", 10, 60, 200);
    // Two more pressures on day 10 give the scatter three points of different stages.
    addPressuresOfOtherStages(10);
    View tab = openExportTab();
    String recent = daysAgo(10);
    String older = daysAgo(60);
    String oldest = daysAgo(200);
    String[] periods = {"All Days", "30 Days", "90 Days"};

    for (int c = 0; c < CATEGORIES.length; c++) {
      for (String period : periods) {
        // Units 0 and 0 keep mg/dL and Fahrenheit; CHARTS[c] is the number of chart images
        // expected.
        String text = exportPdf(tab, CATEGORIES[c], period, 0, 0, CHARTS[c]);
        assertTrue(text, text.contains("Name : Asha"));
        // The profile is stored with "Diabetic", which the PDF is expected to show as Yes.
        assertTrue(text, text.contains("Diabetic : Yes"));
        assertTrue(text, text.contains("Summary"));
        assertTrue(text, text.contains(SUMMARIES[c]));
        // Only category 2, the sugar report, must carry the range; every other category passes
        // this check.
        assertTrue(text, c != 2 || text.contains("80-130*"));
        assertTrue(text, text.contains(recent));
        // The reading from 60 days back is missing only under 30 days, and the one from 200 days
        // back appears only under all days.
        assertEquals(text, !period.equals("30 Days"), text.contains(older));
        assertEquals(text, period.equals("All Days"), text.contains(oldest));
      }
    }
    // The second unit of each spinner converts the readings: 126 mg/dL is 6.99 mmol/L, 99.5 F is
    // 37.5 C.
    String all = exportPdf(tab, "All Reports", "30 Days", 1, 1, 11);
    // The on-screen scatter still holds the three day-10 pressures from this export.
    assertPointsKeepTheirStageColours(tab);
    String sugar = exportPdf(tab, "Blood Sugar Report", "30 Days", 1, 1, 2);
    String temperature = exportPdf(tab, "Body Temperature Report", "30 Days", 1, 1, 2);
    for (String text : new String[] {all, sugar, temperature}) {
      // Neither the original unit label nor the original values may survive the conversion.
      assertFalse(text, text.contains("MG/DL") || text.contains("126") || text.contains("99.5"));
    }
    assertTrue(all, all.contains("Mmol/L") && all.contains("Celsius") && all.contains("37.5"));
    assertTrue(sugar, sugar.contains("Mmol/L") && sugar.contains("6.99"));
    assertTrue(temperature, temperature.contains("Celsius") && temperature.contains("37.5"));
  }

  @Test
  public void exportTabWritesCsvWithHeaderAndOneRowPerReading() throws Exception {
    // Readings 10 and 60 days back only, with no extra pressures.
    addProfileWithReadings("Asha", 10, 60);
    View tab = openExportTab();

    List<String> rows = exportCsv(tab, "Blood Pressure Report", "All Days");
    // A header plus the two pressure readings under all days.
    assertEquals(3, rows.size());
    assertTrue(rows.get(0).startsWith("Date,Time,Extremity,Position,Systolic(mmHg)"));
    // Columns run date, time, extremity, position, systolic, diastolic, pulse, as pressure() sets
    // them.
    assertTrue(rows.get(1).startsWith(daysAgo(10) + ",08:30 AM,Left Arm,Sitting,128,84,72"));

    rows = exportCsv(tab, "All Reports", "30 Days");
    // Five sections, each a title and a header row, one reading each, blank rows between them.
    assertEquals(5, rows.stream().filter(r -> r.startsWith("Date,Time,")).count());
    assertEquals(5, rows.stream().filter(r -> r.startsWith(daysAgo(10) + ",")).count());
    // The reading from 60 days back falls outside 30 days in every section.
    assertFalse(String.join("\n", rows).contains(daysAgo(60)));
  }

  @Test
  public void noReadingInThePeriodOrForTheSwitchedProfileGivesNoRecordFound() throws Exception {
    // The first profile's only readings are 200 days old, so any 30-day export finds none.
    addProfileWithReadings("Asha", 200);
    // The second profile exists but is not selected, and has no readings.
    addProfile("Ravi", "false");
    View tab = openExportTab();
    select(tab, R.id.chooseCategoryType, "Blood Sugar Report");
    select(tab, R.id.choose, "30 Days");
    clickExport(tab);
    assertNoRecordFound();
    // The CSV path, with All Reports and the period still at 30 days, must find nothing as well.
    select(tab, R.id.chooseExportType, "CSV");
    select(tab, R.id.chooseCategoryType, "All Reports");
    clickExport(tab);
    assertNoRecordFound();

    // Ticking Ravi in the drawer's profile list makes him active: his readings are none.
    RecyclerView drawerProfiles =
        main.mBaseBinding.navView.getHeaderView(0).findViewById(R.id.rvProfile);
    // Row 1 of the drawer list is the second profile added.
    drawerProfiles.getChildAt(1).performClick();
    settle();
    // All days still finds nothing, because the now-active profile has no readings.
    select(tab, R.id.choose, "All Days");
    clickExport(tab);
    assertNoRecordFound();
  }

  @Test
  public void drawerExportScreenWritesPdfAndCsvAndSharesThem() throws Exception {
    addProfileWithReadings("Asha", 10, 60);
    addPressuresOfOtherStages(10);
    // A fresh Main is started, and the drawer's export item opens a separate activity.
    main = start(MainActivity.class, new Intent(app, MainActivity.class));
    main.mBaseBinding.navView.getMenu().performIdentifierAction(R.id.nav_export, 0);
    Activity screen = follow();
    assertTrue(screen instanceof SendShareActivity);
    // Using the root view lets the same helpers find the spinners by id on either screen.
    View root = screen.findViewById(R.id.sendS).getRootView();

    // The pressure report over 30 days draws pie, trend and scatter: three charts.
    String text = exportPdf(root, "Blood Pressure Report", "30 Days", 0, 0, 3);
    assertTrue(text, text.contains("Name : Asha") && text.contains("Blood Pressure Category"));
    // The reading from 60 days back is outside 30 days.
    assertFalse(text, text.contains(daysAgo(60)));
    assertPointsKeepTheirStageColours(root);
    // The sugar report gives its reference range in the report's unit, mg/dL here.
    text = exportPdf(root, "Blood Sugar Report", "30 Days", 0, 0, 2);
    assertTrue(text, text.contains("80-130*"));
    // 90 days includes day 60, and the second sugar unit switches the report to mmol/L.
    text = exportPdf(root, "All Reports", "90 Days", 1, 1, 11);
    assertTrue(text, text.contains(daysAgo(60)) && text.contains("Mmol/L"));

    List<String> rows = exportCsv(root, "Blood Sugar Report", "90 Days");
    // A header plus the sugar readings of days 10 and 60.
    assertEquals(3, rows.size());
    assertTrue(rows.get(0).startsWith("Date,Time,"));
  }

  /** A note holding a comma stays one field in the CSV of either screen: it alone is quoted. */
  @Test
  public void csvQuotesANoteThatHoldsAComma() throws Exception {
    addProfileWithReadings("Asha");
    // The profile gets no days of readings, only this one noted pressure 5 days back, under the id
    // made active just above.
    Readings noted = pressure(daysAgo(5), Utils.getTimeStamp(daysAgo(5) + " 08:30 AM"),
        new PreferenceManager(app).getActiveProfile().profileid, 128, 84);
    noted.setNote("after a walk, tired");
    new ReadingRepository(app).insertReading(noted);
    settle();

    View tab = openExportTab();
    // The tab is opened first and the drawer screen is started from the same Main, so both roots
    // stay reachable.
    main.mBaseBinding.navView.getMenu().performIdentifierAction(R.id.nav_export, 0);
    View screen = follow().findViewById(R.id.sendS).getRootView();
    for (View root : new View[] {tab, screen}) {
      String row = exportCsv(root, "Blood Pressure Report", "All Days").stream()
          .filter(r -> r.startsWith(daysAgo(5))).findFirst().get();
      assertTrue(row, row.startsWith(daysAgo(5) + ",08:30 AM,Left Arm,Sitting,128,84,72,"));
      // The comma sits inside the quotes, so the fields before the note keep their positions.
      assertTrue(row, row.endsWith(",\"after a walk, tired\""));
    }
  }

  /** Where the decimal separator is a comma, the reports' figures still parse on either screen. */
  @Test
  public void pdfIsWrittenWhereTheDecimalSeparatorIsAComma() throws Exception {
    Locale before = Locale.getDefault();
    // The German locale formats decimals with a comma; the finally block restores the default so
    // later tests in the same JVM keep theirs.
    Locale.setDefault(Locale.GERMANY);
    try {
      addProfileWithReadings("Asha", 10);
      View tab = openExportTab();
      String text = exportPdf(tab, "Blood Pressure Report", "All Days", 0, 0, 3);
      assertTrue(text, text.contains("Blood Pressure Category"));
      main.mBaseBinding.navView.getMenu().performIdentifierAction(R.id.nav_export, 0);
      View screen = follow().findViewById(R.id.sendS).getRootView();
      // The BMI report from the drawer screen draws two charts.
      text = exportPdf(screen, "Body Mass Index Report", "All Days", 0, 0, 2);
      assertTrue(text, text.contains("Body Mass Index Category"));
    } finally {
      Locale.setDefault(before);
    }
  }

  // ---------------------------------------------------------------------------------------------

  private Profile addProfile(String name, String selected) {
    ProfileRepository profiles = new ProfileRepository(app);
    profiles.insert(new Profile(name, "Female", "14/03/1985", "Diabetic", null, null, null, null,
        null, selected, ""));
    settle();
    // The profile is read back by name to get its stored id; value waits for a non-null list.
    return value(profiles.getAllProfileList()).stream().filter(p -> p.name.equals(name))
        .findFirst().get();
  }

  /** One profile, made active as BaseActivity does, with a reading of every type per day given. */
  private void addProfileWithReadings(String name, int... days) throws Exception {
    Profile profile = addProfile(name, "true");
    // The profile is made active the way BaseActivity does it.
    new PreferenceManager(app).setActiveProfile(profile);

    ReadingRepository readings = new ReadingRepository(app);
    for (int day : days) {
      String date = daysAgo(day);
      // All types share the day's 08:30 AM stamp, offset 1 to 4 ms earlier, so each reading has
      // its own timestamp and the pressure is the day's latest.
      long stamp = Utils.getTimeStamp(date + " 08:30 AM");
      readings.insertReading(pressure(date, stamp, profile.profileid, 128, 84));
      Readings sugar = reading("Blood Sugar", date, stamp - 1, profile.profileid);
      sugar.setBloodGlucose("126");
      sugar.setUnit("MG/DL");
      sugar.setMeasured("Fasting");
      // Stages come from the same Utils the app uses, so report categories agree with it.
      sugar.setStage(Utils.getBloodSugarStage("126", "MG/DL"));
      readings.insertReading(sugar);
      Readings temp = reading("Body Temperature", date, stamp - 2, profile.profileid);
      temp.setTemperature("99.5");
      temp.setUnit("Fahrenheit");
      temp.setPulse("80");
      temp.setStage(Utils.getTemperatureStage("99.5", "Fahrenheit"));
      readings.insertReading(temp);
      Readings oxy = reading("Oxygen Saturation", date, stamp - 3, profile.profileid);
      oxy.setOxySaturation("97");
      oxy.setUnit("%");
      oxy.setPulse("75");
      oxy.setStage(Utils.getOxygenSaturationStage(97.0));
      readings.insertReading(oxy);
      Readings bmi = reading("Body Mass Index", date, stamp - 4, profile.profileid);
      bmi.setWeight("70");
      bmi.setHeight("170");
      bmi.setUnit("CM");
      bmi.setBmi("24.2");
      bmi.setAge("40");
      bmi.setDifference("0");
      bmi.setStage(Utils.getCategoryForReadingList("24.2"));
      readings.insertReading(bmi);
    }
    settle();
  }

  /** Stage 2 and Normal pressures, later that day than the Stage 1 one, so x order differs. */
  private void addPressuresOfOtherStages(int day) {
    int profileId = new PreferenceManager(app).getActiveProfile().profileid;
    // The extra readings use the same base stamp plus 10 and 20 ms, so they follow the day's first
    // pressure.
    long stamp = Utils.getTimeStamp(daysAgo(day) + " 08:30 AM");
    // Diastolic 91 and 76 against the first pressure's 84 give a time order of 84, 91, 76 but an x
    // order of 76, 84, 91.
    new ReadingRepository(app).insertReading(pressure(daysAgo(day), stamp + 10, profileId, 142, 91));
    new ReadingRepository(app).insertReading(pressure(daysAgo(day), stamp + 20, profileId, 118, 76));
    settle();
  }

  private static Readings pressure(String date, long stamp, int profileId, int systolic, int diastolic) {
    Readings bp = reading("Blood Pressure", date, stamp, profileId);
    bp.setSystolic(String.valueOf(systolic));
    bp.setDiastolic(String.valueOf(diastolic));
    bp.setPulse("72");
    bp.setIrregularHeartBeat("N");
    bp.setExtremity("Left Arm");
    bp.setPosition("Sitting");
    // Pulse pressure and mean arterial pressure are computed by the same Utils as in the app.
    bp.setPp(String.valueOf(Utils.getPulsePressure(systolic, diastolic)));
    bp.setMap(String.valueOf(Utils.getMeanArterialPressure(systolic, diastolic)));
    bp.setStage(Utils.getReadingStage(systolic, diastolic));
    return bp;
  }

  /** Each scatter point (diastolic, systolic) is drawn in its own reading's stage colour. */
  private static void assertPointsKeepTheirStageColours(View root) {
    ScatterDataSet set = ((ScatterChart) root.findViewById(R.id.scatterChart)).getData().getDataSet();
    // The three day-10 pressures are the only ones inside the 30 or 90 days the callers export.
    assertEquals(3, set.getEntries().size());
    for (int i = 0; i < set.getEntries().size(); i++) {
      Entry point = set.getEntries().get(i);
      // y is systolic and x is diastolic; colour i must be the stage colour of point i, so colours
      // have to follow the points through the sort.
      assertEquals(Utils.getStageColor(Utils.getReadingStage((int) point.getY(), (int) point.getX())),
          (int) set.getColors().get(i));
    }
  }

  private static Readings reading(String type, String date, long stamp, int profileId) {
    Readings reading = new Readings();
    reading.setReadingType(type);
    reading.setDate(date);
    // The time is fixed at 08:30 AM whatever the stamp offset, which is what the CSV rows expect.
    reading.setTime("08:30 AM");
    reading.setTimeStamp(stamp);
    reading.setReadingProfileId(profileId);
    return reading;
  }

  private <T> T value(LiveData<T> data) {
    List<T> seen = new ArrayList<>();
    data.observeForever(seen::add);
    // This waits until the latest delivery is non-null and returns that one, not the first.
    waitUntil(() -> !seen.isEmpty() && seen.get(seen.size() - 1) != null);
    return seen.get(seen.size() - 1);
  }

  private String daysAgo(int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, -days);
    return dates.format(calendar.getTime());
  }

  /** Main on Home, then the Export tab of the bottom navigation, as a user taps it. */
  private View openExportTab() {
    main = start(MainActivity.class, new Intent(app, MainActivity.class));
    // The bottom navigation item is tapped, then the new fragment is settled so its spinners
    // exist.
    main.findViewById(R.id.navigation_export).performClick();
    settle();
    // The root view lets the helpers find spinners by id.
    return main.findViewById(R.id.sendS).getRootView();
  }

  private void select(View root, int spinnerId, String item) {
    Spinner spinner = root.findViewById(spinnerId);
    for (int i = 0; i < spinner.getCount(); i++) {
      // Items are matched by their toString text; with the real-spinner property, the listener
      // fires after layout, which the short pause allows.
      if (spinner.getItemAtPosition(i).toString().equals(item)) {
        spinner.setSelection(i);
        pause(50);
        return;
      }
    }
    // An item missing from the spinner fails with its label.
    throw new AssertionError("no " + item);
  }

  private void clickExport(View root) {
    // The first pause lets selection listeners finish; the second lets the file be written and the
    // dialog shown.
    pause(1000);
    root.findViewById(R.id.sendS).performClick();
    pause(1500);
  }

  /** The dialog shown last says no record was found; its button closes it. */
  private static void assertNoRecordFound() {
    // The dialog's message is found among the texts under its decor view.
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
        .contains("No record found."));
    ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnPositive).performClick();
  }

  /** Confirms the success dialog and returns the file the share chooser was given. */
  private File confirmAndShare(String mime) throws Exception {
    // The latest dialog must be the success one, or the assertion prints what it shows.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
        texts(dialog.getWindow().getDecorView()).contains("Successfully Created"));
    // Confirming the dialog starts the share chooser.
    dialog.findViewById(R.id.tvBtnPositive).performClick();
    pause(500);
    Intent chooser = null;
    // Every started activity is drained and the last one kept, which must be the chooser.
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      chooser = next;
    }
    assertNotNull(chooser);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the send intent under EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(mime, share.getType());
    // The file goes out as a content URI of the app's FileProvider authority, with "temp" as its
    // first path segment.
    Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", uri.getScheme());
    assertEquals("com.nordevel.provider", uri.getAuthority());
    assertEquals("temp", uri.getPathSegments().get(0));
    // The URI maps back to the file of that name in the external files folder "temp".
    return new File(app.getExternalFilesDir("temp"), uri.getLastPathSegment());
  }

  /** Exports one PDF; checks the logo on each page and the charts; returns the PDF's text. */
  private String exportPdf(View root, String category, String period, int sugarUnit,
      int tempUnit, int charts) throws Exception {
    select(root, R.id.chooseExportType, "PDF");
    select(root, R.id.chooseCategoryType, category);
    select(root, R.id.choose, period);
    ((Spinner) root.findViewById(R.id.choose_bs_unit_type)).setSelection(sugarUnit);
    ((Spinner) root.findViewById(R.id.chooseTempUnitType)).setSelection(tempUnit);
    // The unit spinners are set by index, and one short pause covers both.
    pause(50);
    clickExport(root);
    PdfReader reader = new PdfReader(confirmAndShare("application/pdf").getPath());
    StringBuilder text = new StringBuilder();
    // images[0] counts every image; images[1] counts only those at least 250 tall, which are taken
    // to be charts.
    int[] images = {0, 0};
    RenderListener listener = new RenderListener() {
      @Override public void beginTextBlock() { }
      @Override public void endTextBlock() { }
      @Override public void renderText(TextRenderInfo info) {
        text.append(info.getText());
      }
      @Override public void renderImage(ImageRenderInfo info) {
        images[0]++;
        try {
          // A chart drawn at the size the report needs, not cut down to the room on screen.
          if (info.getImage().getDictionary().getAsNumber(PdfName.HEIGHT).intValue() >= 250) {
            images[1]++;
          }
        } catch (java.io.IOException e) {
          throw new AssertionError(e);
        }
      }
    };
    PdfReaderContentParser parser = new PdfReaderContentParser(reader);
    // iText numbers pages from 1.
    for (int page = 1; page <= reader.getNumberOfPages(); page++) {
      parser.processContent(page, listener);
      // A newline ends each page, so text from two pages does not run together.
      text.append('\n');
    }
    // Expect one logo per page plus one image per chart: for example, a two-page pressure report
    // with three charts must hold five images.
    assertEquals(category + " " + period, reader.getNumberOfPages() + charts, images[0]);
    // Every chart must reach the 250 height, and the logos must stay below it.
    assertEquals(category + " " + period, charts, images[1]);
    reader.close();
    return text.toString();
  }

  private List<String> exportCsv(View root, String category, String period) throws Exception {
    select(root, R.id.chooseExportType, "CSV");
    select(root, R.id.chooseCategoryType, category);
    select(root, R.id.choose, period);
    clickExport(root);
    // The CSV is shared as "application/csv" and read back as UTF-8, header row first.
    return Files.readAllLines(confirmAndShare("application/csv").toPath(), StandardCharsets.UTF_8);
  }
}
