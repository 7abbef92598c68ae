/*
 * Writes profiles, readings and reminders through the repositories and ViewModels, then reads them
 * back and compares every instance field by reflection, so a value lost or altered on its way
 * through Room fails under its field name. The first test stores one row of each reading type plus
 * a reminder. The second walks through the profile jobs in order: switching the selected profile,
 * per-profile and per-type queries and their newest-first order, updates, clearing one profile's
 * rows, and deleting a profile. LiveData queries are read through observed, while the methods
 * ending in 1 return lists directly; writes are settled before they are read back.
 */
package com.nordevel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.nordevel.AppTest;
import com.nordevel.db.NordeVelDatabase;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Readings;
import com.nordevel.kotlin.model.Reminder;
import com.nordevel.viewmodel.ProfileRepository;
import com.nordevel.viewmodel.ProfileViewModel;
import com.nordevel.viewmodel.ReadingRepository;
import com.nordevel.viewmodel.ReadingViewModel;
import com.nordevel.viewmodel.ReminderRepository;
import com.nordevel.viewmodel.ReminderViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Room layer under every job: rows written through the repositories, read through the ViewModels. */
public class DatabaseTest extends AppTest {

  @Test
  public void profileReadingsAndReminderReadBackUnchangedThroughTheViewModels() throws Exception {
    // These fields are set beyond the constructor so that they take part in the field-by-field
    // comparison too.
    Profile profile = profile("Asha", "true");
    profile.setWeight("61");
    profile.setAge("34");
    profile.setExtremityIndex(1);
    profile.setPositionIndex(2);
    new ProfileRepository(app).insert(profile);
    settle();

    ProfileViewModel profiles = new ProfileViewModel(app);
    List<Profile> stored = observed(profiles.getProfileList());
    assertEquals(1, stored.size());
    // The profile got a positive id when stored; it is copied into the expected object so that
    // assertSameRow can compare every field.
    assertTrue(stored.get(0).profileid > 0);
    profile.profileid = stored.get(0).profileid;
    assertSameRow(profile, stored.get(0));
    // The selected-profile query must find this profile, since it was stored with status "true".
    assertSameRow(profile, observed(profiles.getSelectedProfile()));

    int id = profile.profileid;
    // Each type fills only its own columns and leaves the rest null, so both strings and nulls
    // have to survive storage. The leading 0 is replaced by the stored reading id before the
    // comparison.
    Readings[] readings = {
        new Readings(0, "Blood Pressure", "02/03/2024", "08:15 AM", "128", "84", "70", "No", "Left Arm",
            "Sitting", null, null, null, null, null, null, null, null, null, "after walk", id, "44", "98",
            "Elevated", 1709367300000L, null, null, null),
        new Readings(0, "Blood Sugar", "02/03/2024", "09:00 AM", null, null, null, null, null, null,
            "Fasting", "mg/dL", null, null, null, null, "96", null, null, "", id, null, null, "Normal",
            1709370000000L, null, null, null),
        new Readings(0, "Body Temperature", "02/03/2024", "10:00 AM", null, null, "72", null, null, null,
            null, "°C", null, null, null, null, null, "37.2", null, "", id, null, null, "Normal",
            1709373600000L, null, null, null),
        new Readings(0, "Oxygen Saturation", "02/03/2024", "11:00 AM", null, null, "75", null, null, null,
            null, "%", null, null, null, "97", null, null, null, "", id, null, null, "Normal",
            1709377200000L, null, null, null),
        new Readings(0, "Body Mass Index", "02/03/2024", "12:00 PM", null, null, null, null, null, null,
            null, "Cm", "61", "165", "22.4", null, null, null, null, "", id, null, null, "Normal",
            1709380800000L, "34", "Normal weight", "0.0"),
    };
    ReadingRepository readingRepository = new ReadingRepository(app);
    for (Readings reading : readings) {
      // Rows are written through the repository and read back through the ViewModel, so both must
      // reach the same database.
      readingRepository.insertReading(reading);
    }
    // The day list string and the number 4711 must come back exactly as given.
    Reminder reminder = new Reminder(0, "Check blood pressure", "08:00 AM", id, "true",
        "[Mon_12, Fri_907]", 4711, "Daily", "Blood Pressure");
    new ReminderRepository(app).insertReminder(reminder);
    settle();

    ReadingViewModel readingViewModel = new ReadingViewModel(app);
    // The profile's full list holds all five readings, one per type.
    assertEquals(5, readingViewModel.getPersonAllReadingList1(id).size());
    for (Readings reading : readings) {
      List<Readings> ofType = readingViewModel.getPersonReadingByType1(id, reading.getReadingType());
      // The reading type is the failure message, and each type query must return exactly one row.
      assertEquals(reading.getReadingType(), 1, ofType.size());
      reading.setReadingId(ofType.get(0).getReadingId());
      assertSameRow(reading, ofType.get(0));
    }

    ReminderViewModel reminderViewModel = new ReminderViewModel(app);
    List<Reminder> reminders = observed(reminderViewModel.getPersonReminderList(id));
    assertEquals(1, reminders.size());
    reminder.setReminderId(reminders.get(0).getReminderId());
    assertSameRow(reminder, reminders.get(0));
    // The reminder must come back the same both through the LiveData query and through the direct
    // list query.
    assertSameRow(reminder, reminderViewModel.getPersonReminderList1(id).get(0));

    // Room keeps the data in a file of this name, not in an in-memory database.
    assertTrue(app.getDatabasePath("nordevel_database").exists());
  }

