/*
 * Holds the designer's property-editor names as string constants; the private constructor stops
 * anyone making an instance.
 */
package com.google.appinventor.components.common;

/** The designer's property editors. */
public final class PropertyTypeConstants {
  public static final String PROPERTY_TYPE_ASSET = "asset";
  public static final String PROPERTY_TYPE_COLOR = "color";
  public static final String PROPERTY_TYPE_STRING = "string";

  private PropertyTypeConstants() {
  }
}
