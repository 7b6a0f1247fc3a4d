package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.Form;

import java.io.IOException;
import java.io.InputStream;

/** Loads the app's media. */
public final class MediaUtil {
  private MediaUtil() {
  }

  /** The app's asset at path as a drawable; IOException when it is missing or is not an image. */
  public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
    // try-with-resources closes the stream on every path, including the throw below.
    try (InputStream in = form.getAssets().open(path)) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      // decodeStream returns null rather than throwing for data it cannot decode, so that case
      // becomes an IOException.
      if (bitmap == null) {
        throw new IOException("Not an image: " + path);
      }
      return new BitmapDrawable(form.getResources(), bitmap);
    }
  }
}
