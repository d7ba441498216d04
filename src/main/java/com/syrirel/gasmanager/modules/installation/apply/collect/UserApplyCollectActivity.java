/*
 * Shows one gas user application record and lets the current user view, edit, save, submit, pass
 * on or approve it, depending on how the screen was opened. onCreate picks one of three modes from
 * intent extras: an approval view loaded through ApproveDetailPresenter, a preview of an
 * ApplyEntity passed in directly, or a task view loaded by task detail id through
 * UserApplyCollectPresenter. Every load ends in initData, which copies the ApplyEntity into the
 * bound views and shares several attachment lists with their adapters; setShowOrHide and then
 * checkPermission decide what is visible and editable. Edited text returns through onEditDone,
 * area and village choices come from the area tree fetched in onStart, and setData copies the
 * views back into the entity before each upload call.
 */
package com.syrirel.gasmanager.modules.installation.apply.collect;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.RectifyTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.agreement.AgreementTransferActivity;
import com.syrirel.gasmanager.modules.installation.apply.agreement.TransferInfo;
import com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment;
import com.syrirel.gasmanager.modules.installation.apply.bottom.GasMetersAdapter;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyChangeType;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoActivity;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.IdCardAdapter;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseHoldInfoRequest;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseholdInfo;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.FullyLinearLayoutManager;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.RecycleViewDivider;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters at once. UserApplyCollectPresenter reports task loads and
 * uploads through onLoadDone and onUploadDone, while ApproveDetailPresenter reports the approval
 * record and the pass or refuse outcome through onLoadApproveDone and doApproveDone. Both
 * presenters are built in onCreate with this activity passed as both context and view, so either
 * callback can fire on the same instance depending on the mode chosen there.
 */
