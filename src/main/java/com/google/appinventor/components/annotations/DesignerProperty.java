package com.google.appinventor.components.annotations;

/** Marks a property setter that the designer shows, with its default and its editor. */
public @interface DesignerProperty {
  /**
   * Given as text, whatever type the property holds.
   */
  String defaultValue();
  String editorType();
}
