/*
 * Assorted string and TextView helpers: case conversion, reading comma-separated coordinate pairs,
 * an organisation check on the current session user, placeholder text, left drawables, inline
 * resource images via Html, and letter labels for option indexes.
 */
package com.syrirel.gasmanager.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.syrirel.gasmanager.modules.user.UserManager;

public class StringUtils {

    /**
     * 将字符串中的字母全部变为大写
     */
    public static String toUpperCase(String str) {
        String s1 = str.toUpperCase();
        String s2 = str.toLowerCase();

        // The result is built one character at a time from s1, the upper-cased copy, at each index
        // of str.
        StringBuffer sb = new StringBuffer(str.length());
        for (int x = 0; x < str.length(); x++) {
            if (str.charAt(x) == s2.charAt(x)) {
                sb.append(s1.charAt(x));

            } else
                sb.append(s1.charAt(x));
        }
        return sb.toString();
    }

    /**
     * 将字符串中的字母全部变为小写
     */
    public static String toLowerCase(String str) {
        String s1 = str.toUpperCase();
        String s2 = str.toLowerCase();

        // The result is built one character at a time from s2, the lower-cased copy, at each index
        // of str.
        StringBuffer sb = new StringBuffer(str.length());
        for (int x = 0; x < str.length(); x++) {
            if (str.charAt(x) == s1.charAt(x)) {
                sb.append(s2.charAt(x));

            } else
                sb.append(s2.charAt(x));
        }
        return sb.toString();
    }

    //获取逗号分隔字符串中的第一个坐标值
    public static Double getLan(String loaction) {
        // An empty string returns 0.0. A null string throws NullPointerException, because isEmpty
        // is called on it directly.
        if (!loaction.isEmpty()){
            String[] split = loaction.split(",");
            // Returns the number before the first comma, so "30.5,120.1" gives 30.5. Text with no
            // comma is parsed whole.
            return Double.parseDouble(split[0]);
        }else {
            return 0.0;
        }

    }

    //仅指定机构拥有该权限
    public static Boolean isNcPermission() {
        Long orgId = UserManager.getInstance().getCurSessionUser().getOrgId();
        // The id must be non-null and positive before it is compared with the three fixed ids. Any
        // other session user gets false.
        if (orgId!=null && orgId>0){
          return   orgId ==1260757009515679744L||orgId==1417467119829692416L||orgId==1071015885860507648L;
        }
        return false;
    }
    public static Double getLongitude(String loaction) {
        if (!loaction.isEmpty()){
            String[] split = loaction.split(",");
            // Returns the number after the first comma, so "30.5,120.1" gives 120.1. Text with no
            // comma makes split[1] throw ArrayIndexOutOfBoundsException.
            return Double.parseDouble(split[1]);
        }else {
            return 0.0;
        }




    }

    public static String isEmptyDivision(String content) {
        // Null or empty content becomes "----".
        return TextUtils.isEmpty(content)? "----":content;
    }

    public static void setDrawableLeft(TextView t, int id, int drawablePadding) {
        Drawable translationDrawable = t.getResources().getDrawable(id);
        // The drawable is placed on the left at its intrinsic size, and any top, right or bottom
        // drawables are cleared.
        t.setCompoundDrawablesWithIntrinsicBounds(translationDrawable, null, null, null);
        t.setCompoundDrawablePadding(drawablePadding); // 设置间隔

    }

    public static CharSequence addPic(Context context, String content, int addPic) {

        // The resource id is written as the img source so that the ImageGetter below can parse it
        // back into an id.
        String s = content + "<img src='" + addPic + "'>";
        return Html.fromHtml(s, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // source 为图片资源 id，按原尺寸的 8/10 显示
                int resId = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(resId);
                // Dividing before multiplying uses integer math, so a 25px width gives 25/10*8 =
                // 16, not 20.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 10 * 8, drawable.getIntrinsicHeight() / 10 * 8);

                return drawable;
            }
        }, null);
    }

    /**
     * Maps option indexes 0 to 4 to the letters A to E. Any other index gives an empty string.
     */
    public static String getExamSerial(int exam) {
        if (exam == 0) {
            return "A";
        }
        if (exam == 1) {
            return "B";
        }
        if (exam == 2) {
            return "C";
        }
        if (exam == 3) {
            return "D";
        }
        if (exam == 4) {
            return "E";
        }
        return "";
    }
}
