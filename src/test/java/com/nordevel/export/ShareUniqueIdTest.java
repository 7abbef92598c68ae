/*
 * Drives the profile screen's share button twice under Robolectric. With the id field empty, it
 * expects a message prompt. Once the field holds an id, it expects a bottom sheet listing the apps
 * that take plain text, and a click on a row starts a send intent carrying that id. A share target
 * is registered with the package manager before the screen starts, so the sheet has exactly one
 * app to list.
 */
package com.nordevel.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.kotlin.activity.AddProfileActivity;
import com.nordevel.utility.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen's share button offers the unique id to the apps that take text. */
public class ShareUniqueIdTest extends AppTest {

  @Test
  public void shareButtonSaysWhenThereIsNoIdAndOpensTheAppSheetWithOne() throws Exception {
    // The component that the final send intent is expected to name.
    ComponentName messenger = new ComponentName("org.example.chat", "org.example.chat.Share");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(messenger);
    // The filter needs action SEND, type text/plain and the DEFAULT category so that a query for
    // plain-text send activities resolves to this component; the single row asserted below depends
    // on it.
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addDataType("text/plain");
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(messenger, filter);
    // The prompt is one per process: one an earlier test left open would hide this one.
    Utils.sweetAlertDialog = null;
    AddProfileActivity screen = start(AddProfileActivity.class);

    screen.findViewById(R.id.ivShareUid).performClick();
    pause(500);
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(texts(prompt.getWindow().getDecorView())
        .contains("No unique id is available to share"));
    // The prompt is closed through the dialog library's own confirm button id, not an id from this
    // app.
    prompt.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    pause(500);

    ((TextView) screen.findViewById(R.id.uidInput)).setText("NV-20431");
    screen.findViewById(R.id.ivShareUid).performClick();
    pause(500);
    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment)
        screen.getSupportFragmentManager().findFragmentByTag("Share & Copy");
    assertTrue(sheet.getDialog().isShowing());
    RecyclerView apps = sheet.getDialog().findViewById(R.id.list);
    // Exactly one row, because the component above is the only registered text/plain SEND handler.
    assertEquals(1, apps.getAdapter().getItemCount());
    apps.getChildAt(0).performClick();
    pause(100);

    Intent sent = nextStarted();
    assertEquals(messenger, sent.getComponent());
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    // The id typed into the field must arrive unchanged as the EXTRA_TEXT payload.
    assertEquals("NV-20431", sent.getStringExtra(Intent.EXTRA_TEXT));
  }
}
