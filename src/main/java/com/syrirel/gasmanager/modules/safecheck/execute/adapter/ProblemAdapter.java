/*
 * Binds each Problem row to an on/off switch, a remarks field, four solution radio buttons that
 * allow one choice, and a nested list of child problems. User edits write straight back into the
 * Problem: the switch sets checked, typing sets remarks, and a radio button sets checkProblemSolve
 * to a code from 1 to 4. Row views are recycled, so each bind detaches the listeners left by the
 * previous item before restoring view state from the new item. Without that step, restoring a view
 * would write into whichever item was bound to it before.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.Problem;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<Problem, BaseViewHolder> {


    public ProblemAdapter(int layoutResId, List<Problem> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Problem item) {
        helper.setText(R.id.title_tv, item.getCustomName());
        Switch titleSwitch = helper.getView(R.id.title_switch);
        AppCompatEditText hiddenEt = helper.getView(R.id.hidden_danger_et);
        // The tag holds the watcher from the previous bind. Removing it before setText stops this
        // item's remarks from being written into the item that was bound before.
        if (hiddenEt.getTag() instanceof TextWatcher) {
            hiddenEt.removeTextChangedListener((TextWatcher) hiddenEt.getTag());
        }
        hiddenEt.setText(item.getRemarks());
        // The remarks field shows only when valueType is 0 and the problem is checked.
        if (item.getValueType() == 0) {
            if (item.getChecked() != null && item.getChecked()) {
                hiddenEt.setVisibility(View.VISIBLE);
            } else {
                hiddenEt.setVisibility(View.GONE);
            }
        } else {
            hiddenEt.setVisibility(View.GONE);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        };
        hiddenEt.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag lets the next bind of this view find it and remove it.
        hiddenEt.setTag(textWatcher);

        View firstLayout = helper.getView(R.id.first_layout);
        RadioButton rb1 = helper.getView(R.id.user_fee_rb);
        RadioButton rb2 = helper.getView(R.id.user_rb);
        RadioButton rb3 = helper.getView(R.id.company_fee_rb);
        RadioButton rb4 = helper.getView(R.id.reject_rb);
        // Clearing the listener first means the setChecked call below cannot fire a listener that
        // belongs to a previously bound item.
        titleSwitch.setOnCheckedChangeListener(null);

        // A null checked value is treated as off.
        boolean checked = item.getChecked() == null ? false : item.getChecked();
        titleSwitch.setChecked(checked);
        firstLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        titleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (isChecked) {
                    firstLayout.setVisibility(View.VISIBLE);
                } else {
                    firstLayout.setVisibility(View.GONE);
                }
                // Applies the same visibility rule as the bind code, so toggling the switch and
                // rebinding the row agree.
                if (item.getValueType() == 0 && isChecked) {
                    hiddenEt.setVisibility(View.VISIBLE);
                } else {
                    hiddenEt.setVisibility(View.GONE);
                }
            }
        });
        // One listener is shared by all four buttons. It acts only when a button becomes checked:
        // it records codes 1 to 4 and unchecks the other three by hand.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                switch (buttonView.getId()) {
                    case R.id.user_fee_rb:
                        item.setCheckProblemSolve(1);
                        rb2.setChecked(false);
                        rb3.setChecked(false);
                        rb4.setChecked(false);
                        break;
                    case R.id.user_rb:
                        item.setCheckProblemSolve(2);
                        rb1.setChecked(false);
                        rb3.setChecked(false);
                        rb4.setChecked(false);
                        break;
                    case R.id.company_fee_rb:
                        item.setCheckProblemSolve(3);
                        rb1.setChecked(false);
                        rb2.setChecked(false);
                        rb4.setChecked(false);
                        break;
                    case R.id.reject_rb:
                        item.setCheckProblemSolve(4);
                        rb1.setChecked(false);
                        rb2.setChecked(false);
                        rb3.setChecked(false);
                        break;
                    default:
                        break;
                }
            }
        };
        rb1.setOnCheckedChangeListener(listener);
        rb2.setOnCheckedChangeListener(listener);
        rb3.setOnCheckedChangeListener(listener);
        rb4.setOnCheckedChangeListener(listener);
        // The four buttons are reset after the new listener is attached, and uncheck events return
        // early, so the item is left unchanged. Restoring with setChecked(true) rewrites the same
        // code and clears the others, which has no net effect. A null code, or one outside 1 to 4,
        // leaves every button unchecked.
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
        rb4.setChecked(false);
        if (item.getCheckProblemSolve() != null) {
            switch (item.getCheckProblemSolve()) {
                case 1:
                    rb1.setChecked(true);
                    break;
                case 2:
                    rb2.setChecked(true);
                    break;
                case 3:
                    rb3.setChecked(true);
                    break;
                case 4:
                    rb4.setChecked(true);
                    break;
            }
        }

        List<Problem> children = item.getChildren();
        RecyclerView detailRecycler = helper.getView(R.id.detail_recycler);
        // The old adapter is detached before a new DetailAdapter and layout manager are built for
        // this item's children on every bind.
        detailRecycler.setAdapter(null);
        DetailAdapter detailAdapter = new DetailAdapter(R.layout.item_check_problem_detail, children);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailRecycler.setLayoutManager(mLinearLayoutManager);
        detailRecycler.setAdapter(detailAdapter);
    }


}
