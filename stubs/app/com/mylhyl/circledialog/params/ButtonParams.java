// Stands in for CircleDialog's ButtonParams (com.mylhyl:circleDialog, not served): a button's look.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    /** Height in px; 0 wraps the text. */
    public int height;
    /** Text colour (ARGB); 0 keeps the default blue. */
    public int textColor;
}
