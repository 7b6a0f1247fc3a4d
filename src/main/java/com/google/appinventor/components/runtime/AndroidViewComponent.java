package com.google.appinventor.components.runtime;

import android.view.View;

/** A component shown by an Android view. */
public abstract class AndroidViewComponent implements Component {
  /**
   * EventDispatcher reaches the component's screen through this to deliver its events.
   */
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();
}
