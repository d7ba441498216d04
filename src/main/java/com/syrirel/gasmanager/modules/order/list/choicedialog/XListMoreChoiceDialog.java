/*
 * Shows a list of entries in a partly shaded popup and lets the user pick any number of them. Each
 * row tap adds or removes that entry in the records list, and the adapter reads that list when it
 * redraws each row to show the check icon and blue text. The choice_all view toggles between every
 * entry and none, and its colour is blue only while the selected count equals the item count.
 * Pressing sure hands records to the listener and closes the popup, while cancel closes it without
 * reporting. The items list comes only from the three-argument constructor and is read in
 * onCreate.
 */
package com.syrirel.gasmanager.modules.order.list.choicedialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.syrirel.gasmanager.lc.R;

import java.util.ArrayList;
import java.util.List;

public class XListMoreChoiceDialog<T> extends PartShadowPopupView {

    /**
     * Default label for all_tv, which the three-argument constructor replaces with its own value.
     */
    private String allStr = "全部";
    RecyclerView itemRecycler;
    Button cancel;
    Button sure;
    @Override
    protected int getImplLayoutId() {
        return com.syrirel.gasmanager.R.layout.dialog_xlist_more_choice;
    }
    TextView allText,choiceAll;
    /**
     * Current selection, shared by the click handlers and the adapter. Entries are found and
     * removed with equals, so an equal but separate object counts as selected.
     */
    private List<XListEntity> records = new ArrayList<>();
    private List<XListEntity<T>> items;

    public XListMoreChoiceDialog(Context context) {
        super(context);
    }
    public XListMoreChoiceDialog(Context context, List<XListEntity<T>> items, String all) {
        super(context);
        this.items=items;
        this.allStr=all;
    }
    private ChoiceAdapter mAdapter;

    /**
     * Copies the given entries into a new list, so later taps leave the caller's list unchanged,
     * and null yields an empty selection. Rows are redrawn only once onCreate has built the
     * adapter.
     */
    public void setRecords(List<XListEntity> records) {
        this.records = new ArrayList<>();
        if (records!=null) this.records.addAll(records);
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        itemRecycler = findViewById(R.id.item_recycler);
        mAdapter = new ChoiceAdapter(items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        itemRecycler.setLayoutManager(mLayoutManager);
        itemRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped entry. If items holds A, B, C and records holds A, tapping A
                // empties it and tapping B makes it A, B.
                if (records.contains(adapter.getItem(position))){
                    records.remove(adapter.getItem(position));
                }else {
                    records.add((XListEntity) adapter.getItem(position));
                }
                adapter.notifyDataSetChanged();
                // Compares counts only. With three items, the third distinct tap brings records to
                // size 3 and turns choice_all blue.
                if (records.size()==items.size()){
                    choiceAll.setTextColor(ContextCompat.getColor(getContext(), com.syrirel.gasmanager.R.color.text_blue));
                }else {
                    choiceAll.setTextColor(ContextCompat.getColor(getContext(), com.syrirel.gasmanager.R.color.text_grey_color));
                }
            }
        });
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // Without a listener, sure does nothing and the popup stays open.
            if (listener!=null){
                listener.onChoiceSelected(records);
                dismiss();
            }
        });

        allText = findViewById(com.syrirel.gasmanager.R.id.all_tv);
        choiceAll = findViewById(com.syrirel.gasmanager.R.id.choice_all);
        allText.setText(allStr);
        choiceAll.setOnClickListener(v -> {
            // When every item is selected, a tap clears the selection. Otherwise any partial
            // selection is replaced by all items, so two items with one picked become two picked.
            if (records.size()==items.size()){
                choiceAll.setTextColor(ContextCompat.getColor(getContext(), com.syrirel.gasmanager.R.color.text_grey_color));
                records.clear();
            }else {
                choiceAll.setTextColor(ContextCompat.getColor(getContext(), com.syrirel.gasmanager.R.color.text_blue));
                records.clear();
                records.addAll(items);
            }
            mAdapter.notifyDataSetChanged();
        });
    }
    class ChoiceAdapter extends BaseQuickAdapter<XListEntity<T>, BaseViewHolder>{
        public ChoiceAdapter( List<XListEntity<T>> data) {
            super(com.syrirel.gasmanager.R.layout.dialog_xlist_more_choice_item,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, XListEntity item) {
            helper.setText(com.syrirel.gasmanager.R.id.item_tv,item.getName());
            if (records.contains(item)){
                helper.setVisible(com.syrirel.gasmanager.R.id.choice_iv,true);
                helper.setTextColor(com.syrirel.gasmanager.R.id.item_tv, ContextCompat.getColor(XListMoreChoiceDialog.this.getContext(),com.syrirel.gasmanager.R.color.text_blue));
            }else {
                helper.setVisible(com.syrirel.gasmanager.R.id.choice_iv,false);
                helper.setTextColor(com.syrirel.gasmanager.R.id.item_tv, ContextCompat.getColor(XListMoreChoiceDialog.this.getContext(),com.syrirel.gasmanager.R.color.text_black_color));
            }
        }
    }

    private OnChoiceSelectedListener listener;

    public XListMoreChoiceDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }
    public interface OnChoiceSelectedListener{
        void onChoiceSelected(List<XListEntity> data);
    }
}
