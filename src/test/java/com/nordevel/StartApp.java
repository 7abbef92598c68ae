package com.nordevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command (README): starts the app under Robolectric as a phone would, through the
 * manifest's Application and launcher activity, answers the permission request as a user who taps
 * Allow, and follows each activity the app starts. For each screen it prints the activity's class
 * and the texts shown, and writes a PNG of it under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
    Intent intent = new Intent(launch).setClassName(app, info.activityInfo.name);
    File screens = new File("target/screens");
    screens.mkdirs();
    for (int step = 1; intent != null && step <= 10; step++) {
      Activity activity = Robolectric.buildActivity(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
          .setup().get();
      ShadowActivity shadow = shadowOf(activity);
      ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
      if (request != null) {
        // A user who taps Allow.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      View root = activity.getWindow().getDecorView();
      List<String> texts = new ArrayList<>();
      collectTexts(root, texts);
      System.out.println("Screen " + step + ": " + activity.getClass().getName() + " " + texts);
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
          Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(
          new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      intent = nextStarted(app);
    }
  }

  /** Waits up to 5 s (Room answers LiveData on its own threads) for the app's next activity. */
  private static Intent nextStarted(Application app) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      Intent next = shadowOf(app).getNextStartedActivity();
      // The permission request is started as an intent to the platform's installer: skip it.
      if (next != null && next.getComponent() != null) {
        return next;
      }
      if (next == null) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
    }
    return null;
  }

  private static void collectTexts(View view, List<String> texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }
}
