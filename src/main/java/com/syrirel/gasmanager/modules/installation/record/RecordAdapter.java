/*
 * Builds each row of the operation-log timeline from one ProcessEntity. A row shows the step name,
 * the line segments joining it to its neighbours, a time, the handler, a coloured result hint and
 * a reason. The record type decides how the result code is read: type 0 goes through
 * TaskResultEnum, and type 1 goes through a fixed switch of approval codes. The reason text comes
 * from a fixed phrase for codes 101 to 109, and otherwise from the entity's free-text remarks.
 */
package com.syrirel.gasmanager.modules.installation.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.utils.DateUtils;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<ProcessEntity, BaseViewHolder> {

    private Context context;

    public RecordAdapter(Context context, List<ProcessEntity> data) {
        // Every row is inflated from the same item layout; the base adapter keeps the data in
        // mData.
        super(R.layout.adapter_install_record_item, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ProcessEntity entity) {
        // Local names don't match the ids: upperLine is view4, lowerLine is view3, and timeMark is
        // view2.
        View upperLine = holder.getView(R.id.view4);
        View lowerLine = holder.getView(R.id.view3);
        View timeMark = holder.getView(R.id.view2);
        TextView stepTextView = (TextView) holder.getView(R.id.step);
        TextView stepHintTextView = (TextView) holder.getView(R.id.step_hint);

        TextView dateTextView = (TextView) holder.getView(R.id.time);
        TextView contentTextView = (TextView) holder.getView(R.id.operation_name);
        TextView reasonTextView = (TextView) holder.getView(R.id.reason);
        // The type is an Integer, so it is null-checked before comparing; type 1 appends the
        // approval suffix to the step description.
        if(entity.getRecordType() != null && entity.getRecordType() == 1){
            stepTextView.setText(entity.getStepId().getDesc()+"审批");
        }else{
            stepTextView.setText(entity.getStepId().getDesc());
        }


        // Hides the upper segment on the first row and the lower segment on the last, so the line
        // starts and ends at a node. With three rows, row 0 hides the upper, row 2 hides the
        // lower, and row 1 shows both; a single row hides both.
        if(holder.getAdapterPosition() == 0){
            upperLine.setVisibility(View.GONE);
        }else {
            upperLine.setVisibility(View.VISIBLE);
        }

        if(holder.getAdapterPosition() == mData.size()-1){
            lowerLine.setVisibility(View.GONE);
        }else {
            lowerLine.setVisibility(View.VISIBLE);
        }



        // The time source is chosen in order: the infos operate time first, then a non-zero end
        // time; with neither, the time mark is hidden.
        if(entity.getInfos() != null && entity.getInfos().getOperateTime() != null){
            dateTextView.setText(DateUtils.formatDate(entity.getInfos().getOperateTime(),"yyyy-MM-dd HH:mm:ss"));
            timeMark.setVisibility(View.VISIBLE);
        }else if(entity.getEndTime() != null && entity.getEndTime() != 0L ){
            dateTextView.setText(DateUtils.formatDate(entity.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
            timeMark.setVisibility(View.VISIBLE);
        }else {
            timeMark.setVisibility(View.GONE);
        }

        // The handler label is filled only when there is a non-zero result; a null user name
        // leaves the label with nothing after the colon.
        if(entity.getOperateUser() != null && entity.getResult() != null && entity.getResult() != 0){
            contentTextView.setText("业务处理人:"+(entity.getOperateUser().getName() != null ? entity.getOperateUser().getName() : ""));
        }else {
            contentTextView.setText("");
        }


        // A null result hides the hint; otherwise the record type picks the interpretation below.
        if(entity.getResult() != null){
            if(entity.getRecordType() != null && entity.getRecordType() == 0) {
                // Returns null for codes with no enum constant, and the hint is then hidden.
                TaskResultEnum resultEnum = TaskResultEnum.getResultEnum(entity.getResult());

                if(resultEnum != null){
                    stepHintTextView.setVisibility(View.VISIBLE);
                    String content = "";
                    // Success and Finsh are shown in black; every other enum branch uses red.
                    if(resultEnum == TaskResultEnum.Success ||resultEnum == TaskResultEnum.Finsh){
                        content = "可以施工";
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.text_black_color));
                    }else if(resultEnum == TaskResultEnum.Terminate){
                        content = "无法施工";
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
                    }else if(resultEnum == TaskResultEnum.Back){
                        // A rejection names the step it went back to when known, and otherwise
                        // uses the enum's own comment.
                        if(entity.getBackStep() != null ) {
                            content = "驳回到" + entity.getBackStep().getDesc();
                        }else {
                            content = resultEnum.getComment();
                        }
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
                    }else if(resultEnum == TaskResultEnum.Transtion){
                        // A forwarded record names the receiving user when known, and otherwise
                        // uses the enum's own comment.
                        if(entity.getForwardUser() != null) {
                            content = "流转给" + entity.getForwardUser().getName();
                        }else {
                            content = resultEnum.getComment();
                        }
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
                    }else {
                        content = resultEnum.getComment();
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
                    }
                    stepHintTextView.setText("("+content+")");
                }else {
                    stepHintTextView.setVisibility(View.GONE);
                }

            } else  if( entity.getRecordType() != null && entity.getRecordType() == 1) {
                stepHintTextView.setVisibility(View.VISIBLE);
                // Approval codes run from 0 to 3; for example 2 yields "(不通过)" in red, and any
                // other value shows "(--)".
                int value = entity.getResult();
                String content = "";

                switch (value) {
                    case 0:
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.text_black_color));
                        content = "无";
                        break;
                    case 1:
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.text_black_color));
                        content = "通过";

                        break;
                    case 2:
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
                        content = "不通过";
                        break;
                    case 3:
                        stepHintTextView.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
                        content = "驳回";
                        break;
                    default:
                        content = "--";
                        break;
                }
                stepHintTextView.setText("(" + content + ")");
            }
        }else {
            stepHintTextView.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the reason view;
        // the lookup is repeated to set the text.
        if(!TextUtils.isEmpty(getReasonByValue(entity,entity.getResultValue()))){
            reasonTextView.setVisibility(View.VISIBLE);
            reasonTextView.setText(getReasonByValue(entity,entity.getResultValue()));
        }else {
            reasonTextView.setVisibility(View.GONE);
        }

    }


    /**
     * Maps codes 101 to 109 to fixed reason phrases; for example 104 gives the
     * kitchen-rectification phrase. Any other value, such as 0, falls back to the entity's
     * remarks, which may be null.
     */
    private String getReasonByValue(ProcessEntity entity,int value) {
        switch (value) {
            case 101:
                return "联系用户无人接听";
            case 102:
                return "用户不在家";
            case 103:
                return "房屋在修建或者装修中";
            case 104:
                return "厨房需整改";
            case 105:
                return "电磁阀未采购";
            case 106:
                return "用户要求变更方案";
            case 107:
                return "用户需与邻居协商";
            case 108:
                return "用户要求暂不安装";
            case 109:
                return "无主管网";
            default:
                return entity.getResultRemarks();
        }

    }

}
