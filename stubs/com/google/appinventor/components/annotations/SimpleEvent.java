// Stand-in for App Inventor's @SimpleEvent: an event that the blocks can handle.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
  String description() default "";
}
