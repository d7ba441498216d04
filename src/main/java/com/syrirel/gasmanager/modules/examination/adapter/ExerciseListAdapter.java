/*
 * Renders each exercise count record as one list row: the record's type name, passed through
 * StringUtils.isEmptyDivision, becomes the title and its count becomes the subtitle.
 */
package com.syrirel.gasmanager.modules.examination.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.examination.bean.ExerciseCountInfo;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;

public class ExerciseListAdapter extends BaseQuickAdapter<ExerciseCountInfo.RecordsBean, BaseViewHolder> {

    public ExerciseListAdapter(int layoutResId, @Nullable List<ExerciseCountInfo.RecordsBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseCountInfo.RecordsBean item) {
        // tvTitle comes from the lc module's R class while tvSubTitle comes from this module's R,
        // so the layout given to the constructor must hold both ids; a count of 12 shows as "12题".
        helper.setText(com.syrirel.gasmanager.lc.R.id.tvTitle, StringUtils.isEmptyDivision(item.getTypeName()))
                .setText(R.id.tvSubTitle, item.getCount() + "题");
    }
}
