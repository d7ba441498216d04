/*
 * Shows a list of entries in a partly shaded popup and keeps one of them as the current choice in
 * records. A row tap stores that entry and, if a listener is set, reports it and closes the popup
 * at once, and the sure button reports the stored entry the same way. The adapter marks the row
 * equal to records with a check icon and blue text, so setRecords can preselect an entry before or
 * after onCreate builds the adapter. The items list comes only from the three-argument
 * constructor.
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

import java.util.List;

public class XListSingleChoiceDialog<T> extends PartShadowPopupView {

    private String allStr = "全部";
    RecyclerView itemRecycler;
    Button cancel;
    Button sure;
    @Override
    protected int getImplLayoutId() {
        return com.syrirel.gasmanager.R.layout.dialog_xlist_single_choice;
    }
    TextView allText,choiceAll;
    private List<XListEntity<T>> items;
    public XListSingleChoiceDialog(Context context) {
        super(context);
    }
    /**
     * The single chosen entry, null until a row is tapped or setRecords is called.
     */
    private XListEntity records;
    public XListSingleChoiceDialog(Context context, List<XListEntity<T>> items, String all) {
        super(context);
        this.items=items;
        this.allStr=all;
    }
    private ChoiceAdapter mAdapter;

    /**
     * Replaces the choice without reporting it to the listener. The redraw happens only after
     * onCreate has created mAdapter.
     */
    public void setRecords(XListEntity records) {
        this.records = records;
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
                // A tap always replaces the previous choice. With a listener, the choice is
                // reported and the popup dismissed before the rows are redrawn.
                records = (XListEntity) adapter.getItem(position);
                if (listener!=null){
                    listener.onChoiceSelected(records);
                    dismiss();
                }
                adapter.notifyDataSetChanged();
            }
        });
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (listener!=null){
                // Reports records as it stands, which is null if nothing was tapped or preset.
                listener.onChoiceSelected(records);
                dismiss();
            }
        });

        allText = findViewById(com.syrirel.gasmanager.R.id.all_tv);
        choiceAll = findViewById(com.syrirel.gasmanager.R.id.choice_all);
        allText.setText(allStr);

    }
    class ChoiceAdapter extends BaseQuickAdapter<XListEntity<T>, BaseViewHolder>{
        public ChoiceAdapter( List<XListEntity<T>> data) {
            // Rows reuse the item layout of the multiple-choice dialog, so both dialogs expose
            // item_tv and choice_iv.
            super(com.syrirel.gasmanager.R.layout.dialog_xlist_more_choice_item,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, XListEntity item) {
            helper.setText(com.syrirel.gasmanager.R.id.item_tv,item.getName());
            // Matching uses equals rather than identity, so an equal entry passed to setRecords
            // highlights the row.
            if (item.equals(records)){
                helper.setVisible(com.syrirel.gasmanager.R.id.choice_iv,true);
                helper.setTextColor(com.syrirel.gasmanager.R.id.item_tv, ContextCompat.getColor(XListSingleChoiceDialog.this.getContext(),com.syrirel.gasmanager.R.color.text_blue));
            }else {
                helper.setVisible(com.syrirel.gasmanager.R.id.choice_iv,false);
                helper.setTextColor(com.syrirel.gasmanager.R.id.item_tv, ContextCompat.getColor(XListSingleChoiceDialog.this.getContext(),com.syrirel.gasmanager.R.color.text_black_color));
            }
        }
    }

    private OnChoiceSelectedListener listener;

    public XListSingleChoiceDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }
    public interface OnChoiceSelectedListener{
        void onChoiceSelected(XListEntity data);
    }
}
