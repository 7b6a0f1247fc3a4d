package com.google.appinventor.components.runtime.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets views' backgrounds. */
public final class ViewUtil {
  private ViewUtil() {
  }

  /** The drawable becomes the view's background; null clears it. */
  public static void setBackgroundDrawable(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /** The image becomes the view's background; null clears it. */
  public static void setBackgroundImage(View view, Drawable image) {
    // Same as setBackgroundDrawable: the view holds one background, so an image replaces a colour.
    setBackgroundDrawable(view, image);
  }
}
