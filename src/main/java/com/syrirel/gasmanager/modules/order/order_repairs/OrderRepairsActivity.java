/*
 * Displays a repair work order and lets the worker record its outcome, processing text, attached
 * photos and a signature, then submit or pass the order on. The order id from the "EXTRA_GOBLIN"
 * extra drives loading through the presenter. A successful load in onLoadDone stores the order in
 * orderSafeCheckData and fills the views. It also rebuilds the options menu, whose items depend on
 * that data and on the permission flags. Edits collect in fields (mBusinessFiles,
 * mRepairSignFiles, orderExecute, the processing text), and setPost gathers them into one entity
 * for submit or circulate. Finished or foreign orders are made read-only in initData.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeAct;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.OrderSingleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRepairsActivity extends OrderActivityBase implements OrderRepairsContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.order_tv)
    KeyValueView orderTv;
    @BindView(R.id.attach_file_grid)
    ExpandedGridView attachFileGrid;
    @BindView(R.id.order_deal_et)
    KeyValueView orderDealEt;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.kvv_sign_View)
    KeyValueView kvvSignView;
    @BindView(R.id.sign_view)
    LinearLayout signView;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.look_pay)
    TextView look_pay;
    @BindView(R.id.look_pay_parent)
    RelativeLayout look_pay_parent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Request code for the signature screen, checked in onActivityResult; with any other code
     * except FLOW_REQUEST_CODE, a result carrying data does nothing here.
     */
    private static final int TAKE_SIGNATURE = 98;
    @BindView(R.id.order_charge_tv)
    TextView orderChargeTv;
    /**
     * Comes from the "EXTRA_GOBLIN" extra and supplies the order id for loading, submit, circulate
     * and reject; when the extra is absent no load is started.
     */
    private OrderExtraGoblin extraGoblin;

    private OrderRepairsPresenter mPresenter;
    /**
     * The same list object backs mFileAdapter, so any change to it must be followed by
     * notifyDataSetChanged to show up; it is sent as the order's finish files.
     */
    private List<InstallFile> mBusinessFiles = new ArrayList<>();
    /**
     * Holds at most one signature file once the worker signs; replaced wholesale by the loaded
     * order's list in initData.
     */
    private List<InstallFile> mRepairSignFiles = new ArrayList<>();
    /**
     * Null until a successful load; onPrepareOptionsMenu hides the "more" item while it is null,
     * which keeps the menu actions that read it out of reach.
     */
    private OrderEntity orderSafeCheckData;
    private OrderCommonHeadFragment headInformation;
    private FileAdapter mFileAdapter;
    private Context mContext;
    /**
     * Index into the outcome list in onViewClicked. It is sent unchanged on submit, so it stays at
     * the loaded order's outcome (0 if it has none) unless the worker picks another outcome.
     */
    private int orderExecute = 0;
    private boolean isHandle;
    private boolean mIsMyOrder;
    /**
     * Set by OrderRepairsActivity_PermissionBinding from permission codes; they choose which popup
     * menu items are offered.
     */
    boolean contract;
    boolean changeInfo;
    /**
     * The "FROM" intent extra, 0 when absent; equal to FROM_VALUE it forces read-only mode, and it
     * is passed on to the charge screen.
     */
    private int form;
    /**
     * A RESULT_OK under this code closes this screen with RESULT_OK as well.
     */
    private final int FLOW_REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_repairs);
        // Views must be bound before initViews touches them, and registration comes before any
        // edit result can arrive at onEditDone.
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        RxEventBus.register(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the order has loaded, no menu actions are available.
        if (orderSafeCheckData == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            // An editable order (state 0 and not opened with FROM_VALUE) reaches the full menu
            // below; any other order returns early with only record detail, plus modify when
            // permitted and the order is mine, so circulate and contact are never offered for it.
            if (form != FROM_VALUE && orderSafeCheckData.getOrderState() != null
                    && orderSafeCheckData.getOrderState() == 0) {
                menu.findItem(R.id.more).setVisible(true);
            } else {
                menu.findItem(R.id.more).setVisible(true);
                if (changeInfo && mIsMyOrder) { //工单是自己的
                    initPopupMenu(menu.findItem(R.id.record_detail), menu.findItem(R.id.modify_view));

                } else {
                    initPopupMenu(menu.findItem(R.id.record_detail));
                }

                return super.onPrepareOptionsMenu(menu);
            }
        }

        // Example: contract true, changeInfo false gives circle, record and contact; changeInfo
        // true on my own order gives all four regardless of contract.
        if (contract) {
            if (changeInfo && mIsMyOrder) { //工单是自己的
                initPopupMenu(menu.findItem(R.id.circle),
                        menu.findItem(R.id.record_detail),
                        menu.findItem(R.id.contact_view),
                        menu.findItem(R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(R.id.circle),
                        menu.findItem(R.id.record_detail),
                        menu.findItem(R.id.contact_view));
            }
        } else {
            if (changeInfo && mIsMyOrder) { //工单是自己的
                initPopupMenu(menu.findItem(R.id.circle),
                        menu.findItem(R.id.record_detail),
                        menu.findItem(R.id.contact_view),
                        menu.findItem(R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(R.id.circle),
                        menu.findItem(R.id.record_detail));
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Each handled case falls through to super afterwards; the data-reading cases rely on the
        // menu being hidden until orderSafeCheckData is set.
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.circle:
                circle(); //流转当前工单
                break;

            case R.id.record_detail:
                record(); //记录详情
                break;

            case R.id.contact_view:
                Map<String, Object> parms = new HashMap<>();
                parms.put("accountNo", orderSafeCheckData.getAccountCode());
                parms.put("accountId", orderSafeCheckData.getAccountId());
                parms.put("source", "4");
                PageRouter.openPageByUrl(OrderRepairsActivity.this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), parms);
                break;

            case R.id.modify_view:
                if (TextUtils.isEmpty(orderSafeCheckData.getAccountCode())) {
                    showToast("工单未关联用户");
                } else {
                    Map<String, Object> parms2 = new HashMap<>();
                    parms2.put("accountNo", orderSafeCheckData.getAccountCode());
                    // The source flag is 1 for the worker's own order and 0 otherwise.
                    parms2.put("source", mIsMyOrder ? 1 : 0);
                    PageRouter.openPageByUrl(OrderRepairsActivity.this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), parms2);
                }
                break;
            case R.id.reject:
                reject();
                break;
            default:
                break;
        }

        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initViews() {
        initToolBar(toolbar, "工单处理", null);
        mContext = this;
        headInformation = (OrderCommonHeadFragment) getSupportFragmentManager()
                .findFragmentById(R.id.head_information);
        // The adapter shares mBusinessFiles, so appends elsewhere only need a notify.
        mFileAdapter = new FileAdapter(this, mBusinessFiles);
        // Load and submit results come back through the View callbacks onLoadDone and
        // onUploadDone.
        mPresenter = new OrderRepairsPresenter(this, this);
        attachFileGrid.setAdapter(mFileAdapter);
        // The retry button repeats the same load with the same extra.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                mPresenter.loadOrderRepairsData(extraGoblin);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        form = getIntent().getIntExtra("FROM", 0);
        extraGoblin = ((OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN"));
        // Without the extra the screen stays empty and nothing is requested.
        if (extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadOrderRepairsData(extraGoblin);
        }

        attachFileGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only an item whose id is -1 opens the attachment picker; other items do nothing
                // here.
                if (id == -1) {
                    selectAttachments(0,
                            PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> paths) {
                                    // Each picked path becomes a file entry with the local path
                                    // stored as its URL.
                                    for (String path : paths) {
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
        orderDealEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity ee = new EditEntity();
                // Request id 1000 tags this edit so onEditDone accepts only its result; the editor
                // is limited to 250 characters.
                ee.setReq(1000L);
                ee.setTitle("请输入处理内容");
                ee.setContent(orderDealEt.getValueText().toString());
                ee.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", ee);
                intent.putExtras(bundle);
                // Started without a result code; the edited text returns through onEditDone
                // instead of onActivityResult.
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @OnClick({R.id.look_pay, R.id.order_tv, R.id.signature_image, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_tv:
                // The chosen position becomes orderExecute directly, so the list order is the
                // value sent; for example, the third item sends 2.
                String[] items = new String[]{"已处理", "到访不遇", "拒绝入户"};
                OrderSingleDialog dialog;
                dialog = new OrderSingleDialog(OrderRepairsActivity.this,
                        Arrays.asList(items));
                dialog.setOnChoiceSelectedListener(new OrderSingleDialog.
                        OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position) {
                        dialog.dismiss();
                        orderTv.setValueText(items[position]);
                        orderExecute = position;
                    }
                });
                dialog.show();
                break;
            case R.id.signature_image:
                Intent intent3 = new Intent(this, SignatureActivity.class);
                intent3.putExtra("isCrop", true);
                // The signed image path comes back in onActivityResult under TAKE_SIGNATURE.
                startActivityForResult(intent3, TAKE_SIGNATURE);
                break;
            case R.id.submit_btn:
                // Only empty processing text blocks a submit; outcome and signature are not
                // checked.
                if (TextUtils.isEmpty(orderDealEt.getValueText().toString())) {
                    showToast("处理结果不能为空");
                } else {
                    showLoadingDialog();
                    mPresenter.submit(setPost());
                }
                break;

            case R.id.look_pay:
                Intent intent = new Intent(OrderRepairsActivity.this, OrderChargeAct.class);
                intent.putExtra("orderId", orderSafeCheckData.getId());
                intent.putExtra("FROM", form);
                // Request code 100 has no dedicated handling in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }


    /**
     * @return 构造提交、流转参数
     */
    private OrderSubmitOrFlowEntity setPost() {
        // Builds the payload shared by submit and circulate: the current user as worker,
        // processing text, both file lists as held, the order id, deal type 1 and the outcome
        // index.
        SessionUser user = UserManager.getInstance().getCurSessionUser();
        OrderSubmitOrFlowEntity entity = new OrderSubmitOrFlowEntity();
        entity.setWorkerId(user.getId());
        entity.setDealContent(orderDealEt.getValueText().toString());
        entity.setOrderFinishFile(mBusinessFiles);
        entity.setOrderId(extraGoblin.getOrderId());
        entity.setRepairSignFile(mRepairSignFiles);
        entity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        entity.setDealType(1);
        entity.setOrderExecute(orderExecute);
        return entity;
    }

    @Override
    public void onLoadDone(boolean success, String message, OrderEntity data) {
        // Both outcomes clear the dialog, and the menu is rebuilt afterwards so
        // onPrepareOptionsMenu sees the new data or its absence.
        dismissLoadingDialog();
        if (!success) {
            showToast(message);
            loadingFrame.onLoadError();
        } else {
            if (data == null) {
                showToast("找不到工单数据");
                loadingFrame.onLoadError();
            } else {
                initData(data);
                loadingFrame.onLoadSuccess();
            }
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onPressedRetry() {
        // Repeats the initial load through the presenter.
        showLoadingDialog();
        mPresenter.loadOrderRepairsData(extraGoblin);
    }

    private void initData(OrderEntity entity) {
        this.orderSafeCheckData = entity;
        headInformation.initData(orderSafeCheckData);
        // A null or false leader flag hides the outcome and signature views and changes the label;
        // the fields behind them are still sent in setPost.
        if (!Boolean.TRUE.equals(entity.getLeader())) {
            orderChargeTv.setText(getString(R.string.order_worker));
            orderTv.setVisibility(View.GONE);
            signView.setVisibility(View.GONE);
        }
        // Read-only when opened with FROM_VALUE or when the state is anything but 0, including
        // null.
        if (form == FROM_VALUE || entity.getOrderState() == null || entity.getOrderState() != 0) {
            isHandle = true;
            setCantModify();
        }

        orderTv.setValueText(OrderExecuteEnum.getExecuteType(entity.getOrderExecute()));
        // A null outcome leaves orderExecute at its default 0.
        if (entity.getOrderExecute() != null) orderExecute = entity.getOrderExecute();
        orderDealEt.setValueText(entity.getDealContent());

        List<InstallFile> list2 = entity.getOrderFinishFile();
        if (list2 != null && list2.size() > 0) {
            // Loaded files are appended to the list the adapter already shows.
            mBusinessFiles.addAll(list2);
            mFileAdapter.notifyDataSetChanged();
        }

        // Replaces the list with the loaded one, which may be null. In that case a new signature
        // gets a new list (see onActivityResult). Only the first file is displayed.
        mRepairSignFiles = entity.getRepairSignFile();
        if (mRepairSignFiles != null && mRepairSignFiles.size() > 0){
            // With memory and disk caching turned off, the image is fetched fresh each time rather
            // than shown from a stale cached copy.
            Glide.with(this)
                    .load(mRepairSignFiles.get(0).getHttpUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
        }
        // Read only now, after loading; until then the menu is hidden anyway.
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);
        // The charge button appears only when the order needs charging and belongs to this worker.
        if (entity.isNeedCharge() && mIsMyOrder) {
            look_pay_parent.setVisibility(View.VISIBLE);
        } else {
            look_pay_parent.setVisibility(View.GONE);
        }
    }

    /**
     * Disables every edit point and hides the bottom bar with the save and submit buttons.
     */
    private void setCantModify() {
        orderDealEt.setEnabled(false);
        signatureImage.setEnabled(false);
        orderTv.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        bottomParent.setVisibility(View.GONE);
    }

    @Override
    public void onUploadDone(boolean success, String message) {
        dismissLoadingDialog();
        // The server message is shown in both cases; only success closes the screen with
        // RESULT_OK.
        showToast(message, Gravity.CENTER);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the null-data guard so that a flow result is honoured even when it
        // carries no intent.
        if (requestCode == FLOW_REQUEST_CODE){
            if (resultCode == RESULT_OK){
                setResult(RESULT_OK);
                finish();
            }
            return;
        }

        // Cancelled pickers and similar results without data are ignored.
        if (data == null) {
            return;
        }
        if (requestCode == TAKE_SIGNATURE) {
            // Shows the new signature at once, bypassing caches as in initData.
            Glide.with(OrderRepairsActivity.this)
                    .load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
            // 保存签字文件
            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(path);
            InstallFile installFile = new InstallFile();
            installFile.setFileName(file.getName());
            installFile.setFileUrl(path);
            // Keeps a single signature and drops the previous one. When the loaded order had no
            // signature list, a new list is created.
            if (mRepairSignFiles == null) {
                mRepairSignFiles = new ArrayList<>();
            }
            mRepairSignFiles.clear();
            mRepairSignFiles.add(installFile);
        }
    }

    // 拒绝工单
    private void reject() {
        // Only the order id is needed for rejecting.
        showRejectDialog(extraGoblin.getOrderId());
    }

    // 流转当前工单
    private void circle() {
        // Circulates with the same entity as submit, but without the empty-text check.
        showCircleDialog(setPost());

    }

    // 记录详情
    private void record() {
        // Reads the loaded order's deal records, so it relies on the menu only showing after
        // loading.
        RecordDialog recordDialog = new RecordDialog(mContext, R.style.dialog, orderSafeCheckData.getDealRecord());
        recordDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate so that edit results stop arriving after the
        // screen is gone.
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        // Ignores edits from other screens whose request id is not 1000.
        if (entity != null && entity.getReq().equals(1000L)) {
            orderDealEt.setValueText(entity.getContent());
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the normal calls with tracing hooks
        // before and after super.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
