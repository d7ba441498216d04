/*
 * Draws a vertical timeline of SolveAdapterEntity steps by switching connector lines and point or
 * done icons per row. The item's solve mode picks the style. Mode 1 shows a lone done icon with no
 * connectors. Mode 2 compares the row's adapter position with the item count captured at
 * construction, trimming the top line of the first row and the bottom line of the last.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveAdapterEntity;

import java.util.List;

public class SolveAdapter extends BaseQuickAdapter<SolveAdapterEntity, BaseViewHolder> {

    /**
     * This is set only in the constructor, so it counts the list passed in at that time. It stays
     * zero when that list is null.
     */
    private int size = 0;

    public SolveAdapter(int layoutResId, List<SolveAdapterEntity> data) {
        super(layoutResId, data);
        if(data != null)
        size = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, SolveAdapterEntity item) {
        helper.setText(R.id.step_tv, item.getStep())
                .setText(R.id.name_tv, item.getName())
                .setText(R.id.date_tv, item.getTime());
        View topView = helper.getView(R.id.top_view);
        View pointimg = helper.getView(R.id.point_img);
        View donImg = helper.getView(R.id.done_img);
        View bottomView = helper.getView(R.id.bottom_view);

        if (item.getSolveMode() == 1) {
            topView.setVisibility(View.INVISIBLE);
            bottomView.setVisibility(View.GONE);
            pointimg.setVisibility(View.GONE);
            donImg.setVisibility(View.VISIBLE);
        }else if(item.getSolveMode() == 2){
            // A step whose text equals this fixed closing-step label swaps the point icon for the
            // done icon.
            if(TextUtils.equals(item.getStep(),"完结工单")){
                pointimg.setVisibility(View.GONE);
                donImg.setVisibility(View.VISIBLE);
            }

            if(size <= 1){
                topView.setVisibility(View.INVISIBLE);
                bottomView.setVisibility(View.VISIBLE);
            }

            // For example, with size 3, position 0 hides its top line, position 2 drops its bottom
            // line and position 1 changes neither.
            if(helper.getAdapterPosition() == 0){
                topView.setVisibility(View.INVISIBLE);
            }else if(helper.getAdapterPosition() == size - 1){
                bottomView.setVisibility(View.GONE);
            }

        }

    }

}
