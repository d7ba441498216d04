// Stands in for MPAndroidChart's LineChart (com.github.PhilJay, not served): draws the data sets
// set by setData as plain lines with points, a left value axis, x labels through the x axis's
// formatter and a legend line; with no data it shows the no-data text. No zoom or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    // Touch, drag and zoom are not offered by the stand-in.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Ignored here, so nothing is painted behind the plot; MPAndroidChart fills the plot area with
     * its grid background colour when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /**
     * Only the left axis, the x axis, the lines and the legend are drawn here. The description
     * text and the right axis never appear, though MPAndroidChart draws both by default, and no
     * enabled flag but the legend's is checked.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextSize(dp(12));
        boolean empty = true;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.dataSets) {
                for (Entry e : set.entries) {
                    empty = false;
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (empty) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Here the axis minimum only lowers the range, so values below it still stretch the axis;
        // MPAndroidChart fixes the minimum at the value that was set.
        if (axisLeft.axisMinimum != null) minY = Math.min(minY, axisLeft.axisMinimum);
        if (maxY == minY) maxY = minY + 1;
        // Only the top gets extra room here; with no minimum set, MPAndroidChart also pads below
        // the lowest value by the y axis's bottom space, 10 percent by default.
        maxY += (maxY - minY) * axisLeft.spaceTop / 100f;
        maxX += xAxis.spaceMax;
        if (maxX == minX) maxX = minX + 1;
        float left = dp(40), top = dp(10), right = getWidth() - dp(10), bottom = getHeight() - dp(44);
        // value axis labels and grid
        paint.setTextSize(dp(axisLeft.textSize));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < axisLeft.labelCount; i++) {
            float v = minY + (maxY - minY) * i / (axisLeft.labelCount - 1);
            float y = bottom - (bottom - top) * i / (axisLeft.labelCount - 1);
            paint.setColor(0xFF666666);
            canvas.drawText(axisLeft.label(v), left - dp(4), y + dp(4), paint);
            if (axisLeft.drawGridLines) {
                paint.setColor(axisLeft.axisLineColor);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        // x axis labels and grid
        paint.setTextSize(dp(xAxis.textSize));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xAxis.labelCount; i++) {
            float v = minX + (maxX - minX) * i / (xAxis.labelCount - 1);
            float x = left + (right - left) * i / (xAxis.labelCount - 1);
            paint.setColor(0xFF666666);
            canvas.drawText(xAxis.label(v), x, bottom + dp(14), paint);
            if (xAxis.drawGridLines) {
                paint.setColor(xAxis.axisLineColor);
                canvas.drawLine(x, top, x, bottom, paint);
            }
        }
        if (xAxis.drawAxisLine) {
            paint.setColor(xAxis.axisLineColor);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        // lines, points and the legend
        float legendX = left;
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.dataSets) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.getX() - minX) / (maxX - minX);
                float y = bottom - (bottom - top) * (e.getY() - minY) / (maxY - minY);
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.lineWidth));
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.getX() - minX) / (maxX - minX);
                float y = bottom - (bottom - top) * (e.getY() - minY) / (maxY - minY);
                if (set.drawCircles) {
                    paint.setColor(set.circleColor);
                    canvas.drawCircle(x, y, dp(set.circleRadius), paint);
                    if (set.drawCircleHole) {
                        paint.setColor(set.circleHoleColor);
                        canvas.drawCircle(x, y, dp(set.circleHoleRadius), paint);
                    }
                }
                if (set.drawValues) {
                    paint.setColor(0xFF333333);
                    canvas.drawText(axisLeft.label(e.getY()), x, y - dp(6), paint);
                }
            }
            if (legend.isEnabled() && set.label != null) {
                paint.setStrokeWidth(dp(2));
                paint.setColor(set.color);
                float ly = getHeight() - dp(10);
                canvas.drawLine(legendX, ly - dp(4), legendX + dp(16), ly - dp(4), paint);
                paint.setColor(0xFF333333);
                canvas.drawText(set.label, legendX + dp(20), ly, paint);
                legendX += dp(28) + paint.measureText(set.label);
            }
        }
    }
}
