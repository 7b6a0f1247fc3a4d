/*
 * Runs Screen1 under Robolectric and prints the picker's title, items and selection. It then picks
 * each name given in the picks system property through the opened dialog and prints the screen
 * title after each pick.
 */
package com.example.picker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.SpinnerPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts Screen1, prints the picker's state, then picks each item of -Dpicks (comma-separated) and prints the title. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void run() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    SpinnerPicker picker = screen.SpinnerPicker1;
    System.out.println("Title: " + picker.Title());
    System.out.println("Elements: " + picker.Elements());
    System.out.println("Selection: " + picker.Selection());
    // If picks is unset, splitting the empty default gives one empty string, which the check below
    // skips, so only the first state is printed.
    for (String pick : System.getProperty("picks", "").split(",")) {
      if (pick.isEmpty()) {
        continue;
      }
      picker.Open();
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      int row = picker.Elements().indexOf(pick);
      // Clicks the row at the name's position in Elements, as a tap would.
      dialog.getListView().performItemClick(null, row, row);
      // Runs the tasks queued on the main looper, so work posted by the click finishes before the
      // title is read.
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println(screen.getTitle());
    }
  }
}
