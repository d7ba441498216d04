/*
 * Shows and edits the civil-works step of an installation work case: start and finish dates, a
 * chosen worker, three three-state progress pickers, remarks and attachments. The host hands in
 * the work case entity, form index, handled flag and listener through the FragmentInterface
 * setters. onCreateView then binds the views and calls initData, which fills the fields from the
 * entity, applies this step's form configuration (labels and required marks) and runs refresh to
 * lock or unlock the form by its workflow position. Edits stay in the views and index fields until
 * syncData copies them into the shared entity, except the worker, which onActivityResult writes
 * straight into it. The navigation buttons report UP, DONE or NEW_EDIT to the listener, and DONE
 * is sent only when checkRequiredSucceed passes.
 */
package com.syrirel.gasmanager.modules.installation.workcase.fragment;

import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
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
 * Implements FragmentInterface so the host can configure it through setters before its view
 * exists, then later pull edits with syncData, redraw state with refresh and validate with
 * checkRequiredSucceed.
 */
public class CivilFragment extends BaseFragment implements FragmentInterface {

    public NBSTraceUnit _nbs_trace;

    /**
     * Views below are injected by ButterKnife.bind in onCreateView and released in onDestroyView,
     * so they are usable only between those two calls.
     */
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.back_fill)
    KeyValueView backFill;
    @BindView(R.id.start_time)
    KeyValueView startTime;
    @BindView(R.id.new_edit_parent)
    LinearLayout newEditParent;
    @BindView(R.id.up_next_parent)
    LinearLayout upNextParent;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;
    @BindView(R.id.recover)
    KeyValueView recover;
    @BindView(R.id.excavation)
    KeyValueView excavation;
    @BindView(R.id.end_time)
    KeyValueView endTime;
    @BindView(R.id.choice_man)
    KeyValueView choiceMan;
    @BindView(R.id.content_key)
    TextView contentKey;
    @BindView(R.id.content_key_must)
    ImageView contentKeyMust;
    @BindView(R.id.attach_key)
    TextView attachKey;
    @BindView(R.id.attach_key_must)
    ImageView attachKeyMust;
    @BindView(R.id.content_et)
    EmojEditText contentEt;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.up_step)
    Button upStep;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.new_edit)
    Button newEdit;
    /**
     * Bound through the lc module's R class rather than this app's R; the id must still exist in
     * the inflated layout.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.state)
    TextView state;


    /**
     * Step code of this fragment. initData matches it against each flow's flowCode, refresh
     * compares it with the entity's currentFlow, and loadRecord sends it as the flow code.
     */
    private final String MY_STEP = WorkCaseStepEnum.FLOW_CIVIL.getValue();

    /**
     * Creates the fragment with an empty argument bundle; all real state arrives later through the
     * FragmentInterface setters.
     */
    public static CivilFragment newInstance() {
        Bundle args = new Bundle();
        CivilFragment fragment = new CivilFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;
    private FragmentInterface.OnFormClickListener onFormClickListener;
    private WorkCaseEntity mPostEntity;
    /**
     * Position of this step among the configured flows. refresh compares it with the entity's
     * formIndex to pick the status label, and it is sent with every listener callback.
     */
    private int formIndex;
    /**
     * Number of entries in the flow list, set in initData; refresh uses total - 1 to recognise the
     * last step. Stays 0 when the config has no flows.
     */
    private int total;
    private FileAdapter mFileAdapter;
    /**
     * Stored by setWorkId; the record query in loadRecord reads the id from mPostEntity instead.
     */
    private Long workId;
    /**
     * Backing list of the attachment grid, shared with mFileAdapter, so each change must be
     * followed by notifyDataSetChanged; syncData hands this same list to the entity.
     */
    List<InstallFile> mFilesData = new ArrayList<>();

    @Override
    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    @Override
    public String getMyStep() {
        return MY_STEP;
    }

    @Override
    public void setWorkId(Long workId) {
        this.workId = workId;
    }

    @Override
    public void setOnFormClickListener(OnFormClickListener onFormClickListener) {
        this.onFormClickListener = onFormClickListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing hooks from the NBS agent wrap each lifecycle call here and below; keep the begin
        // and end calls on either side of the super call when editing.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment", container);
        // Views must be bound before initView. Because initView calls initData, setPostEntity,
        // setFormIndex and setIsHandle must all be called before the view is created, or the form
        // is left empty and unlocked.
        View view = inflater.inflate(R.layout.fragment_work_case_civil, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment");
        return view;
    }

    private void initView() {
        // The adapter wraps mFilesData directly and must exist before initData runs, since
        // initData notifies it after loading saved files.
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
                // An item id of -1 is taken as the add tile; taps on other items do nothing here.
                // Each picked path becomes an InstallFile named after the file's last path segment
                // and is appended to the list.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> urls) {
                            // A null or empty pick leaves both the list and the grid untouched.
                            if (urls != null && !urls.isEmpty()) {
                                for (String url : urls) {
                                    File file = new File(url);
                                    InstallFile installFile = new InstallFile();
                                    installFile.setFileName(file.getName());
                                    installFile.setFileUrl(url);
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
                // Opens the people picker in single-choice mode and passes back the list from the
                // previous pick, which is null on the first open; the answer arrives in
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
            public void onClick(View view) {

                NBSActionInstrumentation.onClickEventEnter(view, this);
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Both date pickers store dates as strings from
                        // DateUtils.getFormatDataString and compare them with timeCompare. A
                        // result of 1 means the new start would fall after the current finish, so
                        // the pick is refused with a toast and the field keeps its old value.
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
                TimePickerDialog.showTimePicker(getContext(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same check with the arguments reversed: the current start is compared
                        // with the new finish, so a finish earlier than the start is refused.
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
        excavation.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The single-choice dialog over civilStatus preselects the stored index. Picking a
                // row saves that index, shows its label and closes the dialog. The index, not the
                // label, is what syncData writes back.
                new AlertDialog.Builder(getContext())
                        .setTitle("开挖")
                        .setSingleChoiceItems(civilStatus, excavationIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                excavationIndex = which;
                                excavation.setValueText(civilStatus[which]);
                                dialog.cancel();
                            }
                        })
                        .show();

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        backFill.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Same pattern as the excavation picker, reading and writing backFillIndex.
                new AlertDialog.Builder(getContext())
                        .setTitle("开挖")
                        .setSingleChoiceItems(civilStatus, backFillIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                backFillIndex = which;
                                backFill.setValueText(civilStatus[which]);
                                dialog.cancel();
                            }
                        })
                        .show();

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        recover.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Same pattern again, reading and writing recoverIndex.
                new AlertDialog.Builder(getContext())
                        .setTitle("开挖")
                        .setSingleChoiceItems(civilStatus, recoverIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                recoverIndex = which;
                                recover.setValueText(civilStatus[which]);
                                dialog.cancel();
                            }
                        })
                        .show();

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        upStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (onFormClickListener != null) {
                    // Going back needs no validation; the listener receives this step's code, its
                    // form index and the UP operation.
                    onFormClickListener.onFormClickListener(getMyStep(), formIndex, OperationTypeEnum.UP.getValue());
                }

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NBSActionInstrumentation.onClickEventEnter(view, this);
                // DONE is sent only after every required field passes. The exit hook also runs on
                // this early return so the instrumentation enter and exit calls stay paired.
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
                if (onFormClickListener != null) {
                    // The new-edit row is hidden only when a listener exists to handle NEW_EDIT;
                    // without one the click changes nothing.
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
    public void setPostEntity(WorkCaseEntity entity) {
        this.mPostEntity = entity;
    }

    /**
     * Request code used to start the people picker.
     */
    public static int CHOOSE_FRAGMENT_WORKER = 1088;
    /**
     * Last list returned by the people picker; it is sent back as the "works" extra the next time
     * the picker opens.
     */
    public ArrayList<MultiItemEntity> workers;
    /**
     * Labels for the three progress states. The entity stores each state as an index into this
     * array, from 0 to 2.
     */
    private String[] civilStatus = {"未开始", "处理中", "已完成"};
    /**
     * Chosen state of each picker. The default of 0 selects the first label, so syncData writes 0
     * even when the user never opens a picker.
     */
    private int excavationIndex = 0;
    private int backFillIndex = 0;
    private int recoverIndex = 0;

    @Override
    public void initData() {
        // Without an entity nothing is filled, no config is applied and refresh never runs.
        if (mPostEntity == null) return;
        // Empty strings are skipped, so the views keep their layout defaults.
        if (!TextUtils.isEmpty(mPostEntity.getCivilStartDay())) {
            startTime.setValueText(mPostEntity.getCivilStartDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getCivilFinishDay())) {
            endTime.setValueText(mPostEntity.getCivilFinishDay());
        }
        if (!TextUtils.isEmpty(mPostEntity.getCivilUserName())) {
            choiceMan.setValueText(mPostEntity.getCivilUserName());
        }
        try {
            // Stored codes index civilStatus directly. A code outside 0..2 throws, the catch
            // swallows the exception, and that picker and every picker after it keep their
            // defaults. For example, an excavate code of 5 leaves excavation, backfill and recover
            // all at index 0, even when the later codes are valid.
            if (mPostEntity.getCivilExcavate() != null) {
                excavation.setValueText(civilStatus[mPostEntity.getCivilExcavate()]);
                excavationIndex = mPostEntity.getCivilExcavate();
            }
            if (mPostEntity.getCivilBackfill() != null) {
                backFill.setValueText(civilStatus[mPostEntity.getCivilBackfill()]);
                backFillIndex = mPostEntity.getCivilBackfill();
            }
            if (mPostEntity.getCivilRecover() != null) {
                recover.setValueText(civilStatus[mPostEntity.getCivilRecover()]);
                recoverIndex = mPostEntity.getCivilRecover();
            }

        } catch (Exception e) {

        }
        contentEt.setText(mPostEntity.getCivilRemarks());
        List<InstallFile> filesList = mPostEntity.getCivilFiles();
        // Saved files replace the list only when the saved list is non-empty; a null or empty
        // saved list leaves the attachments already in the grid in place.
        if (filesList != null && !filesList.isEmpty()) {
            mFilesData.clear();
            mFilesData.addAll(filesList);
            mFileAdapter.notifyDataSetChanged();
        }

        if (mPostEntity.getWorkConfig() != null) {
            final InstallWorkConfig config = mPostEntity.getWorkConfig();
            // A submitType of 2 turns on separate mode, which lets refresh show status badges and
            // lock steps. Any other value, including null, makes refresh return at once.
            if (config.getSubmitType() != null && config.getSubmitType() == 2) {
                isSeparate = true;
            } else {
                isSeparate = false;
            }
            if (config.getFlowList() != null && !config.getFlowList().isEmpty()) {
                List<InstallWorkFlowConfig> flowConfigList = config.getFlowList();
                // total counts every entry, null ones included.
                total = flowConfigList.size();
                for (int i = 0; i < flowConfigList.size(); i++) {
                    InstallWorkFlowConfig flowConfig = flowConfigList.get(i);
                    if (flowConfig == null) continue;
                    // Every flow whose code equals MY_STEP is applied. With duplicates, each one
                    // adds its labels and required marks in turn, and the last one stays as
                    // mFlowConfig.
                    if (MY_STEP.equals(flowConfig.getFlowCode())) {
                        mFlowConfig = flowConfig;
                        setConfigData(mFlowConfig);
                    }
                }
            }
            // refresh and setHandle run only when a work config exists. setHandle runs after
            // refresh so its full lock, buttons included, overrides anything refresh enabled.
            refresh();
            if (isHandle) {
                setHandle();
            }
        }
    }

    /**
     * Config of this step's flow. It stays null until initData finds a match, and
     * checkRequiredSucceed reads its form list.
     */
    InstallWorkFlowConfig mFlowConfig;

    /**
     * Applies each form entry by fieldCode: the entry's customName becomes the view's label, and
     * required == 1 marks the field. Marks are only ever added, so calling this again never clears
     * a mark set earlier.
     */
    private void setConfigData(InstallWorkFlowConfig config) {
        titleName.setText(config.getCustomName());
        if (config.getFormList() != null && !config.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> formConfigList = config.getFormList();
            for (int i = 0; i < formConfigList.size(); i++) {
                InstallWorkFormConfig formConfig = formConfigList.get(i);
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
                    excavation.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        excavation.setNecessary(true);
                    }
                }
                if (fieldCode[4].equals(formConfig.getFieldCode())) {
                    backFill.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        backFill.setNecessary(true);
                    }
                }
                if (fieldCode[5].equals(formConfig.getFieldCode())) {
                    recover.setKeyText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        recover.setNecessary(true);
                    }
                }
                if (fieldCode[6].equals(formConfig.getFieldCode())) {
                    contentKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        contentKeyMust.setVisibility(View.VISIBLE);
                    }
                }
                if (fieldCode[7].equals(formConfig.getFieldCode())) {
                    attachKey.setText(formConfig.getCustomName());
                    if (formConfig.getRequired() != null && formConfig.getRequired().equals(1)) {
                        attachKeyMust.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Field codes in the order setConfigData and checkRequiredSucceed match them to views, from
     * index 0 (start date) to index 7 (attachments); reordering this array breaks both methods.
     */
    private String[] fieldCode = {"civilStartDay", "civilFinishDay", "civilUserId", "civilExcavate", "civilBackfill", "civilRecover", "civilRemarks", "civilFiles"};


    @Override
    public void syncData() {
        // Copies the view state into the shared entity, so the host must call it before reading
        // the entity; mPostEntity must already be set. Dates go over as the displayed strings. The
        // worker is not copied here because onActivityResult writes it directly.
        mPostEntity.setCivilStartDay(startTime.getValueText().toString());
        mPostEntity.setCivilFinishDay(endTime.getValueText().toString());
        mPostEntity.setCivilExcavate(excavationIndex);
        mPostEntity.setCivilBackfill(backFillIndex);
        mPostEntity.setCivilRecover(recoverIndex);
        mPostEntity.setCivilFiles(mFilesData);
        mPostEntity.setCivilRemarks(contentEt.getText().toString());
    }

    private boolean isSeparate;

    @Override
    public void refresh() {
        // Only separate mode shows per-step status; otherwise the form keeps whatever enabled
        // state it already had.
        if (!isSeparate || mPostEntity == null) {
            return;
        }
        record.setVisibility(View.VISIBLE);
        state.setVisibility(View.VISIBLE);
        // Example: when the entity's formIndex is 3, step 2 shows completed and step 4 shows not
        // started, and both are locked with their buttons hidden. When the indexes are equal,
        // neither branch runs and the label keeps its previous text.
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
        // Being the current flow overrides the branches above: the form unlocks, the buttons show
        // and the label reads in progress. Any other step hides the buttons.
        if (MY_STEP.equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(false);
            upNextParent.setVisibility(View.VISIBLE);
            state.setText("处理中");
            state.setBackgroundResource(R.color.blue_color);
        } else {
            upNextParent.setVisibility(View.GONE);
        }
        // The first step hides the back button. The last step, once the current flow is FLOW_OVER,
        // locks its fields and shows the new-edit row instead of the navigation buttons.
        if (formIndex == 0) {
            upStep.setVisibility(View.GONE);
        } else if (formIndex == total - 1 && WorkCaseStepEnum.FLOW_OVER.getValue().equals(mPostEntity.getCurrentFlow())) {
            setHandleForm(true);
            upNextParent.setVisibility(View.GONE);
            newEditParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by the host before initData; when true, initData locks the whole form through setHandle.
     */
    boolean isHandle;

    @Override
    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    /**
     * Passing true locks the input fields and marks the attachments as handled in the adapter;
     * passing false unlocks them. The buttons are left alone, because refresh manages their
     * visibility.
     */
    private void setHandleForm(boolean isHandle) {
        startTime.setEnabled(!isHandle);
        endTime.setEnabled(!isHandle);
        choiceMan.setEnabled(!isHandle);
        excavation.setEnabled(!isHandle);
        backFill.setEnabled(!isHandle);
        recover.setEnabled(!isHandle);
        contentEt.setEnabled(!isHandle);
        mFileAdapter.setIsHandled(isHandle);
    }

    /**
     * Full read-only lock that also disables the three buttons. refresh can re-enable the fields
     * later through setHandleForm, but nothing here re-enables the buttons.
     */
    private void setHandle() {
        startTime.setEnabled(false);
        endTime.setEnabled(false);
        choiceMan.setEnabled(false);
        excavation.setEnabled(false);
        backFill.setEnabled(false);
        recover.setEnabled(false);
        contentEt.setEnabled(false);
        upStep.setEnabled(false);
        nextStep.setEnabled(false);
        newEdit.setEnabled(false);
        mFileAdapter.setIsHandled(true);
    }

    @Override
    public boolean checkRequiredSucceed() {
        // Walks the step's form list and stops at the first required field that is empty, showing
        // the step name, a dash and the field name followed by the required-field suffix. Expects
        // mFlowConfig to have been set by initData. A picker fails only while nothing has been
        // chosen or loaded, because any choice writes a label.
        if (mFlowConfig.getFormList() != null && !mFlowConfig.getFormList().isEmpty()) {
            List<InstallWorkFormConfig> formConfigList = mFlowConfig.getFormList();
            for (int i = 0; i < formConfigList.size(); i++) {
                InstallWorkFormConfig formConfig = formConfigList.get(i);
                if (formConfig == null) continue;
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
                        if (TextUtils.isEmpty(excavation.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[4].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(backFill.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[5].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        if (TextUtils.isEmpty(recover.getValueText())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[6].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        // Remarks are trimmed first, so text made only of whitespace counts as
                        // empty.
                        if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                            ToastUtils.showToast(mFlowConfig.getCustomName() + "-" + formConfig.getCustomName() + "为必填项");
                            return false;
                        }
                    }
                }
                if (fieldCode[7].equals(formConfig.getFieldCode())) {
                    if (formConfig.getRequired() != null && formConfig.getRequired() == 1) {
                        // Attachments pass as soon as the list holds at least one file.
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

    private void loadRecord() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // The host activity must be a BaseActivity. The loading dialog opened above is closed on
        // both success and failure.
        FormRecordPost recordPost = new FormRecordPost();
        // Records are looked up by the entity's id and this step's code, not by the workId field.
        recordPost.setWorkId(mPostEntity.getId());
        recordPost.setFlowCode(getMyStep());
        // Results are observed on the main thread because both callbacks touch dialogs, and
        // bindAutoDispose governs when the subscription is disposed.
        RetrofitService.getInstance(getActivity())
                .queryWorkCaseRecord(recordPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<FormRecord>>() {
                    @Override
                    public void onSuccess(List<FormRecord> recordFormDataList) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // Shows the returned records in a RecordFormDialog.
                        new RecordFormDialog(getContext(), recordFormDataList).show();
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
        // Releases the ButterKnife bindings. Later code must not touch the view fields until the
        // view is created again.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries extras is read as a people-picker result; the request and result
        // codes are not checked.
        if (data == null) return;
        if (data.getExtras() != null) {
            workers = (ArrayList) data.getExtras().getSerializable("result");
            // Exactly one selected Level1Item sets the worker's name and numeric id in both the
            // view and the entity. A single entry of another type changes nothing. Zero or several
            // entries, or a null list, clear the worker.
            if (workers != null && workers.size() == 1) {
                MultiItemEntity entity = workers.get(0);
                if (entity instanceof Level1Item) {
                    Level1Item item = (Level1Item) entity;
                    choiceMan.setValueText(item.getName());
                    mPostEntity.setCivilUserName(item.getName());
                    mPostEntity.setCivilUserId(Long.valueOf(item.getId()));
                }
            } else {
                choiceMan.setValueText("");
                mPostEntity.setCivilUserName("");
                mPostEntity.setCivilUserId(null);
            }
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
