/*
 * Selection row. A factory inflates item_select_layout, adds it to the parent and sets the title,
 * and the holder then carries the chosen value in the tvSelect1 view. When the row is created as
 * required, the must marker is shown and required is set to 1, which makes verifyPassed fail while
 * the selection text is empty. Row clicks go to actions through RxUtil.click on the whole item
 * view.
 */
package com.syrirel.gasmanager.widget.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.RxUtil;

import rx.functions.Action1;

public class SelectViewHolder extends CommonViewHolder {
    TextView mTextView;
    TextView tvMust;
    TextView mtvSelect1;

    public SelectViewHolder(View view) {
        super(view);
        mTextView = view.findViewById(R.id.tvTitle1);
        mtvSelect1 = view.findViewById(R.id.tvSelect1);
        tvMust = view.findViewById(R.id.tvMust);
    }

    public SelectViewHolder setText(String text) {
        mtvSelect1.setText(text);
        return this;
    }

    public SelectViewHolder setHint(String text) {
        mtvSelect1.setHint(text);
        return this;
    }

    public SelectViewHolder setBackgroundColor(@ColorRes int backgroundColor) {
        itemView.setBackgroundColor(getColors(backgroundColor));
        return this;
    }

    public SelectViewHolder setTextColorRes(@ColorRes int color) {
        mTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        return this;
    }

    /**
     * Returns the selection text, not the title; getTextView gives the title view.
     */
    public String getText() {
        return mtvSelect1.getText().toString();
    }

    public TextView getTextView() {
        return mTextView;
    }

    ImageView image;

    public static SelectViewHolder createView(final ViewGroup parent, String title) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_layout, parent, false);
        // The view is inflated without attaching and then added explicitly, so the row becomes the
        // parent's last child.
        parent.addView(view);
        SelectViewHolder holder = new SelectViewHolder(view);
        holder.mTextView.setText(title);
        return holder;
    }

    public static SelectViewHolder createView(final ViewGroup parent, String title, boolean required) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_layout, parent, false);
        parent.addView(view);
        SelectViewHolder holder = new SelectViewHolder(view);
        holder.mTextView.setText(title);
        if (required) {
            holder.tvMust.setVisibility(View.VISIBLE);
            holder.setRequired(1);
        }
        return holder;
    }

    public SelectViewHolder addClickedAction(Action1 action) {
        // The action receives whatever RxUtil.click emits for taps anywhere on the row.
        RxUtil.click(itemView)
                .subscribe(action);
        return this;
    }

    @Override
    public boolean verifyPassed() {
        // Only a row with required set to 1 is checked, and an empty selection fails it.
        if (getRequired() == 1) {
            return !TextUtils.isEmpty(getText());
        }
        return true;
    }

    public SelectViewHolder setMust(boolean isVisible) {
        // This only ever shows the marker and leaves required unchanged, so it neither hides the
        // marker nor affects validation.
        if (isVisible) {
            tvMust.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
