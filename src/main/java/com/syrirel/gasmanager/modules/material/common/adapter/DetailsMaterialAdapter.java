/*
 * Binds each MaterialsCountVo to one row of the details_material_item layout, filling five text
 * cells in order: material name and specification from the nested MaterialVo, then the design,
 * receive and finish counts. Every cell is always given a value, an empty string when the source
 * is null, so a recycled row never keeps text from the item it showed before.
 */
package com.syrirel.gasmanager.modules.material.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsCountVo;

import java.util.List;

/**
 * Description: 材料申领单详情adapter
 */
public class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialsCountVo, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter together with the row layout; the adapter binds rows
     * from it.
     */
    public DetailsMaterialAdapter(List<MaterialsCountVo> data ) {
        super(R.layout.details_material_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsCountVo item) {
        // Name and specification come from the nested MaterialVo. When it is null, these two cells
        // are shown empty.
        MaterialVo materialVo = item.getMaterialVo();
        if (materialVo!=null) {
            helper.setText(R.id.item_1, materialVo.getName() == null ? "" : materialVo.getName())
                .setText(R.id.item_2, materialVo.getSpecification() == null ? "" : materialVo.getSpecification());
        } else {
            helper.setText(R.id.item_1, "")
                .setText(R.id.item_2, "");
        }
        // Each count is joined to an empty string to turn it into text, so a receive count of 3
        // shows "3" and a null count shows an empty cell rather than "null".
        helper.setText(R.id.item_3, item.getDesignNum() == null ? "" : item.getDesignNum()+"")
                .setText(R.id.item_4, item.getReceiveNum() == null ? "" : item.getReceiveNum()+"")
                .setText(R.id.item_5, item.getFinishNum() == null ? "" : item.getFinishNum()+"");
    }
}
