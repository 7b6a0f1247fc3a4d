package com.google.appinventor.components.annotations;

/** Marks a property getter or setter that blocks can use. */
public @interface SimpleProperty {
  PropertyCategory category() default PropertyCategory.BEHAVIOR;
  /**
   * An empty default means no description is given.
   */
  String description() default "";
}
