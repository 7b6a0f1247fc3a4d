package com.google.appinventor.components.annotations;

/** Marks a method that blocks can call. */
public @interface SimpleFunction {
  /**
   * Has no default, so every use must give one.
   */
  String description();
}
