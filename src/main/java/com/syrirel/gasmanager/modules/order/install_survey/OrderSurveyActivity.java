/*
 * Shows the survey step of a gas installation work order, lets the assigned worker fill it in, and
 * saves or submits it. onCreate reads the order key from the intent and asks the presenter to load
 * the order. onLoadDone keeps the order and its survey entity and calls initData, which fills the
 * form and locks it once the order is no longer editable. Photos, licenses and gas meters live in
 * lists behind adapters, and text fields are edited in EditCommonActivity and come back through
 * the event bus to onEditDone. setData copies the form back into the shared surveyEntity,
 * setSubmitData wraps it for the presenter, and onSubmitDone or onSaveDone reports the outcome.
 */
package com.syrirel.gasmanager.modules.order.install_survey;

import android.content.Context;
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.IndoorEnum;
import com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment;
import com.syrirel.gasmanager.modules.installation.apply.bottom.GasMetersAdapter;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderProcess;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.common.adapter.OrderProgressAdapter;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.FullyLinearLayoutManager;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.RecycleViewDivider;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view half of OrderSurveyContract; orderEntity and surveyEntity stay null until
 * onLoadDone gets a usable order, so the handlers that read them depend on a successful load.
 */
public class OrderSurveyActivity extends OrderActivityBase implements OrderSurveyContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Request code checked in onActivityResult; a RESULT_OK result carrying this code closes this
     * screen with RESULT_OK as well.
     */
    private final int FLOW_REQUEST_CODE =105;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.location)
    KeyValueView location;
    @BindView(R.id.reconnaissance_date)
    TextView reconnaissanceDate;
    @BindView(R.id.reconnaissance_personnel)
    TextView reconnaissancePersonnel;
    @BindView(R.id.reconnaissance_result)
    KeyValueView reconnaissanceResult;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.file_hint)
    TextView fileHint;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.reconnaissance_photo)
    ExpandedGridView reconnaissancePhoto;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Checked state for the two location choices, in the same order as position: index 0 is indoor
     * and index 1 is outdoor. initData pre-checks it from the loaded survey, and the location
     * dialog reads and writes it.
     */
    private boolean[] items = new boolean[] { false, false };


    /**
     * Labels for the location multi-choice dialog; the order must match items.
     */
    private String [] position=new String[]{"室内", "室外"};
    @BindView(R.id.order_charge_tv)
    TextView orderChargeTv;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.look_progress)
    TextView lookProgress;
    /**
     * Order key passed in as EXTRA_GOBLIN; its order id is used for loading, submitting, rejecting
     * and circulating. If it is missing, onCreate finishes the screen.
     */
    private OrderExtraGoblin extraGoblin;
    /**
     * Survey photos shown by copiesAdapter; loaded photos and newly picked files are appended
     * here, and setData stores this list as the survey photos.
     */
    private List<InstallFile> fileEntity =new ArrayList<>();

    private FileAdapter copiesAdapter;

    /**
     * Value of the FROM extra, 0 when absent; if it equals FROM_VALUE the order is treated as
     * read-only in initData and in the menu.
     */
    private int form;


    @BindView(R.id.project_name)
    KeyValueView projectName;
    @BindView(R.id.device_recycler)
    RecyclerView deviceRecycler;
    @BindView(R.id.add_device)
    LinearLayout addDevice;
    @BindView(R.id.parameter_parent)
    LinearLayout parameterParent;
    @BindView(R.id.remark)
    KeyValueView remark;

    GasMetersAdapter gasMetersAdapter;
    /**
     * Gas meters shown by gasMetersAdapter; the add button refuses a 21st entry, and setData
     * stores the list only when the use gas type is 2.
     */
    List<GasMeter> gasMeters = new ArrayList<>();
    @BindView(R.id.license_grid)
    ExpandedGridView licenseGrid;
    /**
     * License images shown by licenseAdapter; setData stores them only when the use gas type is 2,
     * like the meters.
     */
    private List<InstallFile> licenses = new ArrayList<>();
    @BindView(R.id.survey_parent)
    LinearLayout surveyParent;
    @BindView(R.id.licenseCopies_parent)
    LinearLayout licenseCopiesParent;
    private FileAdapter licenseAdapter;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    OrderProgressAdapter progressAdapter;
    /**
     * Flags read only by onPrepareOptionsMenu to choose which popup entries appear.
     */
    boolean contract,changeInfo;
    /**
     * From the isMyOrder extra; it gates the modify entry in the menu and sets the source passed
     * to that page as 1 or 0.
     */
    private boolean mIsMyOrder;
    private OrderEntity orderEntity;
    private OrderSurveyContract.Presenter mPresenter;
    private OrderCommonHeadFragment headInformation;

    /**
     * True when the order may no longer be edited; initData sets it and then disables the inputs
     * and hides the bottom buttons.
     */
    private boolean isFlowStatus =false;
    SurveyEntity surveyEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must happen before
        // initView and initEvent touch the bound views.
        setContentView(R.layout.activity_order_reconnaissance);
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        // Registers for events such as EditEntity; onDestroy unregisters.
        RxEventBus.register(this);
        initToolBar(toolbar, "工单处理", null);
        // The presenter is created before the retry listener and the first load, because both call
        // it.
        mPresenter = new OrderSurveyPresenter(this,this);
        initView();
        initEvent();
        // Retry reloads with the same extraGoblin; a click can only arrive after onCreate has read
        // it from the intent.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mPresenter.loadOrderSurveyInfo(extraGoblin);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The intent extras are read after the views are set up; a missing EXTRA_GOBLIN ends the
        // screen without loading.
        form = getIntent().getIntExtra("FROM", 0);
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder",false);
        if (extraGoblin!=null){
            loadingFrame.startLoading();
            mPresenter.loadOrderSurveyInfo(extraGoblin);
        }else {
            finish();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs again whenever onLoadDone calls invalidateOptionsMenu. Before a load, or after a failed
     * one, orderEntity is null and the more button is hidden. A locked order, by the same test as
     * isFlowStatus, gets only record detail, plus modify when changeInfo holds for the worker's
     * own order. An editable order also gets circle, and contact view when contract or changeInfo
     * with mIsMyOrder holds.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (orderEntity==null){
            menu.findItem(R.id.more).setVisible(false);
        }else {
            // Same condition as isFlowStatus in initData, evaluated here because the menu can be
            // prepared independently of the field.
            if (form == FROM_VALUE ||
                    orderEntity.getOrderState() == null || orderEntity.getOrderState() != 0) {
                menu.findItem(R.id.more).setVisible(true);
                if (changeInfo&&mIsMyOrder){
                    initPopupMenu(menu.findItem(R.id.record_detail), menu.findItem(R.id.modify_view));
                }else {
                    initPopupMenu(menu.findItem(R.id.record_detail));
                }
                return super.onPrepareOptionsMenu(menu);
            } else menu.findItem(R.id.more).setVisible(true);
        }
        if (contract){
            if (changeInfo&&mIsMyOrder){
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view), menu.findItem(R.id.modify_view));
            }else {
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view));
            }
        }else {
            if (changeInfo&&mIsMyOrder){
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail), menu.findItem(R.id.contact_view), menu.findItem(R.id.modify_view));
            }else {
                initPopupMenu(menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each entry is routed to its handler, and super.onOptionsItemSelected is still called for
     * every item, so base class handling also runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        switch (item.getItemId()) {

            case R.id.reject:
                reject();
                break;
            case R.id.record_detail:
                record();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.contact_view:
                // Opens the contact page by name through the page router, passing the order's
                // account code, its id as text, and the fixed source value 4.
                Map<String, Object> params = new HashMap<>();
                params.put("accountNo", orderEntity.getAccountCode());
                params.put("accountId", "" + orderEntity.getAccountId());
                params.put("source", "4");
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), params);
                break;
            case R.id.modify_view:
                // Without an account code there is no user to edit, so a toast is shown and the
                // page is not opened.
                if (TextUtils.isEmpty(orderEntity.getAccountCode())) {
                    showToast("工单未关联用户");
                    break;
                }
                Map<String, Object> p = new HashMap<>();
                p.put("accountNo", orderEntity.getAccountCode());
                p.put("source", mIsMyOrder ? 1 : 0);
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), p);
                break;
            default:
                break;
        }

        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }




    /**
     * The head fragment is looked up here so that initData can fill it later. Both file grids get
     * their adapter only once, because the lists are shared with the adapters and refreshed in
     * place.
     */
    private void initView() {
        headInformation =(OrderCommonHeadFragment) getSupportFragmentManager().findFragmentById(R.id.head_information);
        if (copiesAdapter == null) {
            copiesAdapter = new FileAdapter(mContext, fileEntity);
            reconnaissancePhoto.setAdapter(copiesAdapter);
        } else copiesAdapter.notifyDataSetChanged();
        reconnaissancePhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only the item whose id is -1 opens the attachment picker; taps on other items
                // are left to the adapter.
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> medias) {
                            // Each picked path becomes an InstallFile with the local path as both
                            // file and http URL, flagged as not yet uploaded. It is appended to
                            // the photo list, and the grid is then refreshed.
                            for (String m : medias) {
                                File file = new File(m);

                                InstallFile entity = new InstallFile();
                                entity.setFileName(file.getName());
                                entity.setFileUrl(m);
                                entity.setHttpUrl(m);
                                entity.setFileUploadSuccess(false);
                                fileEntity.add(entity);
                            }
                            copiesAdapter.notifyDataSetChanged();
                        }
                    });
                }

                NBSActionInstrumentation.onItemClickExit();
            }
        });

        gasMetersAdapter = new GasMetersAdapter(mContext, gasMeters);
        deviceRecycler.setLayoutManager(new FullyLinearLayoutManager(mContext));
        deviceRecycler.setItemAnimator(new DefaultItemAnimator());
        deviceRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.divider)));
        deviceRecycler.setAdapter(gasMetersAdapter);
        gasMetersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting asks for confirmation first and removes the meter at the position
                // captured when the row was tapped.
                if (view.getId() == R.id.device_delete) {
                    new AlertDialog.Builder(mContext)
                            .setCancelable(true)
                            .setTitle("删除")
                            .setMessage("确定删除?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    gasMeters.remove(gasMeters.get(position));
                                    gasMetersAdapter.notifyDataSetChanged();

                                }
                            }).show();
                }
                // Details reuses the same editor as adding, passing the existing meter instead of
                // null.
                if (view.getId() == R.id.device_details) {
                    showAlertDialog(gasMeters.get(position));
                }

            }
        });
        if (licenseAdapter == null) {
            licenseAdapter = new FileAdapter(mContext, licenses);
            licenseGrid.setAdapter(licenseAdapter);
        } else licenseAdapter.notifyDataSetChanged();
        licenseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Same picker flow as the photo grid, but the files go into the license list.
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> medias) {
                            for (String m : medias) {
                                File file = new File(m);
                                InstallFile entity = new InstallFile();
                                entity.setFileName(file.getName());
                                entity.setFileUrl(m);
                                entity.setHttpUrl(m);
                                entity.setFileUploadSuccess(false);
                                licenses.add(entity);
                            }
                            licenseAdapter.notifyDataSetChanged();
                        }
                    });
                }

                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }


    /**
     * Wires the date picker, the location chooser and the three text fields. The text fields open
     * EditCommonActivity with request ids 1000, 1001 and 1002, and their results come back through
     * onEditDone, not onActivityResult.
     */
    private void initEvent() {
        reconnaissanceDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The soft keyboard is hidden before the picker opens so it does not cover the
                // picker.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // After a date is picked, the field becomes focusable and takes focus so
                        // it stands out as the field last changed.
                        reconnaissanceDate.setText(DateUtils.getFormatDataString(date));
                        reconnaissanceDate.setFocusable(true);
                        reconnaissanceDate.setFocusableInTouchMode(true);
                        reconnaissanceDate.requestFocus();
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        reconnaissancePhoto.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                LogUtil.d("onScrollStateChanged");
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LogUtil.d("onScroll");
            }
        });
        location.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                new AlertDialog.Builder(new ContextThemeWrapper(OrderSurveyActivity.this, R.style.dialog_new))
                        .setMultiChoiceItems(position, items,
                                new DialogInterface.OnMultiChoiceClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which,
                                                        boolean isChecked) {
                                        // Ticks are written straight into items, which the
                                        // positive button reads next and initData seeds.
                                        items[which] = isChecked;
                                    }
                                })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Maps the two ticks to a label and an IndoorEnum value: both
                                // ticked gives ALL, only index 0 gives INDOOR, only index 1 gives
                                // OUTDOOR, and neither gives NONE with an empty label. For
                                // example, ticks {false, true} store OUTDOOR.
                                boolean all=items[0]&&items[1];
                                if (all){
                                    location.setValueText("室内/室外");
                                    surveyEntity.setIndoor(IndoorEnum.ALL.getValue());
                                }else {
                                    if (items[0]) {
                                        location.setValueText("室内");
                                        surveyEntity.setIndoor(IndoorEnum.INDOOR.getValue());
                                    } else if (items[1]) {
                                        location.setValueText("室外");
                                        surveyEntity.setIndoor(IndoorEnum.OUTDOOR.getValue());
                                    } else {
                                        location.setValueText("");
                                        surveyEntity.setIndoor(IndoorEnum.NONE.getValue());
                                    }
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        projectName.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity entity = new EditEntity();
                // Request id 1001 makes onEditDone write the result back into projectName; the
                // text is limited to 50 characters.
                entity.setReq(1001L);
                entity.setTitle("请输入工程名称");
                entity.setContent(projectName.getValueText().toString());
                entity.setMax(50);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        remark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity entity = new EditEntity();
                // Request id 1002 returns to remark, limited to 250 characters.
                entity.setReq(1002L);
                entity.setTitle("请输入备注");
                entity.setContent(remark.getValueText().toString());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        reconnaissanceResult.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity entity = new EditEntity();
                // Request id 1000 returns to reconnaissanceResult, limited to 250 characters.
                entity.setReq(1000L);
                entity.setTitle("请输入处理内容");
                entity.setContent(reconnaissanceResult.getValueText().toString());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Called only from onLoadDone after orderEntity and surveyEntity have been set. It fills the
     * head fragment, the survey fields, the lists and the progress list, then decides whether the
     * form stays editable.
     */
    private void initData() {
        headInformation.initData(orderEntity);

        // A getLeader() result that is null counts as not leader. The parameter and survey
        // sections and the progress link are then hidden, and the charge label shows the worker
        // text.
        if (!Boolean.TRUE.equals(orderEntity.getLeader())){
            orderChargeTv.setText(getString(R.string.order_worker));
            //不是负责人隐藏图片，和参数
            parameterParent.setVisibility(View.GONE);
            surveyParent.setVisibility(View.GONE);
            lookProgress.setVisibility(View.GONE);
        }else {
            if (orderEntity.isHasPartner()){
                lookProgress.setVisibility(View.VISIBLE);
            }else {
                lookProgress.setVisibility(View.GONE);
            }
        }
        Integer orderState =orderEntity.getOrderState();
        // The form is read-only when the screen was opened from FROM_VALUE or when the order state
        // is anything but 0, null included.
        isFlowStatus =form == FROM_VALUE ||
                orderState==null || orderState!=0;

        reconnaissancePersonnel.setText(surveyEntity.getSurveyName());
        // When the survey has no date yet, today's date is shown in yyyy-MM-dd form.
        if (TextUtils.isEmpty(surveyEntity.getSurveyDay())){
            reconnaissanceDate.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        }else {
            reconnaissanceDate.setText(surveyEntity.getSurveyDay());
        }
        Integer indoor = surveyEntity.getIndoor();
        // Pre-checks the location dialog to match the stored value, so reopening it shows the
        // current choice. NONE or any other value leaves both boxes unticked.
        if (indoor!=null){
            location.setValueText(IndoorEnum.getCommentByValue(indoor));
            if (indoor==IndoorEnum.OUTDOOR.getValue()){
                items[1]=true;
            }else if (indoor==IndoorEnum.INDOOR.getValue()){
                items[0]=true;
            }else if (indoor==IndoorEnum.ALL.getValue()){
                items[0]=true;
                items[1]=true;
            }
        }

        reconnaissanceResult.setValueText(surveyEntity.getSurveyRemarks());
        // Loaded photos are appended to the list the adapter already holds, then the grid is
        // redrawn.
        if (surveyEntity.getSurveyPhoto()!=null){
            if (surveyEntity.getSurveyPhoto()!=null&&!surveyEntity.getSurveyPhoto().isEmpty()){
                fileEntity.addAll(surveyEntity.getSurveyPhoto());
                copiesAdapter.notifyDataSetChanged();
            }
        }
        //流程进度


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(linearLayoutManager);
        if (orderEntity.getOrderWorker()!=null){
            List<OrderProcess> orderProcesses = orderEntity.getOrderWorker().getOrderProcesses();
            progressAdapter = new OrderProgressAdapter(orderProcesses);
            list.setAdapter(progressAdapter);
            if (orderEntity.getOrderWorker().getOrderProcesses()!=null){
                // The header count is the number of process records plus one; for example, 3
                // records show 4.
                progressTv.setText("进度信息 "+(orderEntity.getOrderWorker().getOrderProcesses().size()+1));
            }
        }

        // The parameter section shows only for use gas type 2 and when getLeader() is TRUE. This
        // is the same type test that setData applies when it saves the parameters.
        if (surveyEntity.getUseGasType() != null && surveyEntity.getUseGasType() == 2&&
                Boolean.TRUE.equals(orderEntity.getLeader())) {
            parameterParent.setVisibility(View.VISIBLE);
        } else
            parameterParent.setVisibility(View.GONE);
        projectName.setValueText(surveyEntity.getProjectName());
        // Meters and licenses are copied into the adapter-backed lists instead of replacing them,
        // so the adapters keep pointing at the same lists.
        if (surveyEntity.getDevice()!=null){
            for (GasMeter entity : surveyEntity.getDevice()
            ) {
                gasMeters.add(entity);
            }
            gasMetersAdapter.notifyDataSetChanged();
        }
        remark.setValueText(surveyEntity.getRemark());
        if (surveyEntity.getLicenseImage()!=null){
            for (InstallFile entity : surveyEntity.getLicenseImage()) {
                licenses.add(entity);
            }
            licenseAdapter.notifyDataSetChanged();
        }

        reconnaissancePersonnel.setEnabled(false);
        //处理完成
        if(isFlowStatus){
            location.setEnabled(false);
            reconnaissancePersonnel.setText(surveyEntity.getSurveyName());
            reconnaissancePersonnel.setEnabled(false);
            reconnaissanceDate.setEnabled(false);
            reconnaissanceResult.setEnabled(false);
            addDevice.setVisibility(View.GONE);
            projectName.setEnabled(false);
            remark.setEnabled(false);
            // 待处理才显示
            bottomParent.setVisibility(View.GONE);
            copiesAdapter.setIsHandled(true);
            licenseAdapter.setIsHandled(true);
            fileHint.setEnabled(false);
            if(progressAdapter !=null) progressAdapter.setHandle(true);
        }else{
            // An editable order shows the current session user as surveyor, which matches what
            // setData stores.
            reconnaissancePersonnel.setText(UserManager.getInstance().getCurSessionUser().getName());
        }

        // A non-zero or missing state replaces the progress header text set earlier.
        if(orderState ==null || orderState!=0){
            progressTv.setText("完结信息");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result with FLOW_REQUEST_CODE closes this screen; any other result
        // leaves it open.
        if (requestCode== FLOW_REQUEST_CODE&& resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
    /**
     * Writes the form back into the shared surveyEntity and returns that same object, so callers
     * and later reads see the change. Project name, devices, remark and licenses are written only
     * when the use gas type is 2. The surveyor is always replaced by the current session user, an
     * empty date falls back to today, and the survey time is set to now.
     */
    private SurveyEntity setData() {
        //仅用气类型为2时保存工程参数
        if (surveyEntity.getUseGasType() != null && surveyEntity.getUseGasType() == 2) {
            surveyEntity.setProjectName(projectName.getValueText().toString().trim());
            surveyEntity.setDevice(gasMeters);
            surveyEntity.setRemark(remark.getValueText().toString().trim());
            surveyEntity.setLicenseImage(licenses);
        }
        SessionUser user= UserManager.getInstance().getCurSessionUser();

        surveyEntity.setSurveyId(user.getId());
        surveyEntity.setSurveyName(user.getName());

        String day =reconnaissanceDate.getText().toString().trim();

        if (!TextUtils.isEmpty(day)){
            surveyEntity.setSurveyDay(day);
        }else {
            surveyEntity.setSurveyDay(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        }

        surveyEntity.setSurveyTime(System.currentTimeMillis());
        surveyEntity.setSurveyRemarks(reconnaissanceResult.getValueText().toString().trim());
        surveyEntity.setSurveyPhoto(fileEntity);
        return surveyEntity;
    }

    @OnClick({R.id.add_device, R.id.look_progress, R.id.save_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_device:
                // With 20 meters already listed, the add is refused with a toast.
                if (gasMeters.size() >= 20) {
                    showToast("不能超出20个设备");
                    return;
                }
                showAlertDialog(null);
                break;
            case R.id.look_progress:
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                intent.putExtra("id", orderEntity.getMissionId());
                intent.putExtra("from", true);
                startActivity(intent);
                break;
            case R.id.save_btn:
                // 保存待处理
                setSubmitData(false);
                break;
            case R.id.submit_btn:
                // 提交已处理
                surveyEntity.setResult(0);

                if (!Boolean.TRUE.equals(orderEntity.getAllowSubmit())) {
                    setSubmitData(true);
                    return;
                }
                ConstructionDialog dialog = new ConstructionDialog(mContext,surveyEntity.getBaseEntity());
                dialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                    @Override
                    public void onClickEnsure(InstallBase entity) {
                        setSubmitData(true);
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no event reaches a destroyed screen.
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        if (entity != null) {
            if (entity.getReq().equals(1000L)) {
                reconnaissanceResult.setValueText(entity.getContent());
            } else if (entity.getReq().equals(1001L)) {
                projectName.setValueText(entity.getContent());
            } else if (entity.getReq().equals(1002L)) {
                remark.setValueText(entity.getContent());
            }
        }

    }


    /**
     *
     * @param isSubmit 是否提交，否则为保存
     */
    private void setSubmitData(boolean isSubmit) {
        // Builds the request from setData. It clears the operate user fields, defaults a missing
        // location to NONE, and sets deal type 1 for submit or 3 for save. The loading dialog
        // shown here is dismissed in onSubmitDone or onSaveDone.
        SurveyEntity entity = setData();
        if (entity == null) return;

        entity.setOperateUserId(null);
        entity.setOperateUserName(null);
        if (entity.getIndoor() == null) entity.setIndoor(IndoorEnum.NONE.getValue());

        showLoadingDialog();

        OrderSubmitOrFlowEntity mEntity = new OrderSubmitOrFlowEntity();
        mEntity.setSurveyInfo(entity);

        mEntity.setDealContent("已处理");
        mEntity.setOrderId(extraGoblin.getOrderId());

        mEntity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        if (isSubmit)mEntity.setDealType(1);
        else mEntity.setDealType(3);
        mPresenter.submit(mEntity);
    }

    @Override
    public void onLoadDone(boolean result, String message, OrderEntity entity) {
        if(!result){
            showToast(message);
            loadingFrame.onLoadError();
        }else if(entity == null || entity.getSurveyInfo() == null){
            showToast("未找到工单数据");
            loadingFrame.onLoadError();
        }else {
            orderEntity = entity;
            surveyEntity=orderEntity.getSurveyInfo();
            initData();
            loadingFrame.onLoadSuccess();
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onSubmitDone(boolean result, String message) {
        dismissLoadingDialog();
        if(result){
            showToast(message,Gravity.CENTER);
            setResult(RESULT_OK);
            finish();
        }else {
            showToast(message,Gravity.CENTER);
        }
    }

    @Override
    public void onSaveDone(boolean result, String message) {
        dismissLoadingDialog();
        showToast(message,Gravity.CENTER);
    }

    /**
     * A null entity opens the editor empty for a new meter. On confirm, a new meter is appended
     * only when isAdd is true; otherwise the list is just redrawn.
     */
    private void showAlertDialog(GasMeter entity) {
        FragmentManager fm = getSupportFragmentManager();
        DeviceBottomFragment dialog = new DeviceBottomFragment(mContext,entity,false);
        dialog.setOnClickEnsureListener(new DeviceBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(GasMeter entity, boolean isAdd) {
                if (isAdd) gasMeters.add(entity);
                gasMetersAdapter.notifyDataSetChanged();
            }
        });
        dialog.show(fm, "dialog");
    }
    private void reject() {
        showRejectDialog(extraGoblin.getOrderId());
    }

    /**
     * Passes the order id, the order's worker id and the current form data to the circulate
     * dialog. setData also overwrites the shared surveyEntity at this point.
     */
    private void circle() {
        OrderSubmitOrFlowEntity entity = new OrderSubmitOrFlowEntity();
        entity.setOrderId(extraGoblin.getOrderId());
        entity.setWorkerId(orderEntity.getWorkerId());
        entity.setSurveyInfo(setData());
        showCircleDialog(entity);
    }

    private void record() {
        // Shows the order's deal records in a dialog; it needs orderEntity, which the menu only
        // offers after a load.
        RecordDialog dialog = new RecordDialog(mContext, R.style.dialog, orderEntity.getDealRecord());
        dialog.show();
    }
    /**
     * This and the lifecycle overrides below only wrap the superclass calls with performance
     * instrumentation hooks.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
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
