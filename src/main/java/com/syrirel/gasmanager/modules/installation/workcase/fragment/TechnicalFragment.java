/*
 * Shows and edits one step of an installation work case: the step whose flow code is
 * FLOW_DISCLOSURE. The step has a person picker, a date picker, a remarks box and an attachment
 * grid. The host passes in the shared WorkCaseEntity, the step index, the handle flag and the
 * click listener through setters before the view is created, because onCreateView runs initView,
 * then initData, which reads them. initData fills the widgets from the entity, setConfigData
 * applies the configured labels and required markers, and refresh decides the status badge and
 * whether the form can be edited. The next-step button runs checkRequiredSucceed before it
 * notifies the host, and syncData writes the widget values back into the shared entity.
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
 * Implements the host's FragmentInterface so a container can drive every step fragment in the same
 * way: inject the data, ask for validation and sync, and receive UP, DONE and NEW_EDIT events
 * through the listener.
 */
public class TechnicalFragment extends BaseFragment implements FragmentInterface {

    /**
     * Flow code that identifies this step. It is matched against each flow config entry and
     * against the entity's current flow, and it is sent with every listener event and with the
     * record query.
     */
    private final String MY_STEP = WorkCaseStepEnum.FLOW_DISCLOSURE.getValue();

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.new_edit)
    Button newEdit;
    @BindView(R.id.new_edit_parent)
    LinearLayout newEditParent;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.choice_man)
    KeyValueView choiceMan;
    @BindView(R.id.choice_time)
    KeyValueView choiceTime;
    @BindView(R.id.content_key)
    TextView contentKey;
    @BindView(R.id.content_key_must)
    ImageView contentKeyMust;
    @BindView(R.id.content_et)
    EmojEditText contentEt;
    @BindView(R.id.attach_key)
    TextView attachKey;
    @BindView(R.id.attach_key_must)
    ImageView attachKeyMust;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.up_step)
    Button upStep;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.up_next_parent)
    LinearLayout upNextParent;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;
    /**
     * Holds the view bindings created in onCreateView; released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Position of this step in the flow list. refresh compares it with the entity's form index to
     * pick the completed, not-started or in-progress state.
     */
    private int formIndex;

    /**
     * Number of flow entries in the config, null entries included; refresh uses total - 1 to
     * recognise the last step.
     */
    private int total;
    private FileAdapter mFileAdapter;
    /**
     * Config entry whose flow code equals MY_STEP; if several match, the last one wins.
     * checkRequiredSucceed reads its form list, so it must be set by initData before validation.
     */
    InstallWorkFlowConfig mFlowConfig;
    private FragmentInterface.OnFormClickListener onFormClickListener;
    private WorkCaseEntity mPostEntity;
    private Long workId;
    /**
     * True only when the config's submit type is exactly 2; only then does refresh show the status
     * badge, the record link and the step-dependent states.
     */
    private boolean isSeparate;
    /**
     * When true, initData calls setHandle after refresh, so the whole form ends up read-only
     * whatever state refresh chose.
     */
    boolean isHandle;
    boolean isEnd;

    @Override
    public void setFormIndex(int index) {
        this.formIndex = index;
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
     * The arguments bundle stays empty; all data reaches the fragment through the
     * FragmentInterface setters instead.
     */
    public static TechnicalFragment newInstance() {

        TechnicalFragment fragment = new TechnicalFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Field codes in a fixed order: index 0 pairs with the person picker, 1 with the date, 2 with
     * the remarks and 3 with the attachments. setConfigData and checkRequiredSucceed both rely on
     * this index-to-widget pairing.
     */
    private String[] fieldCode = {
            "technicalId", "technicalDay", "technicalRemarks", "technicalFiles",
    };

    //    图片地址
    List<InstallFile> mFilesData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment", container);
        // Views are bound before initView runs because initView, and initData through it, use the
        // bound fields right away.
        View view = inflater.inflate(R.layout.fragment_work_case_revice, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment");
        return view;
    }

    private void initView() {
        // The adapter is built over mFilesData itself, so code that adds to or replaces that list
        // only needs notifyDataSetChanged to update the grid.
        mFileAdapter = new FileAdapter(this.getContext(), mFilesData);
        attachGrid.setAdapter(mFileAdapter);
        initListeners();
        initData();
    }

    private void initListeners() {


        // Only the add tile (id -1) opens the attachment picker; taps on existing file tiles do
        // nothing here.
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // 添加按钮的id为-1
                if (id == -1) {
                    //拍照的requestCode为0,可以自行定义
                    selectAttachments(0, PathConfig.getInstallAutoPicName(),
                            new BaseActivity.OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> files) {
                                    // Each chosen path becomes an InstallFile whose name is the
                                    // last path segment and whose URL is the full path. For
                                    // example, "/sdcard/pics/a.jpg" gives the name "a.jpg". The
                                    // new files are appended to the list that is already shown,
                                    // not swapped in for it.
                                    if (files != null && !files.isEmpty()) {
                                        for (String path : files) {
                                            File file = new File(path);
                                            InstallFile file1 = new InstallFile();
                                            file1.setFileName(file.getName());
                                            file1.setFileUrl(path);
                                            mFilesData.add(file1);
                                        }
                                        mFileAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });


        // Opens the person picker in single-choice mode and passes the previous selection in
        // workers so it can be shown again; the chosen person comes back through onActivityResult
        // with CHOOSE_FRAGMENT_WORKER.
        choiceMan.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent1 = new Intent(TechnicalFragment.this.getActivity(), SelectPeopleActivity.class);
                //单选
                intent1.putExtra("singleChoose", true);
                intent1.putExtra("title", "选择人员");
                intent1.putExtra("works", workers);
                TechnicalFragment.this.startActivityForResult(intent1, CHOOSE_FRAGMENT_WORKER);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        choiceTime.getValueView().setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only the widget text changes here; the date reaches the entity when
                        // syncData runs.
                        choiceTime.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        //上一步
        upStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Sends an UP event with this step's code and index; the host decides where to
                // navigate.
                if (onFormClickListener != null) {
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //下一步
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Validation runs before DONE is sent. The early return closes the tracing call
                // first so every enter call still has its matching exit.
                if (!checkRequiredSucceed()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (onFormClickListener != null) {
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.DONE.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        newEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The new-edit row is hidden only when a listener exists to receive the NEW_EDIT
                // event.
                if (onFormClickListener != null) {
                    newEditParent.setVisibility(View.GONE);
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.NEW_EDIT.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                loadRecord();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void setPostEntity(WorkCaseEntity mPostEntity) {
        this.mPostEntity = mPostEntity;
    }


    /**
     * Fills the widgets from the shared entity and does nothing when no entity has been set. The
     * person and date are written only when non-empty, so an empty value leaves the widget as it
     * was. The remarks are always written.
     */
    @Override
    public void initData() {
        if (mPostEntity == null) return;

        if (!TextUtils.isEmpty(mPostEntity.getTechnicalDay()))
            choiceTime.setValueText(mPostEntity.getTechnicalDay());
        if (!TextUtils.isEmpty(mPostEntity.getTechnicalName()))
            choiceMan.setValueText(mPostEntity.getTechnicalName());
        contentEt.setText(mPostEntity.getTechnicalRemarks());

        List<InstallFile> filesData = mPostEntity.getTechnicalFiles();
        // Saved files replace the shown list only when some exist; an empty or null saved list
        // leaves any attachments already in the grid.
        if (filesData != null && !filesData.isEmpty()) {
            mFilesData.clear();
            mFilesData.addAll(filesData);
            mFileAdapter.notifyDataSetChanged();
        }

        // refresh and setHandle run only when a work config is present, so without one the form
        // keeps its default state.
        if (mPostEntity.getWorkConfig() != null) {
            InstallWorkConfig installWorkConfig = mPostEntity.getWorkConfig();
            if (installWorkConfig.getSubmitType() != null && installWorkConfig.getSubmitType() == 2)
                isSeparate = true;
            else
                isSeparate = false;
            if (installWorkConfig.getFlowList() != null && !installWorkConfig.getFlowList().isEmpty()) {
                List<InstallWorkFlowConfig> flowConfigList = installWorkConfig.getFlowList();
                total = flowConfigList.size();
                // Every flow entry is checked so that total counts them all, while only an entry
                // whose code matches this step configures the labels.
                for (int j = 0; j < flowConfigList.size(); j++) {
                    InstallWorkFlowConfig workFlowConfig = flowConfigList.get(j);
                    if (workFlowConfig != null) {
                        if (MY_STEP.equals(workFlowConfig.getFlowCode())) {
                            mFlowConfig = workFlowConfig;
                            setConfigData(workFlowConfig);
                        }
                    }
                }
            }
            // refresh comes after the loop because it needs isSeparate and total. setHandle comes
            // last so its lock-down overrides any editing refresh re-enabled.
            refresh();
            if (isHandle) {
                setHandle();
            }
        }
    }

    /**
     * Sets the step title, then goes through the form configs. For each known field code it writes
     * the configured label and, when required equals 1, shows that field's required marker.
     * Markers are only ever turned on here, never hidden.
     */
    private void setConfigData(InstallWorkFlowConfig workFlowConfig) {
        titleName.setText(workFlowConfig.getCustomName());
        if (workFlowConfig.getFormList() == null || workFlowConfig.getFormList().isEmpty()) return;

        List<InstallWorkFormConfig> formConfigList = workFlowConfig.getFormList();
        for (int i = 0; i < formConfigList.size(); i++) {
            InstallWorkFormConfig formConfig = formConfigList.get(i);
            if (formConfig != null) {

                if (fieldCode[0].equals(formConfig.getFieldCode())) {
                    choiceMan.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired().equals(1))
                        choiceMan.setNecessary(true);
                }
                if (fieldCode[1].equals(formConfig.getFieldCode())) {
                    choiceTime.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired().equals(1))
                        choiceTime.setNecessary(true);
                }
                if (fieldCode[2].equals(formConfig.getFieldCode())) {
                    contentKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired().equals(1))
                        contentKeyMust.setVisibility(View.VISIBLE);
                }
                if (fieldCode[3].equals(formConfig.getFieldCode())) {
                    attachKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired().equals(1))
                        attachKeyMust.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Writes the date text, the attachment list and the remarks into the shared entity. The person
     * is not written here because onActivityResult stores the name and id as soon as they are
     * picked. The entity must already be set.
     */
    @Override
    public void syncData() {
        mPostEntity.setTechnicalDay(choiceTime.getValueText().toString());

        // The entity receives the same list object the adapter shows, so later grid changes also
        // show up in the entity.
        mPostEntity.setTechnicalFiles(mFilesData);

        mPostEntity.setTechnicalRemarks(contentEt.getText().toString());


    }

    /**
     * Runs only in separate-submit mode. Example: if the entity's index is 3 and this step's index
     * is 2, the badge shows completed in green and the form locks; at index 4 it shows not started
     * in red. With equal indexes neither branch runs. If the entity's current flow is this step,
     * the form unlocks, the buttons show and the badge reads in progress.
     */
    @Override
    public void refresh() {
        if (!isSeparate || mPostEntity == null) return;
        record.setVisibility(View.VISIBLE);
        state.setVisibility(View.VISIBLE);
        if (mPostEntity.getFormIndex() > formIndex) {
            state.setText("已完成");
            state.setBackgroundResource(R.color.green_color);
            upNextParent.setVisibility(View.GONE);
            setHandleForm(true);
        } else if (mPostEntity.getFormIndex() < formIndex) {
            state.setText("未开始");
            state.setBackgroundResource(R.color.red_color);
            upNextParent.setVisibility(View.GONE);
            setHandleForm(true);
        }
        if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(false);
            upNextParent.setVisibility(View.VISIBLE);
            state.setText("处理中");
            state.setBackgroundResource(R.color.blue_color);
        } else {
            upNextParent.setVisibility(View.GONE);
        }
        // The first step never shows the up button. For the last step, for example with total 5
        // and index 4, a flow-over state locks the form, hides the buttons and offers the new-edit
        // row instead.
        if (formIndex == 0)
            upStep.setVisibility(View.GONE);
        else {
            if (formIndex == total - 1 && WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {
                setHandleForm(true);
                upNextParent.setVisibility(View.GONE);
                newEditParent.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }


    /**
     * Toggles only the three inputs and the attachment adapter; the navigation buttons are left as
     * they are.
     */
    private void setHandleForm(boolean isHandled) {
        {
            choiceMan.setEnabled(!isHandled);
            choiceTime.setEnabled(!isHandled);
            contentEt.setEnabled(!isHandled);
            mFileAdapter.setIsHandled(isHandled);
        }
    }

    /**
     * Full read-only mode: inputs, the up, next and new-edit buttons and the attachment grid are
     * all disabled.
     */
    private void setHandle() {
        choiceMan.setEnabled(false);
        choiceTime.setEnabled(false);
        contentEt.setEnabled(false);
        upStep.setEnabled(false);
        nextStep.setEnabled(false);
        newEdit.setEnabled(false);
        mFileAdapter.setIsHandled(true);
    }

    /**
     * Walks this step's form configs in order. The first required field (required equals 1) found
     * empty shows a toast of the form "flow name-field name is a required field" and returns
     * false. Remarks are trimmed, so whitespace counts as empty; the attachments count as filled
     * once the list has any entry. With no form configs it returns true.
     */
    @Override
    public boolean checkRequiredSucceed() {
        if (mFlowConfig.getFormList() == null || mFlowConfig.getFormList().isEmpty()) return true;

        List<InstallWorkFormConfig> formConfigList = mFlowConfig.getFormList();
        for (int i = 0; i < formConfigList.size(); i++) {
            InstallWorkFormConfig formConfig = formConfigList.get(i);
            if (formConfig != null) {

                if (fieldCode[0].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(choiceMan.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[1].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(choiceTime.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[2].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[3].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null
                            && formConfig.getRequired() == 1) {
                        if (mFilesData == null || mFilesData.isEmpty()) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * 查看历史记录
     */
    private void loadRecord() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // The loading dialog is shown before the request and dismissed in both the success and the
        // failure callback. The query uses the entity's id and this step's flow code, so the
        // records cover only this step.
        FormRecordPost postVO = new FormRecordPost();
        postVO.setWorkId(mPostEntity.getId());
        postVO.setFlowCode(getMyStep());

        // Results are observed on the main thread because both callbacks touch dialogs and toasts.
        RetrofitService.getInstance(getActivity()).queryWorkCaseRecord(postVO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<FormRecord>>() {
                    @Override
                    public void onSuccess(List<FormRecord> formRecords) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        new RecordFormDialog(TechnicalFragment.this.getContext(), formRecords).show();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        showToast(errorMsg);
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
        // Releases the view bindings; the bound view fields must not be used after this point.
        unbinder.unbind();

    }
    /**
     * Last selection returned by the person picker; it is sent back into the picker the next time
     * it opens.
     */
    public ArrayList<MultiItemEntity> workers;
    /**
     * Request code used when starting the person picker.
     */
    public static int CHOOSE_FRAGMENT_WORKER = 0x440;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            workers = (ArrayList<MultiItemEntity>) (bundle == null ? null : bundle.getSerializable("result"));

            if (workers != null && workers.size() == 1) {
                MultiItemEntity entity = workers.get(0);
                if (entity instanceof Level1Item) {
                    final Level1Item level1Item = (Level1Item) entity;
                    choiceMan.setValueText(level1Item.getName());
                    mPostEntity.setTechnicalName(level1Item.getName());
                    mPostEntity.setTechnicalId(Long.valueOf(level1Item.getId()));
                }
            } else {
                choiceMan.setValueText("");
                mPostEntity.setTechnicalName("");
                mPostEntity.setTechnicalId(null);
            }
        }

    }


    /**
     * The lifecycle overrides below only wrap the framework calls with tracing-session begin and
     * end calls around super.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment");
    }

    /**
     * Reports visibility changes to the tracing session before passing them to the framework.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