  /** Create, switch, filter, edit, clear and delete a profile's data. */
  @Test
  public void daoRulesTheProfileJobsRestOn() throws Exception {
    ProfileViewModel profiles = new ProfileViewModel(app);
    // The first profile is stored selected and the second is not.
    profiles.insertProfile(profile("Asha", "true"));
    profiles.insertProfile(profile("Ben", "false"));
    settle();
    List<Profile> both = observed(new ProfileViewModel(app).getProfileList());
    assertEquals(2, both.size());
    // The list is expected to keep insertion order, so index 0 is the first profile added.
    Profile asha = both.get(0);
    Profile ben = both.get(1);

    for (Profile profile : both) {
      // Exactly one profile is marked selected; comparing references works because both objects
      // come from the same list.
      profile.profileSelectStatus = profile == ben ? "true" : "false";
    }
    profiles.updateAllProfile(new ArrayList<>(both));
    settle();
    assertEquals("Ben", observed(new ProfileViewModel(app).getSelectedProfile()).name);
    // The first profile's status was written back as "false" too, not only the second profile's
    // "true".
    assertEquals("false", observed(new ProfileViewModel(app).getProfileList()).get(0).profileSelectStatus);

    ReadingViewModel readingViewModel = new ReadingViewModel(app);
    // The timestamps 1000, 3000, 2000 and 4000 fix the order the queries must return.
    readingViewModel.insertReading(bloodPressure(asha.profileid, "120", 1000L));
    readingViewModel.insertReading(bloodPressure(asha.profileid, "140", 3000L));
    readingViewModel.insertReading(bloodPressure(ben.profileid, "110", 2000L));
    readingViewModel.insertReading(new Readings(0, "Blood Sugar", "01/01/2024", "09:00 AM", null, null,
        null, null, null, null, "Fasting", "mg/dL", null, null, null, null, "96", null, null, null,
        asha.profileid, null, null, "Normal", 4000L, null, null, null));
    ReminderViewModel reminderViewModel = new ReminderViewModel(app);
    reminderViewModel.insertReminder(new Reminder(0, "a", "08:00 AM", asha.profileid, "true", "[Mon_1]", 1, "Daily", "Blood Sugar"));
    reminderViewModel.insertReminder(new Reminder(0, "b", "09:00 AM", ben.profileid, "true", "[Tue_2]", 2, "Daily", "Blood Sugar"));
    settle();

    List<Readings> ashaPressure = readingViewModel.getPersonReadingByType1(asha.profileid, "Blood Pressure");
    assertEquals(2, ashaPressure.size());
    // Type queries return newest first: the reading at 3000 (140) comes before the one at 1000
    // (120), and the second profile's reading at 2000 is left out.
    assertEquals("140", ashaPressure.get(0).getSystolic());
    assertEquals("120", ashaPressure.get(1).getSystolic());
    List<Readings> ashaAll = readingViewModel.getPersonAllReadingList1(asha.profileid);
    assertEquals(3, ashaAll.size());
    // The sugar reading at 4000 is the newest of the first profile's three readings, so it comes
    // first across types.
    assertEquals("Blood Sugar", ashaAll.get(0).getReadingType());

    // Index 1 is the 120 reading at 1000, which is edited in place.
    Readings edited = ashaPressure.get(1);
    edited.setSystolic("125");
    readingViewModel.updateReading(edited);
    Reminder off = reminderViewModel.getPersonReminderList1(asha.profileid).get(0);
    off.setStatus("false");
    reminderViewModel.updateReminder(off);
    settle();
    // After the update the row keeps its position and now reads 125.
    assertEquals("125", readingViewModel.getPersonReadingByType1(asha.profileid, "Blood Pressure").get(1).getSystolic());
    assertEquals("false", reminderViewModel.getPersonReminderList1(asha.profileid).get(0).getStatus());

    // The DAOs are called directly and the assertions follow at once, with no settle, so each
    // clear is expected to be done when it returns. Only the given profile's rows go; the other
    // profile's reading and reminder stay.
    NordeVelDatabase.getDatabase(app).readingDao().nukeTable(asha.profileid);
    NordeVelDatabase.getDatabase(app).reminderDao().nukeTable(asha.profileid);
    assertEquals(0, readingViewModel.getPersonAllReadingList1(asha.profileid).size());
    assertEquals(0, reminderViewModel.getPersonReminderList1(asha.profileid).size());
    assertEquals(1, readingViewModel.getPersonAllReadingList1(ben.profileid).size());
    assertEquals(1, reminderViewModel.getPersonReminderList1(ben.profileid).size());

    // Deleting the first profile leaves only the second.
    profiles.deleteProfile(asha);
    settle();
    List<Profile> left = observed(new ProfileViewModel(app).getProfileList());
    assertEquals(1, left.size());
    assertEquals("Ben", left.get(0).name);
  }

