/*
 * Converts money amounts kept as hundredths in long or int values to and from two-decimal strings,
 * and trims text typed into an EditText to that form. The to-string helpers divide by 100 through
 * a double, then round half-up to two places. The from-string helpers format through US-locale
 * "%.2f" and multiply by 100. The variants differ only in what they return for null, zero or empty
 * input.
 */
package com.syrirel.gasmanager.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class NumberUtils {
    /**
     * 判断是否为数字且小数点后最多只有两位数字
     *
     * @return boolean
     */
    public static boolean isOnlyPointNumber(String money) {
        // At least one leading digit is required and a bare trailing dot is allowed: "12." and
        // "12.34" match, while ".5" and "12.345" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        return pattern.matcher(money).matches();
    }

    public static String doubleToString(double m) {
        // DecimalFormat follows the default locale, so the separator may be a comma rather than a
        // dot.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(m);
    }

    public static String floatToString(float m) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(m);
    }

    /**
     * Three corrections are applied in turn. Extra decimals are cut, so "1.2345" gives 5-1-1=3>2
     * and becomes "1.23". A lone "." becomes "0.". A leading zero not followed by a dot collapses
     * to "0", so "05" becomes "0".
     */
    public static void twoDecimals(EditText et, Editable s) {
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                et.setText(s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3));
                et.setSelection(et.getText().length());
            }
        }
        //以"."开头时在前面补"0"
        if (s.toString().trim().substring(0).equals(".")) {
            et.setText("0" + s);
            et.setSelection(2);
        }
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                et.setText(s.subSequence(0, 1));
                et.setSelection(1);
            }
        }
    }

    public static String longToString(Long amount){
        // Zero returns "0" without decimals, while nonzero values always carry two places.
        if (amount==null||amount==0) {
            return "0";
        }else {
            // For 12345, 12345.0/100 gives 123.45; BigDecimal takes the double's binary value and
            // half-up rounding yields "123.45".
            return "" + new BigDecimal(((amount * 1.00 ) / 100)) .setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    public static String longToStringNull(Long amount){
        if (amount==null) {
            return "";
        }else {
            // Unlike longToString, zero here gives "0.00" and only null gives "".
            return "" + new BigDecimal(((amount * 1.00 ) / 100)) .setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    public static String integerToString(Integer amount){
        if (amount==null||amount==0) {
            return "0";
        }else {
            return "" + new BigDecimal(((amount * 1.00 ) / 100)) .setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    public static String integerToStringNull(Integer amount){
        if (amount==null) {
            return "";
        }else {
            return "" + new BigDecimal(((amount * 1.00 ) / 100)) .setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    public static long stringToLong(String amount){
        if (!TextUtils.isEmpty(amount)) {
            // Locale.US keeps the dot that BigDecimal needs. "12.3" becomes "12.30" and then 1230.
            // Non-numeric text throws NumberFormatException.
            String money = String.format(Locale.US, "%.2f", Double.valueOf(amount));
            return new BigDecimal(money).multiply(new BigDecimal(100)).longValue();
        }else {
            return 0;
        }
    }

    public static Long stringToLongNull(String amount){
        if (!TextUtils.isEmpty(amount)) {
            String money = String.format(Locale.US, "%.2f", Double.valueOf(amount));
            return new BigDecimal(money).multiply(new BigDecimal(100)).longValue();
        }else {
            return null;
        }
    }

    public static int stringToInteger(String amount){
        if (!TextUtils.isEmpty(amount)) {
            String money = String.format(Locale.US, "%.2f", Double.valueOf(amount));
            // intValue keeps only the low 32 bits, so results beyond int range wrap.
            return new BigDecimal(money).multiply(new BigDecimal(100)).intValue();
        }else {
            return 0;
        }
    }

    public static String longToStringLine(Long amount){
        if (amount==null) {
            // Null shows as "--" in place of an amount.
            return "--";
        }else {
            return ""+ new BigDecimal(((amount * 1.00 ) / 100)) .setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }
}
