package com.google.appinventor.components.annotations;

/** Marks a method that raises an event for blocks to handle. */
public @interface SimpleEvent {
}
