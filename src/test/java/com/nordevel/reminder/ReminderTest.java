/*
 * Drives Home's Reminder tab and the AddReminderActivity editor through their views. It checks the
 * alarms the app sets in Robolectric's AlarmManager, the notification posted when one fires, and
 * the alarms set again after a boot broadcast. Each test first calls openReminderTab, which
 * creates the profile and the MainActivity controller in main that the other helpers use. Opening
 * the editor pauses main and every save or delete resumes it, so Home goes through the lifecycle
 * it would on a device. alarms() reduces the scheduled reminder alarms to sorted weekday-and-time
 * strings, so the tests compare them regardless of scheduling order.
 */
package com.nordevel.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.activity.AddReminderActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.receiver.ReminderPublishReceiver;
import com.nordevel.viewmodel.ProfileRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/** The Reminder tab, its editor, the alarms, the notification and the reboot. */
public class ReminderTest extends AppTest {

  /**
   * Indexed by Calendar.DAY_OF_WEEK − 1, with Sunday as 0, in the same order as DAY_NAMES.
   */
  private static final int[] DAY_BUTTONS = {R.id.sunCheck, R.id.monCheck, R.id.tueCheck,
      R.id.wedCheck, R.id.thuCheck, R.id.friCheck, R.id.satCheck};
  private static final String[] DAY_NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
  /**
   * One week in milliseconds, 604,800,000, which is the farthest ahead a reminder alarm may be.
   */
  private static final long WEEK = 7L * 24 * 60 * 60 * 1000;
  /**
   * Set by openReminderTab; every helper that reads Home's views or moves its lifecycle uses it,
   * so openReminderTab must run first.
   */
  private ActivityController<MainActivity> main;

  /** A reminder is saved, listed with its days, and has an alarm for each day. */
  @Test
  public void savedReminderIsListedWithItsDaysAndHasAnAlarmPerDay() {
    openReminderTab();
    // Before any reminder exists, the empty-state layout shows its text.
    assertTrue(texts(view(R.id.llNoReminder)).contains("No reminders yet"));

    addReminder("Check BP", 8, 0, R.id.monCheck, R.id.thuCheck);

    List<String> row = texts(view(R.id.rvReminder));
    // The row's texts in order are the time, the reading type, the note, and the chosen days as a
    // list.
    assertEquals(List.of("08:00 AM", "Blood Pressure", "Check BP", "[Mon, Thu]"), row);
    // One alarm per chosen day, each within the coming week at 08:00.
    assertEquals(List.of("Mon 08:00", "Thu 08:00"), alarms());
  }

  /** With no day chosen the reminder is refused, and nothing is stored or scheduled. */
  @Test
  public void savingWithNoDaySelectedIsRefused() {
    openReminderTab();
    AddReminderActivity editor = openEditor(view(R.id.fabActionButton));
    // Called with no day arguments, this only clears the days.
    chooseDays(editor);
    editor.findViewById(R.id.saveReminderButton).performClick();
    settle();

    Dialog warning = ShadowDialog.getLatestDialog();
    assertEquals("Please select at least one day for reminder...!",
        ((TextView) warning.findViewById(R.id.tvMessage)).getText().toString());
    // After the warning the editor stays open.
    assertFalse(editor.isFinishing());
    assertEquals(List.of(), alarms());
  }

  /** Switching off cancels the alarms, on sets them again; a swipe deletes row and alarms. */
  @Test
  public void switchTurnsAlarmsOffAndOnAndSwipeDeletes() {
    openReminderTab();
    addReminder("Check BP", 8, 0, R.id.monCheck, R.id.thuCheck);

    // Turning the switch off cancels both alarms.
    row(0).findViewById(R.id.switchOnOff).performClick();
    settle();
    assertEquals(List.of(), alarms());

    row(0).findViewById(R.id.switchOnOff).performClick();
    settle();
    assertEquals(List.of("Mon 08:00", "Thu 08:00"), alarms());

    // The swipe asks for confirmation; confirm() accepts it, which removes the row and its alarms.
    swipeLeft(row(0));
    confirm();
    assertEquals(List.of(), alarms());
    assertEquals(0, ((RecyclerView) view(R.id.rvReminder)).getAdapter().getItemCount());
    assertEquals(View.VISIBLE, view(R.id.llNoReminder).getVisibility());
  }

