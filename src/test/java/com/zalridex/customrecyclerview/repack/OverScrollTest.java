/*
 * Pulls the menu's RecyclerView past its edges with two-sample touch events. It checks that the
 * over-scroll helper moves the list by less than the finger and settles it back, that a list still
 * able to scroll is left still, and which orientations SwipeHelperFactory accepts.
 */
package com.zalridex.customrecyclerview.repack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalridex.customrecyclerview.CustomRecyclerViewTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverScrollTest {
  /**
   * Pulls the list by (dx, dy) in one move from below its rows, releases it, and gives how far it
   * had moved before the release.
   */
  private static float pull(RecyclerView list, float dx, float dy) {
    long time = SystemClock.uptimeMillis();
    // y 400 lies below the three 120 px rows, so the pull starts on no row.
    MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0);
    list.dispatchTouchEvent(event);
    event.setAction(MotionEvent.ACTION_MOVE);
    // addBatch turns the down position into the historical sample, 16 ms earlier, that the
    // gestures need.
    event.addBatch(time + 16, 100 + dx, 400 + dy, 1, 1, 0);
    list.dispatchTouchEvent(event);
    // Read before the release, which starts the settle back to 0.
    float moved = dx != 0 ? list.getTranslationX() : list.getTranslationY();
    event.setAction(MotionEvent.ACTION_UP);
    list.dispatchTouchEvent(event);
    return moved;
  }

  @Test
  public void pullingPastTheTopOrBottomMovesTheListAndReleaseSettlesItBackToRest() {
    RecyclerView list = CustomRecyclerViewTest.startMenu(3);
    // Three rows fit, so the list stands at both edges; the second pull finds the helper at rest
    for (float dy : new float[] {90, -90}) {
      float moved = pull(list, 0, dy);
      // Same sign and a smaller size, because the view moves a third of the finger's travel: 30 px
      // for 90.
      assertTrue(moved * dy > 0 && Math.abs(moved) < Math.abs(dy));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(0, list.getTranslationY(), 0);
    }
  }

  @Test
  public void aListThatCanScrollThatWayIsNotPulled() {
    RecyclerView list = CustomRecyclerViewTest.startMenu(10);
    // Ten rows make 1200 px, so the list can still scroll down and an upward pull is refused.
    assertEquals(0, pull(list, 0, -90), 0);
  }

  @Test
  public void orientationOneBouncesAlongXAndAnyOtherIsRefused() {
    RecyclerView list = CustomRecyclerViewTest.startMenu(3);
    SwipeHelperFactory.create(list, 1);
    // The vertical helper from startMenu refuses this move, because it is more horizontal than
    // vertical.
    float moved = pull(list, 90, 0);
    assertTrue(moved > 0 && moved < 90);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0, list.getTranslationX(), 0);
    assertThrows(IllegalArgumentException.class, () -> SwipeHelperFactory.create(list, 2));
  }
}
