// Stand-in for App Inventor's Form: a screen, an Activity that is its own container. It lays its
// components' views out in a column and holds the form environment, where the compiled screen keeps
// its components and global variables by name.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.HashMap;

public class Form extends Activity implements ComponentContainer {
  private static Form activeForm;
  private final HashMap<Object, Object> formEnvironment = new HashMap<>();
  private LinearLayout viewLayout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    viewLayout = new LinearLayout(this);
    viewLayout.setOrientation(LinearLayout.VERTICAL);
    setContentView(viewLayout);
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
  }

  /** The compiled screen defines its components and globals and runs its start here. */
  public void $define() throws Throwable {
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    // Every view is stretched to fill the column here, unlike App Inventor's Form, where a
    // component's Width and Height properties set its size.
    viewLayout.addView(component.getView(), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  public void addToFormEnvironment(Object name, Object value) {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Object name, Object defaultValue) {
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  /** The screen has no event handlers: an event is logged, and false says none handled it. */
  public boolean dispatchEvent(Object component, String eventName, Object[] args) {
    Log.i("Form", component.getClass().getSimpleName() + "." + eventName + Arrays.toString(args));
    return false;
  }
}
