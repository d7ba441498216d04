/*
 * Binds ReturnBillRecordVo records to the same material_list_order_item rows that the receive list
 * uses. The number view holds the return bill number and the receive_name view holds the returner,
 * each with its own label. The tag's text comes from MaterialReturnStatus, while its background
 * color is looked up through MaterialReceiveStatus using the same status value. An optional
 * constructor flag hides the tag.
 */
package com.syrirel.gasmanager.modules.material.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.MaterialReceiveStatus;
import com.syrirel.gasmanager.modules.material.MaterialReturnStatus;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillRecordVo;

import java.util.List;

/**
 * Description :材料的退料单列表adapter
 * Returner 代表退料人员
 */
public class MaterialReturnOrderListAdapter extends BaseQuickAdapter<ReturnBillRecordVo, BaseViewHolder> {
    /**
     * False by default; only the two-argument constructor can set it, which hides the status tag
     * on every row.
     */
    boolean isNoSta;

    public MaterialReturnOrderListAdapter(List<ReturnBillRecordVo> data) {
        super(R.layout.material_list_order_item, data);
    }

    public MaterialReturnOrderListAdapter(List<ReturnBillRecordVo> data, boolean isNoSta) {
        super(R.layout.material_list_order_item, data);
        this.isNoSta = isNoSta;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnBillRecordVo item) {
        // The view ids come from the shared order layout, so the receive_name view carries the
        // returner's name here.
        helper.setText(R.id.number, "退料单号 " + item.getReturnBillNo())
                .setText(R.id.receive_name, "退料人员 " + item.getReturnerName())
                .setText(R.id.create_name, "创建人员 " + item.getCreatorName())
                .setText(R.id.create_date, "创建时间 " + item.getCreateTime())
                .setText(R.id.status, MaterialReturnStatus.getType(item.getStatus()).getComment());
        //按状态设置状态标签的背景颜色
        switch (MaterialReceiveStatus.getType(item.getStatus())) {
            // Only these four MaterialReceiveStatus values set a color; any other status leaves
            // the tag background unchanged.
            case DELIVERY:
                helper.setBackgroundColor(R.id.status, ContextCompat.getColor(mContext, R.color.blue_color));
                break;
            case CONFIRM:
                helper.setBackgroundColor(R.id.status, ContextCompat.getColor(mContext, R.color.red_color));
                break;
            case DONE:
                helper.setBackgroundColor(R.id.status, ContextCompat.getColor(mContext, R.color.green_color));
                break;
            case CANCEL:
                helper.setBackgroundColor(R.id.status, ContextCompat.getColor(mContext, R.color.grey_line_color));
                break;
        }
        if (isNoSta) {
            helper.setVisible(R.id.status, false);
        }
    }
}
