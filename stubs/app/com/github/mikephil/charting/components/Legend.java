// Stands in for MPAndroidChart's Legend (com.github.PhilJay, not served): the chart draws one line
// of data-set labels at the bottom left; the settings below are kept for that.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {LINE}

    public enum LegendVerticalAlignment {BOTTOM}

    public enum LegendHorizontalAlignment {LEFT}

    public enum LegendOrientation {HORIZONTAL}

    /**
     * These setters ignore their values, unlike MPAndroidChart's.
     */
    public void setForm(LegendForm form) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
    }
}
