/*
 * Two-step bottom dialog for rejecting back to chosen people or a node. Step 0 shows a chooser
 * with one entry per non-null list passed to the constructor. Picking an entry sets type to 1
 * (task list, single choice via ChoiceAdapter), 2 (approve nodes, radio buttons built in init) or
 * 3 (order list, multi-choice via OrderChoiceAdapter). setTypeShow then slides in that list with
 * the reason field and the confirm button. The close label and the back key either dismiss at step
 * 0 or return to the chooser. Confirm checks that a selection exists for the current type, then
 * hands the type, users and reason to the OnSureListener.
 */
package com.syrirel.gasmanager.modules.approve.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.approve.entity.ApproveUserInfo;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

public class EngineerRejectDialog extends AlertDialog {
    TextView closeTv;
    KeyValueView task;
    KeyValueView order;
    KeyValueView approve;
    LinearLayout task_parent;
    LinearLayout order_parent;
    LinearLayout approve_parent;
    RecyclerView taskRecycler;
    RecyclerView orderRecycler;
    EditText editText;
    LinearLayout content_parent;
    LinearLayout choice_parent;
    Button sure;
    private RadioGroup approveRg;
    private ChoiceAdapter taskAdapter;
    private OrderChoiceAdapter orderAdapter;

    /**
     * Current step: 0 is the chooser, 1 the task list, 2 the approve-node radio group and 3 the
     * order list. The confirm handler switches on this value and setTypeShow receives it.
     */
    int type = 0;// 0 : 选择节点 1,2,3
    private int topOffset = 0;
    private Context context;
    private OnSureListener listener;
    /**
     * A null list hides its chooser entry at the end of init; an empty list still shows it.
     */
    private List<ApproveUserInfo> taskItems;
    private List<ApproveUserInfo> orderItems;
    private List<ApproveUserInfo> approveItems;
    /**
     * Node of the most recently checked radio button, written by each button's change listener and
     * read by confirm for type 2.
     */
    private ApproveUserInfo checkedApproveNode;
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * The lists are only read in init, which runs from onCreate, so the entries and radio buttons
     * reflect their contents when the dialog is first shown.
     */
    public EngineerRejectDialog(Context context, List<ApproveUserInfo> taskItems, List<ApproveUserInfo> orderItems, List<ApproveUserInfo> approveItems) {
        super(context, R.style.dialog);
        this.context = context;
        this.taskItems = taskItems;
        this.orderItems = orderItems;
        this.approveItems = approveItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_engineer_reject, null, false);
        setContentView(dialogView);
        init(dialogView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Same sizing as the text-only reject dialog: full width and 65% of the display height;
        // for example, a 2000 px tall display gives 1300 px.
        lp.height = (int) (d.getHeight() * 0.65);
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // 允许弹出软键盘输入驳回原因
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void init(View dialogView) {
        closeTv = dialogView.findViewById(R.id.close_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the step flag: setTypeShow writes 取消 for the chooser and 上一步
                // for a list. So this handler either dismisses the dialog or steps back to the
                // chooser.
                if (TextUtils.equals("取消", closeTv.getText().toString())) {
                    dismiss();
                } else {
                    type = 0;
                    setTypeShow(type);
                }
            }
        });
        sure = dialogView.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        choice_parent = dialogView.findViewById(R.id.choice_parent);
        task = dialogView.findViewById(R.id.task);
        order = dialogView.findViewById(R.id.order);
        approve = dialogView.findViewById(R.id.approve);
        content_parent = dialogView.findViewById(R.id.content_parent);
        task_parent = dialogView.findViewById(R.id.task_parent);
        order_parent = dialogView.findViewById(R.id.order_parent);
        approve_parent = dialogView.findViewById(R.id.approve_parent);
        taskRecycler = dialogView.findViewById(R.id.task_recycler);
        taskAdapter = new ChoiceAdapter(taskItems);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        taskRecycler.setLayoutManager(layoutManager);
        taskRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        taskRecycler.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveUserInfo item = (ApproveUserInfo) adapter.getItem(position);
                // Tapping the row that is already selected keeps it selected, so the choice cannot
                // be cleared. The full redraw moves the radio mark to the new row.
                if (taskAdapter.getCheckRecord() != item) {
                    taskAdapter.setCheckRecord(item);
                }
                adapter.notifyDataSetChanged();
            }
        });

        orderRecycler = dialogView.findViewById(R.id.order_recycler);
        orderAdapter = new OrderChoiceAdapter(orderItems);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager2).setOrientation(RecyclerView.VERTICAL);
        orderRecycler.setLayoutManager(layoutManager2);
        orderRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        orderRecycler.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveUserInfo item = (ApproveUserInfo) adapter.getItem(position);
                // Toggles the item's membership in the selection list. contains and remove go by
                // ApproveUserInfo.equals, while convert marks rows by reference.
                if (orderAdapter.getCheckRecord().contains(item)) {
                    orderAdapter.getCheckRecord().remove(item);
                } else {
                    orderAdapter.getCheckRecord().add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });

        approveRg = dialogView.findViewById(R.id.approve_rg);
        // One radio button per node is added to the group. The RadioGroup keeps only one button
        // checked, and the listener records the node whenever its button turns checked.
        if (approveItems != null && !approveItems.isEmpty()) {
            for (final ApproveUserInfo approveItem : approveItems) {
                AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
                // Sizes are in dp converted by ConvertUtils.dp2px: 50 dp tall, a 20 dp start
                // margin and 15 dp left padding; setTextSize(16) is in sp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(context, 50));
                layoutParams.setMarginStart(ConvertUtils.dp2px(context, 20));
                radioButton.setLayoutParams(layoutParams);
                radioButton.setPadding(ConvertUtils.dp2px(context, 15), 0, 0, 0);
                radioButton.setTextColor(Color.parseColor("#181818"));
                radioButton.setTextSize(16);
                radioButton.setText(approveItem.getName());
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) checkedApproveNode = approveItem;
                    }
                });
                approveRg.addView(radioButton);
            }
        }

        // Entry-to-type mapping: task is 1, order is 3 and approve is 2. These numbers must match
        // the cases in setTypeShow and in the confirm switch.
        task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                setTypeShow(type);
            }
        });
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                setTypeShow(type);
            }
        });
        approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                setTypeShow(type);
            }
        });

        editText = dialogView.findViewById(R.id.reason);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing, not even dismiss.
                if (listener != null) {
                    List<ApproveUserInfo> users = new ArrayList<>();
                    // Type 0 matches no case, so the listener would receive an empty list. Each
                    // other case returns early with a toast if nothing is selected.
                    switch (type) {
                        case 1: {
                            if (taskAdapter.getCheckRecord() == null) {
                                Toast.makeText(context, "请先选择驳回人员", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            users.add(taskAdapter.getCheckRecord());
                        }
                        break;
                        case 2: {
                            // The group's checked id decides whether a node has been chosen;
                            // checkedApproveNode then supplies which node it is.
                            if (approveRg.getCheckedRadioButtonId() == -1) {
                                Toast.makeText(context, "请先选择驳回节点", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            users.add(checkedApproveNode);
                        }
                        break;
                        case 3: {
                            if (orderAdapter.getCheckRecord() == null || orderAdapter.getCheckRecord().size() < 1) {
                                Toast.makeText(context, "请先选择驳回人员", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // users is a fresh list, so the callback holds a copy of the selection
                            // rather than the adapter's own list.
                            users.addAll(orderAdapter.getCheckRecord());
                        }
                        break;
                    }

                    // Dismiss happens only after validation passes; the callback then gets the
                    // type, the chosen users and the trimmed reason.
                    dismiss();
                    listener.onSureClick(type, users, editText.getText().toString().trim());
                }
            }
        });

        // Runs after all the wiring, so the chooser only offers entries whose list was supplied.
        if (taskItems == null) task.setVisibility(View.GONE);
        if (orderItems == null) order.setVisibility(View.GONE);
        if (approveItems == null) approve.setVisibility(View.GONE);
    }

    public int getTopOffset() {
        return topOffset;
    }


    /**
     * Switches the visible panes for a step; the close label set here is what the close button and
     * the back key test. Step 0 hides the reason area, the confirm button and every list, then
     * slides the chooser in from the left. Steps 1 to 3 hide the chooser, show exactly one list,
     * and slide the reason area and confirm button in from the right. Any other value changes
     * nothing.
     */
    private void setTypeShow(int type) {
        switch (type) {
            case 0: {
                closeTv.setText("取消");
                sure.setVisibility(View.GONE);
                content_parent.setVisibility(View.GONE);
                task_parent.setVisibility(View.GONE);
                order_parent.setVisibility(View.GONE);
                approve_parent.setVisibility(View.GONE);
                setAnimationLeft(choice_parent);
            }
            break;
            case 1: {
                closeTv.setText("上一步");
                choice_parent.setVisibility(View.GONE);
                task_parent.setVisibility(View.VISIBLE);
                order_parent.setVisibility(View.GONE);
                approve_parent.setVisibility(View.GONE);
                setAnimationRight(content_parent);
                setAnimationRight(sure);
            }
            break;
            case 2: {
                closeTv.setText("上一步");
                choice_parent.setVisibility(View.GONE);
                task_parent.setVisibility(View.GONE);
                order_parent.setVisibility(View.GONE);
                approve_parent.setVisibility(View.VISIBLE);
                setAnimationRight(content_parent);
                setAnimationRight(sure);
            }
            break;
            case 3: {
                closeTv.setText("上一步");
                choice_parent.setVisibility(View.GONE);
                task_parent.setVisibility(View.GONE);
                order_parent.setVisibility(View.VISIBLE);
                approve_parent.setVisibility(View.GONE);
                setAnimationRight(content_parent);
                setAnimationRight(sure);
            }
            break;
        }
    }

    /**
     * Slides the view in from one full width of itself to the right (fromX 1.0 relative to self)
     * to its resting place over 500 ms, then makes it visible. For example, a 1080 px wide view
     * starts at an x offset of 1080 px.
     */
    private void setAnimationRight(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);//设置动画持续时间
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of setAnimationRight, starting one width of itself to the left (fromX -1.0).
     */
    private void setAnimationLeft(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);//设置动画持续时间
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public EngineerRejectDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBackPressed() {
        if (TextUtils.equals("取消", closeTv.getText().toString())) {
            super.onBackPressed();
        } else {
            type = 0;
            setTypeShow(type);
        }
    }

    /**
     * type is the step that was confirmed. users holds the one selected task user or node for
     * types 1 and 2, and every checked order user for type 3. content is the trimmed reason text.
     */
    public interface OnSureListener {
        void onSureClick(int type, List<ApproveUserInfo> users, String content);
    }

    /**
     * Single-choice adapter: checkRecord is the one selected item, null until a row is tapped.
     * convert marks a row as checked when it is that same object.
     */
    class ChoiceAdapter extends BaseQuickAdapter<ApproveUserInfo, BaseViewHolder> {

        private ApproveUserInfo checkRecord;

        public ChoiceAdapter(List<ApproveUserInfo> data) {
            super(R.layout.dialog_engineer_check_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApproveUserInfo item) {
            helper.setText(R.id.item_name, item.getName());
            AppCompatRadioButton rb = (AppCompatRadioButton) helper.getView(R.id.item_rb);
            // Both branches set the state because recycled holders keep the previous row's check
            // mark.
            if (checkRecord == item) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        }

        public ApproveUserInfo getCheckRecord() {
            return checkRecord;
        }

        public void setCheckRecord(ApproveUserInfo checkRecord) {
            this.checkRecord = checkRecord;
        }
    }

    /**
     * Multi-choice adapter: checkRecord starts as an empty list, and the click handler in init
     * adds or removes items from it, so it stays non-null unless setCheckRecord passes null.
     */
    class OrderChoiceAdapter extends BaseQuickAdapter<ApproveUserInfo, BaseViewHolder> {

        private List<ApproveUserInfo> checkRecord;

        public OrderChoiceAdapter(List<ApproveUserInfo> data) {
            super(R.layout.dialog_engineer_check_order_item, data);
            checkRecord = new ArrayList<>();
        }

        @Override
        protected void convert(BaseViewHolder helper, ApproveUserInfo item) {
            // Leader entries get the 负责人 suffix after the name.
            helper.setText(R.id.item_name, item.getName() + (item.isLeader() ? "(负责人)" : ""));
            AppCompatCheckBox rb = (AppCompatCheckBox) helper.getView(R.id.item_rb);
            // The box is reset first because holders are recycled, then checked if this exact
            // object is in the selection. For example, with two items selected, each row scans
            // both entries.
            rb.setChecked(false);
            for (ApproveUserInfo info : checkRecord) {
                if (info == item) {
                    rb.setChecked(true);
                }
            }
        }

        public List<ApproveUserInfo> getCheckRecord() {
            return checkRecord;
        }

        public void setCheckRecord(List<ApproveUserInfo> checkRecord) {
            this.checkRecord = checkRecord;
        }
    }
}
