/*
 * Runs the buried-work step of an installation work case as an entry form with a start day, a
 * finish day, one chosen person, remarks and attachments. The host must call setPostEntity,
 * setFormIndex and setIsHandle before the view is created, because onCreateView runs initData once
 * and initData returns early without an entity. initData copies the entity's buried-work values
 * into the views, reads the work configuration to relabel and mark required fields, and then calls
 * refresh to decide from the entity's form index and current flow whether this form can be edited.
 * Button presses report back through the OnFormClickListener, and syncData writes the edited views
 * into the shared entity.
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
 * 隐蔽工程录入
 */
public class BuriedFragment extends BaseFragment implements FragmentInterface {

    public NBSTraceUnit _nbs_trace;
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
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;
    /**
     * Created in onCreateView and released in onDestroyView, after which the bound view fields
     * must not be touched.
     */
    private Unbinder unbinder;

    //表单下标
    private int formIndex;
    /**
     * May stay null: every button handler checks it before reporting, so without a listener the
     * step buttons do nothing.
     */
    private FragmentInterface.OnFormClickListener onFormClickListener;
    //存放上传的附件地址
    List<InstallFile> mFilesData = new ArrayList<>();
    /**
     * Wraps the same mFilesData list, so any add or clear on that list must be followed by
     * notifyDataSetChanged to redraw the grid.
     */
    private FileAdapter mFileAdapter;
    /**
     * Request code for the people picker. onActivityResult does not compare it, so any returned
     * result with extras is read as a worker selection.
     */
    public static int CHOOSE_FRAGMENT_WORKER = 1088;
    /**
     * The last selection returned by the people picker, handed back to it as the "works" extra the
     * next time it is opened.
     */
    public ArrayList<MultiItemEntity> workers;

    /**
     * Shared with the host and not copied here. initData and refresh read it, while syncData and
     * onActivityResult write into it.
     */
    private WorkCaseEntity mPostEntity;
    /**
     * Set to the size of the configured flow list, null entries included, and used by refresh to
     * tell whether this form is the last one.
     */
    private int total;// 总的表单数量
    //当前工作流程
    private final String MY_STEP = WorkCaseStepEnum.FLOW_BURIED.getValue();
    private Long workId;
    /**
     * When true, initData calls setHandle after refresh, but only if the entity carries a work
     * config.
     */
    boolean isHandle;
    /**
     * The flow entry whose code equals MY_STEP. checkRequiredSucceed reads its form list, so it is
     * needed before the next button is pressed.
     */
    InstallWorkFlowConfig mFlowConfig;
    /**
     * True only when the config's submit type is 2. Otherwise refresh returns immediately and the
     * record link and state badge stay as laid out.
     */
    private boolean isSeparate;
    boolean isEnd;//当前步骤是否是最后一个步骤

    /**
     * Index order matters: 0 to 4 map to start day, finish day, person, remarks and files, and
     * both setConfigData and checkRequiredSucceed rely on these positions.
     */
    private String[] fieldCode = {"buriedStartDay", "buriedFinishDay", "buriedUserId", "buriedRemarks", "buriedFiles"};

    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    public String getMyStep() {
        return MY_STEP;
    }

    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    @Override
    public void setOnFormClickListener(FragmentInterface.OnFormClickListener onFormListener) {
        this.onFormClickListener = onFormListener;
    }

    /**
     * Arguments are an empty bundle. All setup comes through the setters, not the bundle.
     */
    public static BuriedFragment newInstance() {
        BuriedFragment buriedFragment = new BuriedFragment();
        Bundle args = new Bundle();
        buriedFragment.setArguments(args);
        return buriedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing hooks surround super.onCreate so the library can time the fragment's creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment", container);
        // attachToRoot is false because the fragment host adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_work_case_buried, container, false);
        // Binding must come before initView, which uses the bound views right away.
        unbinder = ButterKnife.bind(this, root);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment");
        return root;
    }

