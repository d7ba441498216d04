/*
 * Shows and edits the review step of an installation work case: reviewer, review date, remarks and
 * attachments. The host first hands in the shared WorkCaseEntity, form index, work id, handle flag
 * and click listener. onCreateView then binds the views and runs initData, which fills the fields
 * from the entity and applies the flow config whose code matches this step. When submission is
 * separate, refresh sets the state badge, the buttons and the locking. Edits flow back into the
 * same entity through syncData and onActivityResult, and the step buttons report UP, DONE or
 * NEW_EDIT to the host. The setters must run before the view is created, because initData reads
 * them inside onCreateView.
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
 * Fragment for the single FLOW_HEARING step, identified by MY_STEP, that plugs into the host's
 * step flow through FragmentInterface.
 */
public class ReviewFragment extends BaseFragment implements FragmentInterface {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.expansionLayout)
    ExpansionLayout mExpansionLayout;
    @BindView(R.id.choice_man)
    KeyValueView choiceMan;
    @BindView(R.id.choice_time)
    KeyValueView choiceTime;
    @BindView(R.id.content_et)
    EmojEditText contentEt;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.up_step)
    Button upStep;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.up_next_parent)
    LinearLayout upNextParent;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.new_edit)
    Button newEdit;
    @BindView(R.id.new_edit_parent)
    LinearLayout newEditParent;
    @BindView(R.id.content_key)
    TextView contentKey;
    @BindView(R.id.attach_key)
    TextView attachKey;
    @BindView(R.id.content_key_must)
    ImageView contentKeyMust;
    @BindView(R.id.attach_key_must)
    ImageView attachKeyMust;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;

    private FileAdapter mFileAdapter;
    /**
     * Request code used when opening SelectPeopleActivity; onActivityResult does not compare it
     * and handles any result that carries extras.
     */
    public static int CHOOSE_FRAGMENT_WORKER = 1088;
    private Unbinder unbinder;
    /**
     * Last list returned by the people picker; it is sent back to the picker as the "works" extra
     * on the next open.
     */
    public ArrayList<MultiItemEntity> workers;
    private WorkCaseEntity mPostEntity;
    /**
     * True only when the work config's submitType is 2; refresh does nothing while this is false.
     */
    private boolean isSeparate;
    /**
     * total is the size of the config's flow list; formIndex is this step's position among the
     * host's forms, set by setFormIndex.
     */
    private int total, formIndex;
    private Long workId;
    private FragmentInterface.OnFormClickListener onFormClickListener;
    private final String MY_STEP = WorkCaseStepEnum.FLOW_HEARING.getValue();
    /**
     * Field codes for reviewer, day, remarks and files, in that order; setConfigData and
     * checkRequiredSucceed match config entries against them by index.
     */
    private String[] fieldCode = {"reviewId", "reviewDay", "reviewRemarks", "reviewFiles"};
    /**
     * isHandle comes from the host through setIsHandle; when it is true, initData locks the inputs
     * and all three step buttons after refresh.
     */
    boolean isEnd, isHandle;
    /**
     * The list object backing FileAdapter. Its contents are mutated and it is never reassigned, so
     * the adapter keeps seeing the same list; syncData also hands this instance to the entity.
     */
    List<InstallFile> mFilesData = new ArrayList<>();
    /**
     * Flow config whose code equals MY_STEP, found in initData; checkRequiredSucceed reads its
     * form list.
     */
    InstallWorkFlowConfig mFlowConfig;

    @Override
    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    @Override
    public String getMyStep() {
        return this.MY_STEP;
    }

    @Override
    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    @Override
    public void setOnFormClickListener(FragmentInterface.OnFormClickListener onFormClickListener) {
        this.onFormClickListener = onFormClickListener;
    }

    /**
     * Arguments are an empty Bundle; all state arrives later through the FragmentInterface
     * setters.
     */
    public static ReviewFragment newInstance() {
        ReviewFragment fragment = new ReviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket the lifecycle callbacks here and in onCreateView, onPause,
        // onResume and onStart; the fragment logic sits between them.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment", container);
        View rootView = inflater.inflate(R.layout.fragment_work_case_revice, container, false);

        // Binding must come before initView, because every listener and initData use the bound
        // views; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment");
        return rootView;
    }

    private void initView() {
        // The adapter is created before initData runs, since initData notifies it after refilling
        // mFilesData.
        mFileAdapter = new FileAdapter(getContext(), mFilesData);
        attachGrid.setAdapter(mFileAdapter);
        initListeners();
        initData();
    }

    private void initListeners() {
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // id -1 is the "add attachment" item
                if (id == -1) {
                    // The selection callback may deliver several paths; a null or empty list adds
                    // nothing.
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            if (paths == null || paths.isEmpty()) return;
                            // Each path becomes an InstallFile whose name is the last path segment
                            // and whose URL is the full path, so "/sdcard/pics/a.jpg" gives the
                            // name "a.jpg".
                            for (String path : paths) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                mFilesData.add(installFile);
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
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // 跳转到选择人员
                Intent intent = new Intent(getActivity(), SelectPeopleActivity.class);
                intent.putExtra("singleChoose", true);
                intent.putExtra("title", "选择人员");
                intent.putExtra("works", workers);
                startActivityForResult(intent, CHOOSE_FRAGMENT_WORKER);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        choiceTime.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Shows the picker without the extra option flag and writes the formatted date
                // into the field text; syncData later copies that text into reviewDay.
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        choiceTime.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        upStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Going back is reported without any validation; nothing happens when no listener
                // is set.
                if (onFormClickListener != null) {
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // DONE is reported only after every required field is filled; the early return
                // still closes the click instrumentation first.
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
                // The new-edit bar is hidden only when a listener exists, so the host receives
                // NEW_EDIT together with the bar disappearing.
                if (onFormClickListener != null) {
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
                loadRecord();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void setPostEntity(WorkCaseEntity mPostEntity) {
        this.mPostEntity = mPostEntity;
    }

    @Override
    public void initData() {
        // Without an entity nothing is filled, the config is not read and refresh is not called.
        if (mPostEntity == null) return;
        if (!TextUtils.isEmpty(mPostEntity.getReviewDay())) {
            choiceTime.setValueText(mPostEntity.getReviewDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getReviewName())) {
            choiceMan.setValueText(mPostEntity.getReviewName());
        }
        // Remarks are set unconditionally, so a null value from the entity is passed straight to
        // the EditText.
        contentEt.setText(mPostEntity.getReviewRemarks());
        List<InstallFile> mFilesData = mPostEntity.getReviewFiles();
        // Only a non-empty file list replaces the current attachments; a null or empty list leaves
        // the picked files in place.
        if(mFilesData!=null && !mFilesData.isEmpty()) {
            this.mFilesData.clear();//修改表单的时候，为避免添加重复
            this.mFilesData.addAll(mFilesData);
            this.mFileAdapter.notifyDataSetChanged();
        }
        if (mPostEntity.getWorkConfig() != null) {
            InstallWorkConfig config = mPostEntity.getWorkConfig();
            // submitType 2 switches on separate submission; null or any other value switches it
            // off.
            if (config.getSubmitType() != null && config.getSubmitType() == 2) {
                isSeparate = true;
            } else {
                isSeparate = false;
            }
            if (config.getFlowList() != null && !config.getFlowList().isEmpty()) {
                List<InstallWorkFlowConfig> flowList = config.getFlowList();
                InstallWorkFlowConfig flowConfig = null;
                // The loop walks the whole list, so if several flows carry this step's code, the
                // last one wins. For five flows with the review flow at index 2, total becomes 5
                // and mFlowConfig is element 2.
                for (int i = 0; i < flowList.size(); i++) {
                    flowConfig = flowList.get(i);
                    total = flowList.size();
                    if (flowConfig != null && MY_STEP.equals(flowConfig.getFlowCode())) {
                        mFlowConfig = flowConfig;
                        setConfigData(flowConfig);
                    }
                }
            }

            // refresh and setHandle run only when a work config is present; setHandle comes after
            // refresh so it can override the enabling that refresh applies.
            refresh();
            if (isHandle) {
                setHandle();
            }

        }
    }

    /**
     * Renames the section and the four fields from the config. A required value of 1 marks a field
     * as mandatory; nothing here clears a mark, so a field marked once stays marked.
     */
    private void setConfigData(InstallWorkFlowConfig config) {
        titleName.setText(config.getCustomName());
        if (config.getFormList() != null && !config.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> formConfigList = config.getFormList();
            for (int i = 0; i < formConfigList.size(); i++) {
                InstallWorkFormConfig formConfig = formConfigList.get(i);
                if (formConfig == null) continue;
                if (fieldCode[0].equals(formConfig.getFieldCode())) {
                    choiceMan.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        choiceMan.setNecessary(true);
                    }
                }
                if (fieldCode[1].equals(formConfig.getFieldCode())) {
                    choiceTime.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        choiceTime.setNecessary(true);
                    }
                }
                if (fieldCode[2].equals(formConfig.getFieldCode())) {
                    contentKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        contentKeyMust.setVisibility(View.VISIBLE);
                    }
                }
                if (fieldCode[3].equals(formConfig.getFieldCode())) {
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
        // Copies date, files and remarks into the entity. The reviewer is absent here because
        // onActivityResult writes reviewName and reviewId directly.
        mPostEntity.setReviewDay(choiceTime.getValueText().toString());
        mPostEntity.setReviewFiles(mFilesData);
        mPostEntity.setReviewRemarks(contentEt.getText().toString());
    }

    @Override
    public void refresh() {
        // Status works by comparing the entity's formIndex with this form's. Greater means
        // completed and locked: with the entity at 3 and this form at 1, the badge shows
        // completed. Smaller means not started and locked. Equal leaves the badge untouched.
        if (!isSeparate) return;
        if (mPostEntity == null) return;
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

        // The current-flow check runs after the index comparison and overrides it: when the entity
        // is on this step, the inputs unlock and the buttons show with the in-progress badge.
        if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(false);
            upNextParent.setVisibility(View.VISIBLE);
            state.setText("处理中");
            state.setBackgroundResource(R.color.blue_color);
        } else {
            upNextParent.setVisibility(View.GONE);
        }
        // The first form never shows the back button. The last form, once the flow is over, is
        // locked and offers the new-edit bar instead of the step buttons.
        if (formIndex == 0) {
            upStep.setVisibility(View.GONE);
        } else if (formIndex == total - 1 && WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(true);
            upNextParent.setVisibility(View.GONE);
            newEditParent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    /**
     * Passing true locks the three inputs and the attachment grid, and false unlocks them; the
     * buttons are left alone.
     */
    private void setHandleForm(boolean isHandled) {
        choiceMan.setEnabled(!isHandled);
        choiceTime.setEnabled(!isHandled);
        contentEt.setEnabled(!isHandled);
        mFileAdapter.setIsHandled(isHandled);
    }

    /**
     * Unlike setHandleForm, this method also disables the three buttons, and no code in this class
     * enables them again.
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

    @Override
    public boolean checkRequiredSucceed() {
        // Walks the form list in order and stops at the first required field that is empty. It
        // shows a toast of the form "<flow name>-<field name>" followed by the required-field
        // suffix, then returns false.
        if (mFlowConfig.getFormList() != null && !mFlowConfig.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> formConfigList = mFlowConfig.getFormList();
            for (int i = 0; i < formConfigList.size(); i++) {
                InstallWorkFormConfig formConfig = formConfigList.get(i);
                if (formConfig == null) continue;
                // The reviewer and date checks read the displayed text, so a value shown from the
                // entity counts as filled.
                if (fieldCode[0].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(choiceMan.getValueText())) {
                    ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                    return false;
                }
                if (fieldCode[1].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(choiceTime.getValueText())) {
                    ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                    return false;
                }
                // Remarks are trimmed before the check, so whitespace alone counts as empty.
                if (fieldCode[2].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1 && TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                    ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                    return false;
                }
                if (fieldCode[3].equals(formConfig.getFieldCode()) && formConfig.getRequired() != null && formConfig.getRequired() == 1 && (mFilesData == null || mFilesData.isEmpty())) {
                    ToastUtils.showToast( mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Shows a loading dialog and queries this step's history by the entity's id and MY_STEP. The
     * dialog is dismissed on both success and failure.
     */
    private void loadRecord() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        FormRecordPost post = new FormRecordPost();
        post.setWorkId(mPostEntity.getId());
        post.setFlowCode(getMyStep());
        // Results are handled on the main thread, and bindAutoDispose ties the subscription to
        // this fragment's lifecycle.
        RetrofitService.getInstance(getActivity()).queryWorkCaseRecord(post)
                .observeOn(AndroidSchedulers.mainThread()).as(this.bindAutoDispose()).subscribe(new ApiResultSubscriber<List<FormRecord>>() {
            @Override
            public void onSuccess(List<FormRecord> result) {
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                // The returned records are shown in a RecordFormDialog.
                RecordFormDialog recordFormDialog = new RecordFormDialog(getContext(), result);
                recordFormDialog.show();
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
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, as when the picker is cancelled, the current reviewer is kept.
        if (data == null) return;
        if (data.getExtras() != null) {
            workers = data.getExtras() == null ? null : (ArrayList) data.getExtras().getSerializable("result");
            // A single Level1Item becomes the reviewer in both the view and the entity, with its
            // id converted by Long.valueOf. A single item of another type changes nothing.
            if (workers != null && workers.size() == 1) {
                MultiItemEntity entity = workers.get(0);
                if (entity instanceof Level1Item) {
                    Level1Item item = (Level1Item) entity;
                    choiceMan.setValueText(item.getName());
                    mPostEntity.setReviewName(item.getName());
                    mPostEntity.setReviewId(Long.valueOf(item.getId()));
                }
            } else {
                // Any other result, including an empty selection or more than one person, clears
                // the reviewer name and id in the view and the entity.
                choiceMan.setValueText("");
                mPostEntity.setReviewName("");
                mPostEntity.setReviewId(null);
            }
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is forwarded to tracing before the normal fragment handling.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
