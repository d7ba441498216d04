/*
 * Renders each receive bill as a card with receiver, planned receive time, applicant, application
 * time and a status label, and nests a vertical list of that bill's material counts drawn by
 * InstallDetailsMaterialAdapter.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.material.MaterialReceiveStatus;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillRecordVo;

import java.util.List;

public class InstallMaterialReceiveOrderListAdapter extends BaseQuickAdapter<ReceiveBillRecordVo,BaseViewHolder> {
    boolean isNoSta;
    public InstallMaterialReceiveOrderListAdapter(List<ReceiveBillRecordVo> data) {
        super(R.layout.material_list_order_item_install,data);
    }
    public InstallMaterialReceiveOrderListAdapter(List<ReceiveBillRecordVo> data,boolean  isNoSta) {
        super(R.layout.material_list_order_item_install,data);
        this.isNoSta = isNoSta;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveBillRecordVo item) {
        // Plain string concatenation turns a null field into the text "null" after its label.
        helper.setText(R.id.receive_name,"领料人:"+item.getReceiverName())
                .setText(R.id.receive_date,"领料时间:"+item.getPlanReceiveTime())
                .setText(R.id.create_name,"申请人:"+item.getCreatorName())
                .setText(R.id.create_date,"申请时间:"+item.getCreateTime())
                .setText(R.id.status, MaterialReceiveStatus.getType(item.getStatus()).getComment());
        RecyclerView recyclerView = helper.getView(com.syrirel.gasmanager.lc.R.id.recycler);
        // A new inner adapter and layout manager are built on every bind, so a recycled card shows
        // only the current bill's material rows.
        InstallDetailsMaterialAdapter adapter = new InstallDetailsMaterialAdapter(item.getCountVos());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Disables nested scrolling on the inner list so it does not dispatch nested scroll events
        // to the outer scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }
}
