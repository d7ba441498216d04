/*
 * Spells integers in Chinese numerals by splitting at 万. The part above 10000 is spelled
 * recursively and followed by 万, and each group below 10000 goes through below10000, which names
 * digits with 千, 百 and 十 units. Negative numbers get 负 in front of the spelled absolute value.
 */
package com.syrirel.gasmanager.utils;

/** Numbers in Chinese numerals: 1 "一", 10 "十", 12 "十二", 105 "一百零五". */
public class VedioExtractSpeech {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /** A decimal number given as text; text that is not a number comes back as it is. */
    public static String toChinese(String number) {
        try {
            return toChinese(Integer.parseInt(number.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            // Null text, non-numeric text or a value outside int range comes back unchanged.
            return number;
        }
    }

    public static String toChinese(int number) {
        if (number < 0) {
            return "负" + toChinese(-number);
        }
        if (number == 0) {
            return DIGITS[0];
        }
        if (number >= 10000) {
            int high = number / 10000;
            int low = number % 10000;
            String result = toChinese(high) + "万";
            if (low == 0) {
                return result;
            }
            // A 零 bridges the gap when the low part has no thousands digit: 10005 gives 一万, then
            // 零, then 五.
            return result + (low < 1000 ? DIGITS[0] : "") + below10000(low);
        }
        return below10000(number);
    }

    private static String below10000(int number) {
        StringBuilder sb = new StringBuilder();
        String digits = String.valueOf(number);
        // Marks a run of zeros so that one 零 is written before the next non-zero digit, and none
        // for trailing zeros: 105 gives 一百零五 and 100 gives 一百.
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // A leading 一 before 十 is dropped only when nothing has been written yet in this
            // group: 12 gives 十二, while 112 keeps 一百一十二.
            if (!(d == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
