// Stand-in for App Inventor's AndroidViewComponent: the base of a component that shows a view. The
// component adds itself to its container with $add.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();
}
