/*
 * Renders each installation step record of a monitoring detail as one banner page and opens that
 * step's own screen on tap. onBindView fills a page from one ProcessEntity: a current or history
 * badge chosen by position, the operation time, the handler name, a result label with icon and
 * reason, the order handler names, and a step icon and title. The detail button checks a per-step
 * permission through UserManager. If it is granted, the button starts the step's activity for
 * result, passing an ExtraGoblin built from the adapter's id and hostId plus the step type.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.syrirel.gasmanager.R;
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

/**
 * 监控详情头部进度轮播
 */
public class MonitoringHeadBannerAdapter extends BannerAdapter<ProcessEntity, RecyclerView.ViewHolder> {

    /**
     * Used for resources, colors and as the launching activity; it must be an Activity because the
     * click handler casts it to one.
     */
    private Context mContext;
    /**
     * Stored into ExtraGoblin as the task detail id for every step page opened from this adapter.
     */
    private Long id;
    /**
     * Stored into ExtraGoblin as the task id for every step page opened from this adapter.
     */
    private Long hostId;

    /**
     * The list goes to BannerAdapter, which supplies each item and its position to onBindView.
     */
    public MonitoringHeadBannerAdapter(Context context, Long id, Long hostId, List<ProcessEntity> mDatas) {
        super(mDatas);
        this.mContext = context;
        this.id = id;
        this.hostId = hostId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // All pages share one layout and one holder type, so viewType is ignored.
        return new LastHolder(BannerUtils.getView(parent, R.layout.item_monitoring_process_new));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ProcessEntity data, int position, int size) {
        LastHolder lastHolder = (LastHolder) holder;
        // The item at position 0 gets the current-progress badge and every later item the history
        // badge, so the list must start with the current step.
        if (position == 0) {
            lastHolder.step_hint.setBackgroundResource(R.drawable.bg_yellow_radius_2);
            lastHolder.step_hint.setText("当前进度");
        } else {
            lastHolder.step_hint.setBackgroundResource(R.drawable.bg_blue_radius_2);
            lastHolder.step_hint.setText("历史进度");
        }
        // INVISIBLE rather than GONE, so the row keeps its space when there is no operation time.
        if (data.getInfos() != null && data.getInfos().getOperateTime() != null) {
            lastHolder.date.setVisibility(View.VISIBLE);
            lastHolder.date.setText(DateUtils.formatDate(data.getInfos().getOperateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            lastHolder.date.setVisibility(View.INVISIBLE);
        }

        // A handler without a name still shows the label with an empty name; only a missing
        // handler hides the row.
        if (data.getOperateUser() != null) {
            lastHolder.operationName.setVisibility(View.VISIBLE);
            lastHolder.operationName.setText("业务处理人 " + (data.getOperateUser().getName() == null ? "" : data.getOperateUser().getName()));
        } else {
            lastHolder.operationName.setVisibility(View.GONE);
        }

        // Both a null result and a result code that maps to no TaskResultEnum hide the result and
        // reason rows.
        if (data.getResult() != null) {
            TaskResultEnum resultEnum = TaskResultEnum.getResultEnum(data.getResult());
            if (resultEnum != null) {
                lastHolder.operationWay.setVisibility(View.VISIBLE);
                String result = "";
                // Default icon; the last branch below keeps it for any result type other than
                // Back, Transtion and NotEntertained.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_tongguo);
                if (resultEnum == TaskResultEnum.Success || resultEnum == TaskResultEnum.Finsh) {
                    // Success and Finsh read as accepted for the two application steps and as
                    // passed for every other step.
                    if (data.getStepId() == InstallStepType.CustomerApply || data.getStepId() == InstallStepType.AerationApply) {
                        result = "受理";
                    } else {
                        result = "通过";
                    }
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_tongguo);
                    lastHolder.operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_green_color));
                } else if (resultEnum == TaskResultEnum.Terminate) {
                    result = "无法施工";
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_zhongzhi);
                    lastHolder.operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                } else {
                    // Other results use the enum's own comment as the label; only Back, Transtion
                    // and NotEntertained also change the icon and color.
                    result = resultEnum.getComment();
                    if (resultEnum == TaskResultEnum.Back) {
                        drawable = mContext.getResources().getDrawable(R.drawable.icon_bohui1);
                        lastHolder.operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                    } else if (resultEnum == TaskResultEnum.Transtion) {
                        drawable = mContext.getResources().getDrawable(R.drawable.icon_liuzhuan1);
                        lastHolder.operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_blue_color));
                    } else if (resultEnum == TaskResultEnum.NotEntertained) {
                        drawable = mContext.getResources().getDrawable(R.drawable.icon_zhongzhi);
                        lastHolder.operationWay.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                    }
                }
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lastHolder.operationWay.setCompoundDrawables(drawable, null, null, null);

                lastHolder.operationWay.setText(result);
                // The reason row shows only when the code mapping or the remarks fallback yields
                // non-empty text.
                if (!TextUtils.isEmpty(getReasonByValue(data, data.getResultValue()))) {
                    lastHolder.operationReason.setVisibility(View.VISIBLE);
                    lastHolder.operationReason.setText("原因 " + getReasonByValue(data, data.getResultValue()));
                } else {
                    lastHolder.operationReason.setVisibility(View.GONE);
                }
            } else {
                lastHolder.operationWay.setVisibility(View.GONE);
                lastHolder.operationReason.setVisibility(View.GONE);
            }
        } else {
            lastHolder.operationWay.setVisibility(View.GONE);
            lastHolder.operationReason.setVisibility(View.GONE);
        }
        // Names are joined with commas and no trailing separator; for ["A", "B", "C"] the loop
        // yields "A,B,C".
        if (data.getOrderExecuteName() != null&&!data.getOrderExecuteName().isEmpty()) {
            String names = "";
            for (int i = 0; i < data.getOrderExecuteName().size(); i++) {
                if (i==data.getOrderExecuteName().size()-1) {
                    names += data.getOrderExecuteName().get(i);
                } else {
                    names = names + data.getOrderExecuteName().get(i) + ",";
                }
            }
            lastHolder.orderName.setText("工单处理人 " + names);
            lastHolder.orderName.setVisibility(View.VISIBLE);
        } else {
            lastHolder.orderName.setVisibility(View.GONE);
        }
        // The empty-state hint appears only when there is neither a known result nor any order
        // handler name.
        if (TaskResultEnum.getResultEnum(data.getResult()) == null && (data.getOrderExecuteName() == null || data.getOrderExecuteName().isEmpty())) {
            lastHolder.no_data_hint.setVisibility(View.VISIBLE);
        } else {
            lastHolder.no_data_hint.setVisibility(View.GONE);
        }

        // With a null step the icon and title are left untouched.
        if (data.getStepId() != null) {
            int icon = -1;
            switch (data.getStepId()) {
                case CustomerApply:
                    icon = R.drawable.icon_yonghushenqing_new;
                    break;
                case SiteSurvey:
                    icon = R.drawable.icon_xianchangtakan_new;
                    break;
                case ProgrammeDesign:
                    icon = R.drawable.icon_fangansheji_new;
                    break;
                case BudgetConfirmation:
                    icon = R.drawable.icon_yusuanqueren_new;
                    break;
                case ContractSigning:
                    icon = R.drawable.icon_hetongqianding_new;
                    break;
                case ProjectConstruction:
                    icon = R.drawable.icon_gongchengshigong_new;
                    break;
                case ProjectCheck:
                    icon = R.drawable.icon_gongchengyanshou_new;
                    break;
                case ProjectFinal:
                    icon = R.drawable.icon_gongchengjuesuan_new;
                    break;
                case InstallFinish:
                    icon = R.drawable.icon_baozhuangwancheng_new;
                    break;
                case AerationApply:
                    icon = R.drawable.icon_tongqishenqing_new;
                    break;
                case IndoorInstall:
                    icon = R.drawable.icon_shineianzhuang_new;
                    break;
                case UnsealedVentilation:
                    icon = R.drawable.icon_qifengtongqi_new;
                    break;
                default:
                    break;
            }
            // -1 marks a step type with no matching icon, in which case the image is not changed.
            if (icon != -1)
                lastHolder.stepImage.setImageResource(icon);
            lastHolder.step.setText(data.getStepId().getDesc());
        }


        // The listener captures this item's data, so each bind replaces the handler with one for
        // the newly bound item.
        lastHolder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a step there is no target screen, and returning here also keeps
                // isHavePermission from switching on null, which would throw.
                if (data.getStepId() == null) {
                    return;
                }
                // Permission is checked before any intent is built; a denied step shows a toast
                // and opens nothing.
                if (!isHavePermission(data)) {
                    ToastUtils.showToast("您还没有查看详情权限!");
                    return;
                }
                // Each step type maps to its own detail activity; an unmapped type leaves intent
                // null and the tap does nothing.
                Intent intent = null;
                switch (data.getStepId()) {
                    case CustomerApply:
                        intent = new Intent(mContext, UserApplyCollectActivity.class);
                        break;
                    case SiteSurvey:
                        intent = new Intent(mContext, SurveyActivity.class);
                        break;
                    case ProgrammeDesign:
                        intent = new Intent(mContext, DesignActivity.class);
                        break;
                    case BudgetConfirmation:
                        intent = new Intent(mContext, BudgetActivity.class);
                        break;
                    case ContractSigning:
                        intent = new Intent(mContext, ContractActivity.class);
                        break;
                    case ProjectConstruction:
                        intent = new Intent(mContext, WorkCaseActivity.class);
                        break;
                    case ProjectCheck:
                        intent = new Intent(mContext, ExamineActivity.class);
                        break;
                    case ProjectFinal:
                        intent = new Intent(mContext, FinalActivity.class);
                        break;
                    case InstallFinish:
                        intent = new Intent(mContext, FinishActivity.class);
                        break;
                    case AerationApply:
                        intent = new Intent(mContext, UnsealActivity.class);
                        break;
                    case IndoorInstall:
                        intent = new Intent(mContext, IndoorActivity.class);
                        break;
                    case UnsealedVentilation:
                        intent = new Intent(mContext, ConnectGasActivity.class);
                        break;
                    default:
                        break;
                }
                if (intent != null) {
                    // The extra carries the adapter's id as task detail id, hostId as task id, the
                    // tapped step's type, and an undone count fixed at 1.
                    ExtraGoblin goblin = new ExtraGoblin();
                    goblin.setTaskDetailId(id);
                    goblin.setTaskId(hostId);
                    goblin.setStepType(data.getStepId());
                    goblin.setUnDoneCount(1);
                    // Started for result with request code 100, which the hosting activity's
                    // onActivityResult receives; the cast throws ClassCastException if mContext is
                    // not an Activity.
                    intent.putExtra("EXTRA_GOBLIN", goblin);
                    ((Activity) mContext).startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * Maps the step type to a permission code and asks UserManager whether the current user holds
     * it; a step type without a case returns false. The caller must ensure getStepId() is
     * non-null.
     */
    private boolean isHavePermission(ProcessEntity data) {
        boolean havePermission = false;
        switch (data.getStepId()) {
            case CustomerApply:
                havePermission = UserManager.getInstance().isHavePermission("A10013");
                break;
            case SiteSurvey:
                havePermission = UserManager.getInstance().isHavePermission("A10017");
                break;
            case ProgrammeDesign:
                havePermission = UserManager.getInstance().isHavePermission("A10023");
                break;
            case BudgetConfirmation:
                havePermission = UserManager.getInstance().isHavePermission("A10031");
                break;
            case ContractSigning:
                havePermission = UserManager.getInstance().isHavePermission("A10039");
                break;
            case ProjectConstruction:
                havePermission = UserManager.getInstance().isHavePermission("A10043");
                break;
            case ProjectCheck:
                havePermission = UserManager.getInstance().isHavePermission("A10048");
                break;
            case ProjectFinal:
                havePermission = UserManager.getInstance().isHavePermission("A10053");
                break;
            case InstallFinish:
                havePermission = UserManager.getInstance().isHavePermission("A10059");
                break;
            case AerationApply:
                havePermission = UserManager.getInstance().isHavePermission("A10064");
                break;
            case IndoorInstall:
                havePermission = UserManager.getInstance().isHavePermission("A10068");
                break;
            case UnsealedVentilation:
                havePermission = UserManager.getInstance().isHavePermission("A10076");
                break;
            default:
                break;
        }
        return havePermission;
    }

    /**
     * 根据 errorCode 获取对应的原因文案
     *
     * @param data      对象
     * @param errorCode 原因编码
     * @return 原因文案
     */
    private String getReasonByValue(ProcessEntity data, int errorCode) {
        // Codes 101 to 109 map to fixed reason texts; any other code, such as 0, falls back to the
        // record's free-text remarks, whose emptiness then decides whether the reason row shows.
        if (errorCode == 101)
            return "联系用户无人接听";
        else if (errorCode == 102)
            return "用户不在家";
        else if (errorCode == 103)
            return "房屋在修建或者装修中";
        else if (errorCode == 104)
            return "厨房需整改";
        else if (errorCode == 105)
            return "电磁阀未采购";
        else if (errorCode == 106)
            return "用户要求变更方案";
        else if (errorCode == 107)
            return "用户需与邻居协商";
        else if (errorCode == 108)
            return "用户要求暂不安装";
        else if (errorCode == 109)
            return "无主管网";
        else
            return data.getResultRemarks();
    }

    /**
     * Caches the views of one banner page, looked up once per holder so that onBindView only sets
     * values.
     */
    public class LastHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public ImageView stepImage;
        public TextView step;
        public TextView operationName;
        public TextView operationWay;
        public TextView operationReason;
        public TextView orderName;
        public TextView details;
        public TextView step_hint;
        public TextView no_data_hint;

        public LastHolder(View view) {
            super(view);
            date = view.findViewById(R.id.date);
            stepImage = view.findViewById(R.id.step_image);
            step = view.findViewById(R.id.step);
            operationName = view.findViewById(R.id.operation_name);
            operationWay = view.findViewById(R.id.operation_way);
            operationReason = view.findViewById(R.id.operation_reason);
            orderName = view.findViewById(R.id.order_name);
            details = view.findViewById(R.id.details);
            step_hint = view.findViewById(R.id.step_hint);
            no_data_hint = view.findViewById(R.id.no_data_hint);
        }
    }
}
