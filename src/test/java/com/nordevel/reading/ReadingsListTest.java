/*
 * Stores blood pressure and sugar readings through ReadingViewModel and opens the readings list
 * from Home's card. It checks filtering, ordering by time stamp, editing a reading from its row,
 * and deleting one with a left swipe and its confirm dialog. Rows are read as the joined texts
 * that rows() builds, and stored() checks the database after each change.
 */
package com.nordevel.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.R;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.activity.ReadingsActivity;
import com.nordevel.kotlin.fragment.BloodPressureFragment;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.viewmodel.ReadingViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** The readings list, its filter drawer, editing a row and deleting one by swiping. */
public class ReadingsListTest extends ReadingAppTest {

  /** A reading written through the app's view model, at the given hour of yesterday. */
  private Readings storeBloodPressure(String systolic, int hourOfDay, int minute) {
    // The reading is placed yesterday so it is in the past whatever time the test runs; its
    // seconds and milliseconds stay those of the current moment.
    Calendar when = Calendar.getInstance();
    when.add(Calendar.DATE, -1);
    when.set(Calendar.HOUR_OF_DAY, hourOfDay);
    when.set(Calendar.MINUTE, minute);
    // The pulse pressure 44 and mean 99 are stored as given, matching 128/84.
    Readings reading = new Readings(0, "Blood Pressure",
        new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(when.getTime()),
        new SimpleDateFormat("hh:mm a", Locale.US).format(when.getTime()), systolic, "84", "72",
        "No", "Left Arm", "Seated", null, null, null, null, null, null, null, null, null, "",
        profileId, "44", "99", "High BP Stage 1", when.getTimeInMillis(), null, null, null);
    new ReadingViewModel(app).insertReading(reading);
    settle();
    return reading;
  }

  private Activity openList() {
    home().findViewById(R.id.reading_CardView).performClick();
    return follow();
  }

  @Test
  public void filterDrawerShowsAllReadingsOrOneType() {
    storeBloodPressure("128", 8, 0);
    // A fasting sugar reading of 95 mg/dL with a fixed time stamp, inserted next to the blood
    // pressure reading.
    Readings sugar = new Readings(0, "Blood Sugar", "01/01/2024", "09:00 AM", null, null, null,
        null, null, null, "Fasting", "MG/DL", null, null, null, null, "95", null, null, "",
        profileId, null, null, "Normal", 1704099600000L, null, null, null);
    new ReadingViewModel(app).insertReading(sugar);
    Activity list = openList();
    // All Readings is the starting view, so both types are listed.
    assertEquals(2, rows(list).size());

    filter(list, "Blood Sugar Readings");
    List<String> rows = rows(list);
    assertEquals(1, rows.size());
    assertTrue(rows.get(0), rows.get(0).contains(":  95"));

    filter(list, "Blood Pressure Readings");
    assertEquals(1, rows(list).size());
    // Blood pressure rows show the systolic and diastolic as "systolic / diastolic".
    assertTrue(rows(list).get(0).contains(":  128 / 84"));

    filter(list, "All Readings");
    assertEquals(2, rows(list).size());
    assertEquals("All Readings",
        ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
  }

  @Test
  public void noonReadingSortsByItsRealTime() {
    // A stored 6 PM reading from yesterday, which the 12:30 PM reading entered below is ordered
    // against.
    storeBloodPressure("131", 18, 0);
    View page = page(addReading("Blood Pressure"), BloodPressureFragment.class);
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DATE, -1);
    ((TextView) page.findViewById(R.id.etDate))
        .setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(yesterday.getTime()));
    ((TextView) page.findViewById(R.id.etTime)).setText("12:30 PM");
    // Date and time are set directly on their fields, skipping the pickers, while the pressure
    // values are typed so the fields' watchers run.
    type(page, R.id.etSystolic, "128");
    type(page, R.id.etDiastolic, "84");
    type(page, R.id.etPulse, "72");

    List<String> rows = rows(saveAndOpenList(page));

    // The list is newest first, so 6 PM sits above 12:30 PM; reading 12:30 PM as later than 6 PM,
    // or as on another day, would change the order.
    assertTrue(rows.get(0), rows.get(0).contains(":  06:00 PM"));
    assertTrue(rows.get(1), rows.get(1).contains(":  12:30 PM"));
  }

  @Test
  public void tappingARowEditsThatReading() {
    storeBloodPressure("128", 8, 0);
    Activity list = openList();
    RecyclerView rv = list.findViewById(R.id.rvReadings);
    // Lays the list out so that getChildAt(0) returns the first row.
    rows(list);
    rv.getChildAt(0).performClick();
    AddReadingActivity screen = (AddReadingActivity) follow();
    View page = page(screen, BloodPressureFragment.class);
    assertEquals("128", ((TextView) page.findViewById(R.id.etSystolic)).getText().toString());
    // An editor opened from a row shows the update title.
    assertEquals(screen.getString(R.string.title_update_reading),
        ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

    type(page, R.id.etSystolic, "145");
    List<String> rows = rows(saveAndOpenList(page));

    assertEquals(1, rows.size());
    // 145/84 is Stage 2 because of the systolic, and the pulse pressure is recomputed as 145 − 84
    // = 61.
    assertTrue(rows.get(0), rows.get(0).contains(":  145 / 84")
        && rows.get(0).contains(":  High BP Stage 2") && rows.get(0).contains(":  61"));
    // There is still one reading, so the edit updated it in place instead of adding another.
    assertEquals(1, stored().size());
  }

  @Test
  public void swipingLeftDeletesAfterTheConfirm() {
    storeBloodPressure("128", 8, 0);
    Activity list = openList();
    RecyclerView rv = list.findViewById(R.id.rvReadings);
    swipeLeft(rv, rv.getChildAt(0));

    // The swipe alone deletes nothing; the confirm dialog must be accepted first.
    assertEquals(1, stored().size());
    tapDialog(R.id.tvBtnPositive);

    assertTrue(stored().isEmpty());
    assertTrue(rows(list).isEmpty());
    // Once the list is empty, the no-readings layout is shown.
    assertEquals(View.VISIBLE, list.findViewById(R.id.noReadinglayout).getVisibility());
  }

  /** A finger put on the row and moved to the left edge, as ItemTouchHelper reads it. */
  private void swipeLeft(RecyclerView rv, View row) {
    long down = SystemClock.uptimeMillis();
    // The touch starts at the row's vertical middle, 10 px inside its right edge.
    float y = row.getTop() + row.getHeight() / 2f;
    float x = row.getRight() - 10;
    rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    // Ten moves, each a tenth of the row's width and 10 ms apart, end 10 px left of the row's left
    // edge.
    for (int i = 1; i <= 10; i++) {
      x -= row.getWidth() / 10f;
      rv.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
    }
    rv.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y, 0));
    // Waits ten times 100 ms after the release before the caller looks for the confirm dialog.
    for (int i = 0; i < 10; i++) {
      pause(100);
    }
  }
}
