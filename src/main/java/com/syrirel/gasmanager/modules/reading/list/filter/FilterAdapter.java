/*
 * Draws a list of filter items as check boxes straight into a WarpLinearLayout and tracks which
 * ones are checked. The BaseAdapter methods do not back a ListView here. They are driven by
 * refreshView, which reuses the layout's existing children as convert views. bindToWarpLayout,
 * setData, setSelectedItems and notifyDataSetChanged all end in that redraw. Ticking or unticking
 * a box adds or removes its item in selectedItems, then hands that same list to the click
 * listener.
 */
package com.syrirel.gasmanager.modules.reading.list.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选适配器
 */
public class FilterAdapter<T extends FilterItemEntity> extends BaseAdapter {

    /**
     * Items shown, in child order. This may be null, and getCount then reports 0, so refreshView
     * draws nothing.
     */
    private List<T> baseItems;
    /**
     * Never null, because the constructor substitutes an empty list. The setters clear and refill
     * this same list object rather than replacing it, so a list taken from getSelectedItems keeps
     * following the check boxes.
     */
    private List<T> selectedItems;
    private WarpLinearLayout mLayout;
    private OnItemClickListener onItemClickListener;

    /**
     * The given selection list is kept as it is, not copied, so check box changes write into the
     * caller's list.
     */
    public FilterAdapter(List<T> baseItems, List<T> selectItems) {
        this.baseItems = baseItems;
        if (selectItems == null) {
            this.selectedItems = new ArrayList<>();
        } else {
            this.selectedItems = selectItems;
        }
    }

    @Override
    public int getCount() {
        return baseItems == null ? 0 : baseItems.size();
    }

    @Override
    public T getItem(int position) {
        return baseItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflating uses the bound layout's context, so bindToWarpLayout must come before any
            // getView call.
            view = LayoutInflater.from(mLayout.getContext())
                    .inflate(R.layout.item_check_box, parent, false);
        }
        final AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
        final T item = getItem(position);
        checkBox.setText(item.getName());
        // The old listener is detached first. Otherwise setting the checked state on a reused box
        // would fire it and add or remove items from selectedItems.
        checkBox.setOnCheckedChangeListener(null);

        if (selectedItems.contains(item)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedItems.add(item);
                } else {
                    selectedItems.remove(item);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(getSelectedItems());
                }
            }
        });
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        refreshView();
    }

    public void bindToWarpLayout(WarpLinearLayout layout) {
        this.mLayout = layout;
        refreshView();
    }

    private void refreshView() {
        if (this.mLayout == null) {
            return;
        }
        int count = getCount();
        for (int i = 0; i < count; i++) {
            // Child i is passed as the convert view. Past the current child count getChildAt
            // returns null, so getView inflates a new box, which is appended.
            View oldView = mLayout.getChildAt(i);
            View newView = getView(i, oldView, mLayout);
            if (oldView == null) {
                mLayout.addView(newView);
            } else if (oldView != newView) {
                mLayout.addView(newView, i);
            }
        }
        int prevCount = mLayout.getChildCount();
        // Drops leftover children when the list has shrunk. For example, 5 children and 3 items
        // removes 2 views starting at index 3.
        if (count < prevCount) {
            mLayout.removeViews(count, prevCount - count);
        }
    }

    public void setData(List<T> baseItems, List<T> selectItems) {
        this.baseItems = baseItems;
        // Clearing and refilling keeps the same list object. A null selection leaves every box
        // unchecked.
        selectedItems.clear();
        if (selectItems != null) {
            selectedItems.addAll(selectItems);
        }
        refreshView();
    }

    public void setData(List<T> baseItems) {
        setData(baseItems, null);
    }

    public void setSelectedItems(List<T> selectItems) {
        selectedItems.clear();
        if (selectItems != null) {
            selectedItems.addAll(selectItems);
        }
        refreshView();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getSelectedItems() {
        return selectedItems;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T extends FilterEntity> {
        void onClick(List<T> newItems);
    }
}
