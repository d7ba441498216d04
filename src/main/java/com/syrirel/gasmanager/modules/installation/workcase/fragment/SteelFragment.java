/*
 * Shows and edits one installation work-case step, the one whose flow code is FLOW_STEEL: start
 * and finish dates, a responsible person, remarks and attached files, all read from and written to
 * a shared WorkCaseEntity. The host should call setPostEntity, setFormIndex, setIsHandle and
 * setOnFormClickListener before the view is created, because onCreateView runs initView and then
 * initData, and initData returns at once while the entity is null. initData fills the widgets,
 * applies the matching flow configuration for labels and required marks, then calls refresh to set
 * the status label and editability. Up, next and new-edit presses go back to the host through
 * OnFormClickListener with this step's code, index and an operation value, and next runs
 * checkRequiredSucceed first. syncData copies the edited values into the entity, the person picker
 * result updates the entity directly, and the record link loads this step's history into a dialog.
 */
package com.syrirel.gasmanager.modules.installation.workcase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.FormRecord;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.FormRecordPost;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.RecordFormDialog;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkFlowConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkFormConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.OperationTypeEnum;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.WorkCaseStepEnum;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myinterface.FragmentInterface;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements FragmentInterface: the host supplies state through the setters below and reads the
 * edited values back through syncData.
 */
