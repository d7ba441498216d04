/*
 * Lists person entries with a checkbox and a chosen or unchosen icon, keeps its own list of chosen
 * entries and reports that list after each change. Entries of view type 0 are drawn as fixed,
 * always checked and disabled. Type 1 entries restore their state from the item's select flag and
 * toggle it on tap. In single choice, checking one entry first clears the flag on the other
 * selected type 1 entries in the data list and empties the chosen list, so the list ends up
 * holding just the new entry.
 */
package com.syrirel.gasmanager.modules.selectpeople.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.selectpeople.Level0Item;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.common.OnPeopleChoseListener;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private OnPeopleChoseListener listener;


    /**
     * Created empty in the constructor and owned by this adapter; items already flagged in the
     * data, and all type 0 rows, are not in it.
     */
    private ArrayList<MultiItemEntity> choseWorkers;
    private boolean isSingleChoose = false;


    private List<MultiItemEntity> workers;

    public LabelAdapter(List<MultiItemEntity> workers) {
        super(workers);
        this.workers = workers;
        choseWorkers = new ArrayList<>();
        // Both view types share one layout and differ only in how convert fills it.
        addItemType(0, R.layout.item_choose_people);
        addItemType(1, R.layout.item_choose_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        switch (entity.getItemType()) {
            case 0: {
                // Type 0 rows get no change listener and are always shown checked and disabled, so
                // the user cannot change them.
                Level0Item lv0 = (Level0Item) entity;
                helper.setText(R.id.worker_tv, lv0.getName());
                AppCompatCheckBox cb=helper.getView(R.id.worker_tv);
                ImageView draw=helper.getView(R.id.select_img);
                cb.setChecked(true);
                cb.setEnabled(false);
                draw.setImageResource(R.drawable.ic_choose);


            }
            break;
            case 1: {
                final Level1Item lv1 = (Level1Item) entity;
                helper.setText(R.id.worker_tv, lv1.getName());
                AppCompatCheckBox cb=helper.getView(R.id.worker_tv);
                // Cleared before restoring the checked state, so a listener left from the holder's
                // previous item does not fire for this one.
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

                // The checkbox and icon are updated here directly, while the item flag keeps the
                // state for later binds.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            // Example: A is selected and the user checks B. The loop clears A's
                            // flag, a refresh is posted and the list is emptied; then B is flagged
                            // and added, leaving [B]. When the refresh runs, A redraws unchecked.
                            if(isSingleChoose){
                                for (MultiItemEntity i:workers){
                                    if(i instanceof Level1Item){
                                        // This lv1 is the loop's own variable; after the loop, lv1
                                        // again means this row's item.
                                        Level1Item lv1=(Level1Item)i;
                                        if(lv1.getType()==1&&lv1.getSelect()!=null&&lv1.getSelect()){
                                            lv1.setSelect(false);
                                        }
                                    }
                                }
                                handler.sendEmptyMessage(0);
                                choseWorkers.clear();

                            }
                            draw.setImageResource(R.drawable.ic_choose);
                            lv1.setSelect(true);
                            choseWorkers.add(entity);
                        }else{
                            draw.setImageResource(R.drawable.ic_unchoose);
                            lv1.setSelect(false);
                            choseWorkers.remove(entity);
                        }

                        // The listener gets the live list object, so later taps keep changing what
                        // it received.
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
     * Read when a box is checked, so a change applies to the next tap without rebinding.
     */
    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public void setOnPeopleChoseListener(OnPeopleChoseListener listener) {
        this.listener = listener;
    }

}
