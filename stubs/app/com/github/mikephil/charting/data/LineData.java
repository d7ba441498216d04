// Stands in for MPAndroidChart's LineData (com.github.PhilJay, not served): the chart's data sets.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        // Fixed size, unlike MPAndroidChart's list.
        this.dataSets = Arrays.asList(dataSets);
    }
}
