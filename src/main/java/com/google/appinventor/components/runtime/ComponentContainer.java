package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What holds components: their Activity, their screen, and the place their views go. */
public interface ComponentContainer {
  Activity $context();

  /**
   * Form returns itself both for this and for $context.
   */
  Form $form();

  /** Puts the component's view on the screen. */
  void $add(AndroidViewComponent component);
}
