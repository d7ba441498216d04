/*
 * Renders each CheckEnclosureBean as an item_supplement row: its operation time and remarks go
 * into two key-value views, and its supplement photos into a grid driven by a
 * CheckAttachmentWaterAdapter that uses the WaterPicConfig given at construction.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.record;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity.CheckEnclosureBean;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.List;

public class SupplementAdapter extends BaseQuickAdapter<CheckEnclosureBean, BaseViewHolder> {

    private WaterPicConfig waterPicConfig;

    public SupplementAdapter(Context context, List<CheckEnclosureBean> supplements, WaterPicConfig
            waterPicConfig) {
        super(R.layout.item_supplement, supplements);
        this.waterPicConfig = waterPicConfig;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckEnclosureBean supplement) {
        KeyValueView kvvTime = helper.getView(R.id.kvv_time);
        // The pattern gives a 24-hour time down to seconds, so hour 14, minute 5 and second 9
        // appear as 14:05:09 after the date part.
        String time = DateUtils.formatDateNull(supplement.getOperationTime(), "yyyy-MM-dd HH:mm:ss");
        kvvTime.setValueText(time);
        KeyValueView kvvRemark = helper.getView(R.id.kvv_remark);
        kvvRemark.setValueText(supplement.getRemarks());
        ExpandedGridView gridView = helper.getView(R.id.attach_grid);
        // As in RecordPicAdapter, a new grid adapter is created on each bind so a recycled row
        // shows this supplement's photos.
        CheckAttachmentWaterAdapter waterAdapter = new CheckAttachmentWaterAdapter(mContext, supplement.getSupplementPhotos(), waterPicConfig);
        gridView.setAdapter(waterAdapter);
        waterAdapter.setIsHandled(true);
    }
}
