package com.google.appinventor.components.runtime;

/** Hands a component's events to the screen that holds it. */
public final class EventDispatcher {
  private EventDispatcher() {
  }

  /**
   * The component must be an AndroidViewComponent; any other throws ClassCastException.
   */
  public static void dispatchEvent(Component component, String eventName, Object... args) {
    ((AndroidViewComponent) component).container.$form().dispatchEvent(component, eventName, args);
  }
}
