// Stands in for XPopup's PopupInfo (com.lxj:xpopup, not served): a popup's settings from the Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The view a part-shadow or attach popup opens under. */
    public View atView;
    /** Widest the popup's content may be, in px; 0 leaves it to the popup type. */
    public int maxWidth;
    public XPopupCallback xPopupCallback;
}
