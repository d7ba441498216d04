/*
 * Shows a popup with two sort options, each with an up and a down check box, and turns the one
 * checked box into an integer sort code. The SortEntity rows hold the isUP and isDown flags, which
 * the check box handlers write and the adapter reads when it binds each row. Checking any box
 * first clears every flag in every row, so at most one box is checked at a time. Pressing sure
 * walks the rows by index and sends the resulting code to the listener, and setRecords does the
 * reverse to restore a code. Row order in the constructor fixes which code each box gives.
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

public class XListSort2Dialog extends PartShadowPopupView {

    RecyclerView itemRecycler;
    Button cancel;
    Button sure;
    @Override
    protected int getImplLayoutId() {
        return com.syrirel.gasmanager.R.layout.dialog_xlist_sort_choice;
    }
    /**
     * Rows are identified by their index, not their name, both in the code mapping and in
     * setRecords.
     */
    private List<SortEntity> items = new ArrayList<>();
    public XListSort2Dialog(Context context) {
        super(context);
        // Index 0 maps to codes 1 (up) and 2 (down), and index 1 to codes 3 (up) and 4 (down).
        // Reordering these lines changes the codes sent.
        items.add(new SortEntity("以创单时间优先排序"));
        items.add(new SortEntity("以紧急程度优先排序"));

    }
    private ChoiceAdapter mAdapter;
    @Override
    protected void onCreate() {
        super.onCreate();
        itemRecycler = findViewById(R.id.item_recycler);
        mAdapter = new ChoiceAdapter(items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        itemRecycler.setLayoutManager(mLayoutManager);
        itemRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (listener!=null){
                // Maps the checked item and direction to the sort code; 0 means no sorting selected
                int sort = 0;
                // Each row may overwrite sort, so a later checked row wins, but since the handlers
                // allow only one checked box, only one case sets it. For example, only row 1 down
                // checked gives 4.
                for (int i=0;i<items.size();i++){
                    switch (i){
                        case 0:
                            if (items.get(i).isUP){
                                sort=1;
                            }
                            if (items.get(i).isDown){
                                sort=2;
                            }
                            break;
                        case 1:
                            if (items.get(i).isUP){
                                sort=3;
                            }
                            if (items.get(i).isDown){
                                sort=4;
                            }
                            break;
                        case 2:
                            if (items.get(i).isUP){
                                sort=6;
                            }
                            if (items.get(i).isDown){
                                sort=5;
                            }
                            break;
                        case 3:
                            if (items.get(i).isUP){
                                sort=7;
                            }
                            if (items.get(i).isDown){
                                sort=8;
                            }
                            break;
                    }
                }
                listener.onChoiceSelected(sort);
                dismiss();
            }
        });

    }
    /**
     * This is the reverse of the mapping in the sure handler, and the two must be kept in step.
     * Every flag is cleared first. Any other code than 0 then sets only the matching flag. Codes
     * with no matching row leave every flag cleared. This must run after onCreate, because
     * that is where mAdapter is created.
     */
    public void setRecords(int sortType) {
        for (SortEntity e:items) {
            e.isUP=false;
            e.isDown=false;
        }
        if (sortType!=0){
            for (int i=0; i<items.size(); i++){
                switch (i){
                    case 0:
                        if (sortType==1){
                            items.get(i).isUP=true;
                        }
                        if (sortType==2){
                            items.get(i).isDown=true;
                        }
                        break;
                    case 1:
                        if (sortType==3){
                            items.get(i).isUP=true;
                        }
                        if (sortType==4){
                            items.get(i).isDown=true;
                        }
                        break;
                    case 2:
                        if (sortType==6){
                            items.get(i).isUP=true;
                        }
                        if (sortType==5){
                            items.get(i).isDown=true;
                        }
                        break;
                    case 3:
                        if (sortType==7){
                            items.get(i).isUP=true;
                        }
                        if (sortType==8){
                            items.get(i).isDown=true;
                        }
                        break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each SortEntity to a row with a label and two check boxes whose state mirrors the
     * entity's flags.
     */
    class ChoiceAdapter extends BaseQuickAdapter<SortEntity, BaseViewHolder>{
        public ChoiceAdapter( List<SortEntity> data) {
            super(com.syrirel.gasmanager.R.layout.dialog_xlist_sort_item,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SortEntity item) {
            helper.setText(com.syrirel.gasmanager.R.id.item_tv,item.name);
            CheckBox up = helper.getView(com.syrirel.gasmanager.R.id.sort_up);
            CheckBox down = helper.getView(com.syrirel.gasmanager.R.id.sort_down);

            // Listeners are removed before setChecked, because a recycled view still carries the
            // previous row's listener. Setting its state would otherwise fire that listener and
            // rewrite another entity's flags.
            up.setOnCheckedChangeListener(null);
            down.setOnCheckedChangeListener(null);

            up.setChecked(item.isUP);
            down.setChecked(item.isDown);
            up.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking clears all flags in the adapter's data, so the new box is the only
                    // one set. Unchecking clears just this flag, which leaves sure sending 0.
                    if (isChecked){
                        for (SortEntity e:mData) {
                            if (e.isUP) e.isUP = false;
                            if (e.isDown) e.isDown = false;
                        }
                    }
                    item.isUP = isChecked;


                    // The redraw is posted on the current thread's looper instead of run inside
                    // the callback, so rows whose boxes were cleared above are rebound after this
                    // change finishes.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ChoiceAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            });
            down.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        for (SortEntity e:mData) {
                            if (e.isUP) e.isUP = false;
                            if (e.isDown) e.isDown = false;
                        }
                    }
                    // Mirrors the up handler: checking down clears every flag first, so taps never
                    // leave up and down in one row both set.
                    item.isDown = isChecked;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ChoiceAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Mutable per-row state. The flags are public; the adapter handlers and setRecords change them
     * directly, and the sure handler reads them.
     */
    class SortEntity{
        public String name;
        public boolean isUP;
        public boolean isDown;

        public SortEntity(String name) {
            this.name = name;
        }

    }

    /**
     * Receives the sort code. Without it, sure neither reports nor closes the popup.
     */
    private OnChoiceSelectedListener listener;

    public XListSort2Dialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }
    public interface OnChoiceSelectedListener{
        void onChoiceSelected(int sort);
    }
}
