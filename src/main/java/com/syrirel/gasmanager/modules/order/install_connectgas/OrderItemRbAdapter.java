/*
 * Binds each security-check category as one row showing its name and a yes/no answer field. The
 * first two content standards of the category are treated as yes and no, and the field shows
 * whichever one is selected. When editing is allowed, a tap opens an OrderSingleDialog listing
 * both names and writes the pick back into the two entries' select flags.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.BusinessStandardEntity;
import com.syrirel.gasmanager.widget.OrderSingleDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderItemRbAdapter extends BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity, BaseViewHolder> {

    private boolean isEnabled;


    public OrderItemRbAdapter( boolean isEnabled, int layoutResId, List<BusinessStandardEntity.SecurityContentEntity> data) {
        super(layoutResId, data);
        this.isEnabled=isEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStandardEntity.SecurityContentEntity item) {


        //设置分类名称
        helper.setText(R.id.current_tv, item.getContentName());


        //是,否选择
        final TextView mChooseTv = helper.getView(R.id.choose_tv);

        List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contents =
                item.getContents();
        //此处只处理（是,否）类型
        final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity yes = contents.get(0);
        final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity no = contents.get(1);

        //设置初始值
        if (yes.getSelect()){
            mChooseTv.setText(yes.getStandardName());
        }else if (no.getSelect()){
            mChooseTv.setText(no.getStandardName());
        }else {
            mChooseTv.setText("");
        }

        final List<String> chooses=new ArrayList<>();
        chooses.add(yes.getStandardName());
        chooses.add(no.getStandardName());


        //可编辑可不编辑
        mChooseTv.setEnabled(isEnabled);
        mChooseTv.setClickable(isEnabled);


        //选择
        mChooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                final OrderSingleDialog dialog=new OrderSingleDialog(mContext,chooses);
                dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position) {

                        dialog.dismiss();

                        //设置新文本
                        mChooseTv.setText(chooses.get(position));
                        //设置选择
                        if (position==0){
                            yes.setSelect(true);
                            no.setSelect(false);
                        }else {
                            yes.setSelect(false);
                            no.setSelect(true);
                        }
                    }
                });
                dialog.show();

                NBSActionInstrumentation.onClickEventExit();
            }
        });









    }
}
