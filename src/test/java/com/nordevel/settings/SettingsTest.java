/*
 * Exercises the settings screen under Robolectric. Each test stores a profile and opens settings
 * through openSettings, then clicks real views and answers dialogs through choose and confirm,
 * which act on the most recently shown dialog. Results are read back from stored preferences, the
 * app database through its DAOs, the latest toast, files on external storage and intents the
 * shadow application recorded. Readings go in through the app's repository with addReading, and
 * inserts are settled before the queries or screens that depend on them. Both backup tests go
 * through signIn, which hands the backup screen a signed-in Google result.
 */
package com.nordevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.activity.BackupActivity;
import com.nordevel.db.NordeVelDatabase;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.activity.PrivacyPolicyActivity;
import com.nordevel.kotlin.activity.SettingsActivity;
import com.nordevel.kotlin.fragment.BMIFragment;
import com.nordevel.kotlin.fragment.BloodSugarFragment;
import com.nordevel.kotlin.fragment.BodyTemperatureFragment;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.kotlin.model.Reminder;
import com.nordevel.kotlin.model.Settings;
import com.nordevel.utility.PreferenceManager;
import com.nordevel.viewmodel.ProfileRepository;
import com.nordevel.viewmodel.ReadingRepository;
import com.nordevel.viewmodel.ReminderRepository;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings' units, reset, clear data and rating, the backup it opens, the privacy page. */
public class SettingsTest extends AppTest {

  @Test
  public void chosenUnitsAreStoredAndBecomeTheReadingFormsDefaults() {
    SettingsActivity settings = openSettings("Asha");
    choose(settings.mSettingBinding.etBSUnit, "Mmol/L");
    choose(settings.mSettingBinding.etBTUnit, "Celsius");
    choose(settings.mSettingBinding.etHeightUnit, "CM");
    choose(settings.mSettingBinding.etWeightUnit, "Kg");

    Settings saved = new PreferenceManager(app).getSettings();
    assertEquals("Mmol/L", saved.getBsUnit());
    assertEquals("Celsius", saved.getBtUnit());
    assertEquals("CM", saved.getHeightUnit());
    assertEquals("Kg", saved.getWeightUnit());
    // A newly started settings screen shows the stored blood sugar unit, so the field is filled
    // from preferences on start and not only by the earlier click.
    SettingsActivity reopened = start(SettingsActivity.class);
    assertEquals("Mmol/L", reopened.mSettingBinding.etBSUnit.getText().toString());

    // Each reading form fragment shows the stored unit in its own unit field. The weight unit is
    // stored above but not checked on the form.
    AddReadingActivity form = start(AddReadingActivity.class);
    assertEquals("Mmol/L", text(form, BloodSugarFragment.class, R.id.etUnit));
    assertEquals("Celsius", text(form, BodyTemperatureFragment.class, R.id.etUnit));
    assertEquals("CM", text(form, BMIFragment.class, R.id.etHeightUnit));
  }

  @Test
  public void resetSettingsBringsBackTheFirstEntries() {
    SettingsActivity settings = openSettings("Asha");
    choose(settings.mSettingBinding.etBTUnit, "Celsius");

    // Reset removes the stored Settings object altogether, so getSettings returns null rather than
    // an object holding default units.
    settings.mSettingBinding.tvResetSettings.performClick();
    confirm(true);

    assertNull(new PreferenceManager(app).getSettings());
    // With nothing stored, the field falls back to the list's first entry, Fahrenheit, even though
    // Celsius was chosen before the reset.
    assertEquals("Fahrenheit", settings.mSettingBinding.etBTUnit.getText().toString());
    settings.mSettingBinding.etBTUnit.performClick();
    settle();
    // Reopening the list shows the tick beside Fahrenheit and hides it beside Celsius, so the
    // list's selection was reset along with the field.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertEquals(View.VISIBLE, tick(dialog, "Fahrenheit"));
    assertEquals(View.GONE, tick(dialog, "Celsius"));
  }

  @Test
  public void clearDataRemovesOnlyTheActiveProfilesReadingsAndRemindersAfterConfirm() {
    SettingsActivity settings = openSettings("Asha");
    // The second profile is inserted right after the active one, so the test takes its id to be
    // active + 1. The reading added there is the one that must survive the clear.
    int active = activeProfileId();
    new ProfileRepository(app).insert(
        new Profile("Ravi", "Male", "02/02/1980", "No", "", "", "", "", "", "false", ""));
    addReading(active, "Blood Pressure");
    addReading(active + 1, "Blood Pressure"); // Ravi's
    Reminder reminder = new Reminder();
    reminder.setProfileId(active);
    reminder.setMessage("Check sugar");
    reminder.setStatus("true");
    new ReminderRepository(app).insertReminder(reminder);
    settle();

    settings.mSettingBinding.tvClearAllData.performClick();
    // Declining leaves the active profile's single blood pressure reading in place.
    confirm(false);
    assertEquals(1, db().readingDao().getPersonAllReading1(active).size());

    settings.mSettingBinding.tvClearAllData.performClick();
    // The confirmation message names the profile whose data is about to be cleared.
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString()
        .contains("Asha"));
    confirm(true);

