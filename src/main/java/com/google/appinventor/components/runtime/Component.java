package com.google.appinventor.components.runtime;

/** A block-programmable part of an app. */
public interface Component {
  /** The colour that stands for the component's own default look. */
  int COLOR_DEFAULT = 0x00FFFFFF;
  /** The designer's value for no colour. */
  String DEFAULT_VALUE_COLOR_NONE = "None";
}
