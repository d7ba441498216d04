/*
 * Binds a row of level names from a list of nodes. Every entry but the last is coloured text_blue
 * and the last is text_grey_color, and the select_img view is shown only on the first entry.
 * Tapping a name passes its node to the next-click listener.
 */
package com.syrirel.gasmanager.modules.selectpeople.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.selectpeople.LevelItemEntity;
import com.syrirel.gasmanager.modules.selectpeople.common.OnNextClickListener;

import java.util.List;

public class HeadChoseAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private OnNextClickListener nextListener;

    public HeadChoseAdapter(List<MultiItemEntity> data) {
        super(R.layout.item_choosed_people_head,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        final LevelItemEntity levelItemEntity=(LevelItemEntity)entity;
        helper.setText(R.id.chose_tv, levelItemEntity.getName());
        // Colour is decided from the position at bind time, so a row that stops being last keeps
        // its grey colour until it is rebound.
        helper.setTextColor(R.id.chose_tv,helper.getAdapterPosition()!=mData.size()-1? ContextCompat.getColor(mContext,R.color.text_blue):ContextCompat.getColor(mContext,R.color.text_grey_color));
        // setGone with true hides the view, so it stays visible only at position 0.
        helper.setGone(R.id.select_img,helper.getAdapterPosition()!=0);
        helper.getView(R.id.chose_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(nextListener!=null){
                    nextListener.onNextClickListener(entity);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setOnNextClickListener(OnNextClickListener nextListener) {
        this.nextListener = nextListener;
    }
}
