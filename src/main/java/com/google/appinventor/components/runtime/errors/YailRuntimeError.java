package com.google.appinventor.components.runtime.errors;

/** An error that the app's blocks can be shown, with its kind. */
public class YailRuntimeError extends RuntimeException {
  /**
   * Kept apart from the message and not part of it.
   */
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }
}
