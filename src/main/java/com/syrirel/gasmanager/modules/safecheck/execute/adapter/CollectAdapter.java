/*
 * Binds each Collect row of a list to a checkbox, an optional remark box and a flow layout of
 * child checkboxes, and keeps the Collect objects in step with what the user ticks or types.
 * convert rebinds one row in a fixed order. It first swaps out the TextWatcher kept in the view
 * tag by an earlier bind, then restores the widgets from the item with listeners detached. Next it
 * builds a TagAdapter whose child views each wire their own listeners, and it attaches the parent
 * checkbox listener last. Child ticks drive the parent checkbox through a per-bind counter, and
 * ticks, unticks and typing all post a CollectCheckEvent on RxEventBus. The adapter-wide num
 * counter and the canModify flag are shared by every row, and setCanModify rebinds them all.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CollectCheckEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {
    /**
     * Running count of checked rows, seeded from the constructor and moved by one on each parent
     * checkbox toggle; posted events report whether it is above zero.
     */
    private int num = 0;
    /**
     * When false, checkboxes and text boxes bound from then on are disabled.
     */
    private boolean canModify = true;

    /**
     * checkNum seeds num; for example with two rows already checked and checkNum 2, unchecking
     * both brings num to 0 and the last event carries false.
     */
    public CollectAdapter(int layoutResId, List<Collect> data, int checkNum) {
        super(layoutResId, data);
        this.num = checkNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Collect item) {
        final AppCompatCheckBox cb = helper.getView(R.id.item_cb);
        final TagFlowLayout detailFlowLayout = helper.getView(R.id.detail_flow_layout);

        final AppCompatEditText editText = helper.getView(R.id.describe_et);
        cb.setEnabled(canModify);
        editText.setEnabled(canModify);
        // Rows are recycled, so the watcher from an earlier bind is removed before setText;
        // otherwise restoring this item's text would be written into the previous item's model and
        // post events for it.
        final Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Value type 0 means the row takes a free-text remark; a saved non-empty remark also posts
        // a checked event when the row is bound.
        if (item.getValueType() == 0) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(item.getRemarks());
            if (!TextUtils.isEmpty(item.getRemarks())) {
                CollectCheckEvent collectCheckEvent = new CollectCheckEvent();
                collectCheckEvent.setChecked(true);
                RxEventBus.post(collectCheckEvent);
            }
        } else {
            editText.setVisibility(View.GONE);
        }
        final TextWatcher newWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Typing text ticks the parent checkbox and clearing it unticks it; by then the
                // parent listener is attached, so this also moves num.
                cb.setChecked(!TextUtils.isEmpty(content));
                item.setRemarks(content);
                CollectCheckEvent collectCheckEvent = new CollectCheckEvent();
                RxEventBus.post(collectCheckEvent);
            }
        };
        editText.addTextChangedListener(newWatcher);
        editText.setTag(newWatcher);
        cb.setText(item.getCustomName());
        // The listener is cleared before setChecked so restoring saved state is not counted as a
        // user toggle and does not wipe remarks.
        cb.setOnCheckedChangeListener(null);
        int id = item.getValueType();
        final List<Collect> children = item.getChildren();
        // getChecked is a Boolean that may be null; null counts as unchecked.
        if (item.getChecked() != null && item.getChecked()) {
            cb.setChecked(true);
            CollectCheckEvent collectCheckEvent = new CollectCheckEvent();
            collectCheckEvent.setChecked(true);
            RxEventBus.post(collectCheckEvent);
        } else {
            cb.setChecked(false);
        }

        // Array so the anonymous listeners can change it; it is rebuilt on every bind and counts
        // checked children among the views this adapter built, restarting whenever they are built
        // again.
        final int[] childCheckedNum = {0};
        // 初始化流式布局
        TagAdapter<Collect> adapter = new TagAdapter<Collect>(children) {
            @Override
            public View getView(FlowLayout parent, int position, final Collect entity) {
                // A child view is inflated anew whenever the flow layout asks for one, so the
                // listeners below belong to that view only.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_problem_detail_flow, parent, false);
                final AppCompatCheckBox detailCb = (AppCompatCheckBox) view.findViewById(R.id.detail_cb);
                final EditText content_et = (EditText) view.findViewById(R.id.content_et);
                detailCb.setEnabled(canModify);
                content_et.setEnabled(canModify);
                detailCb.setText(entity.getCustomName());
                if (position == 0) {
                    childCheckedNum[0] = 0;
                }
                if (entity.getChecked() != null && entity.getChecked()) {
                    childCheckedNum[0]++;
                    detailCb.setChecked(true);
                } else {
                    detailCb.setChecked(false);
                }
                detailCb.setOnCheckedChangeListener(null);
                detailCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        entity.setChecked(isChecked);
                        if (isChecked) {
                            childCheckedNum[0] += 1;
                        } else {
                            childCheckedNum[0] -= 1;
                            // Unticking a child clears its remark in both the model and its text
                            // box.
                            entity.setRemarks("");
                            content_et.setText("");
                        }
                        // The parent box mirrors whether any child is ticked: with two ticked
                        // children, unticking one leaves 1 and the parent stays on, while
                        // unticking the second reaches 0, turns the parent off and fires the
                        // parent listener.
                        cb.setChecked(childCheckedNum[0] > 0);
                        CollectCheckEvent collectCheckEvent = new CollectCheckEvent();
                        RxEventBus.post(collectCheckEvent);
                    }
                });
                // Same recycling guard as the parent text box, applied per child view.
                final Object oldWatcher = content_et.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    content_et.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                if (entity.getValueType() == 0) {
                    content_et.setVisibility(View.VISIBLE);
                    content_et.setText(entity.getRemarks());
                } else {
                    content_et.setVisibility(View.GONE);
                }
                final TextWatcher newWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        detailCb.setChecked(!TextUtils.isEmpty(content));
                        entity.setRemarks(content);
                        CollectCheckEvent collectCheckEvent = new CollectCheckEvent();
                        RxEventBus.post(collectCheckEvent);
                    }
                };
                content_et.addTextChangedListener(newWatcher);
                content_et.setTag(newWatcher);
                return view;
            }
        };
        // The selection is set on the adapter that the layout now holds, re-read right after
        // setAdapter.
        detailFlowLayout.setAdapter(adapter);
        adapter = detailFlowLayout.getAdapter();
        int size = children == null ? 0 : children.size();
        // Positions of children whose flag is true become the layout's selection, so its highlight
        // matches the model; a null or empty child list skips this.
        if (children != null && !children.isEmpty()) {
            Set<Integer> checkedPosition = new HashSet<Integer>();
            for (int i = 0; i < size; i++) {
                Collect collect = children.get(i);
                boolean checked = collect.getChecked() == null ? false : collect.getChecked();
                if (checked) {
                    checkedPosition.add(i);
                }
            }
            adapter.setSelectedList(checkedPosition);
        }
        // Attached last so that none of the restore steps above can trigger it.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (isChecked) {
                    num += 1;
                } else {
                    num -= 1;
                    item.setRemarks("");
                }
                CollectCheckEvent collectCheckEvent = new CollectCheckEvent();
                collectCheckEvent.setChecked(num > 0);
                RxEventBus.post(collectCheckEvent);
                // Unticking the parent clears every child's flag and remark and empties the
                // layout's selection; ticking it leaves the children untouched.
                if (!isChecked && children != null) {
                    for (Collect collect : children) {
                        if (collect != null) {
                            collect.setChecked(false);
                            collect.setRemarks("");
                        }
                    }
                    detailFlowLayout.getAdapter().setSelectedList(new HashSet<Integer>());
                }
            }
        });
    }

    /**
     * notifyDataSetChanged makes the bound rows rebind with the new enabled state.
     */
    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
        notifyDataSetChanged();
    }
}
