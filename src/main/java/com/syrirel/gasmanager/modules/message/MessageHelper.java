/*
 * Turns a received message into an Android Intent for the screen where that message can be
 * handled, or returns null when it cannot be routed. getMessageIntent first checks that the
 * message's receiver is the current session user, then branches on the message type. Inspection
 * tasks load a local CheckUserTable row, order reminders pick an order screen by order state, flow
 * and mission type, alarms open alarm details, and BZ/SP messages pick an install-step screen by
 * step and, for SP business steps, by flow. Each screen gets the message's business ids as extras
 * in one of three shapes: an ExtraGoblin, an OrderExtraGoblin, or the APPROVE_ID/APPROVE_FORM
 * pair. Most routes check a permission code on UserManager first and show a toast when it is
 * missing; the class keeps no state beyond its constants.
 */
package com.syrirel.gasmanager.modules.message;

import android.content.Context;
import android.content.Intent;

import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.approve.charge.details.ChargeDetailsActivity;
import com.syrirel.gasmanager.modules.devicemanage.alarm.details.AlarmDetailsActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.budget.BudgetActivity;
import com.syrirel.gasmanager.modules.installation.contract.ContractActivity;
import com.syrirel.gasmanager.modules.installation.design.DesignActivity;
import com.syrirel.gasmanager.modules.installation.examine.ExamineActivity;
import com.syrirel.gasmanager.modules.installation.finalcharge.FinalActivity;
import com.syrirel.gasmanager.modules.installation.finish.FinishActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.survey.SurveyActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorActivity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.message.entities.MessageFlowIdEnum;
import com.syrirel.gasmanager.modules.message.entities.MessageStepIdEnum;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ToastUtils;

/**
 * Holds the routing method and the extra keys used by approval intents; every member is static, so
 * nothing is shared between calls.
 */
public class MessageHelper {
    /**
     * Extra key under which the approval intents built here (YWSP and SPSF routes) carry the
     * message's second business id from getBussinessId2.
     */
    public static final String APPROVE_ID = "APPROVE";
    /**
     * Extra key that the same approval intents set to APPROVE_FORM_VALUE, always alongside
     * APPROVE_ID.
     */
    public static final String APPROVE_FORM = "APPROVE_FROM";
    /**
     * Marker put under APPROVE_FORM; only the YWSP and SPSF routes below send it, the other routes
     * never set this extra.
     */
    public static final int APPROVE_FORM_VALUE = 999;//来自于消息

