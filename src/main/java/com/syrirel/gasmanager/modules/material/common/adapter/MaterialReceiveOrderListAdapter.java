/*
 * Binds ReceiveBillRecordVo records to rows of material_list_order_item. Each row shows a labelled
 * bill number, receiver, creator and creation time, plus a status tag. Both the tag's text and its
 * background color come from MaterialReceiveStatus.getType applied to the record's status. An
 * optional constructor flag hides the tag once it has been filled.
 */
package com.syrirel.gasmanager.modules.material.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.MaterialReceiveStatus;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillRecordVo;

import java.util.List;

/**
 * Description :材料的领料单列表adapter
 */
public class MaterialReceiveOrderListAdapter extends BaseQuickAdapter<ReceiveBillRecordVo, BaseViewHolder> {
    /**
     * Stays false unless the two-argument constructor sets it, so the one-argument constructor
     * always leaves the status tag visible.
     */
    boolean isNoSta;

    public MaterialReceiveOrderListAdapter(List<ReceiveBillRecordVo> data ) {
        super(R.layout.material_list_order_item, data);
    }

    public MaterialReceiveOrderListAdapter(List<ReceiveBillRecordVo> data,boolean isNoSta ) {
        super(R.layout.material_list_order_item, data);
        this.isNoSta=isNoSta;
    }
    @Override
    protected void convert(BaseViewHolder helper, ReceiveBillRecordVo item) {
        // Each Chinese label is joined to its value with one space. A null value is printed as
        // "null", since nothing here checks for it.
        helper.setText(R.id.number, "领料单号 " + item.getReceiveBillNo())
                .setText(R.id.receive_name, "领料人员 " + item.getReceiverName())
                .setText(R.id.create_name, "创建人员 " + item.getCreatorName())
                .setText(R.id.create_date, "创建时间 " + item.getCreateTime())
                .setText(R.id.status, MaterialReceiveStatus.getType(item.getStatus()).getComment());
        //按状态设置状态标签的背景颜色
        switch (MaterialReceiveStatus.getType(item.getStatus())) {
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
        // The tag's text and color are set before this check, so hiding it only changes its
        // visibility.
        if(isNoSta){
            helper.setVisible(R.id.status,false);
        }
    }
}
