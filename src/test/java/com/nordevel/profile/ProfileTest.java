/*
 * Exercises the profile flows end to end under Robolectric: creating a first profile from the
 * intro, refusing a blank name, adding a second profile and switching the active one from the list
 * or the drawer, editing, deleting by long press, and showing a camera photo full screen. Each
 * test seeds profiles through the repository or the screens, then drives views with clicks, raw
 * touch events and dialog buttons. It checks the toolbar subtitle, the stored preference and the
 * database to see which profile is active. The helpers below find list rows by their visible name
 * and read the stored list through the view model.
 */
package com.nordevel.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.kotlin.activity.AddProfileActivity;
import com.nordevel.kotlin.activity.ImageDialogue;
import com.nordevel.kotlin.activity.IntroActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.viewmodel.ProfileRepository;
import com.nordevel.viewmodel.ProfileViewModel;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Create, edit, switch, delete a profile, and its photo full screen. */
public class ProfileTest extends AppTest {

  @Test
  public void firstProfileFromIntroLandsOnHomeAsTheActiveProfile() {
    IntroActivity intro = start(IntroActivity.class);
    intro.findViewById(R.id.skipNow).performClick();
    AddProfileActivity add = (AddProfileActivity) follow();

    this.<EditText>view(add, R.id.nameInput).setText("Asha");
    add.findViewById(R.id.radioFemale).performClick();
    tap(add.findViewById(R.id.dobInput));
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero based, so 4 is May, which is why the field must read 17/05/1990.
    picker.updateDate(1990, 4, 17);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    pause(100);
    assertEquals("17/05/1990", this.<EditText>view(add, R.id.dobInput).getText().toString());
    // Ticking this box is what makes the saved profile's diabetic field read "Diabetic" below.
    add.findViewById(R.id.diaCheckBox).performClick();
    add.findViewById(R.id.saveProfileButton).performClick();
    settle();
    // Saving shows a confirmation dialog, and the app moves on to the home screen only after its
    // positive button is pressed.
    confirmLatestDialog();

    MainActivity main = (MainActivity) follow();
    waitUntil(() -> "Asha".equals(subtitle(main)));
    assertEquals("HomeFragment", shownFragment(main));
    Profile active = main.preferenceManager.getActiveProfile();
    assertEquals("Asha", active.name);
    assertEquals("Female", active.gender);
    assertEquals("17/05/1990", active.dob);
    assertEquals("Diabetic", active.diabetic);
    assertEquals(1, storedProfiles().size());
  }

  @Test
  public void blankNameIsRefusedAndNothingSaved() {
    AddProfileActivity add = start(AddProfileActivity.class,
        new Intent(app, AddProfileActivity.class).putExtra("screen_type", "splash"));
    // A name of only spaces must be treated as blank, so the check cannot just test for an empty
    // string.
    this.<EditText>view(add, R.id.nameInput).setText("   ");
    add.findViewById(R.id.saveProfileButton).performClick();
    settle();

    assertEquals("Please Enter Name", this.<EditText>view(add, R.id.nameInput).getError().toString());
    // No dialog at all means the save stopped at validation, before any confirmation prompt.
    assertNull(ShadowDialog.getLatestDialog());
    assertTrue(storedProfiles().isEmpty());
  }