  /** The alarm runs the worker; its notification's Dismiss and Add Reading clear it. */
  @Test
  public void firedAlarmPostsTheNotificationWhoseActionsClearIt() throws Exception {
    openReminderTab();
    addReminder("Check BP", 8, 0, R.id.monCheck, R.id.thuCheck);
    AddReminderActivity editor = openEditor(view(R.id.fabActionButton));
    // The second reminder gets another reading type, the third entry of the selection dialog,
    // which the later fire("Body Temperature") relies on.
    editor.findViewById(R.id.tvSelectReadingType).performClick();
    settle();
    findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView())
        .findViewHolderForAdapterPosition(2).itemView.performClick();
    save(editor, "Take temperature", 9, 0, R.id.friCheck);
    // What Android does when the process starts and Robolectric leaves out: the process takes
    // the package's name, and the manifest's providers (WorkManager's start) are created.
    app.getApplicationInfo().processName = app.getPackageName();
    app.getContentResolver().acquireContentProviderClient("com.nordevel.androidx-startup").close();

    // Fires the Blood Pressure alarm; the notification text joins the reading type and the note.
    Notification notification = fire("Blood Pressure");
    assertEquals("Blood Pressure: Check BP",
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("Reminder Channel Id", notification.getChannelId());
    // Action 1 is Dismiss and action 0 is Add Reading; sending either must remove the
    // notification.
    assertEquals("Dismiss", notification.actions[1].title.toString());
    notification.actions[1].actionIntent.send();
    settle();
    assertEquals(0, notifications().size());

    // fire waits for exactly one notification, which works because Dismiss cleared the first one.
    notification = fire("Body Temperature");
    assertEquals("Body Temperature: Take temperature",
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("Add Reading", notification.actions[0].title.toString());
    notification.actions[0].actionIntent.send();
    settle();
    assertEquals(0, notifications().size());
    AddReadingActivity reading = (AddReadingActivity) follow();
    // Add Reading opens the add screen on tab 2, matching the reminder's reading type.
    assertEquals(2, ((TabLayout) reading.findViewById(R.id.tabLayout)).getSelectedTabPosition());
  }

  /** After a reboot took the alarms, the boot broadcast sets the switched-on ones again. */
  @Test
  public void bootSetsTheAlarmsOfSwitchedOnRemindersAgain() {
    openReminderTab();
    addReminder("Check BP", 8, 0, R.id.monCheck, R.id.thuCheck);
    addReminder("Weigh in", 7, 15, R.id.sunCheck);
    // Switches one of the two reminders off; the expected alarms below show it is Weigh in, so its
    // Sunday 07:15 alarm must not come back.
    row(1).findViewById(R.id.switchOnOff).performClick();
    settle();
    AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
    // Cancelling every reminder alarm stands in for the alarms a reboot loses.
    for (ScheduledAlarm alarm : reminderAlarms()) {
      alarmManager.cancel(alarm.operation);
    }
    assertEquals(List.of(), alarms());

    // Only switched-on reminders get their alarms again: Monday and Thursday at 08:00, without
    // Sunday 07:15.
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    settle();
    assertEquals(List.of("Mon 08:00", "Thu 08:00"), alarms());
  }

  /** Editing the time leaves only the new time's alarms; deleting leaves none. */
  @Test
  public void editingReplacesTheAlarmsAndDeletingRemovesThem() {
    // Two days other than today: the editor must not add today to a stored reminder's days.
    int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    // today + 1 and today + 3 modulo 7 are never today, and min and max put them in Sunday-first
    // order, as the row lists them. For example, on a Friday (index 5) they are 6 and 1, so first
    // is Mon and second is Sat.
    int first = Math.min((today + 1) % 7, (today + 3) % 7);
    int second = Math.max((today + 1) % 7, (today + 3) % 7);
    openReminderTab();
    addReminder("Check BP", 8, 0, DAY_BUTTONS[first], DAY_BUTTONS[second]);

    AddReminderActivity editor = openEditor(row(0));
    // The editor opened from a row shows the stored time.
    assertEquals("08:00 AM", ((TextView) editor.findViewById(R.id.tvTime)).getText().toString());
    pickTime(editor, 21, 30);
    editor.findViewById(R.id.saveReminderButton).performClick();
    confirmSaved(editor);
    assertEquals(List.of("09:30 PM", "Blood Pressure", "Check BP",
        "[" + DAY_NAMES[first] + ", " + DAY_NAMES[second] + "]"), texts(view(R.id.rvReminder)));
    List<String> expected = new ArrayList<>(List.of(DAY_NAMES[first] + " 21:30",
        DAY_NAMES[second] + " 21:30"));
    // alarms() sorts its strings, so the expected ones are sorted too; in the Friday example Mon
    // 21:30 comes before Sat 21:30.
    Collections.sort(expected);
    assertEquals(expected, alarms());

    editor = openEditor(row(0));
    editor.findViewById(R.id.toolBarDeleteIcon).performClick();
    confirm();
    // Deleting from the editor closes it, and main is then resumed as after a save.
    assertTrue(editor.isFinishing());
    main.resume();
    settle();
    assertEquals(List.of(), alarms());
    assertEquals(View.VISIBLE, view(R.id.llNoReminder).getVisibility());
  }

  /** Editing a switched-off reminder keeps it off, with no alarm; its picker follows the edit. */
  @Test
  public void editingASwitchedOffReminderSetsNoAlarm() {
    openReminderTab();
    addReminder("Check BP", 8, 0, R.id.monCheck, R.id.thuCheck);
    row(0).findViewById(R.id.switchOnOff).performClick();
    settle();

    AddReminderActivity editor = openEditor(row(0));
    pickTime(editor, 21, 30);
    TimePickerDialog picker = openTimePicker(editor);
    // The picker opens at the time just picked, not the stored 08:00.
    assertEquals(21, shadowOf(picker).getHourOfDay());
    assertEquals(30, shadowOf(picker).getMinute());
    picker.dismiss();
    editor.findViewById(R.id.saveReminderButton).performClick();
    confirmSaved(editor);
    assertEquals(List.of(), alarms());
    // The switch is still off after the edit.
    assertFalse(((CompoundButton) row(0).findViewById(R.id.switchOnOff)).isChecked());
  }

  // A profile made through the app's repository, made active by MainActivity as on a real start.
  private void openReminderTab() {
    new ProfileRepository(app).insert(new Profile("Ann", "Female", "01/02/1990", "No", "", "", "",
        "", "", "true", ""));
    settle();
    // setup() takes the activity through create, start and resume; the controller is kept so later
    // helpers can pause and resume it.
    main = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    main.get().findViewById(R.id.navigation_reminder).performClick();
    settle();
  }

  private View view(int id) {
    return main.get().findViewById(id);
  }

  private View row(int position) {
    // findViewHolderForAdapterPosition returns null until the list has a view for that position,
    // so the helper waits 100 ms first; a missing row throws NullPointerException here.
    pause(100);
    return ((RecyclerView) view(R.id.rvReminder)).findViewHolderForAdapterPosition(position)
        .itemView;
  }

  private AddReminderActivity openEditor(View opener) {
    opener.performClick();
    // main is paused while the editor is in front, and confirmSaved resumes it.
    main.pause();
    return (AddReminderActivity) follow();
  }

  private void addReminder(String text, int hour, int minute, int... days) {
    // Each new reminder is started from the floating add button.
    save(openEditor(view(R.id.fabActionButton)), text, hour, minute, days);
  }

  private void save(AddReminderActivity editor, String text, int hour, int minute, int... days) {
    ((EditText) editor.findViewById(R.id.reminderText)).setText(text);
    pickTime(editor, hour, minute);
    chooseDays(editor, days);
    editor.findViewById(R.id.saveReminderButton).performClick();
    confirmSaved(editor);
  }

  private void confirmSaved(AddReminderActivity editor) {
    // Settles the save, accepts the success dialog, checks that the editor closed, then brings
    // main back to the front.
    settle();
    confirm();
    assertTrue(editor.isFinishing());
    main.resume();
    settle();
  }

  /** Taps the time as a user does (touch, then click); returns the picker it opens. */
  private TimePickerDialog openTimePicker(AddReminderActivity editor) {
    View time = editor.findViewById(R.id.tvTime);
    long now = SystemClock.uptimeMillis();
    // A touch down at (1, 1) comes before the click, as a finger's tap would.
    time.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    time.performClick();
    // The latest dialog must be the picker; any other dialog fails the cast.
    return (TimePickerDialog) ShadowDialog.getLatestDialog();
  }

  /** Sets the clock of the picker the time opens. */
  private void pickTime(AddReminderActivity editor, int hour, int minute) {
    TimePickerDialog picker = openTimePicker(editor);
    // updateTime takes a 24-hour clock, so 21, 30 shows as 09:30 PM.
    picker.updateTime(hour, minute);
    // The positive button passes the picked time to the editor.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
  }

  /** Clears every day through the every-day box (on, then off), then taps the given days. */
  private void chooseDays(AddReminderActivity editor, int... days) {
    // Tapping the every-day box twice leaves every day unchecked, whatever the editor preselected,
    // so only the given days end up chosen.
    editor.findViewById(R.id.everydaycheck).performClick();
    editor.findViewById(R.id.everydaycheck).performClick();
    for (int day : days) {
      editor.findViewById(day).performClick();
    }
  }

  private void confirm() {
    // Accepts the dialog shown last, whether a confirm or a success dialog.
    ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnPositive).performClick();
    settle();
  }

