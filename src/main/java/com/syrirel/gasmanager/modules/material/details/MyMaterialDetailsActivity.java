/*
 * Shows one material bill, either a receive bill or a return bill depending on the form in the
 * MaterialDetailsFilter passed through the intent, and lets the current user confirm or void it.
 * initData picks the mode, hides the other section, and hands the filter to four fragments placed
 * in the layout. The info fragment for the chosen mode reports the loaded bill back through
 * OnDataLoadedListener. That callback stores the bill and decides which of the pass and refuse
 * buttons the current user may see. A button tap opens a confirmation dialog whose positive button
 * calls postData, which posts the bill id to the matching endpoint and finishes with RESULT_OK on
 * success.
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
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.OnDataLoadedListener;
import com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.LoadingFrame;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyMaterialDetailsActivity extends BaseToolBarActivity {

    /**
     * Intent extra key; despite the name, the extra holds a serialized MaterialDetailsFilter,
     * which initData reads back with getSerializableExtra.
     */
    public static final String DETAIL_ID = "detail_id";

    public NBSTraceUnit _nbs_trace;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then; each id
     * must exist in activity_material_my_details or binding throws.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.receive_info)
    LinearLayout receiveInfo;
    @BindView(R.id.return_info)
    LinearLayout returnInfo;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;

    /**
     * The fragments are declared in the layout and looked up in initView, not created here.
     */
    private MaterialProjectInfoFragment projectInfoFragment;
    private ReceiveInfoFragment receiveInfoFragment;
    private ReturnInfoFragment returnInfoFragment;
    private MaterialDetailsListFragment materialDetailsListFragment;
    
    /**
     * Null when the intent has no DETAIL_ID extra; in that case button taps are ignored and
     * postData only shows a toast.
     */
    MaterialDetailsFilter filter;
    /**
     * Filled only by the info fragment's load callback; postData refuses to submit while the
     * object for the current form is still null.
     */
    private ReceiveBillDetailVo receiveBillDetailVo;
    private ReturnBillDetailVo returnBillDetailVo;
    
    /**
     * bind must run after setContentView so the views exist, and initView must run after bind
     * because initData uses the bound toolbar, sections and button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_my_details);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // findFragmentById returns null for an id with no fragment, so initData below relies on
        // all four ids being present in the layout.
        projectInfoFragment = (MaterialProjectInfoFragment) fragmentManager.findFragmentById(R.id.design_info_fragment);
        receiveInfoFragment = (ReceiveInfoFragment) fragmentManager.findFragmentById(R.id.receive_info_fragment);
        returnInfoFragment = (ReturnInfoFragment) fragmentManager.findFragmentById(R.id.return_info_fragment);
        materialDetailsListFragment = (MaterialDetailsListFragment) fragmentManager.findFragmentById(R.id.material_info_fragment);
        
        initData();
    }

    private void initData() {

        // getSerializableExtra returns null when the extra is absent; then nothing is loaded and
        // the buttons keep their layout visibility.
        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);
        if(filter != null) {

            // Form 0 selects the receive-bill mode; any other value falls into the return-bill
            // branch.
            if(filter.getForm() == 0 ) { //领料单详情
                initToolBar(toolbar, "领料单", null);
                returnInfo.setVisibility(View.GONE);
                passBtn.setText("确认领料");
                // The listener is registered before the initData calls below, so it is in place
                // once loading starts; in this mode only the receive fragment gets one.
                receiveInfoFragment.setOnDataLoadedListener(new OnDataLoadedListener() {
                    @Override
                    public void onDataLoadedListener(Object object) {
                        // The cast assumes the receive fragment delivers a ReceiveBillDetailVo;
                        // any other type would throw ClassCastException here.
                        receiveBillDetailVo = (ReceiveBillDetailVo) object;
                        setOpenReceive();
                    }
                });
            }else { //退料单详情
                initToolBar(toolbar, "退料单", null);
                receiveInfo.setVisibility(View.GONE);
                passBtn.setText("确认退料");
                returnInfoFragment.setOnDataLoadedListener(new OnDataLoadedListener() {
                    @Override
                    public void onDataLoadedListener(Object object) {
                        returnBillDetailVo = (ReturnBillDetailVo) object;
                        setOpenReturn();
                    }
                });
            }

            // All four fragments receive the filter in both modes, including the info fragment of
            // the hidden section.
            projectInfoFragment.initData(filter);
            receiveInfoFragment.initData(filter);
            returnInfoFragment.initData(filter);
            materialDetailsListFragment.initData(filter);
        }
    }

    /**
     * Both buttons share this handler and are told apart by view id; when there is no filter, a
     * tap is ignored.
     */
    @OnClick({R.id.pass_btn, R.id.refuse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_btn:
                if(filter != null) {

                    String messages = "";
                    if (filter.getForm() == 0) {
                        messages = "确认实际领取材料与此单据信息一致？";
                    } else {
                        messages = "确认实际退料材料与此单据信息一致？";
                    }

                    // Because of setCancelable(false) below, the dialog closes only through its
                    // two buttons; the positive button submits with pass true, which means
                    // confirm.
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new));
                    builder.setTitle("提示")
                            .setMessage(messages)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    postData(true);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
                if(filter != null) {
                    String messages1 = "";
                    if (filter.getForm() == 0) {
                        messages1 = "确认作废此领料单？";
                    } else {
                        messages1 = "确认作废此退料单？";
                    }

                    // Same dialog as above, but its positive button submits with pass false, which
                    // postData maps to the cancel endpoint.
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new));
                    builder.setTitle("提示")
                            .setMessage(messages1)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    postData(false);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
     * Chooses the endpoint from form and pass. For example, form 0 with pass false posts to
     * receive/cancel, and form 1 with pass true posts to return/confirm. The body carries only the
     * bill id set through setT. The method returns early with a toast when the filter or the
     * loaded bill is missing, so a tap before the fragment callback arrives submits nothing.
     */
    public void postData(boolean pass) {
        String url = "";
        FindPost findPost = null;
        if(filter != null) {
            if(filter.getForm() == 0) {
                if(receiveBillDetailVo == null) {
                    showToast("暂无提交数据,请重试!");
                    return;
                }

                if(pass) {
                    url = "v1/material/bill/receive/confirm"; //领料单通过提交
                }else {
                    url = "v1/material/bill/receive/cancel";  //领料单作废提交
                }
                findPost = new FindPost();
                findPost.setT(receiveBillDetailVo.getId());
            }else {
                if(returnBillDetailVo == null) {
                    showToast("暂无提交数据,请重试!");
                    return;
                }

                if(pass) {
                    url = "v1/material/bill/return/confirm"; //退料单通过提交
                }else {
                    url = "v1/material/bill/return/cancel";  //退料单作废提交
                }
                findPost = new FindPost();
                findPost.setT(returnBillDetailVo.getId());
            }
            
            if (!TextUtils.isEmpty(url) && findPost != null) {

                // Results are observed on the main thread so the toast, setResult and finish below
                // run on the UI thread.
                RetrofitService.getInstance(getContext()).postMaterialDeal(url, findPost)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<BillBaseVo>() {
                            @Override
                            public void onSuccess(BillBaseVo billBaseVo) {
                                showToast("操作成功");
                                // RESULT_OK tells the launching screen that the bill changed; on
                                // failure the screen stays open with the error shown, so the user
                                // can try again.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailed(String error) {
                                showToast(error);
                            }
                        });
            }else {
                showToast("暂无提交数据,请重试!");
            }
        }else {
            showToast("暂无提交数据,请重试!");
        }
    }
    
    /**
     * Shows at most one of the two buttons, or hides the whole row. For example, a bill with
     * status CONFIRM whose receiver id equals the session user's id shows only pass. Status
     * DELIVERY with the session user as creator shows only refuse. Any other status or user, or a
     * null status, hides passRefuseParent entirely.
     */
    private void setOpenReceive() {
        // The container is made visible first so that the final else is the only path that leaves
        // it hidden; the first two branches then set each child explicitly.
        passRefuseParent.setVisibility(View.VISIBLE);

        // Each null check comes before its comparison, so a bill without a status or receiver id
        // falls through to the next branch instead of throwing.
        if(receiveBillDetailVo.getStatus() != null &&
                receiveBillDetailVo.getStatus() == MaterialReceiveStatus.CONFIRM.getValue() &&
                receiveBillDetailVo.getReceiverUserId() != null &&
                receiveBillDetailVo.getReceiverUserId().equals(UserManager.getInstance().getCurSessionUser().getId())  ) { //领料单负责人还有确认领取权限
            
            passParent.setVisibility(View.VISIBLE);
            refuseParent.setVisibility(View.GONE);

        }else if(receiveBillDetailVo.getStatus() != null &&
                receiveBillDetailVo.getStatus() == MaterialReceiveStatus.DELIVERY.getValue() &&
                receiveBillDetailVo.getCreatorId() != null &&
                receiveBillDetailVo.getCreatorId().equals(UserManager.getInstance().getCurSessionUser().getId())  ) { //领料单已经配送，还有权限作废
            
            passParent.setVisibility(View.GONE);
            refuseParent.setVisibility(View.VISIBLE);
            
        }else { //隐藏掉
            passRefuseParent.setVisibility(View.GONE);
        }
    }
    
    /**
     * Mirrors setOpenReceive for return bills: the confirm case matches the returner id instead of
     * the receiver id against the session user, and the creator still decides the cancel case.
     */
    private void setOpenReturn() {
        passRefuseParent.setVisibility(View.VISIBLE);

        if(returnBillDetailVo.getStatus() != null &&
                returnBillDetailVo.getStatus() == MaterialReceiveStatus.CONFIRM.getValue() &&
                returnBillDetailVo.getReturnerUserId() != null &&
                returnBillDetailVo.getReturnerUserId().equals(UserManager.getInstance().getCurSessionUser().getId())  ) { //退料单负责人还有确认权限
            
            passParent.setVisibility(View.VISIBLE);
            refuseParent.setVisibility(View.GONE);

        }else if(returnBillDetailVo.getStatus() != null &&
                returnBillDetailVo.getStatus() == MaterialReceiveStatus.DELIVERY.getValue() &&
                returnBillDetailVo.getCreatorId() != null &&
                returnBillDetailVo.getCreatorId().equals(UserManager.getInstance().getCurSessionUser().getId())  ) { //退料单已经配送，还有权限作废
            
            passParent.setVisibility(View.GONE);
            refuseParent.setVisibility(View.VISIBLE);
            
        }else { //隐藏掉
            passRefuseParent.setVisibility(View.GONE);
        }
    }
    
    /**
     * Records the key press for instrumentation and returns whatever the superclass decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Each lifecycle override wraps the superclass call with begin and end instrumentation hooks
     * and otherwise only calls super.
     */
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

    /**
     * The stop is reported before super.onStop and has no end hook, unlike the other lifecycle
     * overrides.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
