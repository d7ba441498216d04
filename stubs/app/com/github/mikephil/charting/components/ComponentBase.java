// Stands in for MPAndroidChart's ComponentBase (com.github.PhilJay, not served): a chart part that
// may be switched off and has a text size (in dp).
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;
    public float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Kept in dp with no clamp; MPAndroidChart clamps to 6–24 and stores pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
