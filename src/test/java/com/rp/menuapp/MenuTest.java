/*
 * Opens Screen1 through Start.open on a device with four apps, then checks the menu rows, the two
 * tallies and the names shown.
 */
package com.rp.menuapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  /**
   * Beta and Gamma are system apps, and Delta is disabled.
   */
  private static final List<String> APPS =
      List.of("Alpha,com.a", "Beta,com.b,system", "Gamma,com.c,system", "Delta,com.d,disabled");

  private static List<Object> row(String name, String packageName) {
    // The expected third element is a resource URI on the package, ending in /0.
    return List.of(name, packageName, "android.resource://" + packageName + "/0");
  }

  @Test
  public void leavesOutTheHiddenTheDisabledAndItselfCountsEachKindAndShowsTheRest() {
    // "com.b," hides Beta, Delta is left out as disabled, and the test app's own package never
    // shows, which leaves one user app and one system app.
    Screen1 screen = Start.open(APPS, "com.b,");
    assertEquals(List.of(row("Alpha", "com.a"), row("Gamma", "com.c")), screen.lookupInFormEnvironment(Screen1.Lit37, null));
    assertEquals(1L, screen.lookupInFormEnvironment(Screen1.Lit46, null));
    assertEquals(1L, screen.lookupInFormEnvironment(Screen1.Lit47, null));
    // Runs the pending layout so the list has child rows to read.
    shadowOf(Looper.getMainLooper()).idle();
    // Goes from the content view to the form's layout, then to the RecyclerView.
    ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    List<CharSequence> shown = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      shown.add(((TextView) list.getChildAt(i)).getText());
    }
    assertEquals(List.of("Alpha", "Gamma"), shown);
  }

  @Test
  public void anEmptyHiddenListHidesNothing() {
    Screen1 screen = Start.open(APPS, "");
    assertEquals(List.of(row("Alpha", "com.a"), row("Beta", "com.b"), row("Gamma", "com.c")),
        screen.lookupInFormEnvironment(Screen1.Lit37, null));
    // With nothing hidden, both Beta and Gamma count as system apps.
    assertEquals(2L, screen.lookupInFormEnvironment(Screen1.Lit47, null));
  }
}
