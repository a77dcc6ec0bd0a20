/*
 * Drives the menu's RecyclerView with made-up touches on Robolectric and checks the events the
 * form logs, the swipe painting and the animator listeners. startMenu builds a fresh menu and
 * clears the log. touch advances the main looper 16 ms before each event, and lastEvent reads the
 * newest message under the "Form" tag.
 */
package com.zalridex.customrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rp.menuapp.Start;
import com.zalridex.customrecyclerview.repack.CancelAnimatorListener;
import com.zalridex.customrecyclerview.repack.EndAnimatorListener;
import com.zalridex.customrecyclerview.repack.RepeatAnimatorListener;
import com.zalridex.customrecyclerview.repack.StartAnimatorListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomRecyclerViewTest {
  /** The menu's list, started with apps App1, App2... in rows 120 px high. */
  public static RecyclerView startMenu(int apps) {
    List<String> installed = new ArrayList<>();
    for (int i = 1; i <= apps; i++) {
      installed.add("App" + i + ",com.app" + i);
    }
    ViewGroup content = Start.open(installed, "").findViewById(android.R.id.content);
    // Runs layout so that rows exist; clearing the log after it leaves only the events this test
    // causes.
    shadowOf(Looper.getMainLooper()).idle();
    ShadowLog.clear();
    return (RecyclerView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
  }

  private static long downTime;

  static void touch(RecyclerView list, int action, float x, float y) {
    // Advancing the clock before each event gives every move its own time and lets posted work
    // run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    // Every event of a gesture reuses the time of its ACTION_DOWN.
    downTime = action == MotionEvent.ACTION_DOWN ? SystemClock.uptimeMillis() : downTime;
    MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
    list.dispatchTouchEvent(event);
    event.recycle();
  }

  private static void moveSideways(RecyclerView list, float fromX, float toX) {
    for (int step = 1; step <= 5; step++) {
      // Moves in five equal steps: from 160 to 109.5 the steps are 149.9, 139.8, 129.7, 119.6 and
      // 109.5.
      touch(list, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 5, 180);
    }
  }

  private static String lastEvent() {
    List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Form");
    // Throws if nothing was logged under "Form".
    return events.get(events.size() - 1).msg;
  }

  @Test
  public void swipingTheSecondRowReportsItsMovePaintsTheUncoveredSideAndFiresItsSide() {
    for (int direction : new int[] {-1, 1}) {
      RecyclerView list = startMenu(3);
      // y 180 lies in the second row, which spans 120 to 240.
      touch(list, MotionEvent.ACTION_DOWN, 160, 180);
      moveSideways(list, 160, 160 + direction * 50.5f);
      List<String> painted = new ArrayList<>();
      list.draw(new Canvas() {
        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
          painted.add(left + " " + top + " " + right + " " + bottom + " " + Integer.toHexString(paint.getColor()));
        }
      });
      // A 50.5 px move is reported as dX 50, and the row is reported as 2.
      assertEquals("CustomRecyclerView.Swiping[2, " + direction * 50 + ", 0]", lastEvent());
      // The list is 320 px wide, so a left swipe uncovers 269.5 to 320 in red and a right swipe 0
      // to 50.5 in green.
      assertEquals(List.of(direction < 0 ? "269.5 120.0 320.0 240.0 ffff0000" : "0.0 120.0 50.5 240.0 ff00ff00"), painted);
      moveSideways(list, 160 + direction * 50.5f, 160 + direction * 150);
      touch(list, MotionEvent.ACTION_UP, 160 + direction * 150, 180);
      // One second lets the swipe animation finish before the side event is read.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(direction < 0 ? "CustomRecyclerView.LeftSwiped[2]" : "CustomRecyclerView.RightSwiped[2]", lastEvent());
    }
  }

  @Test
  public void draggingRowOneOverRowTwoFiresItemDraggedAndKeepsTheOrder() {
    RecyclerView list = startMenu(3);
    touch(list, MotionEvent.ACTION_DOWN, 160, 60);
    // Holding for a second before moving starts a long-press drag.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    for (int y = 80; y <= 200; y += 20) {
      touch(list, MotionEvent.ACTION_MOVE, 160, y);
    }
    touch(list, MotionEvent.ACTION_UP, 160, 200);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("CustomRecyclerView.ItemDragged[1, 2]", lastEvent());
    List<CharSequence> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i)).getText());
    }
    // ItemDragged is only reported; the rows keep their order.
    assertEquals(List.of("App1", "App2", "App3"), rows);
  }

  @Test
  public void eachAnimatorListenerForwardsItsOwnEventOnly() {
    List<String> calls = new ArrayList<>();
    for (boolean cancel : new boolean[] {false, true}) {
      ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(100);
      // With one repeat, an uncancelled run reports start, repeat and end.
      animator.setRepeatCount(1);
      animator.addListener(new StartAnimatorListener(a -> calls.add("start")));
      animator.addListener(new EndAnimatorListener(a -> calls.add("end")));
      animator.addListener(new CancelAnimatorListener(a -> calls.add("cancel")));
      animator.addListener(new RepeatAnimatorListener(a -> calls.add("repeat")));
      animator.start();
      if (cancel) {
        // Cancelling right after start reports cancel and then end, with no repeat.
        animator.cancel();
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    assertEquals(List.of("start", "repeat", "end", "start", "cancel", "end"), calls);
  }
}
