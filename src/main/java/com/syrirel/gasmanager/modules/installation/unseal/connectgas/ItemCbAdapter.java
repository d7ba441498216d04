/*
 * Binds each ContentStandardEntity as a checkbox whose checked state is written back into the
 * entity's select flag, and notifies an optional listener on each change. Only the row named "其他"
 * shows an EditText. That field is enabled while its box is checked and the adapter is enabled,
 * and its text is stored as the entity's remarks.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.syrirel.gasmanager.R;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ItemCbAdapter extends BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity, BaseViewHolder> {

    /**
     * Fixed at construction; there is no setter, so changing it needs a new adapter.
     */
    private boolean isEnabled = true; //是否可点击
    private OnCheckedChangedListener listener;

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public ItemCbAdapter(boolean isEnabled, int layoutResId, List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> data) {
        super(layoutResId, data);
        this.isEnabled = isEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity item) {
        AppCompatCheckBox cbX = helper.getView(R.id.item_cb);
        cbX.setText(item.getStandardName());
        // Clearing the listener before setChecked keeps the previous binding's handler from firing
        // and writing this item's value into another entity.
        cbX.setOnCheckedChangeListener(null);
        cbX.setChecked(item.getSelect());
        cbX.setEnabled(isEnabled);

        final EditText et = helper.getView(R.id.item_et);
        if(TextUtils.equals("其他",item.getStandardName())){
            et.setVisibility(View.VISIBLE);
            et.setEnabled(cbX.isChecked() && isEnabled);
            et.setText(item.getRemarks());
            // checkedChanges emits the current state as soon as it subscribes, so each bind calls
            // setSelect with the value just shown and also calls listener.onChecked once.
            RxCompoundButton.checkedChanges(cbX).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    et.setEnabled(aBoolean && isEnabled);
                    item.setSelect(aBoolean);
                    if (listener != null) {
                        listener.onChecked(aBoolean);
                    }
                }
            });
        }else {
            et.setVisibility(View.GONE);
            et.setEnabled(false);
            RxCompoundButton.checkedChanges(cbX).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    item.setSelect(aBoolean);
                    if (listener != null) {
                        listener.onChecked(aBoolean);
                    }
                }
            });
        }

        // textChanges also emits the current text on subscribe, so remarks is set on every bind
        // from whatever the field holds at that moment.
        RxTextView.textChanges(et).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                item.setRemarks(charSequence.toString());
            }
        });

    }

    public interface OnCheckedChangedListener {

        void onChecked(boolean isCheck);

    }

}
