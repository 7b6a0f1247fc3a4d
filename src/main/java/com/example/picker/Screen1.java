/*
 * Builds a screen holding one SpinnerPicker; EventDispatcher routes the picker's events to
 * dispatchEvent here, which shows each AfterPicking value as the title.
 */
package com.example.picker;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.SpinnerPicker;

/** The app's screen: one SpinnerPicker, whose picks show as the screen's title. */
public class Screen1 extends Form {
  public SpinnerPicker SpinnerPicker1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This must run first, because it creates the layout that $add puts component views into.
    super.onCreate(savedInstanceState);
    SpinnerPicker1 = new SpinnerPicker(this);
  }

  @Override
  public void dispatchEvent(Component component, String eventName, Object... args) {
    if (component == SpinnerPicker1 && eventName.equals("AfterPicking")) {
      // args[0] is the picked item, so picking Option 2 sets the title "AfterPicking: Option 2".
      setTitle("AfterPicking: " + args[0]);
    }
  }
}
