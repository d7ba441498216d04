/*
 * Colours the first character of the text present at construction with check_required_tv_color, so
 * XML text such as "*Name" shows a coloured first character. Each constructor runs the styling
 * once, after the superclass has applied the XML attributes. Text set later through setText is not
 * restyled.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syrirel.gasmanager.R;

//自定义一个*号textview
public class RequiredTextview extends AppCompatTextView {

    public RequiredTextview(Context context) {
        super(context);
        setRequired(context);
    }

    public RequiredTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRequired(context);
    }

    public RequiredTextview(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRequired(context);
    }


    private void setRequired(Context context) {
        CharSequence text = getText();
        // Text of one character or less is left plain, so a lone "*" keeps the normal colour.
        if(!TextUtils.isEmpty(text) && text.length() > 1){
            SpannableString spannableString = new SpannableString(getText());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.check_required_tv_color)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }

}
