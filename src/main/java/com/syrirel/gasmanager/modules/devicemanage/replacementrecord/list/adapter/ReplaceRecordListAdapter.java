/*
 * Binds replacement-record entities into rows of the replace_record_list_item layout for a
 * BaseQuickAdapter list. The adapter calls convert once per row it shows, and convert fills every
 * text view of that row from one entity.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.ChangeMeterStatus;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.utils.DateUtils;

import java.util.List;

public class ReplaceRecordListAdapter extends BaseQuickAdapter<ReplaceRecordEntity, BaseViewHolder> {
    public ReplaceRecordListAdapter(List<ReplaceRecordEntity> replaceRecordEntities) {
        super(R.layout.replace_record_list_item,replaceRecordEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceRecordEntity item) {
        // Null account numbers become empty strings, so such rows show only the label prefix. The
        // status text is found by looking up the entity's status in ChangeMeterStatus.
        helper.setText(R.id.name,item.getCustomerName()+" "+ item.getMobilePhone())
              .setText(R.id.address,item.getAddress())
              .setText(R.id.account_code,"缴费号:" + (item.getAccountNo()==null?"":item.getAccountNo()))
              .setText(R.id.account_code_three,"三方缴费号:"+ (item.getThirdPartyAccountNo()==null?"":item.getThirdPartyAccountNo()))
              .setText(R.id.operate_person,"操作员:"+item.getLastUpdateUser())
              .setText(R.id.date, DateUtils.formatDateNull(item.getLastUpdateTime(),"yyyy-MM-dd HH:mm:ss"))
              .setText(R.id.status, ChangeMeterStatus.getType(item.getStatus()).getComment());//换表状态
    }
}