    /**
     * Returns an Intent that is not yet started, so the caller must start it and must handle null.
     * Null comes back for a null message, a receiver mismatch, an unknown or UnKnown type, an AJ
     * message without a business id, a missing or unrecognized step or flow, a failed permission
     * check, and any type or step not listed. A toast is shown only for the receiver mismatch and
     * the permission failures; the other null cases are silent.
     */
    public static Intent getMessageIntent(Context context, MessageBody messageBody) {
        if (messageBody == null)
            return null;
        // A null receiver is rejected here with the same toast as a receiver that differs from the
        // current session user's id, before the message type is even read.
        if (messageBody.getRecevier() == null || !messageBody.getRecevier().equals(UserManager.getInstance().getCurSessionUser().getId())) {
            ToastUtils.showToast("您没有处理当前消息的权限!");
            return null;
        }
        Intent intent;
        // The raw message type is mapped to the enum first; a value the lookup does not recognize
        // gives null and the method stops silently.
        MessageTypeEnum typeEnum = MessageTypeEnum.getMsgType(messageBody.getMessageType());
        if (typeEnum == null) {
            return null;
        }
        switch (typeEnum) {
            case UnKnown: //更新提示
                return null;
            case AJ:  //巡检任务  用户需要拿到CheckUserTable,通过id去询问数据库
                // The first business id is the primary key of the local inspection row; without it
                // there is nothing to load, so the message is dropped.
                if (messageBody.getBussinessId() != null) {
                    CheckUserTable checkUserTable = DaoManager.getInstance(context).getDaoSession().
                            getCheckUserTableDao().load(messageBody.getBussinessId());
                    if (checkUserTable != null) {
                        intent = new Intent(context, ExecuteCheckActivity.class);
                        // The check type is set to EXECUTE on the loaded object just before it is
                        // attached as the CHECK_USER extra; nothing here writes the change back to
                        // the database.
                        checkUserTable.setCheckType(CheckTypeEnum.EXECUTE.getValue());
                        intent.putExtra("CHECK_USER", checkUserTable);
                        return intent;
                    } else {
                        // When no local row matches the id, the user is sent to the inspection
                        // list instead, tagged with FORM=MESSAGE.
                        intent = new Intent(context, CheckListActivity.class);
                        intent.putExtra("FORM", "MESSAGE");
                        return intent;
                    }
                } else {
                    return null;
                }
            case GD:  //订单提醒
                // The null test must come first because comparing the boxed value with 3 unboxes
                // it, and a null would throw. State 3 selects the assignment branch; any other
                // value, including null, falls to the processing branch below.
                if (messageBody.getMissionOrderState() != null && messageBody.getMissionOrderState() == 3) {
                    //这时候是订单需要指派
                    if (!UserManager.getInstance().isHavePermission("A10115")) {
                        ToastUtils.showToast("您没有处理当前消息的权限!");
                        return null;
                    }
                    // Assignment opens the order management screen with the first business id
                    // stored as the mission id, whereas the processing branch stores the second
                    // business id as the order id.
                    intent = new Intent(context, OrderManageActivity.class);
                    OrderExtraGoblin orderExtraGoblin = new OrderExtraGoblin();
                    orderExtraGoblin.setMissionId(messageBody.getBussinessId());
                    intent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
                } else {
                    //这时候是需要订单进行处理
                    if (!UserManager.getInstance().isHavePermission("A10116")) {
                        ToastUtils.showToast("您没有处理当前消息的权限!");
                        return null;
                    }
                    Class<?> activityClass = null;
                    // A flow equal to the SCGD code picks the shopping screen and takes precedence
                    // over the mission type; any other flow value, or none, leaves activityClass
                    // null for the lookup below.
                    if (messageBody.getFlow() != null) {
                        if (messageBody.getFlow().intValue() == MessageFlowIdEnum.SCGD.getCode()) {
                            activityClass = OrderShoppingActivity.class;
                        }
                    }

                    if (activityClass == null) {
                        // Several mission-type codes share one screen; for example BGSG, XZSG and
                        // ZGSG all open OrderWorkCaseActivity, and any type not listed falls to
                        // OrderBusinessActivity.
                        MissionTypeInternalCodeEnum missionTypeInternalCodeEnum = MissionTypeInternalCodeEnum.getType(messageBody.getMissionType());
                        switch (missionTypeInternalCodeEnum) {
                            case BGXK:
                            case XZXK:
                            case ZGXK:
                                activityClass = OrderSurveyActivity.class;
                                break;
                            case BGSG:
                            case XZSG:
                            case ZGSG:
                                activityClass = OrderWorkCaseActivity.class;
                                break;
                            case SNAZ:
                                activityClass = OrderIndoorActivity.class;
                                break;
                            case QFTQ:
                                activityClass = OrderConnectGasActivity.class;
                                break;
                            case BX:
                                activityClass = OrderRepairsActivity.class;
                                break;
                            case CNRZ:
                                activityClass = OrderHeatingActivity.class;
                                break;
                            case AJ:
                                activityClass = OrderNewSafeCheckActivity.class;
                                break;
                            default:
                                activityClass = OrderBusinessActivity.class;
                                break;
                        }
                    }

                    intent = new Intent(context, activityClass);
                    OrderExtraGoblin orderExtraGoblin = new OrderExtraGoblin();
                    // Only the processing branch uses the second business id as the order id and
                    // also sets isMyOrder to true; the assignment branch above sets neither.
                    orderExtraGoblin.setOrderId(messageBody.getBussinessId2());
                    intent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
                    intent.putExtra("isMyOrder",true);
                }
                // Both GD branches assign intent before reaching here, and each failed permission
                // check has already returned, so the value is never left unset.
                return intent;
            case BJ: {// 报警 到报警详情去查看
                intent = new Intent(context, AlarmDetailsActivity.class);
                // The alarm screen receives only the first business id, under the key "entity".
                intent.putExtra("entity", messageBody.getBussinessId());
                return intent;
            }
            // BZ and SP share this step dispatch. The three business steps YWSP,
            // YWGD and YWSF are handled only for SP.
            case BZ: //安装流程消息，只处理安装步骤，不处理业务审批、业务工单和业务收费
            case SP: {
                //  需要处理以下几个审批消息       安装流程的： 用户申请审批、选材提考审批、方案设计审批、预算确认审批、合同签订审批、工程施工审批、
                //                                              工程验收审批、工程决算审批、表管完成审批、天然气申请审批、燃气入户审批和 缴费审批、 发起审批创建订单
                if (messageBody.getStep() == null)
                    return null;
                MessageStepIdEnum step = MessageStepIdEnum.getMsgType(messageBody.getStep());
                if (step == null)
                    return null;
                // Each install-step case below sets both activityClass and stepType and breaks to
                // the shared intent built after the switch. The YWSP, YWGD and YWSF cases return
                // their own intents directly, so stepType is used only by the install-step cases.
                Class<?> activityClass = null;
                InstallStepType stepType = null;
                switch (step) {
                    // Each install-step case checks its own permission code before choosing the
                    // screen; a missing permission returns null with a toast, and the remaining
                    // cases follow the same pattern.
                    case YHSQ: {
                        if (!UserManager.getInstance().isHavePermission("A10013")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }
                        activityClass = UserApplyCollectActivity.class;
                        stepType = InstallStepType.CustomerApply;
                        break;
                    }
                    case XCTK: {
                        if (!UserManager.getInstance().isHavePermission("A10017")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = SurveyActivity.class;
                        stepType = InstallStepType.SiteSurvey;
                        break;
                    }
                    case FASJ: {
                        if (!UserManager.getInstance().isHavePermission("A10023")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }
                        activityClass = DesignActivity.class;
                        stepType = InstallStepType.ProgrammeDesign;
                        break;
                    }
                    case YSQR: {
                        if (!UserManager.getInstance().isHavePermission("A10031")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }
                        activityClass = BudgetActivity.class;
                        stepType = InstallStepType.BudgetConfirmation;
                        break;
                    }
                    case HTQD: {
                        if (!UserManager.getInstance().isHavePermission("A10039")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = ContractActivity.class;
                        stepType = InstallStepType.ContractSigning;
                        break;
                    }
                    case GCSG: {
                        if (!UserManager.getInstance().isHavePermission("A10043")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = WorkCaseActivity.class;
                        stepType = InstallStepType.ProjectConstruction;
                        break;
                    }
                    case GCYS: {
                        if (!UserManager.getInstance().isHavePermission("A10048")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = ExamineActivity.class;
                        stepType = InstallStepType.ProjectCheck;
                        break;
                    }
                    case GCJS: {
                        if (!UserManager.getInstance().isHavePermission("A10053")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = FinalActivity.class;
                        stepType = InstallStepType.ProjectFinal;
                        break;
                    }
                    case BZWC: {
                        if (!UserManager.getInstance().isHavePermission("A10059")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = FinishActivity.class;
                        stepType = InstallStepType.InstallFinish;
                        break;
                    }
                    case TQSQ: {
                        if (!UserManager.getInstance().isHavePermission("A10064")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = UnsealActivity.class;
                        stepType = InstallStepType.AerationApply;
                        break;
                    }
                    case SNAZ: {
                        if (!UserManager.getInstance().isHavePermission("A10068")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = IndoorActivity.class;
                        stepType = InstallStepType.IndoorInstall;
                        break;
                    }
                    case QFTQ: {
                        if (!UserManager.getInstance().isHavePermission("A10076")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }

                        activityClass = ConnectGasActivity.class;
                        stepType = InstallStepType.UnsealedVentilation;
                        break;
                    }
                    // Business approvals exist only for SP; the same step under
                    // BZ returns null. The flow value is parsed with MessageStepIdEnum,
                    // the same enum as the step, not MessageFlowIdEnum. Each permission code below
                    // matches the one used for that install step above, so keep the two tables in
                    // step with each other.
                    case YWSP: {
                        // Reaching this case under BZ returns null silently, with no permission
                        // check and no toast.
                        if (typeEnum != MessageTypeEnum.SP)
                            return null;

                        // The flow is required here, unlike in the GD branch where a null flow
                        // only skips the shopping check.
                        if (messageBody.getFlow() == null)
                            return null;
                        MessageStepIdEnum flow = MessageStepIdEnum.getMsgType(messageBody.getFlow());
                        if (flow == null)
                            return null;

                        // This maps the same eleven steps to the same screens as the install-step
                        // cases above, but sets no stepType and sends APPROVE_ID/APPROVE_FORM
                        // instead of an ExtraGoblin. For example, an SP message with step YWSP and
                        // flow GCYS, given permission A10048, opens ExamineActivity with
                        // APPROVE_ID set to the second business id and APPROVE_FORM set to 999.
                        switch (flow) {
                            case YHSQ: {
                                if (!UserManager.getInstance().isHavePermission("A10013")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = UserApplyCollectActivity.class;
                                break;
                            }
                            case XCTK: {
                                if (!UserManager.getInstance().isHavePermission("A10017")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = SurveyActivity.class;
                                break;
                            }
                            case FASJ: {
                                if (!UserManager.getInstance().isHavePermission("A10023")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = DesignActivity.class;
                                break;
                            }
                            case YSQR: {
                                if (!UserManager.getInstance().isHavePermission("A10031")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = BudgetActivity.class;
                                break;
                            }
                            case HTQD: {
                                if (!UserManager.getInstance().isHavePermission("A10039")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = ContractActivity.class;
                                break;
                            }
                            case GCSG: {
                                if (!UserManager.getInstance().isHavePermission("A10043")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = WorkCaseActivity.class;
                                break;
                            }
                            case GCYS: {
                                if (!UserManager.getInstance().isHavePermission("A10048")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = ExamineActivity.class;
                                break;
                            }
                            case GCJS: {
                                if (!UserManager.getInstance().isHavePermission("A10053")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = FinalActivity.class;
                                break;
                            }
                            case BZWC: {
                                if (!UserManager.getInstance().isHavePermission("A10059")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = FinishActivity.class;
                                break;
                            }
                            case TQSQ: {
                                if (!UserManager.getInstance().isHavePermission("A10064")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = UnsealActivity.class;
                                break;
                            }
                            case SNAZ: {
                                if (!UserManager.getInstance().isHavePermission("A10068")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = IndoorActivity.class;
                                break;
                            }
                            case QFTQ: {
                                if (!UserManager.getInstance().isHavePermission("A10076")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }

                                activityClass = ConnectGasActivity.class;
                                break;
                            }
                            // Any other flow value, such as YWSP or SPSF used as a flow, is not an
                            // approval target here and returns null without a toast.
                            default:
                                return null;
                        }
                        Intent approveIntent = new Intent(context, activityClass);
                        approveIntent.putExtra(APPROVE_ID, messageBody.getBussinessId2());
                        approveIntent.putExtra(APPROVE_FORM, APPROVE_FORM_VALUE);
                        return approveIntent;
                    }
                    // Business work orders need the same A10116 permission as the order-processing
                    // messages handled under GD.
                    case YWGD: {
                        if (typeEnum != MessageTypeEnum.SP)
                            return null;
                        // The permission is checked before the flow is read, so a user without it
                        // gets the toast whatever the flow is.
                        if (!UserManager.getInstance().isHavePermission("A10116")) {
                            ToastUtils.showToast("您没有处理当前消息的权限!");
                            return null;
                        }
                        MessageStepIdEnum flow = MessageStepIdEnum.getMsgType(messageBody.getFlow());
                        // A flow that the lookup does not recognize and any flow not listed below
                        // both fall back to the order list. For example, flow GCSG opens
                        // OrderWorkCaseActivity, while flow YHSQ opens OrderListActivity.
                        if (flow == null) {
                            activityClass = OrderListActivity.class;
                        } else switch (flow){
                            case XCTK:
                                activityClass = OrderSurveyActivity.class;
                                break;
                            case GCSG:
                                activityClass = OrderWorkCaseActivity.class;
                                break;
                            case SNAZ:
                                activityClass = OrderIndoorActivity.class;
                                break;
                            case QFTQ:
                                activityClass = OrderConnectGasActivity.class;
                                break;
                            default:
                                activityClass = OrderListActivity.class;
                                break;
                        }
                        Intent approveIntent = new Intent(context, activityClass);
                        // Only the order id is set, from the second business id; unlike the GD
                        // processing branch, no isMyOrder extra is added.
                        OrderExtraGoblin orderExtraGoblin = new OrderExtraGoblin();
                        orderExtraGoblin.setOrderId(messageBody.getBussinessId2());
                        approveIntent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
                        return approveIntent;
                    } case YWSF:{
                        if (typeEnum != MessageTypeEnum.SP)
                            return null;
                        // Only the SPSF flow is routed for this step; every other flow value
                        // returns null silently.
                        MessageStepIdEnum flow = MessageStepIdEnum.getMsgType(messageBody.getFlow());
                        if(flow==null)
                            return null;
                        switch (flow){
                            // The charge approval is the only route that uses permission A10143,
                            // and it sends the same APPROVE_ID/APPROVE_FORM pair as the YWSP
                            // route.
                            case SPSF:{
                                if (!UserManager.getInstance().isHavePermission("A10143")) {
                                    ToastUtils.showToast("您没有处理当前消息的权限!");
                                    return null;
                                }
                                Intent approveIntent = new Intent(context, ChargeDetailsActivity.class);
                                approveIntent.putExtra(APPROVE_ID, messageBody.getBussinessId2());
                                approveIntent.putExtra(APPROVE_FORM, APPROVE_FORM_VALUE);
                                return approveIntent;
                            }default:
                                return null;
                        }
                    }
                    // Steps not listed above reach this default, for example SPSF when it arrives
                    // as the step rather than as the flow, and return null.
                    default:
                        return null;
                }

                // Only the eleven install-step cases reach this point, so activityClass and
                // stepType are both non-null here. For example, a BZ message with step GCYS, given
                // permission A10048, opens ExamineActivity with the task id set to the first
                // business id, the detail id set to the second, and the step type set to
                // ProjectCheck.
                intent = new Intent(context, activityClass);
                ExtraGoblin goblin = new ExtraGoblin();
                goblin.setTaskId(messageBody.getBussinessId());
                goblin.setTaskDetailId(messageBody.getBussinessId2());
                goblin.setStepType(stepType);
                // The undone count is always set to 1 for a message-opened task.
                goblin.setUnDoneCount(1);
                intent.putExtra("EXTRA_GOBLIN", goblin);
                return intent;
            }
            // Any message type not handled above is ignored, and the caller gets null with no
            // toast.
            default: {
                return null;
            }
        }
    }
}
