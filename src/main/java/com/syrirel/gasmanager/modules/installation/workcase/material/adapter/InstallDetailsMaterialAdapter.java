/*
 * Binds each per-material count entry to one row showing the material's name and specification
 * plus its design and current numbers.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsSimpleCountVo;

import java.util.List;

public class InstallDetailsMaterialAdapter extends BaseQuickAdapter<MaterialsSimpleCountVo, BaseViewHolder> {

    public InstallDetailsMaterialAdapter(List<MaterialsSimpleCountVo> data) {
        super(R.layout.details_materialb_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsSimpleCountVo item) {

        MaterialVo material = item.getMaterialVo();
        // Without a MaterialVo the name and specification cells are not set on this pass; a null
        // name or specification becomes an empty string.
        if (material != null){
            helper.setText(R.id.item_1, material.getName() == null ? "": material.getName())
                    .setText(R.id.item_2, material.getSpecification() == null ? "": material.getSpecification());
        }
        // Counts are turned into text by string concatenation, e.g. a design number of 5 shows as
        // "5", and a null count shows as an empty cell.
        helper.setText(R.id.item_3, item.getDesignNum() == null ? "" : item.getDesignNum() + "")
                .setText(R.id.item_4, item.getCurrentNum() == null ? "" : item.getCurrentNum() + "");

    }
}
