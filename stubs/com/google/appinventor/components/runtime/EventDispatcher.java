// Stand-in for App Inventor's EventDispatcher: hands a component's event to the active form.
package com.google.appinventor.components.runtime;

public class EventDispatcher {
  public static boolean dispatchEvent(Object component, String eventName, Object... args) {
    return Form.getActiveForm().dispatchEvent(component, eventName, args);
  }
}
