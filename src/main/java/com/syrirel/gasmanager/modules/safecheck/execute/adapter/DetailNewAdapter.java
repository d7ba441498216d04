/*
 * Binds each Problem row of a safety-check list to a checkbox, an optional hazard description box
 * and a flow layout of child checkboxes, saving ticks, remarks and solve modes back into the
 * Problem objects. Description text is read through RxBinding text-change streams debounced by 500
 * ms. Ticking, or focusing a text field, also calls setIsNoProblemChecked(true) on the parent
 * problem given to the constructor. Child ticks drive the row checkbox through a per-bind counter,
 * the row checkbox moves the adapter-wide num, and these changes post ProblemCheckEvents on
 * RxEventBus. Ticking an item whose solve mode is 5 and that has no children opens a dialog to
 * pick how it is solved.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.ProblemSolveEnum;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.ProblemCheckEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 安检问题明细列表页适配器
 */
public class DetailNewAdapter extends BaseQuickAdapter<Problem, BaseViewHolder> {
    /**
     * Running count of checked rows, seeded from checkNum and moved by one per row toggle; the row
     * event reports whether it is above zero.
     */
    private int num = 0;
    /**
     * When false, the widgets bound from then on are disabled; set through setCanModify.
     */
    private boolean canModify = true;
    /**
     * The Problem that owns this list; a tick or focus in any row sets its no-problem-checked flag
     * to true, and nothing here sets it back to false.
     */
    private Problem parentProblem;

