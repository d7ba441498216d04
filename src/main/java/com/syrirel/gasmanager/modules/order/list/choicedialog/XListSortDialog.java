/*
 * A drop-down popup that lets the user pick at most one sort direction across four sort criteria,
 * then reports that choice as a single integer code. The constructor fills a shared list of
 * SortEntity rows, and onCreate binds that list to a RecyclerView through ChoiceAdapter and wires
 * the cancel and confirm buttons. Checkbox listeners in the adapter change the shared flags. The
 * confirm handler turns the flags into a code for the registered listener, and setRecords turns a
 * code back into flags. setRecords uses mAdapter, so onCreate must run before it.
 */
package com.syrirel.gasmanager.modules.order.list.choicedialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.syrirel.gasmanager.lc.R;

import java.util.ArrayList;
import java.util.List;

public class XListSortDialog extends PartShadowPopupView {
    /**
     * Row order is what the confirm handler and setRecords use to map flags to codes, so
     * reordering or inserting rows changes the meaning of every code.
     */
    private List<SortEntity> items = new ArrayList<>();

    public XListSortDialog(Context context) {
        super(context);
        items.add(new SortEntity("以派单时间优先排序"));
        items.add(new SortEntity("以逾期时间优先排序"));
        items.add(new SortEntity("以紧急程度优先排序"));
        items.add(new SortEntity("以剩余时间优先排序"));
    }

    RecyclerView itemRecycler;
    Button cancel, sure;

    @Override
    protected void onCreate() {
        super.onCreate();
        itemRecycler = findViewById(R.id.item_recycler);
        // The adapter wraps the same items list, so flags changed by the checkboxes are the ones
        // read by the confirm handler and written by setRecords.
        mAdapter = new ChoiceAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemRecycler.setLayoutManager(layoutManager);
        itemRecycler.setAdapter(mAdapter);
        // This child-click listener is empty; selection is handled entirely by the checkbox
        // listeners set in convert.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
        // Cancel only dismisses and leaves any flag changes in items, so they remain until the
        // next edit or setRecords call.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener registered, the confirm button neither reports nor dismisses
                // the popup.
                if (listener != null) {
                    // Zero stays as the result when no flag is set. Every row is visited and a
                    // later match overwrites type, and within a row isDown is tested after isUP.
                    // For example, if only row 1 has isDown set, the result is 4. Row 2 maps up to
                    // 6 and down to 5, the reverse of the other rows' order.
                    int type = 0;
                    for (int i = 0; i < items.size(); i++) {
                        switch (i) {
                            case 0:
                                if (items.get(i).isUP) {
                                    type = 1;
                                }
                                if (items.get(i).isDown) {
                                    type = 2;
                                }
                                break;
                            case 1:
                                if (items.get(i).isUP) {
                                    type = 3;
                                }
                                if (items.get(i).isDown) {
                                    type = 4;
                                }
                                break;
                            case 2:
                                if (items.get(i).isUP) {
                                    type = 6;
                                }
                                if (items.get(i).isDown) {
                                    type = 5;
                                }
                                break;
                            case 3:
                                if (items.get(i).isUP) {
                                    type = 7;
                                }
                                if (items.get(i).isDown) {
                                    type = 8;
                                }
                                break;
                        }
                    }
                    listener.onChoiceSelected(type);
                    dismiss();
                }
            }
        });
    }

    /**
     * Restores checkbox state from a type code that uses the same mapping as the confirm handler.
     * Every flag is cleared first; a nonzero code then sets only its matching flag. A code outside
     * 1 to 8 sets nothing.
     */
    public void setRecords(int type) {
        for (SortEntity item : items) {
            item.isUP = false;
            item.isDown = false;
        }
        // A code of 0 leaves every flag cleared, which matches what the confirm handler sends when
        // nothing is checked.
        if (0 != type) {
            for (int i = 0; i < items.size(); i++) {
                switch (i) {
                    case 0:
                        if (1 == type) {
                            items.get(i).isUP = true;
                        }
                        if (2 == type) {
                            items.get(i).isDown = true;
                        }
                        break;
                    case 1:
                        if (3 == type) {
                            items.get(i).isUP = true;
                        }
                        if (4 == type) {
                            items.get(i).isDown = true;
                        }
                        break;
                    case 2:
                        if (6 == type) {
                            items.get(i).isUP = true;
                        }
                        if (5 == type) {
                            items.get(i).isDown = true;
                        }
                        break;
                    case 3:
                        if (7 == type) {
                            items.get(i).isUP = true;
                        }
                        if (8 == type) {
                            items.get(i).isDown = true;
                        }
                        break;
                }
            }
        }
        // Rebinds all rows so the checkboxes show the restored flags. mAdapter is assigned only in
        // onCreate, so before that point this call has no adapter to use.
        mAdapter.notifyDataSetChanged();
    }


    private ChoiceAdapter mAdapter;

    /**
     * Binds each SortEntity to a row with a label and two checkboxes. It keeps a single selection
     * by editing the adapter's data, which is the same list as items.
     */
    class ChoiceAdapter extends BaseQuickAdapter<SortEntity, BaseViewHolder> {

        public ChoiceAdapter(List<SortEntity> data) {
            super(com.syrirel.gasmanager.R.layout.dialog_xlist_sort_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SortEntity item) {
            helper.setText(com.syrirel.gasmanager.R.id.item_tv, item.name);
            CheckBox sort_up = helper.getView(com.syrirel.gasmanager.R.id.sort_up);
            CheckBox sort_down = helper.getView(com.syrirel.gasmanager.R.id.sort_down);
            // Listeners are removed before setChecked so that restoring state on a recycled view
            // does not fire the previous binding's listener and clear the flags.
            sort_up.setOnCheckedChangeListener(null);
            sort_down.setOnCheckedChangeListener(null);
            sort_up.setChecked(item.isUP);
            sort_down.setChecked(item.isDown);
            sort_up.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a box first clears both flags on every row, then sets this one, so
                    // at most one box is checked across the list. Unchecking clears only this
                    // row's flag.
                    if (isChecked) {
                        for (SortEntity datum : mData) {
                            if (datum.isUP) {
                                datum.isUP = false;
                            }
                            if (datum.isDown) {
                                datum.isDown = false;
                            }
                        }
                    }
                    item.isUP = isChecked;
                    // The refresh is posted instead of run directly, because it rebinds the views
                    // while the checkbox is still dispatching its change. A Handler created here
                    // posts to the looper of the current thread.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });
            // Mirrors the sort_up listener for the isDown flag, with the same clear-all-then-set
            // rule.
            sort_down.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (SortEntity datum : mData) {
                            if (datum.isUP) {
                                datum.isUP = false;
                            }
                            if (datum.isDown) {
                                datum.isDown = false;
                            }
                        }
                    }
                    item.isDown = isChecked;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Both flags default to false. The adapter and setRecords keep at most one flag set across all
     * rows.
     */
    class SortEntity {
        public SortEntity(String name) {
            this.name = name;
        }

        public String name;
        public boolean isUP, isDown;
    }

    private OnChoiceSelectedListener listener;

    /**
     * Returns this so the call can be chained when building the popup.
     */
    public XListSortDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnChoiceSelectedListener {
        void onChoiceSelected(int type);
    }

    @Override
    protected int getImplLayoutId() {
        return com.syrirel.gasmanager.R.layout.dialog_xlist_sort_choice;
    }
}