  @Test
  public void secondProfileFromProfileTabBecomesActiveWhenTickedThereOrInTheDrawer() {
    insert("Asha", true);
    MainActivity main = startMain("HomeFragment");
    this.<BottomNavigationView>view(main, R.id.bottomNavigation)
        .setSelectedItemId(R.id.navigation_profile);
    pause(300);
    assertEquals("UsersFragment", shownFragment(main));

    main.findViewById(R.id.fabActionButton).performClick();
    AddProfileActivity add = (AddProfileActivity) follow();
    this.<EditText>view(add, R.id.nameInput).setText("Ravi");
    add.findViewById(R.id.saveProfileButton).performClick();
    settle();
    confirmLatestDialog();
    assertTrue(add.isFinishing());
    waitUntil(() -> row(main, "Ravi") != null);
    // Adding a profile alone does not change the active one; the subtitle still shows the first
    // profile.
    assertEquals("Asha", subtitle(main));

    row(main, "Ravi").findViewById(R.id.selectionCheckBox).performClick();
    waitUntil(() -> "Ravi".equals(subtitle(main)));
    assertEquals("Ravi", main.preferenceManager.getActiveProfile().name);
    assertEquals("Ravi", main.mainSharedViewModel.getProfile().getValue().name);
    // Only one row is ticked at a time: ticking Ravi must also clear Asha's box once the list
    // refreshes.
    waitUntil(() -> this.<CheckBox>view(row(main, "Ravi"), R.id.selectionCheckBox).isChecked()
        && !this.<CheckBox>view(row(main, "Asha"), R.id.selectionCheckBox).isChecked());

    // The drawer's profile switcher: a row tap makes Asha active again and closes the drawer.
    DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
    drawer.openDrawer(GravityCompat.START);
    pause(500);
    // The drawer has its own RecyclerView of profiles, so the row is searched by that list's id
    // instead of the Profile tab's list.
    row(main, R.id.rvProfile, "Asha").performClick();
    waitUntil(() -> "Asha".equals(subtitle(main)));
    assertEquals("Asha", main.preferenceManager.getActiveProfile().name);
    pause(500);
    assertFalse(drawer.isDrawerOpen(GravityCompat.START));
  }

  @Test
  public void editingTheActiveProfileShowsItsNewName() {
    // Asha is inserted inactive and Ravi active, so the edit below changes the profile the
    // subtitle shows.
    insert("Asha", false);
    insert("Ravi", true);
    MainActivity main = startMain("UsersFragment");
    waitUntil(() -> row(main, "Ravi") != null);

    row(main, "Ravi").performClick();
    AddProfileActivity edit = (AddProfileActivity) follow();
    EditText name = view(edit, R.id.nameInput);
    assertEquals("Ravi", name.getText().toString());
    name.setText("Ravi Kumar");
    edit.findViewById(R.id.saveProfileButton).performClick();
    settle();
    confirmLatestDialog();

    waitUntil(() -> row(main, "Ravi Kumar") != null);
    // The old name must be gone, so the edit updated the row instead of adding one; the count of 2
    // below confirms this.
    assertNull(row(main, "Ravi"));
    waitUntil(() -> "Ravi Kumar".equals(subtitle(main)));
    assertEquals(2, storedProfiles().size());
  }

  @Test
  public void longPressRefusesTheActiveProfileAndDeletesAnother() {
    insert("Asha", true);
    insert("Ravi", false);
    MainActivity main = startMain("UsersFragment");
    waitUntil(() -> row(main, "Ravi") != null);

    row(main, "Asha").performLongClick();
    Dialog caution = ShadowDialog.getLatestDialog();
    // Long-pressing the active profile gives a caution message instead of a delete prompt, and
    // confirming it deletes nothing; Asha is still present at the end.
    assertEquals(main.getString(R.string.caution_message), this.<TextView>view(caution, R.id.tvMessage)
        .getText().toString());
    confirmLatestDialog();

    // Held, then released: the long press is consumed, so the release opens no editor.
    longPress(row(main, "Ravi"));
    // No activity was started, so the release after the long press did not fall through as a click
    // that opens the editor.
    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals("Are you sure you want to delete this profile?",
        this.<TextView>view(ShadowDialog.getLatestDialog(), R.id.tvMessage).getText().toString());
    confirmLatestDialog();
    waitUntil(() -> row(main, "Ravi") == null);
    assertNotNull(row(main, "Asha"));
    assertEquals(1, storedProfiles().size());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void cameraPhotoOpensFullScreen() throws Exception {
    AddProfileActivity add = start(AddProfileActivity.class);
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    add.findViewById(R.id.tvUploadPicture).performClick();
    ListView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
    // Picks the first entry of the photo-source list; the next assertion expects it to be the
    // camera.
    choices.performItemClick(null, 0, 0);

    Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // The camera app writes a blue photo to the file the screen named.
    Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.BLUE);
    // The screen's getPath names the file the capture intent points at, so the test writes the
    // JPEG there itself.
    try (FileOutputStream out = new FileOutputStream(add.getPath())) {
      photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The result carries no data because the photo is read from the file, not from the intent.
    shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
    assertEquals(add.getString(R.string.change_picture),
        this.<TextView>view(add, R.id.tvUploadPicture).getText().toString());

    add.findViewById(R.id.transView).performClick();
    ImageDialogue full = (ImageDialogue) follow();
    Bitmap shown = ((BitmapDrawable) this.<ImageView>view(full, R.id.fullImage).getDrawable()).getBitmap();
    // 32 is half of the 64-pixel source width, so the full-screen view shows a downscaled bitmap;
    // if the height halves likewise to 24, (16, 12) is its centre.
    assertEquals(32, shown.getWidth());
    int pixel = shown.getPixel(16, 12);
    // JPEG is lossy, so the colour is checked against thresholds instead of an exact Color.BLUE.
    assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);
    full.findViewById(R.id.ivClose).performClick();
    assertTrue(full.isFinishing());
  }

