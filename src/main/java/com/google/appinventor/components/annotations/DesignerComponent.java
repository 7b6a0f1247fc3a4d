package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/** Marks a component class for the blocks designer. */
public @interface DesignerComponent {
  int version();
  String description();
  ComponentCategory category();
}
