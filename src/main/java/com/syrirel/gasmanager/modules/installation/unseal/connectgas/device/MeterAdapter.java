/*
 * Fills one meter_fragment_item row per UserDevices entry with its type, brand, model and begin
 * day, and registers child clicks on those four views plus delete so the adapter's item-child
 * click listener receives them. The isForbid flag, fixed at construction, decides whether delete
 * is shown.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.util.List;

public class MeterAdapter extends BaseQuickAdapter<UserDevices, BaseViewHolder> {
    private boolean isForbid;
    private Context context;

    public MeterAdapter(Context context, List<UserDevices> list, boolean isForbid) {
        super(R.layout.meter_fragment_item, list);
        this.context = context;
        this.isForbid = isForbid;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDevices item) {
        // setGone shows the view when its flag is true, so delete is visible only when isForbid is
        // false.
        helper.setText(R.id.type, item.getTypeName())
                .setText(R.id.brand, item.getBrandName())
                .setText(R.id.model, item.getModelName())
                .setText(R.id.date, item.getBeginDay())
                .addOnClickListener(R.id.type)
                .addOnClickListener(R.id.brand)
                .addOnClickListener(R.id.model)
                .addOnClickListener(R.id.date)
                .addOnClickListener(R.id.delete)
                .setGone(R.id.delete, !isForbid);

    }
}
