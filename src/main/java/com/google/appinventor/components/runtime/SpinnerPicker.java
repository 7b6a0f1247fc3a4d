package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;

@DesignerComponent(version = 1, description = "SpinnerPicker provide a quick way to select one item from a set. "
		+ "Touching the SpinnerPicker displays a dropdown menu with all other available values,"
		+ " from which you select one of the available items", category = ComponentCategory.BASIC)
@SimpleObject
public class SpinnerPicker extends AndroidViewComponent implements AdapterView.OnItemSelectedListener{
	
	private final Spinner spinner;
	private int backgroundColor;
	private String imagePath = "";
	private boolean isInitialized;
	private static String DEFAULT_TITLE = "Enter Selection";
	private static String DEFAULT_VALUES = "Option 1,Option 2,Option 3";
	private Drawable backgroundImageDrawable;
	private Drawable defaultButtonDrawable;
	private String selectedItem;
	private int positionSetByCode = AdapterView.INVALID_POSITION;
	private YailList items;


	/**
	 * The order matters here. The title and default items are set first. The spinner's own
	 * background is then captured as defaultButtonDrawable before BackgroundColor can replace it,
	 * so COLOR_DEFAULT can later restore it.
	 */
	public SpinnerPicker(ComponentContainer container) {
		super(container);
		spinner = new Spinner(container.$context());
		container.$add(this);
		isInitialized = false;
		
		Title(DEFAULT_TITLE);
		ElementsFromString(DEFAULT_VALUES);
		
		defaultButtonDrawable = getView().getBackground();
		BackgroundColor(Component.COLOR_DEFAULT);
		
		// The listener is attached last, after the first adapter is set, and isInitialized is
		// false at that point, so the first callback is treated as initialization.
		spinner.setOnItemSelectedListener(this);
	}
	
	 /*
     * Ensures that if an image is present, the color is overwritten by that image.
     */
    private void updateAppearance() {
      // Precedence: an image always wins. Otherwise COLOR_DEFAULT restores the captured original
      // drawable, and any other color first clears the drawable and then paints the color.
      if (backgroundImageDrawable == null) {
        if (backgroundColor == Component.COLOR_DEFAULT) {
          ViewUtil.setBackgroundDrawable(getView(), defaultButtonDrawable);
        } else {
          ViewUtil.setBackgroundDrawable(getView(), null);
          getView().setBackgroundColor(backgroundColor);
        }
      } else {
        ViewUtil.setBackgroundImage(getView(), backgroundImageDrawable);
      }
    }
    
    /**
     * Raised when the user provides a value to the SpinnerPicker
     * @param selection User's Selection
     */
    @SimpleEvent
    public void AfterPicking(String selection){
    	// The selection is passed as the single argument of the AfterPicking block.
    	EventDispatcher.dispatchEvent(this, "AfterPicking", selection);
    }
    
    /**
     * Returns the SpinnerPicker's background color as an alpha-red-green-blue
     * integer.
     *
     * @return  background RGB color with alpha
     */
    @SimpleProperty(
            category = PropertyCategory.APPEARANCE,
            description = "Returns the component's background color")
    public int BackgroundColor() {
      return backgroundColor;
    }

