/*
 * Shows a list of strings as single-choice rows in a bottom sheet dialog and reports the position
 * of the tapped row. The constructor inflates the content view and hands it to init. init binds
 * the list to a vertical RecyclerView through ChoiceAdapter. Taps on a row's text view come back
 * through the adapter's child-click callback and go to the registered listener.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syrirel.gasmanager.R;

import java.util.List;

/**
 * 自定义BottomSheetDialog
 */
public class OrderSingleDialog extends BottomSheetDialog {

    private List<String> items;

    private ChoiceAdapter mAdapter;

    private OnChoiceSelectedListener listener;

    public OrderSingleDialog(Context context, List<String> items) {
        super(context, R.style.dialog);
        this.items = items;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_single_choice, null, false);
        setContentView(view);
        init(view);
    }

    private void init(View view) {
        // The list id is looked up through the R class of the com.syrirel.gasmanager.lc package,
        // while the layouts come from com.syrirel.gasmanager.R.
        RecyclerView recyclerView = view.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);
        mAdapter = new ChoiceAdapter(R.layout.dialog_order_single_choice_item, items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener field is read at tap time, so it can be set after the dialog is
                // built. Taps made before any listener is set are dropped, and the dialog is not
                // dismissed here.
                if (listener != null) {
                    listener.onChoiceSelected(position);
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public void setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * The position is the adapter position, which is also the index into the items list given to
     * the constructor.
     */
    public interface OnChoiceSelectedListener {
        void onChoiceSelected(int position);
    }

    class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ChoiceAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.item_tv, item);
            // Registering item_tv as a child click target is what makes the dialog's
            // OnItemChildClickListener fire for that row.
            holder.addOnClickListener(R.id.item_tv);
        }
    }
}
