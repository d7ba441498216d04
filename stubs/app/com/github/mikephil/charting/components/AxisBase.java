// Stands in for MPAndroidChart's AxisBase (com.github.PhilJay, not served): an axis's labels, grid
// and range as the chart draws them.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int labelCount = 6;
    public int axisLineColor = 0xFF808080;
    public Float axisMinimum;
    public float spaceMax;
    public IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setLabelCount(int count) {
        // No upper cap here, unlike MPAndroidChart, which holds the count between 2 and 25.
        labelCount = Math.max(2, count);
    }

    /**
     * force is ignored; without it, MPAndroidChart may round the steps and change the count.
     */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    /** Labels are drawn at the label count's even steps. */
    public void setGranularity(float granularity) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Gives null when no formatter is set, unlike MPAndroidChart, which makes a default one.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    /** Grid lines are drawn solid. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : (value == (int) value ? String.valueOf((int) value) : String.format(java.util.Locale.US, "%.1f", value));
    }
}
