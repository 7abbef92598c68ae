/*
 * Moves the intro pager to its last page, checks that Skip gives way to Get Started, and checks
 * what Get Started opens.
 */
package com.nordevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordevel.AppTest;
import com.nordevel.R;
import com.nordevel.kotlin.activity.AddProfileActivity;
import com.nordevel.kotlin.activity.IntroActivity;

import org.junit.Test;

/** Three intro pages; Get Started on the last page (or Skip) opens the first profile. */
public class IntroTest extends AppTest {

  @Test
  public void lastPageOffersGetStartedWhichOpensAddProfileFromSplash() {
    IntroActivity intro = start(IntroActivity.class);
    ViewPager pager = intro.findViewById(R.id.viewPager);
    View getStarted = intro.findViewById(R.id.getStarted);
    View skip = intro.findViewById(R.id.skipNow);
    assertEquals(3, pager.getAdapter().getCount());
    // On the first page Get Started is INVISIBLE, hidden but still taking its space.
    assertEquals(View.INVISIBLE, getStarted.getVisibility());

    // Index 2 is the third and last page; the pause gives the page change time to update both
    // buttons.
    pager.setCurrentItem(2);
    pause(500);
    assertEquals(View.VISIBLE, getStarted.getVisibility());
    assertEquals(View.INVISIBLE, skip.getVisibility());

    getStarted.performClick();
    Intent next = nextStarted();
    assertEquals(AddProfileActivity.class.getName(), next.getComponent().getClassName());
    // The add profile screen is told it came from the splash flow, and the intro finishes behind
    // it.
    assertEquals("splash", next.getStringExtra("screen_type"));
    assertTrue(intro.isFinishing());
  }
}
