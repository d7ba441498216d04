/*
 * Binds each CheckFileInfo to an item_execute_pic row: a title built from the item name and its
 * problem flag, and a grid of its photos drawn by a CheckAttachmentWaterAdapter that gets the
 * WaterPicConfig passed in at construction.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.record;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.util.List;

public class RecordPicAdapter extends BaseQuickAdapter<CheckFileInfo, BaseViewHolder> {

    private WaterPicConfig waterPicConfig;

    public RecordPicAdapter(Context context, List<CheckFileInfo> data, WaterPicConfig waterPicConfig) {
        super(R.layout.item_execute_pic, data);
        this.waterPicConfig = waterPicConfig;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckFileInfo typeData) {
        // A null flag shows the bare item name, 0 adds the has-problem prefix and 1 the no-problem
        // prefix; any other value sets no text, so the row keeps whatever the layout or a reused
        // row held.
        if (typeData.getIsProblem() != null) {
            if (typeData.getIsProblem() == 0) {
                helper.setText(R.id.cat_name, "有问题-" + typeData.getItemName());
            } else if (typeData.getIsProblem() == 1) {
                helper.setText(R.id.cat_name, "无问题-" + typeData.getItemName());
            }
        } else {
            helper.setText(R.id.cat_name, typeData.getItemName());
        }
        ExpandedGridView gridView = helper.getView(R.id.pic_grid);
        // A new grid adapter on every bind keeps a recycled row from showing the previous item's
        // photos.
        CheckAttachmentWaterAdapter adapter = new CheckAttachmentWaterAdapter(mContext, typeData.getPhotos(), waterPicConfig);
        gridView.setAdapter(adapter);
        adapter.setIsHandled(true);
    }
}
