/*
 * Checks Main's navigation. Bottom tabs swap the fragment in the frame layout, and drawer items
 * and Home's cards start other screens. The back key goes from the rating dialog to Home and then
 * leaves. Before each test one profile is stored and settled, and startMain returns only after the
 * toolbar subtitle has text. Fragment changes get a pause before the frame layout's fragment is
 * read, and screens started from cards are checked only by the class in the started intent.
 */
package com.nordevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.activity.SendShareActivity;
import com.nordevel.kotlin.activity.AddReadingActivity;
import com.nordevel.kotlin.activity.BMIActivity;
import com.nordevel.kotlin.activity.ChartPagerActivity;
import com.nordevel.kotlin.activity.MainActivity;
import com.nordevel.kotlin.activity.PrivacyPolicyActivity;
import com.nordevel.kotlin.activity.ProfileListActivity;
import com.nordevel.kotlin.activity.ReadingsActivity;
import com.nordevel.kotlin.activity.SettingsActivity;
import com.nordevel.kotlin.activity.StatisticsActivity;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.viewmodel.ProfileRepository;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Main's tabs, drawer and back key, Home's cards and banner ad, the update check. */
public class MainTest extends AppTest {

  @Before
  public void oneProfile() {
    new ProfileRepository(app).insert(new Profile("Asha", "Female", "01/01/1990", "No", null, null,
        null, null, null, "true", ""));
    settle();
  }

  @Test
  public void eachBottomTabAndDrawerItemOpensItsScreen() {
    MainActivity main = startMain("HomeFragment");
    BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
    int[] tabIds = {R.id.navigation_reminder, R.id.navigation_export, R.id.navigation_profile,
        R.id.navigation_home};
    // The tab order ends on Home, so the loop leaves Main on its first tab. Each fragment must
    // also have built its view.
    String[] fragments = {"ReminderFragment", "ExportFragment", "UsersFragment", "HomeFragment"};
    for (int i = 0; i < tabIds.length; i++) {
      tabs.setSelectedItemId(tabIds[i]);
      pause(300);
      Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
      assertEquals(fragments[i], shown.getClass().getSimpleName());
      assertNotNull(fragments[i] + " built no view", shown.getView());
    }

    NavigationView drawer = main.findViewById(R.id.navView);
    int[] itemIds = {R.id.nav_profile, R.id.nav_settings, R.id.nav_export, R.id.nav_bmi,
        R.id.nav_privacy_policy};
    Class<?>[] screens = {ProfileListActivity.class, SettingsActivity.class, SendShareActivity.class,
        BMIActivity.class, PrivacyPolicyActivity.class};
    for (int i = 0; i < itemIds.length; i++) {
      // Each drawer item must start its screen, and that screen must stay open rather than finish
      // at once.
      drawer.getMenu().performIdentifierAction(itemIds[i], 0);
      Activity screen = follow();
      assertSame(screens[i], screen.getClass());
      assertFalse(screens[i].getSimpleName() + " closed itself", screen.isFinishing());
    }
  }

  @Test
  public void backShowsTheRatingDialogOnceADayThenGoesHomeThenLeaves() {
    MainActivity main = startMain("HomeFragment");
    ((BottomNavigationView) main.findViewById(R.id.bottomNavigation))
        .setSelectedItemId(R.id.navigation_reminder);
    pause(300);
    // Back from a tab other than Home first shows the rating dialog.
    main.onBackPressed();
    Dialog rating = ShadowDialog.getLatestDialog();
    assertTrue(rating.isShowing());
    // Rate us opens the store page for the app and dismisses the dialog.
    rating.findViewById(R.id.tvRateUsBtn).performClick();
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.nordevel", store.getDataString());
    assertFalse(rating.isShowing());

    // A second back shows no new dialog, since the latest is still the same one. It returns to the
    // Home tab without finishing Main.
    main.onBackPressed();
    pause(300);
    assertSame(rating, ShadowDialog.getLatestDialog());
    assertEquals("HomeFragment", main.getSupportFragmentManager()
        .findFragmentById(R.id.frame_layout).getClass().getSimpleName());
    assertFalse(main.isFinishing());

    // With Home shown, back finishes Main.
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void homeCardsOpenTheirScreensUnderABannerSliderAndAnAdSlot() {
    // Built through a controller so the same running Main can later be handed a new intent.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra("fragment", "HomeFragment")).setup();
    settle();
    MainActivity main = controller.get();
    View home = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
    // Home's banner slider has three pages, and the grid's last child is an ad view.
    assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
    ViewGroup grid = home.findViewById(R.id.gridParentLayout);
    assertTrue(grid.getChildAt(grid.getChildCount() - 1) instanceof AdView);

    // Cards and screens are paired by index; the BMI card opens the add reading screen, as the add
    // button does.
    int[] cards = {R.id.reading_CardView, R.id.bmi_CardView, R.id.stats_CardView,
        R.id.chart_CardView, R.id.addReadingButton};
    Class<?>[] screens = {ReadingsActivity.class, AddReadingActivity.class, StatisticsActivity.class,
        ChartPagerActivity.class, AddReadingActivity.class};
    for (int i = 0; i < cards.length; i++) {
      home.findViewById(cards[i]).performClick();
      assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
    }

    // The reminder and profile cards reach the running Main (singleTop) with their tab.
    home.findViewById(R.id.reminder_CardView).performClick();
    // controller.newIntent hands the started intent to the running Main; after the pause its frame
    // holds the reminder fragment.
    controller.newIntent(nextStarted());
    pause(300);
    assertEquals("ReminderFragment", main.getSupportFragmentManager()
        .findFragmentById(R.id.frame_layout).getClass().getSimpleName());
  }

  @Test
  public void updateCheckWithoutPlayStoreLeavesMainRunning() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra("fragment", "HomeFragment")).setup();
    // The pauses give timed work room to run after setup and again after Main is stopped and
    // brought back. Main must neither finish nor lose its fragment's view.
    pause(2000);
    controller.pause().stop().restart().start().resume();
    pause(2000);
    assertFalse(controller.get().isFinishing());
    assertNotNull(controller.get().getSupportFragmentManager()
        .findFragmentById(R.id.frame_layout).getView());
  }

  private MainActivity startMain(String tab) {
    MainActivity main = start(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra("fragment", tab));
    // Returns only once the toolbar subtitle has text, so tests act after Main has filled in its
    // header.
    waitUntil(() -> main.mBaseBinding.appBarBase.toolbarSubTitle.getText().length() > 0);
    return main;
  }
}
