/*
 * A drop-down popup that shows a list of XChoiceItem entries as checkboxes in a three-column grid
 * and lets the user pick at most one. The list passed to the constructor is shown in onCreate
 * through ChoiceAdapter. Each checkbox change updates the check flags on those same item objects.
 * It then reports the picked item, or null if it was unchecked, to the registered listener and
 * closes the popup.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.dialog.single;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.syrirel.gasmanager.lc.R;

import java.util.List;

public class XCommonSingleChoiceDialog<T> extends PartShadowPopupView {
    /**
     * The caller's list is kept, not copied, so the check flags changed here stay on the caller's
     * items after the popup closes.
     */
    private List<XChoiceItem<T>> items;
    private ChoiceAdapter mAdapter;
    RecyclerView itemRecycler;
    private OnChoiceSelectedListener listener;

    public XCommonSingleChoiceDialog(Context context, List<XChoiceItem<T>> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        itemRecycler = findViewById(R.id.item_recycler);
        mAdapter = new ChoiceAdapter(items);
        // Three columns with vertical scrolling, so items fill rows of three; for example, seven
        // items take three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        itemRecycler.setLayoutManager(layoutManager);
        itemRecycler.setAdapter(mAdapter);
    }

    /**
     * Must be called before any item is tapped, because the change handler calls the listener
     * without a null check; returns this so it can be chained after the constructor.
     */
    public XCommonSingleChoiceDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Binds each XChoiceItem to one checkbox row and applies the single-choice rule on the shared
     * item list returned by getData().
     */
    class ChoiceAdapter extends BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder> {
        public ChoiceAdapter(List<XChoiceItem<T>> data) {
            super(com.syrirel.gasmanager.R.layout.dialog_xcommon_signle_choice_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, XChoiceItem item) {
            // The old listener is removed before setChecked so that binding a recycled row does
            // not fire the previous row's handler.
            helper.setOnCheckedChangeListener(com.syrirel.gasmanager.R.id.item_cb, null);
            helper.setText(com.syrirel.gasmanager.R.id.item_cb, item.getName())
                    .setChecked(com.syrirel.gasmanager.R.id.item_cb, item.isCheck());
            helper.setOnCheckedChangeListener(com.syrirel.gasmanager.R.id.item_cb, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Single choice: clear every other selection before checking this one
                    if (!item.isCheck()) {
                        for (XChoiceItem choice : getData()) {
                            choice.setCheck(false);
                        }
                    }
                    // If the item was already checked and the user unchecks it, the clearing loop
                    // is skipped and only this item is set to false.
                    item.setCheck(isChecked);
                    // Passes null when the change left nothing checked, so the receiver must
                    // handle a null item.
                    listener.onChoiceSelected(isChecked ? item : null);
                    // The popup closes after every change, so the user makes only one choice each
                    // time it opens.
                    dismiss();
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.syrirel.gasmanager.R.layout.dialog_xlist_commom_single_choice;
    }

    public interface OnChoiceSelectedListener {
        void onChoiceSelected(XChoiceItem item);
    }
}
