/*
 * Shows one row per department node, with a checkbox and a count of the people below it, and lets
 * the user pick or drop a whole subtree at once. Binding walks the node's descendants to count
 * people and selected entries. Checking the box walks them again to set each person's flag and to
 * add or remove that person in the shared chosen list. It then posts a full refresh and reports
 * the list. Tapping the row hands the node to the next-click listener.
 */
package com.syrirel.gasmanager.modules.selectpeople.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.selectpeople.LevelCount;
import com.syrirel.gasmanager.modules.selectpeople.LevelItemEntity;
import com.syrirel.gasmanager.modules.selectpeople.common.OnNextClickListener;
import com.syrirel.gasmanager.modules.selectpeople.common.OnPeopleChoseListener;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private OnPeopleChoseListener listener;

    private OnNextClickListener nextListener;
    /**
     * Chosen list owned by the caller and changed in place here; the same object is passed to the
     * people-chose listener, so it holds whatever the caller put in it plus every person picked
     * through this adapter.
     */
    private ArrayList<MultiItemEntity> choseWorkers;
    /**
     * When true the checkbox is hidden, leaving the row click as the only action on a row.
     */
    private boolean isSingleChoose = false;


    private List<MultiItemEntity> workers;

    public DepartmentAdapter(List<MultiItemEntity> workers, ArrayList<MultiItemEntity> choseWorkers) {
        super(R.layout.item_choose_people_department_new, workers);
        this.workers = workers;
        this.choseWorkers = choseWorkers;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        LevelItemEntity levelItemEntity = (LevelItemEntity) entity;
        helper.setText(R.id.dep_tv, levelItemEntity.getName());
        AppCompatCheckBox cb = helper.getView(R.id.select_img);
        //先置空，防止复用的问题
        cb.setOnCheckedChangeListener(null);
        if (isSingleChoose) {
            cb.setVisibility(View.GONE);
        } else {
            cb.setVisibility(View.VISIBLE);
        }

        // Counts start at zero, and getNum adds to this same object across the whole subtree.
        LevelCount levelCount = new LevelCount();
        levelCount = getNum(levelItemEntity, levelCount);
        // With nothing selected the label shows only the people count in text_grey_color;
        // otherwise it shows selected over total in text_blue, so 2 selected of 3 gives (2/3).
        if (levelCount.getCheckedTotal() < 1) {
            helper.setTextColor(R.id.dep_num_tv, ContextCompat.getColor(mContext, R.color.text_grey_color));
            helper.setText(R.id.dep_num_tv, "(" + levelCount.getChildrenTotal() + "人)");
        } else {
            helper.setTextColor(R.id.dep_num_tv, ContextCompat.getColor(mContext, R.color.text_blue));
            helper.setText(R.id.dep_num_tv, "(" + levelCount.getCheckedTotal() + "/" + levelCount.getChildrenTotal() + ")");
        }
        // The box is checked only when the subtree holds at least one person and the selected
        // count equals that total; a department with no people always shows unchecked.
        if (levelCount.getChildrenTotal() != 0) {
            if (levelCount.getCheckedTotal() == levelCount.getChildrenTotal()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        } else {
            cb.setChecked(false);
        }
        if (levelItemEntity.isNotClick()) {
            cb.setEnabled(false);
        } else {
            cb.setEnabled(true);
        }

        // Attached only after the checked and enabled state above is set, so restoring the state
        // during binding does not start a cascade.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cleanOrChecked((LevelItemEntity) entity, true);
                } else {
                    cleanOrChecked((LevelItemEntity) entity, false);
                }
                // The refresh is posted rather than run inside the callback; when it runs every
                // row rebinds, so counts and the boxes of parent and sibling rows pick up the
                // changed flags.
                handler.sendEmptyMessage(0);
                if (listener != null) {
                    listener.OnPeopleChose(choseWorkers);
                }
            }
        });

        RelativeLayout r = helper.getView(R.id.dep);
        r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (nextListener != null) {
                    nextListener.onNextClickListener(entity);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Depth-first count over all descendants: childrenTotal grows for each node of type 1, and
     * checkedTotal for each node whose select flag is true, whatever its type. Example: children A
     * (type 1, selected), B (type 1) and sub-node C holding D (type 1, selected) give
     * childrenTotal 3 and checkedTotal 2. A null children list ends that branch, and the same
     * counter object is returned.
     */
    private LevelCount getNum(LevelItemEntity n, LevelCount levelCount) {
        if (n.getChildren() != null) {
            LevelItemEntity node = null;
            for (int i = 0; i < n.getChildren().size(); i++) {
                node = n.getChildren().get(i);
                if (node.getType() == 1) {
                    levelCount.setChildrenTotal(levelCount.getChildrenTotal() + 1);
                }
                if (node.getSelect() != null && node.getSelect()) {
                    levelCount.setCheckedTotal(levelCount.getCheckedTotal() + 1);
                }
                levelCount = getNum(node, levelCount);
            }
        }
        return levelCount;
    }


    /**
     * Created when the adapter is built, so it runs on the looper of the constructing thread; any
     * message just rebinds every row.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            notifyDataSetChanged();
            return true;
        }
    });

    /**
     * Sets the select flag on every type 1 descendant and keeps the chosen list in step: a person
     * is added once when checked and removed when unchecked. Nodes of other types keep their own
     * flag but are still searched, so people in nested sub-departments are reached too.
     */
    private void cleanOrChecked(LevelItemEntity n, boolean isChecked) {
        if (n.getChildren() != null) {
            LevelItemEntity node = null;
            for (int i = 0; i < n.getChildren().size(); i++) {
                node = n.getChildren().get(i);
                if (node.getType() == 1) {
                    node.setSelect(isChecked);
                    if (isChecked) {
                        if (!choseWorkers.contains(node)) {
                            choseWorkers.add(node);
                        }
                    } else {
                        if (choseWorkers.contains(node)) {
                            choseWorkers.remove(node);
                        }
                    }
                }
                cleanOrChecked(node, isChecked);
            }
        }

    }

    /**
     * Read during binding, so it takes effect on rows bound after the call.
     */
    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public void setOnPeopleChoseListener(OnPeopleChoseListener listener) {
        this.listener = listener;
    }

    public void setOnNextClickListener(OnNextClickListener nextListener) {
        this.nextListener = nextListener;
    }

}
