// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): up to
// three linked wheels of options (the second and third follow the one before); confirm hands the
// picked indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }

    private OptionsPickerView(Builder b) {
        super(b.context, b.title);
        listener = b.listener;
        for (int i = 0; i < 3; i++) {
            pickers[i] = addWheel();
            final int level = i;
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (level == 0) fill(1, 0);
                    if (level <= 1) fill(2, 0);
                }
            });
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(0, option1);
        fill(1, option2);
        fill(2, option3);
    }

    private List<T> column(int level) {
        if (level == 0) return items1;
        int o1 = pickers[0].getValue();
        if (level == 1) return items2 == null || o1 >= items2.size() ? null : items2.get(o1);
        int o2 = pickers[1].getValue();
        if (items3 == null || o1 >= items3.size() || items3.get(o1) == null || o2 >= items3.get(o1).size()) return null;
        return items3.get(o1).get(o2);
    }

    private void fill(int level, int selected) {
        NumberPicker picker = pickers[level];
        List<T> items = column(level);
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(0);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    @Override
    protected void onConfirm(View confirm) {
        if (listener != null) listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), confirm);
    }
}
