package com.nordevel.reading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.db.NordeVelDatabase;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.utility.PreferenceManager;
import com.nordevel.viewmodel.ProfileViewModel;

import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/**
 * Readings tests start where a user does: a profile exists (made through ProfileViewModel), Home
 * is open and has made it the active profile, and the screens are driven by their views.
 */
public abstract class ReadingAppTest extends AppTest {

  protected int profileId;

  @Before
  public void createProfile() {
    new ProfileViewModel(app).insertProfile(new Profile("Asha", "Female", "15/06/1990", "No",
        "", "", "", "", "", "true", ""));
    settle();
    home();
    waitUntil(() -> new PreferenceManager(app).getActiveProfile() != null);
    profileId = new PreferenceManager(app).getActiveProfile().profileid;
  }

  /** Home, as the splash opens it. */
  protected MainActivity home() {
    Intent intent = new Intent(app, MainActivity.class);
    intent.putExtra("fragment", "HomeFragment");
    return start(MainActivity.class, intent);
  }

  /** Home's Add Reading button, then the tab of the given title. */
  protected AddReadingActivity addReading(String tab) {
    home().findViewById(R.id.addReadingButton).performClick();
    AddReadingActivity screen = (AddReadingActivity) follow();
    selectTab(screen, tab);
    return screen;
  }

  protected void selectTab(AddReadingActivity screen, String title) {
    TabLayout tabs = screen.findViewById(R.id.tabLayout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (title.contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
      }
    }
    settle();
  }

  /** The view of the page whose fragment is of the given class. */
  protected View page(FragmentActivity screen, Class<? extends Fragment> type) {
    for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return fragment.getView();
      }
    }
    throw new AssertionError("no page " + type.getSimpleName());
  }

  /** Types into a field as a user does: focus first, so the field's watchers react. */
  protected static void type(View root, int id, String text) {
    TextView field = root.findViewById(id);
    field.requestFocus();
    field.setText(text);
  }

  protected static void tap(View root, int id) {
    root.findViewById(id).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  /** Taps the button of the dialog shown last (success or confirm). */
  protected void tapDialog(int buttonId) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(buttonId).performClick();
    settle();
  }

  /** Picks an entry of the selection dialog shown last (unit, measured ...). */
  protected void pickInDialog(String name) {
    View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    RecyclerView rv = findRecycler(list);
    rv.measure(0, 0);
    rv.layout(0, 0, 1000, 2000);
    for (int i = 0; i < rv.getChildCount(); i++) {
      View row = rv.getChildAt(i);
      if (texts(row).contains(name)) {
        row.performClick();
        settle();
        return;
      }
    }
    throw new AssertionError("no entry " + name + " in the dialog");
  }

  /** Saves with the page's button and closes the success dialog, which opens the list. */
  protected Activity saveAndOpenList(View page) {
    tap(page, R.id.btnSaveReading);
    tapDialog(R.id.tvBtnPositive);
    return follow();
  }

  /** Opens the list's filter drawer and picks the named filter. */
  protected void filter(Activity list, String name) {
    tap(list.getWindow().getDecorView(), R.id.ivFilter);
    settle();
    RecyclerView rv = list.findViewById(R.id.rvFilter);
    rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 800, 2000);
    for (int i = 0; i < rv.getChildCount(); i++) {
      if (texts(rv.getChildAt(i)).contains(name)) {
        rv.getChildAt(i).performClick();
        settle();
        return;
      }
    }
    throw new AssertionError("no filter " + name);
  }

  protected List<Readings> stored() {
    settle();
    return NordeVelDatabase.getDatabase(app).readingDao().getPersonAllReading1(profileId);
  }

  /** The rows of a readings list, each as its texts joined by " | ". */
  protected static List<String> rows(Activity list) {
    RecyclerView rv = list.findViewById(R.id.rvReadings);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 20000);
    List<String> rows = new java.util.ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) {
      rows.add(String.join(" | ", texts(rv.getChildAt(i))));
    }
    return rows;
  }
}
