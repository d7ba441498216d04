/*
 * Fills each row of a list with one MainEntity.
 */
package com.syrirel.gasmanager.modules.common;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainEntity, BaseViewHolder> {

    public MainAdapter(int layoutResId, @Nullable List<MainEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Sets the name text and the icon, then registers click_item as a child view, so its taps go
     * to the adapter's child-click listener, not the item-click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, MainEntity item) {
        helper.setText(R.id.name_tv, item.getName())
                .setImageResource(R.id.tab_img, item.getResId())
                .addOnClickListener(R.id.click_item);
    }
}
