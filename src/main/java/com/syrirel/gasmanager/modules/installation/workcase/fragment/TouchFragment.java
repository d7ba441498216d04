/*
 * Shows and edits one step of a multi-step work case: the step whose flow code is FLOW_TOUCH. The
 * step holds a start and end time, an assigned person, remarks and file attachments. The host
 * first hands over the shared WorkCaseEntity, this form's index and a click listener through the
 * FragmentInterface setters. Then onCreateView binds the views and calls initData, which fills the
 * fields from the entity, applies labels and required markers from the matching flow config, and
 * runs refresh to show progress state and enable or disable editing. syncData writes the edited
 * values back into the same entity. The buttons report step code, form index and operation to the
 * host, and DONE is only sent after checkRequiredSucceed passes.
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
 * The FragmentInterface overrides are the host's entry points: the setters must run before the
 * view is created, because initData reads their values once during onCreateView; syncData, refresh
 * and checkRequiredSucceed can be called afterwards.
 */
public class TouchFragment extends BaseFragment implements FragmentInterface {

    public NBSTraceUnit _nbs_trace;

    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can release the bound
     * views.
     */
    private Unbinder unbinder;

    /**
     * Bound through a different generated R class than the other views; setConfigData writes the
     * flow's custom name here.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.record)
    TextView record;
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
    @BindView(R.id.up_next_parent)
    LinearLayout upNextParent;
    @BindView(R.id.new_edit)
    Button newEdit;
    @BindView(R.id.new_edit_parent)
    LinearLayout newEditParent;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;

    /**
     * Flow code of this step; initData matches it against each flow config's flow code, and
     * refresh matches it against the entity's current flow to decide whether this form is the
     * active one.
     */
    private final String MY_STEP = WorkCaseStepEnum.FLOW_TOUCH.getValue();

    /**
     * Stays null until the host sets it, and every button callback checks for null, so up, next
     * and new-edit clicks do nothing without a listener.
     */
    private FragmentInterface.OnFormClickListener onFormClickListener;

    @Override
    public void setOnFormClickListener(FragmentInterface.OnFormClickListener onFormClickListener) {
        this.onFormClickListener = onFormClickListener;
    }

    /**
     * The adapter is built over mFilesData itself, so the list is always changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private FileAdapter mFileAdapter;
    /**
     * syncData stores this same list instance in the entity, so attachments added later also show
     * up in the entity's file list.
     */
    List<InstallFile> mFilesData = new ArrayList<>();
    /**
     * Stays null until initData finds a flow whose code equals MY_STEP; checkRequiredSucceed reads
     * its form list, so it depends on that match having been found.
     */
    InstallWorkFlowConfig mFlowConfig;

    boolean isEnd;
    /**
     * Set by the host; when true, initData calls setHandle after refresh, which leaves the fields
     * and all three buttons disabled.
     */
    boolean isHandle;

    /**
     * Request code passed to SelectPeopleActivity; the chosen person comes back through
     * onActivityResult.
     */
    public static int CHOOSE_FRAGMENT_WORKER = 1088;

    /**
     * The position in this array fixes the mapping to widgets in both setConfigData and
     * checkRequiredSucceed: 0 start time, 1 end time, 2 person, 3 remarks, 4 files. Reordering it
     * changes which widget each config entry controls.
     */
    private String[] fieldCode = {"touchStartDay", "touchFinishDay", "touchUserId", "touchRemarks", "touchFiles"};
    /**
     * Position of this form among the flow's steps; refresh compares it with the entity's
     * formIndex to decide whether this step is finished, not started or current.
     */
    private int formIndex;

    @Override
    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    /**
     * Number of flows in the work config, set in initData; refresh uses total - 1 to recognise the
     * last form, and it stays 0 when the config has no flow list.
     */
    private int total;
    private Long workId;

    /**
     * True only when the config's submitType equals 2; refresh does nothing unless this is set.
     */
    private boolean isSeparate;//是否分流

    @Override
    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    @Override
    public String getMyStep() {
        return this.MY_STEP;
    }

    /**
     * Last list returned by the people picker; it is sent back to the picker as the "works" extra
     * the next time it opens.
     */
    public ArrayList<MultiItemEntity> workers;