    public DetailNewAdapter(int layoutResId, List<Problem> data, int checkNum, Problem parent) {
        super(layoutResId, data);
        this.num = checkNum;
        this.parentProblem = parent;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Problem item) {
        final AppCompatCheckBox cb = helper.getView(R.id.item_cb);
        final TagFlowLayout detailFlowLayout = helper.getView(R.id.detail_flow_layout);

        final AppCompatEditText editText = helper.getView(R.id.describe_et);
        cb.setEnabled(canModify);
        editText.setEnabled(canModify);
        // The previous bind's subscription is taken from the tag and disposed so it cannot fire for
        // this item.
        final Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (oldWatcher instanceof Disposable) {
            ((Disposable) oldWatcher).dispose();
        }
        if (item.getValueType() == 0) {//值类型为0时显示隐患描述框
            editText.setVisibility(View.VISIBLE);
            editText.setText(item.getRemarks());
        } else {
            editText.setVisibility(View.GONE);
        }
        // The subscription is stored in the tag so the next bind can dispose it. textChanges emits
        // the current text on subscribe, so after the 500 ms delay the restored remark is written
        // back as well.
        editText.setTag(RxTextView.textChanges(editText).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence s) throws Exception {
                ProblemCheckEvent problemCheckEvent = null;
                // An event is posted only if the item already had a remark before this change; for
                // example, the first text typed into an empty remark is saved without posting,
                // while edits to an existing remark post.
                if (!TextUtils.isEmpty(item.getRemarks())) {
                    problemCheckEvent = new ProblemCheckEvent();
                }
                item.setRemarks(s.toString());
                if (problemCheckEvent != null) {
                    RxEventBus.post(problemCheckEvent);
                }
            }
        }));
        // Focusing the description box ticks the row, which runs the row listener attached further
        // down, and marks the parent problem.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    cb.setChecked(true);
                    parentProblem.setIsNoProblemChecked(true);
                }
            }
        });
        cb.setText(item.getCustomName());
        // Cleared before restoring the tick so the restore does not count toward num or open the
        // solve dialog.
        cb.setOnCheckedChangeListener(null);
        int id = item.getValueType();
        final List<Problem> children = item.getChildren();
        if (item.getChecked() != null && item.getChecked()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }

        final int[] childCheckedNum = {0};
        // Raised once per built child view and never reset, unlike childCheckedNum.
        final int[] childCheckedNumx = {0};//已加载的View个数
        // 初始化流式布局
        TagAdapter<Problem> adapter = new TagAdapter<Problem>(children) {
            @Override
            public View getView(FlowLayout parent, int position, final Problem entity) {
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
                    // Each checked child raises childCheckedNum; the count restarts at position 0
                    // whenever the views are built again.
                    childCheckedNum[0]++;
                    detailCb.setChecked(true);
                } else {
                    detailCb.setChecked(false);
                }
                childCheckedNumx[0]++;
                detailCb.setOnCheckedChangeListener(null);
                detailCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Ticking a child marks the parent problem, raises the count and may open
                        // the solve-mode dialog for that child; unticking lowers the count and
                        // clears its remark in the model and the box.
                        entity.setChecked(isChecked);
                        if (isChecked) {
                            parentProblem.setIsNoProblemChecked(true);
                            childCheckedNum[0] += 1;
                            showChoiceSlove(entity);
                        } else {
                            childCheckedNum[0] -= 1;
                            entity.setRemarks("");//未被选中隐患描述清空
                            content_et.setText("");
                        }
                        // The row box follows whether any child is ticked; for example, going from
                        // 1 ticked child to 0 unticks the row, and the row listener then lowers
                        // num and clears all children.
                        cb.setChecked(childCheckedNum[0] > 0);
                        ProblemCheckEvent problemCheckEvent = new ProblemCheckEvent();
                        // This event carries the row's parent id and id but leaves checked unset.
                        problemCheckEvent.setParentId(item.getParentId());
                        problemCheckEvent.setId(item.getId());
                        RxEventBus.post(problemCheckEvent);

                    }
                });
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
                // A child's remark is saved after a 500 ms pause in typing, and an event is posted
                // only if the child already had a remark.
                RxTextView.textChanges(content_et).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        ProblemCheckEvent problemCheckEvent = null;
                        if (!TextUtils.isEmpty(entity.getRemarks())) {
                            problemCheckEvent = new ProblemCheckEvent();
                        }
                        entity.setRemarks(s.toString());
                        if (problemCheckEvent != null) {
                            RxEventBus.post(problemCheckEvent);
                        }
                    }
                });
                // Focusing a child's text box ticks that child, which runs the child listener
                // above.
                content_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // 此处为得到焦点时的处理内容
                            detailCb.setChecked(true);
                            parentProblem.setIsNoProblemChecked(true);
                        }
                    }
                });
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
        }
        // Ticking the row raises num and may open the solve-mode dialog. Unticking lowers num,
        // clears the row remark and every child's flag and remark, and empties the layout's
        // selection. The event carries whether num is above zero and the row's parent id.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (isChecked) {
                    num += 1;
                    showChoiceSlove(item);//选中状态下弹出补充选择解决方式
                } else {
                    num -= 1;
                    item.setRemarks("");//未被选中隐患描述清空
                }
                ProblemCheckEvent problemCheckEvent = new ProblemCheckEvent();
                problemCheckEvent.setChecked(num > 0);
                problemCheckEvent.setParentId(item.getParentId());
                RxEventBus.post(problemCheckEvent);
                if (isChecked) {
                    parentProblem.setIsNoProblemChecked(true);
                } else {
                    if (children != null) {
                        for (Problem problem : children) {
                            if (problem != null) {
                                problem.setChecked(false);
                                problem.setRemarks("");//未被选中隐患描述清空
                            }
                        }
                    }
                    detailFlowLayout.getAdapter().setSelectedList(new HashSet<Integer>());
                }

            }
        });
    }

    /**
     * notifyDataSetChanged rebinds the rows so they pick up the new enabled state.
     */
    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
        notifyDataSetChanged();
    }

    /**
     * Only an item with solve mode 5 and no children gets a non-cancellable single-choice dialog;
     * every other item copies its solve mode straight into checkProblemSolve.
     */
    private void showChoiceSlove(final Problem item) {
        if (item.getSolveMode() != null && item.getSolveMode() == 5 && (item.getChildren() == null || item.getChildren().isEmpty())) {
            final String[] arrayStrs = {ProblemSolveEnum.UserContribution.getComment(), ProblemSolveEnum.UserSelf.getComment(), ProblemSolveEnum.CompanyContribution.getComment(), ProblemSolveEnum.UserReject.getComment()};
            new AlertDialog.Builder(mContext).setTitle("选择解决方式").setCancelable(false).setSingleChoiceItems(arrayStrs, -1, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // which is the zero-based index into arrayStrs, so the four options store 1
                    // through 4 in the order they are listed.
                    item.setCheckProblemSolve(which + 1);
                    RxEventBus.post(new ProblemCheckEvent());
                    dialog.cancel();
                }
            }).show();
        } else {
            item.setCheckProblemSolve(item.getSolveMode());
        }
    }
}
