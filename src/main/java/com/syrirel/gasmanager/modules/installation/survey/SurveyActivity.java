/*
 * Shows and edits the site-survey step of an installation task in one of two modes, chosen by the
 * launching intent's APPROVE_FROM extra: task mode or approval mode (value 999). In onCreate the
 * views are built first, and then either SurveyPresenter or ApproveDetailPresenter is asked to
 * load. Their callbacks store a SurveyEntity and call updateView. updateView fills every field,
 * decides whether to lock the page through setHasStatus, and refreshes the menu. User input
 * collects in the field views, the shared photo, licence and device lists, and partly in
 * surveyEntity itself. setData copies all of it into the entity just before a save, upload, reject
 * or transition.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import android.content.DialogInterface;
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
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
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.IndoorEnum;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment;
import com.syrirel.gasmanager.modules.installation.apply.bottom.GasMetersAdapter;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.FullyLinearLayoutManager;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 现场踏勘
 */
public class SurveyActivity extends InstallActivityBase implements SurveyContract.View, ApproveDetailContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.kvv_survey_personnel)
    KeyValueView kvvSurveyPersonnel;
    @BindView(R.id.kvv_work_place)
    KeyValueView kvvWorkPlace;
    @BindView(R.id.kvv_survey_date)
    KeyValueView kvvSurveyDate;
    @BindView(R.id.kvv_survey_result)
    KeyValueView kvvSurveyResult;
    @BindView(R.id.kvv_work_result)
    KeyValueView kvvWorkResult;
    @BindView(R.id.kvv_work_reason)
    KeyValueView kvvWorkReason;
    @BindView(R.id.reconnaissance_photo)
    ExpandedGridView reconnaissancePhoto;
    @BindView(R.id.kvv_order_info)
    KeyValueView kvvOrderInfo;
    @BindView(R.id.kvv_project_name)
    KeyValueView kvvProjectName;
    //设备添加按钮
    @BindView(R.id.add_device)
    LinearLayout addDevice;

    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.license_grid)
    ExpandedGridView licenseGrid;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.device_recycler)
    RecyclerView deviceRecycler;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R.id.tv_operator)
    TextView tvOperator;

    private InstallHeadFragment headInformation;

    private FileAdapter copiesAdapter;
    private ApproveEntity approveEntity;
    private List<InstallFile> fileEntity = new ArrayList<>();

    /**
     * Created in onCreate before initView and the retry listener, so every click handler that uses
     * it finds it already set.
     */
    private SurveyContract.Presenter mPresenter;

    /**
     * Created only after the extras are read. In approval mode it drives loading, retry, pass and
     * refuse, and its results arrive in onLoadApproveDone and doApproveDone.
     */
    private ApproveDetailContract.Presenter approvePresenter;
    /**
     * Approval record id from the APPROVE extra, defaulting to 0 when absent. It is used only when
     * form is 999.
     */
    private long approveId;
    /**
     * Value of the APPROVE_FROM extra. When it is 999 the page uses the approval title and loader,
     * shows the pass/refuse bar, hides the head fragment's change icon and is always locked by
     * updateView. Any other value means task mode.
     */
    private int form;
    /**
     * Read from the EXTRA_GOBLIN extra. Its task detail id keys loadSurvey and its unDoneCount
     * decides whether the subtask checkbox appears. When it is null in task mode, the page shows
     * only the load error.
     */
    ExtraGoblin extraGoblin;
    /**
     * Read by checkPermission at the end of each updateView; while false, the matching save or
     * submit area is hidden.
     */
    boolean haveSave;
    boolean haveSubmit;
    /**
     * Becomes true once the page is locked. It drives the reduced menu and the read-only
     * device sheet.
     */
    private boolean isFlowStatus = false;
    /**
     * 上传成功后是否保留当前页面
     */
    private boolean noFinish = true;

    /**
     * Single shared model for the page. It stays null until a load callback arrives, and
     * onPrepareOptionsMenu uses that null to offer the pre-load menu. Several handlers write into
     * it directly.
     */
    private SurveyEntity surveyEntity; //现场踏勘实体
    /*******************设备*************************/
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    GasMetersAdapter gasMetersAdapter;
    /**
     * Same list object that gasMetersAdapter displays, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced. The add button caps it at 20 entries.
     */
    List<GasMeter> gasMeters = new ArrayList<>();
    /*******************证照复印件*************************/
    @BindView(R.id.licenseCopies_parent)
    LinearLayout licenseCopiesParent;
    /**
     * Same list object that licenseAdapter shows. updateView clears and refills it, and setData
     * hands it to the entity as the licence images.
     */
    private List<InstallFile> licenses = new ArrayList<>();
    private FileAdapter licenseAdapter;

    @BindView(R.id.parameter_parent)
    LinearLayout parameterParent;

    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    /**
     * Labels for the work-place multi-choice dialog. Index 0 is indoor and index 1 is outdoor,
     * matching the checked flags in items.
     */
    private String[] position = new String[]{"室内", "室外"};
    /**
     * Checked state shared with the work-place dialog, which edits it live. updateView only sets
     * entries to true from the loaded indoor value and never clears them.
     */
    private boolean[] items = {false, false};
    /**
     * onLoadLimitsDone replaces this when the presenter supplies a non-null value. It feeds the
     * operator clause of the lock check in updateView.
     */
    private Integer surveyLimit = 1;//为1时仅操作人本人可编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reconnaissance);
        UserPermissions.bind(this);
        ButterKnife.bind(this);

        // Sets the task-mode title first; approval mode overwrites it below once the extras are
        // known.
        initToolBar(toolbar, "现场踏勘", null);
        //注册消息
        RxEventBus.register(this);
        // Create the presenter
        mPresenter = new SurveyPresenter(this, this);
        initView();
        // The retry listener is registered before the extras are read. It only runs on a later
        // tap, by which time form is set and extraGoblin has been read, though it may be null.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (form == 999) {
                    approvePresenter.loadDate(approveId);
                } else if (extraGoblin != null) {
                    mPresenter.loadSurvey(extraGoblin.getTaskDetailId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");

        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0L);
        approvePresenter = new ApproveDetailPresenter(this, this);
        // Approval mode: the approval presenter loads the record and the pass/refuse bar is shown.
        // The survey data then comes out of the approval in onLoadApproveDone.
        if (form == 999) {
            initToolBar(toolbar, "现场踏勘审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else {
            if (extraGoblin != null) {
                int unDoneCount = extraGoblin.getUnDoneCount();
                // The sync checkbox appears only for more than one open subtask. For example, an
                // unDoneCount of 3 shows the box with 3 in its text, while 1 or 0 hides it. Its
                // checked state reaches the server through setEnableCopy in setData.
                if (unDoneCount > 1) {
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText("父任务包含" + unDoneCount + "个未处理子任务,同步处理其它子任务");
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }
                loadingFrame.startLoading();
                mPresenter.loadSurvey(extraGoblin.getTaskDetailId());
            } else {
                // With no task extras in task mode there is nothing to load, and a later retry
                // also does nothing because neither branch of the retry listener applies.
                loadingFrame.onLoadError();
            }
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /*判断发送按钮权限*/
    private void checkPermission() {
        // Runs after any locking in updateView, so it can only hide more areas, never show one
        // again.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Three menu states. Before any load, the "more" item is hidden and dispatch, reject,
        // circle, record and order detail go to initPopupMenu. Once locked, only record and order
        // detail go there. Otherwise the popup setup from an earlier call is left as it is.
        if (surveyEntity == null) {
            MenuItem more = menu.findItem(R.id.more);
            more.setVisible(false);
            MenuItem dispatch = menu.findItem(R.id.dispatch);
            MenuItem reject = menu.findItem(R.id.reject);
            MenuItem circle = menu.findItem(R.id.circle);
            MenuItem record_detail = menu.findItem(R.id.record_detail);
            MenuItem order_detail = menu.findItem(R.id.order_detail);
            initPopupMenu(dispatch, reject, circle, record_detail, order_detail);
            return super.onPrepareOptionsMenu(menu);
        } else if (isFlowStatus) {
            MenuItem more = menu.findItem(R.id.more);
            more.setVisible(true);
            MenuItem record_detail = menu.findItem(R.id.record_detail);
            MenuItem order_detail = menu.findItem(R.id.order_detail);
            initPopupMenu(record_detail, order_detail);
            return super.onPrepareOptionsMenu(menu);
        } else {
            MenuItem more = menu.findItem(R.id.more);
            more.setVisible(true);
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        int id = item.getItemId();

        switch (id) {
            case R.id.dispatch:
                // Dispatch, reject and circle all dereference surveyEntity, so they rely on a load
                // having completed before the popup offers them.
                dispatch(setSendOrder());
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.record_detail:
                showRecord();

                break;
            case R.id.order_detail:
                if (surveyEntity != null) {
                    lookOrderDetail(surveyEntity.getBaseEntity(), OrderSurveyActivity.class);
                }
                break;
            case R.id.more:
                showPopupMenu();
                break;
        }

        boolean b = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除消息注册
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity data) {
        if (data != null) {
            if (data.getReq().equals(1000L)) {
                kvvSurveyResult.setValueText(data.getContent());
            } else if (data.getReq().equals(1001L)) {
                kvvRemark.setValueText(data.getContent());
            }
        }
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // The head block is a fragment declared in the layout, looked up by id. updateView later
        // fills it through initData.
        headInformation = (InstallHeadFragment) fm.findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);

        // The adapters are created only on the first run. The else branches just redraw when the
        // adapters already exist.
        if (copiesAdapter == null) {
            copiesAdapter = new FileAdapter(mContext, fileEntity);
            reconnaissancePhoto.setAdapter(copiesAdapter);
        } else {
            copiesAdapter.notifyDataSetChanged();
        }

        reconnaissancePhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                //添加照片
                if (id == -1) {
                    // Each picked path becomes an InstallFile whose local and http URLs are both
                    // the local path and whose upload flag is false. The files are appended to the
                    // list the grid already shows.
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> data) {
                            for (String source : data) {
                                File file = new File(source);
                                InstallFile entity = new InstallFile();
                                entity.setFileName(file.getName());
                                entity.setFileUrl(source);
                                entity.setHttpUrl(source);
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
        deviceRecycler.setAdapter(gasMetersAdapter);
        gasMetersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.device_delete) {
                    new AlertDialog.Builder(mContext)
                            .setCancelable(true)
                            .setTitle("删除")
                            .setMessage("确定删除?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes the meter at the position captured when the delete
                                    // child was tapped, after the user confirms.
                                    gasMeters.remove(gasMeters.get(position));
                                    gasMetersAdapter.notifyDataSetChanged();
                                }
                            })
                            .show();
                }
                if (view.getId() == R.id.device_details) {
                    // Opens the device sheet on the existing meter object. On confirm only a
                    // redraw happens, since the sheet appends only when its callback reports an
                    // add.
                    showAlertDialog(gasMeters.get(position));
                }
            }
        });
        if (licenseAdapter == null) {
            licenseAdapter = new FileAdapter(mContext, licenses);
            licenseGrid.setAdapter(licenseAdapter);
        } else {
            licenseAdapter.notifyDataSetChanged();
        }
        licenseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                //添加照片
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> data) {
                            for (String source : data) {
                                File file = new File(source);
                                InstallFile entity = new InstallFile();
                                entity.setFileName(file.getName());
                                entity.setFileUrl(source);
                                entity.setHttpUrl(source);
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
        // Opens the shared text editor with request 1001 and a 250-character limit. The edited
        // text comes back through onEditDone, not onActivityResult.
        kvvRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity entity = new EditEntity();
                entity.setReq(1001L);
                entity.setTitle("输入备注");
                entity.setContent(kvvRemark.getValueText().toString());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // 踏勘人员
        kvvSurveyPersonnel.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(SurveyActivity.this, SelectPeopleActivity.class);
                intent.putExtra("singleChoose", true);
                intent.putExtra("title", "踏勘人员");
                intent.putExtra("works", works);
                startActivityForResult(intent, 1);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //工作场所
        kvvWorkPlace.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(SurveyActivity.this, R.style.dialog_new));
                // The items array is both the initial checked state and what the checkbox callback
                // writes to. Cancel only dismisses, so ticks made before cancelling stay in items.
                alertDialog.setMultiChoiceItems(position, items, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        items[which] = isChecked;
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps the two ticks to an indoor code: both ticked gives ALL, only indoor
                        // gives INDOOR, only outdoor gives OUTDOOR, and none gives NONE with an
                        // empty label. The code is written straight into surveyEntity, not through
                        // setData.
                        boolean all = items[0] && items[1] ? true : false;

                        if (all) {
                            kvvWorkPlace.setValueText("室内/室外");
                            surveyEntity.setIndoor(IndoorEnum.ALL.getValue());
                        } else if (items[0]) {
                            kvvWorkPlace.setValueText("室内");
                            surveyEntity.setIndoor(IndoorEnum.INDOOR.getValue());
                        } else if (items[1]) {
                            kvvWorkPlace.setValueText("室外");
                            surveyEntity.setIndoor(IndoorEnum.OUTDOOR.getValue());
                        } else {
                            kvvWorkPlace.setValueText("");
                            surveyEntity.setIndoor(IndoorEnum.NONE.getValue());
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

        // 踏勘日期
        kvvSurveyDate.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                KeyboardUtils.hideSoftInput(SurveyActivity.this, v);
                // The picked date is only shown in the field. setData later reads it back from the
                // view, falling back to today if the field is empty.
                TimePickerView timePickerView = TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        kvvSurveyDate.setValueText(DateUtils.getFormatDataString(date));
                    }
                });
                timePickerView.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //踏勘结果
        kvvSurveyResult.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity entity = new EditEntity();
                entity.setReq(1000L);
                entity.setTitle("输入踏勘结果");
                entity.setContent(kvvSurveyResult.getValueText().toString());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //能否施工
        kvvWorkResult.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog is given the survey's base entity. After confirm, the label follows
                // the result of the entity the dialog returns: Success means construction is
                // possible and the reason row is hidden, Terminate means it is not and the row is
                // shown. The reason text is read back from surveyEntity's base entity.
                ConstructionDialog constructionDialog = new ConstructionDialog(mContext,
                        surveyEntity.getBaseEntity());
                constructionDialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                    @Override
                    public void onClickEnsure(InstallBase entity) {
                        Integer result = entity.getResult();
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
                        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(surveyEntity.getBaseEntity()));
                    }
                });
                constructionDialog.show(getSupportFragmentManager(), "dialog");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //能否施工原因
        kvvWorkReason.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The reason row opens the same dialog with the same confirm handling as the
                // result row above.
                ConstructionDialog constructionDialog = new ConstructionDialog(mContext,
                        surveyEntity.getBaseEntity());
                constructionDialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                    @Override
                    public void onClickEnsure(InstallBase entity) {
                        Integer result = entity.getResult();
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
                        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(surveyEntity.getBaseEntity()));
                    }
                });
                constructionDialog.show(getSupportFragmentManager(), "dialog");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //工单流转状态
        kvvOrderInfo.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //详情
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                // Opens the order progress screen for this survey's mission id with the form flag
                // set to false.
                intent.putExtra("id", surveyEntity.getMissionId());
                intent.putExtra("form", false);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void updateView() {
        if (surveyEntity == null) {
            surveyEntity = new SurveyEntity();
        }
        // A sent order gets the in-progress subtitle, whatever its status; otherwise the subtitle
        // is the comment for the task status.
        if (surveyEntity.getSendState() != null && surveyEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(surveyEntity.getStatus()));
        }

        headInformation.initData(surveyEntity, InstallStepType.SiteSurvey);

        if (form == 999) {
            headInformation.hideChangeIcon();
        }
        if (surveyEntity == null) {
            surveyEntity = new SurveyEntity();
        }
        //踏勘人员
        if (!TextUtils.isEmpty(surveyEntity.getSurveyName())) {
            kvvSurveyPersonnel.setValueText(surveyEntity.getSurveyName());
        } else {
            kvvSurveyPersonnel.setValueText(UserManager.getInstance().getCurSessionUser().getName());
            surveyEntity.setSurveyId(UserManager.getInstance().getCurSessionUser().getId());
        }

        // Uses today's date in yyyy-MM-dd form when no survey day was saved.
        if (TextUtils.isEmpty(surveyEntity.getSurveyDay())) {
            kvvSurveyDate.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        } else {
            kvvSurveyDate.setValueText(surveyEntity.getSurveyDay());
        }

        kvvSurveyResult.setValueText(surveyEntity.getSurveyRemarks());

        // A null indoor value leaves the label and the dialog ticks untouched. For example,
        // OUTDOOR ticks index 1 and ALL ticks both.
        Integer indoor = surveyEntity.getIndoor();
        if (indoor != null) {
            kvvWorkPlace.setValueText(IndoorEnum.getCommentByValue(indoor));
            if (indoor == IndoorEnum.OUTDOOR.getValue()) {
                items[1] = true;
            } else if (indoor == IndoorEnum.INDOOR.getValue()) {
                items[0] = true;
            } else if (indoor == IndoorEnum.ALL.getValue()) {
                items[0] = true;
                items[1] = true;
            }

        }
        // Same three-way mapping as the construction dialog callbacks: Success, Terminate, or a
        // blank result with the reason row hidden.
        Integer result = surveyEntity.getBaseEntity().getResult();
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

        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(surveyEntity.getBaseEntity()));

        // The lists are cleared and refilled in place because the adapters hold these same list
        // objects.
        fileEntity.clear();
        if (surveyEntity.getSurveyPhoto() != null && !surveyEntity.getSurveyPhoto().isEmpty()) {
            fileEntity.addAll(surveyEntity.getSurveyPhoto());
            copiesAdapter.notifyDataSetChanged();
        }
        HeadInfo projectInfo = surveyEntity.getProjectInfo();
        if (projectInfo != null) {
            // Gas-use type 2 shows the parameter section (project name, devices, remark,
            // licences). setData saves those fields back only under the same condition.
            if (projectInfo.getUseGasType() != null && projectInfo.getUseGasType() == 2) {
                parameterParent.setVisibility(View.VISIBLE);
            } else {
                parameterParent.setVisibility(View.GONE);
            }
        } else {
            parameterParent.setVisibility(View.GONE);
        }

        //工程名称
        kvvProjectName.setValueText(surveyEntity.getProjectName());
        //设备
        gasMeters.clear();
        if (surveyEntity.getDevice() != null) {
            gasMeters.addAll(surveyEntity.getDevice());
            gasMetersAdapter.notifyDataSetChanged();

        }
        //备注
        kvvRemark.setValueText(surveyEntity.getRemark());
        //证照复印件照片
        licenses.clear();
        if (surveyEntity.getLicenseImage() != null) {
            licenses.addAll(surveyEntity.getLicenseImage());
            licenseAdapter.notifyDataSetChanged();
        }
        // The order info row is hidden when the send state is unknown or UnSend, and shown for any
        // other known state.
        SendStateEnum stateEnum = SendStateEnum.getState(surveyEntity.getSendState());
        kvvOrderInfo.setVisibility(stateEnum == null || stateEnum == SendStateEnum.UnSend ? View.GONE : View.VISIBLE);

        setOperatorInfo(surveyEntity.getBaseEntity(), tvOperator, tvOperateTime);

        // Locks the page in approval mode, for status 3, when the approval status is APPROVE, when
        // the send state is 1, or when another user owns the step. For example, with surveyLimit
        // 1, operateUserId "57" and a current user id of 42, the page locks; an operator of "0" or
        // the user's own id does not.
        if (form == 999 || surveyEntity.getStatus() == 3
                || (surveyEntity.getApproveStatus() != null && surveyEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue())
                || (surveyEntity.getSendState() != null && surveyEntity.getSendState() == 1)
                || (surveyEntity.getOperateUserId() != null && (surveyLimit == 1) && !TextUtils.equals(surveyEntity.getOperateUserId(), "0") &&
                !TextUtils.equals(surveyEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))
        ) {
            setHasStatus();
            //信息流转节点
            isFlowStatus = true;
            // In approval mode the pass/refuse bar stays only while the approval's status equals
            // APPROVE, and is hidden for any other status.
            if (form == 999) {
                if (approveEntity != null && approveEntity.getApproveInfo() != null) {
                    if (approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                        passRefuseParent.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Makes the menu re-run onPrepareOptionsMenu with the loaded entity and lock state.
        invalidateOptionsMenu();
        // Passes the base entity to getOrderId, then applies the save/submit permissions last so
        // they are not overridden.
        getOrderId(surveyEntity.getBaseEntity());
        checkPermission();
    }


    /**
     * Makes every field read-only and hides save/submit and add-device. The three list adapters
     * are switched to handled mode. It does not set isFlowStatus, so each caller sets that flag
     * itself.
     */
    public void setHasStatus() {
        saveSubmitParent.setVisibility(View.GONE);
        kvvSurveyPersonnel.setNonEdit(true);
        kvvWorkPlace.setNonEdit(true);
        kvvSurveyDate.setNonEdit(true);
        kvvSurveyResult.setNonEdit(true);
        kvvWorkResult.setNonEdit(true);
        kvvWorkReason.setNonEdit(true);
        addDevice.setVisibility(View.GONE);
        kvvProjectName.setNonEdit(true);
        kvvRemark.setNonEdit(true);
        copiesAdapter.setIsHandled(true);
        licenseAdapter.setIsHandled(true);
        gasMetersAdapter.setIsHandled(true);
    }


    @Override
    public void onLoadApproveDone(boolean success, String message, ApproveEntity data) {
        dismissLoadingDialog();
        if (data != null) {
            this.approveEntity = data;
            // In approval mode the survey data is pulled out of the approval record as a
            // SurveyEntity and then drawn by the same updateView as in task mode.
            surveyEntity = (SurveyEntity) data.getInstallData(SurveyEntity.class);
            updateView();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }


    @Override
    public void doApproveDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        // Only a successful pass or refuse closes the page with RESULT_OK; a failure just shows
        // the message.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onLoadLimitsDone(Integer data) {
        if (data != null) {
            this.surveyLimit = data;
        }
    }


    @Override
    public void onLoadDone(SurveyEntity data) {
        if (data != null) {
            surveyEntity = data;
            updateView();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void onUploadDone(boolean success, String message) {
        dismissLoadingDialog();
        if (success) {
            showToast(message, Gravity.CENTER);
            setResult(RESULT_OK);
            // Saves leave noFinish true and keep the page open. Submit, reject and circle set it
            // to false, so their success closes the page.
            if (!noFinish) {
                finish();
            }
        } else {
            showToast(message, Gravity.CENTER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 201 is the dispatch screen. Returning OK marks the order as sent, locks the
        // page, switches to the reduced menu and reports RESULT_OK to the caller.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            surveyEntity.setSendState(SendStateEnum.SendAlready.getValue());
            setHasStatus();
            isFlowStatus = true;
            setSubTitle("工单处理中");
            invalidateOptionsMenu();

            setResult(RESULT_OK);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request 1 is people selection. The chosen worker's string id is parsed into the
            // surveyor id, and Long.parseLong throws if it is not numeric. No worker clears both
            // the name and the id.
            if (worker != null) {
                kvvSurveyPersonnel.setValueText(worker.getName());
                surveyEntity.setSurveyId(Long.parseLong(worker.getId()));
            } else {
                kvvSurveyPersonnel.setValueText("");
                surveyEntity.setSurveyId(null);
            }

        }
    }

    /**
     * Copies the field views and lists into surveyEntity and returns that same instance; no copy
     * is made. The result and reject fields already on the entity are left as they are.
     */
    private SurveyEntity setData() {
        HeadInfo projectInfo = surveyEntity.getProjectInfo();
        if (projectInfo != null) {
            // Project name, devices, remark and licences are written only for gas-use type 2,
            // matching the section that updateView shows.
            if (projectInfo.getUseGasType() != null && projectInfo.getUseGasType() == 2) {
                surveyEntity.setProjectName(kvvProjectName.getValueText().toString().trim());
                surveyEntity.setDevice(gasMeters);
                surveyEntity.setRemark(kvvRemark.getValueText().toString().trim());
                surveyEntity.setLicenseImage(licenses);
            }
        }

        // An empty surveyor field falls back to the session user's name, and an empty date falls
        // back to today, so both are always filled on save.
        String surveyName = kvvSurveyPersonnel.getValueText().toString().trim();
        if (!TextUtils.isEmpty(surveyName)) {
            surveyEntity.setSurveyName(surveyName);
        } else {
            surveyEntity.setSurveyName(UserManager.getInstance().getCurSessionUser().getName());
        }

        String surveyDay = kvvSurveyDate.getValueText().toString().trim();
        if (!TextUtils.isEmpty(surveyDay)) {
            surveyEntity.setSurveyDay(surveyDay);
        } else {
            surveyEntity.setSurveyDay(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        }

        surveyEntity.setSurveyRemarks(kvvSurveyResult.getValueText().toString().trim());
        surveyEntity.setSurveyPhoto(fileEntity);
        surveyEntity.setOperateTime(System.currentTimeMillis());
        surveyEntity.setEnableCopy(subtaskCheck.isChecked());
        surveyEntity.setOperateTime(System.currentTimeMillis());
        // A work place never chosen is sent as NONE rather than null.
        if (surveyEntity.getIndoor() == null) {
            surveyEntity.setIndoor(IndoorEnum.NONE.getValue());
        }

        return surveyEntity;
    }

    @OnClick({R.id.add_device, R.id.submit_btn, com.syrirel.gasmanager.lc.R.id.save_btn, R.id.pass_btn, R.id.refuse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_device:
                // Adding stops at 20 devices. For example, with 20 meters the toast shows and no
                // sheet opens.
                if (gasMeters.size() >= 20) {
                    showToast("不能超出20个设备");
                    return;
                }
                showAlertDialog(null);
                break;
            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.submit_btn:
                // Submit needs a surveyor and a construction result of Success or Terminate.
                // setData runs twice here; the second run copies the same values again and
                // refreshes the operate time.
                if (TextUtils.isEmpty(kvvSurveyPersonnel.getValueText())) {
                    showToast("请选择踏勘人员");
                    return;
                }
                TaskResultEnum resultEnum = TaskResultEnum.getResultEnum(setData().getResult());
                if (resultEnum != null && (resultEnum == TaskResultEnum.Success || resultEnum == TaskResultEnum.Terminate)) {
                    showLoadingDialog();
                    noFinish = false;
                    mPresenter.upload(setData());
                } else {
                    showToast("请选择可否施工");
                }
                break;
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                showLoadingDialog();
                // Save keeps the page open after success, unlike submit.
                noFinish = true;
                mPresenter.save(setData());
                break;
        }
    }

    /**
     * Builds the dispatch request for this single task detail id, filling customer and project
     * details from the project info when present.
     */
    private SendOrder setSendOrder() {
        SendOrder sendOrder = new SendOrder();
        sendOrder.setTaskId(false);

        List<Long> list = new ArrayList<Long>();
        list.add(surveyEntity.getTaskDetailId());
        sendOrder.setIdList(list);

        HeadInfo projectInfo = surveyEntity.getProjectInfo();

        if (projectInfo != null) {
            sendOrder.setAddress(projectInfo.getUseGasAddress());
            sendOrder.setMissionInstallType(projectInfo.getProjectType());
            sendOrder.setCustomerName(projectInfo.getCustomerName());
            sendOrder.setCustomerPhone(projectInfo.getCustomerMobile());
            sendOrder.setApplyName(projectInfo.getApplyUserName());
            sendOrder.setApplyPhone(projectInfo.getApplyUserMobile());
            sendOrder.setUseGasType(projectInfo.getUseGasType());
        }
        sendOrder.setIndoor(surveyEntity.getIndoor());
        sendOrder.setStepType(InstallStepType.SiteSurvey);

        sendOrder.setAcceptWay(1);
        // A null area type or pay state is sent as 0.
        sendOrder.setAreaType(surveyEntity.getAreaType() == null ? 0 : surveyEntity.getAreaType());
        sendOrder.setPayState(surveyEntity.getPayState() != null ? surveyEntity.getPayState() : 0);

        return sendOrder;
    }


    /**
     * A null meter opens the sheet for a new device; isFlowStatus makes the sheet read-only once
     * the page is locked. On confirm the meter is appended only when the sheet reports an add, and
     * the list is redrawn in every case.
     */
    private void showAlertDialog(GasMeter gasMeter) {
        FragmentManager fm = getSupportFragmentManager();
        DeviceBottomFragment constructionDialog = new DeviceBottomFragment(mContext, gasMeter, isFlowStatus);
        constructionDialog.setOnClickEnsureListener(new DeviceBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(GasMeter entity, boolean isAdd) {
                if (isAdd) {
                    gasMeters.add(entity);
                }
                gasMetersAdapter.notifyDataSetChanged();
            }
        });
        constructionDialog.show(fm, "dialog");
    }

    private void dispatch(SendOrder order) {
        Intent intent = new Intent(mContext, DispatchWorkOrderActivity.class);
        intent.putExtra("SenderOrder", order);
        startActivityForResult(intent, 201);
    }

    /**
     * On reject, the result is set to Back along with the chosen step and remarks, and the entity
     * is uploaded through setData. setData leaves the result alone, so Back is what gets sent.
     */
    private void reject() {
        InstallRejectDialog rejectDialog = new InstallRejectDialog(SurveyActivity.this,
                surveyEntity.getBaseEntity());
        rejectDialog.show();
        rejectDialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int backStepId, String remarks) {
                showLoadingDialog();
                surveyEntity.setResult(TaskResultEnum.Back.getValue());
                surveyEntity.setBackStepId(backStepId);
                surveyEntity.setResultRemarks(remarks);
                noFinish = false;
                mPresenter.upload(setData());

            }
        });
    }

    /**
     * After the base class's circle dialog confirms, the entity is sent through transition and the
     * page closes on success.
     */
    private void circle() {
        showCircleDialog(surveyEntity.getBaseEntity(), InstallStepType.SiteSurvey,
                new InstallActivityBase.OnCircleListener() {
                    @Override
                    public void onCircle() {
                        showLoadingDialog();
                        noFinish = false;
                        mPresenter.transition(setData());
                    }
                });


    }


    private void showRecord() {
        // Approval mode shows the approval records taken from approveEntity; task mode opens the
        // install history for this task detail id.
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", surveyEntity.getTaskDetailId());
            startActivity(intent);
        }

    }

    /**
     * This and the lifecycle overrides below only wrap the super calls with tracing hooks and add
     * no behaviour of their own.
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
