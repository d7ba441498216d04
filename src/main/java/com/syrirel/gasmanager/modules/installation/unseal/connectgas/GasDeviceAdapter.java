/*
 * Binds a list of RangeBean rows to editable text fields and writes each edit straight back into
 * the row's name, so the backing list holds what the user typed. An isEnable flag decides whether
 * rows can be edited and whether their delete button shows.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.unseal.entity.RangeBean;

import java.util.List;

public class GasDeviceAdapter extends BaseQuickAdapter<RangeBean, BaseViewHolder> {
    /**
     * The same list reference passed to the superclass, not a copy.
     */
    protected List<RangeBean> mdata;
    private boolean isEnable=true;
    public GasDeviceAdapter(int layoutResId, boolean isEnable, List<RangeBean> data) {
        super(layoutResId, data);
        this.mdata=data;
        this.isEnable=isEnable;
    }

    public GasDeviceAdapter(boolean isEnable, List<RangeBean> rangeBeanList) {
        super(R.layout.item_connect_gas_device,rangeBeanList);
        this.isEnable=isEnable;
        this.mdata=rangeBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RangeBean item) {
        if(item!=null){
            EditText view = helper.getView(R.id.item_et);
            // drop the watcher left from a previous bind of this recycled view
            if (view.getTag() != null && view.getTag() instanceof TextWatcher) {
                view.removeTextChangedListener((TextWatcher) view.getTag());
            }
            TextWatcher textWatcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    item.setName(s.toString());
                }
            };
            view.addTextChangedListener(textWatcher);
            // Storing the watcher in the view's tag lets the next bind of this recycled view find
            // and remove it; without that, one EditText would update several items.
            view.setTag(textWatcher);
            // setText runs after the new watcher is attached, so binding itself fires
            // afterTextChanged and writes the displayed text back into item.
            helper.setText(R.id.item_et,item.getName())
                    .addOnClickListener(R.id.item_delete);
            // setGone shows the delete button when isEnable is true and hides it otherwise.
            helper.setGone(R.id.item_delete,isEnable);
            helper.getView(R.id.item_et).setEnabled(isEnable);
        }
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their state until they
     * are rebound.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
