/*
 * Shows a customer's details and collects a reason, a control level, optional limit functions and
 * a remark, then submits them through RetrofitService.inBlackList to move that customer into the
 * blacklist. onCreate builds the rows and pickers. Each picker writes its choice into fields
 * (mReasonId, mBlackLevel, mCheckItems), and the confirm handler reads them back to build the
 * RequestInBlackList. Outcomes reach the caller through the onListener given to setListener, and
 * the dialog dismisses itself once the server answers. The back key and outside touches do not
 * close it.
 */
package com.syrirel.gasmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.DicDataInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestInBlackList;
import com.syrirel.gasmanager.modules.safecheck.Constant;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.view.SelectViewHolder;
import com.syrirel.gasmanager.widget.view.TextViewHolder;
import com.syrirel.gasmanager.widget.view.VerticalInputViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MoveCustomersDialog extends Dialog {

    private Context mContext;
    private CheckUserTable mInfo;
    /**
     * Reason entries in the same order as the names the reason picker shows, so one picker index
     * selects from both.
     */
    List<DicDataInfo> mDicDataInfo;
    private int mIsBlackStatus;
    private VerticalInputViewHolder mVerticalInputViewHolder;
    SelectViewHolder mReasonViewHolder;
    SelectViewHolder mLevelViewHolder;
    SelectViewHolder mLimitViewHolder;
    private TextViewHolder mTextViewHolder1;
    private TextViewHolder mTextViewHolder2;
    private TextViewHolder mTextViewHolder3;
    private TextViewHolder mTextViewHolder4;
    private TextViewHolder mTextViewHolder5;
    private TextViewHolder mTextViewHolder6;
    /**
     * Index of the chosen level in CONTROL_LEVEL_ITEMS, with -1 meaning none; it is passed back to
     * the picker so the picker reopens with the last choice checked.
     */
    int mCheckedLevel = -1;
    private int mCheckedItem3 = -1;
    onListener mListener;
    /**
     * Same role as mCheckedLevel, for the reason picker.
     */
    int mCheckedReason = -1;
    /**
     * One flag per limit-function option, in the order of LIMIT_FUNCTION_ITEMS; the multi-choice
     * picker reads this array directly as its initial ticks.
     */
    final boolean[] mCheckItems = {false, false, false, false, false};
    /**
     * Stays empty until a reason is picked; confirm refuses to submit while it is empty.
     */
    String mReasonId = "";
    /**
     * 0 means no level has been picked yet; getBlackLevel returns only 1, 2 or 3, so any pick
     * makes it non-zero.
     */
    int mBlackLevel = 0;

    /**
     * isBlackStatus only decides whether tv_cancel is shown; it is visible only when the value
     * equals 2.
     */
    public MoveCustomersDialog(@NonNull Context context, CheckUserTable info, List<DicDataInfo> dicDataInfo, int isBlackStatus) {
        super(context, R.style.callPhoneDialogStyle);
        mContext = context;
        mInfo = info;
        mDicDataInfo = dicDataInfo;
        mIsBlackStatus = isBlackStatus;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before super.onCreate. With this flag off, a focusable dialog window can
        // interact with the soft keyboard, which the remark input needs.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_move_customers);
        LinearLayout layout = findViewById(com.syrirel.gasmanager.lc.R.id.layout1);
        // Six read-only rows are appended to layout1 in this order, above the pickers that are
        // added later in onCreate.
        mTextViewHolder1 = TextViewHolder.createView(layout, "客户姓名:" + mInfo.getCustomerName());
        mTextViewHolder2 = TextViewHolder.createView(layout, "缴费号:" + mInfo.getAccountCode());
        mTextViewHolder3 = TextViewHolder.createView(layout, "表号:" + mInfo.getMeterNo());
        mTextViewHolder4 = TextViewHolder.createView(layout, "表具品牌:" + mInfo.getBrandName());
        mTextViewHolder5 = TextViewHolder.createView(layout, "表具类型:" + mInfo.getCategoryName());
        mTextViewHolder6 = TextViewHolder.createView(layout, "用气地址:" + mInfo.getAddress());
        findViewById(R.id.tv_cancel).setVisibility(mIsBlackStatus == 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(com.syrirel.gasmanager.lc.R.id.btn_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Checks the reason first, then the level; the first missing choice shows a toast and
            // nothing is sent.
            if (mReasonId.isEmpty()) {
                ToastUtils.showToast("请选择移入原因");
                return;
            }
            if (mBlackLevel == 0) {
                ToastUtils.showToast("请选择管控级别");
                return;
            }
            // Collects the id of each ticked limit function through getId. For example, ticks at
            // indexes 0 and 4 add the ids of those two labels; a label that getId does not know
            // adds an empty string.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < Constant.LIMIT_FUNCTION_ITEMS.length; i++) {
                if (mCheckItems[i]) {
                    list.add(getId(Constant.LIMIT_FUNCTION_ITEMS[i]));
                }
            }
            RequestInBlackList requestInBlackList = new RequestInBlackList();
            // The request takes a list, but this dialog always sends exactly one customer id.
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(mInfo.getCustomerId());
            requestInBlackList.setCustomerIdList(ids);
            requestInBlackList.setBlackItems(list);
            requestInBlackList.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
            requestInBlackList.setReasonId(mReasonId);
            // The remark may be empty; it is read from the input at submit time.
            requestInBlackList.setRemark(mVerticalInputViewHolder.getInputText());
            requestInBlackList.setBlackLevel(mBlackLevel);
            RetrofitService.getInstance(mContext)
                    .inBlackList(requestInBlackList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResultSubscriber<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (mListener != null) {
                                mListener.OnSuccess();
                            }
                            // This dismiss also runs the dismiss listener set below, so the caller
                            // receives OnCancel right after OnSuccess.
                            dismiss();
                        }

                        @Override
                        public void onFailed(String msg) {
                            if (mListener != null) {
                                mListener.OnFail();
                            }
                            // Likewise, OnFail is followed by OnCancel.
                            dismiss();
                        }
                    });
        });
        // Display names in mDicDataInfo order; the picker's index is used to read both this list
        // and mDicDataInfo.
        List<String> reasons = new ArrayList<>();
        for (DicDataInfo dicDataInfo : mDicDataInfo) {
            reasons.add(dicDataInfo.getDisPlayName());
        }
        mReasonViewHolder = SelectViewHolder.createView(layout, "移入原因", true)
                .addClickedAction(v -> {
                    new AlertDialog.Builder(mContext)
                            .setTitle("移入原因")
                            .setSingleChoiceItems(reasons.toArray(new String[0]), mCheckedReason, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mCheckedReason = which;
                                    // For example, picking the third name stores
                                    // mDicDataInfo.get(2).getId() as the reason id.
                                    mReasonId = mDicDataInfo.get(which).getId();
                                    mReasonViewHolder.setText(R.id.tvSelect1, reasons.get(which));
                                    dialog.cancel();
                                }
                            }).show();
                });
        mLevelViewHolder = SelectViewHolder.createView(layout, "管控级别", true)
                .addClickedAction(v -> {
                    new AlertDialog.Builder(mContext)
                            .setTitle("管控级别")
                            .setSingleChoiceItems(Constant.CONTROL_LEVEL_ITEMS, mCheckedLevel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mCheckedLevel = which;
                                    mLevelViewHolder.setText(R.id.tvSelect1, Constant.CONTROL_LEVEL_ITEMS[which]);
                                    dialog.cancel();
                                    // Converts the chosen label to the level number sent to the
                                    // server, for example "中" becomes 2.
                                    mBlackLevel = getBlackLevel(Constant.CONTROL_LEVEL_ITEMS[which]);
                                }
                            }).show();
                });
        // Marked not required (false), unlike the two pickers above.
        mLimitViewHolder = SelectViewHolder.createView(layout, "限制功能", false)
                .addClickedAction(v -> {
                    new AlertDialog.Builder(mContext)
                            .setTitle("管控级别")
                            .setMultiChoiceItems(Constant.LIMIT_FUNCTION_ITEMS, mCheckItems, new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                    // A tick is stored at once, so closing the picker without the
                                    // positive button still keeps it for submission. The row text,
                                    // however, is refreshed only by the positive button.
                                    mCheckItems[which] = isChecked;
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Builds the row text with a trailing comma; for example, ticking the
                            // first and third labels gives "first,third,".
                            StringBuilder sbInterests = new StringBuilder();
                            // 循环遍历。获取到用户所有选择了的哪些选项。存储起来
                            for (int i = 0; i < mCheckItems.length; i++) {
                                if (mCheckItems[i]) {
                                    sbInterests.append(Constant.LIMIT_FUNCTION_ITEMS[i]).append(",");
                                }
                            }
                            // 将用户选择的限制功能，设置给TextView
                            mLimitViewHolder.setText(R.id.tvSelect1, sbInterests);
                        }
                    }).show();
                });
        mVerticalInputViewHolder = VerticalInputViewHolder.createView(layout)
                .setTitle("备注");
        // Fires on every dismissal, whatever caused it, including tv_cancel, btn_cancel and both
        // server replies.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.OnCancel();
                }
            }
        });
        Window dialogWindow = getWindow();
        // Without a window, the sizing, cancel and back-key settings that follow are all skipped.
        if (null == dialogWindow) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Together with the key listener below, this stops the back key and outside touches from
        // closing the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                int keyCode = keyEvent.getKeyCode();
                // Consumes both the press and the release of the back key; other keys pass
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawableDivider = ContextCompat.getDrawable(mContext, R.drawable.shape_check_divider_new);
        dividerItemDecoration.setDrawable(drawableDivider);
    }

    /**
     * Maps a limit-function label to the id string sent in blackItems; a label not covered by this
     * switch yields "".
     */
    private String getId(String item) {
        switch (item) {
            case "禁止补退气":
                return "10002";
            case "下发强制关阀":
                return "10003";
            case "禁止开阀":
                return "10004";
            case "禁止换表":
                return "10005";
            case "禁止缴费退款":
                return "10001";
        }
        return "";
    }

    /**
     * "高" gives 1, "中" gives 2 and every other label gives 3. It never returns 0, which confirm
     * uses to mean that no level was picked.
     */
    final int getBlackLevel(String item) {
        if (item.equals("高")) {
            return 1;
        } else if (item.equals("中")) {
            return 2;
        }
        return 3;
    }

    /**
     * Wired as btn_cancel's click listener in onCreate. cancel() dismisses the dialog, so OnCancel
     * fires.
     */
    @OnClick(com.syrirel.gasmanager.lc.R.id.btn_cancel)
    public void onViewClicked(View view) {
        if (view.getId() == com.syrirel.gasmanager.lc.R.id.btn_cancel) {
            cancel();
        }
    }

    /**
     * Can be called at any time before the callbacks fire, because each callback checks for null.
     */
    public void setListener(onListener listener) {
        mListener = listener;
    }

    /**
     * OnSuccess and OnFail report the server reply; OnCancel is sent on every dismissal.
     */
    public interface onListener {
        void OnCancel();

        void OnFail();

        void OnSuccess();
    }
}
