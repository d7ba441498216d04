/*
 * Drives the screen for handling a gas-connection work order. onCreate reads an OrderExtraGoblin
 * from the intent and asks OrderConnectGasPresenter to load the order, and onLoadDone hands its
 * GasEntity to initData, which fills the form and uses isFlowStatus to decide whether the form
 * stays editable. setConnectGasPost copies the form back into that same shared mGasEntity, and
 * submit, save and circle all send the result. Three organisation-config requests started in
 * onCreate run alongside the load and set fields (device parameters, noAllowSafeSubmit,
 * canLookContract) that the click handlers read later. Text edits come back through an event bus
 * keyed by request codes, while signatures return through onActivityResult and are uploaded at
 * once.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.AccountStatus;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.FileTypeEnum;
import com.syrirel.gasmanager.modules.installation.InstallPositionEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.CustomerEvaluationEnum;
import com.syrirel.gasmanager.modules.installation.unseal.apply.ContractSampleActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.BusinessStandardEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.CommonItemRbAdapter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasDeviceAdapter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.install_connectgas.dialog.GasDialog;
import com.syrirel.gasmanager.modules.order.install_connectgas.dialog.OnOkClickedListener;
import com.syrirel.gasmanager.modules.order.install_connectgas.dialog.OrderMultiDialog;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.OrderSingleDialog;
import com.syrirel.gasmanager.widget.RequiredTextview;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: OrderConnectGasPresenter reports the order load through onLoadDone
 * and the submit or save result through onUploadDone. Popup menus, reject, circle and loading
 * dialogs use helpers inherited from OrderActivityBase.
 */
public class OrderConnectGasActivity extends OrderActivityBase implements OrderConnectGasContract.View {

