/*
 * Shows and edits the stand step of an installation work case: start and finish dates, one chosen
 * worker, remarks and attachments. The host passes in the shared WorkCaseEntity, the form index
 * and a click listener through the FragmentInterface setters. initData copies the entity into the
 * views and searches the work config for this step's flow config, which supplies labels and
 * required flags. refresh then uses the entity's form index and current flow to make the form
 * read-only, in progress or reopenable. Button presses go back to the host through the listener,
 * and syncData writes the edited values into the same entity.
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

public class StandFragment extends BaseFragment implements FragmentInterface {

    /**
     * Field kept for the tracing agent's hooks; no other code in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    //步骤定义
    private final String MY_STEP = WorkCaseStepEnum.FLOW_STAND.getValue();
    /**
     * Set by initData only when the work config's flow list has an entry whose flow code equals
     * MY_STEP; while it is null, checkRequiredSucceed accepts any input.
     */
    InstallWorkFlowConfig mFlowConfig;
    /**
     * Same list instance is handed to mFileAdapter and, in syncData, to the entity, so additions
     * appear once notifyDataSetChanged is called.
     */
    List<InstallFile> mFilesData = new ArrayList<>();
    @BindView(R.id.start_time)
    KeyValueView startTime;
    @BindView(R.id.end_time)
    KeyValueView endTime;
    @BindView(R.id.choice_man)
    KeyValueView choiceMan;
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
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.up_next_parent)
    LinearLayout upNextParent;
    @BindView(R.id.new_edit)
    Button newEdit;
    @BindView(R.id.new_edit_parent)
    LinearLayout newEditParent;
    //组件头布局
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;

    //选择的人员
    public static int CHOOSE_FRAGMENT_WORKER = 1088;
    //选择的人员
    public ArrayList<MultiItemEntity> workers;
    private FileAdapter mFileAdapter;
    private Unbinder unbinder;
    /**
     * Compared with the entity's form index in refresh to decide this form's state; the host sets
     * it through setFormIndex.
     */
    private int formIndex; //表单顺序
    /**
     * Set in initData to the size of the flow list and used in refresh to recognise the last form.
     */
    private int total; //步骤数
    private Long workId; //业务ID

    /**
     * 表单填写的字段 开工时间，完工时间，人员，内容，附件
     */
    private String fieldCode[] = {"standStartDay", "standFinishDay", "standUserId", "standRemarks", "standFiles"};

    //报竣数据
    private WorkCaseEntity mPostEntity;
    private FragmentInterface.OnFormClickListener onFormClickListener;
    /**
     * True only when the work config's submit type is 2; refresh does nothing while it is false.
     */
    private boolean isSeparate; //是否分表登记

    /**
     * Set by the host before initData runs; when true, initData locks every input and button after
     * refresh.
     */
    boolean isHandle;
    boolean isEnd;

    @Override
    public String getMyStep() {
        // This constant is both the flow code used to find this step's config and the step id sent
        // with every listener call and record query.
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
     * Empty public constructor lets the framework recreate the fragment.
     */
    public StandFragment() {
    }

    /**
     * Arguments bundle is empty; all state arrives later through the interface setters.
     */
    public static StandFragment newInstance() {
        StandFragment fragment = new StandFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment", container);
        View view = inflater.inflate(R.layout.fragment_work_case_buried, container, false);
        // Views must be bound before initView, because initView and initData both use them; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment");
        return view;
    }

    private void initView() {
        // Adapter must exist before initData runs, since initData calls notifyDataSetChanged and
        // setIsHandled on it.
        mFileAdapter = new FileAdapter(getContext(), mFilesData);
        attachGrid.setAdapter(mFileAdapter);
        initListeners();
        initData();
    }

    private void initListeners() {
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(v, position, this);
                // Only an item id of -1 opens the attachment picker; taps on any other grid item
                // do nothing here.
                if (id == -1L) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each returned path becomes an InstallFile named after its last path
                            // component, with the local path as its URL; for example
                            // "/sdcard/p1.jpg" gives the name "p1.jpg". A null or empty result
                            // leaves the list unchanged.
                            if (paths != null && !paths.isEmpty()) {
                                for (String path : paths) {
                                    File file = new File(path);
                                    InstallFile installFile = new InstallFile();
                                    installFile.setFileName(file.getName());
                                    installFile.setFileUrl(path);
                                    mFilesData.add(installFile);
                                }
                                mFileAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        choiceMan.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the picker in single-choice mode and passes the current selection; the
                // result is handled in onActivityResult.
                Intent intent = new Intent(getActivity(), SelectPeopleActivity.class);
                intent.putExtra("singleChoose", true);
                intent.putExtra("title", "选择人员");
                intent.putExtra("works", workers);
                startActivityForResult(intent, CHOOSE_FRAGMENT_WORKER);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        startTime.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the picked date and compares it with the current end text; a
                        // result of 1 rejects the pick with a toast and keeps the old start value.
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
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Mirror of the start check: a new end is rejected when comparing the current
                // start against it returns 1.
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //与开工时间比较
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
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (onFormClickListener != null) {
                    // Moving back is reported without any required-field check.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                //填写判断
                if (!checkRequiredSucceed()) {
                    // Early return still calls the exit hook, so each tracing enter is matched by
                    // an exit.
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (onFormClickListener != null) {
                    // DONE is reported only after every required field has passed.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.DONE.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //重写登记
        newEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (onFormClickListener != null) {
                    // Reopen bar is hidden only when a listener is set; the host decides what
                    // NEW_EDIT does.
                    newEditParent.setVisibility(View.GONE);
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.NEW_EDIT.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //记录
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
    public void setPostEntity(WorkCaseEntity entity) {
        this.mPostEntity = entity;
    }

    @Override
    public void initData() {
        // Without an entity the views keep their layout defaults. Because this method is public,
        // the host can call it again after setting an entity.
        if (mPostEntity == null) {
            return;
        }
        // Empty values keep the view's current text instead of clearing it; remarks below are
        // always overwritten.
        if (!TextUtils.isEmpty(mPostEntity.getStandStartDay())) {
            startTime.setValueText(mPostEntity.getStandStartDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getStandFinishDay())) {
            endTime.setValueText(mPostEntity.getStandFinishDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getStandUserName())) {
            choiceMan.setValueText(mPostEntity.getStandUserName());
        }
        contentEt.setText(mPostEntity.getStandRemarks());
        List<InstallFile> files = mPostEntity.getStandFiles();
        // Identity check matters once syncData has stored mFilesData in the entity: clearing the
        // list and then adding it back from itself would leave it empty. An empty file list keeps
        // the attachments already shown.
        if (files != null && files != mFilesData && !files.isEmpty()) {
            mFilesData.clear();
            mFilesData.addAll(files);
            mFileAdapter.notifyDataSetChanged();
        }
        if (mPostEntity.getWorkConfig() != null) {
            InstallWorkConfig config = mPostEntity.getWorkConfig();
            //获取是否独立登记
            if (config.getSubmitType() != null && config.getSubmitType() == 2) {
                // A null submit type, or any value other than 2, sets false, which makes refresh a
                // no-op.
                isSeparate = true;
            } else {
                isSeparate = false;
            }

            //获取自己的 FlowConfig
            if (config.getFlowList() != null && !config.getFlowList().isEmpty()) {
                List<InstallWorkFlowConfig> flowList = config.getFlowList();
                // Every entry is checked, so total ends as the list size. If several entries carry
                // MY_STEP, setConfigData runs for each and the last one stays in mFlowConfig.
                for (int i = 0; i < flowList.size(); i++) {
                    InstallWorkFlowConfig flowConfig = flowList.get(i);
                    total = flowList.size();
                    if (flowConfig != null && MY_STEP.equals(flowConfig.getFlowCode())) {
                        mFlowConfig = flowConfig;
                        setConfigData(mFlowConfig);
                    }
                }
            }
            // refresh needs isSeparate and total from above. setHandle runs after it so its lock
            // overrides refresh's setHandleForm(false). Neither runs when the work config is null.
            refresh();
            if (isHandle) {
                setHandle();
            }
        }
    }

    private void setConfigData(InstallWorkFlowConfig mFlowConfig) {
        // For each form whose field code matches a fieldCode entry, the matching label takes the
        // form's custom name, and required equal to 1 shows that field's required mark. Marks are
        // only switched on here, and fields with no matching form keep their layout labels.
        titleName.setText(mFlowConfig.getCustomName());
        if (mFlowConfig.getFormList() != null && !mFlowConfig.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> forms = mFlowConfig.getFormList();
            for (int i = 0; i < forms.size(); i++) {
                InstallWorkFormConfig formConfig = forms.get(i);
                if (formConfig != null) {
                    if (fieldCode[0].equals(formConfig.getFieldCode())) {
                        startTime.setKeyText(formConfig.getCustomName());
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
    }

    @Override
    public void syncData() {
        // Requires setPostEntity to have been called. The worker name and id are not written here
        // because onActivityResult stores them in the entity directly.
        mPostEntity.setStandStartDay(startTime.getValueText().toString());
        mPostEntity.setStandFinishDay(endTime.getValueText().toString());
        mPostEntity.setStandFiles(mFilesData);
        mPostEntity.setStandRemarks(contentEt.getText().toString());
    }

    @Override
    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    @Override
    public void refresh() {
        // Worked example: if the entity's form index is 3, form 1 shows "已完成" in green and is
        // read-only, and form 5 shows "未开始" in red. An equal index leaves the state text to the
        // current-flow check below.
        if (isSeparate && mPostEntity != null) {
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
            //当前步骤和我的一样，出现的状态
            if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
                setHandleForm(false);
                upNextParent.setVisibility(View.VISIBLE);
                state.setText("处理中");
                state.setBackgroundResource(R.color.blue_color);
            } else {
                upNextParent.setVisibility(View.GONE);
            }
            // The first form has no previous step, so its up button is hidden. Because of the
            // else-if, form 0 never reaches the reopen branch, even when total is 1.
            if (formIndex == 0) {
                upStep.setVisibility(View.GONE);
            } else if (formIndex == total - 1 && WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {
                setHandleForm(true);
                upNextParent.setVisibility(View.GONE);
                newEditParent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 是否已经处理
     *
     * @param handle
     */
    @Override
    public void setIsHandle(boolean handle) {
        isHandle = handle;
    }

    /**
     * 已经处理，禁止重写操作
     */
    private void setHandleForm(boolean isHandled) {
        // Locks or unlocks only the inputs and attachments; the up, next and reopen buttons are
        // left as they are.
        startTime.setEnabled(!isHandled);
        endTime.setEnabled(!isHandled);
        choiceMan.setEnabled(!isHandled);
        contentEt.setEnabled(!isHandled);
        mFileAdapter.setIsHandled(isHandled);
    }

    private void setHandle() {
        // Unlike setHandleForm, this also disables the buttons. No code in this class enables them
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
        // Walks the forms in config order and stops at the first required field that is empty,
        // toasting "<step name>-<field name>" plus a required notice. Dates and worker are checked
        // by view text. Remarks are trimmed, so text of only spaces fails. Attachments need at
        // least one entry. With no flow config or an empty form list, it returns true.
        if (mFlowConfig != null && mFlowConfig.getFormList() != null && !mFlowConfig.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> forms = mFlowConfig.getFormList();
            for (int i = 0; i < forms.size(); i++) {
                InstallWorkFormConfig formConfig = forms.get(i);
                if (formConfig != null) {
                    if (fieldCode[0].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(startTime.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                    if (fieldCode[1].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(endTime.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                    if (fieldCode[2].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(choiceMan.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                    if (fieldCode[3].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                    if (fieldCode[4].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1) {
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
     * 加载记录
     */
    private void loadRecord() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // Queries records by the entity's id and this step's flow code; the loading dialog shown
        // before the request is dismissed in both callbacks.
        FormRecordPost post = new FormRecordPost();
        post.setWorkId(mPostEntity.getId());
        post.setFlowCode(getMyStep());
        // Results are observed on the main thread so the callbacks can touch dialogs and toasts.
        RetrofitService.getInstance(getActivity())
                .queryWorkCaseRecord(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<FormRecord>>() {

                    @Override
                    public void onSuccess(List<FormRecord> formRecordList) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // Records returned by the server are shown in a RecordFormDialog.
                        new RecordFormDialog(getContext(), formRecordList).show();
                    }

                    @Override
                    public void onFailed(String message) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // On failure, the server's message is shown as a toast.
                        showToast(message);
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
        // Bound views must not be used after unbinding.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without data leaves the current worker unchanged.
        if (data == null) {
            return;
        }
        if (data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            workers = bundle == null ? null : (ArrayList<MultiItemEntity>) bundle.getSerializable("result");
            // Exactly one Level1Item fills both the view and the entity's worker name and id. Zero
            // or several items clear them. A single item of any other type changes nothing.
            if (workers != null && workers.size() == 1) {
                MultiItemEntity multiItemEntity = workers.get(0);
                if (multiItemEntity instanceof Level1Item) {
                    Level1Item level1Item = (Level1Item) multiItemEntity;
                    choiceMan.setValueText(level1Item.getName());
                    mPostEntity.setStandUserName(level1Item.getName());
                    mPostEntity.setStandUserId(Long.valueOf(level1Item.getId()));
                }
            } else {
                choiceMan.setValueText("");
                mPostEntity.setStandUserName("");
                mPostEntity.setStandUserId(null);
            }
        }
    }

    @Override
    public void onPause() {
        // Tracing hooks wrap the superclass call here and in the lifecycle callbacks that follow.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility hint is reported to the tracing session before the superclass handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
