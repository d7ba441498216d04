/*
 * Binds each Problem row to a checkbox, an optional description box and a flow layout of child
 * checkboxes, and writes ticks and typed text back into the Problem objects. It keeps no count and
 * posts no events. Instead, the parent checkbox controls visibility: while it is ticked, the row
 * shows its child layout and, for value type 0, its description box. convert removes the previous
 * TextWatcher from the view tag, restores state with listeners detached, builds the child
 * TagAdapter, then attaches the parent listener last.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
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
import com.syrirel.gasmanager.dao.table.check.Problem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DetailAdapter extends BaseQuickAdapter<Problem, BaseViewHolder> {

    public DetailAdapter(int layoutResId, List<Problem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Problem item) {
        final AppCompatCheckBox cb = helper.getView(R.id.item_cb);
        final TagFlowLayout detailFlowLayout = helper.getView(R.id.detail_flow_layout);

        final AppCompatEditText editText = helper.getView(R.id.describe_et);
        // Rows are recycled, so the watcher from an earlier bind is removed before setText writes
        // this item's remark.
        final Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The description box is visible only for a ticked value-type-0 row, but its text is
        // restored in both branches, so it is already filled if the row is ticked later.
        if (item.getValueType() == 0 && item.getChecked() != null && item.getChecked()) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(item.getRemarks());
        } else {
            editText.setVisibility(View.GONE);
            editText.setText(item.getRemarks());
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
                // Typed text only updates the model; it does not tick or untick anything.
                item.setRemarks(s.toString());
            }
        };
        editText.addTextChangedListener(newWatcher);
        editText.setTag(newWatcher);
        cb.setText(item.getCustomName());
        // Cleared before restoring the checked state so the restore does not run the listener
        // attached later.
        cb.setOnCheckedChangeListener(null);
        int id = item.getValueType();
        final List<Problem> children = item.getChildren();
        // The checked state also decides whether the child layout shows; a null flag counts as
        // unchecked.
        if (item.getChecked() != null && item.getChecked()) {
            cb.setChecked(true);
            detailFlowLayout.setVisibility(View.VISIBLE);
        } else {
            cb.setChecked(false);
            detailFlowLayout.setVisibility(View.GONE);
        }
        // 初始化流式布局
        TagAdapter<Problem> adapter = new TagAdapter<Problem>(children) {
            @Override
            public View getView(FlowLayout parent, int position, final Problem entity) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_problem_detail_flow, parent, false);
                final AppCompatCheckBox detail_cb = (AppCompatCheckBox) view.findViewById(R.id.detail_cb);
                final EditText content_et = (EditText) view.findViewById(R.id.content_et);
                detail_cb.setText(entity.getCustomName());
                if (entity.getChecked() != null && entity.getChecked()) {
                    detail_cb.setChecked(true);
                } else {
                    detail_cb.setChecked(false);
                }
                detail_cb.setOnCheckedChangeListener(null);
                detail_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        entity.setChecked(isChecked);
                        // A child's text box shows only while that child is ticked and has value
                        // type 0; unticking hides it but keeps the saved remark.
                        if (entity.getValueType() != null && entity.getValueType() == 0 && isChecked) {
                            content_et.setVisibility(View.VISIBLE);
                        } else {
                            content_et.setVisibility(View.GONE);
                        }
                    }
                });
                final Object oldWatcher = content_et.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    content_et.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // The same rule is applied when the view is built, so the box matches the restored
                // tick.
                if (entity.getValueType() == 0 && entity.getChecked() != null && entity.getChecked()) {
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
                        entity.setRemarks(s.toString());
                    }
                };
                content_et.addTextChangedListener(newWatcher);
                content_et.setTag(newWatcher);
                return view;
            }
        };
        detailFlowLayout.setAdapter(adapter);
        adapter = detailFlowLayout.getAdapter();
        int size = children == null ? 0 : children.size();
        // Positions of children flagged true become the layout's selection; a null or empty list
        // skips it.
        if (children != null && !children.isEmpty()) {
            Set<Integer> checkedPosition = new HashSet<Integer>();
            for (int i = 0; i < size; i++) {
                Problem problem = children.get(i);
                boolean checked = problem.getChecked() == null ? false : problem.getChecked();
                if (checked) {
                    checkedPosition.add(i);
                }
            }
            adapter.setSelectedList(checkedPosition);
            // Rows with children get a drawable on the checkbox's right side, and its bounds are
            // set from its minimum size because setCompoundDrawables uses the bounds as given.
            // Rows without children have it removed, which matters because views are recycled.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.selector_problem_item);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cb.setCompoundDrawables(null, null, drawable, null);
        } else {
            cb.setCompoundDrawables(null, null, null, null);
        }
        // Ticking shows the child layout and, for value type 0, the description box; unticking
        // hides both, clears every child's flag and empties the layout's selection, but keeps all
        // remarks.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (isChecked) {
                    detailFlowLayout.setVisibility(View.VISIBLE);
                    if (item.getValueType() == 0) {
                        editText.setVisibility(View.VISIBLE);
                    } else {
                        editText.setVisibility(View.GONE);
                    }
                } else {
                    detailFlowLayout.setVisibility(View.GONE);
                    editText.setVisibility(View.GONE);
                    if (children != null) {
                        for (Problem problem : children) {
                            if (problem != null) {
                                problem.setChecked(false);
                            }
                        }
                        detailFlowLayout.getAdapter().setSelectedList(new HashSet<Integer>());
                    }
                }
            }
        });
    }

    /**
     * Sets every Problem in the list to unchecked; a null list or null element throws a
     * NullPointerException.
     */
    private void clearCheckStatus(final List<Problem> children) {
        for (Problem problem : children) {
            problem.setChecked(false);
        }
    }
}
