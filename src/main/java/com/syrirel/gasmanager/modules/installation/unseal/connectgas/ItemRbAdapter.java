/*
 * Binds each SecurityContentEntity as a titled pair of radio buttons, shows which of its standards
 * is selected and writes the user's choice back into their select flags. item_rb1 shows the entry
 * named "合格" and item_rb2 shows the entry named "不合格".
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.util.List;

public  class ItemRbAdapter extends BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity, BaseViewHolder>  {

    private boolean isEnabled=true; //是否可点击
    public ItemRbAdapter(boolean isEnabled, int layoutResId, List<BusinessStandardEntity.SecurityContentEntity> data) {
        super(layoutResId, data);
        this.isEnabled=isEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStandardEntity.SecurityContentEntity item) {
        TextView tv1=helper.getView(R.id.current_tv);
        tv1.setText(item.getContentName());
        RadioButton rb1=helper.getView(R.id.item_rb1);
        RadioButton rb2=helper.getView(R.id.item_rb2);
        RadioGroup rg=helper.getView(R.id.item_rg);
        // contents must hold at least two entries, or get(0) and get(1) throw
        // IndexOutOfBoundsException.
        List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> list=item.getContents();
        final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity rb1Entity=list.get(0);
        final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity rb2Entity=list.get(1);
        // The listener is set after the loop, so the setChecked calls below do not rewrite
        // the flags.
        rg.setOnCheckedChangeListener(null);
        // Buttons are matched by name here, but the listener below writes by position, so entry 0
        // is taken as the "合格" one and entry 1 as the "不合格" one. An entry with any other name
        // leaves its button as the recycled view last had it.
        for(BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity entity:list){
            if(TextUtils.equals("合格",entity.getStandardName())){
                rb1.setChecked(entity.getSelect());
                rb1.setText(entity.getStandardName());
                rb1.setEnabled(isEnabled);
            }else if(TextUtils.equals("不合格",entity.getStandardName())){
                rb2.setChecked(entity.getSelect());
                rb2.setText(entity.getStandardName());
                rb2.setEnabled(isEnabled);
            }
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Exactly one of the two flags ends up true, which keeps the pair exclusive; a
                // checkedId matching neither button, such as -1 after clearCheck, leaves both
                // unchanged.
                if(checkedId==R.id.item_rb1){
                    rb1Entity.setSelect(true);
                    rb2Entity.setSelect(false);
                }else if(checkedId==R.id.item_rb2){
                    rb1Entity.setSelect(false);
                    rb2Entity.setSelect(true);
                }
            }
        });

    }

}