    // After confirming, the active profile has no readings or reminders left. The other profile
    // keeps its one reading, and a success message is shown.
    assertEquals(0, db().readingDao().getPersonAllReading1(active).size());
    assertEquals(0, db().reminderDao().getPersonReminder1(active).size());
    assertEquals(1, db().readingDao().getPersonAllReading1(active + 1).size());
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
        .contains("All reading and reminder data has been cleared successfully"));
  }

  @Test
  public void rateThisAppOpensTheRatingDialogWhichOpensTheStore() {
    SettingsActivity settings = openSettings("Asha");
    settings.mSettingBinding.tvRateThisApp.performClick();
    // settle lets the rating dialog appear before it is looked up as the latest dialog.
    settle();

    ShadowDialog.getLatestDialog().findViewById(R.id.tvRateUsBtn).performClick();
    // The rate button starts a view intent on the store's market URI for this package.
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(Uri.parse("market://details?id=com.nordevel"), store.getData());
  }

  @Test
  public void backupAfterSignInWritesEverySectionAndOffersToShareIt() throws Exception {
    SettingsActivity settings = openSettings("Asha");
    int active = activeProfileId();
    // One reading of each of the four types should give the backup file one report section per
    // type.
    for (String type : new String[] {"Blood Pressure", "Blood Sugar", "Body Temperature",
        "Oxygen Saturation"}) {
      addReading(active, type);
    }
    settings.mSettingBinding.tvBackupRestore.performClick();
    BackupActivity backup = (BackupActivity) follow();
    signIn(backup);

    backup.backupbtn.performClick();
    settle();
    assertEquals("Successfully Created", ShadowToast.getTextOfLatestToast());
    // The backup file sits in the root of external storage. Its name is the profile name joined
    // directly to the signed-in account's email, followed by _NordeVel.csv.
    File file = new File(Environment.getExternalStorageDirectory(),
        "Ashaasha@example.com_NordeVel.csv");
    String csv = new String(Files.readAllBytes(file.toPath()));
    for (String section : new String[] {"Blood Pressure Report", "Blood Sugar Report",
        "Body Temperature Report", "Oxygen Saturation Report"}) {
      assertTrue(section, csv.contains(section));
    }
    // addReading gives blood pressure a systolic of 120 and a diastolic of 80, so the row must
    // hold them side by side as 120,80.
    assertTrue(csv.contains("120,80"));

    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    settle();
    // Accepting the share dialog starts a chooser that wraps a send intent. Its stream is a
    // content URI under the app's provider authority, with a path ending in the backup file's
    // name.
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.nordevel.provider", stream.getAuthority());
    assertTrue(stream.getPath().endsWith(file.getName()));
  }

  @Test
  public void backupWithNoReadingsSaysDataNotAvailable() {
    openSettings("Asha").mSettingBinding.tvBackupRestore.performClick();
    BackupActivity backup = (BackupActivity) follow();
    signIn(backup);

    backup.backupbtn.performClick();
    settle();
    // With no readings, the backup reports the data as missing in a toast and writes no file.
    assertEquals("Data Not Available..", ShadowToast.getTextOfLatestToast());
    assertFalse(new File(Environment.getExternalStorageDirectory(),
        "Ashaasha@example.com_NordeVel.csv").exists());
  }

  @Test
  public void privacyPolicyFromTheDrawerLoadsItsAddress() {
    SettingsActivity settings = openSettings("Asha");
    // The drawer item is triggered through its menu, the same action a tap on it performs.
    settings.mBaseBinding.navView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
    PrivacyPolicyActivity privacy = (PrivacyPolicyActivity) follow();

    // The policy page loads its fixed address into the web view, and the action bar subtitle is
    // the active profile's name.
    WebView webView = privacy.findViewById(R.id.webView);
    assertEquals("https://policy.example/privacy-policy.html",
        shadowOf(webView).getLastLoadedUrl());
    assertEquals("Asha", privacy.getSupportActionBar().getSubtitle());
  }

  /**
   * With no account the screen offers only Google's sign-in button; its click starts Google's
   * sign-in screen, which is the host's part: the test hands back what that screen returns for a
   * signed-in account.
   */
  private void signIn(BackupActivity backup) {
    // Before sign-in only the sign-in button is visible; the backup button appears once an account
    // is returned.
    assertTrue(backup.sign_in_button.isShown());
    assertFalse(backup.backupbtn.isShown());
    // The click goes to the button's first child view, and the screen it starts must be Google's
    // sign-in hub.
    backup.sign_in_button.getChildAt(0).performClick();
    Intent signInScreen = nextStarted();
    assertEquals(SignInHubActivity.class.getName(), signInScreen.getComponent().getClassName());

    // The result carries an account of the com.google type and a success status, under the extra
    // keys the Google sign-in result is read from.
    GoogleSignInAccount account =
        GoogleSignInAccount.fromAccount(new Account("asha@example.com", "com.google"));
    Intent result = new Intent().putExtra("googleSignInAccount", account)
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    // receiveResult delivers this as the result of the sign-in intent with RESULT_OK, so the
    // backup screen's result handling runs and swaps the two buttons.
    shadowOf(backup).receiveResult(signInScreen, Activity.RESULT_OK, result);
    settle();
    assertFalse(backup.sign_in_button.isShown());
    assertTrue(backup.backupbtn.isShown());
  }

  /** Writes a profile through the app's repository; Settings (a BaseActivity) makes it active. */
  private SettingsActivity openSettings(String name) {
    new ProfileRepository(app).insert(
        new Profile(name, "Female", "01/01/1990", "No", "", "", "", "", "", "true", ""));
    // settle lets the insert finish before settings starts, so the screen finds the new profile.
    settle();
    SettingsActivity settings = start(SettingsActivity.class);
    // Later tests add more profiles after this check and still treat this first one as the active
    // profile.
    assertEquals(name, new PreferenceManager(app).getActiveProfile().getName());
    return settings;
  }

  private int activeProfileId() {
    return new PreferenceManager(app).getActiveProfile().getProfileid();
  }

  private void addReading(int profileId, String type) {
    Readings reading = new Readings();
    reading.setReadingProfileId(profileId);
    reading.setReadingType(type);
    // Every reading gets the same date, time and stage; only the measured fields differ by type.
    reading.setDate("05/03/2024");
    reading.setTime("08:30 AM");
    reading.setStage("Normal");
    switch (type) {
      case "Blood Pressure":
        reading.setSystolic("120");
        reading.setDiastolic("80");
        reading.setPulse("72");
        break;
      case "Blood Sugar":
        reading.setBloodGlucose("95");
        reading.setUnit("MG/DL");
        break;
      case "Body Temperature":
        reading.setTemperature("98.6");
        reading.setUnit("Fahrenheit");
        break;
      // Any type other than the three named ones, such as Oxygen Saturation, gets only an oxygen
      // value and no unit.
      default:
        reading.setOxySaturation("97");
    }
    new ReadingRepository(app).insertReading(reading);
    settle();
  }

  private NordeVelDatabase db() {
    return NordeVelDatabase.getDatabase(app);
  }

  /** Opens a unit field's list and taps the named entry; the list closes. */
  private void choose(View field, String unit) {
    // Clicking the field opens the unit list as a dialog; settle lets it show before it is looked
    // up as the latest dialog.
    field.performClick();
    settle();
    // The tap goes to the parent of the matching label, its list row. The dialog must then close
    // with the field showing the chosen unit.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((View) withText(dialog.getWindow().getDecorView(), unit).getParent()).performClick();
    settle();
    assertFalse(dialog.isShowing());
    assertEquals(unit, ((TextView) field).getText().toString());
  }

  /** Answers the confirmation dialog shown last. */
  private void confirm(boolean yes) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Yes taps the positive text button and no taps the negative image button; settle lets the
    // dialog's action finish.
    dialog.findViewById(yes ? R.id.tvBtnPositive : R.id.ivBtnNegative).performClick();
    settle();
  }

  private static int tick(View list, String unit) {
    // Finds the row that holds the named entry and returns the visibility of that row's tick box.
    return ((View) withText(list, unit).getParent()).findViewById(R.id.tickbox).getVisibility();
  }

  private static String text(AddReadingActivity form, Class<? extends Fragment> type, int id) {
    // Goes through the form's attached fragments, takes the first one of the given class and reads
    // the text of the view with the given id inside it. requireView fails if that fragment has no
    // view.
    for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
      }
    }
    // Reached only when no attached fragment is of the given class.
    throw new AssertionError(type.getSimpleName() + " not shown");
  }

  private static View withText(View view, String text) {
    // Searches depth first: a TextView whose whole text equals the string matches before its
    // children are looked at. Children are searched in index order, the first match wins, and null
    // is returned when nothing matches.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