public class UserApplyCollectActivity extends InstallActivityBase implements UserApplyCollectContract.View,
        ApproveDetailContract.View {
    public NBSTraceUnit _nbs_trace;
    /**
     * When false, a successful upload in onUploadDone finishes this screen and any live
     * UserApplyActivity. Save in task mode sets it true so the user stays on the record, while
     * submit, pass-on and save in preview mode set it false so the screen closes after success.
     */
    private boolean noFinish = true;
    private boolean isFrist = true;
    /**
     * Callback that the picker listener built in getAreaPicker calls when the user confirms an
     * area and street. showAreaPickerView replaces it on every open, so the most recent caller
     * receives the result; the picker itself is built once per area fetch and keeps reading this
     * field.
     */
    private OnChoiceArea onChoiceArea;
    private PopupWindow mPopupWindow;

    /**
     * Area tree returned by getAreaInfo. The first picker column index selects an entry here and
     * the second index selects one of its children, so its order must match the name lists handed
     * to the picker in getAreaPicker.
     */
    private List<AreaInfo> areaInfoList;
    private OptionsPickerView areaPickerView;
    /**
     * Villages under the street confirmed last in the area picker. Each confirm sets it to null
     * first, so choosing an area without streets leaves it null and the village dialog then lists
     * no items.
     */
    private List<AreaInfo> plot;
    private UserApplyCollectContract.Presenter mPresenter;

    /**
     * The views below are bound by ButterKnife.bind in onCreate and stay null until that call;
     * setContentView must run first so the ids resolve against the activity_userapply_collect
     * layout.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;

    @BindView(R.id.operation_linear)
    LinearLayout operationLinear;
    @BindView(R.id.change_user_info)
    ImageView changeUserInfo;
    @BindView(R.id.account_code)
    KeyValueView accountCode;
    @BindView(R.id.account_code_parent)
    RelativeLayout accountCodeParent;
    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.user_phone)
    KeyValueView userPhone;
    @BindView(R.id.user_id)
    KeyValueView userId;
    @BindView(R.id.credit_code)
    KeyValueView creditCode;
    @BindView(R.id.credit_code_parent)
    RelativeLayout creditCodeParent;
    @BindView(R.id.user_account)
    KeyValueView userAccount;
    @BindView(R.id.user_account_parent)
    RelativeLayout userAccountParent;
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.area_parent)
    LinearLayout areaParent;
    @BindView(R.id.plot)
    KeyValueView plotKvv;
    @BindView(R.id.area_of_plot)
    KeyValueView areaOfPlot;
    @BindView(R.id.user_address)
    KeyValueView userAddress;
    @BindView(R.id.project_name)
    KeyValueView projectName;
    @BindView(R.id.project_parent)
    LinearLayout projectParent;
    @BindView(R.id.remark)
    KeyValueView remark;
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    @BindView(R.id.device_recycler)
    RecyclerView deviceRecycler;
    @BindView(R.id.add_device)
    RelativeLayout addDevice;
    @BindView(R.id.licenseCopies_parent)
    LinearLayout licenseCopiesParent;
    @BindView(R.id.apply_name)
    KeyValueView applyName;
    @BindView(R.id.apply_phone)
    KeyValueView applyPhone;
    @BindView(R.id.apply_id)
    KeyValueView applyId;
    @BindView(R.id.apply_date)
    KeyValueView applyDate;
    @BindView(R.id.apply_id_grid)
    ExpandedGridView applyIdGrid;
    @BindView(R.id.addApplyIm)
    ImageView addApplyIm;
    @BindView(R.id.addApplyTV)
    TextView addApplyTV;
    @BindView(R.id.add_apply)
    RelativeLayout addApply;
    @BindView(R.id.apply_parent2)
    LinearLayout applyParent2;
    @BindView(R.id.apply_name2)
    KeyValueView applyName2;
    @BindView(R.id.apply_phone2)
    KeyValueView applyPhone2;
    @BindView(R.id.apply_id2)
    KeyValueView applyId2;
    @BindView(R.id.apply_id_grid2)
    ExpandedGridView applyIdGrid2;
    @BindView(R.id.engineering_type)
    KeyValueView engineeringType;
    @BindView(R.id.user_type)
    KeyValueView userType;
    @BindView(R.id.user_nature)
    KeyValueView userNature;
    @BindView(R.id.copies_grid)
    ExpandedGridView copiesGrid;
    @BindView(R.id.cad_grid)
    ExpandedGridView cadGrid;
    @BindView(R.id.dispose)
    KeyValueView dispose;
    @BindView(R.id.reason_parent)
    KeyValueView reasonParent;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.signature_text)
    TextView signatureText;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;

    @BindView(R.id.change_parent)
    LinearLayout changeParent;
    @BindView(R.id.transfer_agreement)
    KeyValueView transferAgreement;
    @BindView(R.id.transfer_old_host_name)
    KeyValueView transferOldHostName;
    @BindView(R.id.transfer_old_address)
    KeyValueView transferOldAddress;
    @BindView(R.id.transfer_old_gas_type)
    KeyValueView transferOldGasType;
    @BindView(R.id.transfer_host_name)
    KeyValueView transferHostName;
    @BindView(R.id.transfer_host_id)
    KeyValueView transferHostId;
    @BindView(R.id.transfer_host_credit)
    KeyValueView transferHostCredit;
    @BindView(R.id.transfer_host_phone)
    KeyValueView transferHostPhone;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.transfer_remark)
    KeyValueView transferRemark;
    @BindView(R.id.transfer_linear)
    LinearLayout transferLinear;
    @BindView(R.id.removal_cause)
    KeyValueView removalCause;
    @BindView(R.id.removal_address)
    KeyValueView removalAddress;
    @BindView(R.id.removal_remark)
    KeyValueView removalRemark;
    @BindView(R.id.removal_linear)
    LinearLayout removalLinear;
    @BindView(R.id.capacity_increase_cause)
    KeyValueView capacityIncreaseCause;
    @BindView(R.id.capacity_increase_remark)
    KeyValueView capacityIncreaseRemark;
    @BindView(R.id.capacity_increase_linear)
    LinearLayout capacityIncreaseLinear;
    @BindView(R.id.protect_cause)
    KeyValueView protectCause;
    @BindView(R.id.protect_remark)
    KeyValueView protectRemark;
    @BindView(R.id.protect_linear)
    LinearLayout protectLinear;
    @BindView(R.id.closing_cause)
    KeyValueView closingCause;
    @BindView(R.id.closing_remark)
    KeyValueView closingRemark;
    @BindView(R.id.closing_linear)
    LinearLayout closingLinear;
    @BindView(R.id.change_nature)
    KeyValueView changeNature;
    @BindView(R.id.change_nature_type)
    KeyValueView changeNatureType;
    @BindView(R.id.old_change_nature)
    KeyValueView oldChangeNature;
    @BindView(R.id.change_nature_remark)
    KeyValueView changeNatureRemark;
    @BindView(R.id.change_nature_linear)
    LinearLayout changeNatureLinear;
    @BindView(R.id.change_pipe_type_parent)
    KeyValueView changePipeTypeParent;

    @BindView(R.id.old_id_card_grid)
    ExpandedGridView oldIdCardGrid;
    @BindView(R.id.old_house_grid)
    ExpandedGridView oldHouseGrid;
    private IdCardAdapter oldIdCardsAdapter;
    private FileAdapter oldHouseAdapter;
    /**
     * Old owner's id card and house paper lists for the transfer section. The same list objects
     * are handed to the adapters and written back onto the customer in setData, so files picked in
     * the grids are part of the next upload without any copying.
     */
    private List<InstallFile> oldIdCards;
    private List<InstallFile> oldHouse;
    @BindView(R.id.new_id_card_grid)
    ExpandedGridView newIdCardGrid;
    @BindView(R.id.new_house_grid)
    ExpandedGridView newHouseGrid;
    private IdCardAdapter newIdCardsAdapter;
    private FileAdapter newHouseAdapter;
    /**
     * New owner's id card and house paper lists, shared with their adapters in the same way and
     * placed on the newly built new customer in setData.
     */
    private List<InstallFile> newIdCards;
    private List<InstallFile> newHouse;

    private FileAdapter copiesAdapter;
    private FileAdapter cadAdapter;
    private FileAdapter applyCopiesAdapter;
    private FileAdapter applyCopiesAdapter2;
    private List<InstallFile> copies;
    private List<InstallFile> cads;
    /**
     * Id card files of the first handler. initData appends the loaded images here and then sets
     * this list back on the apply user, so the adapter, the pick callback and the entity all hold
     * one list and later picks reach the entity directly.
     */
    private List<InstallFile> applycopies = new ArrayList<>();
    private List<InstallFile> applycopies2 = new ArrayList<>();
    /**
     * Doubles as the request code for the first signature and as the value of the form extra that
     * opens this screen in preview mode; the two uses never meet because one is compared with
     * requestCode and the other with formApply.
     */
    private static final int TAKE_SIGNATURE = 99;
    /**
     * Request code for the second handler's signature; onActivityResult writes its result into
     * signatureImage1 and signatureImage2 rather than the first handler's slot.
     */
    private static final int TAKE_SIGNATURE2 = 999;
    /**
     * The record on screen. It is set in onCreate for preview, in onLoadDone for task mode and in
     * onLoadApproveDone for approval mode; initData, setData and most click handlers read it
     * without a null check, so they are only meant to run after one of those assignments.
     */
    ApplyEntity applyEntity;
    GasMetersAdapter applyGasMetersAdapter;
    List<GasMeter> gasMeters;
    private int formApply;
    /**
     * Set to true only in the read-only branch of setShowOrHide; no code in this class sets it
     * back to false.
     */
    private boolean isFlowStatus = false;
    /**
     * Index 0 and index 1 are the two pipeline change labels. initData turns changeTubeType 1 into
     * index 0, 2 into index 1 and 3 into both joined in index order, and setData maps the text
     * back the same way, so the order and text must stay as they are for the values to survive a
     * save.
     */
    private String[] changePGStr = {"管道变更", "气表变更"};

    @BindView(R.id.warpLinearLayout)
    WarpLinearLayout warpLinearLayout;
    @BindView(R.id.linPan_parent)
    LinearLayout linPanParent;
    @BindView(R.id.linPan_grid)
    ExpandedGridView linPanGrid;
    private FileAdapter linPanAdapter;
    private List<InstallFile> linPans = new ArrayList<>();
    @BindView(R.id.signature_image2)
    ImageView signatureImage2;
    @BindView(R.id.signature_text2)
    TextView signatureText2;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * checkPermission reads these two flags; false hides the matching submit or save row, and both
     * false hide the row that holds them.
     */
    boolean haveSubmit;
    boolean haveSave;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;

    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;

    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.user_number)
    KeyValueView userNumber;
    @BindView(R.id.user_number_parent)
    RelativeLayout userNumberParent;
    @BindView(R.id.business_selection_text)
    KeyValueView businessSelectionText;
    @BindView(R.id.business_selection_parent)
    LinearLayout businessSelectionParent;
    @BindView(R.id.user_information_parent)
    LinearLayout userInformationParent;
    @BindView(R.id.user_id_parent)
    RelativeLayout userIdParent;
    @BindView(R.id.user_type_parent)
    RelativeLayout userTypeParent;
    @BindView(R.id.user_nature_parent)
    RelativeLayout userNatureParent;
    @BindView(R.id.change_pipeline_gas)
    KeyValueView changePipelineGas;
    @BindView(R.id.change_pipeline_linear)
    LinearLayout changePipelineLinear;
    @BindView(R.id.change_pipeline_cause)
    KeyValueView changePipelineCause;
    @BindView(R.id.change_pipeline_remark)
    KeyValueView changePipelineRemark;


    /**
     * Request codes carried in the EditEntity sent to EditCommonActivity and matched again in
     * onEditDone to choose the field that receives the edited text. Each of the eight values must
     * stay unique, or one edit would land in two fields.
     */
    private static final int REQ_INPUT_REASON_NOPASS = 10001;
    private static final int REQ_INPUT_REMARK_TRANSFER = 1001;
    private static final int REQ_INPUT_REMARK_REMOVAL = 1002;
    private static final int REQ_INPUT_REMARK_CAPACITY_INCREASE = 1003;
    private static final int REQ_INPUT_REMARK_PROTECT = 1004;
    private static final int REQ_INPUT_REMARK_closing = 1005;
    private static final int REQ_INPUT_REMARK_CHANGE_NATURE = 1006;
    private static final int REQ_INPUT_REMARK_CHANGE_PIPLINE = 1007;

    @BindView(R.id.households_hint)
    TextView householdsHint;
    @BindView(R.id.households_parent)
    LinearLayout householdsParent;
    @BindView(R.id.households_et)
    KeyValueView householdsEt;

    /**
     * Task data passed in the EXTRA_GOBLIN extra for task mode. Its task detail id drives the
     * first load, the loading frame retry and onPressedRetry, and its undone count decides whether
     * the subtask checkbox appears.
     */
    private ExtraGoblin extraGoblin;
    /**
     * Approval record id from the APPROVE extra, 0 when absent; used for loading and for the pass
     * and refuse calls.
     */
    private long approveId;
    /**
     * Value of the APPROVE_FROM extra. 999 selects approval mode, which is tested before the
     * preview value in formApply and also changes what showRecord opens and what setShowOrHide
     * allows.
     */
    private int form;
    /**
     * Approval record from onLoadApproveDone; null in the other modes and until that callback
     * arrives.
     */
    private ApproveEntity approveEntity;
    private ApproveDetailContract.Presenter approvePresenter;
    /**
     * Result choices. setData stores Success only when the dispose text equals index 0 and
     * NotEntertained for any other text; initData shows index 1 when the stored result is 5 and
     * index 0 for any other non-null result.
     */
    final String[] resultItem = {"受理", "不受理"};

    //小区最大户数
    private int maxCapacity = -1;

    //小区当前户数
    private int currentCapacity = 0;

    /**
     * Sets up layout, bindings and the event subscription, then picks the mode. The approval check
     * comes first, so an APPROVE_FROM of 999 wins even when the form extra is also 99. Preview
     * calls initData at once from the passed entity; the other two modes start the loading frame
     * and wait for a presenter callback. A task launch without EXTRA_GOBLIN goes straight to the
     * load error state and requests nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userapply_collect);
        UserPermissions.bind(this);
        ButterKnife.bind(this);

        // Registers this activity for events such as the EditEntity results handled by onEditDone;
        // onDestroy unregisters it, so the pair must stay matched.
        RxEventBus.register(this);

        initToolBar(toolbar, "用户申请", null);
        // Retry repeats the load for the current mode: approval mode reloads by approveId and
        // every other mode reloads by the task detail id. Both presenters are assigned a few lines
        // below, which is enough because the listener reads the fields only when tapped, never
        // while onCreate runs.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                loadingFrame.startLoading();
                if (form == 999) {//审批
                    approvePresenter.loadDate(approveId);
                } else {
                    mPresenter.loadApplyData(extraGoblin.getTaskDetailId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mPresenter = new UserApplyCollectPresenter(this, this);
        // formApply and form come from two different extras and both default to 0. formApply equal
        // to TAKE_SIGNATURE means preview, form equal to 999 means approval, and anything else
        // means task mode.
        formApply = getIntent().getIntExtra("form", 0);
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0);
        approvePresenter = new ApproveDetailPresenter(this, this);
        // Approval mode shows the pass and refuse row here; setShowOrHide may hide it again once
        // the approval status of the loaded record is known.
        if (form == 999) {
            initToolBar(toolbar, "用户申请审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else if (formApply == TAKE_SIGNATURE) {

            initToolBar(toolbar, "申请预览", null);
            // Preview uses the entity built by UserApplyActivity. When that extra is missing,
            // nothing is filled and no error state is shown.
            applyEntity = (ApplyEntity) getIntent().getSerializableExtra(UserApplyActivity.ENTITY);
            if (applyEntity != null) {
                initData();
            }
        } else {
            extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
            if (extraGoblin != null) {
                int unDoneCount = extraGoblin.getUnDoneCount();

                // The subtask box appears only for more than one undone subtask. For example a
                // count of 3 shows it with 3 in the label, while 1 or 0 hides it. Its checked
                // state becomes enableCopy in setData.
                if (unDoneCount > 1) {
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText("父任务包含" + unDoneCount + "个未处理子任务,同步处理其它子任务");
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }

                loadingFrame.startLoading();
                mPresenter.loadApplyData(extraGoblin.getTaskDetailId());
            } else {
                loadingFrame.onLoadError();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Fetches the area tree on every start, not only the first, so coming back from another screen
     * rebuilds the area picker from a fresh response.
     */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        getAreaInfo();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Hides submit and save separately by their flags and hides the whole row when both are false.
     * It only ever hides, never shows, which is why it runs last in initData, after setShowOrHide
     * may have made the row visible. Example: haveSave true and haveSubmit false leaves save in
     * place and hides submit.
     */
    private void checkPermission() {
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
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the overflow state from the loaded record and runs again after initData calls
     * invalidateOptionsMenu. Before any entity exists, and in preview mode, the more item is
     * hidden.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (applyEntity != null && formApply != TAKE_SIGNATURE) {
            // Read-only cases: approval mode, a processed task, an already sent task, or a task
            // whose operator id is set, not "0" and not the current user's id. In these only the
            // record entry goes into the popup and the method returns early, so pass-on is not
            // offered.
            if (form == 999
                    || (applyEntity.getStatus() != null && applyEntity.getStatus() == TaskStatusEnum.Processed.getValue())
                    || (applyEntity.getSendState() != null && applyEntity.getSendState() == SendStateEnum.SendAlready.getValue())
                    || (applyEntity.getOperateUserId() != null && !TextUtils.equals(applyEntity.getOperateUserId(), "0")
                    && !TextUtils.equals(applyEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))) {
                menu.findItem(R.id.more).setVisible(true);
                initPopupMenu(menu.findItem(R.id.record_detail));
                return super.onPrepareOptionsMenu(menu);
            }
            // Remaining loaded task cases are editable, so the popup built below gets both the
            // pass-on entry and the record entry.
            menu.findItem(R.id.more).setVisible(true);
        } else {
            menu.findItem(R.id.more).setVisible(false);
        }
        initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * more opens the popup prepared in onPrepareOptionsMenu, while circle and record_detail go to
     * circle and showRecord. Every item is still passed to the superclass afterwards and its
     * return value is what this method returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.record_detail:
                showRecord();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.more:
                showPopupMenu();
                break;
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    /**
     * Handles three kinds of return. The two signature codes only check that data is present, not
     * the result code, then store the new file path in slot 0 of the matching signature list. The
     * ChangeUserInfoActivity code needs RESULT_OK and copies the changed customer fields into the
     * views and the entity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_SIGNATURE) {
            if (data == null) {
                return;
            }
            // Memory and disk caching are both skipped so the image is read from the file as it is
            // now, not from an earlier cached load of the same path.
            Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
            String tureUrl = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File outFile = new File(tureUrl);
            // Makes sure slot 0 exists: a null or empty list is replaced by a one-element list
            // holding null, so get(0) and set(0, ...) below cannot fail on size. An existing first
            // file is reused and overwritten rather than a second one appended.
            if (applyEntity.getSignatureImage() == null || applyEntity.getSignatureImage().isEmpty()) {
                List<InstallFile> signatureImage = new ArrayList<>();
                signatureImage.add(null);
                applyEntity.setSignatureImage(signatureImage);
            }
            InstallFile installFile = applyEntity.getSignatureImage().get(0);
            if (installFile == null) {
                installFile = new InstallFile();
            }
            installFile.setFileName(outFile.getName());
            installFile.setFileUrl(tureUrl);
            installFile.setHttpUrl(tureUrl);
            // Both urls point at the local file and the upload flag is false, which marks the
            // signature as still waiting to be uploaded with the next save or submit.
            installFile.setFileUploadSuccess(false);
            applyEntity.getSignatureImage().set(0, installFile);

        } else if (requestCode == TAKE_SIGNATURE2) {
            if (data == null) {
                return;
            }
            Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage2);
            String tureUrl = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File outFile = new File(tureUrl);
            // Same steps as for the first signature, applied to signatureImage1 for the second
            // handler and shown in signatureImage2.
            if (applyEntity.getSignatureImage1() == null || applyEntity.getSignatureImage1().isEmpty()) {
                List<InstallFile> signatureImage = new ArrayList<>();
                signatureImage.add(null);
                applyEntity.setSignatureImage1(signatureImage);
            }
            InstallFile installFile = applyEntity.getSignatureImage1().get(0);
            if (installFile == null) {
                installFile = new InstallFile();
            }
            installFile.setFileName(outFile.getName());
            installFile.setFileUrl(tureUrl);
            installFile.setHttpUrl(tureUrl);
            installFile.setFileUploadSuccess(false);
            applyEntity.getSignatureImage1().set(0, installFile);

        } else if (requestCode == ChangeUserInfoActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // The views are updated even when no entity is loaded; the entity's customer fields
            // and the gas address change only when both the entity and its customer exist.
            if (data != null) {
                userName.setValueText(data.getStringExtra("name"));
                userPhone.setValueText(data.getStringExtra("mobile"));
                userId.setValueText(data.getStringExtra("userId"));
                userAddress.setValueText(data.getStringExtra("address"));
                if (applyEntity != null) {
                    if (applyEntity.getCustomer() != null) {
                        applyEntity.getCustomer().setName(data.getStringExtra("name"));
                        applyEntity.getCustomer().setMobile(data.getStringExtra("mobile"));
                        applyEntity.getCustomer().setPapersNo(data.getStringExtra("userId"));
                        applyEntity.setUseGasAddress(data.getStringExtra("address"));
                    }
                }
            }
            // RESULT_OK tells the caller that customer data changed, and it is set even when the
            // returned intent carried no data.
            setResult(RESULT_OK);
        }
    }

    /**
     * Unregisters from the event bus after the base class tears down, pairing with the register
     * call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    /**
     * Copies applyEntity into every section and wires grids, dialogs and editors. It calls
     * getProjectType().getDesc() first, so the entity and its project type must be set. After
     * filling, it refreshes the menu, applies the edit and visibility rules, binds the editors,
     * starts a household lookup for building and old-plot services, and applies the permission
     * flags last.
     */
    private void initData() {
        engineeringType.setValueText(applyEntity.getProjectType().getDesc());
        userNature.setValueText(applyEntity.getUseGasType() == null ? "" : applyEntity.getUseGasType().getDesc());
        userType.setValueText(applyEntity.getServiceType() == null ? "" : applyEntity.getServiceType().getDesc());


        // One checked, non-clickable box per change entry that has a type, added to
        // warpLinearLayout to list the requested change kinds.
        if(applyEntity.getChangeDetail() != null){
            for (ApplyChangeType applyChangeType : applyEntity.getChangeDetail()) {
                if(applyChangeType.getGasChangeType() != null){
                    dynamicAddLayout(applyChangeType.getGasChangeType().getDesc());
                }
            }
        }

        //用气申请人的联盘资料
        linPans = applyEntity.getCustomerAttachment();
        // The linked documents adapter is created on the first call only; later calls just notify
        // it.
        if (linPanAdapter == null) {
            linPanAdapter = new FileAdapter(mContext, linPans);
            linPanGrid.setAdapter(linPanAdapter);
        }
        linPanAdapter.notifyDataSetChanged();

        // A missing customer leaves the account, name, phone, id and credit code fields as laid
        // out.
        UserInfo customer = applyEntity.getCustomer();
        if (customer != null) {
            accountCode.setValueText(customer.getAccountCode());
            userName.setValueText(customer.getName());
            userPhone.setValueText(customer.getMobile());
            userId.setValueText(customer.getPapersNo());
            creditCode.setValueText(customer.getCreditCode());
        }

        // Area and street names are joined with no separator and each null becomes empty. For
        // example area "X" with street null shows "X".
        area.setValueText((applyEntity.getAreaName() == null ? "" : applyEntity.getAreaName())
                + (applyEntity.getStreetName() == null ? "" : applyEntity.getStreetName()));
        plotKvv.setValueText(applyEntity.getVillageName());

        //小区分配的片区
        areaOfPlot.setValueText(applyEntity.getCommunityArea());

        // A null household count shows an empty field; otherwise the number as text, so 3 becomes
        // "3".
        householdsEt.setValueText(applyEntity.getHouseholds() == null ? "" : "" +applyEntity.getHouseholds());

        userAddress.setValueText(applyEntity.getUseGasAddress());
        if (applyEntity.getAreaType() != null) {
            userAccount.setValueText(AreaTypeEnum.getAreaType(applyEntity.getAreaType()));
        }
        projectName.setValueText(applyEntity.getProjectName());
        changePipeTypeParent.setValueText(RectifyTypeEnum.getRectifyType(applyEntity.getAcceptWay()));
        remark.setValueText(applyEntity.getRemark());
        gasMeters = applyEntity.getDevice();
        // The device adapter wraps the entity's own list, so meters appended in showAlertDialog go
        // straight into the entity. A new adapter is built on every call and marked handled in
        // every mode.
        applyGasMetersAdapter = new GasMetersAdapter(mContext, gasMeters);
        applyGasMetersAdapter.setIsHandled(true);
        deviceRecycler.setLayoutManager(new FullyLinearLayoutManager(mContext));
        //设置item增加、移除动画
        deviceRecycler.setItemAnimator(new DefaultItemAnimator());
        //添加分割线
        deviceRecycler.addItemDecoration(new RecycleViewDivider(mContext, 0, 1, getResources().getColor(R.color.divider)));
        deviceRecycler.setAdapter(applyGasMetersAdapter);
        // Tapping the details child of a row opens the device sheet for that meter; position
        // indexes gasMeters, the list the adapter shows.
        applyGasMetersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.device_details:
                        showAlertDialog(gasMeters.get(position));
                        break;
                }
            }
        });

        // A null license list is replaced by a new empty list for the grid.
        copies = applyEntity.getLicenseImage();
        if (copies == null) {
            copies = new ArrayList<>();
        }
        if (copiesAdapter == null) {
            copiesAdapter = new FileAdapter(mContext, copies);
            copiesGrid.setAdapter(copiesAdapter);
        } else {
            copiesAdapter.notifyDataSetChanged();
        }
        copiesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only a tap whose item id is -1 opens the picker; taps on other items do nothing
                // here. Each picked path becomes an InstallFile named after the file, with both
                // urls set to the local path and the upload flag false, appended to the shared
                // list before the adapter is notified.
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> files) {
                            for (String path : files) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                installFile.setHttpUrl(path);
                                installFile.setFileUploadSuccess(false);
                                copies.add(installFile);
                            }
                            copiesAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // CAD attachments use the same rule as the license grid, backed by the entity's attachment
        // list or a new empty list when it is null.
        cads = applyEntity.getAttachment();
        if (cads == null) {
            cads = new ArrayList<>();
        }
        if (cadAdapter == null) {
            cadAdapter = new FileAdapter(mContext, cads);
            cadGrid.setAdapter(cadAdapter);
        } else {
            cadAdapter.notifyDataSetChanged();
        }
        cadGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> files) {
                            for (String path : files) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                installFile.setHttpUrl(path);
                                installFile.setFileUploadSuccess(false);
                                cads.add(installFile);
                            }
                            cadAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });


        // Fills each change section from its entry. Several entries can fill several sections, and
        // an entry whose type matches none of the checks fills nothing.
        if (applyEntity.getChangeDetail() != null) {

            for (ApplyChangeType applyChangeType : applyEntity.getChangeDetail()) {
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Transfer){
                    // The old owner is the current customer, read here without a null check, so a
                    // transfer entry is expected to come with a customer.
                    transferOldHostName.setValueText(customer.getName());
                    transferOldAddress.setValueText(applyEntity.getUseGasAddress());
                    transferOldGasType.setValueText(applyEntity.getUseGasType() == null ? "" : applyEntity.getUseGasType().getDesc());

                    // A missing id card list becomes two null slots, giving the grid two
                    // placeholder positions; house papers default to an empty list.
                    oldIdCards = customer.getIdCardImage();
                    if (oldIdCards == null) {
                        oldIdCards = new ArrayList<>();
                        oldIdCards.add(null);
                        oldIdCards.add(null);
                    }
                    if (oldIdCardsAdapter == null) {
                        oldIdCardsAdapter = new IdCardAdapter(getContext(), oldIdCards);
                        oldIdCardsAdapter.setAddPic(R.drawable.add_license);
                        oldIdCardGrid.setAdapter(oldIdCardsAdapter);
                    } else {
                        oldIdCardsAdapter.notifyDataSetChanged();
                    }
                    oldHouse = customer.getHousePapers();
                    if (oldHouse == null) {
                        oldHouse = new ArrayList<>();
                    }
                    if (oldHouseAdapter == null) {
                        oldHouseAdapter = new FileAdapter(mContext, oldHouse);
                        oldHouseGrid.setAdapter(oldHouseAdapter);
                    } else {
                        oldHouseAdapter.notifyDataSetChanged();
                    }
                    // The old house paper grid follows the same id -1 picking rule, appending
                    // picks to oldHouse.
                    oldHouseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            NBSActionInstrumentation.onItemClickEnter(view, position, this);
                            if (id == -1) {
                                selectAttachments(0, 0, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                                    @Override
                                    public void onSelected(List<String> files) {
                                        for (String path : files) {
                                            File file = new File(path);
                                            InstallFile installFile = new InstallFile();
                                            installFile.setFileName(file.getName());
                                            installFile.setFileUrl(path);
                                            installFile.setHttpUrl(path);
                                            installFile.setFileUploadSuccess(false);
                                            oldHouse.add(installFile);
                                        }
                                        oldHouseAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            NBSActionInstrumentation.onItemClickExit();
                        }
                    });
                    // New owner fields and image lists come only from the entry's newCustomer;
                    // without it, those views and grids are left unset.
                    UserInfo newCustomer = applyChangeType.getNewCustomer();
                    if (newCustomer != null) {
                        transferHostName.setValueText(newCustomer.getName());
                        transferHostId.setValueText(newCustomer.getPapersNo());
                        transferHostCredit.setValueText(newCustomer.getCreditCode());
                        transferHostPhone.setValueText(newCustomer.getMobile());
                        phone2.setValueText(newCustomer.getContacts());

                        newIdCards = newCustomer.getNewIdCardImage();
                        if (newIdCards == null) {
                            newIdCards = new ArrayList<>();
                            newIdCards.add(null);
                            newIdCards.add(null);
                        }
                        if (newIdCardsAdapter == null) {
                            newIdCardsAdapter = new IdCardAdapter(getContext(), newIdCards);
                            newIdCardsAdapter.setAddPic(R.drawable.add_license);
                            newIdCardGrid.setAdapter(newIdCardsAdapter);
                        } else {
                            newIdCardsAdapter.notifyDataSetChanged();
                        }

                        newHouse = newCustomer.getNewHousePapers();
                        if (newHouse == null) {
                            newHouse = new ArrayList<>();
                        }
                        if (newHouseAdapter == null) {
                            newHouseAdapter = new FileAdapter(mContext, newHouse);
                            newHouseGrid.setAdapter(newHouseAdapter);
                        } else {
                            newHouseAdapter.notifyDataSetChanged();
                        }

                        newHouseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                                if (id == -1) {
                                    selectAttachments(0, 0, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                                        @Override
                                        public void onSelected(List<String> files) {
                                            for (String path : files) {
                                                File file = new File(path);
                                                InstallFile installFile = new InstallFile();
                                                installFile.setFileName(file.getName());
                                                installFile.setFileUrl(path);
                                                installFile.setHttpUrl(path);
                                                installFile.setFileUploadSuccess(false);
                                                newHouse.add(installFile);
                                            }
                                            newHouseAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                NBSActionInstrumentation.onItemClickExit();
                            }
                        });
                    }

                    transferRemark.setValueText(applyChangeType.getRemarks());

                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Removal){
                    removalCause.setValueText(applyChangeType.getReason());
                    removalAddress.setValueText(applyChangeType.getNewUseGasAddress());
                    removalRemark.setValueText(applyChangeType.getRemarks());
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Increase){
                    capacityIncreaseCause.setValueText(applyChangeType.getReason());
                    capacityIncreaseRemark.setValueText(applyChangeType.getRemarks());
                }

                 // changeTubeType 3 shows both labels joined, 2 shows the second, and any other
                 // value, 1 included, shows the first; a null value leaves the text unchanged.
                 // Example: 3 gives changePGStr[0] + changePGStr[1].
                 if(applyChangeType.getGasChangeType() == ChangeTypeEnum.IndoorRectify){
                     if(applyChangeType.getChangeTubeType() != null){
                         if(applyChangeType.getChangeTubeType() == 3){
                             changePipelineGas.setValueText(changePGStr[0]+changePGStr[1]);
                         }else if(applyChangeType.getChangeTubeType() == 2){
                             changePipelineGas.setValueText(changePGStr[1]);
                         }else{
                             changePipelineGas.setValueText(changePGStr[0]);
                         }
                     }
                     changePipelineCause.setValueText(applyChangeType.getReason());
                     changePipelineRemark.setValueText(applyChangeType.getRemarks());
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountHold){
                    protectCause.setValueText(applyChangeType.getReason());
                    protectRemark.setValueText(applyChangeType.getRemarks());
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountCancellation){
                    closingCause.setValueText(applyChangeType.getReason());
                    closingRemark.setValueText(applyChangeType.getRemarks());
                }
                // The old use type shown is the entity's current one. The new type's description
                // comes from UseGasTypeEnum.getType on the code as an int, and codes 1 and 2 each
                // also set a fixed direction label; other codes leave that label blank.
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.NatureChange){

                    oldChangeNature.setValueText(applyEntity.getUseGasType() == null ? "" : applyEntity.getUseGasType().getDesc());
                    if (applyChangeType.getNewUseGasType() != null){
                        changeNature.setValueText(UseGasTypeEnum.getType(applyChangeType.getNewUseGasType().intValue()).getDesc());
                        if(applyChangeType.getNewUseGasType() == 1){
                            changeNatureType.setValueText("商转民");
                        }else if(applyChangeType.getNewUseGasType() == 2){
                            changeNatureType.setValueText("民转商");

                        }
                    }
                    changeNatureRemark.setValueText(applyChangeType.getRemarks());

                }
            }
        }
        // A missing apply user leaves the handler fields as laid out, but the grid below still
        // shows applycopies.
        UserInfo applyUser = applyEntity.getApplyUser();
        if (applyUser != null) {
            applyName.setValueText(applyUser.getName());
            applyPhone.setValueText(applyUser.getMobile());
            applyId.setValueText(applyUser.getPapersNo());

            if (applyUser.getIdCardImage() != null && applyUser.getIdCardImage().size() > 0) {
                applycopies.addAll(applyUser.getIdCardImage());
            }
            // After the append, the apply user's image list is replaced by applycopies, so the
            // grid and the entity share one list and picks need no copy back.
            applyUser.setIdCardImage(applycopies);
        }

        applyDate.setValueText(applyEntity.getApplyDay());
        if (applyCopiesAdapter == null) {
            applyCopiesAdapter = new FileAdapter(mContext, applycopies);
            applyIdGrid.setAdapter(applyCopiesAdapter);
        } else {
            applyCopiesAdapter.notifyDataSetChanged();
        }
        applyIdGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> files) {
                            for (String path : files) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                installFile.setHttpUrl(path);
                                installFile.setFileUploadSuccess(false);
                                applycopies.add(installFile);
                            }
                            applyCopiesAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        //读取用户签名图片
        if (applyEntity.getSignatureImage() != null && applyEntity.getSignatureImage().size() > 0
                && applyEntity.getSignatureImage().get(0) != null) {
            // The first signature is loaded from its http url with caching skipped, as in
            // onActivityResult, when slot 0 holds a file.
            Glide.with(this).load(applyEntity.getSignatureImage().get(0).getHttpUrl())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
        }

        //经办人2
        if (applyEntity.getApplyUser1() != null) {
            // A second handler in the data shows its section and switches the toggle to its remove
            // state; setData keeps applyUser1 only while this section is shown.
            applyParent2.setVisibility(View.VISIBLE);
            addApplyTV.setText("删除新增经办人");
            addApplyIm.setImageResource(R.drawable.delete_red);
            UserInfo applyUser1 = applyEntity.getApplyUser1();
            if (applyUser1 != null) {
                applyName2.setValueText(applyUser1.getName());
                applyPhone2.setValueText(applyUser1.getMobile());
                applyId2.setValueText(applyUser1.getPapersNo());

                if (applyUser1.getIdCardImage() != null && applyUser1.getIdCardImage().size() > 0) {
                    applycopies2.addAll(applyUser1.getIdCardImage());
                }
                applyUser1.setIdCardImage(applycopies2);
            }

            if (applyEntity.getSignatureImage1() != null && applyEntity.getSignatureImage1().size() > 0
                    && applyEntity.getSignatureImage1().get(0) != null) {
                Glide.with(this).load(applyEntity.getSignatureImage1().get(0).getHttpUrl())
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(signatureImage2);
            }
        } else {
            addApplyTV.setText("新增经办人");
            addApplyIm.setImageResource(R.drawable.add_blue);
        }
        // The second handler's grid is wired even when its section is hidden, so it works at once
        // if add_apply shows the section.
        if (applyCopiesAdapter2 == null) {
            applyCopiesAdapter2 = new FileAdapter(mContext, applycopies2);
            applyIdGrid2.setAdapter(applyCopiesAdapter2);
        } else {
            applyCopiesAdapter2.notifyDataSetChanged();
        }
        applyIdGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> files) {
                            for (String path : files) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                installFile.setHttpUrl(path);
                                installFile.setFileUploadSuccess(false);
                                applycopies2.add(installFile);
                            }
                            applyCopiesAdapter2.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // Result 5 shows index 1 with the reason field visible; any other non-null result shows
        // index 0 and hides the reason; a null result leaves both as laid out.
        if (applyEntity.getResult() != null) {
            if (applyEntity.getResult() == 5) {
                dispose.setValueText(resultItem[1]);
                reasonParent.setVisibility(View.VISIBLE);
                reasonParent.setValueText(applyEntity.getResultRemarks());
            } else {
                dispose.setValueText(resultItem[0]);
                reasonParent.setVisibility(View.GONE);
            }
        }

        // setOperatorInfo also assigns the current user as lastUser on the entity, so merely
        // opening the record changes that field before any save.
        setOperatorInfo(applyEntity.getBaseEntity(), tvOperator, tvOperateTime);
        // Makes onPrepareOptionsMenu run again now that applyEntity is known, so the more item and
        // popup match the loaded record.
        invalidateOptionsMenu();
        // setShowOrHide must run before the permission check at the end; that check only hides
        // rows and would be undone if the visibility rules ran after it.
        setShowOrHide();
        initEvent();

        // Building and old-plot services with a village look up its household counts, which
        // checkNull then uses to cap the households entered.
        if((applyEntity.getServiceType() == ServiceTypeEnum.BUILDING
                || applyEntity.getServiceType() == ServiceTypeEnum.OLD_PLOT)
                && applyEntity.getVillageId() != null){
            getHouseholdInfo(applyEntity.getVillageId());
        }

        //权限检查
        checkPermission();
    }

    /**
     * Binds click handlers to the value views of fields that open a dialog or the shared text
     * editor. Each setOnClickListener replaces any earlier listener, so calling this again on a
     * reload does not stack handlers.
     */
    private void initEvent() {
        dispose.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Single choice with nothing preselected. Index 0 hides the reason field and index
                // 1 shows it; only the text changes here, and setData reads that text later to set
                // the result.
                new AlertDialog.Builder(mContext).setSingleChoiceItems(resultItem, -1,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dispose.setValueText(resultItem[which]);
                                if (which == 0) {
                                    reasonParent.setVisibility(View.GONE);
                                } else {
                                    reasonParent.setVisibility(View.VISIBLE);
                                }
                                dialog.cancel();
                            }
                        }
                ).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The reason and every remark field below share one pattern: an EditEntity tagged with
        // this class name, a request code, the current text and a 250-character limit, sent to
        // EditCommonActivity with startActivity. Nothing returns through onActivityResult;
        // onEditDone is where an EditEntity with this tag and code is taken back into the field.
        reasonParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REASON_NOPASS);
                data.setTitle("输入原因");
                data.setContent(reasonParent.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //选择区域类型
        userAccount.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Two choices built from the enum comments. setData turns the City comment into
                // area type 1 and any other text into 2.
                final String[] items = new String[]{AreaTypeEnum.City.getComment(), AreaTypeEnum.Town.getComment()};
                new AlertDialog.Builder(mContext).setTitle("选择区域").setSingleChoiceItems(items, -1,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                userAccount.setValueText(items[which]);
                                dialog.cancel();
                            }
                        }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //所在地区
        area.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Opens the area picker when the tree has loaded; otherwise showAreaPickerView
                // only shows a toast and the callback is never called.
                showAreaPickerView(new OnChoiceArea() {
                    @Override
                    public void onChoiceArea(AreaInfo areaInfo, AreaInfo streetInfo) {
                        // A new area or street clears the village, its zone, the address and the
                        // old area and street ids before the new choice is applied, so no village
                        // from a previous street stays selected.
                        plotKvv.setValueText("");
                        areaOfPlot.setValueText("");

                        applyEntity.setVillageId(null);
                        applyEntity.setVillageName("");

                        userAddress.setValueText("");
                        applyEntity.setAreaId(null);
                        applyEntity.setAreaName("");
                        applyEntity.setStreetId(null);
                        applyEntity.setStreetName("");

                        // Builds the shown text from the two names. An area with no streets
                        // arrives with a null street and gives just the area name.
                        String result = "";
                        if (areaInfo != null) {
                            applyEntity.setAreaId(areaInfo.getGovernmentAreaId());
                            applyEntity.setAreaName(areaInfo.getAreaName());
                            result += areaInfo.getAreaName();
                        }
                        if (streetInfo != null) {
                            applyEntity.setStreetId(streetInfo.getGovernmentAreaId());
                            applyEntity.setStreetName(streetInfo.getAreaName());
                            result += streetInfo.getAreaName();
                        }
                        area.setValueText(result);
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //所在小区
        plotKvv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Village choices come from plot, the villages of the street picked last; before
                // any street is picked the dialog has no items.
                SearchChoiceCheckItemDialog choiceCheckItemDialog = showChoiceItemDialog();
                if (choiceCheckItemDialog != null) {
                    choiceCheckItemDialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int position, CheckItem checkItem) {
                            // The dialog position indexes plot directly, which holds because
                            // showChoiceItemDialog builds its items in plot's order.
                            AreaInfo areaInfo = getPlotKvv().get(position);
                            applyEntity.setVillageName(areaInfo.getAreaName());
                            applyEntity.setVillageId(areaInfo.getGovernmentAreaId());
                            plotKvv.setValueText(areaInfo.getAreaName());
                            // An empty or missing zone on the village shows a fixed fallback label
                            // instead of blank.
                            if(areaInfo.getCommunityArea() != null && !areaInfo.getCommunityArea().equals("")){
                                areaOfPlot.setValueText(areaInfo.getCommunityArea());
                            }else{
                                areaOfPlot.setValueText("未分配片区");

                            }
                            userAddress.setValueText(areaInfo.getAddress());
                            // Household limits are fetched again for the new village, replacing
                            // the earlier limits once the response arrives.
                            getHouseholdInfo(applyEntity.getVillageId());
                        }
                    });
                    choiceCheckItemDialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        changePipelineGas.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("请选择整改类型");
                // Starts with nothing ticked on every open, not from the current text. The no-op
                // listener is enough because the dialog writes ticks into this array. Confirming
                // with nothing ticked keeps the previous value.
                final boolean[] checkedItems = new boolean[]{false, false};
                builder.setMultiChoiceItems(changePGStr, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    }
                });
                //点击确定按钮进行判断
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Joins the ticked labels in index order. Both ticked gives changePGStr[0]
                        // + changePGStr[1], which setData turns into changeTubeType 3; only the
                        // second ticked gives changeTubeType 2.
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < checkedItems.length; i++) {
                            if (checkedItems[i]) {
                                sb.append(changePGStr[i]);
                            }
                        }
                        if (sb.length() > 0) {
                            changePipelineGas.setValueText(sb.toString());
                        }
                        dialog.dismiss();
                    }
                });
                builder.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Transfer remark editor, using REQ_INPUT_REMARK_TRANSFER so onEditDone writes the result
        // into transferRemark.
        transferRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_TRANSFER);
                data.setTitle("输入备注");
                data.setContent(transferRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // This and the following remark editors differ only in the field read and the request
        // code; adding another needs a new unique code and a matching branch in onEditDone.
        removalRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_REMOVAL);
                data.setTitle("输入备注");
                data.setContent(removalRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        capacityIncreaseRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_CAPACITY_INCREASE);
                data.setTitle("输入备注");
                data.setContent(capacityIncreaseRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        protectRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_PROTECT);
                data.setTitle("输入备注");
                data.setContent(protectRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        closingRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_closing);
                data.setTitle("输入备注");
                data.setContent(closingRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        changeNatureRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_CHANGE_NATURE);
                data.setTitle("输入备注");
                data.setContent(changeNatureRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Pipeline remark editor, tagged with REQ_INPUT_REMARK_CHANGE_PIPLINE so the text returns
        // to changePipelineRemark.
        changePipelineRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                EditEntity data = new EditEntity();
                data.setFormTag(UserApplyCollectActivity.class.getName());
                data.setReq((long) REQ_INPUT_REMARK_CHANGE_PIPLINE);
                data.setTitle("输入备注");
                data.setContent(changePipelineRemark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Takes edited text back from EditCommonActivity on the main thread, where the view updates
     * are allowed. Events from other screens are ignored by the class-name tag, and the request
     * code picks the field; the checks are separate ifs, but since the codes are distinct at most
     * one matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity data) {
        if (data != null && TextUtils.equals(UserApplyCollectActivity.class.getName(), data.getFormTag())) {
            if (data.getReq().equals((long) REQ_INPUT_REASON_NOPASS)) {
                reasonParent.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_TRANSFER)) {
                transferRemark.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_REMOVAL)) {
                removalRemark.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_CAPACITY_INCREASE)) {
                capacityIncreaseRemark.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_PROTECT)) {
                protectRemark.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_closing)) {
                closingRemark.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_CHANGE_NATURE)) {
                changeNatureRemark.setValueText(data.getContent());
            }
            if (data.getReq().equals((long) REQ_INPUT_REMARK_CHANGE_PIPLINE)) {
                changePipelineRemark.setValueText(data.getContent());
            }
        }
    }

    /**
     * Shows the stored operator name, or the current user's name when it is empty. It then sets
     * the entity's lastUser to the current session user, creating a ManagerInfo when there is
     * none, so the next upload carries that user.
     */
    @Override
    public void setOperatorInfo(InstallBase entity, TextView tvOperator, TextView tvOperateTime) {
        SessionUser user = UserManager.getInstance().getCurSessionUser();
        ManagerInfo lastUser = entity.getLastUser();
        String operator = entity.getOperateUserName();
        if (!TextUtils.isEmpty(operator)) {
            tvOperator.setText(operator);
        } else {
            tvOperator.setText(user.getName());
        }
        if (lastUser == null) {
            lastUser = new ManagerInfo();
        }
        lastUser.setId(user.getId());
        lastUser.setName(user.getName());
        entity.setLastUser(lastUser);
        if (entity.getLastUpdateTime() != null) {
            tvOperateTime.setText(DateUtils.formatDate(entity.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            // Without an update time, as on a new record, only today's date is shown in yyyy-MM-dd
            // with no time part.
            tvOperateTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        }
    }

    /**
     * Applies edit rules first and then visibility by project type. Preview makes everything
     * read-only and hides adding a handler. Task mode is editable only outside approval mode, when
     * not yet approved, with status other than 3 and an operator that is unset, "0" or the current
     * user; every other case is read-only.
     */
    private void setShowOrHide() {
        if (formApply == TAKE_SIGNATURE) {
            signatureImage.setEnabled(true);
            saveSubmitParent.setVisibility(View.VISIBLE);
            operationLinear.setVisibility(View.GONE);
            changeUserInfo.setVisibility(View.GONE);

            signatureImage.setEnabled(false);
            signatureImage2.setEnabled(false);

            // These adapters are created on every initData call before this runs, so no null check
            // is needed; the transfer adapters exist only when a transfer entry was filled.
            linPanAdapter.setIsHandled(true);
            cadAdapter.setIsHandled(true);
            if (oldIdCardsAdapter != null) {
                oldIdCardsAdapter.setIsHandled(true);
            }
            if (oldHouseAdapter != null) {
                oldHouseAdapter.setIsHandled(true);
            }
            if (newIdCardsAdapter != null) {
                newIdCardsAdapter.setIsHandled(true);
            }
            if (newHouseAdapter != null) {
                newHouseAdapter.setIsHandled(true);
            }
            copiesAdapter.setIsHandled(true);
            applyCopiesAdapter.setIsHandled(true);
            applyCopiesAdapter2.setIsHandled(true);
            addApply.setVisibility(View.GONE);

            // setViewEnable(false) disables the form fields; accountCode and areaOfPlot stay
            // disabled in every case anyway.
            setViewEnable(false);
        } else if (form != 999 && ((applyEntity.getApproveStatus() == null || applyEntity.getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()))
                && (applyEntity.getStatus() == null || applyEntity.getStatus() != 3)
                && (applyEntity.getOperateUserId() == null || TextUtils.equals(applyEntity.getOperateUserId(), "0")
                || TextUtils.equals(applyEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))) {
            // Editable: save and submit are shown here, but checkPermission may still hide them
            // afterwards.
            saveSubmitParent.setVisibility(View.VISIBLE);
            operationLinear.setVisibility(View.VISIBLE);
            signatureImage.setEnabled(true);
            signatureImage2.setEnabled(true);
            setViewEnable(true);
        } else {
            // Read-only branch: save and submit are hidden, every grid is marked handled and all
            // form fields are disabled.
            isFlowStatus = true;
            saveSubmitParent.setVisibility(View.GONE);
            operationLinear.setVisibility(View.VISIBLE);

            signatureImage.setEnabled(false);
            signatureImage2.setEnabled(false);
            dispose.setEnabled(false);
            linPanAdapter.setIsHandled(true);
            cadAdapter.setIsHandled(true);
            if (oldIdCardsAdapter != null) {
                oldIdCardsAdapter.setIsHandled(true);
            }
            if (oldHouseAdapter != null) {
                oldHouseAdapter.setIsHandled(true);
            }
            if (newIdCardsAdapter != null) {
                newIdCardsAdapter.setIsHandled(true);
            }
            if (newHouseAdapter != null) {
                newHouseAdapter.setIsHandled(true);
            }
            copiesAdapter.setIsHandled(true);
            applyCopiesAdapter.setIsHandled(true);
            applyCopiesAdapter2.setIsHandled(true);
            setViewEnable(false);
            // In approval mode the pass and refuse row stays only while the approval status is
            // APPROVE, and the user info edit icon is hidden.
            if (form == 999) {
                if (approveEntity != null && approveEntity.getApproveInfo() != null) {
                    if (approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {//是否显示审批通过失败按钮
                        passRefuseParent.setVisibility(View.GONE);
                    }
                }
            }
            if (form == 999) {
                changeUserInfo.setVisibility(View.GONE);
            }
        }

        // NEW_INSTALL: TOWN shows linked documents and hides the area row; civil gas hides credit
        // code and project, other use types show them and hide the pipeline type. The building and
        // old-plot check runs after the civil check, so a civil building request still shows the
        // credit code.
        if (applyEntity.getProjectType() == ProjectTypeEnum.NEW_INSTALL) {
            changeParent.setVisibility(View.GONE);

            if (formApply == TAKE_SIGNATURE) {
                accountCodeParent.setVisibility(View.GONE);
            }
            userNatureParent.setVisibility(View.VISIBLE);
            userTypeParent.setVisibility(View.VISIBLE);
            userNumberParent.setVisibility(View.GONE);
            businessSelectionParent.setVisibility(View.GONE);
            userInformationParent.setVisibility(View.VISIBLE);
            userIdParent.setVisibility(View.VISIBLE);

            //乡镇类型显示联盘资料
            if (applyEntity.getServiceType() == ServiceTypeEnum.TOWN) {
                linPanParent.setVisibility(View.VISIBLE);
            }else{
                linPanParent.setVisibility(View.GONE);
            }

            //民用隐藏信用代码和项目，非民用显示
            if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
                creditCodeParent.setVisibility(View.GONE);
                projectParent.setVisibility(View.GONE);
            } else {
                creditCodeParent.setVisibility(View.VISIBLE);
                projectParent.setVisibility(View.VISIBLE);
                changePipeTypeParent.setVisibility(View.GONE);
            }

            //楼宇改造/老换新显示信用代码
            if(applyEntity.getServiceType() == ServiceTypeEnum.BUILDING
                    || applyEntity.getServiceType() == ServiceTypeEnum.OLD_PLOT){
                creditCodeParent.setVisibility(View.VISIBLE);
            }

            //乡镇类型隐藏所在地区
            if(applyEntity.getServiceType() == ServiceTypeEnum.TOWN){
                areaParent.setVisibility(View.GONE);
            }else{
                areaParent.setVisibility(View.VISIBLE);
            }
            // The households row shows for building and old plot only, the same types isShowHouse
            // and checkNull use.
            if(applyEntity.getServiceType() == ServiceTypeEnum.BUILDING
                    || applyEntity.getServiceType() == ServiceTypeEnum.OLD_PLOT ){
                householdsParent.setVisibility(View.VISIBLE);
            }else{
                householdsParent.setVisibility(View.GONE);
            }

        } else if (applyEntity.getProjectType() == ProjectTypeEnum.GAS_CHANGE) {
            // GAS_CHANGE shows the change block with the sections chosen per entry in
            // setShowOrHideChangeType and always hides the area row.
            userNatureParent.setVisibility(View.VISIBLE);
            userTypeParent.setVisibility(View.GONE);
            userNumberParent.setVisibility(View.GONE);
            linPanParent.setVisibility(View.GONE);
            businessSelectionParent.setVisibility(View.VISIBLE);
            userInformationParent.setVisibility(View.VISIBLE);
            userIdParent.setVisibility(View.VISIBLE);
            changeParent.setVisibility(View.VISIBLE);
            setShowOrHideChangeType();

            if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
                creditCodeParent.setVisibility(View.GONE);
                projectParent.setVisibility(View.GONE);
            } else {
                creditCodeParent.setVisibility(View.VISIBLE);
                projectParent.setVisibility(View.VISIBLE);
                changePipeTypeParent.setVisibility(View.GONE);
            }
            areaParent.setVisibility(View.GONE);
        } else {
            // Any other project type hides devices, licenses, area, linked documents and change
            // sections, and shows project and pipeline type.
            userNatureParent.setVisibility(View.GONE);
            userTypeParent.setVisibility(View.GONE);
            userNumberParent.setVisibility(View.GONE);
            linPanParent.setVisibility(View.GONE);
            businessSelectionParent.setVisibility(View.GONE);
            userInformationParent.setVisibility(View.VISIBLE);
            userIdParent.setVisibility(View.VISIBLE);
            creditCodeParent.setVisibility(View.GONE);
            projectParent.setVisibility(View.VISIBLE);
            changeParent.setVisibility(View.GONE);
            changePipeTypeParent.setVisibility(View.VISIBLE);
            deviceParent.setVisibility(View.GONE);
            licenseCopiesParent.setVisibility(View.GONE);
            areaParent.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the enabled state of the form fields in one place. accountCode and areaOfPlot are
     * disabled whatever isEnable is; areaOfPlot changes only through the village choice.
     */
    private void setViewEnable(boolean isEnable) {
        accountCode.setEnabled(false);
        areaOfPlot.setEnabled(false);
        userName.setEnabled(isEnable);
        userPhone.setEnabled(isEnable);
        userId.setEnabled(isEnable);
        creditCode.setEnabled(isEnable);
        userAccount.setEnabled(isEnable);
        area.setEnabled(isEnable);
        plotKvv.setEnabled(isEnable);
        householdsEt.setEnabled(isEnable);
        userAddress.setEnabled(isEnable);
        projectName.setEnabled(isEnable);
        changePipeTypeParent.setEnabled(isEnable);
        addDevice.setEnabled(isEnable);
        remark.setEnabled(isEnable);
        transferOldHostName.setEnabled(isEnable);
        transferOldAddress.setEnabled(isEnable);
        transferOldGasType.setEnabled(isEnable);
        transferHostName.setEnabled(isEnable);
        transferHostId.setEnabled(isEnable);
        transferHostCredit.setEnabled(isEnable);
        transferHostPhone.setEnabled(isEnable);
        phone2.setEnabled(isEnable);
        transferRemark.setEnabled(isEnable);
        removalCause.setEnabled(isEnable);
        removalAddress.setEnabled(isEnable);
        removalRemark.setEnabled(isEnable);
        capacityIncreaseCause.setEnabled(isEnable);
        capacityIncreaseRemark.setEnabled(isEnable);
        protectCause.setEnabled(isEnable);
        protectRemark.setEnabled(isEnable);
        closingCause.setEnabled(isEnable);
        closingRemark.setEnabled(isEnable);
        oldChangeNature.setEnabled(isEnable);
        changeNature.setEnabled(isEnable);
        changeNatureType.setEnabled(isEnable);
        changeNatureRemark.setEnabled(isEnable);
        changePipelineGas.setEnabled(isEnable);
        changePipelineCause.setEnabled(isEnable);
        changePipelineRemark.setEnabled(isEnable);
        applyName.setEnabled(isEnable);
        applyPhone.setEnabled(isEnable);
        applyId.setEnabled(isEnable);
        addApply.setEnabled(isEnable);
        applyName2.setEnabled(isEnable);
        applyPhone2.setEnabled(isEnable);
        applyId2.setEnabled(isEnable);
    }

    /**
     * One ButterKnife handler for all listed ids. Save, submit and approval actions go through
     * presenter calls whose outcome arrives later in onUploadDone or doApproveDone, not here.
     */
    @OnClick({R.id.add_device, R.id.submit_btn, com.syrirel.gasmanager.lc.R.id.save_btn, R.id.signature_image, R.id.signature_image2, R.id.change_user_info, R.id.transfer_agreement, R.id.user_phone, R.id.apply_phone, R.id.apply_phone2, R.id.add_apply, R.id.pass_btn, R.id.refuse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each signature slot uses its own request code so onActivityResult knows which list
            // and image to update.
            case R.id.signature_image:
                Intent intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);

                break;
            case R.id.signature_image2:
                intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE2);
                break;
            case R.id.add_apply:
                // Toggles the second handler section by its shown state. setData uses the same
                // check, so hiding the section here drops applyUser1 from the next save or submit.
                // isShown is true only when the view and all its ancestors are visible.
                if (applyParent2.isShown()) {
                    applyParent2.setVisibility(View.GONE);
                    addApplyTV.setText("新增经办人");
                    addApplyIm.setImageResource(R.drawable.add_blue);
                } else {
                    applyParent2.setVisibility(View.VISIBLE);
                    addApplyTV.setText("删除新增经办人");
                    addApplyIm.setImageResource(R.drawable.delete_red);
                }
                break;
            // Save needs a loaded entity and a passing checkNull. It stores status 2, copies the
            // views in and uploads. In preview noFinish is false, so success closes the screen; in
            // task mode it stays open.
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                if (applyEntity == null) {
                    showToast("加载失败,请重新加载");
                    return;
                }
                if (!checkNull()) {
                    return;
                }
                showLoadingDialog();
                if (formApply == TAKE_SIGNATURE) {
                    noFinish = false;
                } else {
                    noFinish = true;
                }
                applyEntity.setStatus(2);
                setData();
                mPresenter.upload(applyEntity);

                break;
            case R.id.transfer_agreement:
                TransferInfo transferInfo = new TransferInfo();
                transferInfo.setOldHost(transferOldHostName.getValueText().toString());
                transferInfo.setAddress(transferOldAddress.getValueText().toString());
                transferInfo.setNature(transferOldGasType.getValueText().toString());
                transferInfo.setNewHost(transferHostName.getValueText().toString());
                transferInfo.setId(transferHostId.getValueText().toString());
                transferInfo.setCode(transferHostCredit.getValueText().toString());
                transferInfo.setPhone(transferHostPhone.getValueText().toString());
                transferInfo.setContacts(phone2.getValueText().toString());
                Intent transferIntent = new Intent(this, AgreementTransferActivity.class);
                transferIntent.putExtra("transferInfo", transferInfo);
                startActivity(transferIntent);
                break;
            case R.id.submit_btn:
                if (applyEntity == null) {
                    showToast("加载失败,请重新加载");
                    return;
                }
                if (!checkNull()) {
                    return;
                }
                showLoadingDialog();
                // Submit always closes the screen on success. setData runs before status 3 is set
                // and does not touch status, so the order does not change the value sent;
                // uploadNext is used instead of upload.
                noFinish = false;
                setData();
                applyEntity.setStatus(3);
                mPresenter.uploadNext(applyEntity);
                break;
            // Sends the current view text, not the stored values, to ChangeUserInfoActivity; the
            // result returns to onActivityResult under its REQUEST_CODE. It needs a loaded entity
            // with a use type, project type and customer.
            case R.id.change_user_info:
                ChangeUserInfoEntity info = new ChangeUserInfoEntity();
                info.setAccountCode(accountCode.getValueText().toString().trim());
                info.setName(userName.getValueText().toString().trim());
                info.setPapersNo(userId.getValueText().toString().trim());
                info.setMobile(userPhone.getValueText().toString().trim());
                info.setCreditCode(creditCode.getValueText().toString().trim());
                info.setUseGasAddress(userAddress.getValueText().toString().trim());
                info.setUseGasType(applyEntity.getUseGasType().getCode());
                info.setProjectType(applyEntity.getProjectType().getCode());
                info.setId(applyEntity.getCustomer().getId());
                info.setTaskId(applyEntity.getTaskId());
                info.setTaskDetailId(applyEntity.getTaskDetailId());
                Intent intent1 = new Intent(this, ChangeUserInfoActivity.class);
                intent1.putExtra(ChangeUserInfoActivity.CHANGE_USER_INFO, info);
                startActivityForResult(intent1, ChangeUserInfoActivity.REQUEST_CODE);
                break;
            case R.id.add_device:
                // At most 20 meters: with 20 already listed the add is refused with a toast;
                // otherwise the device sheet opens with no meter, which is how a new one is added.
                if (gasMeters.size() >= 20){
                    showToast("不能超出20个设备");
                    return;
                }
                showAlertDialog(null);
                break;
            case R.id.user_phone:
                new CallPhoneDialog(mContext, userPhone.getValueText().toString()).show();
                break;
            case R.id.apply_phone:
                new CallPhoneDialog(mContext, applyPhone.getValueText().toString()).show();
                break;
            case R.id.apply_phone2:
                new CallPhoneDialog(mContext, applyPhone2.getValueText().toString()).show();
                break;
            // The approval helpers take the presenter as ApproveDetailPresenter, hence the cast;
            // refuse also gets approveEntity.
            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
        }
    }

    /**
     * Checks fields in a fixed order, stopping at the first failure with a toast and returning
     * false; true means every check passed. The checks depend on project type, and types other
     * than NEW_INSTALL and GAS_CHANGE go straight to the handler name and phone checks, which
     * apply to all types.
     */
    private boolean checkNull() {
        switch (applyEntity.getProjectType()) {
            case NEW_INSTALL:
                // Non-civil needs at least one of the id number and the credit code; every other
                // use type needs the id number.
                if (UseGasTypeEnum.NON_CIVIL == applyEntity.getUseGasType()) {
                    if (TextUtils.isEmpty(userId.getValueText().toString().trim()) && TextUtils.isEmpty(creditCode.getValueText().toString().trim())) {
                        showToast("身份证号,信用代码不能同时为空");
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(userId.getValueText().toString().trim())) {
                        showToast("身份证号不能为空");
                        return false;
                    }
                }

                if (TextUtils.isEmpty(userName.getValueText().toString().trim())) {
                    showToast("姓名不能为空");
                    return false;
                }

                if (TextUtils.isEmpty(userPhone.getValueText().toString().trim())) {
                    showToast("电话不能为空");
                    return false;
                }

                if(TextUtils.isEmpty(userAccount.getValueText().toString().trim())){
                    showToast("请选择区域");
                    return false;
                }
                //乡镇和楼宇改造不校验小区
                if(applyEntity.getServiceType() != ServiceTypeEnum.TOWN
                        && applyEntity.getServiceType() != ServiceTypeEnum.BUILDING){
                    // Village and area are required for every service type except TOWN and
                    // BUILDING, so OLD_PLOT still needs both.
                    if(TextUtils.isEmpty(plotKvv.getValueText().toString().trim())){
                        showToast("请选择小区");
                        return false;
                    }
                    if (TextUtils.isEmpty(area.getValueText())) {
                        showToast("所在地区不能为空");
                        return false;
                    }
                }
                // 楼宇改造、老换新的本次报装户数校验
                if (isShowHouse() && !TextUtils.isEmpty(householdsEt.getValueText().toString().trim())){
                    // Households are checked only for building and old plot and only when filled;
                    // an empty field passes and setData later stores 1. A value of 0 or below is
                    // refused.
                    int inputHouseCount = Integer.parseInt(householdsEt.getValueText().toString().trim());
                    if (inputHouseCount <= 0){
                        showToast("本次报装户数不能小于1");
                        return false;
                    } else {
                        if (maxCapacity >= 0){
                            // remaining = maxCapacity - currentCapacity. Example: maximum 100 and
                            // current 95 give 5, so 6 is refused and 5 accepted; maximum 90 with
                            // current 95 gives -5 and any entry is refused. A maxCapacity of -1
                            // means no limit and skips this block.
                            int capacity = maxCapacity - currentCapacity;
                            if (capacity < 0){
                                showToast("本次报装户数不能超过最大户数容量" + maxCapacity);
                                return false;
                            } else if (inputHouseCount > capacity){
                                showToast("本次报装户数不能超过" + capacity);
                                return false;
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(userAddress.getValueText().toString().trim())) {
                    showToast("用气地址不能为空");
                    return false;
                }

                break;
            // GAS_CHANGE requires name, phone, id number, area type and address, with no village
            // or household checks.
            case GAS_CHANGE:
                if (TextUtils.isEmpty(userName.getValueText().toString().trim())) {
                    showToast("姓名不能为空");
                    return false;
                }

                if (TextUtils.isEmpty(userPhone.getValueText().toString().trim())) {
                    showToast("电话不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(userId.getValueText().toString().trim())) {
                    showToast("身份证号不能为空");
                    return false;
                }

                if(TextUtils.isEmpty(userAccount.getValueText().toString().trim())){
                    showToast("请选择区域");
                    return false;
                }
                if (TextUtils.isEmpty(userAddress.getValueText().toString().trim())) {
                    showToast("用气地址不能为空");
                    return false;
                }

                break;
        }
        // Handler name and phone are required for every project type.
        if (TextUtils.isEmpty(applyName.getValueText().toString().trim())) {
            showToast("经办人不能为空");
            return false;
        }
        if (TextUtils.isEmpty(applyPhone.getValueText().toString().trim())) {
            showToast("经办人电话不能为空");
            return false;
        }
        return true;
    }

    /**
     * Copies the views back into applyEntity before any upload, creating the customer and apply
     * user when missing. It never sets status, so callers set it. Most text is trimmed, but the
     * customer name and phone are stored untrimmed.
     */
    private void setData() {
        if (applyEntity.getCustomer() == null) {
            applyEntity.setCustomer(new UserInfo());
        }
        applyEntity.getCustomer().setName(userName.getValueText().toString());
        applyEntity.getCustomer().setPapersType(1);
        applyEntity.getCustomer().setPapersNo(userId.getValueText().toString().trim());
        applyEntity.getCustomer().setCreditCode(creditCode.getValueText().toString().trim());
        applyEntity.getCustomer().setMobile(userPhone.getValueText().toString());
        // Area type is 1 when the text equals the City comment and 2 otherwise, an empty field
        // included.
        if (TextUtils.equals(AreaTypeEnum.City.getComment(), userAccount.getValueText().toString())) {
            applyEntity.setAreaType(1);
        } else {
            applyEntity.setAreaType(2);
        }
        // Empty households become 1; "4" becomes 4.
        applyEntity.setHouseholds(TextUtils.isEmpty(householdsEt.getValueText().toString()) ? 1 : Integer.parseInt(householdsEt.getValueText().toString()));
        applyEntity.setUseGasAddress(userAddress.getValueText().toString().trim());
        applyEntity.setProjectName(projectName.getValueText().toString().trim());
        applyEntity.setRemark(remark.getValueText().toString().trim());
        applyEntity.setDevice(gasMeters);
        // acceptWay is 0 only when the text equals the Company comment; anything else, empty
        // included, gives 1.
        if (TextUtils.equals(RectifyTypeEnum.Company.getComment(), changePipeTypeParent.getValueText().toString())) {
            applyEntity.setAcceptWay(0);
        } else {
            applyEntity.setAcceptWay(1);
        }
        List<ApplyChangeType> changeDetail = applyEntity.getChangeDetail();
        if (changeDetail!=null) {
            for (ApplyChangeType applyChangeType : changeDetail) {
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Transfer){
                    // The transfer entry gets the address and a newly built new owner on every
                    // call, replacing any earlier one; the old owner's image lists go back onto
                    // the customer.
                    applyChangeType.setUseGasAddress(userAddress.getValueText().toString().trim());
                    UserInfo customer = applyEntity.getCustomer();
                    if(customer != null){
                        customer.setIdCardImage(oldIdCards);
                        customer.setHousePapers(oldHouse);
                    }
                    UserInfo newCustomer = new UserInfo();
                    newCustomer.setName(transferHostName.getValueText().toString().trim());
                    newCustomer.setPapersType(1);
                    newCustomer.setPapersNo(transferHostId.getValueText().toString().trim());
                    newCustomer.setCreditCode(transferHostCredit.getValueText().toString().trim());
                    newCustomer.setMobile(transferHostPhone.getValueText().toString().trim());
                    newCustomer.setContacts(phone2.getValueText().toString().trim());

                    newCustomer.setNewIdCardImage(newIdCards);
                    newCustomer.setNewHousePapers(newHouse);

                    applyChangeType.setNewCustomer(newCustomer);
                    applyChangeType.setRemarks(transferRemark.getValueText().toString().trim());
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Removal){
                    applyChangeType.setReason(removalCause.getValueText().toString().trim());
                    applyChangeType.setNewUseGasAddress(removalAddress.getValueText().toString().trim());
                    applyChangeType.setRemarks(removalRemark.getValueText().toString().trim());
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Increase){
                    applyChangeType.setReason(capacityIncreaseCause.getValueText().toString().trim());
                    applyChangeType.setRemarks(capacityIncreaseRemark.getValueText().toString().trim());

                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.IndoorRectify){
                    applyChangeType.setReason(changePipelineCause.getValueText().toString().trim());
                    applyChangeType.setRemarks(changePipelineRemark.getValueText().toString().trim());
                    // Maps the pipeline text back to changeTubeType. Only an exact first label
                    // gives 1 and only an exact second label gives 2. Anything else gives 3.
                    // Example: both ticked gives changePGStr[0] + changePGStr[1], which gives 3.
                    if(changePGStr[0].equals(changePipelineGas.getValueText().toString())){
                        applyChangeType.setChangeTubeType(1);
                    }else if(changePGStr[1].equals(changePipelineGas.getValueText().toString())){
                        applyChangeType.setChangeTubeType(2);
                    }else{
                        applyChangeType.setChangeTubeType(3);
                    }
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountHold){
                    applyChangeType.setReason(protectCause.getValueText().toString().trim());
                    applyChangeType.setRemarks(protectRemark.getValueText().toString().trim());
                }
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountCancellation){
                    applyChangeType.setReason(closingCause.getValueText().toString().trim());
                    applyChangeType.setRemarks(closingRemark.getValueText().toString().trim());
                }
                // The new use type is set from the current one: CIVIL gives 2 and NON_CIVIL gives
                // 1, while other types keep what the entry had. The nature fields on screen are
                // not read for it.
                if(applyChangeType.getGasChangeType() == ChangeTypeEnum.NatureChange){
                    if(applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL){//民用下
                        applyChangeType.setNewUseGasType(2L);
                    }else if(applyEntity.getUseGasType() == UseGasTypeEnum.NON_CIVIL){
                        applyChangeType.setNewUseGasType(1L);
                    }
                    applyChangeType.setRemarks(changeNatureRemark.getValueText().toString().trim());
                }
            }
        }
        if(applyEntity.getApplyUser() == null){
            applyEntity.setApplyUser(new UserInfo());
        }
        applyEntity.getApplyUser().setName(applyName.getValueText().toString().trim());
        applyEntity.getApplyUser().setMobile(applyPhone.getValueText().toString().trim());
        applyEntity.getApplyUser().setPapersType(1);
        applyEntity.getApplyUser().setPapersNo(applyId.getValueText().toString().trim());
        applyEntity.getApplyUser().setIdCardImage(applycopies);


        // The second handler is kept only while its section is shown; otherwise applyUser1 is
        // cleared, even if the record had one.
        if (applyParent2.isShown()) {
            if (applyEntity.getApplyUser1() == null) {
                applyEntity.setApplyUser1(new UserInfo());
            }
            applyEntity.getApplyUser1().setName(applyName2.getValueText().toString().trim());
            applyEntity.getApplyUser1().setMobile(applyPhone2.getValueText().toString().trim());
            applyEntity.getApplyUser1().setPapersType(1);
            applyEntity.getApplyUser1().setPapersNo(applyId2.getValueText().toString().trim());
            applyEntity.getApplyUser1().setIdCardImage(applycopies2);
        } else {
            applyEntity.setApplyUser1(null);
        }
        // enableCopy follows the subtask box, which is visible only when more than one subtask is
        // undone.
        applyEntity.setEnableCopy(subtaskCheck.isChecked());

        applyEntity.setResultRemarks(reasonParent.getValueText().toString().trim());

        // The lastUser id is the current session user, but its name comes from the operator label,
        // which may show the stored operator name instead.
        ManagerInfo lastUser;
        if (applyEntity.getLastUser() != null) {
            lastUser = applyEntity.getLastUser();
            lastUser.setId(UserManager.getInstance().getCurSessionUser().getId());
        } else {
            lastUser = new ManagerInfo();
            lastUser.setId(UserManager.getInstance().getCurSessionUser().getId());
        }
        lastUser.setName(tvOperator.getText().toString().trim());
        applyEntity.setLastUser(lastUser);
        applyEntity.setOperateTime(System.currentTimeMillis());

        // Success only when the result text equals index 0; any other text, empty included, gives
        // NotEntertained.
        if (TextUtils.equals(dispose.getValueText().toString(), resultItem[0])) {
            applyEntity.setResult(TaskResultEnum.Success.getValue());
        } else {
            applyEntity.setResult(TaskResultEnum.NotEntertained.getValue());
        }
    }

    /**
     * Hides every change section and then shows one per type present, so several can be visible at
     * once. An empty list leaves all hidden; getChangeDetail must not be null here.
     */
    private void setShowOrHideChangeType() {
        transferLinear.setVisibility(View.GONE);
        removalLinear.setVisibility(View.GONE);
        capacityIncreaseLinear.setVisibility(View.GONE);
        changePipelineLinear.setVisibility(View.GONE);
        protectLinear.setVisibility(View.GONE);
        closingLinear.setVisibility(View.GONE);
        changeNatureLinear.setVisibility(View.GONE);
        List<ApplyChangeType> changeDetail = applyEntity.getChangeDetail();
        if(changeDetail.isEmpty()){
            return;
        }
        for (ApplyChangeType applyChangeType : changeDetail) {
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Transfer){
                transferLinear.setVisibility(View.VISIBLE);
            }
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Removal){
                removalLinear.setVisibility(View.VISIBLE);
            }
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.Increase){
                capacityIncreaseLinear.setVisibility(View.VISIBLE);
            }
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.IndoorRectify){
                changePipelineLinear.setVisibility(View.VISIBLE);
            }
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountHold){
                protectLinear.setVisibility(View.VISIBLE);
            }
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountCancellation){
                closingLinear.setVisibility(View.VISIBLE);
            }
            if(applyChangeType.getGasChangeType() == ChangeTypeEnum.NatureChange){
                changeNatureLinear.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Adds one checked, non-clickable checkbox row with the given text to warpLinearLayout; rows
     * are only added here, never removed.
     */
    private void dynamicAddLayout(String content) {
        LinearLayout rowLayout;
        CheckBox checkBox;
        LayoutInflater layoutInflater;
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rowLayout = (LinearLayout) layoutInflater.inflate(R.layout.checkbox_choice_item, null);

        checkBox = (CheckBox) rowLayout.findViewById(R.id.checkbox);
        checkBox.setText(content);
        checkBox.setChecked(true);
        checkBox.setClickable(false);
        warpLinearLayout.addView(rowLayout);
    }

    /**
     * A null entity shows the load error; otherwise it becomes applyEntity and initData fills the
     * screen before the loading frame is cleared.
     */
    @Override
    public void onLoadDone(ApplyEntity entity) {
        if (entity != null) {
            applyEntity = entity;
            initData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Reloads by the task detail id behind a loading dialog, so it needs extraGoblin from task
     * mode.
     */
    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        mPresenter.loadApplyData(extraGoblin.getTaskDetailId());
    }

    /**
     * Closes the dialog and shows the message either way. On success it sets RESULT_OK and, when
     * noFinish is false, finishes the UserApplyActivity reached through its static instance if
     * there is one, then this screen. On failure the screen stays as it is for another try.
     */
    @Override
    public void onUploadDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (isSuccess) {
            showToast(msg, Gravity.CENTER);
            setResult(RESULT_OK);
            if (!noFinish) {
                if (UserApplyActivity.getInstance() != null) {
                    UserApplyActivity.getInstance().finish();
                }
                finish();
            }
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }

    /**
     * Opens the device sheet; null data opens it for a new meter, a meter from the list opens it
     * for that meter.
     */
    private void showAlertDialog(GasMeter data) {
        FragmentManager manager = getSupportFragmentManager();
        DeviceBottomFragment deviceBottomFragment = new DeviceBottomFragment(mContext,data,true);
        deviceBottomFragment.setOnClickEnsureListener(new DeviceBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(GasMeter data, boolean isEdit) {
                // Only an isEdit of true appends the returned meter to gasMeters; the adapter is
                // notified in every case.
                if (isEdit){
                    gasMeters.add(data);
                }
                applyGasMetersAdapter.notifyDataSetChanged();
            }
        });
        deviceBottomFragment.show(manager, "dialog");
    }

    /**
     * Passes the task on: after the base dialog confirms, the views are copied in and
     * uploadFlowMan is called. noFinish is false, so success closes the screen.
     */
    private void circle() {
        showCircleDialog(applyEntity.getBaseEntity(), InstallStepType.CustomerApply, new OnCircleListener() {
            @Override
            public void onCircle() {
                showLoadingDialog();
                noFinish = false;
                setData();
                mPresenter.uploadFlowMan(applyEntity);
            }
        });
    }

    /**
     * Approval mode shows the approval records from approveEntity; the other modes open the
     * install record list by task detail id.
     */
    private void showRecord() {
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", applyEntity.getTaskDetailId());
            startActivity(intent);
        }
    }

    /**
     * Requests areas for the user's organisation, with children and villages included, and hands
     * the result to getAreaPicker on the main thread. The request is bound to the activity
     * lifecycle through bindAutoDispose.
     */
    private void getAreaInfo() {
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        areaInfo.setGovernmentAreaType(3);
        areaInfo.setSearchChildren(true);
        areaInfo.setSearchVillage(true);
        RetrofitService.getInstance(mContext).getAreaInfo(areaInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AreaInfo>>() {
                    @Override
                    public void onSuccess(ResponsePage<AreaInfo> responsePage) {
                        getAreaPicker(responsePage.getData());
                    }

                    // Failure is ignored, so the earlier picker stays, or none exists on a first
                    // load and the area row only shows a toast.
                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
    }


    /**
     * Builds two parallel picker columns: area names and, for each area, its street names. An area
     * with no streets gets one placeholder entry so both columns stay aligned by index. A null or
     * empty list returns early and keeps the old picker.
     */
    private void getAreaPicker(List<AreaInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        areaInfoList = list;
        List<String> areaList = new ArrayList<>();
        List<List<String>> streetList = new ArrayList<>();
        for (AreaInfo areaInfo : list) {
            areaList.add(areaInfo.getAreaName());
            if (areaInfo.getChildren() == null || areaInfo.getChildren().isEmpty()) {
                List<String> streets = new ArrayList<>();
                streets.add("暂无数据");
                streetList.add(streets);
            } else {
                List<String> streets = new ArrayList<>();
                for (AreaInfo streetInfo : areaInfo.getChildren()) {
                    streets.add(streetInfo.getAreaName());
                }
                streetList.add(streets);
            }
        }
        areaPickerView = TimePickerDialog.showOptionsPicker(mContext, areaList, streetList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // On confirm, plot is reset and then set to the chosen street's villages. Example:
                // options1 1 and options2 0 pass area 1 and its first street and set plot to that
                // street's children. An area with no streets, placeholder picked, passes a null
                // street.
                plot = null;
                if (onChoiceArea != null && areaInfoList != null) {
                    if (areaInfoList.get(options1).getChildren() != null && !areaInfoList.get(options1).getChildren().isEmpty()) {
                        if (areaInfoList.get(options1).getChildren().get(options2) != null) {
                            plot = areaInfoList.get(options1).getChildren().get(options2).getChildren();
                            onChoiceArea.onChoiceArea(areaInfoList.get(options1), areaInfoList.get(options1).getChildren().get(options2));
                        }
                    } else {
                        onChoiceArea.onChoiceArea(areaInfoList.get(options1), null);
                    }
                }

            }
        });
    }

    /**
     * Stores the callback even when no picker exists yet, then opens the picker or shows a toast.
     */
    public void showAreaPickerView(OnChoiceArea onChoiceArea) {
        this.onChoiceArea = onChoiceArea;
        if (areaPickerView == null) {
            showToast("没有区域数据");
            return;
        }
        areaPickerView.show();
    }

    /**
     * Receives the chosen area first and street second; street is null when the area has none.
     */
    public interface OnChoiceArea {
        void onChoiceArea(AreaInfo one, AreaInfo two);
    }

    /**
     * A null record shows a retry message through the base class. Otherwise the application is
     * read from the record's install data as an ApplyEntity and initData fills the screen.
     */
    @Override
    public void onLoadApproveDone(boolean result, String msg, ApproveEntity data) {
        dismissLoadingDialog();
        if (data != null) {
            approveEntity = data;
            applyEntity = (ApplyEntity) data.getInstallData(ApplyEntity.class);
            initData();
            onBaseLoadSuccess();
        } else {
            onBaseLoadFailure("加载失败，请重试！");
        }
    }

    /**
     * Shows the message either way; only success sets RESULT_OK and closes the screen.
     */
    @Override
    public void doApproveDone(boolean result, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Builds one item per village in plot's order, named by area name, so a chosen position maps
     * straight back into plot. It never returns null; with no villages the dialog has no items.
     */
    public SearchChoiceCheckItemDialog showChoiceItemDialog() {
        List<CheckItem> items = new ArrayList<>();
        if (getPlotKvv() != null && getPlotKvv().size() > 0) {
            for (AreaInfo areaInfo : getPlotKvv()) {
                CheckItem item = new CheckItem();
                item.setName(areaInfo.getAreaName());
                items.add(item);
            }
        }
        SearchChoiceCheckItemDialog choiceCheckItemDialog = new SearchChoiceCheckItemDialog(this, items);
        choiceCheckItemDialog.isShowSearch();
        return choiceCheckItemDialog;
    }

    /**
     * Returns the plot list itself, not a copy; null until a street with villages is chosen.
     */
    public List<AreaInfo> getPlotKvv() {
        return plot;
    }

    /**
     * True only for building and old-plot services. Any exception, such as one from a null
     * applyEntity, is swallowed and gives false.
     */
    private boolean isShowHouse(){
        boolean isHave = false;
        try {
            if (ServiceTypeEnum.BUILDING == applyEntity.getServiceType()
                    || ServiceTypeEnum.OLD_PLOT == applyEntity.getServiceType()){
                isHave = true;
            }
        }catch (Exception e){
        }
        return isHave;
    }
    /**
     * Shows a loading dialog, asks for the village's household counts and closes the dialog on
     * success and failure alike. Success updates the limits and rewrites the hint; failure keeps
     * the earlier limits.
     */
    private void getHouseholdInfo(Long villageId){
        showLoadingDialog();
        HouseHoldInfoRequest infoRequest = new HouseHoldInfoRequest();
        infoRequest.setVillageId(villageId);
        RetrofitService.getInstance(getContext()).getHouseholdInfo(infoRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<HouseholdInfo>() {
                    @Override
                    public void onSuccess(HouseholdInfo response) {
                        dismissLoadingDialog();
                        // A missing maximum means no limit (-1). A null current count keeps the
                        // value from the previous lookup.
                        if (response != null){
                            try {
                                if (response.getMaxCapacity() != null){
                                    maxCapacity = response.getMaxCapacity();
                                } else {
                                    maxCapacity = -1;
                                }
                                if (response.getCurrentCapacity() != null){
                                    currentCapacity = response.getCurrentCapacity();
                                }
                                setHouseholdsHintText();

                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Writes the total and current household counts into the hint; a negative maximum shows a
     * no-limit label. Example: maxCapacity -1 and currentCapacity 12 give the no-limit label and
     * 12.
     */
    private void setHouseholdsHintText(){
        String maxCapacityStr = maxCapacity < 0 ? "不限制" : String.valueOf(maxCapacity);
        householdsHint.setText("小区总户数: " + maxCapacityStr + "　　　　现有户数: " + currentCapacity);
    }

    /**
     * Records the key for instrumentation, then leaves handling to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Wraps the base restart between the instrumentation begin and end calls.
     */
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
    /**
     * Reports the stop to the state monitor before the base class stops.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
