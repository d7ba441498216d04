/*
 * Adds an input filter to the edit text that rejects any insertion containing surrogate or
 * other-symbol characters.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * EditText支持过滤相应的emoji
 */
public class EmojEditText extends AppCompatEditText {
    public EmojEditText(Context context) {
        super(context);
        init();
    }

    public EmojEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            // Copies the existing filters and appends this one, so filters set earlier, such as a
            // length limit from XML, still apply.
            filters = Arrays.copyOf(filters, filters.length + 1);
            filters[filters.length - 1] = new EmojiExcludeFilter();
        } else {
            filters = new InputFilter[]{new EmojiExcludeFilter()};
        }
        setFilters(filters);
    }

    private class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                // Most emoji arrive as surrogate pairs, and OTHER_SYMBOL covers many
                // single-character symbols. Returning "" discards the whole inserted range, so
                // pasting "ab" followed by an emoji inserts nothing; returning null keeps the
                // input as typed.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }
}
