/*
 * Binds each fee stage to a list row: a progress label built from the stage description and a
 * payment-state word, a completion state chosen from a two-entry dialog, and a finish date chosen
 * from a date picker. Each choice is written straight back onto the bound item, so the data list
 * holds the user's edits. Calling setHandled(true) rebinds every row with the completion and date
 * controls disabled.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.workcase.entity.FeeStagesBean;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.OrderSingleDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderFeeStageAdapter extends BaseQuickAdapter<FeeStagesBean, BaseViewHolder> {

    /**
     * Position 0 is "in progress" and position 1 is "done". Both convert and the dialog listener
     * use the item's finishState directly as the index into this list, so finishState must be 0 or
     * 1.
     */
    private List<String> mCompletionChoices;
    private Context context;
    /**
     * Read only in convert. It takes effect on the next bind, which setHandled forces.
     */
    private boolean isHandled = false;

    public OrderFeeStageAdapter(Context context, int layoutResId, List<FeeStagesBean> data) {
        super(layoutResId, data);
        this.context = context;
        mCompletionChoices = new ArrayList<>();
        mCompletionChoices.add("处理中");
        mCompletionChoices.add("已完成");
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeStagesBean item) {
        helper.setText(R.id.work_case_progress, item.getPlanEvolve().getDesc());

        //支付状态
        String payState = "";
        // Codes 0 to 4 map to labels. Any other code leaves payState empty, so the row shows the
        // description with a blank state.
        switch (item.getPayState()) {
            case 0:
                payState = "未支付";
                break;
            case 1:
                payState = "支付部分";
                break;
            case 2:
                payState = "已支付";
                break;
            case 3:
                payState = "未知";
                break;
            case 4:
                payState = "超额支付";
                break;
        }
        // The order_work_progress format string receives two arguments: the description first,
        // then the payment label.
        helper.setText(R.id.work_case_progress,
                context.getString(R.string.order_work_progress, item.getPlanEvolve().getDesc(), payState));


        TextView completionTv = helper.getView(R.id.completion_tv);
        completionTv.setText(mCompletionChoices.get(item.getFinishState()));
        // A new dialog is built on every bind. Its listener captures this row's item and TextView,
        // so a choice updates only that row and that item.
        final OrderSingleDialog dialog = new OrderSingleDialog(context, mCompletionChoices);
        dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position) {
                dialog.dismiss();
                completionTv.setText(mCompletionChoices.get(position));
                // The chosen index is stored as the finish state, which keeps the label and the
                // field in step.
                item.setFinishState(position);
            }
        });
        completionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        TextView doneDateView = helper.getView(R.id.done_date_et);
        String finishDay = item.getFinishDay();
        // A null or empty finish day defaults to today in yyyy-MM-dd. It is also saved onto the
        // item, so the data carries a date even if the user never opens the picker.
        if (TextUtils.isEmpty(finishDay)) {
            finishDay = DateUtils.getNowDateFormat("yyyy-MM-dd");
            item.setFinishDay(finishDay);
        }
        doneDateView.setText(finishDay);
        doneDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(context, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same string is both displayed and stored, so the label and the item
                        // always agree.
                        String reServiceTime = DateUtils.getFormatDataString(date);
                        helper.setText(R.id.done_date_et, reServiceTime);
                        item.setFinishDay(reServiceTime);
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This must run after setOnClickListener. On Android, setting a click listener makes a
        // view clickable again, which would undo setClickable(false).
        if (isHandled) {
            completionTv.setEnabled(false);
            doneDateView.setClickable(false);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the new flag reaches rows already on screen.
     */
    public void setHandled(boolean handled) {
        isHandled = handled;
        notifyDataSetChanged();
    }
}
