// Stands in for MPAndroidChart's XAxis (com.github.PhilJay, not served); drawn at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {BOTTOM}

    /**
     * Ignored; always drawn at the bottom.
     */
    public void setPosition(XAxisPosition position) {
    }
}
