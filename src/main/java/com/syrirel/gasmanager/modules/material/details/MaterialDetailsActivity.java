/*
 * Shows one material bill, either a receive bill or a return bill depending on the filter's form
 * value, and lets the current user confirm or void it. initData reads the filter from the intent,
 * picks the title, hides the other bill's section, and registers a listener on the matching info
 * fragment before passing the filter to all four fragments. When that listener gets the loaded
 * bill, setOpenReceive or setOpenReturn decides which action button shows. A button tap opens a
 * dialog whose positive choice calls postData, which posts the bill id to a confirm or cancel
 * endpoint and closes the screen on success.
 */
package com.syrirel.gasmanager.modules.material.details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.material.MaterialReceiveStatus;
import com.syrirel.gasmanager.modules.material.common.entity.BillBaseVo;
import com.syrirel.gasmanager.modules.material.common.entity.FindPost;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillDetailVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillDetailVo;
import com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.OnDataLoadedListener;
import com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.LoadingFrame;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MaterialDetailsActivity extends BaseToolBarActivity {

  /**
   * Intent extra key under which the caller passes the MaterialDetailsFilter;
   * DesignMaterialDetailsActivity reads the same literal key.
   */
  public static final String DETAIL_ID = "detail_id";
  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_sub_title)
  TextView tvSubTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.loading_frame)
  LoadingFrame loadingFrame;
  @BindView(R.id.pass_btn)
  Button passBtn;
  @BindView(R.id.refuse_btn)
  Button refuseBtn;
  @BindView(R.id.pass_parent)
  RelativeLayout passParent;
  @BindView(R.id.refuse_parent)
  RelativeLayout refuseParent;
  @BindView(R.id.pass_refuse_parent)
  LinearLayout passRefuseParent;
  @BindView(R.id.receive_info)
  LinearLayout receiveInfo;
  @BindView(R.id.return_info)
  LinearLayout returnInfo;

  private DesignInfoFragment designInfoFragment;
  private ReceiveInfoFragment receiveInfoFragment;
  private ReturnInfoFragment returnInfoFragment;
  private MaterialDetailsListFragment materialDetailsListFragment;
  /**
   * Kept from the intent so the click handler and postData can branch on the form value. It stays
   * null when no filter was passed, which makes button taps do nothing and postData show the retry
   * toast.
   */
  MaterialDetailsFilter filter;
  /**
   * Set only by the data-loaded listeners; postData refuses to post while the matching one is
   * still null.
   */
  private ReturnBillDetailVo returnBillDetailVo;
  private ReceiveBillDetailVo receiveBillDetailVo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_material_details);
    // Views must be bound after setContentView and before initView, because initData touches bound
    // views such as returnInfo and passBtn.
    ButterKnife.bind(this);
    initView();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  private void initView() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    designInfoFragment = (DesignInfoFragment) fragmentManager.findFragmentById(R.id.design_info_fragment);
    receiveInfoFragment = (ReceiveInfoFragment) fragmentManager.findFragmentById(R.id.receive_info_fragment);
    returnInfoFragment = (ReturnInfoFragment) fragmentManager.findFragmentById(R.id.return_info_fragment);
    materialDetailsListFragment = (MaterialDetailsListFragment) fragmentManager.findFragmentById(R.id.material_info_fragment);
    initData();
  }

  private void initData() {
    // 获取传递过来的筛选条件
    MaterialDetailsFilter filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);
    // The local variable shadows the field, so it is copied into the field here for later clicks.
    this.filter = filter;
    if (filter != null) {
      // Form 0 means a receive bill; any other value, for example 1, takes the return-bill branch.
      if (filter.getForm() == 0) {
        // 领料单
        initToolBar(toolbar, "领料单", null);
        returnInfo.setVisibility(View.GONE);
        passBtn.setText("确认领料");
        // Registered before the fragments get the filter below, so a result delivered during their
        // initData is not missed. The cast assumes the receive fragment hands back a
        // ReceiveBillDetailVo.
        receiveInfoFragment.setOnDataLoadedListener(new OnDataLoadedListener() {
          @Override
          public void onDataLoadedListener(Object o) {
            receiveBillDetailVo = (ReceiveBillDetailVo) o;
            // A null result leaves the action buttons untouched and keeps postData from posting.
            if (receiveBillDetailVo != null) {
              setOpenReceive();
            }
          }
        });
      } else {
        // 退料单
        initToolBar(toolbar, "退料单", null);
        receiveInfo.setVisibility(View.GONE);
        passBtn.setText("确认退料");
        returnInfoFragment.setOnDataLoadedListener(new OnDataLoadedListener() {
          @Override
          public void onDataLoadedListener(Object o) {
            returnBillDetailVo = (ReturnBillDetailVo) o;
            if (returnBillDetailVo != null) {
              setOpenReturn();
            }
          }
        });
      }
      // All four fragments get the filter, including the one whose section was hidden above.
      designInfoFragment.initData(filter);
      receiveInfoFragment.initData(filter);
      returnInfoFragment.initData(filter);
      materialDetailsListFragment.initData(filter);
    }
  }

  @OnClick({R.id.pass_btn, R.id.refuse_btn})
  public void onViewClicked(View view) {
    switch(view.getId()) {
      case R.id.pass_btn:
        if (filter != null) {
          String hint;
          // The confirmation text follows the bill type: form 0 asks whether the received
          // materials match the bill, and other forms ask whether the returned materials match.
          if (filter.getForm() == 0) {
            hint = "确认实际领取材料与此单据信息一致？";
          } else {
            hint = "确认实际退料材料与此单据信息一致？";
          }
          // The dialog cannot be dismissed by back or an outside tap, so the user must pick
          // confirm, which posts a confirmation, or cancel, which only closes it.
          new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
              .setTitle("提示")
              .setMessage(hint)
              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  postData(true);
                }
              }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          })
              .setCancelable(false)
              .show();
        }

        break;
      case R.id.refuse_btn:

        // The refuse path asks whether to void the bill and, on confirm, calls postData(false),
        // which posts to the cancel endpoint.
        if (filter != null) {
          String hint;
          if (filter.getForm() == 0) {
            hint = "确认作废此领料单？";
          } else {
            hint = "确认作废此退料单？";
          }
          new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
              .setTitle("提示")
              .setMessage(hint)
              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  postData(false);
                }
              }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          })
              .setCancelable(false)
              .show();
        }

        break;
    }
  }

  /**
   * 是否同意
   * @param isConfirm
   */
  public void postData(boolean isConfirm) {
    // url and findPost stay empty and null unless a filter exists and the matching bill has
    // loaded, so either gap ends in the retry toast below.
    String url = "";
    FindPost findPost = null;
    if (filter != null) {
      // Example: form 0 with a loaded receive bill and isConfirm true gives url
      // v1/material/bill/receive/confirm and a FindPost carrying that bill's id. isConfirm false
      // swaps in the cancel path.
      if (filter.getForm() == 0) {
        // 领料单详情
        if (receiveBillDetailVo != null) {
          if (isConfirm) {
            // 确认
            url = "v1/material/bill/receive/confirm";
          } else {
            // 取消
            url = "v1/material/bill/receive/cancel";
          }
          findPost = new FindPost();
          // Only the bill id is sent, set through setT.
          findPost.setT(receiveBillDetailVo.getId());
        }
      } else {
        // 退料单详情
        if (returnBillDetailVo != null) {
          if (isConfirm) {
            // 确认
            url = "v1/material/bill/return/confirm";
          } else {
            // 取消
            url = "v1/material/bill/return/cancel";
          }
          findPost = new FindPost();
          findPost.setT(returnBillDetailVo.getId());
        }
      }
    }
    if (TextUtils.isEmpty(url) || findPost == null) {
      showToast("暂无提交数据,请重试!");
      return;
    }

    // The reply is observed on the main thread because both handlers show toasts and the success
    // handler finishes the activity. The stream passes through bindAutoDispose from the base
    // activity before subscribing.
    RetrofitService.getInstance(getContext())
        .postMaterialDeal(url, findPost)
        .observeOn(AndroidSchedulers.mainThread())
        .as(bindAutoDispose())
        .subscribe(new ApiResultSubscriber<BillBaseVo>() {
          @Override
          public void onSuccess(BillBaseVo billBaseVo) {
            showToast("操作成功");
            // Reports RESULT_OK to whichever activity started this one for a result, then closes
            // the screen.
            setResult(RESULT_OK);
            finish();
          }

          @Override
          public void onFailed(String message) {
            // On failure the screen stays open with the failure message shown, so the user can try
            // again.
            showToast(message);
          }
        });
  }

  /**
   * 领料单操作
   */
  private void setOpenReceive() {
    // The container is shown first and each branch then picks one button, so at most one of pass
    // and refuse is visible. If neither rule matches, the whole container hides.
    passRefuseParent.setVisibility(View.VISIBLE);
    // Pass shows only when the status equals CONFIRM and the receiver is the session user; the
    // null checks short-circuit before any comparison.
    if (receiveBillDetailVo.getStatus() != null
        && receiveBillDetailVo.getStatus() == MaterialReceiveStatus.CONFIRM.getValue()
        && receiveBillDetailVo.getReceiverUserId() != null
        && receiveBillDetailVo.getReceiverUserId().equals(UserManager.getInstance().getCurSessionUser().getId())) {
      // 待确认 && 领料人是本人,可操作
      passParent.setVisibility(View.VISIBLE);
      refuseParent.setVisibility(View.GONE);
    } else if (receiveBillDetailVo.getStatus() != null
        && receiveBillDetailVo.getStatus() == MaterialReceiveStatus.DELIVERY.getValue()
        && receiveBillDetailVo.getCreatorId() != null
        && receiveBillDetailVo.getCreatorId().equals(UserManager.getInstance().getCurSessionUser().getId())) {
      // 待配送 && 创建人是本人,可操作
      passParent.setVisibility(View.GONE);
      // Only in the DELIVERY case, with the creator as the session user, is the void action
      // offered, never the confirm one.
      refuseParent.setVisibility(View.VISIBLE);
    } else {
      // Any other status, a null status or a different user leaves no action.
      passRefuseParent.setVisibility(View.GONE);
    }
  }

  /**
   * 退料单操作
   */
  private void setOpenReturn() {
    // Same rules as setOpenReceive, except that the returner, not the receiver, is checked against
    // the session user for CONFIRM.
    passRefuseParent.setVisibility(View.VISIBLE);
    if (returnBillDetailVo.getStatus() != null
        && returnBillDetailVo.getStatus() == MaterialReceiveStatus.CONFIRM.getValue()
        && returnBillDetailVo.getReturnerUserId() != null
        && returnBillDetailVo.getReturnerUserId().equals(UserManager.getInstance().getCurSessionUser().getId())) {
      // 待确认 && 退料人是本人,可操作
      passParent.setVisibility(View.VISIBLE);
      refuseParent.setVisibility(View.GONE);
    } else if (returnBillDetailVo.getStatus() != null
        && returnBillDetailVo.getStatus() == MaterialReceiveStatus.DELIVERY.getValue()
        && returnBillDetailVo.getCreatorId() != null
        && returnBillDetailVo.getCreatorId().equals(UserManager.getInstance().getCurSessionUser().getId())) {
      // 待配送 && 创建人是本人,可操作
      passParent.setVisibility(View.GONE);
      refuseParent.setVisibility(View.VISIBLE);
    } else {
      // Other cases hide both actions, as for receive bills.
      passRefuseParent.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The remaining overrides only bracket the superclass lifecycle calls with NBS tracing calls.
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

}
