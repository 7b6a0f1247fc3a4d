package com.google.appinventor.components.common;

/** The designer's palette groups. */
public enum ComponentCategory {
  /**
   * DesignerComponent.category has no default, so each component names one.
   */
  BASIC
}
