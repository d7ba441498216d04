/*
 * Shows an installation task's steps as a vertical timeline inside a full-height bottom sheet,
 * with one inflated row per ProcessEntity appended to processParent in list order. The steps and
 * the two ids come in through the four-argument constructor and are also stored in the arguments,
 * so init can restore them when the sheet is rebuilt through the empty constructor. onCreateView
 * binds permissions first, then views, then calls init. init builds each row with
 * dynamicAddLayout, showing date and time, handlers, outcome, reason and a details button that
 * depends on a per-step permission flag. Tapping details opens that step's screen with an
 * ExtraGoblin carrying the ids, and the remaining lifecycle overrides wrap their super calls in
 * tracing calls.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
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
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class ProgressBarBottomFragment extends BaseFullBottomSheetFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    TextView close;

    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.process_parent)
    LinearLayout processParent;

    Unbinder unbinder;

    /**
     * Used to inflate rows, resolve colors and build intents. It comes from the constructor, or
     * from the fragment's attached context when the sheet is recreated.
     */
    private Context mContext;
    //流程数据
    private List<ProcessEntity> process;
    /**
     * Sent to detail screens as the ExtraGoblin task detail id; hostId goes out as the task id.
     */
    private Long id;
    private Long hostId;

    /**
     * Per-step permission flags, one for each step type handled in dynamicAddLayout; each decides
     * whether that step's details button is shown. ProgressBarBottomFragment_PermissionBinding
     * assigns them. They are read only while rows are built, so later changes do not reach rows
     * already on screen.
     */
    boolean applyEnable;
    boolean surveyEnable;
    boolean designEnable;
    boolean budgetEnable;
    boolean contractSignEnable;
    boolean projectConstructionEnable;
    boolean checkEnable;
    boolean finalEnable;
    boolean finishEnable;

    boolean unsealApplyEnable;
    boolean indoorEnable;

    boolean unsealedEnable;


    /**
     * Used when the framework recreates the sheet (rotation, process restore); init reads the
     * steps and ids back from the arguments.
     */
    public ProgressBarBottomFragment() {
    }

    /**
     * process must be non-null. One row is added per entry, in list order; an empty list leaves
     * the sheet with no rows. The steps and ids are also kept in the arguments Bundle for a
     * recreated sheet.
     */
    public ProgressBarBottomFragment(Context mContext, List<ProcessEntity> process, Long id, Long hostId) {
        this.mContext = mContext;
        this.process = process;
        this.id = id;
        this.hostId = hostId;
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value and the
        // caller's list type may not be one; later changes to the caller's list do not reach this
        // saved copy.
        arguments.putSerializable("process", new ArrayList<>(process));
        arguments.putSerializable("id", id);
        arguments.putSerializable("hostId", hostId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment", container);
        // attachToRoot is false, so the view is returned to the framework rather than added to
        // container here.
        View view = inflater.inflate(R.layout.bottomsheet_monitoring_process_bar, container, false);

        // Comes before init because rows read the per-step flags while they are built and never
        // read them again.
        UserPermissions.bind(this);

        // Views must be bound before init, because init appends rows to processParent; with the
        // order reversed, processParent would still be null.
        unbinder = ButterKnife.bind(this, view);

        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; the unbinder throws IllegalStateException if it is
        // cleared a second time.
        unbinder.unbind();
    }

    /**
     * Restores the steps and ids if needed, then adds one row per step. A non-null process means
     * the four-argument constructor already set the fields, and they are used directly.
     */
    private void init() {
        if (process == null) {
            // Recreated through the no-arg constructor: the steps and ids come back from the
            // arguments.
            mContext = getContext();
            process = (List<ProcessEntity>) getArguments().getSerializable("process");
            id = (Long) getArguments().getSerializable("id");
            hostId = (Long) getArguments().getSerializable("hostId");
        }
        // Only the final index passes isLast as true. With three steps, rows 0 and 1 keep their
        // lower connector and row 2 hides it; a single step is both first and last and hides both
        // connectors.
        for (int i = 0; i < process.size(); i++) {
            if (i == process.size() - 1) {
                dynamicAddLayout(process.get(i), i, true);
            } else {
                dynamicAddLayout(process.get(i), i, false);
            }
        }
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }


    /**
     * Inflates one timeline row, fills it from entity, hides the lines that have no data and
     * appends the row to processParent. Index 0 gets the highlighted date and time and no upper
     * connector; isLast drops the lower connector.
     */
    private void dynamicAddLayout(ProcessEntity entity, int index, boolean isLast) {
        // Inflated with a null root, so the row has no layout params until they are set explicitly
        // just before it is added.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_monitoring_process, null);

        TextView date = layout.findViewById(R.id.date);
        TextView time = layout.findViewById(R.id.time);
        View stepLineUp = layout.findViewById(R.id.step_line_up);
        ImageView stepImage = layout.findViewById(R.id.step_image);
        View stepLineDown = layout.findViewById(R.id.step_line_down);
        TextView stepName = layout.findViewById(R.id.step);
        TextView operationName = layout.findViewById(R.id.operation_name);
        TextView operationWay = layout.findViewById(R.id.operation_way);
        TextView operationReason = layout.findViewById(R.id.operation_reason);
        TextView orderName = layout.findViewById(R.id.order_name);
        TextView detailsButton = layout.findViewById(R.id.details);

        // Needs both infos and its operate time; INVISIBLE rather than GONE keeps the date
        // column's space, so rows without a time still line up with the others.
        if (entity.getInfos() != null && entity.getInfos().getOperateTime() != null) {
            date.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            date.setText(DateUtils.formatDate(entity.getInfos().getOperateTime(), "yyyy-MM-dd"));
            time.setText(DateUtils.formatDate(entity.getInfos().getOperateTime(), "HH:mm"));
        } else {
            date.setVisibility(View.INVISIBLE);
            time.setVisibility(View.INVISIBLE);
        }

        if (entity.getOperateUser() != null) {
            operationName.setVisibility(View.VISIBLE);
            // A null user name prints the label with nothing after it instead of the text null.
            operationName.setText("业务处理人:" + (entity.getOperateUser().getName() == null ? "" : entity.getOperateUser().getName()));
        } else {
            operationName.setVisibility(View.GONE);

        }

        // The label is chosen in three tiers. Success or Finsh gives the accepted label for
        // CustomerApply and AerationApply and the passed label for any other step. Terminate gives
        // a fixed label, and any other known result gives resultEnum.getComment(). A null result,
        // or one getResultEnum cannot map, hides the line.
        if (entity.getResult() != null) {
            TaskResultEnum resultEnum = TaskResultEnum.getResultEnum(entity.getResult());
            if (resultEnum != null) {
                operationWay.setVisibility(View.VISIBLE);
                operationWay.setText("操作: " + (resultEnum == TaskResultEnum.Success || resultEnum == TaskResultEnum.Finsh ?
                        (entity.getStepId() == InstallStepType.CustomerApply || entity.getStepId() == InstallStepType.AerationApply ? "受理" : "通过")
                        : (resultEnum == TaskResultEnum.Terminate ? "无法施工" : resultEnum.getComment())));
                // The reason line is shown only when getReasonByValue yields non-empty text;
                // TextUtils.isEmpty treats null as empty, so a missing remark hides it. The lookup
                // runs twice, once to test and once to set the text.
                if (!TextUtils.isEmpty(getReasonByValue(entity, entity.getResultValue()))) {
                    operationReason.setVisibility(View.VISIBLE);
                    operationReason.setText("原因: " + getReasonByValue(entity, entity.getResultValue()));
                } else {
                    operationReason.setVisibility(View.GONE);
                }
            } else {
                operationWay.setVisibility(View.GONE);
            }
        } else {
            operationWay.setVisibility(View.GONE);
        }

        // Handler names are joined with commas and no trailing comma, so [A, B, C] becomes A,B,C
        // and a single name is printed alone. A null or empty list hides the line.
        if (entity.getOrderExecuteName() != null && !entity.getOrderExecuteName().isEmpty()) {
            String orderNames = "";
            for (int i = 0; i < entity.getOrderExecuteName().size(); i++) {
                if (i == entity.getOrderExecuteName().size() - 1) {
                    orderNames += entity.getOrderExecuteName().get(i);
                } else {
                    orderNames += entity.getOrderExecuteName().get(i) + ",";
                }
            }

            orderName.setText("工单处理人:" + orderNames);
            orderName.setVisibility(View.VISIBLE);
        } else {
            orderName.setVisibility(View.GONE);
        }

        // The first row is the top of the timeline: its upper connector is hidden and its date and
        // time take the highlight color.
        if (index == 0) {
            stepLineUp.setVisibility(View.INVISIBLE);
            date.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            time.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
        }

        if (isLast) {
            stepLineDown.setVisibility(View.INVISIBLE);
        }
        // Each known step sets its icon and shows the details button only when that step's
        // permission flag is true. For a step outside these cases, the icon and the button keep
        // their layout defaults.
        if (entity.getStepId() != null) {
            // -1 means no icon was chosen, so the layout's own image stays.
            int stepImageResId = -1;
            switch (entity.getStepId()) {
                case CustomerApply:
                    stepImageResId = R.drawable.step_yonghushenqing;
                    detailsButton.setVisibility(applyEnable ? View.VISIBLE : View.GONE);
                    break;
                case SiteSurvey:
                    stepImageResId = R.drawable.step_xianchangtakan;
                    detailsButton.setVisibility(surveyEnable ? View.VISIBLE : View.GONE);
                    break;
                case ProgrammeDesign:
                    stepImageResId = R.drawable.step_fangansheji;
                    detailsButton.setVisibility(designEnable ? View.VISIBLE : View.GONE);
                    break;
                case BudgetConfirmation:
                    stepImageResId = R.drawable.step_yusuanqueren;
                    detailsButton.setVisibility(budgetEnable ? View.VISIBLE : View.GONE);
                    break;
                case ContractSigning:
                    stepImageResId = R.drawable.step_hetongqianding;
                    detailsButton.setVisibility(contractSignEnable ? View.VISIBLE : View.GONE);
                    break;
                case ProjectConstruction:
                    stepImageResId = R.drawable.step_gongchengshigong;
                    detailsButton.setVisibility(projectConstructionEnable ? View.VISIBLE : View.GONE);
                    break;
                case ProjectCheck:
                    stepImageResId = R.drawable.step_gongchengyanshou;
                    detailsButton.setVisibility(checkEnable ? View.VISIBLE : View.GONE);
                    break;
                case ProjectFinal:
                    stepImageResId = R.drawable.step_gongchengjuesuan;
                    detailsButton.setVisibility(finalEnable ? View.VISIBLE : View.GONE);
                    break;
                case InstallFinish:
                    stepImageResId = R.drawable.step_baozhuangwancheng;
                    detailsButton.setVisibility(finishEnable ? View.VISIBLE : View.GONE);
                    break;
                case AerationApply:
                    stepImageResId = R.drawable.step_tongqishenqing;
                    detailsButton.setVisibility(unsealApplyEnable ? View.VISIBLE : View.GONE);
                    break;
                case IndoorInstall:
                    stepImageResId = R.drawable.step_shineianzhuang;
                    detailsButton.setVisibility(indoorEnable ? View.VISIBLE : View.GONE);
                    break;
                case UnsealedVentilation:
                    stepImageResId = R.drawable.step_qifengtongqi;
                    detailsButton.setVisibility(unsealedEnable ? View.VISIBLE : View.GONE);
                    break;
                default:

                    break;
            }

            if (stepImageResId != -1) {
                stepImage.setImageResource(stepImageResId);
            }
            // Taken from the step type's description; rows with a null step id keep the layout's
            // name text.
            stepName.setText(entity.getStepId().getDesc());


        }


        // On tap, the step type maps to a screen for each of the same cases as the icon switch. A
        // step with no matching case builds no intent, and the tap does nothing beyond the tracing
        // enter and exit calls.
        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent;
                switch (entity.getStepId()) {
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
                        intent = null;
                        break;
                }

                if (intent != null) {
                    // The detail id, the task id and the step type go out together as one
                    // ExtraGoblin extra; unDoneCount is fixed at 1.
                    ExtraGoblin extraGoblin = new ExtraGoblin();
                    extraGoblin.setTaskDetailId(id);
                    extraGoblin.setTaskId(hostId);
                    extraGoblin.setStepType(entity.getStepId());
                    extraGoblin.setUnDoneCount(1);

                    intent.putExtra("EXTRA_GOBLIN", extraGoblin);

                    // Started from the fragment with request code 100, so the result is delivered
                    // to this fragment rather than to the host activity.
                    startActivityForResult(intent, 100);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // The row height is a fixed 130 dp converted to pixels for the screen density, and the
        // width fills the parent. This is needed because the row was inflated without a parent.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(mContext, 130.0F)));
        processParent.addView(layout);
    }

    /**
     * Maps the codes 101 to 109 to fixed reason texts; any other value falls back to the entity's
     * free-text remarks, returned as is. For example, 104 returns its fixed text, while 110
     * returns getResultRemarks().
     */
    private String getReasonByValue(ProcessEntity entity, int value) {
        if (value == 101) {
            return "联系用户无人接听";
        } else if (value == 102) {
            return "用户不在家";
        } else if (value == 103) {
            return "房屋在修建或者装修中";
        } else if (value == 104) {
            return "厨房需整改";
        } else if (value == 105) {
            return "电磁阀未采购";
        } else if (value == 106) {
            return "用户要求变更方案";
        } else if (value == 107) {
            return "用户需与邻居协商";
        } else if (value == 108) {
            return "用户要求暂不安装";
        } else if (value == 109) {
            return "无主管网";
        }
        return entity.getResultRemarks();
    }

    /**
     * Tracing starts before super.onCreate and ends after it, so the measured span covers the
     * framework's creation work; the lifecycle overrides below bracket their super calls in the
     * same way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment");
    }

    /**
     * Reports the visibility change to the tracing session before passing the hint on.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
