/*
 * Draws each ProcessEntity as one row of a progress timeline. Row 0 is marked as the current step
 * and gets a step-specific icon; later rows are marked as history and get a dot. Each row can show
 * the operate time, the business handler, the result with its icon and colour, a reason, the
 * work-order handlers and a no-data hint. The id and hostId given to the constructor are shared by
 * all rows. The details link first checks a per-step permission code through UserManager, then
 * opens that step's screen with an ExtraGoblin that carries those ids.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.flow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.examine.ExamineActivity;
import com.syrirel.gasmanager.modules.installation.finalcharge.FinalActivity;
import com.syrirel.gasmanager.modules.installation.finish.FinishActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ToastUtils;

import java.util.List;

public class MonitoringFlowAdapter extends BaseQuickAdapter<ProcessEntity, BaseViewHolder> {

    /**
     * Passed as the task detail id when a step screen is opened; it is the same for every row.
     */
    private Long id;

    /**
     * Passed as the task id when a step screen is opened.
     */
    private Long hostId;

    public MonitoringFlowAdapter(Long id, Long hostId, List<ProcessEntity> data) {
        // Each entity is bound into one inflated item_monitoring_process_new2 row by convert.
        super(R.layout.item_monitoring_process_new2, data);
        this.id = id;
        this.hostId = hostId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProcessEntity data) {
        TextView dateTv = helper.getView(R.id.date);
        ImageView icStepV = helper.getView(R.id.step_image);
        TextView step = helper.getView(R.id.step);
        TextView operationName = helper.getView(R.id.operation_name);
        TextView operationWay = helper.getView(R.id.operation_way);
        TextView operationReason = helper.getView(R.id.operation_reason);
        TextView orderNameTV = helper.getView(R.id.order_name);
        TextView detailsTV = helper.getView(R.id.details);
        TextView stepHint = helper.getView(R.id.step_hint);
        TextView stepLineDown = helper.getView(R.id.step_line_down);
        TextView noDataHint = helper.getView(R.id.no_data_hint);
        // The position decides the styling: only the first row gets the yellow current-progress
        // label and a step icon, and every other row gets the blue history label.
        if (helper.getAdapterPosition() == 0) {
            stepHint.setBackgroundResource(R.drawable.bg_yellow_radius_2);
            stepHint.setText("当前进度");
            if (data.getStepId() != null) {
                int icResId = -1;
                switch (data.getStepId()) {
                    case CustomerApply:
                        icResId = R.drawable.icon_yonghushenqing_new;
                        break;
                    case SiteSurvey:
                        icResId = R.drawable.icon_xianchangtakan_new;
                        break;
                    case ProgrammeDesign:
                        icResId = R.drawable.icon_fangansheji_new;
                        break;
                    case BudgetConfirmation:
                        icResId = R.drawable.icon_yusuanqueren_new;
                        break;
                    case ContractSigning:
                        icResId = R.drawable.icon_hetongqianding_new;
                        break;
                    case ProjectConstruction:
                        icResId = R.drawable.icon_gongchengshigong_new;
                        break;
                    case ProjectCheck:
                        icResId = R.drawable.icon_gongchengyanshou_new;
                        break;
                    case ProjectFinal:
                        icResId = R.drawable.icon_gongchengjuesuan_new;
                        break;
                    case InstallFinish:
                        icResId = R.drawable.icon_baozhuangwancheng_new;
                        break;
                    case AerationApply:
                        icResId = R.drawable.icon_tongqishenqing_new;
                        break;
                    case IndoorInstall:
                        icResId = R.drawable.icon_shineianzhuang_new;
                        break;
                    case UnsealedVentilation:
                        icResId = R.drawable.icon_qifengtongqi_new;
                        break;
                }
                // If the step has no case above, icResId stays -1 and the image view is left as it
                // was.
                if (icResId != -1)
                    icStepV.setImageResource(icResId);
                step.setText(data.getStepId().getDesc());
            }
        } else {
            stepHint.setBackgroundResource(R.drawable.bg_blue_radius_2);
            stepHint.setText("历史进度");
            icStepV.setImageResource(R.drawable.icon_point);
            // In history rows a null step gives empty text instead of throwing.
            step.setText(data.getStepId() == null ? "" : data.getStepId().getDesc());
        }
        // The last row hides the connector line below it, so the timeline ends at that row. With
        // one item, position 0 is also the last, so the line is hidden.
        if (helper.getAdapterPosition() == mData.size() - 1) {

            stepLineDown.setVisibility(View.GONE);
        } else {

            stepLineDown.setVisibility(View.VISIBLE);
        }
        // If the time is missing, INVISIBLE is used rather than GONE, so the date view keeps its
        // layout space.
        if (data.getInfos() != null && data.getInfos().getOperateTime() != null) {
            dateTv.setVisibility(View.VISIBLE);
            String startTime = DateUtils.formatDate(data.getInfos().getOperateTime(), "yyyy-MM-dd HH:mm");
            dateTv.setText(startTime);
        } else {

            dateTv.setVisibility(View.INVISIBLE);

        }


        ManagerInfo operateUser = data.getOperateUser();
        if (operateUser != null) {

            operationName.setVisibility(View.VISIBLE);
            // A handler with a null name still shows the label, followed by empty text.
            operationName.setText("业务处理人 " + (data.getOperateUser().getName() == null ? "" : data.getOperateUser().getName()));
        } else {

            operationName.setVisibility(View.GONE);
        }
        if (data.getResult() != null) {
            // A raw result that has no matching enum hides both the result and the reason lines,
            // as does a null result.
            TaskResultEnum result = TaskResultEnum.getResultEnum(data.getResult());
            if (result != null) {
                operationWay.setVisibility(View.VISIBLE);
                String opetation = "";
                // This default gives the drawable a value before the branches, so setBounds below
                // always has a drawable. A result that none of the inner branches matches keeps
                // this pass icon and the text colour the view had before.
                Drawable opetationDrawable = mContext.getResources().getDrawable(R.drawable.icon_tongguo);
                if (result == TaskResultEnum.Success || result == TaskResultEnum.Finsh) {

                    // The two application steps, CustomerApply and AerationApply, get the accept
                    // label; every other step gets the pass label. Success and Finsh are treated
                    // the same.
                    opetation = data.getStepId() == InstallStepType.CustomerApply || data.getStepId() == InstallStepType.AerationApply ? "受理" : "通过";
                    opetationDrawable = mContext.getResources().getDrawable(R.drawable.icon_tongguo);
                    operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_green_color));
                } else if (result == TaskResultEnum.Terminate) {

                    opetation = "无法施工";
                    opetationDrawable = mContext.getResources().getDrawable(R.drawable.icon_zhongzhi);
                    operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                } else {
                    // Results other than Success, Finsh and Terminate use the enum's own comment
                    // as the label; only the icon and colour change by type.
                    opetation = result.getComment();
                    if (result == TaskResultEnum.Back) {
                        opetationDrawable = mContext.getResources().getDrawable(R.drawable.icon_bohui1);
                        operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                    } else if (result == TaskResultEnum.Transtion) {
                        opetationDrawable = mContext.getResources().getDrawable(R.drawable.icon_liuzhuan1);
                        operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_blue_color));
                    } else if (result == TaskResultEnum.NotEntertained) {
                        opetationDrawable = mContext.getResources().getDrawable(R.drawable.icon_zhongzhi);
                        operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                    }
                }
                // setCompoundDrawables draws nothing for a drawable that has no bounds, so the
                // drawable is sized to its minimum width and height first.
                opetationDrawable.setBounds(0, 0, opetationDrawable.getMinimumWidth(), opetationDrawable.getMinimumHeight());
                operationWay.setCompoundDrawables(opetationDrawable, null, null, null);
                operationWay.setText(opetation);
                // The reason line shows only when a result was recognised. Both calls pass
                // the same arguments, so both return the same text.
                if (!TextUtils.isEmpty(getReasonByValue(data, data.getResultValue()))) {
                    operationReason.setVisibility(View.VISIBLE);
                    operationReason.setText("原因 " + (getReasonByValue(data, data.getResultValue())));
                } else {

                    operationReason.setVisibility(View.GONE);
                }

            } else {
                operationWay.setVisibility(View.GONE);
                operationReason.setVisibility(View.GONE);
            }
        } else {

            operationWay.setVisibility(View.GONE);
            operationReason.setVisibility(View.GONE);
        }
        // The work-order line is shown only for a non-empty name list; null and empty lists both
        // hide it.
        if (data.getOrderExecuteName() != null && !data.getOrderExecuteName().isEmpty()) {
            String orderNameStr = "";
            // The names are joined with commas and no trailing comma, for example ["A","B","C"]
            // becomes "A,B,C", and a single name stays as it is.
            for (int i = 0; i < data.getOrderExecuteName().size(); i++) {

                if (i == data.getOrderExecuteName().size() - 1) {
                    orderNameStr += data.getOrderExecuteName().get(i);
                } else {
                    orderNameStr += data.getOrderExecuteName().get(i) + ",";
                }
            }
            orderNameTV.setText("工单处理人 " + orderNameStr);
            orderNameTV.setVisibility(View.VISIBLE);
        } else {

            orderNameTV.setVisibility(View.GONE);
        }
        // The hint appears only when the row has neither a recognised result nor any work-order
        // handler, which means none of the detail lines were shown.
        if (TaskResultEnum.getResultEnum(data.getResult()) == null && (data.getOrderExecuteName() == null || data.getOrderExecuteName().isEmpty())) {
            noDataHint.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so it captures this row's data rather than that of
        // the row the view showed before.
        detailsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The permission check comes first, and it returns false for a null step. As a
                // result, the switch below never runs on a null step, which would throw.
                if (!isHavePermission(data)) {

                    ToastUtils.showToast("您还没有查看详情权限!");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent targetIntent = null;
                switch (data.getStepId()) {
                    case CustomerApply:
                        targetIntent = new Intent(mContext, UserApplyCollectActivity.class);
                        break;
                    case SiteSurvey:
                        targetIntent = new Intent(mContext, SurveyActivity.class);
                        break;
                    case ProgrammeDesign:
                        targetIntent = new Intent(mContext, DesignActivity.class);
                        break;
                    case BudgetConfirmation:
                        targetIntent = new Intent(mContext, BudgetActivity.class);
                        break;
                    case ContractSigning:
                        targetIntent = new Intent(mContext, ContractActivity.class);
                        break;
                    case ProjectConstruction:
                        targetIntent = new Intent(mContext, WorkCaseActivity.class);
                        break;
                    case ProjectCheck:
                        targetIntent = new Intent(mContext, ExamineActivity.class);
                        break;
                    case ProjectFinal:
                        targetIntent = new Intent(mContext, FinalActivity.class);
                        break;
                    case InstallFinish:
                        targetIntent = new Intent(mContext, FinishActivity.class);
                        break;
                    case AerationApply:
                        targetIntent = new Intent(mContext, UnsealActivity.class);
                        break;
                    case IndoorInstall:
                        targetIntent = new Intent(mContext, IndoorActivity.class);
                        break;
                    case UnsealedVentilation:
                        targetIntent = new Intent(mContext, ConnectGasActivity.class);
                        break;
                }
                // Steps without a case above leave targetIntent null, and then the click does
                // nothing more.
                if (targetIntent != null) {
                    ExtraGoblin goblin = new ExtraGoblin();
                    // The screen receives the adapter's shared id and hostId, together with this
                    // row's step type.
                    goblin.setTaskDetailId(id);
                    goblin.setTaskId(hostId);
                    goblin.setStepType(data.getStepId());
                    goblin.setUnDoneCount(1);
                    targetIntent.putExtra("EXTRA_GOBLIN", goblin);
                    ((Activity) mContext).startActivityForResult(targetIntent, 100);
                }
                // The exit hook runs on both paths, the early return above and this normal end, so
                // every entry hook is paired with an exit.
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns false for a null step, and false for a step that has no case in the switch. Each
     * listed step checks exactly one permission code through the UserManager singleton.
     */
    private boolean isHavePermission(ProcessEntity processEntity) {
        boolean flag = false;
        if (processEntity.getStepId() == null) {
            return flag;
        }
        switch (processEntity.getStepId()) {
            case CustomerApply:
                flag = UserManager.getInstance().isHavePermission("A10013");
                break;
            case SiteSurvey:
                flag = UserManager.getInstance().isHavePermission("A10017");
                break;
            case ProgrammeDesign:
                flag = UserManager.getInstance().isHavePermission("A10023");
                break;
            case BudgetConfirmation:
                flag = UserManager.getInstance().isHavePermission("A10031");
                break;
            case ContractSigning:
                flag = UserManager.getInstance().isHavePermission("A10039");
                break;
            case ProjectConstruction:
                flag = UserManager.getInstance().isHavePermission("A10043");
                break;
            case ProjectCheck:
                flag = UserManager.getInstance().isHavePermission("A10048");
                break;
            case ProjectFinal:
                flag = UserManager.getInstance().isHavePermission("A10053");
                break;
            case InstallFinish:
                flag = UserManager.getInstance().isHavePermission("A10059");
                break;
            case AerationApply:
                flag = UserManager.getInstance().isHavePermission("A10064");
                break;
            case IndoorInstall:
                flag = UserManager.getInstance().isHavePermission("A10068");
                break;
            case UnsealedVentilation:
                flag = UserManager.getInstance().isHavePermission("A10076");
                break;
        }
        return flag;
    }

    // Maps a preset reason code to its text; other codes fall back to the entity's remarks.
    private String getReasonByValue(ProcessEntity processEntity, int value) {
        // Codes 101 to 109 each map to one fixed text. For example, 104 gives its preset text,
        // while 110 falls through to getResultRemarks, which may be null or empty; the caller's
        // isEmpty check then hides the reason line.
        String result = "";
        if (value == 101) {
            result = "联系用户无人接听";
        } else if (value == 102) {
            result = "用户不在家";
        } else if (value == 103) {
            result = "房屋在修建或者装修中";
        } else if (value == 104) {
            result = "厨房需整改";
        } else if (value == 105) {
            result = "电磁阀未采购";
        } else if (value == 106) {
            result = "用户要求变更方案";
        } else if (value == 107) {
            result = "用户需与邻居协商";
        } else if (value == 108) {
            result = "用户要求暂不安装";
        } else if (value == 109) {
            result = "无主管网";
        } else {
            result = processEntity.getResultRemarks();
        }
        return result;
    }
}