    /**
     * Specifies the SpinnerPicker's background color as an alpha-red-green-blue
     * integer.  If an image is displayed on the SpinnerPicker, then
     * the color will not be visible, and the component's background will appear
     * to be the image.
     *
     * @param argb background RGB color with alpha
     */
    @DesignerProperty(
            defaultValue = Component.DEFAULT_VALUE_COLOR_NONE,
            editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty(
            description="Specifies the component's background color. The " +
            "background color will not be visible if an Image is being displayed.")
    public void BackgroundColor(int argb) {
      backgroundColor = argb;
      // This color is then overridden by updateAppearance when an image or the default color is in
      // effect.
      getView().setBackgroundColor(argb);
      updateAppearance();
    }
    
    /**
     * Returns the contents of the item list.
     *	 
     */
    @SimpleProperty(category=PropertyCategory.BEHAVIOR)
    public YailList Elements(){
    	return items;
    }
    
    /**
     * Sets the contents of the item list from a comma-separated string.
     *
     * @param str Contents of the list in a string format
     */
    
    
    @DesignerProperty(defaultValue = "Option 1,Option 2,Option 3",
			editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(category = PropertyCategory.BEHAVIOR)
    public void ElementsFromString(String str) {
		// An empty string gives an empty list instead of a one-item list holding "".
		if (str.length() == 0) {
			items = new YailList();
		} else {
			// Spaces around each comma are dropped, so "a , b,c" becomes [a, b, c]. Spaces at the
			// very start or end of the string are kept.
			items = YailList.makeList(str.split(" *, *"));
		}
		Elements(items);
	}
    
    /**
     * Sets the contents of the item list to the given array.
     *
     * @param array Array to replace the current contents of the list
     */
    @SimpleProperty
    public void Elements(YailList array){
    	for(String item:array.toStringArray()){
    		if(!(item instanceof String)){
    			throw new YailRuntimeError("Items passed to SpinnerPicker must be Strings","Error");
    		}
    	}
    	
    	
    	// The list is kept as given, and the adapter gets a String[] copy taken from it.
    	items = array;
    	ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(container.$context(),
                android.R.layout.simple_spinner_item, array.toStringArray());
    	// This flag is reset before the adapter is swapped so the initialization callback from the
    	// new adapter does not raise AfterPicking. The selection cached from the old list goes too.
    	isInitialized = false;
    	selectedItem = null;
    	
    	 // Specify the layout to use when the list of choices appears
    	dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	//Set Adapter
    	spinner.setAdapter(dataAdapter);
    }
    
    
    /**
     * Returns the SpinnerPicker's image as a string.
     *
     * @return  String version of SpinnerPicker's image
     */
    @SimpleProperty(
            category = PropertyCategory.APPEARANCE)
    public String Image() {
      return imagePath;
    }

    /**
     * Specifies the SpinnerPicker's image.  If there is both a BackgroundColor
     * and an image, the image will be visible.
     *
     * @param image string version of the image to be displayed on the SpinnerPicker.
     */
    @DesignerProperty(
            defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty(
            description="Specifies the path of the component's image.  If there " +
            "is both an Image and a BackgroundColor, only the Image will be visible.")
    public void Image(String image) {
      // The image is reloaded when the path changes or when no drawable is held, so a failed load
      // is retried even with the same path.
      if (!image.equals(imagePath) || backgroundImageDrawable == null) {
        imagePath = image == null ? "" : image;
        // The old drawable is cleared first so that an empty path or a load failure falls back to
        // the background color.
        backgroundImageDrawable = null;
        if (imagePath.length() > 0) {
          try {
            backgroundImageDrawable = MediaUtil.getBitmapDrawable(container.$form(), imagePath);
          } catch (IOException ioe) {
            // The image stays unset if it cannot be loaded.
          }
        }
        updateAppearance();
      }
    }
    
    
    /*
     * Simulates the user clicking on the SpinnerPicker.  Presents the list picker to
     * the user.
     */
    @SimpleFunction (description = "Opens the SpinnerPicker, as though the user clicked on it.")
    public void Open(){
    	// This opens the dropdown the same way a user touch would.
    	spinner.performClick();
    }
    
    /**
     * Returns the SpinnerPicker's Selection value
     * */
    
    @SimpleProperty(
    		category = PropertyCategory.BEHAVIOR)
    public String Selection(){
    	// Before the first callback for the current list, its first item, or "" when it is empty, is
    	// cached and returned. It stays cached until onItemSelected replaces it.
    	if(selectedItem == null){
    		selectedItem = spinner.getCount() > 0 ? (String)spinner.getItemAtPosition(0) : "";
    	}
    	return selectedItem;
    }
    
    /**
     *Sets the SpinnerPicker's Selection value
     * */
    @DesignerProperty(
            defaultValue = "Option 1",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty
	public void Selection(String value) {
		ArrayAdapter myAdap = (ArrayAdapter) spinner.getAdapter();
		// This is the index of the first item equal to value in the current adapter.
		int spinnerPosition = myAdap.getPosition(value);

		// The callback that shows this position comes from the code, not the user.
		positionSetByCode = spinnerPosition;
		spinner.setSelection(spinnerPosition);
	}
    
    
    /**
     * Returns the Spinner's title
     * */
    @SimpleProperty (category = PropertyCategory.BEHAVIOR)
    public String Title(){
    	// This returns the stored prompt, which is the trimmed text given to Title(String).
    	return spinner.getPrompt().toString();
    }
    
    /**
     * Sets Spinner Title
     * @param title A string to be displayed in the spinner
     * */
    @DesignerProperty(
            defaultValue = "Please Select",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(
            description = "Sets the title of the Spinner. If left blank, then "
                    + "Spinner title bar will be hidden")
    public void Title(String title) {
      // Surrounding whitespace is removed, so a title of only spaces becomes empty.
      title = title.trim();
      spinner.setPrompt(title);
    }
    
    
    
    
    
	@Override
	public View getView() {
		return spinner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Each callback records the item shown. The first selection after the adapter is set
			// comes from initialization, and one at the position Selection set comes from the code,
			// not the user
			selectedItem = parent.getItemAtPosition(position).toString();
			if(!isInitialized){
				isInitialized = true;
			}
			else if(position != positionSetByCode){
				AfterPicking(selectedItem);
			}
			positionSetByCode = AdapterView.INVALID_POSITION;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
