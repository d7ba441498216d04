/*
 * Shows text in which every non-overlapping occurrence of a substring is coloured a fixed blue. If
 * either string is null or empty, or the substring does not occur, the full text is set plain.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarkTextView extends AppCompatTextView {


  public MarkTextView(Context context) {
    super(context);
  }

  public MarkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 设置标注文本
   *
   * @param allText  文本
   * @param markText 标注文本
   */
  public void setMarkText(String allText, String markText) {
    if (!TextUtils.isEmpty(allText) && !TextUtils.isEmpty(markText)) {
      if (allText.contains(markText)) {
        SpannableString spannableString = new SpannableString(allText);
        // Each search resumes at the end of the previous match, so overlapping matches are
        // skipped: marking "aa" in "aaa" colours only characters 0 to 2.
        int index = allText.indexOf(markText);
        while (index != -1) {
          // Each match gets its own span object, because one span instance can be attached at only
          // one range.
          spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2e90eb"))
                  , index
                  , index + markText.length()
                  , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          index = allText.indexOf(markText, index + markText.length());
        }
        setText(spannableString);
      } else {
        setText(allText);
      }
    } else {
      setText(allText);
    }
  }
}