    public NBSTraceUnit _nbs_trace;
    /**
     * Every BindView field stays null until ButterKnife.bind runs in onCreate, so no code may
     * reach these views before setContentView and bind have run.
     */
    @BindView(R.id.sign_cb)
    AppCompatCheckBox signCb;
    @BindView(R.id.agreement_container)
    LinearLayout agreementContainer;
    @BindView(R.id.contract_cb)
    AppCompatCheckBox contractCb;
    @BindView(R.id.contract_link)
    RequiredTextview contractLink;
    @BindView(R.id.contract_container)
    LinearLayout contractContainer;
    @BindView(R.id.safe_tv)
    KeyValueView safeTv;
    @BindView(R.id.safe_et)
    KeyValueView safeEt;
    @BindView(R.id.current_recycler)
    RecyclerView currentRecycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.agreement_link)
    TextView agreementLink;
    @BindView(R.id.public_tv_a)
    KeyValueView publicTvA;
    @BindView(R.id.public_tv_b)
    KeyValueView publicTvB;
    @BindView(R.id.is_safe_view)
    KeyValueView isSafeView;
    @BindView(R.id.density_et)
    KeyValueView densityEt;
    @BindView(R.id.pressure_et)
    KeyValueView pressureEt;
    @BindView(R.id.gas_meter_id_et)
    KeyValueView gasMeterIdEt;
    @BindView(R.id.evaluate_tv)
    KeyValueView evaluateTv;
    @BindView(R.id.gas_meter_et)
    KeyValueView gasMeterEt;
    @BindView(R.id.gas_begin_et)
    KeyValueView gasBeginEt;
    @BindView(R.id.gas_position_et)
    KeyValueView gasPositionEt;
    @BindView(R.id.gas_in_et)
    KeyValueView gasInEt;
    @BindView(R.id.is_open)
    AppCompatCheckBox isOpen;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.order_charge_tv)
    TextView orderChargeTv;
    @BindView(R.id.charge_layout)
    LinearLayout chargeLayout;
    @BindView(R.id.charge_layout2)
    LinearLayout chargeLayout2;
    @BindView(R.id.sign_view)
    LinearLayout signView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    private GasDeviceAdapter deviceAdapter;//设备调试
    @BindView(R.id.look_progress)
    TextView lookProgress;
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.order_deal_et)
    KeyValueView orderDealEt;
    @BindView(R.id.connect_gas_date_et)
    KeyValueView connectGasDateEt;

    @BindView(R.id.gas_attachment)
    ExpandedGridView gasAttachment;
    @BindView(R.id.gas_install_date)
    KeyValueView gas_install_date;
    @BindView(R.id.meter_info)
    FrameLayout meterInfo;
    @BindView(R.id.open_parent)
    LinearLayout openParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Entries of the security item whose id is 8, taken by reference in generateCheckBox.
     * OrderMultiDialog works on this same list, and the publicTvB click does nothing while it is
     * still null.
     */
    private List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> publicMaterials;//公用物管材料

    private OrderCommonHeadFragment headInformation;
    private MeterMoreFragment meterMoreFragment;
    private MeterInfoFragment deviceInformation;

    /**
     * Satisfaction value sent as customerEvaluate. After a pick it holds the dialog position 0 to
     * 3; on load it holds the stored value, or StarOne's value when the entity has none.
     */
    private int evaluate;

    /**
     * True when the screen was opened with FROM equal to FROM_VALUE or the order state is not 0.
     * It locks the form, hides the bottom bar and limits the popup menu to record detail and
     * modify.
     */
    private boolean isFlowStatus;

    boolean contract;

    /**
     * Same list instance that the FileAdapter was built with, so adding to it and calling
     * notifyDataSetChanged updates the grid. Replacing the reference would leave the adapter
     * showing the old list.
     */
    private List<InstallFile> mGasPassFiles = new ArrayList<>();

    /**
     * Security items whose funcType is 0, holding the loaded objects themselves. GasDialog
     * receives this list, and the safeTv text is derived from the select flags of its entries.
     */
    private List<BusinessStandardEntity.SecurityContentEntity> safeChekList = new ArrayList<>();
    /**
     * Name of the security item with id 7. setConnectGasPost matches on it to send only the yes or
     * the no entry for that item.
     */
    String contentName;
    private OrderConnectGasPresenter mPresenter;

    /**
     * Value of the FROM intent extra, 0 when absent. Only its equality with FROM_VALUE matters
     * here.
     */
    private int form;
    private OrderEntity orderConnectGasData;

    private FileAdapter mFileAdapter;

    private boolean mIsMyOrder;

    /**
     * A result with this code is acted on only when it is RESULT_OK, which closes this screen and
     * passes RESULT_OK on.
     */
    private final int FLOW_REQUEST_CODE = 101;
    /**
     * Request code for SignatureActivity. Its result carries the signature file path under
     * SignatureActivity.SIGNATURE_PATH.
     */
    private static final int TAKE_SIGNATURE = 98;

    /**
     * Signature files sent as customerSignFiles. They are loaded from the entity, then replaced by
     * the single uploaded file after each successful upload. Submit may require this list to be
     * non-empty when the contract box is ticked.
     */
    private List<InstallFile> mCustomerSignFiles;//客户签字文件
    /**
     * The entity of the loaded order, kept by reference. initData reads it and setConnectGasPost
     * writes the form into it in place.
     */
    private GasEntity mGasEntity;
    /**
     * Same object as the loaded entity's standard, so its items are the ones bound to
     * safeChekList, publicMaterials and the radio list. setConnectGasPost sends a JSON copy of it,
     * which keeps every option here for later builds.
     */
    private BusinessStandardEntity mStandard;//页面上的服务标准
    boolean changeInfo;
    /**
     * Both are set in setMeterMoreFragment from MeterConfig (editable == 1 and required == 1).
     * They stay false unless the user is the order's leader and a config exists. Together they
     * switch on the meter checks in submit.
     */
    private boolean isDisplay, isMust;
    /**
     * Set from the first config entry's isSign once getCanContract answers. It is false until
     * then, so early taps on the contract link do nothing.
     */
    boolean canLookContract;
    /**
     * True only when the first config entry has allowSubmit equal to 0. It stays false until the
     * response arrives and after a failure, and while false submit skips the safe-agreement check.
     */
    private boolean noAllowSafeSubmit;//是否需要签订安全协议
    /**
     * The 是 and 否 entries of the item with id 7, found by standard name in generateCheckBox. Each
     * stays null if that item or that name is absent.
     */
    BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity yesContent, noContent;//安全有宣传资料内容
    /**
     * Order key from the EXTRA_GOBLIN intent extra, used for loading, submitting, rejecting and
     * circling. Without it the screen finishes.
     */
    private OrderExtraGoblin extraGoblin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // NBS tracing brackets the whole method, from before super.onCreate to
        // activityCreateEndIns at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_connect_gas);
        // Binding must follow setContentView and precede initViews and initEvent, which both use
        // the bound views.
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        RxEventBus.register(this);
        initToolBar(toolbar, "工单处理", null);
        mPresenter = new OrderConnectGasPresenter(this, this);
        initViews();
        initEvent();

        // Retry on the load error view repeats the load with the same extraGoblin, and onLoadDone
        // handles the result as it does for the first load.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                mPresenter.loadGasData(extraGoblin);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The extras are read after the views are set up, because the load callback fills those
        // views.
        form = getIntent().getIntExtra("FROM", 0);
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);
        // With an order key the loading frame shows until onLoadDone. Without one the screen
        // finishes. The three config requests below start either way, and each only sets fields or
        // fragment data when it answers.
        if (extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadGasData(extraGoblin);
        } else {
            finish();
        }
        getDeviceParameter();
        getAllowSafe();
        getCanContract();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates every possible item; onPrepareOptionsMenu decides which ones appear.
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the order loads, the more item is hidden, but control still falls through to the
        // popup set-up below with circle and record detail.
        if (orderConnectGasData == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            // In flow status the popup offers only record detail, plus modify_view when changeInfo
            // is set and this is the user's own order, and the method returns early.
            if (isFlowStatus) {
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
        // Outside flow status, circle and record detail always appear. contact_view is added when
        // contract is set or when modify_view is added, and modify_view needs changeInfo and an
        // own order. For example, contract false with changeInfo false gives only circle and
        // record detail.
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
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Every branch falls through to super.onOptionsItemSelected, so the base class still sees
        // each item.
        switch (item.getItemId()) {
            case R.id.reject:
                reject();
                break;
            case R.id.contact_view:
                // The account id is turned into text by concatenation with an empty string, and
                // source is passed as the string "4".
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("accountNo", orderConnectGasData.getAccountCode());
                paramsMap.put("accountId", orderConnectGasData.getAccountId() + "");
                paramsMap.put("source", "4");
                // The Flutter page name comes from PageRouter.flutterPageName and is prefixed with
                // "Flutter." to form the route.
                PageRouter.openPageByUrl(OrderConnectGasActivity.this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), paramsMap);
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.record_detail:
                record();
                break;
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.modify_view:
                // Customer info can only be changed for an order linked to an account. source is 1
                // for an own order and 0 otherwise.
                if (TextUtils.isEmpty(orderConnectGasData.getAccountCode())) {
                    showToast("工单未关联用户");
                    break;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("accountNo", orderConnectGasData.getAccountCode());
                map.put("source", mIsMyOrder ? 1 : 0);
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), map);
                break;
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    private void initViews() {
        // The casts assume these four KeyValueViews hold an EditText. Each DecimalInputTextWatcher
        // receives its field and two limits, which differ per field: 4 and 2 here, 8 and 2 for
        // pressure, and 6 and 2 for both meter readings.
        densityEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) densityEt.getValueView(), 4, 2));
        pressureEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) pressureEt.getValueView(), 8, 2));
        gasMeterEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) gasMeterEt.getValueView(), 6, 2));
        gasBeginEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) gasBeginEt.getValueView(), 6, 2));
        // The adapter keeps mGasPassFiles itself, which is why that list is only ever added to and
        // never reassigned.
        mFileAdapter = new FileAdapter(this, mGasPassFiles);
        mPresenter = new OrderConnectGasPresenter(this, this);
        gasAttachment.setAdapter(mFileAdapter);
        // Today's date is only a starting value; initData overwrites it with the stored unseal day
        // or with today's date in yyyy-MM-dd.
        connectGasDateEt.setValueText(DateUtils.getNowDate(0));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The three fragments are declared in the layout and looked up by id, so this must run
        // after setContentView. initData and setConnectGasPost use them without null checks.
        headInformation = (OrderCommonHeadFragment) fragmentManager.findFragmentById(R.id.head_information);
        meterMoreFragment = (MeterMoreFragment) fragmentManager.findFragmentById(R.id.meter_information);
        deviceInformation = (MeterInfoFragment) fragmentManager.findFragmentById(R.id.devices_information);

        gasAttachment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only a cell whose id is -1 starts attachment selection; other cells do nothing
                // here. Each selected local path becomes an InstallFile whose file URL is that
                // local path.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> selected) {
                            for (String localPath : selected) {
                                File file = new File(localPath);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(localPath);
                                mGasPassFiles.add(installFile);
                            }
                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with RxEventBus.register in onCreate, so onEditDone stops being delivered once the
        // activity is gone.
        RxEventBus.unregister(this);
    }

    /**
     * 事件处理
     */
    private void initEvent() {
        //桥接时间
        connectGasDateEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The picked date is formatted with DateUtils.getFormatDataString and is sent as
                // the unseal day by setConnectGasPost.
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        connectGasDateEt.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //备注
        safeEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The editor is opened with startActivity, not for a result. Its edit returns as
                // an EditEntity event handled by onEditDone, where request 1000 routes it to the
                // remark field. Content is limited to 250.
                EditEntity dataEntity = new EditEntity();
                dataEntity.setReq(1000L);
                dataEntity.setTitle("请输入备注");
                dataEntity.setContent(safeEt.getValueText().toString());
                dataEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", dataEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //处理内容
        orderDealEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Same flow as the remark, with request 1001 routing the edit back to orderDealEt
                // in onEditDone.
                EditEntity dataEntity = new EditEntity();
                dataEntity.setReq(1001L);
                dataEntity.setTitle("请输入处理内容");
                dataEntity.setContent(orderDealEt.getValueText().toString());
                dataEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", dataEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //安全隐患
        safeTv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With no funcType 0 items loaded, the tap does nothing. GasDialog receives the
                // shared list, and on dismiss the select flags in that list decide the text: one
                // selected entry in any item gives 有安全隐患 and shows isSafeView.
                if (safeChekList != null && safeChekList.size() > 0) {
                    final GasDialog dialog = new GasDialog(mContext, safeChekList, isFlowStatus);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            boolean flag = false;

                            for (BusinessStandardEntity.SecurityContentEntity checkBean : safeChekList) {
                                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity content : checkBean.getContents()) {
                                    if (content.getSelect()) {
                                        flag = true;
                                    }
                                }
                            }
                            if (flag) {
                                safeTv.setValueText("有安全隐患");
                                isSafeView.setVisibility(View.VISIBLE);
                            } else {
                                safeTv.setValueText("无安全隐患");
                                isSafeView.setVisibility(View.GONE);

                            }
                        }
                    });
                    dialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //满意度
        evaluateTv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The four choices are the comments of StarOne to StarFour, and the chosen
                // position, 0 to 3, is stored in evaluate.
                final String[] choose = new String[]{CustomerEvaluationEnum.StarOne.getComment(), CustomerEvaluationEnum.StarTwo.getComment(), CustomerEvaluationEnum.StarThree.getComment(), CustomerEvaluationEnum.StarFour.getComment()};

                final OrderSingleDialog dialog = new OrderSingleDialog(mContext, Arrays.asList(choose));
                dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position) {
                        dialog.dismiss();
                        evaluateTv.setValueText(choose[position]);
                        evaluate = position;
                    }
                });

                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // 是否有公用物管材料
        publicTvA.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The exact text 是 matters, because setConnectGasPost treats any other text as no.
                final String[] choices = new String[]{"是", "否"};
                final OrderSingleDialog dialog = new OrderSingleDialog(mContext, Arrays.asList(choices));

                dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position) {
                        dialog.dismiss();
                        publicTvA.setValueText(choices[position]);
                    }
                });

                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        publicTvB.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // publicMaterials is null until an item with id 8 has been loaded, so the tap is
                // ignored before then.
                if (publicMaterials == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                OrderMultiDialog dialog = new OrderMultiDialog(mContext, publicMaterials, isFlowStatus);
                dialog.setOnOkClickedListener(new OnOkClickedListener() {
                    @Override
                    public void onOkClicked() {
                        StringBuffer stringBuffer = new StringBuffer();
                        boolean isUnCheck = false;

                        // Selected names are joined with commas and the trailing comma is dropped;
                        // for example, A and B selected gives "A,B," and then "A,B". With nothing
                        // selected the field is cleared. isUnCheck becomes true once any entry is
                        // selected.
                        for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity content : publicMaterials) {
                            if (content.getSelect()) {
                                stringBuffer.append(content.getStandardName());
                                stringBuffer.append(",");
                                isUnCheck = true;
                            }
                        }
                        if (isUnCheck) {
                            String value = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                            publicTvB.setValueText(value);
                        } else {
                            publicTvB.setValueText("");
                        }
                    }
                });
                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //是否保存安全日志
        isSafeView.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // setConnectGasPost sends the string "true" only for 是, and "false" for anything
                // else.
                final String[] safes = new String[]{"是", "否"};
                final OrderSingleDialog dialog = new OrderSingleDialog(mContext, Arrays.asList(safes));

                dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position) {
                        dialog.dismiss();
                        isSafeView.setValueText(safes[position]);
                    }
                });

                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //挂表位置
        gasPositionEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Position and inlet choices are only shown on screen, because setConnectGasPost
                // takes meter data from meterMoreFragment rather than from these fields.
                final List<String> site = new ArrayList<>();
                site.add("室内");
                site.add("室外");

                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(mContext, site);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String choiceItem) {
                        gasPositionEt.setValueText(site.get(position));
                    }
                });

                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //商品安装日期
        gas_install_date.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Closes the soft keyboard, which a meter text field may have opened, before the
                // picker dialog appears.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        gas_install_date.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //进气方式
        gasInEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The inlet list holds two choices in fixed order, and the picked one is looked up
                // by position.
                final List<String> inlet = new ArrayList<>();
                inlet.add("左进气");
                inlet.add("右进气");

                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(mContext, inlet);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String choiceItem) {
                        gasInEt.setValueText(inlet.get(position));
                    }
                });

                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity data) {
        // Request codes 1000 and 1001 match the editors opened in initEvent, and any other code is
        // ignored. The handler runs on the main thread because it writes views.
        if (data != null) {
            if (data.getReq().equals(1000L)) {  //备注
                safeEt.setValueText(data.getContent());
            } else if (data.getReq().equals(1001L)) {  //处理内容
                orderDealEt.setValueText(data.getContent());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A flow result ends here whatever its outcome, and only RESULT_OK closes the screen.
        // Other requests need data, so a result without an intent returns early.
        if (requestCode == FLOW_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        if (data == null) return;

        if (requestCode == TAKE_SIGNATURE) {
            // Memory and disk caching are both turned off, so the image is read again from the
            // returned path each time rather than reused from a cache.
            Glide.with(this)
                    .load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(path);
            // The signature is uploaded as soon as it is taken, and the submit checks only see it
            // after this request succeeds.
            RetrofitService.getInstance(this)
                    .installUploadFile(file)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindAutoDispose())

                    .subscribe(new Consumer<ApiResult<InstallFile>>() {
                        @Override
                        public void accept(ApiResult<InstallFile> signatureApiResult) throws Exception {
                            // On success the list is created or cleared before adding, so this
                            // path leaves it holding just the latest upload. Any other response
                            // code, or an error, which is only logged, leaves the previous
                            // signature list as it was.
                            if (signatureApiResult.responseCode == ResultCode.SUCCESS) {
                                InstallFile file = signatureApiResult.data;
                                file.setBussinessId(234L);
                                if (mCustomerSignFiles == null) {
                                    mCustomerSignFiles = new ArrayList<>();

                                } else {
                                    mCustomerSignFiles.clear();
                                }
                                mCustomerSignFiles.add(file);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtil.d(throwable.toString());
                        }
                    });

        }
    }

    /**
     * Copies the form into mGasEntity in place and returns that same object. Submit, save and
     * circle() therefore all send the current screen state. The entity gets a copy of the standards
     * shown on screen, and each of its security content lists is replaced by a new list that holds
     * only its selected entries. The items in safeChekList and the radio rows keep every option.
     */
    private GasEntity setConnectGasPost() {
        // These locals only stage values that are written to mGasEntity below.
        boolean hasSafeHind = false;//安全隐患
        boolean safePublicIs = false;
        boolean contractAgree = false;
        boolean safeAgreementAgree = false;

        // The yes or no entry is chosen from publicTvA's text. Anything other than exactly 是,
        // including the item name shown when neither was stored, selects no. Nothing changes when
        // either entry is missing.
        if (yesContent != null && noContent != null) {
            if (TextUtils.equals(publicTvA.getValueText(), "是")) {
                yesContent.setSelect(true);
                noContent.setSelect(false);
            } else {
                yesContent.setSelect(false);
                noContent.setSelect(true);
            }
        }

        if (mStandard != null) {
            // The JSON round trip yields a new object graph, so the filtering loop trims the copy
            // while the originals keep every option for the next build. yesContent and noContent
            // are original objects and are placed into the copy as they are.
            mGasEntity.setBusinessStandardDto(JsonUtil.fromJson(JsonUtil.toJson(mStandard), BusinessStandardEntity.class));
        }
        // The null check sits in the loop condition, so a missing standard skips the loop, and
        // each security item's list is rebuilt from scratch.
        for (int i = 0; mGasEntity.getBusinessStandardDto() != null && i < mGasEntity.getBusinessStandardDto().getSecurityContentDtos().size(); i++) {
            BusinessStandardEntity.SecurityContentEntity contentEntity = mGasEntity.getBusinessStandardDto().getSecurityContentDtos().get(i);
            List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contentStandardEntity = new ArrayList<>();
            // The item named contentName gets exactly one entry: yes when its select flag is set,
            // otherwise no. This relies on yesContent and noContent having been found. Other items
            // keep only their selected entries; for example, three options with the second ticked
            // leave a one-entry list.
            if (TextUtils.equals(contentName, contentEntity.getContentName())) {
                if (yesContent.getSelect()) {
                    contentStandardEntity.add(yesContent);
                } else {
                    contentStandardEntity.add(noContent);
                }
            } else {
                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity standardEntity : contentEntity.getContents()) {
                    if (standardEntity.getSelect()) {
                        contentStandardEntity.add(standardEntity);
                    }
                }
            }
            contentEntity.setContents(contentStandardEntity);
        }

        if (this.isOpen.isChecked()) {
            mGasEntity.setOpen(true);
        } else {
            mGasEntity.setOpen(false);
        }

        // Agreement flags are written only when their containers are visible. Hidden containers
        // leave the loaded values in the entity.
        if (agreementContainer.getVisibility() == View.VISIBLE) {
            safeAgreementAgree = signCb.isChecked();
            mGasEntity.setSafeAgreementAgree(safeAgreementAgree);
        }
        if (contractContainer.getVisibility() == View.VISIBLE) {
            contractAgree = contractCb.isChecked();
            mGasEntity.setContractAgree(contractAgree);
        }
        mGasEntity.setReserve4(orderDealEt.getValueText().toString());//手动填写处理内容
        // Decimal text is stored as hundredths through formatString, so "0.5" is sent as 50 and an
        // empty field as 0.
        mGasEntity.setBeforeGasCheck(formatString(densityEt.getValueText().toString()));//气密检查
        mGasEntity.setBeforeGasPressure(formatString(pressureEt.getValueText().toString()));//工作压强

        // Any safeTv text other than exactly 无安全隐患 counts as a hazard.
        hasSafeHind = !TextUtils.equals(safeTv.getValueText(), "无安全隐患");
        mGasEntity.setSafeCheckHasProblem(hasSafeHind);//是否有安全隐患
        mGasEntity.setSafeCheckRemark(safeEt.getValueText().toString());//安全隐患描述

        safePublicIs = TextUtils.equals(publicTvA.getValueText(), "是");
        mGasEntity.setSafePublicityIs(safePublicIs);
        mGasEntity.setSafeCheckSaved(TextUtils.equals(isSafeView.getValueText(), "是") ? "true" : "false");//保存日志
        mGasEntity.setUnsealDay(connectGasDateEt.getValueText().toString());//桥接时间
        mGasEntity.setCustomerEvaluate(evaluate);//客户满意度评价
        mGasEntity.setGasPassFiles(mGasPassFiles);
        mGasEntity.setCustomerSignFiles(mCustomerSignFiles);
        mGasEntity.setDevices(deviceInformation.getData());//设备调试
        // The contract sign day is reset to today on every build, so startContractLook afterwards
        // shows today's date as well.
        mGasEntity.setContractSignDay(DateUtils.getNowDate(0));//合同签订时间
        // The meter data sent is whatever meterMoreFragment holds, not the meter fields shown on
        // this screen.
        mGasEntity.setMeterInfo(meterMoreFragment.getMeters());
        return mGasEntity;
    }

    private void initData(GasEntity gasData) {
        // initData needs orderConnectGasData to be set already, which onLoadDone does just before
        // calling it.
        headInformation.initData(orderConnectGasData);
        // For anyone but the leader, with null counting as not leader, the charge label switches
        // to the worker text and both charge layouts are hidden.
        if (!Boolean.TRUE.equals(orderConnectGasData.getLeader())) {
            orderChargeTv.setText(getString(R.string.order_worker));
            chargeLayout.setVisibility(View.GONE);
            chargeLayout2.setVisibility(View.GONE);
        }
        mGasEntity = gasData;
        // mStandard is the same object as the entity's standard, so the dialogs and adapters set
        // up below edit objects that mStandard also reaches.
        mStandard = gasData.getBusinessStandardDto();
        isFlowStatus = (form == FROM_VALUE || orderConnectGasData.getOrderState() != 0);


        isSafeView.setValueText(TextUtils.equals(gasData.getSafeCheckSaved(), "true") ? "是" : "否");
        List<InstallFile> installFiles = gasData.getGasPassFiles();

        // Only files whose type equals GasPassPhoto's value are shown, and they are appended to
        // the adapter's list.
        if (installFiles != null && installFiles.size() > 0) {
            for (InstallFile file : installFiles) {
                if (file.getFileType() == FileTypeEnum.GasPassPhoto.getValue()) {
                    mGasPassFiles.add(file);
                }
            }
            mFileAdapter.notifyDataSetChanged();
        }
        mCustomerSignFiles = gasData.getCustomerSignFiles();
        // The first signature file's http URL is shown, with caching disabled as for new
        // signatures.
        if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
            Glide.with(this)
                    .load(mCustomerSignFiles.get(0).getHttpUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
        }
        // Stored values are hundredths, so getRealNum shows 150 as 1.50.
        densityEt.setValueText(getRealNum(gasData.getBeforeGasCheck()));//气密检查
        pressureEt.setValueText(getRealNum(gasData.getBeforeGasPressure()));//工作压强
        InstallMeter installMeter = null;
        // Only the first meter, when present and non-null, fills the meter display fields.
        if (mGasEntity.getMeterInfo() != null && mGasEntity.getMeterInfo().size() > 0 && mGasEntity.getMeterInfo().get(0) != null) {
            installMeter = mGasEntity.getMeterInfo().get(0);
        }
        if (installMeter != null) {
            gasMeterIdEt.setValueText(installMeter.getMeterNo());//表号
            gasMeterEt.setValueText(NumberUtils.integerToString(installMeter.getBaseNumber()));//表底数
            gasBeginEt.setValueText(NumberUtils.integerToString(installMeter.getInitCycleAmountTotal()));//周期流量初始累计
            gasPositionEt.setValueText(InstallPositionEnum.getEnum(installMeter.getPosition()));//安装位置
            gasInEt.setValueText(DirectionEnum.getEnum(installMeter.getDirection()));//进气方式
            gas_install_date.setValueText(DateUtils.formatDateNull(installMeter.getInstallTime(), "yyyy-MM-dd"));//商品安装日期


        }
        meterMoreFragment.initData(mGasEntity.getMeterInfo(), mGasEntity.getUseGasAddress());
        // A null open flag counts as unchecked.
        isOpen.setChecked(gasData.getOpen() == null ? false : gasData.getOpen());
        orderDealEt.setValueText(gasData.getReserve4());//处理内容
        safeEt.setValueText(gasData.getSafeCheckRemark());//备注
        // Falls back to today's date when no unseal day is stored.
        if (mGasEntity.getUnsealDay() != null) {
            connectGasDateEt.setValueText(mGasEntity.getUnsealDay());//桥接时间
        } else {
            connectGasDateEt.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        }
        evaluate = gasData.getCustomerEvaluate() == null ? CustomerEvaluationEnum.StarOne.getValue() : gasData.getCustomerEvaluate();
        evaluateTv.setValueText(CustomerEvaluationEnum.getCommentByValue(evaluate));//满意度
        // Locking runs before generateCheckBox, which then sets publicTvA's enabled state itself
        // from the same flag.
        if (isFlowStatus) {
            setCantModify();
        }
        generateCheckBox(mGasEntity, isFlowStatus);
        UseGasTypeEnum gasType = UseGasTypeEnum.getType(gasData.getUseGasType());

        // The safety agreement is offered only for non-civil gas use, and it is hidden again when
        // the agreement was already recorded on ventilation.
        if (gasType != null && gasType == UseGasTypeEnum.NON_CIVIL) {
            agreementContainer.setVisibility(View.VISIBLE);
            signCb.setChecked(gasData.getSafeAgreementAgree() != null && gasData.getSafeAgreementAgree());
            if (gasData.getAgreedSafeAgreementOnVentilation() != null && gasData.getAgreedSafeAgreementOnVentilation()) {
                agreementContainer.setVisibility(View.GONE);
            }
        } else
            agreementContainer.setVisibility(View.GONE);

        // In flow status neither check box can be changed. The contract box is restored from the
        // entity, and its container is hidden when the contract was already agreed on ventilation.
        signCb.setClickable(!isFlowStatus);
        contractCb.setChecked(gasData.getContractAgree() != null && gasData.getContractAgree());
        if (gasData.getContractAgreeOnVentilation() != null && gasData.getContractAgreeOnVentilation())
            contractContainer.setVisibility(View.GONE);
        contractCb.setEnabled(!isFlowStatus);
        // The device fragment is locked before it receives its data.
        deviceInformation.setForbid(isFlowStatus);
        deviceInformation.initData(mGasEntity.getDevices());
        // Meter config applies only to the leader, so for everyone else isDisplay and isMust stay
        // false.
        if (Boolean.TRUE.equals(orderConnectGasData.getLeader())) {
            setMeterMoreFragment();
        }

        // Rebuilds the menu, because onPrepareOptionsMenu depends on orderConnectGasData and
        // isFlowStatus, which are both set only now.
        invalidateOptionsMenu();
    }

    private void setMeterMoreFragment() {
        // Without a meter config nothing changes here, and the meter frame keeps its layout
        // visibility.
        MeterConfig config = mGasEntity.getMeterConfig();
        if (config != null) {
            // Editable == 1 shows the meter frame, while required == 1 and multiple == 1 are
            // passed to the fragment as flags.
            isDisplay = (config.getEditable() != null && config.getEditable() == 1);
            if (isDisplay) {
                this.meterInfo.setVisibility(View.VISIBLE);
            } else {
                this.meterInfo.setVisibility(View.GONE);
            }
            this.isMust = config.getRequired() != null && config.getRequired() == 1;
            boolean multiply = config.getMultiple() != null && config.getMultiple() == 1;
            // Account status TWO is passed to the fragment as 1, and any other status as 0. The
            // open check box row shows only when the meter frame is editable and the status is
            // ONE.
            boolean isBranch = AccountStatus.getType(orderConnectGasData.getAccountStatus()) == AccountStatus.TWO;
            boolean isUse = AccountStatus.getType(orderConnectGasData.getAccountStatus()) == AccountStatus.ONE;
            meterMoreFragment.setStatus(isFlowStatus, isBranch ? 1 : 0, isMust, multiply, 1);
            openParent.setVisibility(isDisplay && isUse ? View.VISIBLE : View.GONE);
        }
    }

    private String getRealNum(Long num) {
        // Turns hundredths into two-decimal text, the reverse of formatString. null gives empty
        // text and 0 gives "0"; 12345 gives 123.45, through 12345 / 100.0 rounded half up to two
        // places.
        if (num == null) {
            return "";
        } else if (num == 0) {
            return "0";
        } else {
            return "" + new BigDecimal(num / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    private void setCantModify() {
        // Disables every input field in one pass through setEnabledFalse. Signature taps are
        // stopped too, the file adapter is told the order is handled, and bottomParent is hidden.
        setEnabledFalse(densityEt, pressureEt, gasMeterIdEt, evaluateTv,
                gasMeterEt, isSafeView, gasBeginEt, gasPositionEt,
                gasInEt, safeEt, publicTvA, safeTv, publicTvB,
                connectGasDateEt, orderDealEt, gas_install_date, isOpen);
        signatureImage.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        bottomParent.setVisibility(View.GONE);
    }

    private void generateCheckBox(GasEntity gasEntity, boolean isFlowStatus) {
        // Options can be edited only outside flow status. With no standard the method returns
        // before the radio list is set up, leaving safeChekList empty.
        boolean isEnabled = true;
        if (isFlowStatus) isEnabled = false;
        if (gasEntity.getBusinessStandardDto() == null) return;
        List<BusinessStandardEntity.SecurityContentEntity> contentsItem = gasEntity.getBusinessStandardDto().getSecurityContentDtos();
        List<BusinessStandardEntity.SecurityContentEntity> items = new ArrayList<>();

        // Each item is checked separately for id and for funcType, so one item may feed both the
        // id-based fields and a funcType list.
        for (BusinessStandardEntity.SecurityContentEntity item : contentsItem) {
            List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> content = item.getContents();
            // The item with id 7 first writes its own name into publicTvA, and a selected 是 or 否
            // entry then replaces it. If neither is selected the name stays, which
            // setConnectGasPost reads as no.
            if (item.getId() == 7) {//是否有公用物管材料
                publicTvA.setValueText(item.getContentName());
                contentName = item.getContentName();
                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity temp : content) {
                    if (TextUtils.equals("是", temp.getStandardName())) {

                        yesContent = temp;
                        if (temp.getSelect()) {
                            publicTvA.setValueText(temp.getStandardName());
                        }
                        publicTvA.setEnabled(isEnabled);
                    } else if (TextUtils.equals("否", temp.getStandardName())) {
                        noContent = temp;
                        if (temp.getSelect()) {
                            publicTvA.setValueText(temp.getStandardName());
                        }
                        publicTvA.setEnabled(isEnabled);
                    }
                }
            } else if (item.getId() == 8) {//公用物管材料
                // Kept by reference, so OrderMultiDialog and setConnectGasPost see the same select
                // flags. Selected names are shown joined by commas, e.g. "A,B".
                publicMaterials = content;
                //公用物管材料处理------------------开始
                StringBuffer stringBuffer = new StringBuffer();

                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity temp : publicMaterials) {
                    if (temp.getSelect()) {
                        stringBuffer.append(temp.getStandardName());
                        stringBuffer.append(",");
                    }
                }
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    String value = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                    publicTvB.setValueText(value);
                }
                //公用物管材料处理-----------------——结束
            }
            // The hazard text is recomputed over all funcType 0 items gathered so far, so after
            // the loop it shows whether any of them has a selected entry.
            if (item.getFuncType() == 0) {//安全检查
                safeChekList.add(item);
                boolean flag = false;
                if (safeChekList != null && safeChekList.size() > 0) {
                    for (BusinessStandardEntity.SecurityContentEntity checkBean : safeChekList) {
                        for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity content1 : checkBean.getContents()) {
                            if (content1.getSelect()) {
                                flag = true;
                            }
                        }
                    }
                    if (flag) {
                        safeTv.setValueText("有安全隐患");
                        isSafeView.setVisibility(View.VISIBLE);
                    } else {
                        safeTv.setValueText("无安全隐患");
                        isSafeView.setVisibility(View.GONE);

                    }
                }
            }
            // Items whose funcType is 2 go to the radio list below.
            if (item.getFuncType() == 2) {
                items.add(item);
            }
        }

        // The adapter is built even for an empty list. Nested scrolling is turned off so the list
        // scrolls with the page.
        CommonItemRbAdapter adapter = new CommonItemRbAdapter(isEnabled, R.layout.item_connect_gas_order_rb_common, items);
        LinearLayoutManager manager = new LinearLayoutManager(OrderConnectGasActivity.this, LinearLayoutManager.VERTICAL, false);
        currentRecycler.setLayoutManager(manager);
        currentRecycler.setAdapter(adapter);
        currentRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Turns a decimal string into hundredths, the reverse of getRealNum. "1.5" is formatted to
     * "1.50", and 1.50 × 100 gives 150. The product is rounded to the nearest long.
     * Empty text gives 0. Text that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    private long formatString(String num) {
        long number = 0;
        if (!TextUtils.isEmpty(num)) {
            // Formatting with Locale.US keeps a dot as the decimal separator, so Double.valueOf
            // can parse the rounded text back; for example, "1.234" formats as "1.23" and becomes
            // 123.
            number = Math.round(Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(num))) * 100);

        }
        return number;
    }

    /**
     * 判断表具必填项是否为空
     */
    private boolean checkNull() {
        // Checks the fields in a fixed order and reports only the first empty one: meter number,
        // base reading, initial cycle total, position, then inlet.
        if (TextUtils.isEmpty(gasMeterIdEt.getValueText().toString())) {
            showToast("请填写燃气表号");
            return false;
        } else if (TextUtils.isEmpty(gasMeterEt.getValueText().toString())) {
            showToast("请填写气表底数");
            return false;
        } else if (TextUtils.isEmpty(gasBeginEt.getValueText().toString())) {
            showToast("请填写初始周期积累");
            return false;
        } else if (TextUtils.isEmpty(gasPositionEt.getValueText().toString())) {
            showToast("请选择挂表位置");
            return false;
        } else if (TextUtils.isEmpty(gasInEt.getValueText().toString())) {
            showToast("请选择进气方式");
            return false;
        }
        return true;
    }

    /**
     * Only calls setEnabled(false); what that does to a composite view depends on that view.
     */
    private void setEnabledFalse(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    @OnClick({R.id.signature_image, R.id.submit_btn, R.id.save_btn, R.id.agreement_link, R.id.contract_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contract_look:
                // canLookContract is false until getCanContract answers, so early taps do nothing.
                if (canLookContract) {
                    startContractLook();
                }
                break;
            case R.id.signature_image:
                Intent intent = new Intent(OrderConnectGasActivity.this, SignatureActivity.class);
                // isCrop is passed to SignatureActivity, and the result comes back under
                // TAKE_SIGNATURE to onActivityResult.
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);
                break;
            case R.id.submit_btn:
                // Meter checks run only for the leader when the meter frame is editable and
                // required. setConnectGasPost is called first, so mGasEntity holds the fragment's
                // meters before they are checked.
                if (Boolean.TRUE.equals(orderConnectGasData.getLeader())) {
                    if (isDisplay && isMust) {
                        setConnectGasPost();
                        if (mGasEntity.getMeterInfo() == null || mGasEntity.getMeterInfo().isEmpty()) {
                            showToast("表具信息为空");
                            return;
                        }
                        if (!meterMoreFragment.checkAddress()) {
                            return;
                        }
                    }
                }
                // When the order's allowSubmit is not TRUE, null included, the form is submitted
                // at once. This skips the agreement and contract checks and the construction
                // dialog.
                if (!Boolean.TRUE.equals(orderConnectGasData.getAllowSubmit())) {
                    setSubmitData(true);
                    return;
                }
                // The safety agreement blocks submission only when all of these hold: non-civil
                // use, the ventilation flag present and false, config forbidding submission
                // without it, and the box unticked.
                if (mGasEntity.getUseGasType() != null && (mGasEntity.getUseGasType() == UseGasTypeEnum.NON_CIVIL.getCode())) {
                    if (mGasEntity.getAgreedSafeAgreementOnVentilation() != null && !mGasEntity.getAgreedSafeAgreementOnVentilation() && noAllowSafeSubmit && !signCb.isChecked()) {
                        showToast("未签订《安全协议》不允许提交!");
                        return;
                    }
                }
                //同意签订 请签订供用气合同
                if (mGasEntity.getContractAgreeOnVentilation() != null && !mGasEntity.getContractAgreeOnVentilation()) {
                    // When the ventilation contract flag is present and false, the contract box
                    // must be ticked and a signature uploaded; a null flag skips both checks.
                    if (!contractCb.isChecked()) {
                        showToast("未同意《供气合同》不允许提交!");
                        return;
                    } else if (contractCb.isChecked()) {
                        if (mCustomerSignFiles == null || mCustomerSignFiles.isEmpty()) {
                            showToast("同意《供用气合同》则必须签字！");
                            return;
                        }
                    }
                }
                // Final step: the construction dialog shows the entity's base info, and confirming
                // it submits with dealType 1.
                ConstructionDialog dialog = new ConstructionDialog(mContext, mGasEntity.getBaseEntity());
                dialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                    @Override
                    public void onClickEnsure(InstallBase result) {
                        setSubmitData(true);
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.save_btn:
                // Saving runs none of the submit checks.
                setSubmitData(false);
                break;
        }
    }

    private void setSubmitData(boolean submit) {
        // Builds from the current form into mGasEntity, so the data sent is what the screen shows
        // now.
        GasEntity gasEntity = setConnectGasPost();
        if (gasEntity == null) return;//信息不完整

        // The operator fields are cleared before the entity is sent.
        gasEntity.setOperateUserId(null);
        gasEntity.setOperateUserName(null);
        // The loading dialog stays up until onUploadDone dismisses it.
        showLoadingDialog();

        OrderSubmitOrFlowEntity submitOrFlowEntity = new OrderSubmitOrFlowEntity();
        submitOrFlowEntity.setUnsealInfo(gasEntity);
        submitOrFlowEntity.setDealContent("已处理");
        submitOrFlowEntity.setOrderId(extraGoblin.getOrderId());
        // The worker is the current session user here, whereas circle uses the order's worker id.
        submitOrFlowEntity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());

        // dealType is 1 for submit and 3 for save, and the presenter's answer arrives in
        // onUploadDone.
        if (submit) {
            submitOrFlowEntity.setDealType(1);
        } else {
            submitOrFlowEntity.setDealType(3);
        }
        mPresenter.submit(submitOrFlowEntity);
    }

    @Override
    public void onLoadDone(boolean success, String message, OrderEntity data) {
        // A failed load shows the message and the retry view, and a success without order data or
        // unseal info is treated the same way. The order is stored before initData, which reads
        // it.
        if (!success) {
            showToast(message);
            loadingFrame.onLoadError();
        } else {
            if (data != null && data.getUnsealInfo() != null) {
                orderConnectGasData = data;
                initData(data.getUnsealInfo());
                loadingFrame.onLoadSuccess();
            } else {
                showToast("未找到工单数据");
                loadingFrame.onLoadError();
            }
        }
    }

    @Override
    protected void onPressedRetry() {
        // Retry hook inherited from the base class: it reloads with the same key and shows the
        // loading dialog.
        showLoadingDialog();
        mPresenter.loadGasData(extraGoblin);
    }

    @Override
    public void onUploadDone(boolean success, String message) {
        // Every result dismisses the dialog and shows its message centred. Only success returns
        // RESULT_OK and closes the screen, so after a failure the form stays for another try.
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void reject() {
        // The reject dialog comes from the base class and needs only the order id.
        showRejectDialog(extraGoblin.getOrderId());
    }


    private void circle() {
        // Circulating sends the current form without a deal type, with the order's own worker id.
        OrderSubmitOrFlowEntity submitOrFlowEntity = new OrderSubmitOrFlowEntity();
        submitOrFlowEntity.setOrderId(extraGoblin.getOrderId());
        submitOrFlowEntity.setWorkerId(orderConnectGasData.getWorkerId());
        submitOrFlowEntity.setUnsealInfo(setConnectGasPost());
        showCircleDialog(submitOrFlowEntity);
    }

    private void record() {
        // Shows the order's deal records in a RecordDialog using the dialog style.
        new RecordDialog(mContext, R.style.dialog, orderConnectGasData.getDealRecord()).show();
    }

    /**
     * 获取设备条件设置
     */
    private void getDeviceParameter() {
        // Requests device parameter settings for the session user's organisation, with a fixed
        // dictionary type and children included. On success the page data goes to the device
        // fragment; failures are ignored.
        MeterPost meterPost = new MeterPost();
        meterPost.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        meterPost.setDictionaryType(1002001);
        meterPost.setSearchChildren(true);
        RetrofitService.getInstance(mContext)
                .getDeviceParameter(meterPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MeterParameter>>() {

                    @Override
                    public void onSuccess(ResponsePage<MeterParameter> page) {
                        deviceInformation.setMeterParameter(page.getData());
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }

    private void getAllowSafe() {//是否需要签订安全协议
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        // Asks the organisation config for CONNECT_GAS_SAFE, and only the first entry of the
        // answer is read.
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.CONNECT_GAS_SAFE.getValue()));

        RetrofitService.getInstance(mContext)
                .getConfig(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
                    @Override
                    public void onSuccess(List<BaseConfigBean> data) {
                        if (data != null && !data.isEmpty()) {
                            if (data.get(0) != null) {
                                noAllowSafeSubmit = data.get(0).getAllowSubmit() != null && data.get(0).getAllowSubmit() == 0;
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    private void startContractLook() {
        // Loads the unseal data again instead of using the loaded order, then passes the contract
        // fields to ContractSampleActivity. A null result only dismisses the dialog.
        showLoadingDialog();
        RetrofitService.getInstance(mContext)
                .loadUnsealData(extraGoblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<UnsealEntity>() {
                    @Override
                    public void onSuccess(UnsealEntity entity) {
                        dismissLoadingDialog();
                        if (entity != null) {
                            Intent intent = new Intent(mContext, ContractSampleActivity.class);
                            Bundle bundle = new Bundle();
                            if (entity.getProjectInfo() != null) {
                                bundle.putInt("GAS_TYPE", entity.getProjectInfo().getUseGasType());
                            }
                            // Signature and date are passed only when the contract box is ticked.
                            // The date is the entity's contract sign day, or today when that is
                            // empty.
                            if (contractCb.isChecked()) {
                                if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
                                    bundle.putString("SIGN", mCustomerSignFiles.get(0).getHttpUrl());
                                }
                                bundle.putString("DATE", mGasEntity != null && !TextUtils.isEmpty(mGasEntity.getContractSignDay())
                                        ? mGasEntity.getContractSignDay() : DateUtils.getNowDate(0));
                            }
                            bundle.putString("CONSUME", entity.getContractConsumption());
                            bundle.putString("MEASURE", entity.getContractMeterName());
                            bundle.putString("NUM", entity.getContractMeterCount() + "");
                            bundle.putParcelableArrayList("RANGE", (ArrayList) entity.getRangeDtos());
                            UserInfo userInfo = entity.getCustomer();
                            if (userInfo != null) {

                                bundle.putString("CUSTOMER_NAME", userInfo.getName());
                                bundle.putString("CUSTOMER_MOBILE", userInfo.getMobile());
                                bundle.putString("CUSTOMER_ID", userInfo.getPapersNo());
                            }
                            bundle.putString("CUSTOMER_ADDRESS", entity.getUseGasAddress());

                            UserInfo applyInfo = entity.getApplyUser();
                            if (applyInfo != null) {

                                bundle.putString("APPLY_USER_NAME", applyInfo.getName());
                                bundle.putString("APPLY_USER_MOBILE", applyInfo.getMobile());
                                bundle.putString("APPLY_USER_ID", applyInfo.getPapersNo());
                            }

                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                    }
                });

    }

    private void getCanContract() {
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        // Asks for the CONNECT_CONTRACT config and reads only the first entry's isSign; a failure
        // leaves canLookContract as it was.
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.CONNECT_CONTRACT.getValue()));

        RetrofitService.getInstance(mContext)
                .getConfig(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
                    @Override
                    public void onSuccess(List<BaseConfigBean> data) {
                        if (data != null && !data.isEmpty()) {
                            if (data.get(0) != null) {
                                canLookContract = data.get(0).isSign();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key for NBS tracing and otherwise leaves handling to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // These lifecycle overrides wrap the super calls with NBS tracing calls and add no
        // behaviour of their own.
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
