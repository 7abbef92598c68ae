package com.nordevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.db.NordeVelDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app's tests: the Application the manifest names, activities started through
 * Robolectric, and waits for the work the app hands to other threads (Room's writes on
 * databaseWriteExecutor, LiveData queries on Room's executor) to come back to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  protected Application app;

  @Before
  public void startApp() {
    app = RuntimeEnvironment.getApplication();
  }

  /** Each test gets a new application and data folder, so the database singleton goes too. */
  @After
  public void closeDatabase() throws Exception {
    settle();
    Field field = NordeVelDatabase.class.getDeclaredField("INSTANCE");
    field.setAccessible(true);
    NordeVelDatabase db = (NordeVelDatabase) field.get(null);
    if (db != null) {
      db.close();
      field.set(null, null);
    }
  }

  /**
   * The lifecycle library keeps the first Application it saw in a static view model factory; each
   * test has a new Application, so forget the old one (or new view models reach the old database).
   */
  @After
  public void forgetApplicationInViewModelFactory() throws Exception {
    Field field = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    field.setAccessible(true);
    field.set(null, null);
  }

  protected <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent(app, type));
  }

  protected <T extends Activity> T start(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    settle();
    return controller.get();
  }

  /** Starts the activity the app started last (skipping platform intents such as permissions). */
  protected Activity follow() {
    Intent next = nextStarted();
    if (next == null) {
      throw new AssertionError("the app started no activity");
    }
    try {
      return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The next activity intent the app started, waiting up to 5 s; null if none. */
  protected Intent nextStarted() {
    for (int i = 0; i < 50; i++) {
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        return next;
      }
      if (next == null) {
        pause(100);
      }
    }
    return null;
  }

  /** Lets queued database writes finish and their LiveData answers reach the main thread. */
  protected void settle() {
    try {
      NordeVelDatabase.databaseWriteExecutor.submit(() -> { }).get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    for (int i = 0; i < 4; i++) {
      pause(50);
    }
  }

  /** Runs the main looper for ms of clock time, giving other threads real time too. */
  protected void pause(long ms) {
    try {
      Thread.sleep(Math.min(ms, 100));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  protected void waitUntil(BooleanSupplier condition) {
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
      pause(100);
    }
    if (!condition.getAsBoolean()) {
      throw new AssertionError("condition not met in 5 s");
    }
  }

  /** The first RecyclerView under view, depth first. */
  protected static RecyclerView findRecycler(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts shown under view, in layout order. */
  protected static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