public class SteelFragment extends BaseFragment implements FragmentInterface {
    @BindView(R.id.choice_man)
    KeyValueView choiceMan;
    @BindView(R.id.start_time)
    KeyValueView startTime;
    @BindView(R.id.end_time)
    KeyValueView endTime;
    @BindView(R.id.attach_key)
    TextView attachKey;
    @BindView(R.id.attach_key_must)
    ImageView attachKeyMust;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.content_key)
    TextView contentKey;
    @BindView(R.id.content_key_must)
    ImageView contentKeyMust;
    @BindView(R.id.content_et)
    EmojEditText contentEt;
    /**
     * Last list returned by the person picker, null until a result arrives; it is sent back as the
     * "works" extra each time the picker is opened again.
     */
    public ArrayList<MultiItemEntity> workers;
    @BindView(R.id.new_edit)
    Button newEdit;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.new_edit_parent)
    LinearLayout newEditParent;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.up_step)
    Button upStep;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.up_next_parent)
    LinearLayout upNextParent;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;

    /**
     * 是否处理审核过了
     */
    boolean isHandle;
    /**
     * This step's flow code, compared with each flow config's code and with the entity's current
     * flow, and sent with every listener call and record query.
     */
    private final String MY_STEP = WorkCaseStepEnum.FLOW_STEEL.getValue();
    /**
     * 是否分开处理的
     */
    private boolean isSeparate;
    /**
     * Built in initView over mFilesData itself, so any change to that list shows in the grid after
     * notifyDataSetChanged.
     */
    private FileAdapter mFileAdapter;
    /**
     * Single attachment list for this step: the adapter displays it, the picker callback appends
     * to it, initData refills it in place, and syncData hands it to the entity.
     */
    List<InstallFile> mFilesData = new ArrayList<>();
    /**
     * Entity shared with the host; initData reads it, and syncData and onActivityResult write into
     * it.
     */
    private WorkCaseEntity mPostEntity;
    private Unbinder unbinder;
    /**
     * Request code for the person picker, 1000 + 88 = 1088.
     */
    public static int CHOOSE_FRAGMENT_WORKER = 1000 + 88;
    /**
     * Position of this step in the host's flow; refresh compares it with the entity's form index,
     * and 0 marks the first step.
     */
    private int formIndex;
    private FragmentInterface.OnFormClickListener onFormClickListener;
    private Long workId;
    /**
     * Size of the configured flow list, null entries included; refresh treats index total - 1 as
     * the last step.
     */
    private int total;

    @Override
    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    @Override
    public String getMyStep() {
        return MY_STEP;
    }

    @Override
    public void setOnFormClickListener(FragmentInterface.OnFormClickListener onFormClickListener) {
        this.onFormClickListener = onFormClickListener;
    }

    @Override
    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    /**
     * The bundle is left empty; all inputs arrive through the interface setters.
     */
    public static SteelFragment newInstance() {
        SteelFragment fragment = new SteelFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 配置文件map
     */
    private String[] fieldCode = {"steelStartDay", "steelFinishDay", "steelUserId", "steelRemarks", "steelFiles"};
    /**
     * Flow config whose code equals MY_STEP, set by initData; checkRequiredSucceed reads it
     * directly, so initData must have found a match first.
     */
    InstallWorkFlowConfig mFlowConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing calls wrap super.onCreate so the agent measures the whole creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment", container);
        View view = inflater.inflate(R.layout.fragment_work_case_buried, container, false);
        // Fills every @BindView field; the Unbinder is kept so onDestroyView can release those
        // references.
        unbinder = ButterKnife.bind(this, view);
        // Runs only after binding, because initView and initData touch the bound views.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment");
        return view;
    }

    private void initView() {
        mFileAdapter = new FileAdapter(getContext(), mFilesData);
        attachGrid.setAdapter(mFileAdapter);
        // Listeners are attached before initData, so they are in place whatever state the data
        // puts the form in.
        initListeners();
        initData();
    }

    /**
     * listener
     */
    private void initListeners() {
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // An item id of -1 is treated as the add tile; taps on existing files do nothing
                // here.
                if (id == -1) {
                    // 表明点击了添加
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // A null or empty selection leaves the list and the grid unchanged.
                            if (paths == null || paths.isEmpty()) {
                                return;
                            }

                            for (String path : paths) {
                                File item = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(item.getName());
                                installFile.setFileUrl(path);
                                mFilesData.add(installFile);
                            }

                            // A single refresh after every path has been appended.
                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        choiceMan.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(getActivity(), SelectPeopleActivity.class);
                // Asks for a single choice, which matches onActivityResult accepting only a
                // one-item result.
                intent.putExtra("singleChoose", true);
                intent.putExtra("title", "选择人员");
                intent.putExtra("works", workers);
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, CHOOSE_FRAGMENT_WORKER);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        startTime.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The new start date is formatted, then compared with the current finish
                        // text; if timeCompare returns 1 a toast is shown and the old start value
                        // stays, otherwise the formatted date is shown.
                        if (1 == timeCompare(DateUtils.getFormatDataString(date), endTime.getValueText().toString())) {
                            showToast("开工时间不能大于完工时间");
                            return;
                        }
                        startTime.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        endTime.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirror of the start check: the current start text is compared with the
                        // new finish date, and a result of 1 rejects the pick with a toast.
                        if (1 == timeCompare(startTime.getValueText().toString(), DateUtils.getFormatDataString(date))) {
                            showToast("完工时间不能小于开工时间");
                            return;
                        }
                        endTime.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        upStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (onFormClickListener != null) {
                    // Sends UP with this step's code and index; the host decides what moving back
                    // means.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // On failure checkRequiredSucceed has already shown a toast; the exit call before
                // returning keeps the instrumentation enter and exit calls paired.
                if (!checkRequiredSucceed()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (onFormClickListener != null) {
                    // Sends DONE only after every required field has passed.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.DONE.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        newEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (onFormClickListener != null) {
                    // The new-edit row is hidden only when a listener will receive the event.
                    newEditParent.setVisibility(View.GONE);
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.NEW_EDIT.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Record history is loaded on each tap; nothing is cached.
                loadRecord();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void setPostEntity(WorkCaseEntity entity) {
        this.mPostEntity = entity;
    }

    @Override
    public void initData() {
        // Without an entity every widget keeps its layout default and no config is applied.
        if (mPostEntity == null)
            return;
        // Empty dates and names are skipped, so the layout's own text stays instead of being
        // blanked.
        if (!TextUtils.isEmpty(mPostEntity.getSteelStartDay())) {
            startTime.setValueText(mPostEntity.getSteelStartDay());
        }

        if (!TextUtils.isEmpty(mPostEntity.getSteelFinishDay())) {
            endTime.setValueText(mPostEntity.getSteelFinishDay());
        }

        if (!TextUtils.isEmpty(mPostEntity.getSteelUserName())) {
            choiceMan.setValueText(mPostEntity.getSteelUserName());
        }

        // Remarks are set even when empty, which clears any earlier text.
        contentEt.setText(mPostEntity.getSteelRemarks());

        List<InstallFile> installFileList = mPostEntity.getSteelFiles();
        // Only a non-empty list replaces the files; clear plus addAll keeps the same list object
        // the adapter holds.
        if (installFileList != null && !installFileList.isEmpty()) {
            mFilesData.clear();
            mFilesData.addAll(installFileList);
            mFileAdapter.notifyDataSetChanged();
        }

        if (mPostEntity.getWorkConfig() != null) {
            InstallWorkConfig installWorkConfig = mPostEntity.getWorkConfig();
            // A submit type of 2 means separate submission; null or any other value means not
            // separate, and refresh then returns early.
            if (installWorkConfig.getSubmitType() != null && installWorkConfig.getSubmitType() == 2) {
                //分开提交的
                isSeparate = true;
            } else {
                isSeparate = false;
            }

            if (installWorkConfig.getFlowList() != null && !installWorkConfig.getFlowList().isEmpty()) {
                List<InstallWorkFlowConfig> flowList = installWorkConfig.getFlowList();
                // Counts null entries too, so indices stay aligned with the host's flow order.
                total = flowList.size();
                for (int i = 0; i < flowList.size(); i++) {
                    InstallWorkFlowConfig config = flowList.get(i);
                    if (config == null) {
                        continue;
                    }
                    // Each matching entry is applied; if several share MY_STEP, the last one stays
                    // in mFlowConfig.
                    if (MY_STEP.equals(config.getFlowCode())) {
                        mFlowConfig = config;
                        setConfigData(config);
                    }
                }
            }

            // refresh runs before setHandle, so when isHandle is true the full lock overrides
            // anything refresh enabled.
            refresh();
            if (isHandle) {
                setHandle();
            }
        }
    }

    /**
     * 配置数据
     *
     * @param config
     */
    private void setConfigData(InstallWorkFlowConfig config) {
        // The step title comes from the flow's custom name, and each form entry below relabels one
        // widget.
        titleName.setText(config.getCustomName());
        if (config.getFormList() != null && !config.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> formList = config.getFormList();
            for (int i = 0; i < formList.size(); i++) {
                InstallWorkFormConfig formConfig = formList.get(i);
                if (formConfig == null) {
                    continue;
                }
                // fieldCode indices map to widgets: 0 start date, 1 finish date, 2 person, 3
                // remarks, 4 files.
                if (fieldCode[0].equals(formConfig.getFieldCode())) {
                    startTime.setKeyText(formConfig.getCustomName());
                    // Required marks are only switched on here, never off, so a second pass cannot
                    // remove a mark that is already shown.
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        startTime.setNecessary(true);
                    }
                }

                if (fieldCode[1].equals(formConfig.getFieldCode())) {
                    endTime.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        endTime.setNecessary(true);
                    }
                }

                if (fieldCode[2].equals(formConfig.getFieldCode())) {
                    choiceMan.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        choiceMan.setNecessary(true);
                    }
                }

                if (fieldCode[3].equals(formConfig.getFieldCode())) {
                    contentKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        contentKeyMust.setVisibility(View.VISIBLE);
                    }
                }

                if (fieldCode[4].equals(formConfig.getFieldCode())) {
                    attachKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        attachKeyMust.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public void syncData() {
        // Copies the current widget text into the entity; the person is not copied here because
        // onActivityResult writes it when it is chosen.
        mPostEntity.setSteelStartDay(startTime.getValueText().toString());
        mPostEntity.setSteelFinishDay(endTime.getValueText().toString());
        // Hands over the fragment's own file list rather than building a new one.
        mPostEntity.setSteelFiles(mFilesData);
        mPostEntity.setSteelRemarks(contentEt.getText().toString());
    }

    @Override
    public void refresh() {
        // In combined-submission mode, or without an entity, the status label, record link and
        // button rows are left as they are.
        if (!isSeparate || mPostEntity == null) {
            return;
        }

        // Status depends on the entity's form index against this fragment's: with formIndex 1, an
        // entity index of 2 gives 已完成 and locks the form, 0 gives 未开始 and locks it, and 1 leaves
        // the label text unchanged.
        record.setVisibility(View.VISIBLE);
        state.setVisibility(View.VISIBLE);
        //判断流程的格式
        if (mPostEntity.getFormIndex() > formIndex) {
            //已经完成的，玩意就是不能编辑，不能进入下一流程
            state.setText("已完成");
            state.setBackgroundResource(R.color.green_color);
            upNextParent.setVisibility(View.GONE);
            setHandleForm(true);
        } else if (mPostEntity.getFormIndex() < formIndex) {
            //未开始的，不能编辑
            state.setText("未开始");
            state.setBackgroundResource(R.color.red_color);
            upNextParent.setVisibility(View.GONE);
            setHandleForm(true);
        }

        // A current flow equal to this step overrides the index result: the form is unlocked, the
        // buttons are shown and the label reads 处理中; any other current flow hides the buttons.
        if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(false);
            upNextParent.setVisibility(View.VISIBLE);
            state.setText("处理中");
            state.setBackgroundResource(R.color.blue_color);
        } else {
            upNextParent.setVisibility(View.GONE);
        }

        // The first step never shows the up button; on the last step, for example index 4 when
        // total is 5, an entity whose current flow is FLOW_OVER locks the form and shows the
        // new-edit row.
        if (formIndex == 0) {
            upStep.setVisibility(View.GONE);
        } else if (formIndex == total - 1) {
            if (WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {
                setHandleForm(true);
                upNextParent.setVisibility(View.GONE);
                newEditParent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setIsHandle(boolean isHandle) {
        // Read by initData, so it has to be set before initData runs to take effect.
        this.isHandle = isHandle;
    }

    private void setHandleForm(boolean isHandled) {
        // Toggles only the input fields and the attachment adapter; the buttons are handled by
        // visibility in refresh.
        startTime.setEnabled(!isHandled);
        endTime.setEnabled(!isHandled);
        choiceMan.setEnabled(!isHandled);
        contentEt.setEnabled(!isHandled);
        mFileAdapter.setIsHandled(isHandled);
    }

    /**
     * 控制是否可编辑
     */
    private void setHandle() {
        // Disables the buttons as well as the fields, and no method in this class enables them
        // again.
        startTime.setEnabled(false);
        endTime.setEnabled(false);
        choiceMan.setEnabled(false);
        contentEt.setEnabled(false);
        upStep.setEnabled(false);
        nextStep.setEnabled(false);
        newEdit.setEnabled(false);
        mFileAdapter.setIsHandled(true);
    }


    @Override
    public boolean checkRequiredSucceed() {
        // A null or empty form list has nothing required, so the check passes.
        if (mFlowConfig.getFormList() != null && !mFlowConfig.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> formList = mFlowConfig.getFormList();
            for (int i = 0; i < formList.size(); i++) {
                InstallWorkFormConfig formConfig = formList.get(i);
                if (formConfig == null) {
                    continue;
                }
                // Entries are checked in form-list order and the first required empty field stops
                // the check; its toast is flow name, a dash, the field name and 为必填项, so custom
                // names A and B give A-B为必填项.
                if (fieldCode[0].equals(formConfig.getFieldCode())) {
                    //开工时间
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(startTime.getValueText())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }

                if (fieldCode[1].equals(formConfig.getFieldCode())) {
                    //完工时间
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(endTime.getValueText())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }

                if (fieldCode[2].equals(formConfig.getFieldCode())) {
                    //人员
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(choiceMan.getValueText())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }

                // Remarks are trimmed first, so text of only spaces counts as empty; the date and
                // person values are checked untrimmed.
                if (fieldCode[3].equals(formConfig.getFieldCode())) {
                    //备注
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }

                if (fieldCode[4].equals(formConfig.getFieldCode())) {
                    //文件
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && (mFilesData == null || mFilesData.isEmpty())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }
            }
        }
        // Reached only when no required field is empty.
        return true;
    }

    private void loadRecord() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // The loading dialog shown just before this is dismissed in both callbacks; the casts
        // require the host activity to be a BaseActivity.
        FormRecordPost formRecordPost = new FormRecordPost();
        formRecordPost.setWorkId(mPostEntity.getId());
        formRecordPost.setFlowCode(getMyStep());
        // Results are delivered on the main thread, and the subscription is tied to
        // bindAutoDispose from the base fragment.
        RetrofitService.getInstance(getActivity()).queryWorkCaseRecord(formRecordPost).observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<FormRecord>>() {
                    @Override
                    public void onSuccess(List<FormRecord> list) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // The dialog is built from the returned record list as received.
                        RecordFormDialog recordFormDialog = new RecordFormDialog(getContext(), list);
                        recordFormDialog.show();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // The failure message from the subscriber is shown as a toast.
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after super.onDestroyView; they must not be used again until
        // the next onCreateView binds them.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data, for example when the picker closes without returning anything,
        // changes nothing.
        if (data == null) {
            return;
        }
        if (data.getExtras() != null) {
            Bundle results = data.getExtras();
            // The picker's selection is read from the "result" extra as a serializable list.
            workers = results == null ? null : (ArrayList<MultiItemEntity>) results.getSerializable("result");
            // Only a one-item result is applied; an empty or larger list leaves the view and the
            // entity unchanged.
            if (workers != null && workers.size() == 1) {
                MultiItemEntity entity = workers.get(0);
                // A Level1Item sets the shown name and the entity's name and id together, so the
                // view and the entity stay in step.
                if (entity instanceof Level1Item) {
                    Level1Item level1Item = (Level1Item) entity;
                    choiceMan.setValueText(level1Item.getName());
                    mPostEntity.setSteelUserName(level1Item.getName());
                    mPostEntity.setSteelUserId(Long.valueOf(level1Item.getId()));
                } else {
                    // Any other item type clears the name in the view and in the entity and sets
                    // the user id to null.
                    choiceMan.setValueText("");
                    mPostEntity.setSteelUserName("");
                    mPostEntity.setSteelUserId(null);
                }
            }
        }
    }
    /**
     * Trace unit field for the tracing agent; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    @Override
    public void onPause() {
        // Reports the pause with the current visibility before the fragment pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }
    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume so the agent times the resume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment");
    }
    @Override
    public void onStart() {NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment");
        super.onStart();
        // Closes the start measurement opened on the line before super.onStart.
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports visibility changes to the agent before passing them to the base fragment.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