    /**
     * Arguments are an empty bundle; all inputs arrive through the FragmentInterface setters
     * instead.
     */
    public static TouchFragment newInstance() {
        TouchFragment touchFragment = new TouchFragment();
        Bundle bundle = new Bundle();
        touchFragment.setArguments(bundle);
        return touchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_work_case_buried, container, false);
        // Binding must happen before initView, because initView and initData use the bound widgets
        // straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment");
        return view;
    }

    private void initView() {
        // 附件列表
        mFileAdapter = new FileAdapter(getContext(), mFilesData);
        // The adapter must exist before initData runs, since initData calls notifyDataSetChanged
        // on it when the entity already has files.
        attachGrid.setAdapter(mFileAdapter);


        // 监听等
        initListeners();
        // 初始化数据
        initData();


    }

    private void initListeners() {
        // ============================拍照等=================================
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only the grid item that reports id -1 starts attachment selection; taps on other
                // items are ignored here.
                if (id == -1) {
                    // 打开相机并选取照片
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // A cancelled or empty selection leaves the attachment list unchanged.
                            if (paths == null || paths.isEmpty()) return;

                            // Each returned path becomes one InstallFile whose name is the last
                            // path segment and whose URL is the full path; for example
                            // "/a/b/c.jpg" gives name "c.jpg" and URL "/a/b/c.jpg".
                            for (String path : paths) {
                                File file = new File(path);
                                InstallFile iFile = new InstallFile();
                                iFile.setFileName(file.getName());
                                iFile.setFileUrl(path);
                                mFilesData.add(iFile);
                            }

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
                // Opens the picker in single-choice mode; only a result with exactly one
                // Level1Item sets the person in onActivityResult.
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
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The new start time is compared with the end time currently shown; when
                        // timeCompare returns 1, the pick is rejected with a toast and the old
                        // start time stays.
                        if (timeCompare(DateUtils.getFormatDataString(date), endTime.getValueText().toString()) == 1) {
                            showToast("开工时间不能大于完工时间");
                        } else {
                            startTime.setValueText(DateUtils.getFormatDataString(date));
                        }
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
                        // Mirrors the start-time check with the arguments in the same order (start
                        // first), so a return of 1 rejects the new end time and keeps the old one.
                        if (timeCompare(startTime.getValueText().toString(), DateUtils.getFormatDataString(date)) == 1) {
                            showToast("完工时间不能小于开工时间");
                        } else {
                            endTime.setValueText(DateUtils.getFormatDataString(date));
                        }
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
                    // Moving back needs no validation; the host gets this step's code, its form
                    // index and the UP operation.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The required-field check gates DONE. The early return first calls the exit hook
                // so that every enter call stays paired with an exit.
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
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (onFormClickListener != null) {
                    // The new-edit panel is hidden only when a listener exists to receive the
                    // NEW_EDIT operation; refresh shows it again only on the last form after the
                    // flow is over.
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
                // Fetches this step's history from the server and shows it in a dialog.
                loadRecord();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * 设置表单的工作信息类的配置信息
     */
    @Override
    public void setPostEntity(WorkCaseEntity entity) {
        // Keeps a reference to the host's entity rather than a copy, so syncData and
        // onActivityResult write straight into the object the host holds.
        mPostEntity = entity;
    }

    private WorkCaseEntity mPostEntity;

    @Override
    public void initData() {
        // With no entity, nothing is filled, the flow config is not looked up and refresh is
        // skipped, so mFlowConfig stays null.
        if (mPostEntity == null) return;


        // Empty stored values are skipped so the layout's own text stays; remarks, by contrast,
        // are always set, even when null.
        if (!TextUtils.isEmpty(mPostEntity.getTouchStartDay())) {
            startTime.setValueText(mPostEntity.getTouchStartDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getTouchFinishDay())) {
            endTime.setValueText(mPostEntity.getTouchFinishDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getTouchUserName())) {
            choiceMan.setValueText(mPostEntity.getTouchUserName());
        }
        contentEt.setText(mPostEntity.getTouchRemarks());

        List<InstallFile> files = mPostEntity.getTouchFiles();
        // Stored files replace the current list only when there are some; an empty or null list
        // keeps whatever mFilesData already holds.
        if (files != null && !files.isEmpty()) {
            mFilesData.clear();
            mFilesData.addAll(files);
            mFileAdapter.notifyDataSetChanged();
        }

        List<InstallWorkFlowConfig> flowList = null;

        if (mPostEntity.getWorkConfig() != null) {

            InstallWorkConfig config = mPostEntity.getWorkConfig();

            // submitType is compared as a boxed value; null or any value other than 2 means the
            // form is not separated.
            if (config.getSubmitType() != null && config.getSubmitType() == 2) {
                isSeparate = true;
            } else {
                isSeparate = false;
            }
            if (config.getFlowList() != null && !config.getFlowList().isEmpty()) {
                flowList = config.getFlowList();
                total = flowList.size();
                // The loop does not stop at the first match; every entry whose flow code equals
                // MY_STEP is applied in order, so with duplicates the last one becomes
                // mFlowConfig.
                for (int i = 0; i < flowList.size(); i++) {
                    InstallWorkFlowConfig flowConfig = flowList.get(i);
                    if (flowConfig != null && MY_STEP.equals(flowConfig.getFlowCode())) {
                        mFlowConfig = flowConfig;
                        setConfigData(mFlowConfig);
                    }
                }
            }
            // refresh runs only when the entity has a work config. The isHandle lock is applied
            // after it so it overrides any enabling that refresh did.
            refresh();
            if (isHandle) {
                setHandle();
            }

        }
    }

    /**
     * Copies custom labels and required flags from the step's form configs onto the widgets.
     * Required markers are only ever switched on here, never off, and a field counts as required
     * only when its flag equals 1.
     */
    private void setConfigData(InstallWorkFlowConfig flowConfig) {
        titleName.setText(flowConfig.getCustomName());
        List<InstallWorkFormConfig> formList = null;
        if (flowConfig.getFormList() != null && !flowConfig.getFormList().isEmpty()) {
            formList = flowConfig.getFormList();
            for (int j = 0; j < formList.size(); j++) {
                InstallWorkFormConfig formConfig = formList.get(j);
                if (formConfig == null) continue;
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

    @Override
    public void syncData() {
        // The person's id and name are not written here because onActivityResult stores them in
        // the entity as soon as a choice is made; the times are saved as the exact text shown.
        mPostEntity.setTouchStartDay(startTime.getValueText().toString());
        mPostEntity.setTouchFinishDay(endTime.getValueText().toString());
        mPostEntity.setTouchFiles(mFilesData);
        mPostEntity.setTouchRemarks(contentEt.getText().toString());
    }

    @Override
    public void refresh() {
        //状态显示，若分流程工程的话
        if (isSeparate && mPostEntity != null) {
            record.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            //1：如果当前进度的表单索引大于本表单索引，表示该表单是完成状态，设置成已完成，隐藏按钮，不能编辑
            if (mPostEntity.getFormIndex() > this.formIndex) {
                state.setText("已完成");
                state.setBackgroundResource(R.color.green_color);
                upNextParent.setVisibility(View.GONE);
                setHandleForm(true);//设置true 禁用所有
            }//2：未开始
            else if (mPostEntity.getFormIndex() < this.formIndex) {
                state.setText("未开始");
                state.setBackgroundResource(R.color.red_color);
                upNextParent.setVisibility(View.GONE);
                setHandleForm(true);//设置true 禁用所有
            }

            //3：若是当前节点，设置成-处理中，按钮显示状态可操作；若不是当前节点，隐藏按钮
            if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
                setHandleForm(false);//没有禁用
                upNextParent.setVisibility(View.VISIBLE);
                state.setText("处理中");
                state.setBackgroundResource(R.color.blue_color);
            } else {
                upNextParent.setVisibility(View.GONE);
            }
            // The first form never shows the back button. The last form, for example index 3 when
            // total is 4, locks everything and offers the new-edit panel once the entity's current
            // flow is FLOW_OVER.
            if (formIndex == 0) {
                upStep.setVisibility(View.GONE);
            } else if (formIndex == total - 1) {
                if (WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {
                    setHandleForm(true);//设置true 禁用所有
                    upNextParent.setVisibility(View.GONE);
                    newEditParent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    /**
     * 表单信息的禁用（true）或启用（false）
     */
    private void setHandleForm(boolean isHandled) {
        startTime.setEnabled(!isHandled);
        endTime.setEnabled(!isHandled);
        choiceMan.setEnabled(!isHandled);
        contentEt.setEnabled(!isHandled);
        mFileAdapter.setIsHandled(isHandled);
    }

    /**
     * 禁用表单信息和按钮组，isHandle为true时调用
     */
    private void setHandle() {
        startTime.setEnabled(false);
        endTime.setEnabled(false);
        choiceMan.setEnabled(false);
        contentEt.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        upStep.setEnabled(false);
        nextStep.setEnabled(false);
        newEdit.setEnabled(false);

    }

    @Override
    public boolean checkRequiredSucceed() {
        List<InstallWorkFormConfig> formList = null;
        if (mFlowConfig.getFormList() != null && !mFlowConfig.getFormList().isEmpty()) {
            formList = mFlowConfig.getFormList();
            for (int j = 0; j < formList.size(); j++) {
                InstallWorkFormConfig formConfig = formList.get(j);
                if (formConfig == null) continue;
                if (fieldCode[0].equals(formConfig.getFieldCode())) {//开工时间
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(startTime.getValueText())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }
                if (fieldCode[1].equals(formConfig.getFieldCode())) {//完工时间
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(endTime.getValueText())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }
                if (fieldCode[2].equals(formConfig.getFieldCode())) {//承接人员
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(choiceMan.getValueText())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }
                if (fieldCode[3].equals(formConfig.getFieldCode())) {//备注
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }
                if (fieldCode[4].equals(formConfig.getFieldCode())) {//附件
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1 && (mFilesData == null || mFilesData.isEmpty())) {
                        ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Requires the host activity to be a BaseActivity, since it is cast to one to show and hide
     * the loading dialog.
     */
    private void loadRecord() {

        ((BaseActivity) getActivity()).showLoadingDialog();

        // Asks for this step's records by the entity's id and this step's flow code.
        FormRecordPost post = new FormRecordPost();
        post.setWorkId(mPostEntity.getId());
        post.setFlowCode(getMyStep());

        // The result is delivered on the main thread, and the subscription goes through
        // bindAutoDispose before subscribing.
        RetrofitService.getInstance(getActivity())
                .queryWorkCaseRecord(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<FormRecord>>() {
                    @Override
                    public void onSuccess(List<FormRecord> data) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // The loading dialog is dismissed on both success and failure, so it never
                        // stays open after the call returns.
                        new RecordFormDialog(getContext(), data).show();
                    }

                    @Override
                    public void onFailed(String message) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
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
        // Releases the ButterKnife bindings after the view is destroyed; the bound fields must not
        // be used until onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as a cancelled picker, changes nothing; a result whose
        // Intent has no extras is ignored as well.
        if (data == null) return;
        if (data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            // The picker returns its selection as a serializable list under "result"; it is kept
            // in workers even when it is empty.
            workers = (ArrayList) (bundle == null ? null : bundle.getSerializable("result"));

            // Exactly one selected Level1Item sets the shown name plus the entity's user name and
            // id, and its id must be numeric text or Long.valueOf throws. A single item of another
            // type changes nothing. Null, empty or multi-item results clear the name and set the
            // id to null.
            if (workers != null && workers.size() == 1) {
                MultiItemEntity multiItemEntity = workers.get(0);
                if (multiItemEntity instanceof Level1Item) {
                    Level1Item level1Item = (Level1Item) multiItemEntity;
                    choiceMan.setValueText(level1Item.getName());
                    mPostEntity.setTouchUserName(level1Item.getName());
                    mPostEntity.setTouchUserId(Long.valueOf(level1Item.getId()));
                }
            } else {
                choiceMan.setValueText("");
                mPostEntity.setTouchUserName("");
                mPostEntity.setTouchUserId(null);
            }
        }
    }

    /**
     * These lifecycle overrides only wrap the super calls with tracing instrumentation; they do
     * not read or change any form state.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