  private void swipeLeft(View row) {
    RecyclerView list = (RecyclerView) view(R.id.rvReminder);
    float y = row.getTop() + row.getHeight() / 2f;
    // The swipe starts 10 px inside the right edge and moves left in ten steps of x / 10, reaching
    // 0 on the last move and at the release.
    float x = row.getWidth() - 10f;
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      list.dispatchTouchEvent(
          MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
    }
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
    // Waits one second after the release before the confirm dialog is read.
    pause(1000);
  }

  /** Fires an alarm of that reading type as AlarmManager would; waits for the notification. */
  private Notification fire(String readingType) {
    for (ScheduledAlarm alarm : reminderAlarms()) {
      // Matches on the readingType extra of each alarm's saved intent and fires only the first
      // match.
      Intent intent = shadowOf(alarm.operation).getSavedIntent();
      if (readingType.equals(intent.getStringExtra("readingType"))) {
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        break;
      }
    }
    // Posting can take several rounds of settle(), so the check repeats it until exactly one
    // notification is present.
    waitUntil(() -> {
      settle();
      return notifications().size() == 1;
    });
    return notifications().get(0);
  }

  private List<Notification> notifications() {
    return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
  }

  private List<ScheduledAlarm> reminderAlarms() {
    List<ScheduledAlarm> alarms = new ArrayList<>();
    for (ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class))
        .getScheduledAlarms()) {
      // Alarms with no operation, or whose intent targets another component, are skipped as not
      // being reminder alarms.
      Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
      if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName()
          .equals(ReminderPublishReceiver.class.getName())) {
        alarms.add(alarm);
      }
    }
    return alarms;
  }

  /** The reminder alarms as "Mon 08:00", sorted; each falls within the coming week. */
  private List<String> alarms() {
    List<String> times = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (ScheduledAlarm alarm : reminderAlarms()) {
      long at = alarm.getTriggerAtMs();
      // Each trigger must lie between one minute ago and one week ahead.
      assertTrue("alarm in the past or beyond a week", at >= now - 60_000 && at <= now + WEEK);
      // Weekday and 24-hour time in the default time zone, for example Mon 08:00.
      times.add(new SimpleDateFormat("EEE HH:mm", Locale.US).format(at));
    }
    // The strings are sorted, so the order in which alarms were scheduled does not matter.
    Collections.sort(times);
    return times;
  }
}
