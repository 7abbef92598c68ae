package com.nordevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.nordevel.AppTest;
import com.nordevel.kotlin.activity.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** On a rooted phone: an su binary on the PATH stops the app at the root dialog. */
public class RootedPhoneCheck extends AppTest {

  @Test
  public void rootedPhoneGetsOnlyTheRootDialog() throws Exception {
    File first = new File(System.getenv("PATH").split(":")[0]);
    // Only the rooted-phone execution's own folder: never an su in the host's /system/bin.
    assertEquals("rooted-path", first.getName());
    first.mkdirs();
    assertTrue(new File(first, "su").exists() || new File(first, "su").createNewFile());

    SplashActivity splash = start(SplashActivity.class);
    pause(3000);

    SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Root Detection", dialog.getTitleText());
    assertNull(shadowOf(splash).getLastRequestedPermission());
    assertNull(nextStarted());
  }
}