  private static Profile profile(String name, String status) {
    // The optional fields are left null.
    return new Profile(name, "Female", "14/05/1990", "No", null, null, null, null, null, status, "");
  }

  private static Readings bloodPressure(int profileId, String systolic, long timeStamp) {
    // Only the profile, systolic value and timestamp vary between these readings.
    return new Readings(0, "Blood Pressure", "01/01/2024", "08:00 AM", systolic, "80", "70", "No",
        "Left Arm", "Sitting", null, null, null, null, null, null, null, null, null, "", profileId,
        "40", "93", "Normal", timeStamp, null, null, null);
  }

  /** The first value a new observer of data receives, once Room's query has answered. */
  private <T> T observed(LiveData<T> data) {
    List<T> seen = new ArrayList<>();
    // observeForever needs no lifecycle owner; the observer stays registered for the rest of the
    // test.
    data.observeForever(seen::add);
    // This waits for Room's query to deliver; the value is taken from the first delivery.
    waitUntil(() -> !seen.isEmpty());
    return seen.get(0);
  }

  private static void assertSameRow(Object expected, Object actual) throws IllegalAccessException {
    // getDeclaredFields covers only the fields of the expected object's own class, not inherited
    // ones; static fields are skipped.
    for (Field field : expected.getClass().getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        // setAccessible reaches private fields, and the field name becomes the failure message.
        field.setAccessible(true);
        assertEquals(field.getName(), field.get(expected), field.get(actual));
      }
    }
  }
}
