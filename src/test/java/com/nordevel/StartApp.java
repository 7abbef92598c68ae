package com.nordevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command (README): starts the app under Robolectric as a phone would, through the
 * manifest's Application and launcher activity, answers the permission request as a user who taps
 * Allow, and follows each activity the app starts. For each screen it prints the activity's class
 * and the texts shown, and writes a PNG of it under target/screens/. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

  @Test
  public void start() throws Exception {
    System.out.println("Application: " + app.getClass().getName());
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
    Intent intent = new Intent(launch).setClassName(app, info.activityInfo.name);
    File screens = new File("target/screens");
    screens.mkdirs();
    for (int step = 1; intent != null && step <= 10; step++) {
      Activity activity = start(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
      ShadowActivity shadow = shadowOf(activity);
      ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
      if (request != null) {
        // A user who taps Allow.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
      }
      pause(3000);
      View root = activity.getWindow().getDecorView();
      System.out.println("Screen " + step + ": " + activity.getClass().getName() + " " + texts(root));
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
          Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(
          new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      intent = nextStarted();
    }
  }
}
