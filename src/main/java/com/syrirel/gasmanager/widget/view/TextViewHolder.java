/*
 * Plain text row with two layouts: createView fills the title of item_text, and createCheckBoxView
 * fills text1 and the checkbox of item_text_checkbox. The constructor looks up all four views, and
 * any view missing from the inflated layout stays null. Callers should therefore use only the
 * members that match the factory they used.
 */
package com.syrirel.gasmanager.widget.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.RxUtil;

import rx.functions.Action1;

public class TextViewHolder extends CommonViewHolder {
    TextView title;
    TextView text1;
    TextView tvMust;
    AppCompatCheckBox cb;

    public TextViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        text1 = view.findViewById(R.id.text1);
        tvMust = view.findViewById(R.id.tvMust);
        cb = view.findViewById(R.id.cb);
    }


    public static TextViewHolder createView(final ViewGroup parent, String text) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        parent.addView(view);
        TextViewHolder holder = new TextViewHolder(view);
        holder.title.setText(text);
        return holder;
    }

    public static TextViewHolder createCheckBoxView(final ViewGroup parent, String text, String checkboxText) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_checkbox, parent, false);
        parent.addView(view);
        TextViewHolder holder = new TextViewHolder(view);
        holder.text1.setText(text);
        // Sets only the checkbox label; its checked state is read or changed through getCheckBox.
        holder.cb.setText(checkboxText);
        return holder;
    }

    public TextViewHolder setMust(boolean isVisible) {
        // Unlike SelectViewHolder.setMust, false hides the marker with GONE.
        tvMust.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }


    public AppCompatCheckBox getCheckBox() {
        return cb;
    }

    public TextViewHolder addClickedAction(Action1 action) {
        RxUtil.click(itemView).subscribe(action);
        return this;
    }

    public void setTextColorResourceId(int resourceId) {
        title.setTextColor(title.getResources().getColor(resourceId));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }


    public void setTextSize(int size) {
        // The int widens to setTextSize(float), so the size is in sp.
        title.setTextSize(size);
    }
}
