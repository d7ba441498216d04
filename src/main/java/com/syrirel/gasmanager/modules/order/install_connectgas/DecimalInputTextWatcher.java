/*
 * Keeps a decimal EditText within a digit limit before the dot and a limit after it, inserting or
 * deleting one character per pass after each change. A limit of -1 turns that side's check off. In
 * negative mode, a leading minus sign raises the integer limit by one.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 描述：限制输入的小数的位数和整数的位数
 * 通过beforeDot和afterDot两个限制，来限制输入的小数和整数的位数
 * 如果更改isFuShu这个参数，来控制是否是负数。
 * 如果是负数的话，并且beforeDot = 3 那么可以输入-999
 * 如果不是负数的话，并且beforeDot = 3 那么可以输入为999
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private int beforeDot;
    private int afterDot;
    /**
     * Base integer limit saved by the four-argument constructor; the three-argument one leaves it
     * 0 and isFuShu false, so afterTextChanged never touches beforeDot there.
     */
    private int beforeDotFu;
    private EditText editText;
    private boolean isFuShu;
    public DecimalInputTextWatcher(EditText e, int beforeDot, int afterDot) {
        this.editText = e;
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }

    public DecimalInputTextWatcher(EditText e, int beforeDot, int afterDot, boolean isFuShu) {
        this.editText = e;
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
        beforeDotFu = beforeDot;
        this.isFuShu = isFuShu;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (isFuShu){
            if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().trim().startsWith("-")){
                // Example: a base of 3 becomes 4 for "-999", so the sign counts as one of the
                // digits.
                beforeDot = beforeDotFu+1;
            }else {
                beforeDot = beforeDotFu;
            }
        }

        judge(s);

    }

    private void judge(Editable editable) {
        // Each fix edits the Editable and returns; Android calls afterTextChanged again after such
        // an edit, so the next rule is checked on the new text, as when ".5" becomes "0.5" and is
        // checked again.
        String temp = editable.toString();
        // 点的位置
        int posDot = temp.indexOf(".");

        // 首个字符为点时前面补0
        if (posDot == 0) {
            editable.insert(0, "0");
            return;
        }

        // 限制只能输入一个0
        if (temp.equals("00")) {
            editable.delete(1, 2);
            return;
        }

        // 不能以0开头
        if (temp.startsWith("0") && temp.length() > 1) {
            // "05" and "01.5" lose their leading zero, while "0.5", with its dot at index 1, keeps
            // it.
            if (posDot == -1 || posDot > 1) {
                editable.delete(0, 1);
                return;
            }
        }
        int mdd=-1;
        if (posDot<0&&beforeDot==mdd) {
            return;
        }else if ((posDot<0)&&beforeDot!=mdd){
            // 没有小数点时限制整数位数
            if (temp.length()>beforeDot){
                // With beforeDot 3, "1234" loses index 3 and becomes "123"; with the sign
                // allowance of 4, "-1234" becomes "-123".
                editable.delete(beforeDot, beforeDot + 1);
            }
            return;
        }
        // 小数位数超出时删除多出的一位
        if (temp.length() - posDot - 1 > afterDot && afterDot != mdd) {
            // With afterDot 2, "1.234" has three decimals, so index 4 is removed and the text
            // becomes "1.23".
            editable.delete(posDot + afterDot + 1, posDot + afterDot + 2);
        }
        // 光标在小数点前且总长度超出时删除小数点前一位
        if (editText.getSelectionEnd() <= posDot && temp.length() > beforeDot + afterDot + 1) {
            // With limits 3 and 2, "1234.56" has length 7, above 6, and a cursor at or before the
            // dot at 4, so index 3 is removed, giving "123.56".
            editable.delete(posDot - 1, posDot);
        }
    }
}
