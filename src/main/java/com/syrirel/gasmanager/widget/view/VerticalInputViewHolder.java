/*
 * Text input row used with two layouts: item_vertical_input_layout uses the edit1 field with a
 * text2 character counter, and item_input_text uses the edit field. Most methods prefer edit1 and
 * fall back to edit when edit1 is null. When both edit1 and the counter exist, the constructor
 * applies a length filter and keeps the counter showing "current/max" as the user types.
 * textMaxLength is shared by the filter and the counter text, so setFilterLength changes both.
 */
package com.syrirel.gasmanager.widget.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.RxUtil;

import rx.Observable;

public class VerticalInputViewHolder extends CommonViewHolder {
    /**
     * Default limit, also used as the counter's denominator.
     */
    private int textMaxLength = 500;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.edit1)
    EditText mEdit1;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.tvMust)
    TextView tvMust;

    public VerticalInputViewHolder(View view) {
        super(view);
        // Views are assigned here by id, so the holder works without a ButterKnife bind call;
        // views absent from the layout stay null.
        mText1 = view.findViewById(R.id.text1);
        mEdit1 = view.findViewById(R.id.edit1);
        mEdit = view.findViewById(R.id.edit);
        mText2 = view.findViewById(R.id.text2);
        tvMust = view.findViewById(R.id.tvMust);
        if (mText2 != null && mEdit1 != null) {
            setFilterLength(textMaxLength);
            // Each text change of edit1 refreshes the counter, so "abc" shows "3/500". The colour
            // turns red only when the length is above textMaxLength and is otherwise the grey
            // color_868686.
            Observable.combineLatest(RxUtil.textChanges(mEdit1), RxUtil.textChanges(mEdit1),
                    (s1, s2) -> true)
                    .subscribe(aBoolean -> {
                        setTextString(mText2, getInputText().length()
                                + "/"
                                + textMaxLength);
                        if (getInputText().length() > textMaxLength) {
                            mText2.setTextColor(Color.RED);
                        } else {
                            mText2.setTextColor(mText2.getResources().getColor(R.color.color_868686));
                        }
                    });
        }
    }

    public EditText getEditView() {
        // Returns edit1 when it exists, otherwise edit.
        return mEdit1 == null ? mEdit : mEdit1;
    }

    public String getInputText() {
        if (mEdit1 != null) {
            // Null or empty text is returned as "", so callers can always call length() on the
            // result.
            return TextUtils.isEmpty(mEdit1.getText()) ? "" : mEdit1.getText().toString();
        }
        return TextUtils.isEmpty(mEdit.getText()) ? "" : mEdit.getText().toString();
    }

    public VerticalInputViewHolder setTitle(String title) {
        if (mText1 != null) {
            mText1.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        return this;
    }

    public VerticalInputViewHolder setHint(String hint) {
        if (mEdit1 != null) {
            mEdit1.setHint(TextUtils.isEmpty(hint) ? "" : hint);
        }
        return this;
    }

    public VerticalInputViewHolder setInputText(String text) {
        if (mEdit1 != null) {
            mEdit1.setText(TextUtils.isEmpty(text) ? "" : text);
            // The hint is cleared after a value is filled, so it does not reappear if the text is
            // later deleted.
            mEdit1.setHint("");
        } else if (mEdit != null) {
            mEdit.setText(TextUtils.isEmpty(text) ? "" : text);
            mEdit.setHint("");
        }
        return this;
    }

    protected VerticalInputViewHolder setTextString(TextView view, String text) {
        if (view != null) {
            view.setText(TextUtils.isEmpty(text) ? "" : text);
        }
        return this;
    }


    public VerticalInputViewHolder setOnlyShow(boolean enable) {
        // true makes edit1 non-clickable and non-focusable and hides the counter. It needs both
        // edit1 and text2, so it applies only to the counter layout.
        mEdit1.setClickable(!enable);
        mEdit1.setFocusable(!enable);
        mText2.setVisibility(enable ? View.GONE : View.VISIBLE);
        return this;
    }

    public VerticalInputViewHolder setSelectionEnd() {
        // Puts the cursor after the last character; the length comes from edit1's text.
        mEdit1.setSelection(getInputText().length());
        return this;
    }

    public VerticalInputViewHolder setEditLines(int lines) {
        mEdit1.setLines(lines);
        return this;
    }

    public VerticalInputViewHolder setMust(boolean isVisible) {
        tvMust.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public VerticalInputViewHolder setEnable(boolean enable) {
        mEdit1.setEnabled(enable);
        return this;
    }

    public VerticalInputViewHolder setFilterLength(int length) {
        this.textMaxLength = length;
        if (mEdit1 != null) {
            // Replaces any existing filters on the field with this single limit and refreshes the
            // counter at once, so setFilterLength(200) with "abc" shows "3/200".
            mEdit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            setTextString(mText2, getInputText().length()
                    + "/"
                    + textMaxLength);
        } else {
            // The edit layout has no counter, so only the filter is set.
            mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
        return this;
    }

    public static VerticalInputViewHolder createView(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vertical_input_layout, parent, false);
        // The holder is built before the view is added; the parent is passed at inflation only to
        // resolve layout params.
        VerticalInputViewHolder holder = new VerticalInputViewHolder(view);
        parent.addView(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    public static VerticalInputViewHolder createRightView(final ViewGroup parent, String title) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input_text, parent, false);
        VerticalInputViewHolder holder = new VerticalInputViewHolder(view);
        holder.setTitle(title);
        // The hint is a fixed prefix followed by the title.
        holder.mEdit.setHint("请输入" + title);
        parent.addView(view);
        return holder;
    }
}
