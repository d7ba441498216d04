/*
 * Loads one heating work order through OrderHeatingPresenter and shows its details, attached
 * files, signature and agreement. From this screen the user can submit the order, mark it as
 * failing verification, reject or circulate it, or open related pages. initViews reads the
 * EXTRA_GOBLIN key and starts a load, and onLoadDone passes the result to initData, which fills
 * the views, decides whether the order is read-only and refreshes the menu. Picked attachments and
 * the signature build up in two lists that setPost packs into the request body. The contract and
 * changeInfo flags, set by OrderHeatingActivity_PermissionBinding, combine with isHandle and
 * mIsMyOrder to choose the popup menu entries.
 */
package com.syrirel.gasmanager.modules.order.order_heating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeAct;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.safecheck.common.SafeKnowDialog;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.CallPhoneDialog;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderHeatingActivity extends OrderActivityBase implements OrderHeatingContract.View {
    /**
     * Request code for SignatureActivity, matched in onActivityResult; the charge page uses 100
     * instead.
     */
    private static final int TAKE_SIGNATURE = 98;
    public NBSTraceUnit _nbs_trace;
    /**
     * Package-private so the permission binding can write it; it only affects the menu when
     * mIsMyOrder is also true.
     */
    boolean changeInfo;
    /**
     * Written by the permission binding; it adds the contact entry to the popup menu of an
     * unhandled order.
     */
    boolean contract;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.sign_cb)
    AppCompatCheckBox signCb;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.attach_file_grid)
    ExpandedGridView attachFileGrid;
    @BindView(R.id.agreement_btn)
    TextView agreementBtn;
    @BindView(R.id.remark)
    KeyValueView remark;
    @BindView(R.id.apply_user_name)
    TextView applyUserName;
    @BindView(R.id.apply_user_phone_number)
    TextView applyUserPhoneNumber;
    @BindView(R.id.apply_user_nature)
    TextView applyUserNature;
    @BindView(R.id.apply_user_relationship)
    TextView applyUserRelationship;
    @BindView(R.id.sign_view)
    LinearLayout signView;
    @BindView(R.id.agreement_view)
    LinearLayout agreementView;
    @BindView(com.syrirel.gasmanager.lc.R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.look_pay_parent)
    RelativeLayout look_pay_parent;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.look_pay)
    TextView look_pay;
    private OrderCommonHeadFragment headInformation;
    /**
     * The same list instance is handed to FileAdapter in initViews, so every add must be followed
     * by notifyDataSetChanged to show on the grid.
     */
    private List<InstallFile> mBusinessFiles;
    private FileAdapter mFileAdapter;
    private OrderEntity orderBusinessData;
    private OrderExtraGoblin extraGoblin;
    private OrderHeatingPresenter mPresenter;
    /**
     * Holds at most one entry after a new signature; initData swaps in the server's list instance.
     */
    private List<InstallFile> mRepairSignFiles;
    /**
     * Taken from the FROM extra, default 0; FROM_VALUE makes the order read-only, and the value is
     * passed on to the charge page.
     */
    private int form;
    /**
     * Read from the intent only in initData, so it stays false until the first successful load.
     */
    private boolean mIsMyOrder;
    /**
     * 工单是否已经处理过
     */
    private boolean isHandle;
    /**
     * 是否是提交事件
     */
    private boolean isSubmit;
    /**
     * 是否是打回事件
     */
    private boolean failed;


    /**
     * The lists exist before onCreate so that FileAdapter and setPost never receive null lists.
     */
    public OrderHeatingActivity() {
        mBusinessFiles = new ArrayList<>();
        mRepairSignFiles = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_heating);

        // Views must be bound before initViews, which uses them at once; the permission bind sets
        // the menu flags.
        ButterKnife.bind(this);
        UserPermissions.bind(this);

        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the order has loaded, the more entry is hidden and the other items still go to
        // initPopupMenu below.
        if (orderBusinessData == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            // A handled order gets only the record entry, plus modify for the own-order case, and
            // returns early so circle and contact are never added.
            if (isHandle) {
                //更多
                menu.findItem(R.id.more).setVisible(true);
                if (changeInfo && mIsMyOrder) {
                    initPopupMenu(menu.findItem(R.id.record_detail), menu.findItem(R.id.modify_view));
                } else {
                    initPopupMenu(menu.findItem(R.id.record_detail));
                }
                return super.onPrepareOptionsMenu(menu);

            } else {
                menu.findItem(R.id.more).setVisible(true);
            }
        }
        // Case trace: contract false with changeInfo and mIsMyOrder true still yields circle,
        // record, contact and modify, so contact is absent only when contract is false and the
        // modify condition fails.
        if (contract) {
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view), menu.findItem(R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view));
            }
        } else {
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view), menu.findItem(R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        switch (item.getItemId()) {
            case R.id.reject:
                reject();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.record_detail:
                record();
                break;
            case R.id.contact_view:
                // The contact page receives accountId as a string built by concatenation and a
                // fixed source of "4".
                Map map = new HashMap();
                map.put("accountNo", orderBusinessData.getAccountCode());
                map.put("accountId", orderBusinessData.getAccountId() + "");
                map.put("source","4");
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), map);
                break;
            case R.id.modify_view:
                // An order with no account code cannot open the change page, so the tap ends with
                // a toast.
                if (TextUtils.isEmpty(orderBusinessData.getAccountCode())) {
                    showToast("工单未关联用户");
                    break;
                }
                map = new HashMap();
                map.put("accountNo", orderBusinessData.getAccountCode());
                // Here source is an Integer, 1 for the user's own order and 0 otherwise, unlike
                // the string used for the contact page.
                map.put("source", mIsMyOrder ? 1 : 0);
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), map);
                break;
            case R.id.more:
                showPopupMenu();
                break;
        }
        // Every item, including those handled above, is still passed to the superclass, and its
        // result is returned.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initViews() {
        initToolBar(toolbar, "工单处理", null);
        isHandle = false;
        // When this extra is missing, no load starts below and the loading frame is left
        // untouched.
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        mPresenter = new OrderHeatingPresenter(this, this);
        headInformation = (OrderCommonHeadFragment) getSupportFragmentManager().findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);

        mFileAdapter = new FileAdapter(this, mBusinessFiles);
        attachFileGrid.setAdapter(mFileAdapter);
        attachFileGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only an item whose id is -1 opens the picker; taps on other items do nothing
                // here. Each picked path becomes an InstallFile named after the file, with the
                // local path as its URL.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> files) {
                            for (String path : files) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                mBusinessFiles.add(installFile);
                            }
                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        form = getIntent().getIntExtra("FROM", 0);

        // Retry reloads with the same order key that was read from the intent.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                // 加载数据
                mPresenter.loadOrderHeatingData(extraGoblin);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if(extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadOrderHeatingData(extraGoblin);
        }
    }

    @OnClick({R.id.submit_btn, R.id.verification_failed_btn, R.id.signature_image, R.id.agreement_btn, R.id.apply_user_phone_number, R.id.look_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The signature is required only when showSignInfo is true, and the checkbox only
                // when showHeatingAgreement is true; a null Boolean counts as false.
                if (orderBusinessData.getShowSignInfo() != null && orderBusinessData.getShowSignInfo()) {
                    if (mRepairSignFiles == null || mRepairSignFiles.size() == 0) {
                        showToast("请先签名");
                        return;
                    }
                }

                if (orderBusinessData.getShowHeatingAgreement() != null && orderBusinessData.getShowHeatingAgreement()) {
                    if (!signCb.isChecked()) {
                        showToast("请同意协议");
                        return;
                    }
                }
                // failed is cleared here because it stays true after an earlier
                // verification-failed tap, and setPost copies it into the request.
                failed = false;
                showLoadingDialog();
                isSubmit = true;
                mPresenter.submit(setPost());
                break;
            // This path runs neither the signature check nor the agreement check. isSubmit is
            // still set, so setPost sends dealType 1 with heatingVerificationFailed true.
            case R.id.verification_failed_btn:
                showLoadingDialog();
                isSubmit = true;
                failed = true;
                mPresenter.submit(setPost());
                break;
            case R.id.signature_image:
                Intent intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);
                break;
            case R.id.agreement_btn:
                if (orderBusinessData.getHeatingAgreementInfo() != null) {
                    // Confirming the dialog ticks the checkbox and cancelling unticks it; isHandle
                    // is passed so the dialog knows when the order is already processed.
                    new XPopup.Builder(getContext()).asCustom(new SafeKnowDialog<>(getContext(), orderBusinessData.getHeatingAgreementInfo(), 0, isHandle,"采暖认证协议").setOnChoiceSelectedListener(new SafeKnowDialog.OnChoiceSelectedListener() {

                        @Override
                        public void onChoiceSelected(boolean checked) {
                            signCb.setChecked(true);
                        }
                    }).setOnCancelSelectedListener(new SafeKnowDialog.OnCancelSelectedListener() {
                        @Override
                        public void onCancelSelected(boolean checked) {
                            signCb.setChecked(false);
                        }
                    })).show();
                }
                break;
            case R.id.apply_user_phone_number:
                new CallPhoneDialog(mContext, applyUserPhoneNumber.getText().toString()).show();
                break;
            // Request code 100 has no case in onActivityResult, so any result returned from the
            // charge page is ignored.
            case R.id.look_pay:
                Intent pay = new Intent(this, OrderChargeAct.class);
                pay.putExtra("orderId", orderBusinessData.getId());
                pay.putExtra("FROM", form);
                startActivityForResult(pay, 100);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature screen usually returns no data, which ends the handling before the
        // switch.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case TAKE_SIGNATURE:
                // Memory and disk caches are skipped, so the image is decoded from the returned
                // path each time rather than taken from a cached copy.
                Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
                String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
                File file = new File(path);
                InstallFile installFile = new InstallFile();
                installFile.setFileName(file.getName());
                installFile.setFileUrl(path);
                if (mRepairSignFiles != null) {
                    // Only one signature is kept: a new one replaces the previous.
                    mRepairSignFiles.clear();
                    mRepairSignFiles.add(installFile);
                }
                break;
            default:
                break;
        }
    }

    private void reject() {
        // The order id comes from the intent extra, so reject works even before the order data has
        // loaded.
        showRejectDialog(extraGoblin.getOrderId());
    }

    private void circle() {
        // The payload is built with the current isSubmit value: before any submit tap it is false,
        // so the circulate request carries dealType 3.
        showCircleDialog(setPost());
    }
    private void record() {
        new RecordDialog(mContext, R.style.dialog, orderBusinessData.getDealRecord()).show();
    }

    /**
     * Builds the request from the current lists and view state. Example: with no submit yet, an
     * unticked checkbox and failed false, the result has dealType 3, agreeHeatingAgreement never
     * set and heatingVerificationFailed false.
     */
    private OrderSubmitOrFlowEntity setPost() {
        OrderSubmitOrFlowEntity orderSubmitOrFlowEntity = new OrderSubmitOrFlowEntity();
        orderSubmitOrFlowEntity.setOrderFinishFile(mBusinessFiles);
        orderSubmitOrFlowEntity.setOrderId(extraGoblin.getOrderId());
        orderSubmitOrFlowEntity.setRepairSignFile(mRepairSignFiles);
        orderSubmitOrFlowEntity.setDealContent(remark.getValueText().toString());
        // When the checkbox is unticked the field is left unset rather than set to false.
        if (signCb.isChecked()) {
            orderSubmitOrFlowEntity.setAgreeHeatingAgreement(signCb.isChecked());
        }
        if (isSubmit) {
            orderSubmitOrFlowEntity.setDealType(1);
        } else{
            orderSubmitOrFlowEntity.setDealType(3);
        }
        orderSubmitOrFlowEntity.setHeatingVerificationFailed(failed);
        return orderSubmitOrFlowEntity;
    }

    @Override
    public void onLoadDone(boolean success, String message, OrderEntity orderBusinessModel) {
        dismissLoadingDialog();
        if (!success) {
            showToast(message);
            loadingFrame.onLoadError();
        } else {
            if (orderBusinessModel == null) {
                showToast("找不到工单数据");
                loadingFrame.onLoadError();
            } else {
                initData(orderBusinessModel);
                loadingFrame.onLoadSuccess();
            }
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        mPresenter.loadOrderHeatingData(extraGoblin);
    }

    @Override
    public void onUploadDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (success) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Locks every input and hides the bottom buttons and the agreement row, so a processed order
     * can only be viewed.
     */
    private void setCantModify() {
        signatureImage.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        bottomParent.setVisibility(View.GONE);
        agreementView.setVisibility(View.GONE);
        signCb.setEnabled(false);
        remark.setEnabled(false);
    }

    private void initData(OrderEntity orderBusinessData) {
        this.orderBusinessData = orderBusinessData;
        headInformation.initData(orderBusinessData);
        // Example: an order opened with a FROM value other than FROM_VALUE and an order state of 0
        // stays editable; any other state locks it.
        if (form == FROM_VALUE || orderBusinessData.getOrderState() != 0) {
            isHandle = true;
            setCantModify();
        }
        List<InstallFile> businessFiles = orderBusinessData.getOrderFinishFile();
        if (businessFiles != null && businessFiles.size() > 0) {
            // Server files are appended to whatever the list already holds, including files picked
            // before the load finished.
            mBusinessFiles.addAll(businessFiles);
            mFileAdapter.notifyDataSetChanged();
        }
        applyUserName.setText(orderBusinessData.getApplyName());
        applyUserPhoneNumber.setText(orderBusinessData.getApplyPhone());
        applyUserNature.setText(orderBusinessData.getApplyUserState());
        applyUserRelationship.setText(orderBusinessData.getApplyUserRelation());
        // This replaces the list created in the constructor with the server's list, or with an
        // empty list when the server sends none.
        mRepairSignFiles = orderBusinessData.getRepairSignFile();
        if (mRepairSignFiles == null) {
            mRepairSignFiles = new ArrayList<>();
        }

        if (orderBusinessData.getShowHeatingAgreement() != null && orderBusinessData.getShowHeatingAgreement()) {
            agreementView.setVisibility(View.VISIBLE);
        } else {
            agreementView.setVisibility(View.GONE);
        }
        if (orderBusinessData.getShowSignInfo() != null && orderBusinessData.getShowSignInfo()) {
            signView.setVisibility(View.VISIBLE);
        } else {
            signView.setVisibility(View.GONE);
        }
        // Server signatures are shown from their HTTP URL, while a new local signature is shown
        // from its file path.
        if (mRepairSignFiles != null && mRepairSignFiles.size() > 0) {
            Glide.with(this).load(mRepairSignFiles.get(0).getHttpUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
        }
        // A null value leaves the checkbox in its current state instead of clearing it.
        if (orderBusinessData.getAgreeHeatingAgreement() != null) {
            signCb.setChecked(orderBusinessData.getAgreeHeatingAgreement());
        }
        if (!TextUtils.isEmpty(orderBusinessData.getDealContent())) {
            remark.setVisibility(View.VISIBLE);
            remark.setValueText(orderBusinessData.getDealContent());
        }
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);
        // The charge row appears only when the order needs charging and it is the user's own
        // order.
        if (orderBusinessData.isNeedCharge() && mIsMyOrder) {
            look_pay_parent.setVisibility(View.VISIBLE);
        } else {
            look_pay_parent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the event bus after the superclass teardown.
        RxEventBus.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // This and the lifecycle overrides below only wrap the superclass calls with tracing hooks
        // and change no screen state.
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode,event);
    }

    @Override protected void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override protected void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override protected void onStart(){
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override protected void onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
