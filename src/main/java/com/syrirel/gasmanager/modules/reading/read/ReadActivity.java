/*
 * Records one gas meter reading for a single account. The account entry comes from the intent or
 * is fetched by the presenter, and onLoaded fills the header and prefills any earlier record.
 * Every edit to the reading or the add/subtract amount reruns checkAndSetUse, which shows the
 * period's usage. Submit first validates. It may then send the user to rush-red correction or warn
 * at a usage threshold, and after a confirm dialog it builds a ReadRecordEntity for the presenter,
 * which answers through onSubmit or onSaved. Back press stores a draft through presenter.cache and
 * leaves only in onCached. Readings are held as longs in hundredths of the typed decimal.
 */
package com.syrirel.gasmanager.modules.reading.read;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillActivity;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillPost;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadTypeEnum;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfoModifyActivity;
import com.syrirel.gasmanager.modules.reading.record.list.AllRecordListActivity;
import com.syrirel.gasmanager.modules.reading.rushred.RushRedActivity;
import com.syrirel.gasmanager.modules.reading.unreadable.UnreadableActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.utils.net.NetUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.RequiredTextview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadActivity extends ReadBaseActivity implements ReadContract.View {
    /**
     * Request codes that route results in onActivityResult. Unreadable, signature and rush-red
     * results have their own branches. A result for MODIFY_REQUEST_CODE matches none of them, and
     * on-screen updates after a modification arrive through onReceiveCustomerInfoEvent instead.
     */
    private final int MODIFY_REQUEST_CODE = 100;
    private final int UNREADABLE_REQUEST_CODE = 101;
    public static final int REQUEST_RUSHRED = 103;
    public static final int TAKE_SIGNATURE = 10003;
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.read_parent)
    CardView readParent;
    @BindView(R.id.account_code_tv)
    TextView accountCodeTv;
    @BindView(R.id.account_code_three_tv)
    TextView accountCodeThreeTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.last_cycle_tv)
    TextView lastCycleTv;
    @BindView(R.id.last_cycle_tip)
    TextView lastCycleTip;
    @BindView(R.id.last_read_time_tv)
    TextView lastReadTimeTv;
    @BindView(R.id.last_read_time_tip)
    TextView lastReadTimeTip;
    @BindView(R.id.last_go_status_tv)
    TextView lastGoStatusTv;
    @BindView(R.id.last_go_status_tip)
    TextView lastGoStatusTip;
    @BindView(R.id.last_operation_tv)
    TextView lastOperationTv;
    @BindView(R.id.last_operation_tip)
    TextView lastOperationTip;
    @BindView(R.id.read_type)
    TextView readType;
    @BindView(R.id.read_type_tip)
    TextView readTypeTip;
    @BindView(R.id.last_gas_tv)
    TextView lastGasTv;
    @BindView(R.id.last_gas_tip)
    TextView lastGasTip;
    @BindView(R.id.cur_reading_tv)
    EditText readTv;
    @BindView(R.id.last_reading_tv)
    TextView lastReadingTv;
    @BindView(R.id.last_reading_tip)
    TextView lastReadingTip;
    @BindView(R.id.cur_reading_tip)
    RequiredTextview curReadingTip;
    @BindView(R.id.dosage_tv)
    TextView dosageTv;
    @BindView(R.id.dosage_tv_tip)
    TextView dosageTvTip;
    @BindView(R.id.kvv_execute)
    KeyValueView kvvExecute;
    @BindView(R.id.kvv_meter_problem)
    KeyValueView kvvMeterProblem;
    @BindView(R.id.estimate_tv)
    EditText estimateTv;
    @BindView(R.id.estimate_tv_tip)
    RequiredTextview estimateTvTip;
    @BindView(R.id.remark_et)
    KeyValueView remarkEt;
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.sign_view)
    LinearLayout signView;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.estimate_parent)
    RelativeLayout estimateParent;
    @BindView(R.id.meter_parent)
    LinearLayout meterParent;
    @BindView(R.id.reading_parent)
    RelativeLayout readingParent;
    @BindView(R.id.dosage_parent)
    RelativeLayout dosageParent;
    @BindView(R.id.zero)
    AppCompatRadioButton zero;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    /**
     * Meter photos shown in attachGrid. The list is given to the adapter once, at construction. It
     * is then changed in place, appended to from the picker and replaced in onLoaded, and each
     * change is followed by notifyDataSetChanged. submitOrSave and cache pass it as the record's
     * meter photos.
     */
    private List<Attachment> mAttachments;
    private CheckAttachmentAdapter mAttachmentAdapter;
    @BindView(R.id.meter_tv)
    TextView meterTv;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    /**
     * Holds at most one signature. Both the signature result and onLoaded clear the list before
     * adding an entry. It goes into the record only when ReadConfig.isSign() is true.
     */
    private List<Attachment> signAttachments;
    /**
     * Account being read. A value of -1 means no account id was supplied, and onPressedRetry then
     * skips reloading.
     */
    private Long accountId;
    private ReadContract.Presenter mPresenter;
    private CustomerReadListEntity customerReadListEntity;
    private ReadRecordEntity readRecordEntity;

    /**
     * Chosen visit result as a CustomerStatus value. The execute dialog preselects position
     * checkResult - 1 of its option list, so the default 1 highlights the first listed option. It
     * is replaced by a dialog choice or by the status of a prefetched record.
     */
    private int checkResult = 1;
    /**
     * Chosen meter status as a 1-based position in UnReadMeterStatus.values(). Picking dialog row
     * which stores which + 1, and the dialog preselects meterCase - 1.
     */
    private int meterCase = 1;

    /**
     * Feature switches. estimate and review filter the execute options in initEvent, and contract
     * adds the contact menu entry. rushRed decides whether a reading below the last cycle offers
     * correction, and money decides whether a successful submit opens the bill screen.
     */
    boolean contract;
    boolean money;
    boolean review;
    boolean estimate;
    boolean rushRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_layout);
        UserPermissions.bind(this);
        // ButterKnife.bind has to come before initView, because initView and initEvent touch the
        // bound views.
        ButterKnife.bind(this);
        // Registration lets onEditDone and onReceiveCustomerInfoEvent receive events; onDestroy
        // unregisters.
        RxEventBus.register(this);
        // The presenter is created before loadData can run. It reports back through onLoaded,
        // onSubmit, onSaved and onCached.
        mPresenter = new ReadPresenter(this, this);

        initView();

        // A "detail" entry passed in the intent is shown at once with a null record, so nothing is
        // prefilled. Without it, the account id extra is loaded. If that extra is missing, the
        // default -1 leads straight to the failure state and no request is made.
        customerReadListEntity = (CustomerReadListEntity) getIntent().getSerializableExtra("detail");
        if (customerReadListEntity == null) {
            accountId = getIntent().getLongExtra("extra.ACCOUNT_ID", -1);
            if (accountId == -1) {
                onBaseLoadFailure("未找到指定抄表册");
            } else {
                loadData(accountId);
            }
        } else {
            accountId = customerReadListEntity.getAccountId();
            onLoaded(true, "", customerReadListEntity, null);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "抄表执行", null);
        getSupportFragmentManager();
        // Both lists exist before the adapter is built and before any result can arrive, since
        // onActivityResult and onLoaded write into them.
        mAttachments = new ArrayList<>();
        signAttachments = new ArrayList<>();
        mAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        mAttachmentAdapter.setIsHandled(false);
        mAttachmentAdapter.setMaxCount(5);
        attachGrid.setAdapter(mAttachmentAdapter);
        // Only a grid item whose id is -1 starts image selection; clicks on other items do nothing
        // here.
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    selectAttachments(1, PathConfig.getReadAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> imgs) {
                            //最多取5张图片
                            if (imgs.size() > 5) {
                                imgs = imgs.subList(0, 5);
                            }
                            // The subList cap applies per selection batch. Each picked path
                            // becomes an Attachment, with the file's name as its name and the path
                            // as its URL, and is appended to the photos already in the list.
                            for (String img : imgs) {
                                File file = new File(img);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(img);
                                mAttachments.add(attachment);
                            }
                            mAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // Signature area visibility follows ReadConfig.isSign(). onLoaded applies the same rule
        // again when it prefills a record that has a status.
        if (ReadConfig.isSign()) {
            signView.setVisibility(View.VISIBLE);
        } else {
            signView.setVisibility(View.GONE);
        }
        // Both inputs get a DecimalInputTextWatcher with the same 12 and 2 arguments; the
        // add/subtract field also passes true. checkAndSetUse copes with a lone "+" or "-" typed
        // there.
        readTv.addTextChangedListener(new DecimalInputTextWatcher(readTv, 12, 2));
        estimateTv.addTextChangedListener(new DecimalInputTextWatcher(estimateTv, 12, 2, true));
        initEvent();
    }

    private void initEvent() {
        // A final holder is needed because the anonymous click listener cannot reassign a captured
        // local. It tracks whether the zero-usage toggle is on, separately from the radio button's
        // own checked state.
        GlobalValue globalValue = new GlobalValue();

        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                boolean isChecked = globalValue.isCheck();
                // Turning the toggle off unchecks the button and makes the reading editable again,
                // keeping whatever text it shows.
                if (isChecked) {

                    if (view == zero) {
                        zero.setChecked(false);
                    }
                    readTv.setEnabled(true);
                } else {

                    if (view == zero) {
                        zero.setChecked(true);
                    }
                    // Turning the toggle on writes the last cycle total into the reading, or 0
                    // when that total is unknown, and locks the field. The text change reruns
                    // checkAndSetUse. At submit, zero.isChecked() makes the stored reading the
                    // last cycle total itself.
                    long lastRead = (customerReadListEntity.getLastCycleTotal() == null ? 0L : customerReadListEntity.getLastCycleTotal());
                    readTv.setText(NumberUtils.longToStringNull(lastRead));
                    readTv.setEnabled(false);
                }

                globalValue.setCheck(!isChecked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Labels for every CustomerStatus constant except the first. Index 0 is skipped and
        // constant i fills slot i - 1, so an enum of 5 constants yields 4 labels.
        String[] itemsStr = new String[CustomerStatus.values().length - 1];
        for (int i = 0; i < CustomerStatus.values().length; i++) {
            if (i == 0) {
                continue;
            }
            itemsStr[i - 1] = CustomerStatus.values()[i].getComment();
        }

        // The labels are copied into a mutable list so entries can be removed: "估表" when estimate
        // is off and "核户抄表" when review is off. The list is built once here, so the execute dialog
        // offers the same options for the screen's whole life.
        List<String> list = new ArrayList<>(Arrays.asList(itemsStr));
        for (int i = 0; i < list.size(); i++) {
            if (!estimate) {
                if (list.get(i).equals("估表")) {
                    list.remove(list.get(i));
                }
            }
            if (!review) {
                if (list.get(i).equals("核户抄表")) {
                    list.remove(list.get(i));
                }
            }
        }

        kvvExecute.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                new AlertDialog.Builder(mContext)
                        .setTitle("抄表执行")
                        .setSingleChoiceItems(list.toArray(new String[0]), checkResult - 1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The label is mapped back to its CustomerStatus value by text,
                                // because the list position no longer lines up with the enum after
                                // skipping and filtering. Any choice other than Estimate hides the
                                // add/subtract field and resets it to "0", so a leftover amount
                                // stops counting in usage. The reset also fires the estimate
                                // watcher.
                                checkResult = CustomerStatus.getValueByStr(list.get(which));
                                kvvExecute.getValueView().setText(list.get(which));
                                if (checkResult == CustomerStatus.Estimate.getValue()) {
                                    estimateParent.setVisibility(View.VISIBLE);
                                } else {
                                    estimateParent.setVisibility(View.GONE);
                                    estimateTv.setText("0");
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", null).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Labels follow UnReadMeterStatus.values() order with none skipped, which is why meterCase
        // is simply which + 1. Picking the third row stores 3.
        final CharSequence[] metarCaseStr = new CharSequence[UnReadMeterStatus.values().length];
        for (int i = 0; i < UnReadMeterStatus.values().length; i++) {
            metarCaseStr[i] = UnReadMeterStatus.values()[i].getComment();
        }
        kvvMeterProblem.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                new AlertDialog.Builder(mContext)
                        .setTitle("表具状态")
                        .setSingleChoiceItems(metarCaseStr, meterCase - 1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                meterCase = which + 1;
                                kvvMeterProblem.getValueView().setText(metarCaseStr[which]);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", null).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        remarkEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // onEditDone routes the edited text back into remarkEt by matching request tag
                // 1001. The editor starts from the current remark and is capped at 250.
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1001L);
                editEntity.setTitle("输入备注");
                editEntity.setContent(remarkEt.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each text change in the reading or add/subtract field reruns checkAndSetUse on the main
        // thread, keeping dosageTv current. The warning check and the confirm dialog read dosageTv
        // as it stands.
        RxTextView.textChanges(readTv).observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        checkAndSetUse();
                    }
                });

        RxTextView.textChanges(estimateTv).observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        checkAndSetUse();
                    }
                });
    }

    /**
     * 检查用气量是否小于0
     */
    private boolean checkAndSetUse() {
        // Usage is the reading minus the last cycle total divided by 100, plus the add/subtract
        // amount. It is shown in dosageTv, and the method returns true only when usage is 0 or
        // more. Example: last total 12345, reading "130.5", amount "-2" gives 130.5 - 123.45 - 2 =
        // 5.05, which is shown and returns true. A reading of "120" gives -5.45, shows "0" and
        // returns false. Empty inputs count as 0, and any parse error shows "0" and returns false.
        try {
            // A lone "+" is cleared at once. Clearing it fires the watcher again, and that run
            // computes with an amount of 0.
            if (estimateTv.getText().toString().trim().equals("+")) {
                estimateTv.setText("");
                return false;
            }
            double dosageReadCur = 0d;
            if (!TextUtils.isEmpty(readTv.getText().toString().trim())) {
                dosageReadCur = Double.valueOf(readTv.getText().toString().trim());
            }
            double estimate = 0d;
            if (!TextUtils.isEmpty(estimateTv.getText().toString().trim())
                    && !TextUtils.equals("-", estimateTv.getText().toString().trim())) {
                // A lone "-" is the start of a negative amount and counts as 0 until digits
                // follow.
                estimate = Double.valueOf(estimateTv.getText().toString().trim());
            }
            double dosageLast = 0d;
            if (customerReadListEntity != null && customerReadListEntity.getLastCycleTotal() != null) {
                // Totals are stored in hundredths, so dividing by 100 puts them in the same unit
                // as the typed decimal.
                dosageLast = ((double) customerReadListEntity.getLastCycleTotal()) / 100;
            }
            double dosage = dosageReadCur - dosageLast + estimate;
            if (dosage >= 0) {
                dosageTv.setText(NumberUtils.doubleToString(dosage));
                return true;
            } else {
                dosageTv.setText("0");
                return false;
            }
        } catch (Exception e) {
            dosageTv.setText("0");
            return false;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity editEntity) {
        // Only edits tagged 1001, the remark editor, are applied. A null entity or a null tag is
        // ignored.
        if (editEntity != null && editEntity.getReq() != null) {
            if (editEntity.getReq().equals(1001L)) {
                //修改信息
                remarkEt.setValueText(editEntity.getContent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCustomerInfoEvent(CustomerInfoEvent event) {
        // Only the on-screen phone, address and meter number change, and only when the event's
        // account id matches. customerReadListEntity keeps its loaded values, so later modify,
        // call and submit actions still use those.
        if (customerReadListEntity.getAccountId().equals(event.customerInfo.getAccountId())) {
            mobileTv.setText(event.customerInfo.getMobilePhone());
            addressTv.setText(event.customerInfo.getAddress());
            meterTv.setText(event.customerInfo.getMeterNo());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reading, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The contact entry is handed to initPopupMenu only when contract is set.
        if (contract) {
            initPopupMenu(menu.findItem(R.id.record), menu.findItem(R.id.modify), menu.findItem(R.id.contact_view));

        } else {
            initPopupMenu(menu.findItem(R.id.record), menu.findItem(R.id.modify));

        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bus registration made in onCreate.
        RxEventBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.record:
                openRecords();
                break;
            case R.id.modify:
                openModify();
                break;
            case R.id.unreadable:
                openUnreadable();
                break;
            case R.id.contact_view:
                // Opens the contact page through PageRouter with the account code, the account id
                // and source "1". The route is "Flutter." followed by the name looked up for
                // "Flutter.SafeCheckContactPage".
                Map<String, String> params = new HashMap<>();
                params.put("accountNo", customerReadListEntity.getAccountCode());
                params.put("accountId", customerReadListEntity.getAccountId() + "");
                params.put("source", "1");
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"), params);
                break;
            case R.id.menu:
                showPopupMenu();
                break;
            default:
        }
        boolean returnValue = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return returnValue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The unreadable screen closes this one only when it returns RESULT_OK; other result codes
        // keep the form open.
        if (requestCode == UNREADABLE_REQUEST_CODE && resultCode == RESULT_OK) {
            this.finish();
        } else if (requestCode == TAKE_SIGNATURE) {
            if (null == data) {
                return;
            }
            // Any result code is accepted as long as data is present. Memory and disk caches are
            // skipped, so the image is read from the file as it is now even when a path was loaded
            // before. The new file replaces any earlier signature in signAttachments.
            String filePath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            Glide.with(this).load(filePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
            File file = new File(filePath);
            Attachment attachment = new Attachment();
            attachment.setFileName(file.getName());
            attachment.setFileUrl(filePath);
            if (signAttachments != null) {
                signAttachments.clear();
                signAttachments.add(attachment);
            }
        } else if (requestCode == REQUEST_RUSHRED) {
            if (null == data) {
                return;
            }
            // A nonzero "back" flag notifies listeners with ReadEvent and finishes. finish() does
            // not return, so a "read" extra is still copied into the reading field afterward.
            if (data.getIntExtra("back", 0) != 0) {
                RxEventBus.post(new ReadEvent(accountId));
                finish();
            }
            String read = data.getStringExtra("read");
            if (!TextUtils.isEmpty(read)) {
                readTv.setText(read);
            }
        }
    }


    @Override
    protected void onPressedRetry() {
        // No valid account id means there is nothing to reload.
        if (accountId == -1L) {
            return;
        }
        loadData(accountId);
    }

    private void openUnreadable() {
        Intent intent = new Intent(this, UnreadableActivity.class);
        intent.putExtra("extra.ACCOUNT_ID", customerReadListEntity.getAccountId());
        startActivityForResult(intent, UNREADABLE_REQUEST_CODE);
    }

    private void openModify() {
        // Copies identity, address, contact and meter fields into a CustomerInfo for the modify
        // screen. On-screen updates arrive through onReceiveCustomerInfoEvent.
        Intent intent = new Intent(this, CustomerInfoModifyActivity.class);
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setId(customerReadListEntity.getCustomerId());
        customerInfo.setAccountCode(customerReadListEntity.getAccountCode());
        customerInfo.setAccountId(customerReadListEntity.getAccountId());
        customerInfo.setAddress(customerReadListEntity.getAdress());
        customerInfo.setAddressType(customerReadListEntity.getAddressType());
        customerInfo.setBuild(customerReadListEntity.getBuild());
        customerInfo.setAreaTypes(customerReadListEntity.getAreaType());
        customerInfo.setFloor(customerReadListEntity.getFloor());
        customerInfo.setHouseNumber(customerReadListEntity.getHouseNumber());
        customerInfo.setUnit(customerReadListEntity.getUnit());
        customerInfo.setContacts(customerReadListEntity.getContacts());
        customerInfo.setName(customerReadListEntity.getCustomerName());
        customerInfo.setMobilePhone(customerReadListEntity.getMobilePhone());
        customerInfo.setTelephone(customerReadListEntity.getTelephone());
        customerInfo.setMeterNo(customerReadListEntity.getMeterNo());
        customerInfo.setMeterModelType(customerReadListEntity.getMeterModelType());
        intent.putExtra("extra.CUSTOMER_INFO", customerInfo);
        startActivityForResult(intent, MODIFY_REQUEST_CODE);
    }

    private void openRecords() {
        Intent intent = new Intent(this, AllRecordListActivity.class);
        intent.putExtra("accountCode", customerReadListEntity.getAccountCode());
        startActivity(intent);
    }

    private void openBills() {
        Intent intent = new Intent(this, ReadBillActivity.class);
        // Relies on readRecordEntity being set. It is called only from onSubmit, after
        // submitOrSave(long) filled the record, so the new reading and the add/subtract amount
        // reach the bill screen together with the account's last totals.
        ReadBillPost post = new ReadBillPost();
        post.setAccountId(customerReadListEntity.getAccountId());
        post.setAccountCode(customerReadListEntity.getAccountCode());
        post.setAmountTotal(readRecordEntity.getAmountTotal());
        post.setLastPlaceOnFileTime(customerReadListEntity.getLastPlaceOnFileTime());
        post.setLastCycleTotal(customerReadListEntity.getLastCycleTotal());
        post.setAddSubAmount(readRecordEntity.getAddSubAmount());

        intent.putExtra("data", post);
        startActivity(intent);
    }

    private void loadData(Long accountId) {
        // The loading dialog is dismissed in onLoaded, which the presenter calls with the result.
        showLoadingDialog();
        mPresenter.loadReadListEntity(accountId);
    }

    @Override
    public void onLoaded(boolean success, String msg, CustomerReadListEntity readListEntity, ReadRecordEntity readRecordEntity) {
        // Both fields are stored before the checks, so after a failure they hold whatever the
        // presenter returned, possibly null.
        this.customerReadListEntity = readListEntity;
        this.readRecordEntity = readRecordEntity;
        dismissLoadingDialog();
        if (!success) {
            onBaseLoadFailure(msg);
            return;
        }
        if (readListEntity == null) {
            onBaseLoadFailure("未找到指定抄表册");
            return;
        }
        onBaseLoadSuccess();
        accountCodeTv.setText(readListEntity.getAccountCode());
        accountCodeThreeTv.setText(StringFormatUtils.nullToString(readListEntity.getThirdPartyAccountNo()));

        meterTv.setText(readListEntity.getMeterNo());
        nameTv.setText(readListEntity.getCustomerName());

        // The phone line shows the mobile number, followed by contacts after a comma when present.
        // onViewClicked dials the same joined string.
        String mobile = readListEntity.getMobilePhone();

        if (!TextUtils.isEmpty(readListEntity.getContacts())) {
            mobile = readListEntity.getMobilePhone() + "," + readListEntity.getContacts();
        }
        mobileTv.setText(mobile);
        addressTv.setText(readListEntity.getAdress());
        lastCycleTv.setText(readListEntity.getLastPeriods() != null ? readListEntity.getLastPeriods() + "" : "");
        lastReadTimeTv.setText(readListEntity.getLastReadMeterTime() == null ? "--" : DateUtils.formatDate(readListEntity.getLastReadMeterTime(), "yyyy-MM-dd HH:mm"));
        readType.setText(ReadTypeEnum.getCommentByValue(readListEntity.getMeterModelType()));
        lastGoStatusTv.setText(CustomerStatus.getCommentByValue(readListEntity.getLastCustomerStatus() == null ? null : readListEntity.getLastCustomerStatus()));
        lastOperationTv.setText(readListEntity.getLastStaffName());
        lastGasTv.setText(NumberUtils.longToStringNull(readListEntity.getLastCycleTotal()) + "m³");

        // A record from the presenter prefills the form. Status, estimate field visibility and
        // meter status are restored only when the record has a status, and meter status only when
        // it is also set.
        if (readRecordEntity != null) {
            if (readRecordEntity.getCustomerStatus() != null) {
                checkResult = readRecordEntity.getCustomerStatus();
                kvvExecute.setValueText(CustomerStatus.getCommentByValue(checkResult));
                if (checkResult == CustomerStatus.Estimate.getValue()) {
                    estimateParent.setVisibility(View.VISIBLE);
                } else {
                    estimateParent.setVisibility(View.GONE);
                }
                if (ReadConfig.isSign()) {
                    signView.setVisibility(View.VISIBLE);
                } else {
                    signView.setVisibility(View.GONE);
                }
                if (readRecordEntity.getUnReadStatus() != null) {
                    meterCase = readRecordEntity.getUnReadStatus();
                    kvvMeterProblem.setValueText(UnReadMeterStatus.getCommentByValue(meterCase));
                }
            }

            // Setting these texts fires both watchers, so usage is recomputed from the restored
            // values.
            readTv.setText(NumberUtils.longToStringNull(readRecordEntity.getAmountTotal()));


            estimateTv.setText(NumberUtils.longToStringNull(readRecordEntity.getAddSubAmount()));

            // Photos are replaced rather than appended, so reloading does not duplicate them.
            mAttachments.clear();
            if (readRecordEntity.getReadMeterPhoto() != null) {
                mAttachments.addAll(readRecordEntity.getReadMeterPhoto());
            }

            mAttachmentAdapter.notifyDataSetChanged();
            remarkEt.setValueText(readRecordEntity.getRemark());
            signAttachments.clear();
            List<Attachment> attachments = readRecordEntity.getReadSignPhoto();

            // Only the first signature photo is kept. A URL starting with "http" is loaded
            // remotely; otherwise the local file path is used.
            if (attachments != null && !attachments.isEmpty()) {
                Attachment attachment = attachments.get(0);
                signAttachments.add(attachment);

                if (attachment.getHttpUrl() != null && attachment.getHttpUrl().startsWith("http")) {
                    Glide.with(mContext).load(attachment.getHttpUrl()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.holder).into(signatureImage);
                } else {
                    Glide.with(mContext).load(new File(attachment.getFileUrl())).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.holder).into(signatureImage);
                }
            }

        }

    }

    @OnClick({R.id.mobile_tv, R.id.submit_btn, R.id.signature_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mobile_tv:
                // Dials the same mobile-plus-contacts string that the header shows.
                String phone = !TextUtils.isEmpty(customerReadListEntity.getContacts()) ? customerReadListEntity.getMobilePhone() + "," + customerReadListEntity.getContacts() : customerReadListEntity.getMobilePhone();
                makeCall(phone);
                break;
            case R.id.submit_btn:
                // Checks run in this order: visit result, meter status, reading present, reading
                // not below the last cycle, usage not negative, warning threshold. The first one
                // that fails stops submission.
                if (checkResult == -1) {
                    showSnackbar("请选择到访");
                    return;
                }
                if (meterCase == -1) {
                    showSnackbar("请选择表具情况");
                    return;
                }
                if (TextUtils.isEmpty(readTv.getText())) {
                    showSnackbar("请填写本次读数");
                    return;
                }

                // Reading in hundredths. With the zero toggle on, it is the last cycle total
                // itself. Otherwise it is the typed decimal times 100, rounded, so "130.5" becomes
                // 13050 and compares directly with getLastCycleTotal().
                Long curRead = null;
                if (zero.isChecked()) {
                    curRead = customerReadListEntity.getLastCycleTotal();
                } else {
                    curRead = TextUtils.isEmpty(readTv.getText()) ? 0L : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);
                }

                // A lower reading is blocked unless the zero toggle is on or no last total exists.
                // With rushRed set, the user may open RushRedActivity with the account and the
                // typed reading, and its result returns under REQUEST_RUSHRED. Without rushRed,
                // only a snackbar is shown.
                if (!zero.isChecked() && customerReadListEntity.getLastCycleTotal() != null && curRead < customerReadListEntity.getLastCycleTotal()) {
                    if (rushRed) {
                        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                                .setTitle("当前表读数不能小于上次抄表读数!")
                                .setMessage("是否修正,冲红错误账单!")
                                .setPositiveButton("修正冲红", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(mContext, RushRedActivity.class);
                                        intent.putExtra("extra.ACCOUNT_ID", accountId);
                                        intent.putExtra("read", readTv.getText().toString().trim());
                                        startActivityForResult(intent, REQUEST_RUSHRED);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();
                    } else {
                        showSnackbar("当前表读数不能小于上次抄表读数!");
                    }
                    return;
                }
                // Rechecks with the current fields, because the warning check and upLoadReadData
                // read the usage text from dosageTv.
                if (!checkAndSetUse()) {
                    showSnackbar("本期用量不能小于0");
                    return;
                }

                String dosage = dosageTv.getText().toString().trim();

                //超过预警值，给出提示，是否继续
                if (customerReadListEntity.getCustomerType() != null) {
                    // Customer type 1 is compared with ReadConfig.getCivil() and type 2 with
                    // getCommercial(). A threshold of 0 or less turns the check off. When usage
                    // reaches the threshold, the dialog shows the threshold divided by 100; "继续录入"
                    // goes on to upLoadReadData and cancel leaves the form as it is. Other or null
                    // types go straight on.
                    if (customerReadListEntity.getCustomerType() == 1 && ReadConfig.getCivil() > 0 && NumberUtils.stringToLong(dosage) >= ReadConfig.getCivil()) {
                        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                                .setTitle("当前用气量达到预警值(" + ReadConfig.getCivil() / 100 + ")!")
                                .setMessage("")
                                .setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        upLoadReadData();

                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();
                        return;
                    } else if (customerReadListEntity.getCustomerType() == 2 && ReadConfig.getCommercial() > 0 && NumberUtils.stringToLong(dosage) >= ReadConfig.getCommercial()) {
                        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                                .setTitle("当前用气量达到预警值(" + ReadConfig.getCommercial() / 100 + ")!")
                                .setMessage("")
                                .setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        upLoadReadData();

                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();
                        return;
                    }
                }
                upLoadReadData();
                break;
            case R.id.signature_image:
                // The result returns under TAKE_SIGNATURE, where the image path replaces the
                // current signature.
                Intent intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);
        }
    }

    private void upLoadReadData() {
        // Recomputes the reading in hundredths the same way the submit check did.
        Long curRead = null;
        if (zero.isChecked()) {
            curRead = customerReadListEntity.getLastCycleTotal();
        } else {
            curRead = TextUtils.isEmpty(readTv.getText()) ? 0L : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);
        }
        // The dialog listener needs a final copy to capture.
        final Long finalCurRead = curRead;

        String strRead = readTv.getText().toString().trim();
        String strDosage = dosageTv.getText().toString().trim();
        String title = "本次读数" + strRead + "m³,用量" + strDosage + "m³确认是否提交";


        SpannableString spannableString = new SpannableString(title);
        // Span offsets depend on the fixed text. "本次读数" is 4 characters, so the reading spans 4 to
        // 4 + its length; "m³,用量" is 5, so usage starts 5 later. For reading "130.5" (length 5)
        // the spans are 4 to 9 and 14 to 14 + the usage length.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2e90eb")), 4, 4 + strRead.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2e90eb")), 4 + strRead.length() + 5, 4 + strRead.length() + 5 + strDosage.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String pigeo = ReadConfig.getPigeonhole() + "";
        // The prefix before the day count is 20 characters, so the span starts at 20 and covers
        // the count plus the "日" after it.
        String msg = "提示:离线抄表记录请当日上传,必须在归档" + pigeo + "日前全部上传,避免数据丢失";

        SpannableString spannableMsg = new SpannableString(msg);
        spannableMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#2e90eb")), 20, 20 + pigeo.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //无网阅读提示
        if (NetUtil.isNetworkAvailable(mContext)) {
            // With a network available, the offline note is dropped and only the title is shown.
            spannableMsg = null;
        }

        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                .setTitle(spannableString)
                .setMessage(spannableMsg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm submits; cancel only closes the dialog and leaves the form
                        // intact.
                        submitOrSave(finalCurRead);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false).show();
    }


    private void submitOrSave(long curRead) {
        // Fills the record for submission. A prefetched record is reused, so fields this method
        // does not set keep their values; otherwise a new one is created.
        String remark = null;
        if (!TextUtils.isEmpty(remarkEt.getValueText().toString())) {
            remark = remarkEt.getValueText().toString();
        }
        if (readRecordEntity == null) {
            readRecordEntity = new ReadRecordEntity();
        }
        readRecordEntity.setCustomerStatus(checkResult);
        readRecordEntity.setUnReadStatus(meterCase);
        //本期读数
        readRecordEntity.setAmountTotal(curRead);
        //用量
        long dosage = curRead - (customerReadListEntity.getLastCycleTotal() == null ? 0 : customerReadListEntity.getLastCycleTotal());
        // The stored amount leaves out the add/subtract value, while the screen's usage includes
        // it. Example: 13050 - 12345 = 705.
        readRecordEntity.setAmount(dosage);
        //估算量
        long sub = TextUtils.isEmpty(estimateTv.getText().toString()) ? 0 : Math.round(Double.valueOf(estimateTv.getText().toString().trim()) * 100);
        // The add/subtract value is stored separately in hundredths, so "-2" becomes -200 and an
        // empty field becomes 0.
        readRecordEntity.setAddSubAmount(sub);
        readRecordEntity.setReadMeterPhoto(mAttachments);

        readRecordEntity.setRemark(remark);

        //抄表时间
        readRecordEntity.setReadMeterTime(System.currentTimeMillis());

        if (ReadConfig.isSign()) {
            readRecordEntity.setReadSignPhoto(signAttachments);
        }

        //传值
        readRecordEntity.setAccountCode(customerReadListEntity.getAccountCode());
        readRecordEntity.setThirdPartyAccountNo(customerReadListEntity.getThirdPartyAccountNo());
        readRecordEntity.setAccountId(customerReadListEntity.getAccountId());
        readRecordEntity.setId(customerReadListEntity.getId());

        readRecordEntity.setStaffId(UserManager.getInstance().getCurUser().getId());
        readRecordEntity.setCustomerId(customerReadListEntity.getCustomerId());
        readRecordEntity.setMeterNo(customerReadListEntity.getMeterNo());
        // Marked as not a draft, read, and in local upload state, with generateFree taken from the
        // launching intent. The presenter reports the outcome through onSubmit or onSaved.
        readRecordEntity.setCache(false);
        readRecordEntity.setReadStatus(ReadMeterStatus.read.getValue());
        readRecordEntity.setAdress(customerReadListEntity.getAdress());
        readRecordEntity.setAddressType(customerReadListEntity.getAddressType());
        readRecordEntity.setBuild(customerReadListEntity.getBuild());
        readRecordEntity.setAddressType(customerReadListEntity.getAddressType());
        readRecordEntity.setFloor(customerReadListEntity.getFloor());
        readRecordEntity.setHouseNumber(customerReadListEntity.getHouseNumber());
        readRecordEntity.setUnit(customerReadListEntity.getUnit());
        readRecordEntity.setContacts(customerReadListEntity.getContacts());
        readRecordEntity.setCustomerName(customerReadListEntity.getCustomerName());
        readRecordEntity.setPeriods(customerReadListEntity.getPeriods());
        readRecordEntity.setMobilePhone(customerReadListEntity.getMobilePhone());
        readRecordEntity.setTelephone(customerReadListEntity.getTelephone());
        readRecordEntity.setMeterModelType(customerReadListEntity.getMeterModelType());
        readRecordEntity.setLastAmountTotal(customerReadListEntity.getLastAmountTotal());
        readRecordEntity.setLastCycleTotal(customerReadListEntity.getLastCycleTotal());
        readRecordEntity.setLastCycleAmount(customerReadListEntity.getLastCycleAmount());
        readRecordEntity.setLastPeriods(customerReadListEntity.getLastPeriods());
        readRecordEntity.setLastReadMeterTime(customerReadListEntity.getLastReadMeterTime());
        readRecordEntity.setLastCustomerStatus(customerReadListEntity.getLastCustomerStatus());
        readRecordEntity.setLastStaffName(customerReadListEntity.getLastStaffName());
        readRecordEntity.setLastPlaceOnFileTime(customerReadListEntity.getLastPlaceOnFileTime());
        readRecordEntity.setCustomerType(customerReadListEntity.getCustomerType());
        readRecordEntity.setBookId(customerReadListEntity.getBookId());
        readRecordEntity.setBookName(customerReadListEntity.getBookName());
        readRecordEntity.setVillageId(customerReadListEntity.getVillageId());
        readRecordEntity.setVillageName(customerReadListEntity.getVillageName());
        readRecordEntity.setReadMeterVillageIndex(customerReadListEntity.getReadMeterVillageIndex());
        readRecordEntity.setReadMeterCustomerIndex(customerReadListEntity.getReadMeterCustomerIndex());
        readRecordEntity.setFree(customerReadListEntity.getFree());
        readRecordEntity.setIsUpload(ReadUploadEnum.isLocal.getValue());
        readRecordEntity.setGenerateFree(getIntent().getStringExtra("generateFree"));

        submitOrSave(readRecordEntity);
    }

    private void submitOrSave(ReadRecordEntity entity) {
        // The loading dialog is dismissed in onSubmit or onSaved.
        showLoadingDialog();
        mPresenter.submitOrSave(entity);
    }

    @Override
    public void onSubmit(boolean success, String errorMsg) {
        // On success, ReadEvent tells listeners that this account's reading changed.
        dismissLoadingDialog();
        if (success) {
            showToast("提交成功！");
            RxEventBus.post(new ReadEvent(accountId));

            // With money set, an entry whose getFree() is 3 gets a notice and finishes only after
            // confirm, without opening the bill screen. Other entries open the bill screen, then
            // finish.
            if (money) {
                if (customerReadListEntity.getFree() != null
                        && customerReadListEntity.getFree() == 3) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("该用户是商业户\n暂不支持App端试算收款")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .setCancelable(false)
                            .show();
                    return;
                }
                openBills();
            }
            finish();
        } else {
            // An error containing this phrase is shown as it is; any other error is prefixed with
            // "提交失败,".
            if (errorMsg.contains("商业户有换表用量")) {
                showToast(errorMsg);
                return;
            }
            showToast("提交失败," + errorMsg);
        }
    }

    @Override
    public void onSaved(boolean success, String error) {
        // Success here is shown as a network problem with automatic upload later, followed by the
        // same ReadEvent notice and finish as a submit.
        dismissLoadingDialog();
        if (success) {
            showToast("网络异常，稍后将为您自动上传！");
            RxEventBus.post(new ReadEvent(accountId));
            finish();
        } else {
            showToast("提交失败," + error);
        }
    }

    private void showSnackbar(CharSequence msg) {
        // Anchored to the submit button. The action adds nothing beyond the snackbar's own dismiss
        // on action click.
        Snackbar.make(submitBtn, msg, Snackbar.LENGTH_SHORT).setAction("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                NBSActionInstrumentation.onClickEventExit();
            }
        }).setActionTextColor(getResources().getColor(R.color.colorPrimary))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back first tries to cache a draft, and leaving happens in onCached. Any exception, such
        // as unparsable text in the reading field, finishes at once with no draft saved.
        try {
            cache();
        } catch (Exception e) {
            finish();
        }
    }

    private void cache() {

        // Unlike submission, an empty reading or add/subtract field stays null instead of 0, and
        // the amount is null when the reading is missing. The zero toggle is not consulted; the
        // field's text is used.
        Long curRead = null;
        if (TextUtils.isEmpty(readTv.getText())) {
            curRead = null;
        } else {
            curRead = Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);
        }

        String remark = null;
        if (!TextUtils.isEmpty(remarkEt.getValueText().toString())) {
            remark = remarkEt.getValueText().toString();
        }
        if (readRecordEntity == null) {
            readRecordEntity = new ReadRecordEntity();
        }
        readRecordEntity.setCustomerStatus(checkResult);
        readRecordEntity.setUnReadStatus(meterCase);
        //本期读数
        readRecordEntity.setAmountTotal(curRead);
        //用量
        if (curRead == null) {
            readRecordEntity.setAmount(null);
        } else {
            long dosage = curRead - (customerReadListEntity.getLastCycleTotal() == null ? 0 : customerReadListEntity.getLastCycleTotal());
            readRecordEntity.setAmount(dosage);
        }
        //估算量
        Long sub = TextUtils.isEmpty(estimateTv.getText().toString()) ? null : Math.round(Double.valueOf(estimateTv.getText().toString().trim()) * 100);
        // An empty add/subtract field is stored as null here, where submission stores 0.
        readRecordEntity.setAddSubAmount(sub);
        readRecordEntity.setReadMeterPhoto(mAttachments);

        readRecordEntity.setRemark(remark);

        //抄表时间
        readRecordEntity.setReadMeterTime(System.currentTimeMillis());

        if (ReadConfig.isSign()) {
            readRecordEntity.setReadSignPhoto(signAttachments);
        }

        //传值
        readRecordEntity.setAccountCode(customerReadListEntity.getAccountCode());
        readRecordEntity.setAccountId(customerReadListEntity.getAccountId());
        readRecordEntity.setId(customerReadListEntity.getId());

        readRecordEntity.setStaffId(UserManager.getInstance().getCurUser().getId());
        readRecordEntity.setCustomerId(customerReadListEntity.getCustomerId());
        readRecordEntity.setMeterNo(customerReadListEntity.getMeterNo());
        // Flagged as a draft with no upload state. Fewer account fields are copied than at
        // submission.
        readRecordEntity.setCache(true);
        readRecordEntity.setIsUpload(null);
        mPresenter.cache(readRecordEntity);
    }

    @Override
    public void onCached(boolean success, String msg) {
        // Leaves whether or not caching succeeded, showing any failure message first.
        if (!success && !TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to instrumentation before default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onRestart() {
        // The NBS begin and end calls bracket the super call, so keep super.onRestart() between
        // them; onResume and onStart follow the same pattern.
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

    public class GlobalValue {
        /**
         * Mutable flag for the zero-usage toggle, read and flipped on every click of zero.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
