package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Collections;

/** A list handed between blocks and components; it prints as its items, e.g. [a, b, c]. */
public class YailList extends ArrayList<Object> {
  public static YailList makeList(Object[] items) {
    YailList list = new YailList();
    // Items keep their order; a null array throws NullPointerException.
    Collections.addAll(list, items);
    return list;
  }

  public String[] toStringArray() {
    // Each item goes through String.valueOf, so a null item becomes "null".
    return stream().map(String::valueOf).toArray(String[]::new);
  }
}
