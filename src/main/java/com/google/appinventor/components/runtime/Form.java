package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/** A screen: lays out the views of the components made on it one under another, and receives their events. */
public class Form extends Activity implements ComponentContainer {
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    // Vertical, so each added view sits under the one added before it.
    layout.setOrientation(LinearLayout.VERTICAL);
    // Set after the layout exists, so $add has somewhere to put views.
    setContentView(layout);
  }

  /** Handles an event of a component on this screen; a screen subclass overrides it, else the event is dropped. */
  public void dispatchEvent(Component component, String eventName, Object... args) {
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
    // Valid only after onCreate; before it the layout is null.
    layout.addView(component.getView());
  }
}
