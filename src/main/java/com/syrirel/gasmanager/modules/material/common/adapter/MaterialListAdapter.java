/*
 * Shows material bills as rows of material_list_item with project name and type, address, creator
 * and creation time, plus a status tag. The tag's background color is picked from
 * MaterialReceiveStatus for the bill's status. The tag's text depends on the bill type given to
 * the constructor: receive bills use MaterialReceiveStatus labels, return bills use
 * MaterialReturnStatus labels. For design bills, or when no type was given, the tag is hidden.
 */
package com.syrirel.gasmanager.modules.material.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.MaterialReceiveStatus;
import com.syrirel.gasmanager.modules.material.MaterialReturnStatus;
import com.syrirel.gasmanager.modules.material.MaterialType;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;

import java.util.List;

/**
 * Description :项目管理列表-材料列表adapter 包括 需求单 领料单 退料单
 */
public class MaterialListAdapter extends BaseQuickAdapter<BaseMaterialBill, BaseViewHolder> {
    /**
     * Fixed when the adapter is built and read on every bind; it picks which status enum labels
     * the tag, and null is treated like DESIGN_BILL.
     */
    MaterialType materialType;

    public MaterialListAdapter(List<BaseMaterialBill> data , MaterialType materialType) {
        super(R.layout.material_list_item, data);
        this.materialType=materialType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMaterialBill item) {
        // Plain string joining is used, so a null project name, type name, address, creator or
        // time shows up as "null" in the row.
        helper.setText(R.id.name, item.getProjectName()+" "+item.getProjectTypeName())
                .setText(R.id.address, item.getProjectAddress())
                .setText(R.id.create_man, "创建人:" + item.getCreatorName())
                .setText(R.id.create_date, "创建时间:" + item.getCreateTime());
        // The color lookup always uses MaterialReceiveStatus, whatever the bill type. A status
        // outside these four cases leaves the background as it was.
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
        //按单据类型显示状态文字
        if(materialType!=null && materialType== MaterialType.RECEIVE_BILL){
            helper.setText(R.id.status, MaterialReceiveStatus.getType(item.getStatus()).getComment());
        }else if(materialType!=null && materialType== MaterialType.RETURN_BILL){
            helper.setText(R.id.status, MaterialReturnStatus.getType(item.getStatus()).getComment());
        }
        // In this case no status text is set at all; the tag is only hidden, after its color may
        // already have been applied above.
        if(materialType == null || materialType== MaterialType.DESIGN_BILL){
            helper.setVisible(R.id.status,false);
        }
    }
}
