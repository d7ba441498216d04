/*
 * Shows an expandable list of group headers and people. Tapping a header expands or collapses the
 * people under it, and each person row has a checkbox with a chosen or unchosen icon. Person rows
 * take their state from the item's select flag. Checking or unchecking updates that flag and a
 * chosen list shared with the caller, which is then handed to the people-chose listener. Single
 * choice first clears the earlier selections, both in the shown data and in the chosen list,
 * before adding the new person.
 */
package com.syrirel.gasmanager.modules.selectpeople.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.selectpeople.Level0Item;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.common.OnPeopleChoseListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private OnPeopleChoseListener listener;


    /**
     * Shared with the caller and changed in place, so it can hold people chosen before this
     * adapter was built.
     */
    private ArrayList<MultiItemEntity> choseWorkers;
    private boolean isSingleChoose = false;


    private List<MultiItemEntity> workers;

    public PeopleAdapter(List<MultiItemEntity> workers, ArrayList<MultiItemEntity> choseWorkers) {
        super(workers);
        this.workers = workers;
        this.choseWorkers = choseWorkers;
        // Type 0 is a group header using the department layout; type 1 is a person.
        addItemType(0, R.layout.item_choose_people_department);
        addItemType(1, R.layout.item_choose_people);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity entity) {
        // Switches on the holder's view type, which the base adapter takes from the item's type,
        // so each case casts to its matching class.
        switch (helper.getItemViewType()) {
            case 0: {
                final Level0Item lv0 = (Level0Item) entity;
                helper.setText(R.id.dep_tv, lv0.getName());
                helper.setImageResource(R.id.collapse_img, lv0.isExpanded() ? R.drawable.jiantou_1 : R.drawable.jiantou_);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // The position is read at tap time, not at bind time, because expanding or
                        // collapsing rows above can shift it after binding.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);

                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
            break;
            case 1: {
                final Level1Item lv1 = (Level1Item) entity;
                helper.setText(R.id.worker_tv, lv1.getName());
                AppCompatCheckBox cb=helper.getView(R.id.worker_tv);
                // Cleared so that restoring the checked state below does not fire a listener left
                // from the item this holder showed before.
                cb.setOnCheckedChangeListener(null);
                final ImageView draw=helper.getView(R.id.select_img);
                if(lv1.getSelect()!=null&&lv1.getSelect()){
                    cb.setChecked(true);
                    draw.setImageResource(R.drawable.ic_choose);
                }else{
                    cb.setChecked(false);
                    draw.setImageResource(R.drawable.ic_unchoose);
                }
                if(lv1.isNotClick()){
                    cb.setEnabled(false);
                }else{
                    cb.setEnabled(true);
                }

                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            // In single choice, all selected type 1 items in workers and in the
                            // chosen list are cleared,
                            // a refresh is posted, and the list is emptied. Afterwards it holds
                            // only this person. The posted refresh runs after the select flag
                            // below is set, so only this row redraws as checked.
                            if(isSingleChoose){
                                for (MultiItemEntity i:workers){
                                    if(i instanceof Level1Item){
                                        Level1Item lv1=(Level1Item)i;
                                        if(lv1.getType()==1&&lv1.getSelect()!=null&&lv1.getSelect()){
                                            lv1.setSelect(false);
                                        }
                                    }
                                }
                                // People picked earlier may not be in workers, for example people
                                // under a collapsed group, so their flags are also cleared through
                                // the chosen list.
                                for (MultiItemEntity chosen : choseWorkers) {
                                    if (chosen instanceof Level1Item) {
                                        ((Level1Item) chosen).setSelect(false);
                                    }
                                }
                                handler.sendEmptyMessage(0);
                                choseWorkers.clear();

                            }
                            draw.setImageResource(R.drawable.ic_choose);
                            lv1.setSelect(true);
                            // lv1 here is this row's item again, since the loop variable of the
                            // same name ended with its loop.
                            choseWorkers.add(lv1);
                        }else{
                            draw.setImageResource(R.drawable.ic_unchoose);
                            lv1.setSelect(false);
                            // Removing an item that is not in the list leaves the list unchanged.
                            choseWorkers.remove(lv1);
                        }

                        // The listener receives the live shared list, not a copy.
                        if(listener!=null){
                            listener.OnPeopleChose(choseWorkers);
                        }
                    }
                });



            }
            break;

        }
    }



    /**
     * Bound to the looper of the thread that built the adapter; each message rebinds every row.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            notifyDataSetChanged();

            return true;
        }
    });


    /**
     * Read when a box is checked, so a change applies from the next tap on.
     */
    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public void setOnPeopleChoseListener(OnPeopleChoseListener listener) {
        this.listener = listener;
    }

}
