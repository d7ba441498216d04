/*
 * Renders each order-management list row and wires its action buttons. convert fills the text,
 * type icon, urgency flag, state tag and payment label, then decides which of the details,
 * dispatch, cancel and confirm buttons are shown or enabled: first by mission state, then narrowed
 * by system source and by user permissions. Details runs getOrderId, which picks a detail screen
 * from source and mission type, fetches the mission's order ids and hands them to lookOrderDetail;
 * cancel opens showCancelEditDialog, which posts the cancellation and broadcasts a NotifiEvent on
 * success. Detail lookup and cancellation cast mContext to BaseActivity, so the adapter needs such
 * a host.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.list.OrderIdEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.OrderManageStateEnum;
import com.syrirel.gasmanager.modules.order.SystemSourceEnum;
import com.syrirel.gasmanager.modules.order.UrgencyEnum;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.ConfirmBusinessOrder;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.DispatchOrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListModel;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.CancelOrderPost;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.NotifiEvent;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.StringUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class OrderManageListAdapter extends BaseQuickAdapter<OrderManageBean, BaseViewHolder> {

  public OrderManageListAdapter(List<OrderManageBean> data) {
    // Every row inflates order_manage_list_item; data becomes the base adapter's backing list.
    super(R.layout.order_manage_list_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderManageBean item) {
    // Null account numbers become an empty string so the labels never read null; the lines below
    // then hide those labels entirely.
    helper.setText(R.id.order_type_name, item.getMissionTypeName())
        .setText(R.id.name, item.getCustomerName())
        .setText(R.id.address, item.getAddress())
        .setText(R.id.account_code, "缴费号：" + (item.getAccountCode() == null ? "" : item.getAccountCode()))
        .setText(R.id.account_code_three, "三方缴费号：" + (item.getThirdPartyAccountNo() != null ? item.getThirdPartyAccountNo() : ""))
        .setText(R.id.date, DateUtils.formatDateNull(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    // setVisible uses INVISIBLE, so the follow tag keeps its space when hidden, while setGone
    // removes the view: the account label shows only with an account code, and the divider view6
    // and the third-party label only with a third-party number.
    helper.setVisible(R.id.tvFollow, item.isBlack());
    helper.setGone(R.id.account_code, item.getAccountCode() != null);
    helper.setGone(R.id.view6, item.getThirdPartyAccountNo() != null);
    helper.setGone(R.id.account_code_three, item.getThirdPartyAccountNo() != null);
    // Mission types not matched below keep this default icon; the eight codes in the last group
    // share one icon.
    int typeId = R.drawable.icon_gongdan_zidingyi;
    switch (MissionTypeInternalCodeEnum.getType(item.getMissionType())) {
      case BX:
        typeId = R.drawable.icon_gongdan_baoxiu;
        break;
      case AJ:
        typeId = R.drawable.icon_gongdan_anjian;
        break;
      case CNRZ:
        typeId = R.drawable.icon_gongdan_cainuan;
        break;
      case BGSG:
      case BGXK:
      case XZXK:
      case XZSG:
      case QFTQ:
      case ZGSG:
      case SNAZ:
      case ZGXK:
        typeId = R.drawable.icon_gongdan_baozhuang;
        break;
      default:
        break;
    }
    helper.setImageResource(R.id.order_type_image,typeId);
    // Levels other than Urgent and Extra_Urgent keep the normal flag.
    int levelId = R.drawable.tag_flag_putong;
    switch (UrgencyEnum.getType(item.getUrgentLevel())) {
      case Urgent:
        levelId = R.drawable.tag_flag_jinji;
        break;
      case Extra_Urgent:
        levelId = R.drawable.tag_flag_teji;
        break;
      default:
        break;
    }
    helper.setImageResource(R.id.order_level_image,levelId);
    ImageView stateImg = helper.getView(R.id.state_img);
    switch (OrderManageStateEnum.getType(item.getMissionState())) {
      case Waite:
        //wait dispatch order
        stateImg.setImageResource(R.drawable.tag_daipaigpng);
        break;
      case Dispose:
        //order is Dispose
        stateImg.setImageResource(R.drawable.tag_chulizhong);
        break;
      case Finish:
        //order is Finish
        stateImg.setImageResource(R.drawable.tag_yiwancheng);
        break;
      case Cancellation:
        //order is Cancellation
        stateImg.setImageResource(R.drawable.tag_yizuofei);
        break;
      case Reject:
        //order is Reject
        stateImg.setImageResource(R.drawable.tag_yibohui);
        break;
      default:
        break;
    }

    //缴费状态：0 未支付，2 已支付，其余不显示
    TextView stateType = helper.getView(com.syrirel.gasmanager.lc.R.id.pay_status);
    // Mapping null to -1 avoids unboxing a null Integer in the switch and sends it to the hidden
    // branch.
    int payState = item.getPayState() == null ? -1 : item.getPayState();
    switch (payState) {
      case 0:
        stateType.setVisibility(View.VISIBLE);
        // Visibility and colour are set in every branch because a recycled row may still carry the
        // other state's colour or be hidden.
        stateType.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
        stateType.setText("未支付");
        break;
      case 2:
        stateType.setVisibility(View.VISIBLE);
        stateType.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_blue_color));
        stateType.setText("已支付");
        break;
      default:
        stateType.setVisibility(View.GONE);
        break;
    }

    //操作栏
    Button details = helper.getView(R.id.btn_details);
    TextView confirmOrder = helper.getView(R.id.btn_confirm);
    TextView dispatch = helper.getView(R.id.btn_dispatch);
    TextView cancel = helper.getView(com.syrirel.gasmanager.lc.R.id.btn_cancel);
    TextView lineView = helper.getView(R.id.view7);

    // Listeners are reassigned on every bind so each button captures the current item, not the one
    // from a recycled row.
    details.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        getOrderId(item);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        showCancelEditDialog(mContext, item);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // Each branch sets every button's enabled and visibility flags explicitly because holders are
    // reused; details stays disabled while an order waits for dispatch.
    switch (OrderManageStateEnum.getType(item.getMissionState())) {
      case Waite:
        //order is Waite
        details.setEnabled(false);
        dispatch.setEnabled(true);
        cancel.setEnabled(true);
        dispatch.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        confirmOrder.setVisibility(View.GONE);
        break;
      case Dispose:
        //order is Dispose
        if (item.isHasOrderSubmit()) {
          //工单提交中
          details.setEnabled(true);
          dispatch.setEnabled(true);
          cancel.setEnabled(false);
          dispatch.setVisibility(View.VISIBLE);
          cancel.setVisibility(View.GONE);
          lineView.setVisibility(View.GONE);
          confirmOrder.setVisibility(View.GONE);
        } else {
          //工单未提交
          details.setEnabled(true);
          dispatch.setEnabled(true);
          cancel.setEnabled(true);
          dispatch.setVisibility(View.VISIBLE);
          cancel.setVisibility(View.VISIBLE);
          lineView.setVisibility(View.VISIBLE);
          confirmOrder.setVisibility(View.GONE);
        }
        break;
      case Finish:
        //order is Finish
        details.setEnabled(true);
        dispatch.setEnabled(false);
        cancel.setEnabled(false);
        dispatch.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        confirmOrder.setVisibility(View.GONE);
        // Confirm appears only with the permission tested by isNcPermission, and may be hidden
        // again below for someone other than the acceptor.
        if (StringUtils.isNcPermission()) {
          confirmOrder.setVisibility(View.VISIBLE);
          confirmOrder.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ConfirmBusinessOrder.class);
            intent.putExtra("missionId", item.getId());
            // confirmState 0 opens the confirm screen in state 1; any other value, such as 1 for
            // already confirmed, opens it in state 2.
            intent.putExtra("state", item.getConfirmState() == 0 ? 1 : 2);
            mContext.startActivity(intent);
          });
          Long userId = UserManager.getInstance().getCurSessionUser().getId();
          if (item.getConfirmState() == 1) {
            confirmOrder.setText("查看确认信息");
          } else {
            confirmOrder.setText("确认工单");
            // The acceptor check is skipped when no positive user id is known, leaving the button
            // visible; with userId 7 and acceptId 9 the button is hidden.
            if (userId != null && userId > 0 && !item.getAcceptId().equals(userId)) {
              //当前人为非受理人，隐藏按钮
              confirmOrder.setVisibility(View.GONE);
            }
          }
        }

        break;
      case Cancellation:
        //order is Cancellation
        details.setEnabled(true);
        dispatch.setEnabled(false);
        cancel.setEnabled(false);
        dispatch.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        confirmOrder.setVisibility(View.GONE);
        break;
      case Reject:
        //order is Reject
        details.setEnabled(true);
        dispatch.setEnabled(true);
        cancel.setEnabled(true);
        dispatch.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        confirmOrder.setVisibility(View.GONE);
        break;
      case NULL:
        // NULL disables every action and hides dispatch, cancel, confirm and the divider.
        details.setEnabled(false);
        dispatch.setEnabled(false);
        cancel.setEnabled(false);
        dispatch.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        confirmOrder.setVisibility(View.GONE);
        break;
    }

    // Runs after the state switch so orders from the CHECK source lose dispatch whatever their
    // state; the permission checks below likewise only hide, so both must stay after the switch or
    // it would show the buttons again.
    if (item.getSystemSource() != null && item.getSystemSource() == SystemSourceEnum.CHECK.getValue()) {
      dispatch.setVisibility(View.GONE);
    }

    dispatch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The source test is repeated at click time; there it shows a toast that dispatch changes
        // are not supported for this channel and disables the button.
        if (item.getSystemSource() != null && item.getSystemSource() == SystemSourceEnum.CHECK.getValue()) {
          ToastUtils.showToast("安检渠道工单暂不支持修改派工");
          dispatch.setEnabled(false);
        } else {
          Intent intent = new Intent(mContext, DispatchOrderManageActivity.class);
          // The dispatch screen receives the mission id under the key isUpDate.
          intent.putExtra("isUpDate", item.getId());
          mContext.startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // Checked last so permissions can only hide buttons; details, dispatch and cancel each need
    // their own code.
    if (!UserManager.getInstance().isHavePermission("A10118")) {
      details.setVisibility(View.GONE);
    }

    if (!UserManager.getInstance().isHavePermission("A10121")) {
      dispatch.setVisibility(View.GONE);
    }

    if (!UserManager.getInstance().isHavePermission("A10122")) {
      cancel.setVisibility(View.GONE);
    }


  }

  /**
   * Reuses the dialog_order_circle layout as a void-reason sheet: the title is set to the void
   * label and circle_view is hidden, leaving the reason field with the done and close controls.
   */
  public void showCancelEditDialog(Context context, OrderManageBean orderManageBean) {
    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_circle, null);

    View doneTextView = view.findViewById(R.id.done_tv);
    View closeImageView = view.findViewById(R.id.close_img);
    TextView titleTextView = view.findViewById(com.syrirel.gasmanager.lc.R.id.title_name);
    titleTextView.setText("作废");
    View circleVIew = view.findViewById(R.id.circle_view);
    circleVIew.setVisibility(View.GONE);

    EmojEditText mReasonEt = (EmojEditText) view.findViewById(R.id.circle_et);
    mReasonEt.setHint("请输入作废原因...");

    dialog.setContentView(view);

    doneTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        CancelOrderPost cancelOrderPost = new CancelOrderPost();
        // Trimmed text is sent as is, so blank input becomes an empty reason.
        cancelOrderPost.setCancelReason(mReasonEt.getText().toString().trim());
        cancelOrderPost.setMissionId(orderManageBean.getId());
        // Callbacks run on the main thread because they show toasts and dismiss the dialog; they
        // use mContext rather than the context parameter, so mContext must be a BaseActivity.
        OrderManageListModel.cancelOrderManage(mContext, cancelOrderPost).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<Integer>() {
          @Override
          public void onSuccess(Integer result) {
            ((BaseActivity) mContext).showToast("操作成功");
            // The dialog closes and a NotifiEvent is posted only on success; on failure it stays
            // open with the typed reason so the user can retry.
            dialog.dismiss();
            RxEventBus.post(new NotifiEvent());
          }

          @Override
          public void onFailed(String message) {
            ((BaseActivity) mContext).showToast("操作失败");
          }
        });
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    closeImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        dialog.dismiss();
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    dialog.show();
  }

  protected void getOrderId(OrderManageBean item) {
    Class<?> cls;
    // BUSINESS-source orders always open the shopping screen; others go by mission type, and
    // unmatched types fall to the business screen, so a non-BUSINESS XZXK order opens the survey
    // screen.
    if (item.getSystemSource() != null && item.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
      cls = OrderShoppingActivity.class;
    } else {
      switch (MissionTypeInternalCodeEnum.getType(item.getMissionType())) {
        case BX:
          cls = OrderRepairsActivity.class;
          break;
        case AJ:
          cls = OrderNewSafeCheckActivity.class;
          break;
        case CNRZ:
          cls = OrderHeatingActivity.class;
          break;
        case BGSG:
        case XZSG:
        case ZGSG:
          cls = OrderWorkCaseActivity.class;
          break;
        case BGXK:
        case XZXK:
        case ZGXK:
          cls = OrderSurveyActivity.class;
          break;
        case QFTQ:
          cls = OrderConnectGasActivity.class;
          break;
        case SNAZ:
          cls = OrderIndoorActivity.class;
          break;
        default:
          cls = OrderBusinessActivity.class;
      }
    }

    ((BaseActivity) mContext).showLoadingDialog();
    // The loading dialog is dismissed in both the success and failure callbacks, so it does not
    // outlive the request; cls is captured for use after the response.
    RetrofitService.getInstance(mContext).queryIdByInstall(item.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<List<OrderIdEntity>>() {
      @Override
      public void onSuccess(List<OrderIdEntity> result) {
        ((BaseActivity) mContext).dismissLoadingDialog();
        lookOrderDetail(result, cls);
      }

      @Override
      public void onFailed(String code) {
        ((BaseActivity) mContext).dismissLoadingDialog();
      }
    });

  }

  /**
   * @param orderIdEntities 工单
   * @param cls             跳转界面
   */
  protected void lookOrderDetail(List<OrderIdEntity> orderIdEntities, Class<?> cls) {
    // Null or empty results only show a toast that there is no processing record; no screen opens.
    if (orderIdEntities == null || orderIdEntities.size() < 1) {
      ((BaseActivity) mContext).showToast("无工单处理记录");
    } else {
      Intent intent = new Intent(mContext, cls);
      intent.putExtra("FROM", OrderActivityBase.FROM_VALUE);
      final OrderExtraGoblin orderExtraGoblin = new OrderExtraGoblin();
      // A single record opens directly; with several, the user picks which worker's order to view.
      if (orderIdEntities.size() == 1) {
        orderExtraGoblin.setOrderId(orderIdEntities.get(0).getId());
        intent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
        mContext.startActivity(intent);
      } else {
        String[] nameArray = new String[orderIdEntities.size()];
        // Names keep list order so a tap index maps back to the same entity; leader A and worker B
        // give "A(负责人)" and "B", and tapping B (which 1) opens the second id.
        for (int i = 0; i < orderIdEntities.size(); i++) {
          if (orderIdEntities.get(i).isLeader()) {
            nameArray[i] = orderIdEntities.get(i).getWorkerName() + "(负责人)";
          } else {
            nameArray[i] = orderIdEntities.get(i).getWorkerName();
          }

        }
        new AlertDialog.Builder(mContext)
            .setTitle("选择要查看的工单人员")
            .setSingleChoiceItems(nameArray, -1,
                new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // The intent and holder are shared across taps; cancelling the dialog right
                    // after the first choice launches only one screen from it.
                    orderExtraGoblin.setOrderId(orderIdEntities.get(which).getId());
                    intent.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
                    mContext.startActivity(intent);
                    dialog.cancel();
                  }
                }).show();
      }
    }
  }

}
