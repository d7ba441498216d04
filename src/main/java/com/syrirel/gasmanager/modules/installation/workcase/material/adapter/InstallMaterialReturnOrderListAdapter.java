/*
 * Renders each return bill as a card with returner, planned return time, applicant, application
 * time and a status label, plus a nested vertical list of the bill's material counts. It uses the
 * same card layout and inner adapter as the receive list.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.MaterialReturnStatus;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillRecordVo;

import java.util.List;

public class InstallMaterialReturnOrderListAdapter extends BaseQuickAdapter<ReturnBillRecordVo,BaseViewHolder> {
    boolean isNoSta;
    public InstallMaterialReturnOrderListAdapter(List<ReturnBillRecordVo> data) {
        super(R.layout.material_list_order_item_install,data);
    }

    public InstallMaterialReturnOrderListAdapter(List<ReturnBillRecordVo> data,boolean  isNoSta) {
        super(R.layout.material_list_order_item_install,data);
        this.isNoSta = isNoSta;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnBillRecordVo item) {
        // Labels are joined with plain concatenation, so a null name or time shows as "null" after
        // its label.
        helper.setText(R.id.receive_name,"退料人:"+item.getReturnerName())
                .setText(R.id.receive_date,"退料时间:"+item.getPlanReturnTime())
                .setText(R.id.create_name,"申请人:"+item.getCreatorName())
                .setText(R.id.create_date,"申请时间:"+item.getCreateTime())
                .setText(R.id.status, MaterialReturnStatus.getType(item.getStatus()).getComment());
        RecyclerView recyclerView = helper.getView(com.syrirel.gasmanager.lc.R.id.recycler);
        // The inner list gets a fresh adapter and layout manager on each bind, so recycled cards
        // never keep rows from another bill.
        InstallDetailsMaterialAdapter adapter = new InstallDetailsMaterialAdapter(item.getCountVos());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Inner list does not dispatch nested scroll events to the outer scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);



    }

}
