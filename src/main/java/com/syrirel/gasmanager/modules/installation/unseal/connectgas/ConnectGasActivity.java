/*
 * Runs the screen for unsealing a gas installation and connecting gas on a work order, either as
 * an editable task or, when the launch extra APPROVE_FROM is 999, as a read-only approval view
 * with pass and refuse buttons. onCreate starts one of two loads, and the presenter or approval
 * callback hands the resulting GasEntity to initData. initData fills the form, the header, order,
 * meter and device fragments and the check-item lists built by generateCheckBox, then decides
 * whether the form is locked. While editing, dialogs, pickers and edit-screen events write into
 * the bound views, and setConnectGasPost copies those views back into the same mGasEntity object
 * before save, submit, reject or circle sends it through the presenter. Three configuration
 * requests fired from onCreate supply meter parameters, whether an unsigned safety agreement
 * blocks submission, and whether the contract may be viewed.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.AccountStatus;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.FileTypeEnum;
import com.syrirel.gasmanager.modules.installation.InstallPositionEnum;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.UseGasEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.OrderCommonFragment;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.CustomerEvaluationEnum;
import com.syrirel.gasmanager.modules.installation.unseal.apply.ContractSampleActivity;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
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
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启封，通气
 */

public class ConnectGasActivity extends InstallActivityBase implements ConnectGasContract.View, ApproveDetailContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Safety-agreement consent box. checkNull reads it only for non-civil projects whose agreement
     * was not already made at ventilation, and setConnectGasPost writes it into the entity only
     * while agreementContainer is visible.
     */
    @BindView(R.id.sign_cb)
    AppCompatCheckBox signCb;
    /**
     * Containers A to F hold the items of the security groups with ids 1 to 6, in that order.
     * generateCheckBox fills them, and onViewsClicked folds each one open or shut together with
     * its arrow.
     */
    @BindView(R.id.check_container_a)
    RecyclerView checkContainerA;
    @BindView(R.id.check_container_b)
    RecyclerView checkContainerB;
    @BindView(R.id.check_container_c)
    RecyclerView checkContainerC;
    @BindView(R.id.check_container_d)
    RecyclerView checkContainerD;
    @BindView(R.id.check_container_e)
    RecyclerView checkContainerE;
    @BindView(R.id.check_container_f)
    RecyclerView checkContainerF;
    /**
     * Holds a pressure shown by getRealNum from a stored value in hundredths and written back
     * through formatString, so "12.34" on screen is stored as 1234.
     */
    @BindView(R.id.pressure_et)
    KeyValueView pressureEt;
    /**
     * Stored as beforeGasCheck with the same hundredths scaling as the pressure field: getRealNum
     * divides by 100 for display and formatString multiplies by 100 on the way back.
     */
    @BindView(R.id.density_et)
    KeyValueView densityEt;

    /**
     * Tapping it opens SignatureActivity for a result. The returned path is previewed here and
     * uploaded in onActivityResult, while initData shows the URL of the first stored signature
     * file.
     */
    @BindView(R.id.signature_image)
    ImageView signatureImage;

    /**
     * Lists the items of group id 8 with an adapter that gets no check listener, so its selections
     * never touch safeCb or findCb.
     */
    @BindView(R.id.public_container)
    RecyclerView publicContainer;

    /**
     * Yes/no field for group id 7. Its text decides in setConnectGasPost whether yesContent or
     * noContent becomes that group's single sent selection; any text other than "是" counts as no.
     */
    @BindView(R.id.public_tv_a)
    KeyValueView publicTvA;

    /**
     * Titles for groups 1 to 6, set from each group's content name in generateCheckBox.
     */
    @BindView(R.id.check_tv_a)
    TextView checkTvA;
    @BindView(R.id.check_tv_b)
    TextView checkTvB;
    @BindView(R.id.check_tv_c)
    TextView checkTvC;
    @BindView(R.id.check_tv_d)
    TextView checkTvD;
    @BindView(R.id.check_tv_e)
    TextView checkTvE;
    @BindView(R.id.check_tv_f)
    TextView checkTvF;

    /**
     * Title of group 8, shown above publicContainer.
     */
    @BindView(R.id.public_tv_b)
    TextView publicTvB;

    /**
     * Photo grid backed by mGasPassFiles. An item click whose id is -1 starts picking or taking a
     * new photo; other items are left to the adapter.
     */
    @BindView(R.id.gas_attachment)
    ExpandedGridView gasAttachment;

    /**
     * Sent as the string "true" or "false" in safeCheckSaved. The check-item listener turns it on
     * as a choice only while some item in groups 1 to 6 is selected, and clears it whenever that
     * changes.
     */
    @BindView(R.id.find_cb)
    CheckBox findCb;

    /**
     * Unseal date. initViews fills today, then initData replaces it with the stored unsealDay or
     * today's date in yyyy-MM-dd form.
     */
    @BindView(R.id.connect_gas_date_et)
    KeyValueView connectGasDateEt;

    /**
     * Checked means the safety check found no problem: setConnectGasPost sends its negation as
     * safeCheckHasProblem and its own value as safePublicityIs. It and any selection in groups 1
     * to 6 exclude each other through the listeners set in initData and generateCheckBox.
     */
    @BindView(R.id.safe_cb)
    CheckBox safeCb;

    /**
     * Lists every group whose function type is 2, using the radio-style common adapter, in
     * addition to the group's own slot.
     */
    @BindView(R.id.current_recycler)
    RecyclerView currentRecycler;

    /**
     * Safety remark, edited in EditCommonActivity under request code 1000 and returned through
     * onEditDone.
     */
    @BindView(R.id.safe_et)
    KeyValueView safeEt;

    /**
     * Customer rating; its listener stores the matching CustomerEvaluationEnum value in evaluate,
     * which setConnectGasPost sends.
     */
    @BindView(R.id.evaluate_rating_bar)
    RatingBar evaluateRatingBar;

    @BindView(R.id.pass_btn)
    Button passBtn;

    @BindView(R.id.pass_parent)
    RelativeLayout passParent;

    @BindView(R.id.refuse_btn)
    Button refuseBtn;

    /**
     * Holds the pass and refuse buttons. onCreate shows it in approval mode, and initData hides it
     * again when the approval status is not APPROVE.
     */
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;

    /**
     * The save button's id comes from a separate R class, and the same qualified id is used in
     * onViewClicked so the click reaches the save case.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Work result text, edited under request code 1001 and sent trimmed as reserve4.
     */
    @BindView(R.id.result_et)
    KeyValueView resultEt;
    /**
     * Remark text, edited under request code 1002 and sent trimmed as unRemark.
     */
    @BindView(R.id.remark_et)
    KeyValueView remarkEt;
    /**
     * Shows the loading, success and error states of the initial load; its retry button repeats
     * the same load that onCreate chose.
     */
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;

    /**
     * Must be non-empty for checkNull to allow submit. It shows "可以施工" for a Success result,
     * "无法施工" for Terminate, and nothing otherwise.
     */
    @BindView(R.id.kvv_work_result)
    KeyValueView kvvWorkResult;
    /**
     * Visible only when the work result is Terminate; its text comes from
     * ConstructionDialog.getReasonByValue on the base entity.
     */
    @BindView(R.id.kvv_work_reason)
    KeyValueView kvvWorkReason;

    /**
     * Submit, save and their shared row are hidden by checkPermission for missing rights and by
     * setCantModify when the form is locked.
     */
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;

    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;

    @BindView(R.id.save_parent)
    RelativeLayout saveParent;

    /**
     * Shown only for Business gas type when the safety agreement was not already agreed at
     * ventilation.
     */
    @BindView(R.id.agreement_container)
    LinearLayout agreementContainer;

    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;

    @BindView(R.id.order_info_parent)
    LinearLayout orderInfoParent;

    /**
     * Meter fields filled from the first entry of the entity's meter info, if that entry is not
     * null.
     */
    @BindView(R.id.gas_position_et)
    KeyValueView gasPositionEt;

    @BindView(R.id.gas_meter_id_et)
    KeyValueView gasMeterIdEt;
    @BindView(R.id.gas_begin_et)
    KeyValueView gasBeginEt;
    @BindView(R.id.gas_meter_et)
    KeyValueView gasMeterEt;
    @BindView(R.id.gas_in_et)
    KeyValueView gasInEt;

    @BindView(R.id.gas_install_date)
    KeyValueView gas_install_date;

    /**
     * Visible only when the meter config's editable flag is 1; setMeterMoreFragment toggles it.
     */
    @BindView(R.id.meter_info)
    FrameLayout meterInfo;

    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    /**
     * Sent as the entity's open flag. Its row, openParent, shows only when the meter section is
     * shown and the customer account status is ONE.
     */
    @BindView(R.id.is_open)
    AppCompatCheckBox isOpen;

    @BindView(R.id.open_parent)
    LinearLayout openParent;

    @BindView(R.id.kvv_order_info)
    KeyValueView kvvOrderInfo;

    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;

    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Both flags start false; checkPermission hides the matching button for each false flag and
     * the whole row when both are false.
     */
    boolean haveSave;
    boolean haveSubmit;

    private int formView = 0;

    /**
     * The load is started before initViews, yet initData uses mFileAdapter and the fragments that
     * initViews looks up, so load results must arrive after this method returns. The tracing calls
     * at the start and end bracket the whole creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, since binding looks up each
        // annotated view in it.
        setContentView(R.layout.activity_connect_gas);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "启封通气", null);
        // Receives EditEntity events from EditCommonActivity via onEditDone; onDestroy
        // unregisters.
        RxEventBus.register(this);
        mPresenter = new ConnectGasPresenter(this, this);
        // Retry repeats whichever load onCreate picked: the approval by approveId in approval
        // mode, otherwise the task by extraGoblin.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                loadingFrame.startLoading();
                if (form == 999) {
                    approvePresenter.loadDate(approveId);
                } else {
                    mPresenter.loadGasData(extraGoblin);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Default values when extras are absent: extraGoblin is null, form is 0 and approveId is
        // 0.
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0);
        approvePresenter = new ApproveDetailPresenter(this, this);
        // Approval mode wins even if a task extra is present. With neither approval mode nor a
        // task extra, the frame shows its error state and nothing is loaded until retry.
        if (form == 999) {
            initToolBar(toolbar, "启封通气审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else if (extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadGasData(extraGoblin);
        } else {
            loadingFrame.onLoadError();
        }
        // Sets up views and listeners while the load is still pending.
        initViews();
        initEvent();
        // These three configuration requests run independently of the main load and of each other;
        // each only sets a field or passes data to a fragment on success.
        getDeviceParameter();
        getAllowSafe();
        getCanContract();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // Each missing right hides its own button; with both missing the row around them is hidden
        // too, so no empty row remains.
        if (!haveSubmit) {
            submitParent.setVisibility(View.GONE);
        }
        if (!haveSave) {
            saveParent.setVisibility(View.GONE);
        }
        if (!haveSubmit && !haveSave) {
            saveSubmitParent.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the install menu; which items show is decided each time in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Three cases. With no entity the more item is hidden, but the popup is still built with all
     * five items. A locked flow status builds the popup with only record and order detail.
     * Otherwise dispatch, reject and circle are added too.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        //如果 mGasEntity 为空 更多隐藏
        if (mGasEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else if (isFlowStatus) {
            menu.findItem(R.id.more).setVisible(true);
            initPopupMenu(menu.findItem(R.id.record_detail), menu.findItem(R.id.order_detail));
            return super.onPrepareOptionsMenu(menu);
        } else {
            //更多展示
            menu.findItem(R.id.more).setVisible(true);
        }
        initPopupMenu(menu.findItem(R.id.dispatch), menu.findItem(R.id.reject), menu.findItem(R.id.circle)
                , menu.findItem(R.id.record_detail), menu.findItem(R.id.order_detail));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Dispatch, reject and circle read mGasEntity, so they are reachable only through the
        // popup that onPrepareOptionsMenu builds once an entity exists.
        switch (item.getItemId()) {
            case R.id.dispatch:
                // setSendOrder builds the dispatch request from the loaded entity, and dispatch
                // starts the dispatch screen with request code 201.
                dispatch(setSendOrder());
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.record_detail:
                showRecord();
                break;
            case R.id.order_detail:
                // The order detail opens only after an entity has loaded.
                if (mGasEntity != null) {
                    lookOrderDetail(mGasEntity.getBaseEntity(), OrderConnectGasActivity.class);
                }
                break;
            default:
                break;
        }
        // The base class still sees every item, including ones handled above, and its result is
        // what is returned.
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so no edit events reach this screen after it is
        // destroyed.
        RxEventBus.unregister(this);
    }

    private void initEvent() {
        // Picking a date writes it in the format DateUtils.getFormatDataString uses; nothing else
        // is updated until setConnectGasPost reads the text.
        connectGasDateEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        connectGasDateEt.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Opens the shared edit screen with the current text; the edited text comes back as an
        // EditEntity event to onEditDone, matched by the request code 1000.
        safeEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1000L);
                editEntity.setTitle("请输入备注");
                editEntity.setContent(safeEt.getValueText().toString());
                // The edit screen gets a limit of 250 characters for this field, the same as the
                // result and remark fields.
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same flow as the safety remark, but tagged 1001 so onEditDone writes the reply into
        // resultEt.
        resultEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1001L);
                editEntity.setTitle("请输入结果");
                editEntity.setContent(resultEt.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same flow again, tagged 1002 so onEditDone routes the reply to remarkEt.
        remarkEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1002L);
                editEntity.setTitle("请输入备注");
                editEntity.setContent(remarkEt.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Picks "是" or "否"; the index from the dialog indexes the same choices array, so the list
        // and the stored text always match.
        publicTvA.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                final String[] choices = {"是", "否"};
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

        // Chooses indoor or outdoor; the chosen text is shown only here, and setConnectGasPost
        // reads the meter fragment rather than this field.
        gasPositionEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                final List<String> site = new ArrayList<>();
                site.add("室内");
                site.add("室外");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(mContext, site);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String content) {
                        gasPositionEt.setValueText(site.get(position));
                    }
                });
                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Chooses left or right inlet, shown by text only, like the position field.
        gasInEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                final List<String> inlet = new ArrayList<>();
                inlet.add("左进气");
                inlet.add("右进气");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(mContext, inlet);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String content) {
                        gasInEt.setValueText(inlet.get(position));
                    }
                });
                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Hides the soft keyboard tied to the tapped view's window before opening the date picker.
        gas_install_date.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        gas_install_date.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The dialog works on the entity's base object, so its choice is kept there; this callback
        // only mirrors the result into the two views and reloads the reason text from that same
        // base object.
        kvvWorkResult.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ConstructionDialog constructionDialog = new ConstructionDialog(mContext, mGasEntity.getBaseEntity());
                constructionDialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                    @Override
                    public void onClickEnsure(InstallBase baseEntity) {
                        Integer result = baseEntity.getResult();
                        if (result != null && result == TaskResultEnum.Success.getValue()) {
                            kvvWorkResult.setValueText("可以施工");
                            kvvWorkReason.setVisibility(View.GONE);
                        } else if (result != null && result == TaskResultEnum.Terminate.getValue()) {
                            kvvWorkResult.setValueText("无法施工");
                            kvvWorkReason.setVisibility(View.VISIBLE);
                        } else {
                            kvvWorkResult.setValueText(null);
                            kvvWorkReason.setVisibility(View.GONE);
                        }
                        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(mGasEntity.getBaseEntity()));
                    }
                });
                constructionDialog.show(getSupportFragmentManager(), "dialog");
                NBSActionInstrumentation.onClickEventExit();
            }
        });



        // Tapping the reason opens the same construction dialog with the same handling, so result
        // and reason can be changed from either field.
        kvvWorkReason.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ConstructionDialog cd = new ConstructionDialog(mContext, mGasEntity.getBaseEntity());
                cd.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                    @Override
                    public void onClickEnsure(InstallBase baseEntity) {
                        Integer result = baseEntity.getResult();
                        if (result != null && result == TaskResultEnum.Success.getValue()) {
                            kvvWorkResult.setValueText("可以施工");
                            kvvWorkReason.setVisibility(View.GONE);
                        } else if (result != null && result == TaskResultEnum.Terminate.getValue()) {
                            kvvWorkResult.setValueText("无法施工");
                            kvvWorkReason.setVisibility(View.VISIBLE);
                        } else {
                            kvvWorkResult.setValueText(null);
                            kvvWorkReason.setVisibility(View.GONE);
                        }
                        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(mGasEntity.getBaseEntity()));
                    }
                });
                cd.show(getSupportFragmentManager(), "dialog");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }


    /**
     * Runs on the main thread. A null event or an unknown request code is ignored; codes 1000,
     * 1001 and 1002 route the text to the safety remark, result and remark fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        if (entity != null) {
            if (entity.getReq().equals(1000L)) {
                safeEt.setValueText(entity.getContent());
            } else if (entity.getReq().equals(1001L)) {
                resultEt.setValueText(entity.getContent());
            } else if (entity.getReq().equals(1002L)) {
                remarkEt.setValueText(entity.getContent());
            }
        }
    }

    /**
     * Photo attachments shown by mFileAdapter and sent as gasPassFiles; new picks append local
     * files, and initData appends loaded GasPassPhoto files.
     */
    private List<InstallFile> mGasPassFiles = new ArrayList<>();
    private FileAdapter mFileAdapter;
    /**
     * Target file for a camera photo, named by the current time in milliseconds under the picture
     * path.
     */
    private File takePhotoTempFile;
    /**
     * Fragments found in the layout by initViews; initData, setConnectGasPost and
     * getDeviceParameter depend on them being present.
     */
    private InstallHeadFragment headInformation;
    private MeterInfoFragment deviceInformation;
    private MeterMoreFragment meterMoreFragment;
    private OrderCommonFragment orderCommonFragment;

    /**
     * Builds both arrow animations once, attaches number input watchers, and wires the photo grid,
     * fragments and rating bar; it must run before initData, which uses mFileAdapter and the
     * fragments.
     */
    private void initViews() {
        buildShowArrowAnima();
        buildDismissArrowAnima();
        // Each watcher gets its own two limits for its field: 4 and 2 for density, 8 and 2 for
        // pressure, and 6 and 2 for both meter readings.
        densityEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) densityEt.getValueView(), 4, 2));
        pressureEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) pressureEt.getValueView(), 8, 2));
        gasMeterEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) gasMeterEt.getValueView(), 6, 2));
        gasBeginEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) gasBeginEt.getValueView(), 6, 2));
        mFileAdapter = new FileAdapter(this, mGasPassFiles);
        gasAttachment.setAdapter(mFileAdapter);
        //设置启封时间
        connectGasDateEt.setValueText(DateUtils.getNowDate(0));
        FragmentManager fm = getSupportFragmentManager();
        headInformation = (InstallHeadFragment) fm.findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);
        meterMoreFragment = (MeterMoreFragment) fm.findFragmentById(R.id.meter_information);
        deviceInformation = (MeterInfoFragment) fm.findFragmentById(R.id.devices_information);
        orderCommonFragment = (OrderCommonFragment) fm.findFragmentById(R.id.order_information);
        // An id of -1 marks the add tile; any other id does nothing here.
        gasAttachment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    takePhotoTempFile = new File(new File(PathConfig.getReadPicPath()), System.currentTimeMillis() + ".jpg");
                    selectAttachments(0, takePhotoTempFile.getPath(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Cancelling or picking nothing leaves the list unchanged.
                            if (paths == null || paths.isEmpty()) {
                                return;
                            }
                            // Each picked path becomes an InstallFile whose URL is the local path,
                            // and the grid is refreshed once after all of them are added.
                            for (String path : paths) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                mGasPassFiles.add(installFile);
                            }
                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // Ratings of 1 to 4 map to StarOne to StarFour; evaluate is what setConnectGasPost sends.
        evaluateRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating == 1) {
                    evaluate = CustomerEvaluationEnum.StarOne.getValue();
                } else if (rating == 2) {
                    evaluate = CustomerEvaluationEnum.StarTwo.getValue();
                } else if (rating == 3) {
                    evaluate = CustomerEvaluationEnum.StarThree.getValue();
                } else if (rating == 4) {
                    evaluate = CustomerEvaluationEnum.StarFour.getValue();
                }
            }
        });
    }


    /**
     * The dispatch result is handled before the null-data check, so a successful dispatch locks
     * the form even if it carries no data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code used by dispatch. On success the entity is marked as sent, the
        // form is locked, the subtitle changes, the menu is rebuilt and RESULT_OK is passed back
        // to the caller.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            //派单成功
            mGasEntity.setSendState(SendStateEnum.SendAlready.getValue());
            setCantModify();
            setSubTitle("工单处理中");
            invalidateOptionsMenu();
            setResult(RESULT_OK);
        }
        // Every case below needs the returned intent.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case TAKE_SIGNATURE://调取签名
                // Both Glide caches are skipped, so the preview is always read fresh from the
                // returned path.
                Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
                String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
                File file = new File(path);
                // The preview is loaded from the local path before the upload finishes. Only a
                // successful upload replaces mCustomerSignFiles, which then holds exactly that one
                // file. A failed upload is logged and reported to the user, and the earlier
                // signature list stays as it was.
                RetrofitService.getInstance(this)
                        .installUploadFile(file)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<ApiResult<InstallFile>>() {
                            @Override
                            public void accept(ApiResult<InstallFile> result) throws Exception {
                                if (result.responseCode == ResultCode.SUCCESS) {
                                    InstallFile data = result.data;
                                    data.setBussinessId(234L);
                                    if (mCustomerSignFiles == null) {
                                        mCustomerSignFiles = new ArrayList<>();
                                    } else {
                                        mCustomerSignFiles.clear();
                                    }
                                    mCustomerSignFiles.add(data);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed upload only logs and asks the user to sign again.
                                LogUtil.d(throwable.toString());
                                showToast("签名上传失败，请重新签名", Gravity.CENTER);
                            }
                        });
                break;
        }
    }


    /**
     * Adapters for groups 1 to 6; mAdapters holds only those created, and it is what
     * generateCheckBox wires its check listener to.
     */
    private ItemCbAdapter mAdapterA, mAdapterB, mAdapterC, mAdapterD, mAdapterE, mAdapterF;
    private List<ItemCbAdapter> mAdapters = new ArrayList<>();
    /**
     * The presenter reports through onLoadDone, onSaveDone and onUploadDone.
     */
    private ConnectGasPresenter mPresenter;
    /**
     * The single loaded entity; setConnectGasPost rewrites it in place, so it holds the latest
     * form state after each save or submit.
     */
    private GasEntity mGasEntity;
    /**
     * Popup menu; the base class builds and shows it through initPopupMenu and showPopupMenu.
     */
    private PopupWindow mPopupWindow;
    /**
     * 评价分数
     */
    private int evaluate;
    /**
     * Set true by initData when the form is locked; it picks the short popup menu and is passed to
     * the meter fragment.
     */
    private boolean isFlowStatus = false;
    /**
     * Name, yes item and no item of group id 7, captured by generateCheckBox and used by
     * setConnectGasPost to send exactly one of the two.
     */
    String contentName;
    BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity yesContent;
    BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity noContent;

    /**
     * 客户签名文件
     */
    private List<InstallFile> mCustomerSignFiles;

    /**
     * The full option list of each group, as still shown and edited by the adapters.
     */
    private final Map<BusinessStandardEntity.SecurityContentEntity, List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity>> mAllContents = new IdentityHashMap<>();

    /**
     * 提交前校验，不通过时提示并返回 false
     */
    private boolean checkNull() {
        // Checks run in order and the first failure shows its toast and stops submit.
        if (TextUtils.isEmpty(kvvWorkResult.getValueText().toString())) {
            showToast("请选择是否可以施工");
            return false;
        }

        // A non-civil project whose safety agreement was not agreed at ventilation blocks submit
        // only when the organisation config forbids it and signCb is unchecked; if
        // noAllowSafeSubmit is false, an unchecked box passes.
        if (mGasEntity.getProjectInfo() != null && mGasEntity.getProjectInfo().getUseGasType() != null &&
                mGasEntity.getProjectInfo().getUseGasType().intValue() == UseGasTypeEnum.NON_CIVIL.getCode() &&
                mGasEntity.getAgreedSafeAgreementOnVentilation() != null &&
                mGasEntity.getAgreedSafeAgreementOnVentilation() == false) {
            if (noAllowSafeSubmit && !signCb.isChecked()) {
                showToast("未签订《安全协议》不允许提交!");
                return false;
            }
        }

        // When the contract was not agreed at ventilation the box must be checked, and a checked
        // box also needs at least one uploaded signature file, so a failed or missing upload
        // blocks submit.
        if (mGasEntity.getContractAgreeOnVentilation() != null && mGasEntity.getContractAgreeOnVentilation() == false) {
            if (!contractCb.isChecked()) {
                showToast("未同意《供气合同》不允许提交!");
                return false;
            } else if (contractCb.isChecked() && (mCustomerSignFiles == null || mCustomerSignFiles.isEmpty())) {
                showToast("同意《供用气合同》则必须签字！");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null after reporting failure when nothing is loaded; otherwise it writes every form
     * value into mGasEntity and returns that same object.
     */
    private GasEntity setConnectGasPost(int from) {
        GasEntity mPostBean = mGasEntity;
        if (mPostBean == null) {
            onUploadDone(false, getString(R.string.submit_fail));
            return null;
        }

        //设置当前公共选项
        if (TextUtils.equals(publicTvA.getValueText(), "是")) {
            yesContent.setSelect(true);
            noContent.setSelect(false);
        } else {
            yesContent.setSelect(false);
            noContent.setSelect(true);
        }
        // Rewrites each group's contents to only its selected items.
        for (BusinessStandardEntity.SecurityContentEntity entity : mGasEntity.getBusinessStandardDto().getSecurityContentDtos()) {
            List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contents = new ArrayList<>();
            // The yes/no group is matched by name and gets just the yes or no item.
            if (TextUtils.equals(contentName, entity.getContentName())) {
                if (yesContent.getSelect()) {
                    contents.add(yesContent);
                } else {
                    contents.add(noContent);
                }
            } else {
                // The first call stores the group's full list, which is the same list the adapter
                // was built on. Later calls filter that stored list rather than the
                // already-filtered one, so items checked after an earlier save are still sent.
                List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> all = mAllContents.get(entity);
                if (all == null) {
                    all = entity.getContents();
                    mAllContents.put(entity, all);
                }
                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity content : all) {
                    if (content.getSelect())
                        contents.add(content);
                }
            }
            // The filtered list replaces the entity's list; the adapters still hold the stored
            // full list.
            entity.setContents(contents);
        }

        // 设置启封
        if (isOpen.isChecked()) {
            mGasEntity.setOpen(true);
        } else {
            mGasEntity.setOpen(false);
        }

        //设置协议选择框
        if (agreementContainer.getVisibility() == View.VISIBLE) {
            mGasEntity.setSafeAgreementAgree(signCb.isChecked());
        }
        if (contractContainer.getVisibility() == View.VISIBLE) {
            mGasEntity.setContractAgree(contractCb.isChecked());
        }

        //设置当前其他选项
        mGasEntity.setBeforeGasCheck(formatString(densityEt.getValueText().toString()));

        mGasEntity.setBeforeGasPressure(formatString(pressureEt.getValueText().toString()));

        // No problem is reported exactly when safeCb is checked.
        mGasEntity.setSafeCheckHasProblem(!safeCb.isChecked());

        mGasEntity.setSafeCheckRemark(safeEt.getValueText().toString());

        mGasEntity.setSafePublicityIs(safeCb.isChecked());

        // Sent as the string "true" or "false" rather than a boolean.
        mGasEntity.setSafeCheckSaved(findCb.isChecked() ? "true" : "false");

        mGasEntity.setUnsealDay(connectGasDateEt.getValueText().toString());

        // Sent as the last value set by initData or by the rating listener.
        mGasEntity.setCustomerEvaluate(evaluate);

        mGasEntity.setReserve4(resultEt.getValueText().toString().trim());

        mGasEntity.setUnRemark(remarkEt.getValueText().toString().trim());

        // Both file lists are passed as the same list objects the screen keeps, not copies.
        mGasEntity.setGasPassFiles(mGasPassFiles);

        mGasEntity.setCustomerSignFiles(mCustomerSignFiles);

        // The device and meter lists come from their fragments at the moment of posting.
        mGasEntity.setDevices(deviceInformation.getData());

        // Status is cleared before sending.
        mGasEntity.setStatus(null);

        // The contract sign day is reset to today on every post, also when a stored day exists.
        mGasEntity.setContractSignDay(DateUtils.getNowDate(0));

        mGasEntity.setMeterInfo(meterMoreFragment.getMeters());

        return mGasEntity;
    }


    /**
     * Approval mode callback; the install data inside the approval is read as a GasEntity and
     * shown the same way as a task load.
     */
    @Override
    public void onLoadApproveDone(boolean success, String message, ApproveEntity entity) {
        dismissLoadingDialog();
        if (entity != null) {
            approveEntity = entity;
            // approveEntity is stored before initData, which needs it to decide whether the pass
            // and refuse buttons stay visible.
            initData((GasEntity) entity.getInstallData(GasEntity.class));
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Pass or refuse result; on success RESULT_OK is set and the screen closes, otherwise only the
     * message is shown.
     */
    @Override
    public void doApproveDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private ApproveEntity approveEntity;
    private ApproveDetailContract.Presenter approvePresenter;
    /**
     * 审批单ID
     */
    private long approveId;

    /**
     * 入口来源，999 为审批
     */
    private int form;

    /**
     * Task mode callback; null data shows the error frame with retry.
     */
    @Override
    public void onLoadDone(GasEntity data) {
        dismissLoadingDialog();
        if (data != null) {
            initData(data);
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Saving keeps the screen open and only reports the message.
     */
    @Override
    public void onSaveDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
    }

    /**
     * 表还是字段的是否显示
     */
    private boolean isDisplay;

    /**
     * 表是否必填表具信息
     */
    private boolean isMust;

    /**
     * Fills every view from the loaded entity, then locks the form when flag or isSend is true.
     * Calls later in the method depend on isFlowStatus and the adapters being set before them.
     */
    private void initData(GasEntity details) {
        mGasEntity = details;
        // An already sent work order always shows "工单处理中"; otherwise the subtitle comes from the
        // status.
        if (mGasEntity.getSendState() != null && mGasEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else
            setSubTitle(TaskStatusEnum.getCommentByValue(mGasEntity.getStatus()));
        // flag locks the form for read-only reasons.
        boolean flag = false;
        Integer status = details.getStatus();
        // Locked in approval mode, when status is Processed, when the approval status is APPROVE,
        // or when an operator id other than "0" is set and differs from the current user's id;
        // e.g. operator "17" while the current user is 42 locks the form.
        if (form == 999 || status == TaskStatusEnum.Processed.getValue() ||
                (details.getApproveStatus() != null && details.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue()) ||
                (details.getOperateUserId() != null && !TextUtils.equals(details.getOperateUserId(), "0")
                        && !TextUtils.equals(details.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))) {
            flag = true;
        }
        headInformation.initData(details.getBaseEntity(), InstallStepType.UnsealedVentilation);
        orderCommonFragment.initData(mGasEntity.getOrderDealInfos());

        // The checkbox is on only for the exact string "true".
        findCb.setChecked(TextUtils.equals(details.getSafeCheckSaved(), "true"));
        isOpen.setChecked(details.getOpen() == null ? false : details.getOpen());
        // Only files of type GasPassPhoto are taken into the photo grid.
        List<InstallFile> files = details.getGasPassFiles();
        if (files != null && files.size() > 0) {
            for (InstallFile file : files) {
                if (file.getFileType() == FileTypeEnum.GasPassPhoto.getValue()) {
                    mGasPassFiles.add(file);
                }
            }
            mFileAdapter.notifyDataSetChanged();
        }
        // Replaces the signature list with the loaded one; only the first file is previewed.
        mCustomerSignFiles = details.getCustomerSignFiles();
        if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
            Glide.with(this).load(mCustomerSignFiles.get(0).getHttpUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
        }
        // For example, a stored density of 85 shows as "0.85", and 0 shows as "0".
        densityEt.setValueText(getRealNum(details.getBeforeGasCheck()));
        pressureEt.setValueText(getRealNum(details.getBeforeGasPressure()));
        //展示表具的信息
        InstallMeter gasMeterBean = null;
        // Only the first meter fills these fields.
        if (details.getMeterInfo() != null && details.getMeterInfo().size() > 0 && details.getMeterInfo().get(0) != null) {
            gasMeterBean = details.getMeterInfo().get(0);
        }
        if (gasMeterBean != null) {
            gasMeterIdEt.setValueText(gasMeterBean.getMeterNo());
            gasMeterEt.setValueText(NumberUtils.integerToString(gasMeterBean.getBaseNumber()));
            gasBeginEt.setValueText(NumberUtils.integerToString(gasMeterBean.getInitCycleAmountTotal()));
            gasPositionEt.setValueText(InstallPositionEnum.getEnum(gasMeterBean.getPosition()));
            gasInEt.setValueText(DirectionEnum.getEnum(gasMeterBean.getDirection()));
            gas_install_date.setValueText(DateUtils.formatDateNull(gasMeterBean.getInstallTime(), "yyyy-MM-dd"));
        }

        // Project info may be null here.
        meterMoreFragment.initData(mGasEntity.getMeterInfo(), mGasEntity.getProjectInfo() != null ? mGasEntity.getProjectInfo().getUseGasAddress() : null);

        /***安全****/
        safeCb.setChecked(!details.getSafeCheckHasProblem());
        // Attached only after the saved state is restored, so loading does not fire it. Checking
        // it later clears every selection in groups 1 to 6 and refreshes adapters A to F;
        // unchecking does nothing here.
        safeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    List<BusinessStandardEntity.SecurityContentEntity> securityContentEntities = mGasEntity.getBusinessStandardDto().getSecurityContentDtos();
                    List<BusinessStandardEntity.SecurityContentEntity> securityBusiness = new ArrayList<>();
                    for (BusinessStandardEntity.SecurityContentEntity securityContentEntity : securityContentEntities) {
                        List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contentStandardEntities = securityContentEntity.getContents();
                        if (securityContentEntity.getId() == 1 || securityContentEntity.getId() == 2 ||
                                securityContentEntity.getId() == 3 || securityContentEntity.getId() == 4 ||
                                securityContentEntity.getId() == 5 ||
                                securityContentEntity.getId() == 6) {
                            for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity content : contentStandardEntities) {
                                content.setSelect(false);
                            }
                        }
                    }
                    mAdapterA.notifyDataSetChanged();
                    mAdapterB.notifyDataSetChanged();
                    mAdapterC.notifyDataSetChanged();
                    mAdapterD.notifyDataSetChanged();
                    mAdapterE.notifyDataSetChanged();
                    mAdapterF.notifyDataSetChanged();
                }
            }
        });

        // The remark field takes whatever the entity holds.
        safeEt.setValueText(details.getSafeCheckRemark());
        // A missing unseal day falls back to today.
        if (mGasEntity.getUnsealDay() != null) {
            connectGasDateEt.setValueText(mGasEntity.getUnsealDay());
        } else {
            connectGasDateEt.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        }
        // A missing evaluation defaults to StarOne's value.
        evaluate = details.getCustomerEvaluate() == null ? CustomerEvaluationEnum.StarOne.getValue()
                : details.getCustomerEvaluate();
        // The bar shows one more than the stored value.
        evaluateRatingBar.setRating(evaluate + 1);
        //是否可以施工
        Integer result = mGasEntity.getBaseEntity().getResult();
        // Same mapping as in the construction dialog callbacks.
        if (result != null && result == TaskResultEnum.Success.getValue()) {
            kvvWorkResult.setValueText("可以施工");
            kvvWorkReason.setVisibility(View.GONE);
        } else if (result != null && result == TaskResultEnum.Terminate.getValue()) {
            kvvWorkResult.setValueText("无法施工");
            kvvWorkReason.setVisibility(View.VISIBLE);
        } else {
            kvvWorkResult.setValueText(null);
            kvvWorkReason.setVisibility(View.GONE);
        }
        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(mGasEntity.getBaseEntity()));

        // isSend, like flag, locks the form.
        boolean isSend = mGasEntity.getSendState() != null && mGasEntity.getSendState() == SendStateEnum.SendAlready.getValue();
        // A locked form also switches the menu to its short form through isFlowStatus.
        if (flag || isSend) {
            setCantModify();
            isFlowStatus = true;
            // In approval mode the pass and refuse buttons stay only while the approval status is
            // APPROVE.
            if (form == 999 && approveEntity != null && approveEntity.getApproveInfo() != null) {
                if (approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                    passRefuseParent.setVisibility(View.GONE);
                }
            }
        }

        // Builds the check lists after the lock decision, so they are read-only exactly when the
        // form is locked.
        generateCheckBox(mGasEntity, flag || isSend);
        resultEt.setValueText(details.getReserve4());
        resultEt.setEnabled(!(flag || isSend));
        remarkEt.setValueText(details.getUnRemark());
        remarkEt.setEnabled(!(flag || isSend));
        UseGasEnum gasType = null;
        if (details.getProjectInfo() != null) {
            gasType = UseGasEnum.getType(details.getProjectInfo().getUseGasType());
        }
        // Only Business gas type shows the safety agreement, and it is hidden again when already
        // agreed at ventilation.
        if (gasType != null && gasType == UseGasEnum.Business) {
            agreementContainer.setVisibility(View.VISIBLE);
            signCb.setChecked(mGasEntity.getSafeAgreementAgree() != null && mGasEntity.getSafeAgreementAgree());
            if (mGasEntity.getAgreedSafeAgreementOnVentilation() != null && mGasEntity.getAgreedSafeAgreementOnVentilation()) {
                agreementContainer.setVisibility(View.GONE);
            }
        } else {
            agreementContainer.setVisibility(View.GONE);
        }
        // The box stays visible in a locked form but cannot be toggled.
        signCb.setClickable(!(flag || isSend));
        // A contract already agreed at ventilation hides the container, which also stops
        // setConnectGasPost from writing contractAgree.
        contractCb.setChecked(mGasEntity.getContractAgree() != null && mGasEntity.getContractAgree());
        if (mGasEntity.getContractAgreeOnVentilation() != null && mGasEntity.getContractAgreeOnVentilation()) {
            contractContainer.setVisibility(View.GONE);
        }
        contractCb.setEnabled(!(flag || isSend));
        // The device fragment gets its lock before its data.
        deviceInformation.setForbid(flag || isSend);
        deviceInformation.initData(mGasEntity.getDevices());
        remarkEt.setValueText(details.getUnRemark());
        setOperatorInfo(mGasEntity.getBaseEntity(), tvOperator, tvOperateTime);
        // Runs after isFlowStatus is set, because the meter fragment is told whether the form is
        // locked.
        setMeterMoreFragment();
        // Rebuilds the menu now that an entity exists and the lock state is known.
        invalidateOptionsMenu();
        //设置权限
        checkPermission();
        //订单号刷新
        getOrderId(mGasEntity.getBaseEntity());
    }

    /**
     * Reads the meter config into isDisplay and isMust, which submit uses to require meters, and
     * configures the meter fragment and the open row.
     */
    private void setMeterMoreFragment() {
        //设置配置文件 编辑 必填 还是多气表
        MeterConfig meterConfig = mGasEntity.getMeterConfig();
        // Without a config nothing here changes: the flags keep their earlier values and the
        // section keeps its layout visibility.
        if (meterConfig != null) {
            //是否展示表信息
            if (meterConfig.getEditable() != null && meterConfig.getEditable() == 1) {
                isDisplay = true;
            } else {
                isDisplay = false;
            }
            if (isDisplay) {
                meterInfo.setVisibility(View.VISIBLE);
            } else {
                meterInfo.setVisibility(View.GONE);
            }
            //是否必填 1代表必填
            if (meterConfig.getRequired() != null && meterConfig.getRequired() == 1) {
                isMust = true;
            } else {
                isMust = false;
            }

            //是否多气表
            boolean isMulti;
            if (meterConfig.getMultiple() != null && meterConfig.getMultiple() == 1) {
                isMulti = true;
            } else {
                isMulti = false;
            }

            //判断 是否是 一户多表，1 为是
            int isMulti2;
            // isMulti2 is 1 only when the customer account status is TWO, and 0 when there is no
            // customer.
            if (mGasEntity.getCustomer() != null && AccountStatus.getType(mGasEntity.getCustomer().getAccountStatus())
                    == AccountStatus.TWO) {
                isMulti2 = 1;
            } else {
                isMulti2 = 0;
            }
            // Passes the lock state, the account flag, required, multiple and a fixed 1 to the
            // meter fragment.
            meterMoreFragment.setStatus(isFlowStatus, isMulti2, isMust, isMulti, 1);

            //开启气展示与否
            boolean isOne = mGasEntity.getCustomer() != null && AccountStatus.getType(mGasEntity.getCustomer().getAccountStatus())
                    == AccountStatus.ONE;
            // The open row appears only when the meter section shows and the customer account
            // status is ONE.
            openParent.setVisibility(isDisplay && isOne ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 数值除以 100 后保留两位小数展示
     *
     * @param num
     * @return
     */
    private String getRealNum(Long num) {
        // Null gives an empty string and zero gives "0", so those two never show decimals.
        if (num == null) {
            return "";
        } else if (num == 0L) {
            return "0";
        } else {
            // Divides as a double and rounds half up to two places: 12345 gives "123.45", 5 gives
            // "0.05" and 150 gives "1.50".
            return "" + new BigDecimal(num / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * Submit, reject and circle results; on success RESULT_OK is set and the screen closes.
     */
    @Override
    public void onUploadDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Disables the form's editable views, marks the photo adapter as handled and hides the save
     * and submit row.
     */
    private void setCantModify() {
        setEnabledFalse(densityEt, pressureEt, gasMeterIdEt, evaluateRatingBar, gasMeterEt, gasBeginEt,
                gasPositionEt, gasInEt, safeCb, safeEt, publicTvA, connectGasDateEt, findCb, gas_install_date, isOpen);
        // The signature image is disabled so tapping it no longer opens the signature screen.
        signatureImage.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        saveSubmitParent.setVisibility(View.GONE);
    }


    /**
     * Groups with ids 1 to 6 fill containers A to F and are the only ones added to mAdapters. Id 7
     * drives the yes/no field, and id 8 fills the public container without a listener. Any group
     * with function type 2 is also listed in currentRecycler, in addition to its own slot. When
     * readOnly is true, every adapter is read-only.
     */
    private void generateCheckBox(GasEntity mgasEntity, boolean readOnly) {
        // Captured by the listeners below; when false they return at once, so read-only lists
        // never change safeCb or findCb.
        boolean enabled = !readOnly;

        List<BusinessStandardEntity.SecurityContentEntity> security = mgasEntity.getBusinessStandardDto().getSecurityContentDtos();
        List<BusinessStandardEntity.SecurityContentEntity> security2 = new ArrayList<>();
        // Ids not in 1 to 8 get no slot but can still reach currentRecycler through function type
        // 2.
        for (BusinessStandardEntity.SecurityContentEntity securityContentEntity : security) {
            List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contentStandardEntities = securityContentEntity.getContents();
            if (securityContentEntity.getId() == 1) {
                checkTvA.setText(securityContentEntity.getContentName());
                // Groups 1, 4, 5 and 6 use two-column grids, groups 2 and 3 single vertical lists;
                // only group 1 has the fade-in load animation.
                mAdapterA = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                GridLayoutManager layoutManagerA = new GridLayoutManager(this, 2);
                checkContainerA.setLayoutManager(layoutManagerA);
                mAdapterA.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                checkContainerA.setAdapter(mAdapterA);
                // Nested scrolling is off because the lists sit inside the page's own scrolling.
                checkContainerA.setNestedScrollingEnabled(false);
                mAdapters.add(mAdapterA);
            }
            else if (securityContentEntity.getId() == 2) {
                checkTvB.setText(securityContentEntity.getContentName());
                mAdapterB = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                LinearLayoutManager layoutManagerB = new LinearLayoutManager(this);
                layoutManagerB.setOrientation(LinearLayoutManager.VERTICAL);
                checkContainerB.setLayoutManager(layoutManagerB);
                checkContainerB.setAdapter(mAdapterB);
                checkContainerB.setNestedScrollingEnabled(false);
                mAdapters.add(mAdapterB);
            }
            else if (securityContentEntity.getId() == 3) {
                checkTvC.setText(securityContentEntity.getContentName());
                mAdapterC = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                LinearLayoutManager layoutManagerC = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                checkContainerC.setLayoutManager(layoutManagerC);
                checkContainerC.setAdapter(mAdapterC);
                checkContainerC.setNestedScrollingEnabled(false);
                mAdapters.add(mAdapterC);
            }
            else if (securityContentEntity.getId() == 4) {
                checkTvD.setText(securityContentEntity.getContentName());
                mAdapterD = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                GridLayoutManager layoutManagerD = new GridLayoutManager(this, 2);
                checkContainerD.setLayoutManager(layoutManagerD);
                checkContainerD.setAdapter(mAdapterD);
                checkContainerD.setNestedScrollingEnabled(false);
                mAdapters.add(mAdapterD);
            }
            else if (securityContentEntity.getId() == 5) {
                checkTvE.setText(securityContentEntity.getContentName());
                mAdapterE = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                GridLayoutManager layoutManagerE = new GridLayoutManager(this, 2);
                checkContainerE.setLayoutManager(layoutManagerE);
                checkContainerE.setAdapter(mAdapterE);
                checkContainerE.setNestedScrollingEnabled(false);
                mAdapters.add(mAdapterE);
            }
            else if (securityContentEntity.getId() == 6) {
                checkTvF.setText(securityContentEntity.getContentName());
                mAdapterF = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                GridLayoutManager layoutManagerF = new GridLayoutManager(this, 2);
                checkContainerF.setLayoutManager(layoutManagerF);
                checkContainerF.setAdapter(mAdapterF);
                checkContainerF.setNestedScrollingEnabled(false);
                mAdapters.add(mAdapterF);
            }
            //是/否 公共选项
            else if (securityContentEntity.getId() == 7) {
                // The yes/no field follows the form's lock state.
                publicTvA.setEnabled(enabled);
                contentName = securityContentEntity.getContentName();
                // Items named "是" and "否" become the yes and no items; a selected item's name is
                // shown in the field.
                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity entity : contentStandardEntities) {
                    if (TextUtils.equals("是", entity.getStandardName())) {
                        yesContent = entity;
                    } else if (TextUtils.equals("否", entity.getStandardName())) {
                        noContent = entity;
                    }
                    if (entity.getSelect()) {
                        publicTvA.setValueText(entity.getStandardName());
                    }
                }
            }
            else if (securityContentEntity.getId() == 8) {
                publicTvB.setText(securityContentEntity.getContentName());
                // Group 8 gets a local adapter that is not added to mAdapters, so no check
                // listener is attached.
                ItemCbAdapter mAdapterG = new ItemCbAdapter(enabled, R.layout.item_connect_gas_cb, contentStandardEntities);
                LinearLayoutManager layoutManagerG = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                publicContainer.setLayoutManager(layoutManagerG);
                publicContainer.setAdapter(mAdapterG);
                publicContainer.setNestedScrollingEnabled(false);
            }
            // Checked for every group, whatever its id.
            if (securityContentEntity.getFuncType() == 2) {
                //功能类型为 2 的加入公共列表
                security2.add(securityContentEntity);
            }
        }

        CommonItemRbAdapter commonAdapter = new CommonItemRbAdapter(enabled, R.layout.item_connect_gas_order_rb_common, security2);
        LinearLayoutManager inspectLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        currentRecycler.setLayoutManager(inspectLinearLayoutManager);
        currentRecycler.setAdapter(commonAdapter);
        currentRecycler.setNestedScrollingEnabled(false);

        // Every adapter of groups 1 to 6 gets the same listener.
        for (ItemCbAdapter adapterE : mAdapters) {
            adapterE.setOnCheckedChangedListener(new ItemCbAdapter.OnCheckedChangedListener() {
                @Override
                public void onChecked(boolean isChecked) {
                    if (!enabled) {
                        return;
                    }
                    // Any selection marks a problem: safeCb is unchecked and disabled, and findCb
                    // is cleared and made available.
                    if (isChecked) {
                        safeCb.setChecked(false);
                        safeCb.setEnabled(false);
                        findCb.setChecked(false);
                        findCb.setEnabled(true);
                    } else {
                        // On a deselection, all groups 1 to 6 are rescanned; safeCb comes back
                        // only when none is still selected, and findCb is then cleared and
                        // disabled.
                        boolean tem = true;
                        for (BusinessStandardEntity.SecurityContentEntity securityContentEntity : mgasEntity.getBusinessStandardDto().getSecurityContentDtos()) {
                            List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> contentStandardEntities = securityContentEntity.getContents();
                            if (securityContentEntity.getId() == 1 || securityContentEntity.getId() == 2 ||
                                    securityContentEntity.getId() == 3 || securityContentEntity.getId() == 4 ||
                                    securityContentEntity.getId() == 5 ||
                                    securityContentEntity.getId() == 6) {

                                for (BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity content : contentStandardEntities) {
                                    if (content.getSelect()) {
                                        tem = false;
                                    }
                                }
                            }
                        }
                        if (tem) {
                            safeCb.setEnabled(true);
                            findCb.setChecked(false);
                            findCb.setEnabled(false);
                        }
                    }
                }
            });
        }


    }

    /**
     * This is the inverse of getRealNum. The text is rounded half up to two decimals and scaled
     * by 100 to a long. For example, "1.5" gives 150. Null or
     * empty text gives 0, and non-numeric text throws NumberFormatException.
     */
    private long formatString(String str) {
        if (!TextUtils.isEmpty(str))
            return BigDecimal.valueOf(Double.valueOf(str)).setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).longValue();
        else
            return 0;
    }

    /**
     * Null or empty input gives "", anything else is returned as it is.
     */
    private String checkNull(String check) {
        if (!TextUtils.isEmpty(check)) {
            return check;
        }
        return "";
    }

    /**
     * Disables each given view in turn.
     */
    private void setEnabledFalse(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }


    /**
     * The save id is qualified with the same R class as its binding so the two match.
     */
    @OnClick({R.id.contract_look, R.id.pass_btn, R.id.refuse_btn, com.syrirel.gasmanager.lc.R.id.save_btn,
            R.id.signature_image, R.id.submit_btn, R.id.order_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_btn:
                // Pass and refuse go through the approval presenter with the approval id from the
                // intent.
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                // Save posts the current form without the submit checks.
                showLoadingDialog();
                mPresenter.saveConnectGas(setConnectGasPost(TaskResultEnum.Success.getValue()));
                break;
            case R.id.signature_image:
                Intent signatureIntent = new Intent(this, SignatureActivity.class);
                // Asks the signature screen to crop; its result returns under TAKE_SIGNATURE.
                signatureIntent.putExtra("isCrop", true);
                startActivityForResult(signatureIntent, TAKE_SIGNATURE);
                break;
            case R.id.submit_btn:
                // Submit stops at the first failed check in checkNull.
                if (!checkNull()) {
                    return;
                }
                // Reassigns the same object setConnectGasPost fills and returns.
                mGasEntity = setConnectGasPost(TaskResultEnum.Success.getValue());
                // Meters are required only when the section is both shown and required; an empty
                // list shows a toast, and a failed address check stops here without one.
                if (isDisplay && isMust) {
                    if (mGasEntity.getMeterInfo() == null || mGasEntity.getMeterInfo().isEmpty()) {
                        showToast("表具信息为空");
                        return;
                    } else if (!meterMoreFragment.checkAddress()) {
                        return;
                    }
                }
                showLoadingDialog();
                // Submit and reject share this endpoint.
                mPresenter.uploadConnectGas("unseal/unseal/submit", mGasEntity);
                break;
            case R.id.contract_look:
                // The contract opens only when the organisation config allows it.
                if (canLookContract) {
                    startContractLook();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request code for the signature screen, matched in onActivityResult.
     */
    private static final int TAKE_SIGNATURE = 98;
    /**
     * Task key from the launch intent; startContractLook replaces it in approval mode.
     */
    ExtraGoblin extraGoblin;

    /**
     * 获取派单default信息
     *
     * @return
     */
    private SendOrder setSendOrder() {
        // Dispatch request for the current task only; the id list holds its single task detail id.
        SendOrder order = new SendOrder();
        order.setStepType(InstallStepType.UnsealedVentilation);
        order.setTaskId(false);
        List<Long> ids = new ArrayList<>();
        ids.add(mGasEntity.getTaskDetailId());
        order.setIdList(ids);
        order.setAddress(mGasEntity.getUseGasAddress());
        HeadInfo installNewBean = mGasEntity.getProjectInfo();
        // Customer and applicant details are filled only when project info exists.
        if (installNewBean != null) {
            order.setCustomerName(installNewBean.getCustomerName());
            order.setCustomerPhone(installNewBean.getCustomerMobile());
            order.setApplyName(installNewBean.getApplyUserName());
            order.setApplyPhone(installNewBean.getApplyUserMobile());
            order.setUseGasType(installNewBean.getUseGasType());
        }
        order.setAreaType(mGasEntity.getAreaType());
        order.setPayState(mGasEntity.getPayState());
        // Accept way is fixed at 1.
        order.setAcceptWay(1);
        return order;
    }

    private RotateAnimation showArrowAnima;
    private RotateAnimation dismissArrowAnima;

    /**
     * Built once; the null check keeps a second call from replacing it.
     */
    private void buildShowArrowAnima() {
        if (null != showArrowAnima) {
            return;
        }
        // Rotates from 0 to 180 degrees about the view's centre over 450 ms, and fill-after keeps
        // the arrow turned.
        showArrowAnima = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showArrowAnima.setDuration(450);
        showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        showArrowAnima.setFillAfter(true);
    }

    private void buildDismissArrowAnima() {
        if (null != dismissArrowAnima) {
            return;
        }
        // Mirror of the show animation, turning the arrow from 180 back to 0.
        dismissArrowAnima = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dismissArrowAnima.setDuration(450L);
        dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissArrowAnima.setFillAfter(true);
    }

    /**
     * A null view is ignored.
     */
    private void startShowArrowAnima(View view) {
        if (null == view) {
            return;
        }
        // Clearing first restarts the rotation even if another one is still running on the arrow.
        view.clearAnimation();
        view.startAnimation(showArrowAnima);
    }

    private void startDismissArrowAnima(View view) {
        if (null == view) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(dismissArrowAnima);
    }

    /**
     * Each header folds its container: GONE opens it with the show rotation, and any other
     * visibility hides it with the reverse rotation.
     */
    @OnClick({R.id.view_a, R.id.view_b, R.id.view_c, R.id.view_d, R.id.view_e, R.id.view_f})
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            case R.id.view_a:
                if (checkContainerA.getVisibility() == View.GONE) {
                    startShowArrowAnima(arrowA);
                    checkContainerA.setVisibility(View.VISIBLE);
                } else {
                    startDismissArrowAnima(arrowA);
                    checkContainerA.setVisibility(View.GONE);
                }
                break;
            case R.id.view_b:
                if (checkContainerB.getVisibility() == View.GONE) {
                    startShowArrowAnima(arrowB);
                    checkContainerB.setVisibility(View.VISIBLE);
                } else {
                    startDismissArrowAnima(arrowB);
                    checkContainerB.setVisibility(View.GONE);
                }
                break;
            case R.id.view_c:
                if (checkContainerC.getVisibility() == View.GONE) {
                    startShowArrowAnima(arrowC);
                    checkContainerC.setVisibility(View.VISIBLE);
                } else {
                    startDismissArrowAnima(arrowC);
                    checkContainerC.setVisibility(View.GONE);
                }
                break;
            case R.id.view_d:
                if (checkContainerD.getVisibility() == View.GONE) {
                    startShowArrowAnima(arrowD);
                    checkContainerD.setVisibility(View.VISIBLE);
                } else {
                    startDismissArrowAnima(arrowD);
                    checkContainerD.setVisibility(View.GONE);
                }
                break;
            case R.id.view_e:
                if (checkContainerE.getVisibility() == View.GONE) {
                    startShowArrowAnima(arrowE);
                    checkContainerE.setVisibility(View.VISIBLE);
                } else {
                    startDismissArrowAnima(arrowE);
                    checkContainerE.setVisibility(View.GONE);
                }
                break;
            case R.id.view_f:
                if (checkContainerF.getVisibility() == View.GONE) {
                    startShowArrowAnima(arrowF);
                    checkContainerF.setVisibility(View.VISIBLE);
                } else {
                    startDismissArrowAnima(arrowF);
                    checkContainerF.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 派单
     *
     * @param bean
     */
    private void dispatch(SendOrder bean) {
        // Request code 201 is matched in onActivityResult to lock the form after a successful
        // dispatch.
        Intent intent = new Intent(mContext, DispatchWorkOrderActivity.class);
        intent.putExtra("SenderOrder", bean);
        startActivityForResult(intent, 201);
    }

    /**
     * 驳回
     */
    private void reject() {
        // On reject the entity gets the Back result, the chosen step and the remarks, then the
        // full form is posted to the submit endpoint.
        InstallRejectDialog installRejectDialod = new InstallRejectDialog(this, mGasEntity.getBaseEntity());
        installRejectDialod.show();
        installRejectDialod.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int stepId, String remarks) {
                showLoadingDialog();
                mGasEntity.setResult(TaskResultEnum.Back.getValue());
                mGasEntity.setBackStepId(stepId);
                mGasEntity.setResultRemarks(remarks);
                mPresenter.uploadConnectGas("unseal/unseal/submit", setConnectGasPost(TaskResultEnum.Back.getValue()));
            }
        });
    }

    /**
     * 流转
     */
    private void circle() {
        // After the circle dialog confirms, the full form is posted to the transition endpoint.
        showCircleDialog(mGasEntity.getBaseEntity(), InstallStepType.UnsealedVentilation, new OnCircleListener() {
            @Override
            public void onCircle() {
                showLoadingDialog();
                mPresenter.uploadConnectGas("unseal/unseal/transtionDetail"
                        , setConnectGasPost(TaskResultEnum.Transtion.getValue()));
            }
        });
    }

    /**
     * 获取后台的配置信息
     */
    private void getDeviceParameter() {
        // Asks for the organisation's device parameter dictionary with its children; on success
        // the list goes to the device fragment, and a failure leaves it unset.
        MeterPost meterPost = new MeterPost();
        meterPost.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        meterPost.setDictionaryType(1002001);
        meterPost.setSearchChildren(true);
        RetrofitService.getInstance(mContext).getDeviceParameter(meterPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MeterParameter>>() {
                    @Override
                    public void onSuccess(ResponsePage<MeterParameter> data) {
                        deviceInformation.setMeterParameter(data.getData());
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Approval mode shows the approval records; task mode opens the install record by task detail
     * id.
     */
    private void showRecord() {
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", mGasEntity.getTaskDetailId());
            startActivity(intent);
        }
    }

    /**
     * True only when the first config entry's allowSubmit is exactly 0; a null, empty or failed
     * reply leaves it false.
     */
    private boolean noAllowSafeSubmit;

    /**
     * Loads the safety-submit config that checkNull uses to decide whether an unsigned safety
     * agreement blocks submit.
     */
    private void getAllowSafe() {
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.CONNECT_GAS_SAFE.getValue()));
        RetrofitService.getInstance(mContext).getConfig(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
                    @Override
                    public void onSuccess(List<BaseConfigBean> data) {
                        if (data != null && !data.isEmpty()) {
                            // Only the first entry of the reply is read.
                            if (data.get(0) != null)
                                //0 表示不允许提交
                                noAllowSafeSubmit = data.get(0).getAllowSubmit() != null && data.get(0).getAllowSubmit() == 0;
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @BindView(R.id.agreement_link)
    TextView agreementLink;
    /**
     * Contract consent box; checkNull requires it and a signature when the contract was not agreed
     * at ventilation.
     */
    @BindView(R.id.contract_cb)
    AppCompatCheckBox contractCb;
    @BindView(R.id.contract_link)
    RequiredTextview contractLink;
    /**
     * Hidden by initData when the contract was already agreed at ventilation.
     */
    @BindView(R.id.contract_container)
    LinearLayout contractContainer;
    @BindView(R.id.arrow_a)
    ImageView arrowA;
    @BindView(R.id.arrow_b)
    ImageView arrowB;
    @BindView(R.id.arrow_c)
    ImageView arrowC;
    @BindView(R.id.arrow_d)
    ImageView arrowD;
    @BindView(R.id.arrow_e)
    ImageView arrowE;
    @BindView(R.id.arrow_f)
    ImageView arrowF;
    @BindView(R.id.view_a)
    RelativeLayout viewA;
    @BindView(R.id.view_b)
    RelativeLayout viewB;
    @BindView(R.id.view_c)
    RelativeLayout viewC;
    @BindView(R.id.view_d)
    RelativeLayout viewD;
    @BindView(R.id.view_e)
    RelativeLayout viewE;
    @BindView(R.id.view_f)
    RelativeLayout viewF;
    @BindView(R.id.contract_look)
    TextView contractLook;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;

    /**
     * Set from the contract config; stays false when the request fails or returns nothing.
     */
    boolean canLookContract;

    /**
     * Loads the unseal data for the task and passes the contract fields to ContractSampleActivity;
     * failure only closes the loading dialog.
     */
    private void startContractLook() {
        showLoadingDialog();
        // In approval mode the task key is rebuilt from the loaded entity's task detail id, and it
        // replaces extraGoblin.
        if (form == 999) {
            ExtraGoblin goblin = new ExtraGoblin();
            goblin.setTaskDetailId(mGasEntity != null ? mGasEntity.getTaskDetailId() : null);
            extraGoblin = goblin;
        }
        RetrofitService.getInstance(mContext).loadUnsealData(extraGoblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<UnsealEntity>() {
                    @Override
                    public void onSuccess(UnsealEntity data) {
                        dismissLoadingDialog();
                        if (data != null) {
                            Intent intent = new Intent(mContext, ContractSampleActivity.class);
                            Bundle bundle = new Bundle();
                            if (data.getProjectInfo() != null) {
                                // The gas type is added only when project info exists.
                                bundle.putInt("GAS_TYPE", data.getProjectInfo().getUseGasType());
                            }
                            // Signature and date go to the contract only while the consent box is
                            // checked; the date falls back to today when none is stored.
                            if (contractCb.isChecked()) {
                                if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
                                    bundle.putString("SIGN", mCustomerSignFiles.get(0).getHttpUrl());
                                }
                                bundle.putString("DATE", (mGasEntity != null && !TextUtils.isEmpty(mGasEntity.getContractSignDay())) ?
                                        mGasEntity.getContractSignDay() : DateUtils.getNowDate(0));
                            }
                            bundle.putString("CONSUME", data.getContractConsumption());
                            bundle.putString("MEASURE", data.getContractMeterName());
                            bundle.putString("NUM", data.getContractMeterCount() + "");
                            // The range list is passed as parcelables, so its elements must be
                            // Parcelable.
                            bundle.putParcelableArrayList("RANGE", (ArrayList<? extends Parcelable>) data.getRangeDtos());
                            UserInfo user = data.getCustomer();
                            if (user != null) {
                                bundle.putString("CUSTOMER_NAME", user.getName());
                                bundle.putString("CUSTOMER_MOBILE", user.getMobile());
                                bundle.putString("CUSTOMER_ID", user.getPapersNo());
                            }
                            bundle.putString("CUSTOMER_ADDRESS", data.getUseGasAddress());
                            UserInfo applyUser = data.getApplyUser();
                            if (applyUser != null) {
                                bundle.putString("APPLY_USER_NAME", applyUser.getName());
                                bundle.putString("APPLY_USER_MOBILE", applyUser.getMobile());
                                bundle.putString("APPLY_USER_ID", applyUser.getPapersNo());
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

    /**
     * 查看供用气合同是否可以查看
     */
    private void getCanContract() {
        // Reads the contract config; the first entry's sign flag decides whether the contract link
        // opens.
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.CONNECT_CONTRACT.getValue()));
        RetrofitService.getInstance(mContext).getConfig(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
                    @Override
                    public void onSuccess(List<BaseConfigBean> data) {
                        if (data != null && !data.isEmpty() && data.get(0) != null) {
                            canLookContract = data.get(0).isSign();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * These lifecycle overrides only call the tracing instrumentation around the base class calls;
     * the order of enter, super and exit calls is kept in each.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
