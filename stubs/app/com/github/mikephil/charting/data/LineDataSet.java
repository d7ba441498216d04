// Stands in for MPAndroidChart's LineDataSet (com.github.PhilJay, not served): points and the look
// of their line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public float circleHoleRadius = 2f;
    public int color = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;
    public int circleHoleColor = 0xFFFFFFFF;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /**
     * Stores the width as given, with no clamping or dp conversion; MPAndroidChart's LineDataSet
     * keeps it between 0 and 10 and converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    // Not drawn by the stand-in chart (no icons, fill or highlight; one left axis).
    public void setDrawIcons(boolean enabled) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void setFillAlpha(int alpha) {
    }

    public void setFillColor(int color) {
    }

    public void setHighLightColor(int color) {
    }
}
