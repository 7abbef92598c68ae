package com.nordevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.kotlin.activity.IntroActivity;
import com.nordevel.kotlin.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The launcher asks for its permissions, then goes on to the intro when no profile exists. */
public class SplashTest extends AppTest {

  @Test
  public void newUserGoesFromSplashToIntroAfterAllowingPermissions() {
    SplashActivity splash = start(SplashActivity.class);
    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    assertEquals(100, request.requestCode);
    assertNull(nextStarted());

    shadowOf(app).grantPermissions(request.requestedPermissions);
    splash.onRequestPermissionsResult(100, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    pause(2000);

    assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  /** Each permission is needed: a denial stops at the alert, whose Close goes on once all are. */
  @Test
  public void deniedPermissionStopsAtTheAlertUntilAllAreAllowed() {
    SplashActivity splash = start(SplashActivity.class);
    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    shadowOf(app).grantPermissions(request.requestedPermissions[0]);
    splash.onRequestPermissionsResult(100, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    assertNull(nextStarted());

    // The user allows the rest in the system settings, then closes the alert.
    shadowOf(app).grantPermissions(request.requestedPermissions);
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    pause(2000);
    assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
  }
}
