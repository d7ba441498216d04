/*
 * Fills each row of a BaseQuickAdapter list from a ContractPageInfo.ContactFileInfo item, writing
 * the item's file name into the tvName text view.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractPageInfo;

import java.util.List;

public class ContractFileAdapter extends BaseQuickAdapter<ContractPageInfo.ContactFileInfo, BaseViewHolder> {

    /**
     * The layout id and list go straight to BaseQuickAdapter; that layout must contain tvName and
     * tvFileSize, since convert sets text on both.
     */
    public ContractFileAdapter(int layoutResId, List<ContractPageInfo.ContactFileInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ContractPageInfo.ContactFileInfo item) {
        helper
                .setText(R.id.tvName, item.getFileName())
                .setText(R.id.tvFileSize, "123");

    }
}
