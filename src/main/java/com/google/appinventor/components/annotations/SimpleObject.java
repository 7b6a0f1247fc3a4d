package com.google.appinventor.components.annotations;

/** Marks a class whose members blocks can use. */
public @interface SimpleObject {
}
