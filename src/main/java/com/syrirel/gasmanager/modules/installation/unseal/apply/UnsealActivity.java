/*
 * Screen for filling in, saving, submitting and approving a gas unseal-and-ventilation
 * application. initView picks one of three modes from intent extras: approval review when
 * APPROVE_FROM is 999, editing an existing task when an ExtraGoblin is passed, or a new
 * application otherwise. Loaded data arrives through onLoadDone or onLoadApproveDone. initData
 * then copies the UnsealEntity into the form and, through isFlowStatus, decides whether the form
 * is read-only. setUnsealPost reads every field back into the same mUnsealEntity, which the save,
 * submit and circle actions hand to UnsealPresenter. Customer selection and signature capture
 * return through onActivityResult, where the signature is uploaded at once into the lists that
 * submit checks.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.UseGasEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.FooterFragment;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseActivity;
import com.syrirel.gasmanager.modules.installation.finish.dialog.ReasonEditDialog;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.search.user.SearchCustomerActivity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.entity.RangeBean;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UnsealActivity extends InstallBaseActivity implements UnsealContract.View, ApproveDetailContract.View {

    /**
     * Request code for SignatureActivity, matched in onActivityResult to show and upload the drawn
     * signature. The customer search uses the literal 10001 instead.
     */
    private static final int TAKE_SIGNATURE = 98;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.business_rb)
    RadioButton businessRb;
    @BindView(R.id.civil_rb)
    RadioButton civilRb;
    @BindView(R.id.city_rb)
    RadioButton cityRb;
    @BindView(R.id.town_rb)
    RadioButton townRb;
    @BindView(R.id.gas_num_view)
    RelativeLayout gasNumView;
    @BindView(R.id.gas_consume_view)
    RelativeLayout gasConsumeView;
    @BindView(R.id.agree_cb)
    AppCompatCheckBox agreeCb;
    @BindView(R.id.contract_btn)
    TextView contractBtn;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.range_view)
    LinearLayout rangeView;
    @BindView(R.id.agreement_view)
    LinearLayout agreementView;
    @BindView(R.id.done_tv)
    TextView doneTv;
    @BindView(R.id.dispatching_btn)
    Button dispatchingBtn;
    @BindView(R.id.reject_btn)
    Button rejectBtn;

    @BindView(R.id.deal_submit)
    Button dealSubmit;
    @BindView(R.id.deal_layout)
    FrameLayout dealLayout;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.unseal_photo)
    ExpandedGridView unsealPhoto;
    @BindView(R.id.code_view)
    RelativeLayout codeView;
    @BindView(R.id.yes_buy)
    RadioButton yesBuy;
    @BindView(R.id.no_buy)
    RadioButton noBuy;
    @BindView(R.id.range_container)
    LinearLayout rangeContainer;
    @BindView(R.id.gas_consume_et)
    EmojEditText gasConsumeEt;
    @BindView(R.id.gas_measure_et)
    EmojEditText gasMeasureEt;
    @BindView(R.id.gas_num_et)
    EmojEditText gasNumEt;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.buy_text)
    TextView buyText;
    @BindView(R.id.unseal_date_text)
    TextView unsealDateText;
    @BindView(R.id.apply_name)
    EmojEditText applyName;
    @BindView(R.id.id_number)
    EmojEditText idNumber;
    @BindView(R.id.phone_number)
    EmojEditText phoneNumber;
    @BindView(R.id.code_number)
    EmojEditText codeNumber;
    @BindView(R.id.unseal_date)
    EmojEditText unsealDate;
    @BindView(R.id.fee_et)
    EmojEditText feeEt;
    @BindView(R.id.gas_address)
    EmojEditText gasAddress;
    @BindView(R.id.remark_et)
    EmojEditText remarkEt;
    @BindView(R.id.pay_state_tv)
    TextView payStateTv;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.apply_user_name)
    EmojEditText applyUserName;
    @BindView(R.id.apply_user_number)
    EmojEditText applyUserNumber;
    @BindView(R.id.apply_user_id_number)
    EmojEditText applyUserIdNumber;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.sign_cb)
    AppCompatCheckBox signCb;
    @BindView(R.id.agreement_btn)
    TextView agreementBtn;
    @BindView(R.id.add_btn)
    LinearLayout addBtn;
    @BindView(R.id.mobile_container)
    LinearLayout mobileContainer;
    @BindView(R.id.add_range_view)
    LinearLayout addRangeView;
    @BindView(R.id.choose_user_btn)
    LinearLayout chooseUserBtn;
    @BindView(R.id.address_view)
    RelativeLayout addressView;
    @BindView(R.id.resident_rg)
    RadioGroup residentRg;
    @BindView(R.id.date_select)
    ImageView dateSelect;

    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.tel_layout)
    LinearLayout telLayout;

    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    /**
     * Flags read by checkPermission. A false flag hides the matching save or submit button.
     */
    boolean haveSubmit;
    boolean haveSave;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    ImageButton backBtn;

    boolean canSubmitUnpaid;
    private UnsealContract.Presenter mPresenter;

    private FooterFragment footerFragment;
    private AlertDialog dialog;
    private FileAdapter mFileAdapter;
    private File takePhotoTempFile;
    /**
     * Entity shown and edited on this screen. initData sets it, and setUnsealPost creates it only
     * when it is still null. Every save or submit changes it in place, so the pay state and result
     * that the submit branch reads come from the last load.
     */
    private UnsealEntity mUnsealEntity;
    private List<UserInfo> mCustomers;
    /**
     * Attachment list behind mFileAdapter. The photo grid appends picked files and initData
     * appends loaded ones, and setUnsealPost posts this same list as the entity's files.
     */
    private List<InstallFile> mInstallFiles;
    private SessionUser user;
    private PopupWindow mPopupWindow;
    /**
     * True when the form must be read-only (see initData). It also locks new range and phone rows
     * and hides the menu's circle entry.
     */
    private boolean isFlowStatus = false;
    /**
     * Signature files for the civil and the business gas type. After a new signature upload both
     * lists hold the same single file. Only the first element's URL is displayed or passed to the
     * contract sample.
     */
    private List<InstallFile> residentSign;
    private List<InstallFile> notResidentSign;
    /**
     * Customer id from the search result, written into the posted customer. It stays null when no
     * customer was picked on this screen.
     */
    private Long userId;
    /**
     * Set only on the no-extra start path. It makes a successful save close the screen and lets
     * loaded extra phone rows stay editable.
     */
    private boolean isNewApply = false;
    ExtraGoblin extraGoblin;
    /**
     * Value of the APPROVE_FROM extra, defaulting to 0. The value 999 switches the screen to
     * approval loading, retry and record display.
     */
    private int form;
    /**
     * Approval record id from the APPROVE extra, used to load, retry, pass and refuse in approval
     * mode.
     */
    private long approveId;
    private ApproveDetailContract.Presenter approvePresenter;
    /**
     * Approval data kept from onLoadApproveDone. initData reads it to decide on the pass/refuse
     * buttons, and showRecord and the refuse action use it too.
     */
    private ApproveEntity approveEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begin and end calls bracket onCreate so that the whole creation is measured. The
        // other lifecycle overrides below follow the same pattern.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        // initView must run after the bind because it uses the bound views at once.
        setContentView(R.layout.activity_unseal);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Tells the base activity which install step this screen handles.
        setInstallStepType(InstallStepType.AerationApply);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mCustomers = new ArrayList<>();
        user = UserManager.getInstance().getCurSessionUser();
        titleName.setText("通气申请");
        FragmentManager fm = getSupportFragmentManager();
        // Footer fragment declared in the layout. initData fills it, and the approval and
        // new-application modes hide it.
        footerFragment = (FooterFragment) fm.findFragmentById(R.id.footer_fragment);
        rejectBtn.setVisibility(View.GONE);
        mPresenter = new UnsealPresenter(this, this);
        mInstallFiles = new ArrayList<>();
        mFileAdapter = new FileAdapter(UnsealActivity.this, mInstallFiles);
        unsealPhoto.setAdapter(mFileAdapter);
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0);
        approvePresenter = new ApproveDetailPresenter(this, this);
        // Approval mode loads the approval record instead of the task. It swaps the save/submit
        // bar for pass/refuse and hides the footer.
        if (form == 999) {
            //通气申请审批
            titleName.setText("通气申请审批");
            showLoadingDialog();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
            saveSubmitParent.setVisibility(View.GONE);
            menuBtn.setVisibility(View.VISIBLE);
            fm.beginTransaction().hide(footerFragment).commit();
        } else if (extraGoblin != null) {
            showLoadingDialog();
            mPresenter.loadData(extraGoblin);
        } else {
            // New application: starts with one empty, editable range row and a non-cancelable
            // dialog. The user must either pick a customer, returned under request code 10001, or
            // leave the screen.
            isNewApply = true;
            dealLayout.setVisibility(View.VISIBLE);
            saveSubmitParent.setVisibility(View.GONE);
            menuBtn.setVisibility(View.GONE);
            fm.beginTransaction().hide(footerFragment).commit();
            addRangeView("", false);
            dialog = new AlertDialog.Builder(UnsealActivity.this)
                    .setMessage("请选择启封通气用户")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(UnsealActivity.this, SearchCustomerActivity.class);
                            intent.putExtra(SearchCustomerActivity.ISUNSEAL, true);
                            startActivityForResult(intent, 10001);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
        // Only an item id of -1 starts attachment picking. Taps on any other grid item do nothing
        // here.
        unsealPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    // A new temp file named by the current millisecond in the picture folder is
                    // the capture target passed to selectAttachments. Each returned path becomes
                    // an InstallFile whose title is also a millisecond timestamp. The grid
                    // refreshes once after all files are added, and a null or empty result changes
                    // nothing.
                    String imagePath = PathConfig.getReadPicPath();
                    File home = new File(imagePath);
                    String fileName = System.currentTimeMillis() + ".jpg";
                    takePhotoTempFile = new File(home, fileName);
                    selectAttachments(0, takePhotoTempFile.getPath(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> filePaths) {
                            if (filePaths != null && !filePaths.isEmpty()) {
                                for (String path : filePaths) {
                                    File file = new File(path);
                                    InstallFile installFile = new InstallFile();
                                    installFile.setFileName(file.getName());
                                    installFile.setFileUrl(path);
                                    installFile.setFileTitle(System.currentTimeMillis() + "");
                                    mInstallFiles.add(installFile);
                                }
                                mFileAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // Each tap adds one empty, editable, removable phone row.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                addMobileViews("", true, false);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Switching gas type toggles the business-only sections and shows the signature stored for
        // the chosen type, if there is one. Glide skips both its memory and disk cache, so a
        // replaced signature is fetched again rather than served from cache.
        residentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.civil_rb) {
                    setCivilView();
                    if (residentSign != null && residentSign.size() > 0) {
                        Glide.with(UnsealActivity.this).load(residentSign.get(0).getHttpUrl())
                                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(signatureImage);
                    }

                } else {
                    setBusinessView();
                    if (notResidentSign != null && notResidentSign.size() > 0) {
                        Glide.with(UnsealActivity.this).load(notResidentSign.get(0).getHttpUrl())
                                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(signatureImage);
                    }

                }
            }
        });
        // Defaults to today; initData overwrites it for loaded tasks.
        unsealDate.setText(DateUtils.getNowDate(0));
        // Mirrors the applicant's name, phone and ID into the apply-user fields on every edit.
        // RxTextView.textChanges also emits the current text when subscribed, and bindAutoDispose
        // ties the subscriptions to this activity. initData sets the apply-user fields after the
        // customer fields, so stored apply-user values win on load.
        RxTextView.textChanges(applyName).as(bindAutoDispose()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                applyUserName.setText(charSequence);
            }
        });
        RxTextView.textChanges(phoneNumber).as(bindAutoDispose()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                applyUserNumber.setText(charSequence);
            }
        });
        RxTextView.textChanges(idNumber).as(bindAutoDispose()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                applyUserIdNumber.setText(charSequence);
            }
        });
        // Customer fields are filled only from the search result or loaded data, so they start
        // disabled. The radio pairs also start disabled, and a pair is re-enabled only when the
        // picked customer or the task has no recognised value for it.
        setEnableUserInfo(false);
        businessRb.setEnabled(false);
        civilRb.setEnabled(false);
        cityRb.setEnabled(false);
        townRb.setEnabled(false);
    }

    /**
     * Hides save and submit independently, and the whole bar when neither is allowed. It runs at
     * the end of initData, after the read-only handling.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The chosen signature shows from the local file right away while the upload runs. Only a
        // SUCCESS response with non-null data updates the signature lists, and an error is only
        // logged.
        if (requestCode == TAKE_SIGNATURE) {
            Glide.with(UnsealActivity.this)
                    .load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(path);
            RetrofitService.getInstance(this).installUploadFile(file)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindAutoDispose())
                    .subscribe(new Consumer<ApiResult<InstallFile>>() {
                        @Override
                        public void accept(ApiResult<InstallFile> installFileApiResult) throws Exception {
                            if (installFileApiResult.responseCode == ResultCode.SUCCESS) {
                                InstallFile file = installFileApiResult.data;
                                if (file != null) {
                                    // The same uploaded file goes into both lists, so whichever
                                    // gas type is checked at submit time finds a signature.
                                    if (residentSign == null) {
                                        residentSign = new ArrayList<>();
                                    } else {
                                        residentSign.clear();
                                    }
                                    residentSign.add(file);
                                    if (notResidentSign == null) {
                                        notResidentSign = new ArrayList<>();
                                    } else {
                                        notResidentSign.clear();
                                    }
                                    notResidentSign.add(file);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtil.d(throwable.toString());
                        }
                    });
        } else if (requestCode == 10001) {
            if (data == null) {
                if (dialog != null) {
                    dialog.show();
                    return;
                }
            }
            // Previous extra phone rows are cleared first, so that picking a customer again does
            // not pile up rows.
            mobileContainer.removeAllViews();
            UserInfo customer = (UserInfo) data.getSerializableExtra("customer");
            if (customer != null) {
                userId = customer.getId();
                feeEt.setText(customer.getAccountCode());
                applyName.setText(customer.getName());
                idNumber.setText(customer.getPapersNo());
                codeNumber.setText(customer.getCreditCode());
                gasAddress.setText(customer.getAddress());
                // Pay-state codes 0 to 4 each map to a label, and any other code gives an empty
                // label. A null code leaves the previous text.
                if (customer.getPayState() != null) {
                    String payStateText = customer.getPayState() == 0 ? "未支付" :
                            customer.getPayState() == 1 ? "支付部分" :
                                    customer.getPayState() == 2 ? "已支付" :
                                            customer.getPayState() == 3 ? "未知" :
                                                    customer.getPayState() == 4 ? "超额支付" : "";
                    payStateTv.setText(payStateText);
                }
                // A civil or business customer type sets the gas-type radios and locks them. The
                // credit-code row then shows only for business. Any other or null type unlocks the
                // radios for manual choice, and area type 1 or 2 is handled the same way for city
                // and town below.
                if (customer.getUseGasType() != null && (customer.getUseGasType() == UseGasEnum.Civil.getValue() || customer.getUseGasType() == UseGasEnum.Business.getValue())) {
                    civilRb.setChecked(customer.getUseGasType() == UseGasEnum.Civil.getValue());
                    businessRb.setChecked(customer.getUseGasType() == UseGasEnum.Business.getValue());
                    civilRb.setEnabled(false);
                    businessRb.setEnabled(false);
                    codeView.setVisibility(customer.getUseGasType() == UseGasEnum.Civil.getValue() ? View.GONE : View.VISIBLE);
                } else {
                    civilRb.setEnabled(true);
                    businessRb.setEnabled(true);
                }

                if (customer.getAreaType() != null && (customer.getAreaType() == 1 || customer.getAreaType() == 2)) {
                    cityRb.setChecked(customer.getAreaType() == 1);
                    townRb.setChecked(customer.getAreaType() == 2);
                    cityRb.setEnabled(false);
                    townRb.setEnabled(false);
                } else {
                    cityRb.setEnabled(true);
                    townRb.setEnabled(true);
                }

                // A trailing comma is stripped, runs of spaces become commas, and the text is
                // split on comma, full stop or full-width comma. Example: "A  B," becomes "A  B",
                // then "A,B", giving two parts: the first fills phoneNumber and the second becomes
                // an extra row. A null or empty mobile still yields one empty part, which clears
                // phoneNumber.
                String mobileStr = customer.getMobile() == null ? "" : customer.getMobile();
                if (!TextUtils.isEmpty(mobileStr) && mobileStr.trim().endsWith(",")) {
                    mobileStr = mobileStr.trim();
                    mobileStr = mobileStr.substring(0, mobileStr.length() - 1);
                }
                String[] splitStrings = mobileStr.replaceAll(" +", ",").split("[,.，]");
                for (int i = 0; i < splitStrings.length; i++) {
                    String mobile = splitStrings[i];
                    if (i == 0) {
                        phoneNumber.setText(splitStrings[0]);
                        if (isFlowStatus) {
                            addBtn.setVisibility(View.GONE);
                        }
                    } else {
                        addMobileViews(mobile, isNewApply, isFlowStatus);
                    }
                }
            }
            // Once this branch runs, the customer fields and the add-phone button are locked.
            addBtn.setEnabled(false);
            setEnableUserInfo(false);
        }
    }

    /**
     * Covers only the five customer fields; the apply-user fields and the radio buttons are set
     * elsewhere.
     */
    private void setEnableUserInfo(boolean enable) {
        applyName.setEnabled(enable);
        idNumber.setEnabled(enable);
        phoneNumber.setEnabled(enable);
        codeNumber.setEnabled(enable);
        gasAddress.setEnabled(enable);
    }

    @Override
    public void onLoadDone(UnsealEntity entity) {
        dismissLoadingDialog();
        if (entity != null) {
            menuBtn.setVisibility(View.VISIBLE);
            initData(entity);
            onBaseLoadSuccess();
        } else {
            menuBtn.setVisibility(View.GONE);
            onBaseLoadFailure("加载失败，请重试！");
        }
    }

    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        if (form == 999) {
            //通气申请审批
            approvePresenter.loadDate(approveId);
        } else {
            mPresenter.loadData(extraGoblin);
        }
    }

    @Override
    public void onSaveDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (isNewApply && isSuccess) {
            finish();
        }
    }

    @Override
    public void onUploadDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Adds one extra phone row to mobileContainer. When isTrue is false the row is read-only and
     * its delete button is hidden. An empty number gets focus so that a freshly added row is ready
     * for typing.
     */
    private void addMobileViews(String number, boolean isTrue, boolean canDelete) {
        View view = LayoutInflater.from(this).inflate(R.layout.add_mobile_layout, null);
        EditText editText = view.findViewById(R.id.customer_mobile);
        View deleteBtn = view.findViewById(R.id.delete_mobile_btn);
        editText.setText(number);
        if (TextUtils.isEmpty(number)) {
            editText.requestFocus();
        }
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener holds its own row view, so delete removes exactly that row whatever
                // rows were added or removed before it.
                mobileContainer.removeView(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (!isTrue) {
            editText.setEnabled(false);
            deleteBtn.setVisibility(View.GONE);
        }
        mobileContainer.addView(view);
    }

    /**
     * Adds one range row. canDelete true makes the row read-only and hides its delete button.
     * Callers pass isFlowStatus, so rows lock exactly when the form is read-only, except the
     * starting row of a new application.
     */
    private void addRangeView(String text, boolean canDelete) {
        View view = LayoutInflater.from(this).inflate(R.layout.add_rangeview_layout, null);
        EditText editText = view.findViewById(R.id.range_et);
        View deleteBtn = view.findViewById(R.id.delete_btn);
        editText.setText(text);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                rangeContainer.removeView(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (canDelete) {
            editText.setEnabled(false);
            deleteBtn.setVisibility(View.GONE);
        }
        rangeContainer.addView(view);
    }

    /**
     * Copies a loaded entity into the form for both onLoadDone and onLoadApproveDone.
     * getProjectInfo() must be non-null, because it is dereferenced without a check.
     */
    private void initData(UnsealEntity entity) {
        mUnsealEntity = entity;
        footerFragment.setData(mUnsealEntity.getBaseEntity());
        footerFragment.setUseVisible(false, false, false, false);
        Integer status = mUnsealEntity.getStatus();
        // Read-only when any of these holds: approval mode, task status Processed, approve status
        // APPROVE, or an operator other than the current user. A null or "0" operator id counts as
        // no operator. && binds tighter than ||, so the operator test is one grouped clause.
        isFlowStatus = form == 999 || status == TaskStatusEnum.Processed.getValue() ||
                mUnsealEntity.getApproveStatus() != null && mUnsealEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue() ||
                (mUnsealEntity.getOperateUserId() != null && !TextUtils.equals(mUnsealEntity.getOperateUserId(), "0") &&
                        !TextUtils.equals(mUnsealEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));

        if (mUnsealEntity.getPayState() != null) {
            String payStateText = mUnsealEntity.getPayState() == 0 ? "未支付" :
                    mUnsealEntity.getPayState() == 1 ? "支付部分" :
                            mUnsealEntity.getPayState() == 2 ? "已支付" :
                                    mUnsealEntity.getPayState() == 3 ? "未知" :
                                            mUnsealEntity.getPayState() == 4 ? "超额支付" : "";
            payStateTv.setText(payStateText);
        }
        remarkEt.setText(mUnsealEntity.getUnRemark());

        // A city or town area type locks its radios; any other value leaves them open.
        if (mUnsealEntity.getAreaType() != null &&
                (mUnsealEntity.getAreaType() == AreaTypeEnum.City.getValue() || mUnsealEntity.getAreaType() == AreaTypeEnum.Town.getValue())) {
            cityRb.setChecked(mUnsealEntity.getAreaType() == AreaTypeEnum.City.getValue());
            townRb.setChecked(mUnsealEntity.getAreaType() == AreaTypeEnum.Town.getValue());
            cityRb.setEnabled(false);
            townRb.setEnabled(false);
        } else {
            cityRb.setEnabled(true);
            townRb.setEnabled(true);
        }

        HeadInfo projectInfo = mUnsealEntity.getProjectInfo();
        if (projectInfo.getUseGasType() != null &&
                (projectInfo.getUseGasType() == UseGasEnum.Civil.getValue() || projectInfo.getUseGasType() == UseGasEnum.Business.getValue())) {
            civilRb.setChecked(projectInfo.getUseGasType() == UseGasEnum.Civil.getValue());
            businessRb.setChecked(projectInfo.getUseGasType() == UseGasEnum.Business.getValue());
            civilRb.setEnabled(false);
            businessRb.setEnabled(false);
        } else {
            civilRb.setEnabled(true);
            businessRb.setEnabled(true);
        }
        // The customer's account code set below replaces this one whenever a customer is present.
        feeEt.setText(projectInfo.getAccountCode());

        // Stored ranges are added as rows that are locked when the form is read-only.
        List<RangeBean> rangeDtos = mUnsealEntity.getRangeDtos();
        if (rangeDtos != null) {
            for (RangeBean bean : rangeDtos) {
                addRangeView(bean.getName(), isFlowStatus);
            }
        }
        gasConsumeEt.setText(mUnsealEntity.getContractConsumption());
        gasMeasureEt.setText(mUnsealEntity.getContractMeterName());
        gasNumEt.setText(String.valueOf(mUnsealEntity.getContractMeterCount()));
        // A null safety-agreement flag counts as not agreed.
        boolean safeAgree = mUnsealEntity.getSafeAgreementAgree() == null ? false : mUnsealEntity.getSafeAgreementAgree();
        signCb.setChecked(safeAgree);

        gasAddress.setText(mUnsealEntity.getUseGasAddress());
        UserInfo customer = mUnsealEntity.getCustomer();
        if (customer != null) {
            applyName.setText(customer.getName());
            idNumber.setText(customer.getPapersNo());
            codeNumber.setText(customer.getCreditCode());
            feeEt.setText(customer.getAccountCode());

            // Strips the trailing comma that setUnsealPost writes when there are no extra phone
            // rows. Only plain commas split here, so a stored "A," loads as the single number "A".
            String mobileStr = customer.getMobile() == null ? "" : customer.getMobile();
            if (!TextUtils.isEmpty(mobileStr) && mobileStr.trim().endsWith(",")) {
                mobileStr = mobileStr.trim();
                mobileStr = mobileStr.substring(0, mobileStr.length() - 1);
            }
            String[] splitStrings = mobileStr.split(",");
            for (int i = 0; i < splitStrings.length; i++) {
                String mobile = splitStrings[i];
                if (i == 0) {
                    phoneNumber.setText(splitStrings[0]);
                    if (isFlowStatus) {
                        addBtn.setVisibility(View.GONE);
                    }
                } else {
                    addMobileViews(mobile, isNewApply, isFlowStatus);
                }
            }
        }
        UserInfo applyUser = mUnsealEntity.getApplyUser();
        if (applyUser != null) {
            applyUserName.setText(applyUser.getName());
            applyUserNumber.setText(applyUser.getMobile());
            applyUserIdNumber.setText(applyUser.getPapersNo());
        }
        // Loaded files join mInstallFiles, the same list that setUnsealPost posts back.
        List<InstallFile> files = mUnsealEntity.getFiles();
        if (files != null && files.size() > 0) {
            mInstallFiles.addAll(files);
            mFileAdapter.notifyDataSetChanged();
        }

        // The stored apply day wins; when it is empty, the appointed time is formatted as
        // yyyy-MM-dd.
        if (TextUtils.isEmpty(mUnsealEntity.getUnsealApplyDay())) {
            unsealDate.setText(DateUtils.formatDate(mUnsealEntity.getAppointedTime(), "yyyy-MM-dd"));
        } else {
            unsealDate.setText(mUnsealEntity.getUnsealApplyDay());
        }

        // isOutBuy 1 checks yes and 0 checks no; any other value leaves both unchecked.
        yesBuy.setChecked(mUnsealEntity.getIsOutBuy() == 1);
        noBuy.setChecked(mUnsealEntity.getIsOutBuy() == 0);

        boolean isAgree = mUnsealEntity.isContractAgree();
        agreeCb.setChecked(isAgree);

        residentSign = mUnsealEntity.getResidentSign();
        notResidentSign = mUnsealEntity.getNotResidentSign();

        // Only the signature of the checked gas type is loaded; with neither radio checked, none
        // is shown.
        if (civilRb.isChecked()) {
            if (residentSign != null && residentSign.size() > 0) {
                Glide.with(UnsealActivity.this)
                        .load(residentSign.get(0).getHttpUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(signatureImage);
            }
        } else if (businessRb.isChecked()) {
            if (notResidentSign != null && notResidentSign.size() > 0) {
                Glide.with(UnsealActivity.this).load(notResidentSign.get(0).getHttpUrl())
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(signatureImage);
            }
        }
        // Read-only mode disables the listed fields and makes the radios, checkboxes, signature
        // and date picker unclickable, so their checked state stays visible. The save/submit bar,
        // add-phone, choose-customer and add-range controls are hidden.
        if (isFlowStatus) {
            setViewsDisabled(yesBuy, noBuy, applyName, phoneNumber, idNumber, codeNumber,
                    remarkEt, unsealDate, applyUserName, applyUserNumber, applyUserIdNumber, gasAddress, gasConsumeEt, gasMeasureEt, gasNumEt);
            mFileAdapter.setIsHandled(true);
            saveSubmitParent.setVisibility(View.GONE);
            addBtn.setVisibility(View.GONE);
            cityRb.setClickable(false);
            townRb.setClickable(false);
            businessRb.setClickable(false);
            civilRb.setClickable(false);
            agreeCb.setClickable(false);
            signCb.setClickable(false);
            signatureImage.setClickable(false);
            dateSelect.setClickable(false);
            chooseUserBtn.setVisibility(View.GONE);
            addRangeView.setVisibility(View.GONE);
            isFlowStatus = true;
            // In approval mode the pass/refuse buttons are hidden unless the approval info's
            // status is APPROVE. Null approval info leaves them visible.
            if (form == 999 && approveEntity != null) {
                if (approveEntity.getApproveInfo() != null && approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                    passRefuseParent.setVisibility(View.GONE);
                }
            }
        }
        checkPermission();
    }

    /**
     * Civil hides the agreement, range, consumption and meter-count sections; setBusinessView
     * shows the same four.
     */
    private void setCivilView() {
        agreementView.setVisibility(View.GONE);
        rangeView.setVisibility(View.GONE);
        gasConsumeView.setVisibility(View.GONE);
        gasNumView.setVisibility(View.GONE);
    }

    private void setBusinessView() {
        agreementView.setVisibility(View.VISIBLE);
        rangeView.setVisibility(View.VISIBLE);
        gasConsumeView.setVisibility(View.VISIBLE);
        gasNumView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadApproveDone(boolean isSuccess, String msg, ApproveEntity approveEntity) {
        dismissLoadingDialog();
        if (approveEntity != null) {
            this.approveEntity = approveEntity;
            UnsealEntity entity = (UnsealEntity) approveEntity.getInstallData(UnsealEntity.class);
            initData(entity);
            onBaseLoadSuccess();
        } else {
            onBaseLoadFailure("加载失败，请重试！");
        }
    }

    @Override
    public void doApproveDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Writes the form into mUnsealEntity in place and returns it. The customer and apply-user
     * objects are rebuilt on each call with papers type 1. Operate time and appointed time both
     * become now, and the contract sign day becomes today.
     */
    private UnsealEntity setUnsealPost() {
        if (mUnsealEntity == null) {
            mUnsealEntity = new UnsealEntity();
        }

        mUnsealEntity.setOperateTime(System.currentTimeMillis());
        mUnsealEntity.setUseGasAddress(gasAddress.getText().toString());
        mUnsealEntity.setUnsealApplyTime(DateUtils.string2Millis(unsealDate.getText().toString()));
        mUnsealEntity.setUnsealApplyDay(unsealDate.getText().toString());
        UserInfo customer = new UserInfo();
        customer.setName(applyName.getText().toString());
        customer.setPapersNo(idNumber.getText().toString());
        customer.setCreditCode(codeNumber.getText().toString());
        customer.setPapersType(1);
        // Joins phoneNumber and then each row with commas; a blank row adds nothing, and the last
        // row gets no comma. Example: main "A" with rows "B", "", "C" gives "A,B,C", while main
        // "A" with no rows gives "A,".
        StringBuffer mobileBuffer = new StringBuffer();
        String applyMobile = phoneNumber.getText().toString();
        if (!TextUtils.isEmpty(applyMobile)) {
            mobileBuffer.append(applyMobile).append(",");
        }
        int childCount = mobileContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = mobileContainer.getChildAt(i);
                EditText mobileEt = childAt.findViewById(R.id.customer_mobile);
                String mobile = mobileEt.getText().toString();
                if (i != childCount - 1 && !TextUtils.isEmpty(mobile)) {
                    mobileBuffer.append(mobile).append(",");
                } else {
                    mobileBuffer.append(mobile);
                }
            }
        }
        customer.setMobile(mobileBuffer.toString());
        customer.setId(userId);
        customer.setAccountCode(feeEt.getText().toString());
        UserInfo applyUser = new UserInfo();
        applyUser.setName(applyUserName.getText().toString());
        applyUser.setMobile(applyUserNumber.getText().toString());
        applyUser.setPapersNo(applyUserIdNumber.getText().toString());
        applyUser.setPapersType(1);
        mUnsealEntity.setCustomer(customer);
        mUnsealEntity.setApplyUser(applyUser);
        mUnsealEntity.setAppointedTime(System.currentTimeMillis());
        mUnsealEntity.setIsOutBuy(yesBuy.isChecked() ? 1 : 0);
        mUnsealEntity.setFiles(mInstallFiles);
        mUnsealEntity.setResidentSign(residentSign);
        mUnsealEntity.setNotResidentSign(notResidentSign);
        mUnsealEntity.setContractAgree(agreeCb.isChecked());
        mUnsealEntity.setContractSignDay(DateUtils.getNowDate(0));
        mUnsealEntity.setUnRemark(remarkEt.getText().toString());
        // With city unchecked the area type is Town, and with civil unchecked the gas type is
        // Business. A project info is created when the entity has none.
        mUnsealEntity.setAreaType((cityRb.isChecked() ? AreaTypeEnum.City : AreaTypeEnum.Town).getValue());
        HeadInfo projectInfo = mUnsealEntity.getProjectInfo();
        if (projectInfo == null) {
            projectInfo = new HeadInfo();
        }
        projectInfo.setUseGasType((civilRb.isChecked() ? UseGasEnum.Civil : UseGasEnum.Business).getValue());
        mUnsealEntity.setProjectInfo(projectInfo);

        // Ranges are rebuilt from the rows in screen order, empty rows included.
        int rangeChildCount = rangeContainer.getChildCount();
        List<RangeBean> rangeBeans = new ArrayList<>();
        if (rangeChildCount > 0) {
            for (int i = 0; i < rangeChildCount; i++) {
                View childAt = rangeContainer.getChildAt(i);
                EditText rangeEt = childAt.findViewById(R.id.range_et);
                RangeBean bean = new RangeBean();
                bean.setName(rangeEt.getText().toString());
                rangeBeans.add(bean);
            }
        }
        mUnsealEntity.setRangeDtos(rangeBeans);
        mUnsealEntity.setContractConsumption(gasConsumeEt.getText().toString());
        mUnsealEntity.setContractMeterName(gasMeasureEt.getText().toString());
        // An empty meter count keeps the entity's previous value. Non-empty text must parse as an
        // integer, or Integer.valueOf throws NumberFormatException.
        if (!TextUtils.isEmpty(gasNumEt.getText().toString())) {
            mUnsealEntity.setContractMeterCount(Integer.valueOf(gasNumEt.getText().toString()));
        }
        mUnsealEntity.setSafeAgreementAgree(signCb.isChecked());

        return mUnsealEntity;

    }

    /**
     * Formats with two decimals and no grouping, using DecimalFormat's default half-even rounding.
     * For example, 3.456 gives "3.46" and 0 gives "0.00" through the separate branch. 0.5 gives
     * ".50", because the integer digits are all optional.
     */
    public static String formatFloatNumber(double value) {
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("########.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    /**
     * Rounds the decimal text to two places, using Locale.US so the decimal point survives, then
     * scales by 100 into a long. For example, "3.5" becomes "3.50", then 350. Empty or null text
     * gives 0, and non-numeric text throws NumberFormatException.
     */
    private long formatString(String text) {
        if (!TextUtils.isEmpty(text)) {
            double d = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(text)));
            return (long) (d * 100);
        }

        return 0;
    }

    /**
     * Title-bar and bottom-bar buttons. deal_submit and save_btn both post through saveUnsealData,
     * and onSaveDone decides whether the screen closes.
     */
    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn, R.id.date_select, R.id.deal_submit, R.id.pass_btn, R.id.refuse_btn, com.syrirel.gasmanager.lc.R.id.save_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_select:
                // The picked date replaces the date text, which setUnsealPost later converts to
                // millis.
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateStr = DateUtils.getFormatDataString(date);
                        unsealDate.setText(dateStr);
                    }
                }).show();
                break;
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                finish();
                break;
            case R.id.deal_submit:
                showLoadingDialog();
                mPresenter.saveUnsealData(setUnsealPost());
                break;
            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                showLoadingDialog();
                mPresenter.saveUnsealData(setUnsealPost());
                break;
            case R.id.submit_btn:
                //submit
                if (mUnsealEntity.getResult() != TaskResultEnum.Terminate.getValue()) {
                    if (!townRb.isChecked() && !cityRb.isChecked()) {
                        showToast("城区、乡镇必须选一个！");
                        return;
                    }
                }
                boolean canSubmit = true;
                // unpaid or partly paid: a reason is required before submitting
                if (mUnsealEntity.getPayState() != null &&
                        (mUnsealEntity.getPayState() == 0 || mUnsealEntity.getPayState() == 1)) {
                    // The dialog stays open until the reason text is non-empty. The reason is set
                    // on mUnsealEntity before setUnsealPost runs, and setUnsealPost keeps it
                    // because it changes the same object. This branch skips the signature check
                    // below.
                    new ReasonEditDialog(mContext).setOnConfirmListening((dialog, text) -> {
                        if (TextUtils.isEmpty(text)) {
                            showToast("请填写原因");
                            return;
                        } else {
                            dialog.cancel();
                            showLoadingDialog();
                            mUnsealEntity.setReason(text);
                            mPresenter.upload("unseal/ventilation/submit", setUnsealPost());
                        }
                    }).show();
                } else {
                    // When the contract is agreed, the signature list of the checked gas type must
                    // be non-empty. Without agreement, no signature is required.
                    if (agreeCb.isChecked()) {
                        if (civilRb.isChecked()) {
                            if (residentSign == null || residentSign.isEmpty()) {
                                canSubmit = false;
                            }
                        } else {
                            if (notResidentSign == null || notResidentSign.isEmpty()) {
                                canSubmit = false;
                            }
                        }
                    }
                    if (canSubmit) {
                        showLoadingDialog();
                        mPresenter.upload("unseal/ventilation/submit", setUnsealPost());
                    } else {
                        showToast("同意《供用气合同》则必须签字！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only disables the views; clickability is set separately in initData.
     */
    private void setViewsDisabled(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    /**
     * Secondary actions: adding a range row, the contract preview, signature capture, the popup
     * menu and the customer search.
     */
    @OnClick({R.id.add_range_view, R.id.contract_btn, R.id.signature_image, R.id.menu_btn, R.id.choose_user_btn})
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            case R.id.add_range_view:
                // The new row follows the form's lock state.
                addRangeView("", isFlowStatus);
                break;
            case R.id.contract_btn:
                Intent intent = new Intent(this, ContractSampleActivity.class);
                Bundle bundle = new Bundle();
                // GAS_TYPE is 1 for civil and 2 otherwise. SIGN and DATE are sent only when the
                // contract is agreed, and DATE prefers the stored sign day over today.
                bundle.putInt("GAS_TYPE", civilRb.isChecked() ? 1 : 2);
                if (agreeCb.isChecked()) {
                    if (civilRb.isChecked()) {
                        if (residentSign != null && residentSign.size() > 0) {
                            bundle.putString("SIGN", residentSign.get(0).getHttpUrl());
                        }

                    } else {
                        if (notResidentSign != null && notResidentSign.size() > 0) {
                            bundle.putString("SIGN", notResidentSign.get(0).getHttpUrl());
                        }

                    }
                    bundle.putString("DATE", mUnsealEntity != null && !TextUtils.isEmpty(mUnsealEntity.getContractSignDay()) ?
                            mUnsealEntity.getContractSignDay() : DateUtils.getNowDate(0));
                }
                bundle.putString("CONSUME", gasConsumeEt.getText().toString());
                bundle.putString("MEASURE", gasMeasureEt.getText().toString());
                bundle.putString("NUM", gasNumEt.getText().toString());
                // The same row walk as setUnsealPost, into an ArrayList so it can go through
                // putParcelableArrayList.
                int rangeChildCount = rangeContainer.getChildCount();
                ArrayList<RangeBean> rangeBeans = new ArrayList<>();
                if (rangeChildCount > 0) {
                    for (int i = 0; i < rangeChildCount; i++) {
                        View childAt = rangeContainer.getChildAt(i);
                        EditText rangeEt = childAt.findViewById(R.id.range_et);
                        RangeBean bean = new RangeBean();
                        bean.setName(rangeEt.getText().toString());
                        rangeBeans.add(bean);
                    }
                }
                bundle.putParcelableArrayList("RANGE", rangeBeans);
                bundle.putString("CUSTOMER_NAME", applyName.getText().toString());
                bundle.putString("CUSTOMER_MOBILE", phoneNumber.getText().toString());
                bundle.putString("CUSTOMER_ID", idNumber.getText().toString());
                bundle.putString("CUSTOMER_ADDRESS", gasAddress.getText().toString());
                bundle.putString("APPLY_USER_NAME", applyUserName.getText().toString());
                bundle.putString("APPLY_USER_MOBILE", applyUserNumber.getText().toString());
                bundle.putString("APPLY_USER_ID", applyUserIdNumber.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.signature_image:
                Intent intent1 = new Intent(this, SignatureActivity.class);
                // The result comes back under TAKE_SIGNATURE.
                intent1.putExtra("isCrop", true);
                startActivityForResult(intent1, TAKE_SIGNATURE);
                break;
            case R.id.menu_btn:
                showPopupWindow();
                break;
            case R.id.choose_user_btn:
                // Same search as the new-application dialog; onActivityResult handles the result
                // under 10001.
                Intent intent2 = new Intent(this, SearchCustomerActivity.class);
                intent2.putExtra(SearchCustomerActivity.ISUNSEAL, true);
                startActivityForResult(intent2, 10001);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the menu anew on each tap. Dispatch, reject, order detail and reject detail are
     * hidden, and circle shows only when an entity is loaded and the form is not read-only. Record
     * detail is always present.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.menu_layout, null);
        TextView dispatchTv = contentView.findViewById(R.id.dispatch_tv);
        dispatchTv.setVisibility(View.GONE);
        TextView rejectTv = contentView.findViewById(R.id.reject_tv);
        rejectTv.setVisibility(View.GONE);
        TextView circleTv = contentView.findViewById(R.id.circle_tv);
        View orderDetail = contentView.findViewById(R.id.order_detail);
        orderDetail.setVisibility(View.GONE);
        TextView rejectDetailTv = contentView.findViewById(R.id.reject_detail_tv);
        rejectDetailTv.setVisibility(View.GONE);

        if (mUnsealEntity != null) {
            circleTv.setVisibility(View.VISIBLE);
        } else {
            circleTv.setVisibility(View.GONE);
        }
        circleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // After confirmation in showCircleDialog, the current form is posted to the
                // transtionDetail path, and onUploadDone closes the screen on success. The popup
                // is dismissed straight after showing the dialog.
                showCircleDialog(mUnsealEntity.getBaseEntity(), InstallStepType.AerationApply, new OnCircleListener() {
                    @Override
                    public void onCircle() {
                        showLoadingDialog();
                        mPresenter.upload("unseal/ventilation/transtionDetail", setUnsealPost());

                    }
                });
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView detailTv = contentView.findViewById(R.id.record_detail);
        detailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Records need a loaded entity; without one the user is told to reload.
                if (mUnsealEntity != null) {
                    showRecord();

                } else {
                    showToast("没有数据,请重新加载");
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (isFlowStatus) {
            dispatchTv.setVisibility(View.GONE);
            rejectTv.setVisibility(View.GONE);
            circleTv.setVisibility(View.GONE);
        }
        // Anchored at the window's top-end corner, 50dp down. It is focusable and
        // outside-touchable, so a tap elsewhere dismisses it, and clipping is off so it may extend
        // past the screen edge.
        mPopupWindow = new PopupWindow(menuBtn, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindow.showAtLocation(menuBtn, Gravity.TOP | Gravity.END, 0, ConvertUtils.dp2px(this, 50));
    }

    private void showRecord() {
        // Approval mode passes the approval records, cast to Serializable for the extra. Task mode
        // passes the task detail id to InstallRecordActivity.
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", mUnsealEntity.getTaskDetailId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only records the key press for tracing; key handling stays the default.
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
        // Start and stop are reported to the application state monitor before super, and start
        // also closes its trace afterwards.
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