  private void insert(String name, boolean active) {
    // Active is stored as the string "true" or "false"; the other fields are fixed, so profiles
    // differ only by name and by which one is active.
    new ProfileRepository(app).insert(new Profile(name, "Male", "01/01/1990", "No", null, null, null,
        null, null, active ? "true" : "false", ""));
    settle();
  }

  private MainActivity startMain(String tab) {
    MainActivity main = start(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra("fragment", tab));
    // A non-empty subtitle marks that the active profile has loaded, so callers can look for rows
    // and names straight away.
    waitUntil(() -> !subtitle(main).isEmpty());
    return main;
  }

  private List<Profile> storedProfiles() {
    LiveData<List<Profile>> profiles = new ProfileViewModel(app).getProfileList();
    // The no-op observer makes the LiveData active so that it delivers a value; it is never
    // removed.
    profiles.observeForever(list -> { });
    waitUntil(() -> profiles.getValue() != null);
    return profiles.getValue();
  }

  private static String subtitle(MainActivity main) {
    return main.mBaseBinding.appBarBase.toolbarSubTitle.getText().toString();
  }

  private static String shownFragment(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass().getSimpleName();
  }

  /** The row of the Profile list that shows name, or null. */
  private static View row(Activity activity, String name) {
    return row(activity, R.id.profileList, name);
  }

  /**
   * Only the rows currently attached to the RecyclerView are scanned, so a row scrolled off screen
   * also returns null. The first row whose profileName text equals the name exactly is returned.
   */
  private static View row(Activity activity, int listId, String name) {
    RecyclerView list = activity.findViewById(listId);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.profileName);
      if (name.equals(text.getText().toString())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** A finger down and up on view. */
  private void tap(View view) {
    long now = SystemClock.uptimeMillis();
    // The down event and the up event 50 ms later both land at (5, 5) inside the view with no meta
    // state, so the pair reads as a short tap.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    pause(200);
  }

  /** A finger held on view past the long-press time, then lifted. */
  private void longPress(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    // The finger is held 200 ms past the platform long-press timeout so that the long press fires
    // before the release.
    pause(ViewConfiguration.getLongPressTimeout() + 200);
    // The up event is stamped with the current time, so its gap from the down event matches the
    // time actually held.
    view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
    pause(200);
  }

  /** Presses the positive button (OK / Yes) of the dialog shown last. */
  private void confirmLatestDialog() {
    // The positive button is looked up by the app's own id, so this works only for the app's
    // styled dialogs, not for framework alert buttons.
    ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnPositive).performClick();
    settle();
  }

  @SuppressWarnings("unchecked")
  private <V extends View> V view(Object holder, int id) {
    if (holder instanceof Activity) {
      return (V) ((Activity) holder).findViewById(id);
    }
    if (holder instanceof Dialog) {
      return (V) ((Dialog) holder).findViewById(id);
    }
    return (V) ((View) holder).findViewById(id);
  }

  /**
   * This is a pre-order, depth-first search that returns the first view of the type, counting the
   * root itself, or null if none is found.
   */
  private static <V extends View> V find(View view, Class<V> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        V found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
