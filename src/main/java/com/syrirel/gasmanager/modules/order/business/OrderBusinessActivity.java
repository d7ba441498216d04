/*
 * Loads one gas-service work order and lets the worker handle it by saving a draft, submitting a
 * result, or revising a result already submitted. onCreate binds the views and calls initViews,
 * which builds the presenter and asks it to load the order named by the intent's OrderExtraGoblin.
 * The presenter answers through onLoadDone, which passes the OrderEntity to initData to fill the
 * form and lock or unlock it, then rebuilds the options menu. Edits come back through event-bus
 * subscribers (handling text, alarm details) and through onActivityResult (signature, problem
 * list), and each one updates state that setPost reads later to build the request for submit or
 * revise. onUploadDone closes the screen with RESULT_OK once the presenter reports success.
 */
package com.syrirel.gasmanager.modules.order.business;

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

import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.syrirel.gasmanager.api.bean.order.detail.orderAlarmInfo;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.business.problem.BusinessProblem;
import com.syrirel.gasmanager.modules.order.business.problem.BusinessProblemActivity;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog2;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单处理
 */
public class OrderBusinessActivity extends OrderActivityBase implements OrderBusinessContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.order_charge_tv)
    TextView orderChargeTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.attach_file_grid)
    ExpandedGridView attachFileGrid;

    @BindView(R.id.problem_parent)
    LinearLayout problemParent;

    @BindView(R.id.safe_con_parent)
    LinearLayout safeConParent;

    @BindView(R.id.safe_con)
    KeyValueView safeCon;

    @BindView(R.id.chalou_con_parent)
    LinearLayout chalouConParent;

    @BindView(R.id.chalou_con)
    KeyValueView chalouCon;


    @BindView(R.id.problem_tv)
    KeyValueView problemTv;

    @BindView(R.id.safe_check_go)
    TextView safe_check_go;

    @BindView(R.id.safe_check_remarks)
    TextView safe_check_remarks;

    @BindView(R.id.look_pay)
    TextView look_pay;

    @BindView(R.id.revise_btn)
    Button reviseBtn;


    @BindView(R.id.submit_btn)
    Button submitBtn;


    @BindView(R.id.save_btn)
    Button saveBtn;


    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;

    @BindView(R.id.safe_parent)
    LinearLayout safeParent;

    @BindView(R.id.kvv_work_result)
    KeyValueView kvvWorkResult;

    @BindView(R.id.kvv_work_reason)
    KeyValueView kvvWorkReason;

    @BindView(R.id.kvv_sign_View)
    KeyValueView kvvSignView;

    @BindView(R.id.sign_view)
    LinearLayout signView;

    @BindView(R.id.signature_image)
    ImageView signatureImage;

    @BindView(R.id.revise_con)
    RelativeLayout reviseCon;

    @BindView(R.id.revise_parent)
    LinearLayout reviseParent;

    @BindView(R.id.look_pay_parent)
    RelativeLayout look_pay_parent;

    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;

    @BindView(R.id.save_parent)
    RelativeLayout saveParent;

    @BindView(R.id.order_deal_et_go)
    KeyValueView order_deal_et_go;

    @BindView(R.id.safecheck_file)
    LinearLayout safecheckFile;
    @BindView(R.id.safecheck_file_grid)
    ExpandedGridView safecheckFileGrid;
    @BindView(R.id.problem_tv_con)
    TextView problem_tv_con;
    @BindView(R.id.safecheck_file_hint)
    TextView safecheckFileHint;
    @BindView(R.id.order_deal_et)
    TextView order_deal_et;
    @BindView(R.id.chalou_cb)
    AppCompatCheckBox chalouCb;
    @BindView(R.id.safe_ziliao)
    AppCompatCheckBox safeZiliao;
    @BindView(R.id.safe_koutou)
    AppCompatCheckBox safeKoutou;

    //是否需要修改
    boolean revise, reviseClick, contract, changeInfo;
    /**
     * Picks the deal type that setPost writes: true gives 1 (submit or revise) and false gives 3
     * (save). It is set just before each presenter call because setPost reads it while it builds
     * the request.
     */
    private boolean isSubmit;
    /**
     * Set by initData when the order was opened with FROM_VALUE or its state is not 0. It locks
     * the form, gives the options menu its short variant, and decides whether the problem list
     * opens as editable.
     */
    private boolean isHandle;
    /**
     * Fragment looked up by id in initViews; initData hands it the whole loaded OrderEntity.
     */
    private OrderCommonHeadFragment headInformation;
    /**
     * Grid adapter over mBusinessFiles. setCantModify and setCanEdit switch its handled mode so
     * attachments can be locked or unlocked.
     */
    private FileAdapter mFileAdapter;
    /**
     * Read from the "isMyOrder" extra only inside initData, so it stays false until an order has
     * loaded. It gates the charge entry and the modify item in the menu.
     */
    private boolean mIsMyOrder;

    //签名
    private final static int TAKE_SIGNATURE = 98;
    /**
     * The "FROM" extra, or 0 when absent. initData compares it with FROM_VALUE, and the charge
     * screen receives it unchanged.
     */
    private int form;
    private Context mContext;
    /**
     * Alarm details used when the order was opened with missionTypeCode true. The loaded order
     * seeds it, onBJQEditDone replaces it, save/submit/revise check its fields, and setPost sends
     * it.
     */
    private orderAlarmInfo mOrderAlarm;

    /**
     * Order key taken from the intent. When it is absent no load starts; setPost and reject read
     * its order id.
     */
    private OrderExtraGoblin extraGoblin;
    /**
     * Null until the first successful load. onPrepareOptionsMenu hides the "more" item while it is
     * null, and most click handlers read from it.
     */
    private OrderEntity orderBusinessData;
    /**
     * Request code for the flow screen; a RESULT_OK coming back with this code closes this screen
     * as well.
     */
    private final int FLOW_REQUEST_CODE = 101;
    private List<InstallFile> mBusinessFiles = new ArrayList<>();
    private List<InstallFile> mSafeCheckFiles = new ArrayList<>();
    /**
     * Signature files for the order. initData replaces the list with the loaded one, which may be
     * null, so onActivityResult creates a new list when needed.
     */
    private List<InstallFile> mRepairSignFiles = new ArrayList<>();
    private OrderBusinessPresenter mPresenter;
    private FileAdapter mSafeCheckAdapter;
    /**
     * Copied from the "missionTypeCode" extra. When true, the alarm editor replaces the plain text
     * editor, and the alarm fields must be filled before save, submit or revise.
     */
    private boolean mMimssimMonTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, and the matching end call comes after initViews,
        // so the traced span covers the whole setup.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_business);
        // Views must be bound before initViews runs, because initViews sets adapters and listeners
        // on them.
        ButterKnife.bind(this);
        // Registers the subscriber methods onEditDone and onBJQEditDone; onDestroy unregisters
        // them.
        RxEventBus.register(this);
        UserPermissions.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu XML supplies every item. onPrepareOptionsMenu decides which ones go into the
        // popup menu.
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // With no order loaded, "more" is hidden and the method then goes on to the contract
        // branches below. A handled order gets only the record item, plus the modify item when
        // changeInfo is set and the order is the user's own. Example: not handled, contract false,
        // changeInfo false gives reject, circle and record_detail.
        if (orderBusinessData == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            if (isHandle) {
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
        // contract adds the contact item. changeInfo together with mIsMyOrder adds the modify
        // item, which gives four possible lists.
        if (contract) {
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view), menu.findItem(R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view));
            }
        } else {
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Every branch falls through to super.onOptionsItemSelected, so the return value comes
        // from the base class and not from the case that ran.
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.modify_view:
                // An order with no linked account code stops here with a toast, and no page opens.
                if (TextUtils.isEmpty(orderBusinessData.getAccountCode())) {
                    showToast("工单未关联用户");
                    break;
                }
                Map params = new HashMap();
                params.put("accountNo", orderBusinessData.getAccountCode());
                // Source is 1 for the user's own order and 0 otherwise, passed as an int. The
                // contact page below gets the string "4".
                params.put("source", mIsMyOrder ? 1 : 0);
                // The page URL is "Flutter." followed by whatever name the router's map holds for
                // that key.
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), params);
                break;
            case R.id.record_detail:
                record();
                break;

            case R.id.reject:
                reject();
                break;

            case R.id.contact_view:
                Map contactParams = new HashMap();
                contactParams.put("accountNo", orderBusinessData.getAccountCode());
                contactParams.put("accountId", orderBusinessData.getAccountId());
                contactParams.put("source", "4");
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), contactParams);
                break;
        }
        // The instrumentation exit call must come after super so the traced span encloses it.
        boolean retValue = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return retValue;
    }

    private void initViews() {
        initToolBar(toolbar, "工单处理", null);
        mContext = this;
        // Read before the views are wired up, because the handling-text click listener branches on
        // it.
        mMimssimMonTypeCode = getIntent().getBooleanExtra("missionTypeCode", false);
        headInformation = (OrderCommonHeadFragment) getSupportFragmentManager().findFragmentById(R.id.head_information);
        mSafeCheckAdapter = new FileAdapter(this, mSafeCheckFiles);
        mFileAdapter = new FileAdapter(this, mBusinessFiles);
        // The presenter must exist before the retry listener and the first load below use it.
        mPresenter = new OrderBusinessPresenter(this, this);

        // 绑定文件附件
        attachFileGrid.setAdapter(mFileAdapter);
        safecheckFileGrid.setAdapter(mSafeCheckAdapter);
        // The safe-check grid is put into handled mode once here and is not switched back, unlike
        // the business-file grid, which follows edit and lock state.
        mSafeCheckAdapter.setIsHandled(true);

        // Retry reloads with the same extraGoblin read from the intent.
        loadingFrame.setOnRetryClickListener(v -> {
            mPresenter.loadOrderBusinessData(extraGoblin);
        });
        form = getIntent().getIntExtra("FROM", 0);
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        // Without an order key the loading frame is not started and nothing is requested.
        if (extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadOrderBusinessData(extraGoblin);
        }
        attachFileGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // 拍照按钮
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each chosen path becomes an InstallFile whose URL is the local path.
                            // It is appended to the list the adapter already holds, so notifying
                            // is enough to show it.
                            for (String path : paths) {
                                File f = new File(path);
                                InstallFile file = new InstallFile();
                                file.setFileName(f.getName());
                                file.setFileUrl(path);
                                mBusinessFiles.add(file);
                            }

                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        order_deal_et_go.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Alarm orders open the alarm editor with the current mOrderAlarm. Other orders
                // open the generic text editor. Either result comes back through the event bus,
                // not through onActivityResult.
                if (mMimssimMonTypeCode) {
                    Intent intent = new Intent(mContext, BJQEditCommonActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra.DATA", mOrderAlarm);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {

                    EditEntity entity = new EditEntity();
                    // Request id 1000 is the value onEditDone filters on. The editor allows at
                    // most 250 characters and starts with the current text.
                    entity.setReq(1000L);
                    entity.setTitle("请输入处理内容");
                    entity.setContent(order_deal_et.getText().toString());

                    entity.setMax(250);
                    Intent intent = new Intent(mContext, EditCommonActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra.DATA", entity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @OnClick({R.id.save_btn, R.id.look_pay, R.id.submit_btn, R.id.revise_btn, R.id.signature_image, R.id.problem_tv})
    public void onViewClicked(View view) {
        // Save, submit and revise share the alarm-field checks, which run in this order: whole
        // object, number, position, brand, spec. The first empty one stops the action with its own
        // toast.
        switch (view.getId()) {
            case R.id.look_pay:
                Intent intent = new Intent(this, OrderChargeAct.class);
                intent.putExtra("orderId", orderBusinessData.getId());
                intent.putExtra("FROM", form);
                // Request code 100 matches none of the branches in onActivityResult, so nothing is
                // read back from the charge screen.
                startActivityForResult(intent, 100);
                break;
            case R.id.save_btn:
                // Save marks deal type 3 and skips the safety and construction checks that submit
                // applies.
                isSubmit = false;
                if (mMimssimMonTypeCode) {
                    if (mOrderAlarm == null) {
                        showToast("请填写处理信息");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmNo())) {
                        showToast("请输入报警器号");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getInstallPosition())) {
                        showToast("请输入报警器位置");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmBrand())) {
                        showToast("请输入报警器品牌");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmSpec())) {
                        showToast("请输入报警器规格");
                        return;
                    }
                }

                showLoadingDialog();
                mPresenter.submit(setPost());
                break;
            case R.id.submit_btn: {
                if (mMimssimMonTypeCode) {
                    if (mOrderAlarm == null) {
                        showToast("请填写处理信息");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmNo())) {
                        showToast("请输入报警器号");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getInstallPosition())) {
                        showToast("请输入报警器位置");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmBrand())) {
                        showToast("请输入报警器品牌");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmSpec())) {
                        showToast("请输入报警器规格");
                        return;
                    }
                }
                //设置安全检查
                if (orderBusinessData.getUseGasConfig() != null) {
                    UseGasConfig config = orderBusinessData.getUseGasConfig();
                    if (config.getSafeUseGasItem() != null && config.getSafeUseGasItem() == 1) {//是否包含燃气安全知识宣传
                        if (config.getSafeUseGasItemState() != null && config.getSafeUseGasItemState() == 1) {//是否可填，必填
                            if (!safeZiliao.isChecked() && !safeKoutou.isChecked()) {
                                showToast("是否宣传安全用气知识? (至少选一个)");
                                return;
                            }
                        }
                    }
                }
                if (orderBusinessData.getUseGasConfig() != null) {
                    UseGasConfig config = orderBusinessData.getUseGasConfig();
                    // The leak-check box is required only when both the item flag and its state
                    // flag equal 1. A null flag counts as off.
                    if (config.getGasCheckItem() != null && config.getGasCheckItem() == 1) {//对户内燃气设施是否进行查漏,必填
                        if (config.getGasCheckItemState() != null && config.getGasCheckItemState() == 1) {
                            if (!chalouCb.isChecked()) {
                                showToast("是否对户内燃气设施进行查漏(必选)");
                                return;
                            }
                        }
                    }
                }

                if (orderBusinessData.getUseGasConfig() != null) {
                    UseGasConfig config = orderBusinessData.getUseGasConfig();
                    // When the construction item is enabled, sending waits for the dialog. The
                    // return below keeps the direct submit from also running, and necessary tells
                    // the dialog whether an answer is required.
                    if (config.getIsConstructionItem() != null && config.getIsConstructionItem() == 1) {
                        boolean necessary;
                        necessary = config.getIsConstructionItemState() != null && config.getIsConstructionItemState() == 1;
                        ConstructionDialog2 constructionDialog = new ConstructionDialog2(mContext, necessary);
                        constructionDialog.setOnClickEnsureListener(new ConstructionDialog2.OnClickEnsureListener() {
                            @Override
                            public void onClickEnsure(ConstructionDialog2.CanConstruct canConstruct) {
                                // 0 and 1 write the same labels held in items, which setPost
                                // compares to set canConstruction. Any other value leaves the
                                // earlier label as it was.
                                if (canConstruct.getCanConstruct() == 0) {
                                    kvvWorkResult.setValueText("可以施工");
                                } else if (canConstruct.getCanConstruct() == 1) {
                                    kvvWorkResult.setValueText("无法施工");
                                    kvvWorkReason.setValueText(canConstruct.getReason());
                                }
                                showLoadingDialog();
                                isSubmit = true;
                                mPresenter.submit(setPost());
                            }
                        });
                        constructionDialog.show(getSupportFragmentManager(), "dialog");
                        return;
                    }
                }
                // Reached only when no construction dialog was needed; deal type 1 marks a real
                // submit.
                showLoadingDialog();
                isSubmit = true;
                mPresenter.submit(setPost());
            }
            break;
            // Revise works in two steps: the first tap unlocks editing, relabels the button and
            // hides the construction fields; the second tap (reviseClick true) validates and
            // sends. Unlike submit, this path also rejects empty handling text for non-alarm
            // orders.
            case R.id.revise_btn: {
                if (mMimssimMonTypeCode) {
                    if (mOrderAlarm == null) {
                        showToast("请填写处理信息");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmNo())) {
                        showToast("请输入报警器号");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getInstallPosition())) {
                        showToast("请输入报警器位置");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmBrand())) {
                        showToast("请输入报警器品牌");
                        return;
                    }
                    if (TextUtils.isEmpty(mOrderAlarm.getAlarmSpec())) {
                        showToast("请输入报警器规格");
                        return;
                    }
                }
                if (reviseClick) {
                    if (!mMimssimMonTypeCode) {
                        if (TextUtils.isEmpty(order_deal_et.getText().toString())) {
                            showToast("处理结果不能为空");
                            return;
                        }
                    }
                    if (orderBusinessData.getUseGasConfig() != null) {
                        UseGasConfig config = orderBusinessData.getUseGasConfig();
                        if (config.getSafeUseGasItem() != null && config.getSafeUseGasItem() == 1) {//是否包含燃气安全知识宣传
                            if (config.getSafeUseGasItemState() != null && config.getSafeUseGasItemState() == 1) {//是否可填，必填
                                if (!safeZiliao.isChecked() && !safeKoutou.isChecked()) {
                                    showToast("是否宣传安全用气知识? (至少选一个)");
                                    return;
                                }
                            }
                        }
                    }

                    if (orderBusinessData.getUseGasConfig() != null) {
                        UseGasConfig config = orderBusinessData.getUseGasConfig();
                        if (config.getGasCheckItem() != null && config.getGasCheckItem() == 1) {//对户内燃气设施是否进行查漏,必填
                            if (config.getGasCheckItemState() != null && config.getGasCheckItemState() == 1) {
                                if (!chalouCb.isChecked()) {
                                    showToast("是否对户内燃气设施进行查漏(必选)");
                                    return;
                                }
                            }
                        }
                    }
                    if (orderBusinessData.getUseGasConfig() != null) {
                        UseGasConfig config = orderBusinessData.getUseGasConfig();
                        if (config.getIsConstructionItem() != null && config.getIsConstructionItem() == 1) {
                            boolean necessary;
                            necessary = config.getIsConstructionItemState() != null && config.getIsConstructionItemState() == 1;
                            ConstructionDialog2 constructionDialog = new ConstructionDialog2(mContext, necessary);
                            constructionDialog.setOnClickEnsureListener(new ConstructionDialog2.OnClickEnsureListener() {
                                @Override
                                public void onClickEnsure(ConstructionDialog2.CanConstruct canConstruct) {
                                    if (canConstruct.getCanConstruct() == 0) {
                                        kvvWorkResult.setValueText("可以施工");
                                    } else if (canConstruct.getCanConstruct() == 1) {
                                        kvvWorkResult.setValueText("无法施工");
                                        kvvWorkReason.setValueText(canConstruct.getReason());
                                    }
                                    showLoadingDialog();
                                    isSubmit = true;
                                    // Same flow as submit, but it goes to the presenter's revise
                                    // call.
                                    mPresenter.revise(setPost());
                                }
                            });
                            constructionDialog.show(getSupportFragmentManager(), "dialog");
                            return;
                        }
                    }

                    showLoadingDialog();
                    isSubmit = true;
                    mPresenter.revise(setPost());
                } else {
                    // Only unlocks inputs; the bottom bar that setCantModify hid is not shown
                    // again here.
                    setCanEdit();
                    reviseBtn.setText("完成");
                    reviseClick = true;
                    kvvWorkResult.setVisibility(View.GONE);
                    kvvWorkReason.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.signature_image:
                // The signature screen is asked to crop, and its path comes back through
                // onActivityResult under TAKE_SIGNATURE.
                startActivityForResult(new Intent(OrderBusinessActivity.this, SignatureActivity.class).putExtra("isCrop", true), TAKE_SIGNATURE);
                break;
            case R.id.problem_tv:
                Intent intentProblem = new Intent(this, BusinessProblemActivity.class);
                // The problem list goes over as Serializable. It opens read-only during revise,
                // and otherwise its editability follows isHandle.
                intentProblem.putExtra("extra.DATA", (Serializable) orderBusinessData.getCheckSituationDetailVOList());
                if (reviseClick) {
                    intentProblem.putExtra("canEdit", false);
                } else {
                    intentProblem.putExtra("canEdit", isHandle);
                }
                startActivityForResult(intentProblem, BusinessProblemActivity.PROBLEM_CHOICE_DATA);
                break;

        }
    }

    /**
     * Takes a snapshot of the form for submit, revise, save or circle. Example: the result label
     * reads "无法施工", so canConstruction is set to false and the trimmed reason goes along. A label
     * matching neither item leaves canConstruction unset.
     */
    private OrderSubmitOrFlowEntity setPost() {
        OrderSubmitOrFlowEntity entity = new OrderSubmitOrFlowEntity();
        entity.setDealContent(order_deal_et.getText().toString());
        entity.setOrderAlarm(mOrderAlarm);
        entity.setOrderFinishFile(mBusinessFiles);
        entity.setOrderId(extraGoblin.getOrderId());
        entity.setRepairSignFile(mRepairSignFiles);
        entity.setCheckSituationDetailVOList(orderBusinessData.getCheckSituationDetailVOList());
        // The worker id comes from the current session user, not from the order.
        entity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        SafeUseGas safeUseGas = new SafeUseGas();
        // Each checkbox becomes 1 when ticked and 0 otherwise, the same encoding initData reads
        // back.
        safeUseGas.setDiapatchLeaflet(safeZiliao.isChecked() ? 1 : 0);
        safeUseGas.setDisseminate(safeKoutou.isChecked() ? 1 : 0);
        safeUseGas.setCheckLeak(chalouCb.isChecked() ? 1 : 0);
        entity.setSafeUseGas(safeUseGas);
        if (TextUtils.equals(items[0], kvvWorkResult.getValueText().toString())) {
            entity.setCanConstruction(true);
        } else if (TextUtils.equals(items[1], kvvWorkResult.getValueText().toString())) {
            entity.setCanConstruction(false);
        }
        entity.setOperateInfoReason(kvvWorkReason.getValueText().toString().trim());//无法施工理由
        // isSubmit must be set by the caller before this runs: 1 for submit/revise, 3 for save.
        if (isSubmit) {
            entity.setDealType(1);
        } else {
            entity.setDealType(3);
        }
        return entity;
    }

    @Override
    public void onLoadDone(boolean status, String message, OrderEntity data) {
        dismissLoadingDialog();
        if (!status) {
            showToast(message);
            loadingFrame.onLoadError();
        } else if (data == null) {
            showToast("找不到工单数据");
            loadingFrame.onLoadError();
        } else {
            initData(data);
            loadingFrame.onLoadSuccess();
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        mPresenter.loadOrderBusinessData(extraGoblin);
    }

    /**
     * Steps run in this order because later ones override earlier ones; in particular the leader
     * check at the end hides sections that earlier steps may have shown.
     */
    private void initData(final OrderEntity data) {
        orderBusinessData = data;
        headInformation.initData(data);
        // Orders opened with FROM_VALUE, or whose state is anything but 0, are treated as already
        // handled and get locked.
        if (form == FROM_VALUE || data.getOrderState() != 0) {
            isHandle = true;
            setCantModify();
        }
        // The revise button appears only for deal type 1 in state 1, and only when the revise flag
        // is set; null values count as no match.
        if (data.getDealType() != null && data.getDealType() == 1 && data.getOrderState() != null && data.getOrderState() == 1) {
            if (revise) {
                reviseParent.setVisibility(View.VISIBLE);
            }
        }
        // Empty handling text hides the view instead of showing a blank row; onEditDone uses the
        // same rule.
        if (TextUtils.isEmpty(data.getDealContent())) {
            order_deal_et.setVisibility(View.GONE);
        } else {
            order_deal_et.setVisibility(View.VISIBLE);
        }
        order_deal_et.setText(data.getDealContent());
        mOrderAlarm = data.getOrderAlarm();
        // Files are added to the lists the adapters already hold, so the grids pick them up on
        // notify without new adapters.
        List<InstallFile> datas = data.getOrderFinishFile();
        if (datas != null && datas.size() > 0) {
            mBusinessFiles.addAll(datas);
            mFileAdapter.notifyDataSetChanged();
        }
        List<InstallFile> safeCheckList = data.getFaultFile();
        if (safeCheckList != null && safeCheckList.size() > 0) {
            safecheckFileHint.setVisibility(View.GONE);
            mSafeCheckFiles.addAll(safeCheckList);
            mSafeCheckAdapter.notifyDataSetChanged();
        } else {
            safecheckFileHint.setVisibility(View.VISIBLE);
        }
        mRepairSignFiles = data.getRepairSignFile();
        if (mRepairSignFiles != null && mRepairSignFiles.size() > 0) {
            // Only the first signature file is shown, loaded from its http URL with both memory
            // and disk caching turned off.
            Glide.with(this).load(mRepairSignFiles.get(0).getHttpUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
        }
        if (data.getCheckSituationDetailVOList() != null && !data.getCheckSituationDetailVOList().isEmpty()) {
            problemParent.setVisibility(View.VISIBLE);
            safecheckFile.setVisibility(View.VISIBLE);
            String problemNames = "";
            // Each problem becomes one bullet line. Example: problems A and B give "·A\n·B\n".
            for (BusinessProblem problem : data.getCheckSituationDetailVOList()) {
                problemNames += "·" + problem.getCheckProblemName() + "\n";
            }
            problem_tv_con.setText(problemNames);
        } else {
            problemParent.setVisibility(View.GONE);
            safecheckFile.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getRemarks())) {
            safe_check_remarks.setVisibility(View.VISIBLE);
            safe_check_remarks.setText(data.getRemarks());
        }


        if (data.getUseGasConfig() != null) {
            // Counts how many of the two safety items are disabled. Example: both flags off gives
            // goneNum 2, and the whole safety block is hidden; one off keeps the block with one
            // row.
            int goneNum = 0;
            UseGasConfig config = data.getUseGasConfig();
            if (config.getSafeUseGasItem() != null && config.getSafeUseGasItem() == 1) {//是否包含燃气安全知识宣传
                safeConParent.setVisibility(View.VISIBLE);
            } else {
                goneNum += 1;
                safeConParent.setVisibility(View.GONE);
            }


            if (config.getGasCheckItem() != null && config.getGasCheckItem() == 1) {//对户内燃气设施是否进行查漏,必填
                chalouConParent.setVisibility(View.VISIBLE);
            } else {
                goneNum += 1;
                chalouConParent.setVisibility(View.GONE);
            }
            if (goneNum >= 2) {
                safeParent.setVisibility(View.GONE);
            } else {
                safeParent.setVisibility(View.VISIBLE);
            }
            // Marks the rows as required to match the checks that submit and revise enforce on the
            // same state flags.
            boolean aBoolean = config.getSafeUseGasItemState() != null && config.getSafeUseGasItemState() == 1;//是否可填，必填
            safeCon.setNecessary(aBoolean);
            boolean chalouNecessary = config.getGasCheckItemState() != null && config.getGasCheckItemState() == 1;
            chalouCon.setNecessary(chalouNecessary);
        } else {
            safeParent.setVisibility(View.GONE);
        }

        //是否可以施工
        if (data.getOrderState() == 1) {
            if (data.getUseGasConfig() != null) {
                UseGasConfig config = data.getUseGasConfig();
                if (config.getIsConstructionItem() != null && config.getIsConstructionItem() == 1) {
                    kvvWorkResult.setVisibility(View.VISIBLE);
                    if (data.isCanConstruction() != null && !data.isCanConstruction()) {
                        kvvWorkResult.setValueText("无法施工");
                        kvvWorkReason.setVisibility(View.VISIBLE);
                    } else {
                        kvvWorkResult.setValueText("可以施工");
                        kvvWorkReason.setVisibility(View.GONE);
                    }

                } else {
                    kvvWorkResult.setVisibility(View.GONE);
                    kvvWorkReason.setVisibility(View.GONE);
                }
                boolean necessary = config.getIsConstructionItemState() != null && config.getIsConstructionItemState() == 1;
                kvvWorkResult.setNecessary(necessary);
            } else {
                kvvWorkResult.setVisibility(View.GONE);
                kvvWorkReason.setVisibility(View.GONE);
            }
        } else {
            kvvWorkResult.setVisibility(View.GONE);
            kvvWorkReason.setVisibility(View.GONE);
        }

        // Restores the three checkboxes from the saved order, where 1 means ticked and null or any
        // other value means unticked.
        if (data.getSafeUseGas() != null) {
            SafeUseGas safeUseGas = data.getSafeUseGas();
            safeZiliao.setChecked(safeUseGas.getDiapatchLeaflet() != null && safeUseGas.getDiapatchLeaflet() == 1);
            safeKoutou.setChecked(safeUseGas.getDisseminate() != null && safeUseGas.getDisseminate() == 1);
            chalouCb.setChecked(safeUseGas.getCheckLeak() != null && safeUseGas.getCheckLeak() == 1);
        }

        kvvWorkReason.setValueText(data.getOperateInfoReason());

        // Read here instead of in initViews, so the menu's modify item and the charge entry depend
        // on a loaded order.
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);//是否自己的工单
        if (data.isNeedCharge() && mIsMyOrder) {//是否需要收费，是否自己的工单
            look_pay_parent.setVisibility(View.VISIBLE);
        } else {
            look_pay_parent.setVisibility(View.GONE);
        }
        // Anyone not marked as leader (false or null) gets the worker label, and the safety and
        // construction sections are hidden whatever the steps above set.
        if (!Boolean.TRUE.equals(data.getLeader())) {
            orderChargeTv.setText(getString(R.string.order_worker));
            //操作信息
            safeParent.setVisibility(View.GONE);
            kvvWorkResult.setVisibility(View.GONE);
            kvvWorkReason.setVisibility(View.GONE);
        }
    }

    /**
     * 不可修改
     */
    private void setCantModify() {
        // Locks every input the worker can change and hides the whole bottom action bar.
        order_deal_et_go.setEnabled(false);
        signatureImage.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        bottomParent.setVisibility(View.GONE);
        safeZiliao.setEnabled(false);
        safeKoutou.setEnabled(false);
        chalouCb.setEnabled(false);
    }

    /**
     * 可编辑
     */
    private void setCanEdit() {
        // Re-enables the text editor, the attachments and the checkboxes. The signature image and
        // the bottom bar stay as they were.
        order_deal_et_go.setEnabled(true);
        mFileAdapter.setIsHandled(false);
        safeZiliao.setEnabled(true);
        safeKoutou.setEnabled(true);
        chalouCb.setEnabled(true);
    }

    @Override
    public void onUploadDone(boolean status, String message) {
        // The server message shows centered whether or not the upload worked. Only success closes
        // the screen, with RESULT_OK for the caller.
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (status) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow result is checked before the null-data test because it depends only on
        // resultCode.
        if (requestCode == FLOW_REQUEST_CODE) {
            // 流程流转请求，如果返回结果是Activity.RESULT_OK则关闭
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            // Other results need returned data; a cancelled picker with no intent is ignored.
            if (data == null) {
                return;
            }
            if (requestCode == TAKE_SIGNATURE) {
                // Shows the new signature straight from its local path with caching turned off.
                Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
                String signaturePath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
                File file = new File(signaturePath);
                InstallFile installFile = new InstallFile();
                installFile.setFileName(file.getName());
                installFile.setFileUrl(signaturePath);
                // Keeps at most one signature: the list is emptied before the new file is added.
                // When the loaded order had no sign-file list (null), a new list is created.
                if (mRepairSignFiles == null) {
                    mRepairSignFiles = new ArrayList<>();
                }
                mRepairSignFiles.clear();
                mRepairSignFiles.add(installFile);
            } else if (requestCode == BusinessProblemActivity.PROBLEM_CHOICE_DATA) {
                // Replaces the order's problem list, which setPost sends and the next opening of
                // the problem screen receives.
                List<BusinessProblem> entity = (List<BusinessProblem>) data.getSerializableExtra("extra.DATA");
                orderBusinessData.setCheckSituationDetailVOList(entity);
            }
        }
    }

    /**
     * The two construction labels. setPost compares the result row's text against them, so the
     * texts written in onClickEnsure and initData must match exactly.
     */
    String[] items = {"可以施工", "无法施工"};

    private void reject() {//驳回
        // Rejection needs only the order id from the intent key, not the loaded order.
        showRejectDialog(extraGoblin.getOrderId());
    }

    private void circle() {
        // Circulation receives the current form state built by setPost, so isSubmit keeps whatever
        // value the last action gave it.
        showCircleDialog(setPost());
    }

    private void record() {//查看记录
        // Shows the order's handling history in a dialog with the shared dialog style.
        RecordDialog recordDialog = new RecordDialog(mContext, R.style.dialog, orderBusinessData.getDealRecord());
        recordDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events no longer reach a destroyed activity.
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        // Only edits tagged with request 1000 (the handling-text editor) update the view; empty
        // content hides it.
        if (entity != null && entity.getReq().equals(1000L)) {
            if (TextUtils.isEmpty(entity.getContent())) {
                order_deal_et.setVisibility(View.GONE);
            } else {
                order_deal_et.setVisibility(View.VISIBLE);
            }
            order_deal_et.setText(entity.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBJQEditDone(orderAlarmInfo entity) {
        // A null event leaves the current alarm details unchanged.
        if (entity != null) {
            mOrderAlarm = entity;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lifecycle and key overrides only wrap the base behaviour with tracing start and end
        // calls; they change no screen state.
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