    /**
     * The adapter is attached before initData runs because initData and refresh call mFileAdapter,
     * through notifyDataSetChanged and setHandleForm.
     */
    private void initView() {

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
                // Only a grid item whose id is -1 opens the attachment picker. Tapping any other
                // item does nothing here.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each returned path becomes an InstallFile named after its last path
                            // segment, with the local path as its URL. For example, /a/b/pic.jpg
                            // gives the name pic.jpg. New files are appended to the existing ones,
                            // and an empty or null result leaves the list unchanged.
                            if (paths != null && !paths.isEmpty()) {
                                for (String path : paths) {
                                    File file = new File(path);
                                    InstallFile accessory = new InstallFile();
                                    accessory.setFileName(file.getName());
                                    accessory.setFileUrl(path);
                                    mFilesData.add(accessory);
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
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Opens the people picker in single-choice mode. The choice comes back through
                // onActivityResult.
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
                        // The picked date is formatted and compared with the current finish text.
                        // A result of 1 from timeCompare, with start first, rejects the pick with
                        // a toast and keeps the old value.
                        if (timeCompare(DateUtils.getFormatDataString(date), endTime.getValueText().toString()) == 1) {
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
                        // Mirror of the start check: the current start text goes first and the
                        // picked finish date second, and a result of 1 rejects the pick.
                        if (timeCompare(startTime.getValueText().toString(), DateUtils.getFormatDataString(date)) == 1) {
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
                if (null != onFormClickListener) {
                    // Reports this step's code, its form index and the UP operation. The host
                    // decides what going back means.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The exit hook is called before the early return so every enter hook stays paired
                // with an exit hook even when validation fails.
                if (!checkRequiredSucceed()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (null != onFormClickListener) {
                    // Reports DONE only after every required field configured for this step has
                    // passed checkRequiredSucceed.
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
                    // The re-edit bar is hidden only when a listener exists to receive NEW_EDIT.
                    // Without one the tap changes nothing.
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
    public void setPostEntity(WorkCaseEntity postEntity) {
        this.mPostEntity = postEntity;
    }

    /**
     * Text views are overwritten only by non-empty entity values, so an empty value leaves the
     * layout's text in place. Remarks are always set. The attachment list is replaced only when
     * the entity has files, so an empty list keeps the attachments already shown.
     */
    @Override
    public void initData() {

        if (null == mPostEntity) return;
        if (!TextUtils.isEmpty(mPostEntity.getBuriedStartDay())) {
            startTime.setValueText(mPostEntity.getBuriedStartDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getBuriedFinishDay())) {
            endTime.setValueText(mPostEntity.getBuriedFinishDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getBuriedUserName())) {
            choiceMan.setValueText(mPostEntity.getBuriedUserName());
        }

        contentEt.setText(mPostEntity.getBuriedRemarks());
        List<InstallFile> filesData = mPostEntity.getBuriedFiles();
        if (null != filesData && !filesData.isEmpty()) {
            mFilesData.clear();
            mFilesData.addAll(filesData);
            mFileAdapter.notifyDataSetChanged();
        }
        if (mPostEntity.getWorkConfig() != null) {
            InstallWorkConfig workConfig = mPostEntity.getWorkConfig();
            if (workConfig.getSubmitType() != null && workConfig.getSubmitType() == 2) {
                isSeparate = true;
            } else {
                isSeparate = false;
            }
            if (workConfig.getFlowList() != null && !workConfig.getFlowList().isEmpty()) {
                List<InstallWorkFlowConfig> workFlowList = workConfig.getFlowList();
                // Every matching flow entry calls setConfigData, and the last match is the one
                // left in mFlowConfig.
                total = workFlowList.size();
                for (int i = 0; i < workFlowList.size(); i++) {
                    InstallWorkFlowConfig flowConfig = workFlowList.get(i);
                    if (flowConfig == null) continue;
                    if (MY_STEP.equals(flowConfig.getFlowCode())) {
                        mFlowConfig = flowConfig;
                        setConfigData(flowConfig);
                    }
                }
            }
            // refresh runs after the config loop because it depends on isSeparate and total, which
            // are set above.
            refresh();
            // setHandle runs after refresh so its full lock overrides whatever enabled state
            // refresh chose.
            if (isHandle) {
                setHandle();
            }

        }

    }

    /**
     * The title is always taken from the flow's custom name, even when the form list is empty. A
     * field is marked required only when its value equals 1, and marks are only ever added, never
     * removed, so running this again cannot unmark a field.
     */
    private void setConfigData(InstallWorkFlowConfig flowConfig) {
        titleName.setText(flowConfig.getCustomName());
        if (flowConfig.getFormList() == null || flowConfig.getFormList().isEmpty()) return;
        List<InstallWorkFormConfig> formList = flowConfig.getFormList();
        for (int i = 0; i < formList.size(); i++) {
            InstallWorkFormConfig formConfig = formList.get(i);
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

    @Override
    public void syncData() {
        // Person id and name are not written here. onActivityResult puts them into the entity as
        // soon as a choice is made. The file list is passed as the same list object that the grid
        // shows.
        mPostEntity.setBuriedStartDay(startTime.getValueText().toString());
        mPostEntity.setBuriedFinishDay(endTime.getValueText().toString());
        mPostEntity.setBuriedFiles(mFilesData);
        mPostEntity.setBuriedRemarks(contentEt.getText().toString());
    }

    @Override
    public void refresh() {
        // The state badge, record link and lock logic apply only when forms are submitted
        // separately. Otherwise the form keeps its layout state.
        if (!isSeparate) return;//不是分别提交返回
        if (mPostEntity == null) return;
        record.setVisibility(View.VISIBLE);
        state.setVisibility(View.VISIBLE);

        //如果表单的序号小于表单实体的序号，说明走过了
        if (mPostEntity.getFormIndex() > formIndex) {
            state.setText("已完成");
            state.setBackgroundResource(R.color.green_color);
            upNextParent.setVisibility(View.GONE);
            setHandleForm(true);
        } else if (mPostEntity.getFormIndex() < formIndex) {
            //表单没开始
            state.setText("未开始");
            state.setBackgroundResource(R.color.red_color);
            upNextParent.setVisibility(View.GONE);
            setHandleForm(true);
        }
        // Runs after the index check and overrides it: if the current flow is this step, the form
        // becomes editable and shows "处理中" whatever the index comparison said.
        if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(false);
            upNextParent.setVisibility(View.VISIBLE);
            state.setText("处理中");
            state.setBackgroundResource(R.color.blue_color);
        } else {
            upNextParent.setVisibility(View.GONE);
        }
        // The first form has no previous step to go back to. The last form, once the flow has
        // reached FLOW_OVER, is locked and offers only the re-edit bar.
        if (formIndex == 0) {
            upStep.setVisibility(View.GONE);
        } else if (formIndex == total - 1 && WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {//如果走完了，就隐藏上个步骤和下个步骤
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
     * true makes the form read-only, and false makes it editable. The step buttons are left as
     * they are, and refresh controls them through their parent's visibility.
     */
    private void setHandleForm(boolean handle) {
        startTime.setEnabled(!handle);
        endTime.setEnabled(!handle);
        choiceMan.setEnabled(!handle);
        contentEt.setEnabled(!handle);
        mFileAdapter.setIsHandled(handle);
    }

    /**
     * A full lock that also disables the up, next and re-edit buttons. No method shown here
     * enables them again.
     */
    private void setHandle() {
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
        if (mFlowConfig.getFormList() == null || mFlowConfig.getFormList().isEmpty()) return true;
        List<InstallWorkFormConfig> formList = mFlowConfig.getFormList();
        for (int i = 0; i < formList.size(); i++) {
            InstallWorkFormConfig formConfig = formList.get(i);
            if (formConfig != null) {
                if (fieldCode[0].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(startTime.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[1].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(endTime.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }

                }
                if (fieldCode[2].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(choiceMan.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[3].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[4].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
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
     * 加载表单历史
     */
    private void loadRecord() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // The loading dialog is shown before the request and dismissed in both the success and the
        // failure callback. The query uses the entity's id rather than workId, together with this
        // step's code.
        FormRecordPost formRecordPost = new FormRecordPost();
        formRecordPost.setWorkId(mPostEntity.getId());
        formRecordPost.setFlowCode(getMyStep());
        // Results are delivered on the main thread because both callbacks touch dialogs and
        // toasts.
        RetrofitService.getInstance(getActivity()).queryWorkCaseRecord(formRecordPost)
                .observeOn(AndroidSchedulers.mainThread()).
                as(bindAutoDispose()).
                subscribe(new ApiResultSubscriber<List<FormRecord>>() {
                    @Override
                    public void onSuccess(List<FormRecord> result) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // Shows the returned list of earlier submissions of this step in a dialog.
                        RecordFormDialog dialog = new RecordFormDialog(getContext(), result);
                        dialog.show();
                    }

                    @Override
                    public void onFailed(String error) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        showToast(error);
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
        unbinder.unbind();
    }

    /**
     * Only a result that carries extras is read. Exactly one selected Level1Item sets the person
     * on both the view and the entity. For example, two selections or none clear the person. A
     * single entry of another type changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            workers = bundle == null ? null : (ArrayList<MultiItemEntity>) bundle.getSerializable("result");
            if (workers != null && workers.size() == 1) {
                MultiItemEntity entity = workers.get(0);
                if (entity instanceof Level1Item) {
                    Level1Item level1Item = (Level1Item) entity;
                    choiceMan.setValueText(level1Item.getName());
                    mPostEntity.setBuriedUserName(level1Item.getName());
                    // The entity stores the id as a Long built from the picked item's id.
                    mPostEntity.setBuriedUserId(Long.valueOf(level1Item.getId()));
                }
            } else {
                choiceMan.setValueText("");
                mPostEntity.setBuriedUserName("");
                mPostEntity.setBuriedUserId(null);
            }
        }
    }

    public void onPause() {
        // Tracing hook for the pause, reporting whether the fragment is visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Tracing hooks around super.onResume mark the start and end of the resume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment");
    }

    @Override
    public void onStart() {
        // Tracing hooks around super.onStart mark the start and end of the start.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Tells the tracing library about visibility changes before the framework handles them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
