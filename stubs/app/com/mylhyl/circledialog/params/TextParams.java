// Stands in for CircleDialog's TextParams (com.mylhyl:circleDialog, not served): the message's look.
package com.mylhyl.circledialog.params;

public class TextParams {
    /** Height of the message area in px; 0 wraps the text. */
    public int height;
}
