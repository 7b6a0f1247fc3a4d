/*
 * Checks SpinnerPicker on a real Screen1 under Robolectric. It covers the default items, title and
 * selection, setting items from text or a list, picking through the opened dialog, selecting by
 * value, trimming the title, and how a background colour and an image combine. A Screen1 subclass
 * records every event it receives, so tests can assert which events fired. Helpers read the
 * spinner's items and simulate taps on the dialog.
 */
package com.example.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.widget.Spinner;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.SpinnerPicker;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpinnerPickerTest {
  /** Screen1, noting each event that it handles. */
  public static class NotingScreen extends Screen1 {
    /**
     * Each entry is the event name plus its first argument, e.g. "AfterPicking: Option 2"; an
     * empty list means no event reached the screen.
     */
    final List<String> events = new ArrayList<>();

    @Override
    public void dispatchEvent(Component component, String eventName, Object... args) {
      events.add(eventName + ": " + args[0]);
      // Passing the event on keeps Screen1's title update, which the tests also read.
      super.dispatchEvent(component, eventName, args);
    }
  }

  private NotingScreen screen;
  private SpinnerPicker picker;
  private Spinner spinner;

  @Before
  public void start() {
    // setup() takes the screen through its lifecycle to visible, so the picker and its view exist
    // before each test.
    screen = Robolectric.buildActivity(NotingScreen.class).setup().get();
    picker = screen.SpinnerPicker1;
    // The picker's view is cast to a Spinner so that tests can read its items and selection
    // directly.
    spinner = (Spinner) picker.getView();
  }

  private static void idle() {
    // Runs the tasks posted to the main looper, so queued changes take effect before the asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String[] shown() {
    // Reads the items the spinner shows, in order, to compare them with the expected arrays.
    String[] items = new String[spinner.getCount()];
    for (int i = 0; i < items.length; i++) {
      items[i] = (String) spinner.getItemAtPosition(i);
    }
    return items;
  }

  private AlertDialog open() {
    picker.Open();
    // Open shows a dialog; the latest dialog Robolectric recorded is taken to be it.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private void pick(int row) {
    // Clicking row r and then idling simulates a full pick; pick(1) chooses the second item.
    open().getListView().performItemClick(null, row, row);
    idle();
  }

  @Test
  public void showsDefaultChoices() {
    assertTrue(spinner.isShown());
    assertArrayEquals(new String[] {"Option 1", "Option 2", "Option 3"}, shown());
    assertEquals("Enter Selection", picker.Title());
    assertEquals("Option 1", picker.Selection());
  }

  @Test
  public void setsChoicesWithoutRaisingAfterPicking() {
    // Spaces around the commas are trimmed, so "a , b,c" becomes a, b, c.
    picker.ElementsFromString("a , b,c");
    idle();
    assertArrayEquals(new String[] {"a", "b", "c"}, shown());
    assertEquals("[a, b, c]", picker.Elements().toString());
    // Empty text gives no items and an empty Selection.
    picker.ElementsFromString("");
    idle();
    assertEquals(0, spinner.getCount());
    assertEquals("[]", picker.Elements().toString());
    assertEquals("", picker.Selection());
    picker.Elements(YailList.makeList(new Object[] {"x", "y"}));
    idle();
    assertArrayEquals(new String[] {"x", "y"}, shown());
    // Setting the items from text or from a list raises no AfterPicking.
    assertEquals(List.of(), screen.events);
  }

  @Test
  public void pickRaisesAfterPickingOnce() {
    // Row 1 is Option 2 among the defaults, and exactly one event is expected.
    pick(1);
    assertEquals(List.of("AfterPicking: Option 2"), screen.events);
    assertEquals("AfterPicking: Option 2", screen.getTitle().toString());
    assertEquals("Option 2", picker.Selection());
    // The first pick from a newly set list is raised too.
    picker.ElementsFromString("a,b");
    idle();
    // A new list moves the selection to its first item.
    assertEquals("a", picker.Selection());
    pick(1);
    assertEquals("AfterPicking: b", screen.getTitle().toString());
  }

  @Test
  public void selectsByValue() {
    picker.Selection("Option 3");
    idle();
    // Option 3 sits at index 2.
    assertEquals(2, spinner.getSelectedItemPosition());
    assertEquals("Option 3", picker.Selection());
    picker.Selection("Option 9");
    idle();
    // An unknown value leaves the earlier selection in place.
    assertEquals(2, spinner.getSelectedItemPosition());
    // A selection set while the screen is made, before it is shown, is kept.
    ActivityController<NotingScreen> made = Robolectric.buildActivity(NotingScreen.class).create();
    made.get().SpinnerPicker1.Selection("Option 2");
    made.start().resume().visible();
    idle();
    assertEquals("Option 2", made.get().SpinnerPicker1.Selection());
  }

  @Test
  public void openShowsListTitledWithTitle() {
    AlertDialog dialog = open();
    assertTrue(dialog.isShowing());
    // One row for each of the three default items.
    assertEquals(3, dialog.getListView().getCount());
    assertEquals("Enter Selection", shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void titleIsTrimmedAndBlankShowsNone() {
    picker.Title("  Pick one ");
    assertEquals("Pick one", picker.Title());
    picker.Title("   ");
    // A title made only of spaces trims to empty, so the dialog's title is empty.
    assertEquals("", shadowOf(open()).getTitle().toString());
  }

  @Test
  public void backgroundColorPaintsAndDefaultRestores() {
    // The spinner's own background is kept so the test can check that the very same object comes
    // back.
    Drawable own = spinner.getBackground();
    assertTrue(own instanceof StateListDrawable);
    picker.BackgroundColor(Color.RED);
    assertEquals(Color.RED, picker.BackgroundColor());
    assertEquals(Color.RED, ((ColorDrawable) spinner.getBackground()).getColor());
    picker.BackgroundColor(Component.COLOR_DEFAULT);
    // COLOR_DEFAULT puts the original drawable back instead of painting a colour.
    assertSame(own, spinner.getBackground());
  }

  @Test
  public void imageStaysOverColorAndFallsBack() {
    picker.Image("image.png");
    picker.BackgroundColor(Color.RED);
    // Reading a pixel of the bitmap shows the image is still the background after the colour was
    // set.
    assertEquals(0xFF2196F3, ((BitmapDrawable) spinner.getBackground()).getBitmap().getPixel(0, 0));
    picker.Image("missing.png");
    // A missing asset falls back to the background colour instead of failing.
    assertEquals(Color.RED, ((ColorDrawable) spinner.getBackground()).getColor());
    picker.Image("image.png");
    picker.Image("");
    // An empty path clears the image, which again shows the colour.
    assertEquals(Color.RED, ((ColorDrawable) spinner.getBackground()).getColor());
  }
}
