/*
 * Lists GasMeter devices as rows that show a numbered title and the device size, with delete and
 * details registered as child clicks for whoever listens on the adapter. setIsHandled switches
 * every row's delete control on or off and redraws the list.
 */
package com.syrirel.gasmanager.modules.installation.apply.bottom;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;

import java.util.List;

/**
 * 设备清单
 */
public class GasMetersAdapter extends BaseQuickAdapter<GasMeter, BaseViewHolder> {
    protected List<GasMeter> mdata;
    private Context context;
    private boolean isFlowStatus;

    public GasMetersAdapter(Context context, List<GasMeter> mdata) {
        super(R.layout.apply_fragment_second_item, mdata);
        this.context = context;
        this.mdata = mdata;
    }

    @Override
    protected void convert(BaseViewHolder helper, GasMeter item) {
        if (item != null) {
            // Titles are 1-based: the row at adapter position 0 reads "设备清单(1)".
            helper.setText(R.id.hint_tv, "设备清单(" + (helper.getAdapterPosition() + 1) + ")")
                    .setText(R.id.device_details, item.getDeviceSize())
                    .addOnClickListener(R.id.device_delete)
                    .addOnClickListener(R.id.device_details);
            // Both branches set visibility because recycled rows keep the state of the item they
            // last showed.
            if (isFlowStatus){
                helper.setVisible(R.id.device_delete,false);
            } else {
                helper.setVisible(R.id.device_delete,true);
            }
        }
    }

    public void setIsHandled(boolean isFlowStatus) {
        this.isFlowStatus = isFlowStatus;
        // Rebinds every row so the delete visibility follows the new flag.
        notifyDataSetChanged();
    }
}
