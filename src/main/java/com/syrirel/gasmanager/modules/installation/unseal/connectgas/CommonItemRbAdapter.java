/*
 * Binds each security-content item to a KeyValueView whose value is one of exactly two standards.
 * The value shown is taken from which standard is currently selected. Tapping the value, when the
 * adapter is enabled, opens a single-choice dialog listing both standard names in order. The
 * chosen index then updates the text and sets the selection flags on the item itself, so the
 * choice lasts when the row is bound again. The enabled flag is fixed at construction and applies
 * to every row.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.OrderSingleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的项目列表
 */
public class CommonItemRbAdapter extends
        BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity, BaseViewHolder> {
    /**
     * Set once in the constructor and applied to every row, so a read-only list must be built as a
     * new adapter.
     */
    private boolean isEnabled;

    public CommonItemRbAdapter(boolean isEnabled, int layoutResId,
                               List<BusinessStandardEntity.SecurityContentEntity> data) {
        super(layoutResId, data);
        this.isEnabled = isEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           final BusinessStandardEntity.SecurityContentEntity item) {
        final KeyValueView keyValueView = helper.getView(R.id.choose_tv);
        keyValueView.setKeyText(item.getContentName());
        List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contents =
                item.getContents();

        // Assumes each item has at least two contents; with fewer, get throws an
        // IndexOutOfBoundsException, and entries past the second are ignored.
        final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity standard1 =
                contents.get(0);
        final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity standard2 =
                contents.get(1);

        // If both are selected, the first one wins. If neither is selected, the value text is
        // cleared.
        if (standard1.getSelect()) {
            keyValueView.setValueText(standard1.getStandardName());
        } else if (standard2.getSelect()) {
            keyValueView.setValueText(standard2.getStandardName());
        } else {
            keyValueView.setValueText("");
        }

        // The order here must match the index handling below, where index 0 means standard1.
        final List<String> chooses = new ArrayList<>();
        chooses.add(standard1.getStandardName());
        chooses.add(standard2.getStandardName());
        keyValueView.setEnabled(isEnabled);
        keyValueView.setClickable(isEnabled);
        keyValueView.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // mContext comes from BaseQuickAdapter, and a new dialog is built on each tap.
                    final OrderSingleDialog dialog = new OrderSingleDialog(mContext, chooses);
                    dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int index) {
                            dialog.dismiss();
                            keyValueView.setValueText(chooses.get(index));
                            // Any index other than 0 selects standard2, so exactly one flag is
                            // left true after a choice, whatever the earlier state was.
                            if (0 == index) {
                                standard1.setSelect(true);
                                standard2.setSelect(false);
                            } else {
                                standard1.setSelect(false);
                                standard2.setSelect(true);
                            }
                        }
                    });
                    dialog.show();
                    NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
