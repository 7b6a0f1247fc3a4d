package com.google.appinventor.components.annotations;

/** The designer's groups of properties. */
public enum PropertyCategory {
  APPEARANCE,
  /**
   * Properties not given a category fall under this one, per SimpleProperty.
   */
  BEHAVIOR
}
