// Stands in for WheelPicker (com.aigestudio.wheelpicker, not served): a wheel of the data's texts
// (an Android NumberPicker); turning it hands the item at the new position to the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {
    public static final int ALIGN_CENTER = 0;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                select(newVal);
            }
        });
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        String[] labels = new String[Math.max(1, this.data.size())];
        for (int i = 0; i < labels.length; i++) labels[i] = i < this.data.size() ? String.valueOf(this.data.get(i)) : "";
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Safe from any thread; an animated move ends on the item and reports it like a turn. */
    public void setSelectedItemPosition(final int position, final boolean animated) {
        post(new Runnable() {
            @Override
            public void run() {
                if (position < getMinValue() || position > getMaxValue()) return;
                setValue(position);
                if (animated) select(position);
            }
        });
    }

    private void select(int position) {
        if (listener != null && position < data.size()) listener.onItemSelected(this, data.get(position), position);
    }

    public void setCyclic(boolean cyclic) {
        // NumberPicker wraps only when the list has more items than the wheel shows at once, so a
        // short list stays non-cyclic here and isCyclic then reads false, while the real
        // WheelPicker wraps a list of any length.
        setWrapSelectorWheel(cyclic);
    }

    public boolean isCyclic() {
        return getWrapSelectorWheel();
    }

    // Looks of the original wheel; the NumberPicker keeps its own.
    public void setIndicator(boolean hasIndicator) {
    }

    public void setIndicatorColor(int color) {
    }

    public void setIndicatorSize(int size) {
    }

    public void setCurtain(boolean hasCurtain) {
    }

    public void setCurtainColor(int color) {
    }

    public void setAtmospheric(boolean hasAtmospheric) {
    }

    public void setCurved(boolean isCurved) {
    }

    public void setItemAlign(int align) {
    }

    public void setSelectedItemTextColor(int color) {
    }

    public void setItemTextColor(int color) {
    }
}
