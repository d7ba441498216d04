/*
 * Binds recommended devices into a banner carousel, one page per device, each built from the same
 * meter head layout. onCreateHolder always builds a MeterHolder, which looks up its five text
 * views once. onBindView then fills them from the device's name, brand, price, drawback and expire
 * time.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.tuijian.head;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.CustomerRecommend;
import com.syrirel.gasmanager.utils.StringFormatUtils;

import java.util.List;

public class TuijianHeadBannerAdapter extends BannerAdapter<CustomerRecommend.RecommendDevice, RecyclerView.ViewHolder> {
    private Context context;

    public TuijianHeadBannerAdapter(Context context, List<CustomerRecommend.RecommendDevice> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every banner page uses this single layout.
        return new MeterHolder(BannerUtils.getView(parent, R.layout.banner_tuijian_meter_head));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CustomerRecommend.RecommendDevice data, int position, int size) {
        // The cast holds because onCreateHolder creates no other holder type.
        MeterHolder meterHolder = (MeterHolder) holder;
        meterHolder.device_type.setText(StringFormatUtils.nullToStringLine(data.getDevice_name()));
        meterHolder.pingpai.setText(StringFormatUtils.nullToStringLine(data.getBrand()));
        meterHolder.old_price.setText(StringFormatUtils.nullToStringLine(data.getPrice()));
        meterHolder.quexian.setText(StringFormatUtils.nullToStringLine(data.getDrawback()));
        // The label is concatenated first, so the argument is never null; a null expire time shows
        // as the text null after the label.
        meterHolder.guoqi.setText(StringFormatUtils.nullToStringLine("过期时间" + data.getExpire_time()));
    }

    public class MeterHolder extends RecyclerView.ViewHolder {
        public TextView device_type;
        public TextView pingpai;
        public TextView old_price;
        public TextView quexian;
        public TextView guoqi;

        public MeterHolder(View view) {
            super(view);
            device_type = view.findViewById(R.id.device_type);
            pingpai = view.findViewById(R.id.pingpai);
            old_price = view.findViewById(R.id.old_price);
            quexian = view.findViewById(R.id.quexian);
            guoqi = view.findViewById(R.id.guoqi);
        }
    }

}
