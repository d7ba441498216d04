/*
 * Screen for creating or editing a dispatch work order: it loads channels, mission types, holiday
 * rules, per-type durations and, when a mission id is passed in, the existing mission, then lets
 * the user choose a customer, a leader, workers, urgency, dates, attachments and text before
 * submitting. Several requests start together in onCreate and can finish in any order, so
 * loadMissionType and getOrderManage each set mInternal from whichever of typeList and
 * orderManageBean arrived first. The planning window comes from three preset check boxes and a
 * custom day count, all of which go through getEndDate, and setDispatchDays fills the custom count
 * from the server's durations for the chosen type and urgency. Submitting uploads the attachments
 * first, then sends the order built by setOrder, refreshes the stored handle-way config and closes
 * with RESULT_OK.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.order.AcceptWayBean;
import com.syrirel.gasmanager.api.bean.order.DispatchTimeBean;
import com.syrirel.gasmanager.api.bean.order.MissionTypeBean;
import com.syrirel.gasmanager.api.bean.order.QueryAcceptWayEntity;
import com.syrirel.gasmanager.api.bean.order.QueryMissionTypeEntity;
import com.syrirel.gasmanager.api.bean.order.UsefulExPost;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.util.SecurityConfigUtils;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.workorder.WorkerInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.order.OrderManageStateEnum;
import com.syrirel.gasmanager.modules.order.SystemSourceEnum;
import com.syrirel.gasmanager.modules.order.dispatch_charge.DispatchChargeInfo;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchOrderManageCustomerListActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.NotifiEvent;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.StringUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.reactivestreams.Publisher;

public class DispatchOrderManageActivity extends BaseToolBarActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.scroll_parent)
    LinearLayout scrollParent;
    @BindView(R.id.user_tv)
    KeyValueView userTv;
    @BindView(R.id.userName)
    KeyValueView userName;
    @BindView(R.id.userPhone)
    KeyValueView userPhone;
    @BindView(R.id.userAddress)
    KeyValueView userAddress;
    @BindView(R.id.choose_user_btn)
    KeyValueView chooseUserBtn;
    @BindView(R.id.leader_btn)
    KeyValueView leaderBtn;
    @BindView(R.id.type_tv)
    KeyValueView typeTv;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.describe_et)
    EmojEditText describeEt;
    @BindView(R.id.useful_expressions_btn)
    TextView usefulExpressionsBtn;
    @BindView(R.id.emergency_tv)
    KeyValueView emergencyTv;
    @BindView(R.id.five_day)
    CheckBox fiveDay;
    @BindView(R.id.seven_day)
    CheckBox sevenDay;
    @BindView(R.id.ten_day)
    CheckBox tenDay;
    @BindView(R.id.defined_day)
    EmojEditText definedDay;
    @BindView(R.id.day_parent_rg)
    LinearLayout dayParentRg;
    @BindView(R.id.from_ways)
    KeyValueView fromWays;
    @BindView(R.id.from_date_et)
    KeyValueView fromDateEt;
    @BindView(R.id.to_date_et)
    KeyValueView toDateEt;
    @BindView(R.id.look_pay)
    TextView lookPay;
    @BindView(R.id.look_pay_parent)
    RelativeLayout look_pay_parent;
    @BindView(R.id.upload_btn)
    Button uploadBtn;
    @BindView(R.id.useful_expressions_parent)
    RelativeLayout usefulExpressionsParent;
    @BindView(R.id.must)
    ImageView must;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.date_select_parent)
    LinearLayout dateSelectParent;

    /**
     * Request codes for startActivityForResult; onActivityResult matches on them, except the
     * worker picker, which uses the literal 1.
     */
    public static final int SEND_ORDER_REQUEST = 201;
    public static final int SELECT_LEADER = 301;
    public static final int SELECT_USER = 401;
    public static final int CHARGE_INFO = 501;
    /**
     * typeList and missionTypes are parallel: the index picked in the type dialog is read from
     * both, so they must be rebuilt together.
     */
    private List<MissionTypeBean> typeList;
    private List<String> missionTypes;
    private ArrayList<ChargeInfoBean> chargeInfoList = new ArrayList<>();//计费信息
    private boolean leaderUpdateCharge = true;//负责人是否可修改计费项
    private boolean workerUpdateCharge = true;//工作人员是否可修改计费项

    /**
     * The index into this array is the urgency level itself: checkedSelection is sent as-is
     * through setUrgentLevel and matched against DispatchTimeBean.getUrgentLevel.
     */
    private String[] items = {"普通", "紧急", "特急"};
    private int checkedSelection = 0;
    private Long missionTypeId;
    /**
     * Mission id read from the "isUpDate" extra; 0 means a new order, and any other value switches
     * the screen, the submit check and the date defaults into edit mode.
     */
    private long id = 0;
    private int orderTypeIndex = 0;
    List<AcceptWayBean> mAcceptWayList = new ArrayList<>();
    private List<String> ways = new ArrayList<>();
    /**
     * The *Record fields keep the leader and workers as loaded from the server, while leaderWorker
     * and dispatchWorkers hold the current choice; the submit handler compares the two to name
     * whose orders will be voided or reactivated.
     */
    private WorkerInfo leaderWorkerRecord;//负责人
    private List<WorkerInfo> dispatchWorkersRecord;//工程人员
    private List<WorkerInfo> dispatchWorkers = new ArrayList<>();
    private WorkerInfo leaderWorker;//负责人
    private Long wayType;
    private int wayIndex;
    /**
     * Selector state passed to SelectPeopleActivity as "works" and replaced by its "result";
     * entries marked selected pre-tick people in the picker.
     */
    public ArrayList<MultiItemEntity> leader = new ArrayList<>();
    public ArrayList<MultiItemEntity> workers = new ArrayList<>();
    private SessionUser user;
    /**
     * Null until a mission type is known; when true the manual name, phone and address rows are
     * shown and setOrder copies them over the customer fields.
     */
    private Boolean mInternal;//是否内部用户
    private AccountBean accountBean;

    private List<Attachment> mAttachments;
    private CheckAttachmentAdapter mAttachmentAdapter;
    private UploadAttachmentModel mModel;
    OrderManageBean orderManageBean;
    List<DispatchTimeBean> dispatchTimeBeans;
    private List<String> holiday;

    /**
     * flagCB is the preset box that was checked last, and isSelect says the user set dates another
     * way; together they let the listener stop a tap from unchecking the active preset while still
     * letting date edits clear all presets.
     */
    private CheckBox flagCB;
    private boolean isSelect;
    /**
     * Set only once the holiday list has loaded and the first default end date has been computed,
     * so that default computation never shows the skipped-days toast.
     */
    private boolean isHint;
    /**
     * Upper bound for the custom day count; larger input is replaced by this value.
     */
    private static final int MAX_DATE = 365;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode keeps the description and day-count fields visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_dispatch_order_manage);
        ButterKnife.bind(this);
        // Views are bound and set up before any request starts, because every callback below
        // writes to them; responses come back through observeOn(mainThread) after onCreate
        // returns, so initData has already set id by the time getHoliday and getDispatchDay test
        // it.
        initViews();
        getIsHoliday();
        loadAcceptWay();
        loadMissionType(null);
        initData();
    }

    /**
     * In edit mode the loading frame covers the form until the mission arrives, and its retry
     * button repeats the same request.
     */
    private void initData() {
        id = getIntent().getLongExtra("isUpDate", 0);
        if (id != 0) {
            initToolBar(toolbar, "修改派工", null);
            loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
                @Override
                public void onClick(View view) {
                    getOrderManage(id);
                }
            });
            loadingFrame.startLoading();
            getOrderManage(id);
        } else {
            initToolBar(toolbar, "新增派工", null);
        }
    }

    private void initViews() {
        user = UserManager.getInstance().getCurSessionUser();
        // Default window is offset 0 to offset 4, the same values the five-day preset gives, and
        // flagCB starts on that box to match.
        fromDateEt.setValueText(DateUtils.getNowDate(0));
        toDateEt.setValueText(DateUtils.getNowDate(4));
        flagCB = fiveDay;
        fiveDay.setOnCheckedChangeListener(checkedChangeListener);
        sevenDay.setOnCheckedChangeListener(checkedChangeListener);
        tenDay.setOnCheckedChangeListener(checkedChangeListener);
        definedDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field (done by the presets and the date pickers) returns here, so
                // those callers do not trigger a recalculation.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // Example: typing 400 replaces the text with "365", which fires this watcher again
                // with 365; that value passes the bound and gives an end offset of 364.
                if (Integer.parseInt(s.toString()) > MAX_DATE) {
                    definedDay.setText(String.valueOf(MAX_DATE));
                    definedDay.setSelection(String.valueOf(MAX_DATE).length());
                } else {
                    // isSelect is raised before the presets are unchecked so that the
                    // checked-change listener does not tick the active preset again.
                    isSelect = true;
                    fiveDay.setChecked(false);
                    sevenDay.setChecked(false);
                    tenDay.setChecked(false);
                    fromDateEt.setValueText(DateUtils.getNowDate(0));
                    // The count includes the first day, so the end offset is the count minus one:
                    // typing 7 passes 6, the same offset as the seven-day box, and 0 is kept at 0.
                    toDateEt.setValueText(getEndDate(Integer.parseInt(s.toString()) > 0 ? Integer.parseInt(s.toString()) - 1 : 0));
                }
            }
        });
        mAttachments = new ArrayList<>();
        mAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        attachGrid.setAdapter(mAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 选择附件
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            for (String path : paths) {
                                File file = new File(path);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(path);
                                mAttachments.add(attachment);
                            }
                            mAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        // Letting the scroll view take focus before its children, and requesting focus on every
        // touch, pulls focus away from the edit fields when the user touches elsewhere; returning
        // false leaves scrolling unaffected.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    @OnClick({R.id.user_tv, R.id.choose_user_btn, R.id.leader_btn, R.id.emergency_tv, R.id.from_ways, R.id.from_date_et,
            R.id.to_date_et, R.id.look_pay, R.id.upload_btn, R.id.type_tv, R.id.useful_expressions_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_user_btn:
                // Multi-choice worker picker; the current selection goes in as "works" so earlier
                // picks stay ticked, and the result comes back under request code 1.
                Intent intent = new Intent(this, SelectPeopleActivity.class);
                intent.putExtra("singleChoose", false);
                intent.putExtra("title", "工程人员");
                intent.putExtra("isCancel", true);
                intent.putExtra("works", workers);
                startActivityForResult(intent, 1);
                break;
            case R.id.leader_btn:
                // Single-choice leader picker; onActivityResult accepts the result only when
                // exactly one person is returned.
                Intent intent1 = new Intent(this, SelectPeopleActivity.class);
                intent1.putExtra("singleChoose", true);
                intent1.putExtra("title", "主要负责人");
                intent1.putExtra("works", leader);
                startActivityForResult(intent1, SELECT_LEADER);
                break;
            case R.id.emergency_tv:
                new AlertDialog.Builder(this)
                        .setTitle("选择紧急等级")
                        .setSingleChoiceItems(items, checkedSelection, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A new urgency level can have a different configured duration, so
                                // the date window is recalculated at once.
                                checkedSelection = which;
                                emergencyTv.setValueText(items[checkedSelection]);
                                setDispatchDays();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.from_ways:
                if (ways == null) {
                    showToast("请稍后再试");
                    // Until loadAcceptWay succeeds, ways is an empty list and the dialog opens
                    // with no items.
                    return;
                }
                String[] wayArray = new String[ways.size()];
                wayArray = ways.toArray(wayArray);
                final String[] finalWayArray = wayArray;
                new AlertDialog.Builder(this)
                        .setTitle("选择渠道类型")
                        .setSingleChoiceItems(wayArray, wayIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fromWays.setValueText(finalWayArray[which]);
                                wayIndex = which;
                                // wayIndex indexes ways and mAcceptWayList alike, since
                                // loadAcceptWay fills both in the same order; the chosen bean's id
                                // is what setOrder sends.
                                wayType = mAcceptWayList.get(wayIndex).getId();
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.from_date_et:
                TimePickerDialog.showTimePickerBeginNow(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a start date by hand drops every preset and the custom count;
                        // isSelect is set first so the listener lets the active preset be
                        // unchecked.
                        isSelect = true;
                        fiveDay.setChecked(false);
                        sevenDay.setChecked(false);
                        tenDay.setChecked(false);
                        definedDay.setText("");
                        fromDateEt.setValueText(DateUtils.getFormatDataString(date));
                    }
                })
                        .show();
                break;
            case R.id.to_date_et:
                TimePickerDialog.showTimePickerBeginNow(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same reset as for the start date; neither picker checks the new date
                        // against the other date.
                        isSelect = true;
                        fiveDay.setChecked(false);
                        sevenDay.setChecked(false);
                        tenDay.setChecked(false);
                        definedDay.setText("");
                        toDateEt.setValueText(DateUtils.getFormatDataString(date));
                    }
                })
                        .show();
                break;
            case R.id.look_pay:
                // Charge items and the two edit flags go out together, and the edited values come
                // back under CHARGE_INFO.
                intent = new Intent(this, DispatchChargeInfo.class);
                intent.putExtra("chargeInfoList", chargeInfoList);
                intent.putExtra("leaderUpdateCharge", leaderUpdateCharge);
                intent.putExtra("workerUpdateCharge", workerUpdateCharge);
                startActivityForResult(intent, CHARGE_INFO);
                break;
            case R.id.upload_btn:
                // Leader, mission type and channel are required; the check reads the labels, so a
                // leader cleared in the picker shows an empty label and is rejected here.
                if (TextUtils.isEmpty(leaderBtn.getValueText().toString())) {
                    showToast("负责人不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getValueText().toString())) {
                    showToast("请选择工单类型！");
                    return;
                }
                if (TextUtils.isEmpty(fromWays.getValueText().toString())) {
                    showToast("请选择渠道类型！");
                    return;
                }
                // Only an edited mission in a Dispose or Reject state needs confirmation; every
                // other case submits at once.
                if (id != 0 && orderManageBean != null) {
                    String hint = "";
                    // Example: originally leader A with workers B and C, now leader A with workers
                    // C and D; A is unchanged and C remains, so only B is named and the user is
                    // asked to confirm voiding B's order.
                    if (OrderManageStateEnum.Dispose == OrderManageStateEnum.getType(orderManageBean.getMissionState())) {
                        try {
                            if (!leaderWorkerRecord.getWorkerId().equals(leaderWorker.getWorkerId())) {
                                hint = hint + leaderWorkerRecord.getWorkerName();
                            }
                            // An original worker counts as kept when any current worker has the
                            // same id; new workers such as D are never named.
                            for (WorkerInfo workerInfo : dispatchWorkersRecord) {
                                boolean isHaveWorker = false;
                                for (WorkerInfo dispatchWorkersWorker : dispatchWorkers) {
                                    if (workerInfo.getWorkerId().equals(dispatchWorkersWorker.getWorkerId())) {
                                        isHaveWorker = true;
                                    }
                                }
                                if (!isHaveWorker) {
                                    if (!TextUtils.isEmpty(hint)) {
                                        hint = hint + ",";
                                    }
                                    hint = hint + workerInfo.getWorkerName();
                                }
                            }
                            if (TextUtils.isEmpty(hint)) {
                                postOrder();
                            } else {
                                showHint(hint + "的工单将被作废,确认操作？");
                            }
                        } catch (Exception e) {
                            if (TextUtils.isEmpty(hint)) {
                                postOrder();
                            } else {
                                showHint(hint + "的工单将被作废,确认操作？");
                            }
                        }
                    } else if (OrderManageStateEnum.Reject == OrderManageStateEnum.getType(orderManageBean.getMissionState())) {
                        try {
                            String cancelOrder = "";
                            String activationOrder = "";
                            if (!leaderWorkerRecord.getWorkerId().equals(leaderWorker.getWorkerId())) {
                                cancelOrder = cancelOrder + leaderWorkerRecord.getWorkerName();
                            } else {
                                activationOrder = activationOrder + leaderWorkerRecord.getWorkerName();
                            }
                            for (WorkerInfo workerInfo : dispatchWorkersRecord) {
                                boolean isHaveWorker = false;
                                for (WorkerInfo dispatchWorkersWorker : dispatchWorkers) {
                                    if (workerInfo.getWorkerId().equals(dispatchWorkersWorker.getWorkerId())) {
                                        isHaveWorker = true;
                                    }
                                }
                                if (!isHaveWorker) {
                                    if (!TextUtils.isEmpty(cancelOrder)) {
                                        cancelOrder = cancelOrder + ",";
                                    }
                                    cancelOrder = cancelOrder + workerInfo.getWorkerName();
                                } else {
                                    if (!TextUtils.isEmpty(activationOrder)) {
                                        activationOrder = activationOrder + ",";
                                    }
                                    activationOrder = activationOrder + workerInfo.getWorkerName();
                                }
                            }
                            // The voided part comes first; the confirmation question is attached
                            // to the reactivated part, so it appears only when someone is
                            // reactivated.
                            if (!TextUtils.isEmpty(cancelOrder)) {
                                hint = hint + cancelOrder + "的工单将被作废";
                            }
                            if (!TextUtils.isEmpty(activationOrder)) {
                                if (TextUtils.isEmpty(hint)) {
                                    hint = hint + activationOrder + "的工单将被激活,确认操作？";
                                } else {
                                    hint = hint + "," + activationOrder + "的工单将被激活,确认操作？";
                                }
                            }
                            if (TextUtils.isEmpty(hint)) {
                                postOrder();
                            } else {
                                showHint(hint);
                            }
                        } catch (Exception e) {
                            if (TextUtils.isEmpty(hint)) {
                                postOrder();
                            } else {
                                showHint(hint);
                            }
                        }
                    } else {
                        postOrder();
                    }
                } else {
                    postOrder();
                }
                break;
            case R.id.type_tv:
                // missionTypes stays null until loadMissionType receives a non-empty list.
                if (missionTypes == null) {
                    showToast("请稍后再试");
                    return;
                }
                CharSequence[] finalWayArray2 = new CharSequence[missionTypes.size()];
                finalWayArray2 = missionTypes.toArray(finalWayArray2);
                new AlertDialog.Builder(this)
                        .setTitle("选择工单类型")
                        .setSingleChoiceItems(finalWayArray2, orderTypeIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                typeTv.setValueText(missionTypes.get(which));
                                missionTypeId = typeList.get(which).getId();
                                // mInternal is the negation of the type's getInternal flag;
                                // initInternal shows or hides the manual customer rows to match.
                                mInternal = !typeList.get(which).getInternal();
                                initInternal();
                                orderTypeIndex = which;
                                // Choosing the type with this name hides the worker picker and
                                // empties dispatchWorkers, so the order is sent without workers;
                                // the workers selector list itself is kept.
                                if ("安检".equals(missionTypes.get(which))) {//安检工单不需要选择工程人员
                                    chooseUserBtn.setVisibility(View.GONE);
                                    dispatchWorkers.clear();
                                    chooseUserBtn.setValueText("");
                                } else {
                                    chooseUserBtn.setVisibility(View.VISIBLE);
                                }
                                // The configured duration and the useful expressions depend on the
                                // type, so both are reloaded for the new one.
                                setDispatchDays();
                                dialog.cancel();
                                getUsefulExpressions(missionTypeId);
                            }
                        })
                        .show();
                break;
            case R.id.useful_expressions_btn:
                // usefulList is set only after getUsefulExpressions receives a non-empty list for
                // some type; until then this message is shown.
                if (usefulList == null) {
                    showToast("请在工单管理>派单常用语菜单配置");
                    return;
                }
                // Selections start empty every time the dialog opens; entry 0 is the select-all
                // item inserted by getUsefulExpressions.
                boolean[] usefulListSelection = new boolean[usefulList.length];
                new AlertDialog.Builder(this)
                        .setTitle("选择常用语")
                        .setMultiChoiceItems(usefulList, usefulListSelection, new DialogInterface.OnMultiChoiceClickListener() {
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Toggling entry 0 sets every entry to the same state; toggling
                                // any other entry recomputes entry 0 as checked only when all of
                                // entries 1 and up are checked.
                                if (which == 0) {
                                    for (int i = 0; i < usefulListSelection.length; i++) {
                                        usefulListSelection[i] = isChecked;
                                        ((AlertDialog) dialog).getListView().setItemChecked(i, isChecked);
                                    }
                                } else {
                                    usefulListSelection[which] = isChecked;
                                    boolean isAll = true;
                                    for (int i = 1; i < usefulListSelection.length; i++) {
                                        if (!usefulListSelection[i]) {
                                            isAll = false;
                                        }
                                    }
                                    usefulListSelection[0] = isAll;
                                    ((AlertDialog) dialog).getListView().setItemChecked(0, isAll);
                                }
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Chosen phrases are added after the existing text, each on its
                                // own line, skipping entry 0; the trim removes the leading newline
                                // when the field started empty.
                                String describe = describeEt.getText().toString().trim();
                                for (int j = 1; j < usefulListSelection.length; j++) {
                                    if (usefulListSelection[j]) {
                                        describe = describe + "\n" + usefulList[j];
                                    }
                                }
                                describeEt.setText(describe.trim());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.user_tv:
                // The chosen customer comes back as an AccountBean under SELECT_USER.
                intent = new Intent(this, SearchOrderManageCustomerListActivity.class);
                startActivityForResult(intent, SELECT_USER);
                break;
        }
    }

    /**
     * Confirmation dialog for the submit check: the positive button calls postOrder, the negative
     * one only closes the dialog.
     */
    private void showHint(String hint) {
        new CircleDialog.Builder()
                .setTitle("确认信息")
                .setWidth(ConvertUtils.dp2px(mContext, 280))
                .setText(hint)
                .setTextColor(ContextCompat.getColor(mContext, R.color.textColor))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.height = ConvertUtils.dp2px(mContext, 120);
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = ConvertUtils.dp2px(mContext, 45);
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postOrder();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = ConvertUtils.dp2px(mContext, 45);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Loads the mission being edited; withoutCancel is set on the request, and a failure switches
     * the loading frame to its retry state.
     */
    private void getOrderManage(long missionId) {
        OrderManagePost orderManagePost = new OrderManagePost();
        orderManagePost.setMissionId(missionId);
        orderManagePost.setWithoutCancel(true);
        RetrofitService
                .getInstance(mContext)
                .loadOrderManageById(orderManagePost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderManageBean>() {
                    @Override
                    public void onSuccess(OrderManageBean bean) {
                        loadingFrame.onLoadSuccess();
                        orderManageBean = bean;
                        // If the type list arrived first, mInternal is set here; otherwise
                        // loadMissionType does it when its response comes in, so the order of the
                        // two responses does not matter.
                        if (typeList != null && typeList.size() > 0) {
                            for (MissionTypeBean missionTypeBean : typeList) {
                                if (missionTypeBean.getId().equals(orderManageBean.getMissionType())) {
                                    mInternal = !missionTypeBean.getInternal();
                                    initInternal();
                                    break;
                                }
                            }
                        }
                        if (bean != null) {
                            initUpDateData(bean);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        loadingFrame.onLoadError();
                    }
                });
    }

    private void initUpDateData(OrderManageBean bean) {
        // The customer label shows only the account code under StringUtils.isNcPermission,
        // otherwise the name followed by the code in parentheses when there is one.
        if (StringUtils.isNcPermission()) {
            userTv.setValueText(bean.getAccountCode());
        } else {
            userTv.setValueText(bean.getCustomerName() + (TextUtils.isEmpty(bean.getAccountCode()) ? "" : "(" + bean.getAccountCode() + ")"));
        }
        // accountBean is rebuilt from the mission so that setOrder sends the same customer back
        // unless the user picks another.
        accountBean = new AccountBean();
        accountBean.setCustomerName(bean.getCustomerName());
        accountBean.setAccountNo(bean.getAccountCode());
        accountBean.setAddress(bean.getAddress());
        accountBean.setMobilePhone(bean.getCustomerPhone());
        accountBean.setThirdPartyAccountNo(bean.getThirdPartyAccountNo());
        accountBean.setCustomerType(bean.getUseGasType());
        leaderWorker = bean.getLeaderInfo();
        leaderWorkerRecord = bean.getLeaderInfo();
        if (leaderWorker != null) {
            leaderBtn.setValueText(leaderWorker.getWorkerName());
            // A leader whose first worker order has state 1 cannot be replaced, so the leader
            // button is disabled.
            if (leaderWorker.getWorkerOrders() != null && !leaderWorker.getWorkerOrders().isEmpty() && leaderWorker.getWorkerOrders().get(0) != null
                    && leaderWorker.getWorkerOrders().get(0).getOrderState() == 1) {
                leaderBtn.setEnabled(false);
            }
            // Seeding the selector list with the current leader, marked selected, makes the picker
            // open with that person ticked.
            Level1Item item = new Level1Item();
            item.setId(String.valueOf(leaderWorker.getWorkerId()));
            item.setDeptId(String.valueOf(leaderWorker.getWorkDepartmentId()));
            item.setOrgId(String.valueOf(leaderWorker.getWorkGroupId()));
            item.setName(leaderWorker.getWorkerName());
            item.setSelect(true);
            leader.add(item);
        }

        // The current and recorded worker lists both start from the loaded mission; picking
        // workers later builds a new dispatchWorkers list, while dispatchWorkersRecord keeps what
        // was loaded.
        dispatchWorkers = bean.getWorkerInfos();
        dispatchWorkersRecord = bean.getWorkerInfos();
        if (dispatchWorkers != null && !dispatchWorkers.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            for (WorkerInfo dispatchWorker : dispatchWorkers) {
                sb.append(dispatchWorker.getWorkerName()).append(",");
                Level1Item item = new Level1Item();
                item.setId(String.valueOf(dispatchWorker.getWorkerId()));
                item.setDeptId(String.valueOf(dispatchWorker.getWorkDepartmentId()));
                item.setOrgId(String.valueOf(dispatchWorker.getWorkGroupId()));
                item.setName(dispatchWorker.getWorkerName());
                item.setSelect(true);
                // A worker whose first order has state 1 is marked not clickable, so the picker
                // keeps that person.
                if (dispatchWorker.getWorkerOrders() != null && !dispatchWorker.getWorkerOrders().isEmpty()
                        && dispatchWorker.getWorkerOrders().get(0) != null && dispatchWorker.getWorkerOrders().get(0).getOrderState() == 1) {
                    item.setNotClick(true);
                }
                workers.add(item);
            }
            String usersStr = "";
            if (sb.length() > 0) {
                // Removes the trailing comma from the joined names, e.g. "B,C," becomes "B,C".
                sb.deleteCharAt(sb.length() - 1);
            }
            usersStr = sb.toString();
            chooseUserBtn.setValueText(usersStr);
        }
        if (bean.getFaultFile() != null) {
            mAttachments.addAll(bean.getFaultFile());
            mAttachmentAdapter.notifyDataSetChanged();
        }
        describeEt.setText(bean.getMissionContent());
        missionTypeId = bean.getMissionType();
        // Phrases are fetched for the mission's own type, since the type dialog is not used when
        // editing.
        getUsefulExpressions(missionTypeId);
        if (bean.getSystemSource() != null && bean.getSystemSource() == SystemSourceEnum.CHECK.getValue()) {//安检不需要选人
            chooseUserBtn.setVisibility(View.GONE);
        }
        typeTv.setValueText(bean.getMissionTypeName());
        userName.setValueText(bean.getCustomerName());
        userPhone.setValueText(bean.getCustomerPhone());
        userAddress.setValueText(bean.getAddress());
        // The type is locked when editing, except for business-sourced missions handled below.
        typeTv.setEnabled(false);
        if (bean.getUrgentLevel() != null) {
            int level = bean.getUrgentLevel();
            checkedSelection = level;
            // The stored level becomes the selection even when it is out of range; only the label
            // is skipped then.
            if (level < items.length) {
                emergencyTv.setValueText(items[checkedSelection]);
            }
        }
        fromDateEt.setValueText(bean.getPlanBeginDay());
        toDateEt.setValueText(bean.getPlanEndDay());
        wayType = bean.getAcceptWay();
        fromWays.setValueText(bean.getAcceptWayName());
        uploadBtn.setText("修改");
        // For business-sourced missions the customer and channel are locked, the worker picker and
        // type become available, and the type list is reloaded with the given accept-way id as its
        // filter.
        if (bean.getSystemSource() != null && bean.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
            userTv.setEnabled(false);
            chooseUserBtn.setVisibility(View.VISIBLE);
            typeTv.setEnabled(true);
            fromWays.setEnabled(false);
            loadMissionType(9);
        }
    }

    /**
     * Builds the request body from the current fields; the mission id is set only in edit mode, so
     * a missing id means a new order.
     */
    private AddOrderManageBean setOrder() {
        AddOrderManageBean order = new AddOrderManageBean();
        if (id != 0) {
            order.setMissionId(id);
        }
        if (accountBean != null) {
            order.setAccountCode(accountBean.getAccountNo());
            order.setCustomerName(accountBean.getCustomerName());
            order.setCustomerPhone(accountBean.getMobilePhone());
            order.setAddress(accountBean.getAddress());
            order.setThirdPartyAccountNo(accountBean.getThirdPartyAccountNo());
            order.setUseGasType(accountBean.getCustomerType());
        }
        // Boolean.TRUE.equals treats a null mInternal as false; when true, the manual rows replace
        // the name, phone and address taken from accountBean.
        if (Boolean.TRUE.equals(mInternal)) {
            order.setCustomerName(userName.getValueText().toString());
            order.setCustomerPhone(userPhone.getValueText().toString());
            order.setAddress(userAddress.getValueText().toString());
        }
        /*负责人*/
        order.setLeaderInfo(leaderWorker);
        /*工程人员*/
        order.setWorkerInfos(dispatchWorkers);
        order.setFaultFile(mAttachments);
        order.setMissionContent(describeEt.getText().toString());
        order.setUrgentLevel(checkedSelection);
        order.setMissionType(missionTypeId);
        order.setPlanBeginDay(fromDateEt.getValueText().toString());
        order.setPlanEndDay(toDateEt.getValueText().toString());
        order.setAcceptWay(wayType);
        // Requires the session user read in initViews; it is sent as the dispatcher.
        order.setDispatcherId(user.getId());
        order.setOrderChargeInfoTree(chargeInfoList);
        order.setLeaderUpdateCharge(leaderUpdateCharge);
        order.setWorkerUpdateCharge(workerUpdateCharge);
        return order;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without extras are ignored, so earlier choices stay in
        // place.
        if (data != null && data.getExtras() != null && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (requestCode == 1) {
                // The selector's returned list replaces workers, so reopening the picker shows
                // exactly what was just chosen.
                workers = extras != null ? (ArrayList< MultiItemEntity >) extras.getSerializable("result") : null ;
                dispatchWorkers = new ArrayList<>();
                StringBuffer sb = new StringBuffer();
                for (MultiItemEntity worker : workers) {
                    // Only Level1Item entries are people; other MultiItemEntity kinds in the
                    // result are skipped. Ids arrive as strings and are parsed with Long.valueOf.
                    if (worker instanceof Level1Item) {
                        Level1Item item = (Level1Item) worker;
                        sb.append(item.getName()).append(",");
                        WorkerInfo workerInfo = new WorkerInfo();
                        workerInfo.setWorkerId(Long.valueOf(item.getId()));
                        workerInfo.setWorkDepartmentId(Long.valueOf(item.getDeptId()));
                        workerInfo.setWorkGroupId(Long.valueOf(item.getOrgId()));
                        workerInfo.setLeader(false);
                        // Workers kept from the loaded mission get their existing worker orders
                        // back, matched by id, so the submitted order still carries them.
                        if (dispatchWorkersRecord != null && !dispatchWorkersRecord.isEmpty()) {
                            for (WorkerInfo workerInfoRecord : dispatchWorkersRecord) {
                                if (workerInfo.getWorkerId().equals(workerInfoRecord.getWorkerId())) {
                                    workerInfo.setWorkerOrders(workerInfoRecord.getWorkerOrders());
                                }
                            }
                        }
                        dispatchWorkers.add(workerInfo);
                    }
                }
                String usersStr = "";
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                usersStr = sb.toString();
                chooseUserBtn.setValueText(usersStr);
            } else if (requestCode == SELECT_LEADER) {
                leader = extras == null ? null : (ArrayList<MultiItemEntity>) extras.getSerializable("result");
                // Exactly one leader is required; any other count clears the leader and its label,
                // which the submit check then rejects.
                if (leader != null && leader.size() == 1) {
                    MultiItemEntity worker = leader.get(0);
                    if (worker instanceof Level1Item) {
                        Level1Item item = (Level1Item) worker;
                        WorkerInfo workerInfo = new WorkerInfo();
                        workerInfo.setWorkerId(Long.valueOf(item.getId()));
                        workerInfo.setWorkDepartmentId(Long.valueOf(item.getDeptId()));
                        workerInfo.setWorkGroupId(Long.valueOf(item.getOrgId()));
                        workerInfo.setLeader(true);
                        leaderWorker = workerInfo;
                        leaderBtn.setValueText(item.getName());
                        // Re-picking the original leader restores that leader's worker orders, in
                        // the same way as for workers.
                        if (leaderWorkerRecord != null && leaderWorker.getWorkerId().equals(leaderWorkerRecord.getWorkerId())) {
                            leaderWorker.setWorkerOrders(leaderWorkerRecord.getWorkerOrders());
                        }
                    }
                } else {
                    leaderWorker = null;
                    leaderBtn.setValueText("");
                }
            } else if (requestCode == SELECT_USER) {//客户
                // accountBean is replaced even by a null result, but the labels are updated only
                // for a non-null customer.
                AccountBean bean = extras == null ? null : (AccountBean) extras.getSerializable("customer");
                accountBean = bean;
                if (bean != null) {
                    userName.setValueText(accountBean.getCustomerName());
                    userPhone.setValueText(accountBean.getMobilePhone());
                    userAddress.setValueText(accountBean.getAddress());
                    if (StringUtils.isNcPermission()) {
                        userTv.setValueText(accountBean.getAccountNo());
                    } else {
                        userTv.setValueText(accountBean.getCustomerName() + (TextUtils.isEmpty(accountBean.getAccountNo()) ? "" : "(" + accountBean.getAccountNo() + ")"));
                    }
                }
            } else if (requestCode == CHARGE_INFO) {//计费项
                // Both flags fall back to true when their keys are missing.
                chargeInfoList = extras == null ? null : (ArrayList<ChargeInfoBean>) extras.getSerializable("chargeInfoList");
                leaderUpdateCharge = extras != null && extras.getBoolean("leaderUpdateCharge", true);
                workerUpdateCharge = extras != null && extras.getBoolean("workerUpdateCharge", true);
            }
        }
    }

    /**
     * Attachments are uploaded first; any response code other than SUCCESS makes the chain fail
     * with the server message. setOrder runs inside flatMap, so the order is built only after the
     * upload has returned.
     */
    private void postOrder() {
        showLoadingDialog();
        mModel = new UploadAttachmentModel(this);
        mModel.uploadAttachment(mAttachments)
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<Attachment>> result) throws Exception {
                        if (result.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(result.message);
                        }
                        return RetrofitService.getInstance(DispatchOrderManageActivity.this)
                                .addOrderManage(setOrder());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void str) {
                        dismissLoadingDialog();
                        showToast("派工成功", Gravity.CENTER);
                        // The config refresh is not bound with bindAutoDispose like the other
                        // requests, so finishing the activity right after does not dispose it.
                        getConfig();
                        setResult(RESULT_OK);
                        // Besides the result code, an event on the bus is posted on success.
                        RxEventBus.post(new NotifiEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message, Gravity.CENTER);
                    }
                });

    }

    /**
     * Replaces the locally stored handle-way list: every stored entry is deleted first, then only
     * entries with state 1 are inserted. A null list leaves the store empty, and a failed request
     * leaves it as it was.
     */
    private void getConfig() {
        RetrofitService.getInstance(this)
                .findPopupHandleWayConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<HandleWayInfo>>() {
                    @Override
                    public void onSuccess(List<HandleWayInfo> list) {
                        // 取到配置数据 清库写入数据库
                        SecurityConfigUtils.getInstance().deleteHandleWayAll(SecurityConfigUtils.getInstance().queryHandleWayInfo());
                        if (null != list) {
                            for (HandleWayInfo handleWayInfo : list) {
                                if (handleWayInfo.getState() == 1) {
                                    SecurityConfigUtils.getInstance().insertHandleWayInfo(handleWayInfo);
                                }
                            }
                            LogUtil.i("file_to_disk", JsonUtil.toJson(SecurityConfigUtils.getInstance().queryHandleWayInfo()));
                            LogUtil.i("file_to_disk", "提交完成修改本地数据 修改完成---更新完成");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        LogUtil.i("file_to_disk", "提交完成修改本地数据 修改完成---更新失败");
                    }
                });
    }

    /**
     * Makes the three preset boxes behave like a radio group. flagCB is updated before the other
     * boxes are unchecked, so their own unchecked callbacks do not match flagCB and are not
     * re-checked.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                isSelect = false;
                // Clearing the custom count does not recalculate, because the watcher returns
                // early on empty text.
                definedDay.setText("");
                flagCB = (CheckBox) compoundButton;
                if (compoundButton == fiveDay) {
                    sevenDay.setChecked(false);
                    tenDay.setChecked(false);
                    fromDateEt.setValueText(DateUtils.getNowDate(0));
                    toDateEt.setValueText(getEndDate(4));
                } else if (compoundButton == sevenDay) {
                    fiveDay.setChecked(false);
                    tenDay.setChecked(false);
                    fromDateEt.setValueText(DateUtils.getNowDate(0));
                    toDateEt.setValueText(getEndDate(6));
                } else if (compoundButton == tenDay) {
                    fiveDay.setChecked(false);
                    sevenDay.setChecked(false);
                    fromDateEt.setValueText(DateUtils.getNowDate(0));
                    toDateEt.setValueText(getEndDate(9));
                }
            } else {
                // A plain tap on the active preset is undone by checking it again; when isSelect
                // is set, the box was cleared by a custom count or a picked date and stays
                // unchecked.
                if (compoundButton == flagCB && !isSelect) {
                    compoundButton.setChecked(true);
                }
            }
        }
    };

    /**
     * Reads the holiday setting for the user's org. A value of 1 skips the holiday list and goes
     * straight to the durations; an empty answer or any other value loads the holidays first. A
     * failed request stops here, so durations are not loaded and the holiday list stays null.
     */
    private void getIsHoliday() {
        OrgSystemConfigEntity body = new OrgSystemConfigEntity();
        body.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        body.setSystemConfigCode(String.valueOf(SystemConfigEnum.MISSION_DURATION_HOLIDAY.getValue()));
        RetrofitService
                .getInstance(mContext)
                .getConfig(body)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<BaseConfigBean>>() {
                    @Override
                    public void onSuccess(List<BaseConfigBean> beanList) {
                        if (beanList == null || beanList.isEmpty() || beanList.get(0) == null) {
                            getHoliday();
                        } else if (beanList.get(0).getIsIncludeHoliday() == 1) {//节假日不顺延
                            getDispatchDay();
                        } else {//节假日顺延
                            getHoliday();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Loads the dates that getEndDate skips. New orders get a five-day end date at once, before
     * isHint is set, so that first calculation shows no toast. The duration request always
     * follows, even on error, in which case no holidays are skipped.
     */
    private void getHoliday() {
        RetrofitService.getInstance(mContext)
                .getHolidayWay()
                .map(new Function<ApiResult<List<String>>, List<String>>() {
                    @Override
                    public List<String> apply(ApiResult<List<String>> listApiResult) throws Exception {
                        return listApiResult.data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        holiday = strings;
                        if (id == 0) {
                            toDateEt.setValueText(getEndDate(4));
                        }
                        isHint = true;
                        getDispatchDay();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtil.d(e.toString());
                        getDispatchDay();
                    }
                });
    }

    /**
     * Loads configured durations per type and urgency level; they are applied right away only for
     * new orders, so an edited mission keeps its stored dates.
     */
    private void getDispatchDay() {
        RetrofitService.getInstance(mContext)
                .queryDispatchDay()
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<DispatchTimeBean>>() {
                    @Override
                    public void onSuccess(List< DispatchTimeBean > beans) {
                        dispatchTimeBeans = beans ;
                        if (id == 0) {
                            setDispatchDays();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Asks for page 1 with Integer.MAX_VALUE as the page size, so all channels come back in one
     * page; names are added to ways in list order so that the dialog index matches mAcceptWayList.
     */
    private void loadAcceptWay() {
        QueryAcceptWayEntity body = new QueryAcceptWayEntity();
        body.setPage(1);
        body.setTypeName("");
        body.setType(1L);
        body.setPageSize(Integer.MAX_VALUE);
        RetrofitService.getInstance(this)
                .queryAcceptWay(body)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AcceptWayBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<AcceptWayBean> data) {
                        dismissLoadingDialog();
                        mAcceptWayList = data.getData();
                        if (mAcceptWayList != null && !mAcceptWayList.isEmpty()) {
                            for (int i = 0; i < mAcceptWayList.size(); i++) {
                                AcceptWayBean acceptWayBean = mAcceptWayList.get(i);
                                ways.add(acceptWayBean.getTypeName());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        showToast(message);
                    }
                });
    }

    /**
     * 工单类型查询
     */
    private void loadMissionType(Integer missionAcceptWayId) {
        QueryMissionTypeEntity typeEntity = new QueryMissionTypeEntity();
        typeEntity.setInternal(false);
        if (missionAcceptWayId != null) {
            typeEntity.setMissionAcceptWayId(missionAcceptWayId);
        }
        RetrofitService.getInstance(this)
                .queryMissionType(typeEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MissionTypeBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<MissionTypeBean> data) {
                        dismissLoadingDialog();
                        typeList = data.getData();
                        // When editing and the mission has already loaded, mInternal is set from
                        // the matching type here, since getOrderManage found no type list when it
                        // ran.
                        if (orderManageBean != null) {
                            for (MissionTypeBean missionTypeBean : typeList) {
                                if (missionTypeBean.getId().equals(orderManageBean.getMissionType())) {
                                    mInternal = !missionTypeBean.getInternal();
                                    initInternal();
                                    break;
                                }
                            }
                        }
                        // missionTypes is rebuilt only for a non-empty list; an empty response
                        // leaves the earlier names in place.
                        if (typeList != null && typeList.size() > 0) {
                            missionTypes = new ArrayList<>();
                            for (int j = 0; j < typeList.size(); j++) {
                                missionTypes.add(typeList.get(j).getTypeName());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * Requires mInternal to be non-null; both callers assign it just before calling.
     */
    private void initInternal() {
        userName.setVisibility(mInternal ? View.VISIBLE : View.GONE);
        userPhone.setVisibility(mInternal ? View.VISIBLE : View.GONE);
        userAddress.setVisibility(mInternal ? View.VISIBLE : View.GONE);
    }

    String[] usefulList;

    /**
     * The select-all entry is inserted at index 0 before the array is built, which the
     * multi-choice dialog relies on; an empty or failed response leaves usefulList as it was.
     */
    private void getUsefulExpressions(long missionTypeId) {
        UsefulExPost usefulExPost = new UsefulExPost();
        usefulExPost.setMissionTypeId(missionTypeId);
        RetrofitService.getInstance(mContext)
                .getUsefulExpressions(usefulExPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if (list != null && list.size() > 0) {
                            list.add(0, "全选");
                            usefulList = list.toArray(new String[list.size()]);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Writes a matching duration into the custom-day field; the text watcher then clears the
     * presets and recalculates the end date. If several entries match, the last one wins. Example:
     * a duration of 3 gives an end offset of 2, plus any skipped holidays. With no match, or
     * before the durations or a type are known, the five-day preset is checked instead.
     */
    private void setDispatchDays() {
        boolean isHaveCurrentLevel = false;
        if (dispatchTimeBeans != null && !dispatchTimeBeans.isEmpty() && missionTypeId != null) {
            for (DispatchTimeBean dispatchTimeBean : dispatchTimeBeans) {
                if (dispatchTimeBean.getMissionTypeId().equals(missionTypeId) && dispatchTimeBean.getUrgentLevel().equals(checkedSelection)) {
                    isHaveCurrentLevel = true;
                    definedDay.setText(dispatchTimeBean.getDuration() + "");
                }
            }
        }
        if (!isHaveCurrentLevel) {
            fiveDay.setChecked(true);
        }
    }

    /**
     * date is the inclusive end offset from today. Without a holiday list the plain offset date is
     * returned.
     */
    private String getEndDate(int date) {
        int holidayNum = 0;
        String startData = DateUtils.getNowDate(0);
        String oldData = DateUtils.getNowDate(date);
        if (holiday != null) {
            List<String> filterList = null;
            // The loop keeps extending the window past every skipped day. Example: offset 4 and
            // the first pass returns 2 dates, so the next window runs from offset 5 to 6 and
            // holidayNum is 2. If that window returns nothing, the loop ends and offset 6 is
            // returned.
            while (filterList == null || filterList.size() > 0) {
                filterList = DateUtils.receiveCollectionList(DateUtils.getDays(startData, oldData), holiday);
                if (filterList.size() > 0) {
                    startData = DateUtils.getNowDate(date + 1 + holidayNum);
                    holidayNum = holidayNum + filterList.size();
                    oldData = DateUtils.getNowDate(date + holidayNum);
                }
            }
            // The toast appears only after getHoliday has set isHint, and only when at least one
            // day was skipped.
            if (holidayNum > 0 && isHint) {
                showToast("已为您跳过(" + holidayNum + "天)非工作日");
            }
            return oldData;
        } else {
            return oldData;
        }
    }
}
