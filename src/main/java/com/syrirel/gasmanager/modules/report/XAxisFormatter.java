package com.syrirel.gasmanager.modules.report;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class XAxisFormatter implements IAxisValueFormatter {
    private List<String> list=new ArrayList<>();

    public XAxisFormatter( List<String> list) {
        // The caller's list is stored, not copied, so later additions change the labels.
        this.list = list;
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Casting truncates toward zero before the remainder, so -3.5 gives -3 % 6 = -3 and
        // returns empty; an empty list throws ArithmeticException.
        int id = (int)value % list.size(); //防止越界
        if (id < 0) {
            return "";
        }
        // A month number among the caller's labels is shown as that month's name, any other
        // label as it is.
        switch (list.get(id)) {
            case "1":
                return "一月";
            case "2":
                return "二月";
            case "3":
                return "三月";
            case "4":
                return "四月";
            case "5":
                return "五月";
            case "6":
                return "六月";
        }
        return list.get(id);
    }
}
