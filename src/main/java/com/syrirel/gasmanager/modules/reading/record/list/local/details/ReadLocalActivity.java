/*
 * Shows one meter-reading record loaded from the local greenDAO database by account id, lets the
 * reader enter the current reading, visit status, meter condition, usage adjustment, photos,
 * remark and an optional signature, and hands the finished record to a ReadPresenter. Control runs
 * from onCreate through initView and loadData into onLoaded, which fills the views and the shared
 * state (readRecordEntity, checkResult, meterCase, mAttachments, signAttachments). While the user
 * types, checkAndSetUse recomputes the usage shown in dosageTv. The submit button runs the
 * no-argument submitOrSave, which validates, may show a warning dialog, and then calls
 * upLoadReadData to build the entity. The presenter answers through onSubmit, onSaved or onCached.
 * initView must run before loadData, because onLoaded writes into the lists and adapter that
 * initView creates.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local.details;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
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
import com.syrirel.gasmanager.modules.reading.history.ReadHistoryActivity;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfoModifyActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadContract;
import com.syrirel.gasmanager.modules.reading.read.ReadPresenter;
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
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.RequiredTextview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadLocalActivity extends ReadBaseActivity implements ReadContract.View {

    /**
     * Intent extra key for the account id. The same id is used as the primary key when loading the
     * ReadRecordEntity.
     */
    public static String DATA = "data";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.account_code_tv)
    TextView accountCodeTv;
    @BindView(R.id.account_code_three_tv)
    TextView accountCodeThreeTv;
    @BindView(R.id.last_cycle_tip)
    TextView lastCycleTip;
    @BindView(R.id.last_cycle_tv)
    TextView lastCycleTv;
    @BindView(R.id.last_read_time_tip)
    TextView lastReadTimeTip;
    @BindView(R.id.last_read_time_tv)
    TextView lastReadTimeTv;

    /**
     * Account id taken from the launching intent, or -1 when the extra is absent. onPressedRetry
     * reloads with it, and ReadEvent posts carry it.
     */
    private Long accountId;

    /**
     * Photo list shared with mAttachmentAdapter, which is built on this same list. Clearing or
     * adding here and then calling notifyDataSetChanged is what updates the grid.
     */
    private List<Attachment> mAttachments;

    private Long readNumber;
    /**
     * Grid adapter for the reading photos, capped at 5 items and editable until setIsHandled(true)
     * is called.
     */
    private CheckAttachmentAdapter mAttachmentAdapter;
    /**
     * Record currently shown. onLoaded replaces it, including with null on failure, and the
     * non-uploaded submit path changes it in place.
     */
    private ReadRecordEntity readRecordEntity;
    private ReadContract.Presenter mPresenter;
    /**
     * Signature attachments. Both writers clear the list before adding, so it holds at most one
     * entry.
     */
    private List<Attachment> signAttachments;
    private ReadRecordEntity saveReadRecordEntity;
    boolean money;


    @BindView(R.id.meter_parent)
    LinearLayout meterParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.meter_tv)
    TextView meterTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.last_go_status_tip)
    TextView lastGoStatusTip;
    @BindView(R.id.last_go_status_tv)
    TextView lastGoStatusTv;
    @BindView(R.id.last_operation_tip)
    TextView lastOperationTip;
    @BindView(R.id.last_operation_tv)
    TextView lastOperationTv;
    @BindView(R.id.last_gas_tip)
    TextView lastGasTip;
    @BindView(R.id.last_gas_tv)
    TextView lastGasTv;
    @BindView(R.id.last_reading_tip)
    TextView lastReadingTip;
    @BindView(R.id.last_reading_tv)
    TextView lastReadingTv;
    @BindView(R.id.cur_reading_tip)
    RequiredTextview curReadingTip;
    @BindView(R.id.cur_reading_tv)
    EditText readTv;
    @BindView(R.id.dosage_tv_tip)
    TextView dosageTvTip;
    @BindView(R.id.dosage_tv)
    TextView dosageTv;
    @BindView(R.id.estimate_tv_tip)
    RequiredTextview estimateTvTip;
    @BindView(R.id.estimate_tv)
    EditText estimateTv;

    @BindView(R.id.reading_parent)
    RelativeLayout readingParent;
    @BindView(R.id.read_parent)
    CardView readParent;

    @BindView(R.id.read_type_tip)
    TextView readTypeTip;
    @BindView(R.id.read_type)
    TextView readType;
    @BindView(R.id.dosage_parent)
    RelativeLayout dosageParent;
    @BindView(R.id.estimate_parent)
    RelativeLayout estimateParent;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;

    @BindView(R.id.kvv_execute)
    KeyValueView kvvExecute;
    @BindView(R.id.kvv_meter_problem)
    KeyValueView kvvMeterProblem;
    @BindView(R.id.zero)
    AppCompatRadioButton zero;
    @BindView(R.id.remark_et)
    KeyValueView remarkEt;

    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.sign_view)
    LinearLayout signView;

    /**
     * Request code for the customer-info editor. onActivityResult has no branch for it.
     */
    private final int MODIFY_REQUEST_CODE = 100;
    /**
     * Request code for the unreadable-meter screen. An OK result from that screen finishes this
     * activity.
     */
    private final int UNREADABLE_REQUEST_CODE = 101;

    /**
     * Selected visit status, stored as a CustomerStatus value rather than a list position. The
     * visit dialog preselects position checkResult - 1, so the default 1 marks the first listed
     * item.
     */
    private int checkResult = 1;
    /**
     * Selected meter condition, stored as a 1-based position in UnReadMeterStatus.values(). The
     * dialog stores which + 1 and preselects meterCase - 1.
     */
    private int meterCase = 1;

    /**
     * Request code for SignatureActivity. Its result carries the saved signature image path.
     */
    public static final int TAKE_SIGNATURE = 10003;

    public ReadLocalActivity() {
    }

    /**
     * Binds the views, registers on the event bus and creates the presenter before initView, since
     * initView and the load both use the bound views. A missing DATA extra yields -1 and shows a
     * load failure instead of querying the database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            // Tracing calls here and in the other lifecycle methods only report timing to the
            // instrumentation agent and do not change the activity's behaviour.
            NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_layout);
        ButterKnife.bind(this);
        RxEventBus.register(this);
        UserPermissions.bind(this);
        mPresenter = new ReadPresenter(this, this);
        initView();
        accountId = getIntent().getLongExtra(DATA, -1);
        if (accountId == -1) {
            onBaseLoadFailure("未找到指定抄表册");
        } else {
            loadData(accountId);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 加载数据
     *
     * @param accountId
     */
    private void loadData(Long accountId) {
        // Reads the record synchronously on the calling thread. A null result is passed on
        // unchanged and turned into a "not found" failure by onLoaded.
        ReadRecordEntityDao readRecordEntityDao = DaoManager.getInstance(mContext).getDaoSession().getReadRecordEntityDao();
        // detachAll empties greenDAO's identity scope, so load reads the row from the database
        // rather than returning a previously cached entity that may have been changed in memory.
        readRecordEntityDao.detachAll();
        readRecordEntity = readRecordEntityDao.load(accountId);
        onLoaded(true, "", null, readRecordEntity);
    }

    /**
     * Sets up the toolbar, the photo grid, signature visibility and the input filters, then wires
     * the listeners in initEvent. It runs before any data is loaded.
     */
    private void initView() {
        initToolBar(toolbar, "抄表执行", null);

        getSupportFragmentManager();

        mAttachments = new ArrayList<>();

        signAttachments = new ArrayList<>();

        mAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        mAttachmentAdapter.setIsHandled(false);
        mAttachmentAdapter.setMaxCount(5);
        attachGrid.setAdapter(mAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only an item with id -1 opens the picker; clicks on existing photos do nothing
                // here. Each pick is trimmed to its first 5 paths, and every path becomes an
                // Attachment named after the file.
                if (id == -1) {
                    selectAttachments(1, PathConfig.getReadAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            if (paths.size() > 5) {
                                paths = paths.subList(0, 5);
                            }
                            for (String path : paths) {
                                File file = new File(path);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(path);
                                mAttachments.add(attachment);
                            }
                            mAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // The signature block appears only when ReadConfig.isSign() is on. onLoaded repeats this
        // check when the record already has a visit status.
        if (ReadConfig.isSign()) {
            signView.setVisibility(View.VISIBLE);
        } else {
            signView.setVisibility(View.GONE);
        }

        // Both fields accept decimals through DecimalInputTextWatcher with the same numeric
        // arguments. The estimate field passes an extra true flag. checkAndSetUse and
        // upLoadReadData both allow that field to hold a lone "-".
        readTv.addTextChangedListener(new DecimalInputTextWatcher(readTv, 12, 2));
        estimateTv.addTextChangedListener(new DecimalInputTextWatcher(estimateTv, 12, 2, true));
        initEvent();
    }

    /**
     * Wires the zero-use toggle, the visit and meter-condition pickers, the remark editor, and
     * live usage recalculation on both numeric fields.
     */
    private void initEvent() {
        // GlobalValue is a final holder, so the anonymous click listener can change a boolean that
        // lives across clicks. The listener keeps its own copy of the checked state and sets the
        // radio button from it explicitly.
        final GlobalValue globalValue = new GlobalValue();
        zero.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                boolean reversesion;//点击前的选中状态
                reversesion = globalValue.isCheck();

                if (reversesion) {
                    /**
                     * 点击的时候，会取反一下
                     */
                    if (v == zero)
                        zero.setChecked(false);
                    readTv.setEnabled(true);

                } else {
                    if (v == zero)
                        zero.setChecked(true);
                    Long longVal;
                    // Checking zero use copies the previous cycle total into the reading field,
                    // using 0 when it is null, and locks the field. Unchecking only unlocks the
                    // field and leaves the copied text in place.
                    if (readRecordEntity.getLastCycleTotal() == null) {
                        longVal = 0L;
                    } else {
                        longVal = readRecordEntity.getLastCycleTotal();
                    }
                    readTv.setText(NumberUtils.longToStringNull(longVal));
                    readTv.setEnabled(false);
                }
                globalValue.setCheck(!reversesion);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The visit list leaves out the first CustomerStatus constant, so its length is
        // values().length - 1. For example, with four constants the dialog lists constants 1 to 3
        // at positions 0 to 2.
        CharSequence[] visitItems = new CharSequence[CustomerStatus.values().length - 1];
        for (int index = 0; index < CustomerStatus.values().length; index++) {
            if (index != 0) {
                visitItems[index - 1] = CustomerStatus.values()[index].getComment();
            }
        }
        kvvExecute.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                new AlertDialog.Builder(mContext)
                        .setTitle("到访")
                        .setSingleChoiceItems(visitItems, checkResult - 1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen label is mapped back to its CustomerStatus value
                                // through its comment text. Only the Estimate status shows the
                                // adjustment field; any other choice hides it and resets it to
                                // "0", which feeds back into the usage through the text watcher.
                                checkResult = CustomerStatus.getValueByStr(visitItems[which].toString());
                                kvvExecute.getValueView().setText(visitItems[which]);
                                if (checkResult == CustomerStatus.Estimate.getValue()) {
                                    estimateParent.setVisibility(View.VISIBLE);
                                } else {
                                    estimateParent.setVisibility(View.GONE);
                                    estimateTv.setText("0");
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Unlike the visit list, every UnReadMeterStatus constant is listed, so position p
        // corresponds to meterCase p + 1.
        CharSequence[] meterItems = new CharSequence[UnReadMeterStatus.values().length];
        for (int index = 0; index < UnReadMeterStatus.values().length; index++) {
            meterItems[index] = UnReadMeterStatus.values()[index].getComment();
        }
        kvvMeterProblem.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                new AlertDialog.Builder(mContext)
                        .setTitle("表具情况")
                        .setSingleChoiceItems(meterItems, meterCase - 1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The stored value comes from the list position, not from the enum
                                // itself. Picking the third item, for example, sets meterCase to
                                // 3.
                                meterCase = which + 1;
                                kvvMeterProblem.getValueView().setText(meterItems[which]);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        remarkEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity editEntity = new EditEntity();
                // Request id 1001 tags this editor. onEditDone accepts only results that carry the
                // same id, so results from other editors are ignored.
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

        // Each change to the reading or adjustment text reruns checkAndSetUse on the main thread.
        // bindAutoDispose ties the subscription to the activity's lifecycle.
        RxTextView.textChanges(readTv).observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        checkAndSetUse();
                    }
                });

        RxTextView.textChanges(estimateTv).observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        checkAndSetUse();
                    }
                });
    }

    /**
     * Computes usage as typed reading minus the previous cycle total plus the adjustment, writes
     * it to dosageTv, and returns whether it is non-negative. The previous total is stored in
     * hundredths and divided by 100 here, while both text fields are used as typed. For example, a
     * reading of "150.5" with a last total of 12000 (120.00) and an adjustment of "-5" gives 25.5.
     * A reading of "100" against the same total gives -20, which shows "0" and returns false.
     */
    private boolean checkAndSetUse() {
        double readTotal = 0;
        double lastCycleTotal = 0;
        double addSubAmount = 0;
        // Empty fields count as 0, so an empty reading field still yields a usage value.
        if (!TextUtils.isEmpty(readTv.getText().toString().trim())) {
            readTotal = Double.valueOf(readTv.getText().toString().trim());
        }
        // A lone "-" is skipped because Double.valueOf would throw on it. Partly typed negative
        // adjustments therefore count as 0.
        if (!TextUtils.isEmpty(estimateTv.getText().toString().trim()) && !TextUtils.equals("-", estimateTv.getText().toString().trim())) {
            addSubAmount = Double.valueOf(estimateTv.getText().toString().trim());
        }
        // Also runs before any record is loaded, for example when text is set during setup. A null
        // record or a null previous total then counts as 0.
        if (readRecordEntity != null && readRecordEntity.getLastCycleTotal() != null) {
            lastCycleTotal = readRecordEntity.getLastCycleTotal() / (double) 100;
        }
        double useGas = readTotal - lastCycleTotal + addSubAmount;
        if (useGas >= 0) {
            dosageTv.setText(NumberUtils.doubleToString(useGas));
            return true;
        } else {
            dosageTv.setText("0");
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity event) {
        // Accepts only results carrying request id 1001, the remark editor opened from initEvent,
        // and copies the edited text into the remark field.
        if (event != null && event.getReq() != null && event.getReq().equals(1001L)) {
            remarkEt.setValueText(event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCustomerInfoEvent(CustomerInfoEvent event) {
        // Applies customer edits only when the event's account id matches the shown record. This
        // relies on readRecordEntity already being loaded.
        if (readRecordEntity.getAccountId().equals(event.customerInfo.getAccountId())) {
            mobileTv.setText(event.customerInfo.getMobilePhone());
            addressTv.setText(event.customerInfo.getAddress());
            meterTv.setText(event.customerInfo.getMeterNo());
        }
    }

    @Override
    protected void onPressedRetry() {
        // Retries only when a valid account id was supplied. Otherwise the missing-extra failure
        // stays on screen.
        if (accountId == -1)
            return;
        loadData(accountId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reading, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.modify);
        initPopupMenu(menuItem);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.menu:
                showPopupMenu();
                break;
            case R.id.record:
                openRecords();
                break;
            case R.id.unreadable:
                openUnreadable();
                break;
            case R.id.modify:
                openModify();
                break;
            default:
                break;
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the unreadable screen closes this one, because that screen handled the
        // record. Other results from it leave the activity open.
        if (requestCode == UNREADABLE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == TAKE_SIGNATURE) {
            if (data != null) {
                String signaturePath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
                // Memory and disk caching are both skipped, so a new signature saved to an already
                // used path still shows the new image.
                Glide.with(this)
                        .load(signaturePath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(signatureImage);
                File file = new File(signaturePath);
                Attachment attachment = new Attachment();
                attachment.setFileName(file.getName());
                attachment.setFileUrl(signaturePath);
                // The new signature replaces any previous one, keeping at most one entry in the
                // list.
                if (signAttachments != null) {
                    signAttachments.clear();
                    signAttachments.add(attachment);
                }
            }
        }
    }

    private void openUnreadable() {
        Intent intent = new Intent(ReadLocalActivity.this, UnreadableActivity.class);
        // Passes the account id under "extra.ACCOUNT_ID" and waits for a result. Only RESULT_OK is
        // acted on in onActivityResult.
        intent.putExtra("extra.ACCOUNT_ID", readRecordEntity.getAccountId());
        startActivityForResult(intent, UNREADABLE_REQUEST_CODE);
    }

    private void openModify() {
        Intent intent = new Intent(ReadLocalActivity.this, CustomerInfoModifyActivity.class);
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setId(readRecordEntity.getCustomerId());
        customerInfo.setAccountCode(readRecordEntity.getAccountCode());
        customerInfo.setAccountId(readRecordEntity.getAccountId());
        customerInfo.setAddress(readRecordEntity.getAdress());
        customerInfo.setName(readRecordEntity.getCustomerName());
        customerInfo.setMobilePhone(readRecordEntity.getMobilePhone());
        customerInfo.setTelephone(readRecordEntity.getTelephone());
        customerInfo.setMeterNo(readRecordEntity.getMeterNo());
        customerInfo.setMeterModelType(readRecordEntity.getMeterModelType());
        intent.putExtra("extra.CUSTOMER_INFO", customerInfo);
        startActivityForResult(intent, MODIFY_REQUEST_CODE);
    }

    private void openRecords() {
        Intent intent = new Intent(ReadLocalActivity.this, ReadHistoryActivity.class);
        intent.putExtra("extra.ACCOUNT_ID", readRecordEntity.getAccountId());
        startActivity(intent);
    }

    private void openBills() {
        Intent intent = new Intent(ReadLocalActivity.this, ReadBillActivity.class);
        ReadBillPost billPost = new ReadBillPost();
        billPost.setAccountId(readRecordEntity.getAccountId());
        billPost.setAccountCode(readRecordEntity.getAccountCode());
        // readNumber is cleared to null in submitOrSave and not assigned anywhere else in this
        // class.
        billPost.setAmountTotal(readNumber);
        billPost.setLastPlaceOnFileTime(readRecordEntity.getLastPlaceOnFileTime());
        billPost.setLastCycleTotal(readRecordEntity.getLastCycleTotal());
        billPost.setAddSubAmount(readRecordEntity.getAddSubAmount());
        intent.putExtra("data", billPost);
        startActivity(intent);
    }

    @Override
    public void onLoaded(boolean isSucc, String msg, CustomerReadListEntity customerReadListEntity, ReadRecordEntity readRecordEntity) {
        // The field is overwritten before the success checks, so a failed or empty load leaves
        // readRecordEntity null. Later handlers that read it assume a successful load.
        this.readRecordEntity = readRecordEntity;

        dismissLoadingDialog();

        if (!isSucc) {
            onBaseLoadFailure(msg);
            return;
        }

        // loadData always reports success, so a missing database row is caught here rather than by
        // the isSucc check.
        if (readRecordEntity == null) {
            onBaseLoadFailure("未找到指定抄表记录");
            return;
        }

        onBaseLoadSuccess();

        accountCodeTv.setText(readRecordEntity.getAccountCode());
        accountCodeThreeTv.setText(StringFormatUtils.nullToString(readRecordEntity.getThirdPartyAccountNo()));
        meterTv.setText(readRecordEntity.getMeterNo());
        nameTv.setText(readRecordEntity.getCustomerName());
        mobileTv.setText(readRecordEntity.getMobilePhone());
        addressTv.setText(readRecordEntity.getAdress());
        // The previous period, read time and customer status are shown as "", "--" or the status
        // helper's result for null, rather than failing on missing values.
        lastCycleTv.setText(readRecordEntity.getLastPeriods() != null ? readRecordEntity.getLastPeriods() + "" : "");
        lastReadTimeTv.setText(readRecordEntity.getLastReadMeterTime() == null ? "--" : DateUtils.formatDate(readRecordEntity.getLastReadMeterTime(), "yyyy-MM-dd HH:mm"));
        readType.setText(ReadTypeEnum.getCommentByValue(readRecordEntity.getMeterModelType()));
        lastGoStatusTv.setText(CustomerStatus.getCommentByValue(readRecordEntity.getLastCustomerStatus() == null ? null : readRecordEntity.getLastCustomerStatus()));
        lastOperationTv.setText(readRecordEntity.getLastStaffName());
        // NumberUtils.longToStringNull converts the stored long values for the previous total, the
        // current reading and the adjustment. The same helper fills the reading field when zero
        // use is checked.
        lastGasTv.setText(NumberUtils.longToStringNull(readRecordEntity.getLastCycleTotal()) + "m³");
        readTv.setText(NumberUtils.longToStringNull(readRecordEntity.getAmountTotal()));
        estimateTv.setText(NumberUtils.longToStringNull(readRecordEntity.getAddSubAmount()));
        // 到访
        if (readRecordEntity.getCustomerStatus() != null) {
            // The visit status, and inside it the meter condition, are restored only when the
            // record already has a visit status. Otherwise the defaults of 1 from the fields stay.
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
            //表具情况
            if (readRecordEntity.getUnReadStatus() != null) {
                meterCase = readRecordEntity.getUnReadStatus();
                kvvMeterProblem.setValueText(UnReadMeterStatus.getCommentByValue(meterCase));
            }
        }
        // Any exception from here on is only logged. Steps after the failing one, such as the
        // signature preview, are then left unset.
        try {
            // The photo list is cleared and refilled in place, because the adapter holds this same
            // list object.
            mAttachments.clear();
            if (readRecordEntity.getReadMeterPhoto() != null) {
                mAttachments.addAll(readRecordEntity.getReadMeterPhoto());
            }
            mAttachmentAdapter.notifyDataSetChanged();
            remarkEt.setValueText(readRecordEntity.getRemark());
            // Only the first stored signature is used. A value of httpUrl that starts with "http"
            // is loaded from the network; otherwise the image is loaded from the local fileUrl.
            signAttachments.clear();
            List<Attachment> list = readRecordEntity.getReadSignPhoto();
            if (list != null && !list.isEmpty()) {
                Attachment attachment = list.get(0);
                signAttachments.add(attachment);
                if (attachment.getHttpUrl() != null && attachment.getHttpUrl().startsWith("http")) {
                    Glide.with(mContext)
                            .load(attachment.getHttpUrl())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.holder)
                            .into(signatureImage);
                } else {
                    Glide.with(mContext)
                            .load(new File(attachment.getFileUrl()))
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.holder)
                            .into(signatureImage);
                }
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
    }

    /**
     * 业务完成不可操作
     */
    private void setNoEdit() {
        // Locks every input and hides the submit button, including switching the photo adapter to
        // its handled mode.
        kvvExecute.setEnabled(false);
        kvvMeterProblem.setEnabled(false);
        readTv.setEnabled(false);
        zero.setEnabled(false);
        mAttachmentAdapter.setIsHandled(true);
        remarkEt.setEnabled(false);
        signView.setEnabled(false);
        submitBtn.setVisibility(View.GONE);
    }

    /**
     * The phone number dials the stored mobile number rather than the displayed text, which
     * CustomerInfoEvent may have changed. The signature image opens SignatureActivity with
     * cropping on and returns through TAKE_SIGNATURE.
     */
    @OnClick({R.id.mobile_tv, R.id.submit_btn, R.id.signature_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mobile_tv:
                makeCall(readRecordEntity.getMobilePhone());
                break;
            case R.id.submit_btn:
                submitOrSave();
                break;
            case R.id.signature_image:
                Intent intent = new Intent(ReadLocalActivity.this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);
                break;
            default:
                break;
        }
    }

    /**
     * 提交或者保存
     */
    private void submitOrSave() {
        // Validates in order: visit status, meter condition, a non-empty reading, the reading
        // against the previous total, and non-negative usage. It then either shows a usage warning
        // or goes straight to upLoadReadData.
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

        // readValue is used only for the check against the previous total; upLoadReadData works
        // out the total again on its own.
        readNumber = null;
        // 本次读数，按 1/100 m³ 计
        Long readValue;
        // With zero use checked, readValue may be null when the record has no previous total. The
        // check against the previous total is skipped in that case, so no unboxing happens.
        if (zero.isChecked()) {
            readValue = readRecordEntity.getLastCycleTotal();
        } else {
            // Stored readings are hundredths of a cubic metre, so the typed value is scaled by 100
            // and rounded: "123.45" becomes 12345. With zero use checked, the previous cycle
            // total is taken as is and the text field is ignored.
            readValue = TextUtils.isEmpty(readTv.getText()) ? 0 : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);
        }

        // 校验上期读数
        if (!zero.isChecked() && readRecordEntity.getLastCycleTotal() != null && readValue < readRecordEntity.getLastCycleTotal()) {
            showSnackbar("本期读数不能小于上期抄表读数");
            return;
        }

        // Recomputes usage from the current text rather than trusting dosageTv, which may have
        // been updated asynchronously. Negative usage, including one caused by a negative
        // adjustment, blocks submission.
        if (!checkAndSetUse()) {
            showSnackbar("本期用量不能小于0");
            return;
        }
        // Usage text from checkAndSetUse, later parsed by NumberUtils.stringToLong for the warning
        // thresholds.
        String value = dosageTv.getText().toString().trim();
        // 超过预警值
        if (readRecordEntity.getCustomerType() != null) {
            // Customer type 1 is checked against the civil threshold and type 2 against the
            // commercial threshold. A threshold of 0 or less turns the warning off. Other or null
            // types skip the warning. The dialog cannot be dismissed by tapping outside it; only
            // "continue entry" goes on to upLoadReadData.
            if (readRecordEntity.getCustomerType() == 1 && ReadConfig.getCivil() > 0 && NumberUtils.stringToLong(value) >= ReadConfig.getCivil()) {
                new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                        .setTitle("当前用气量达到预警值" + "(" + ReadConfig.getCivil() / 100 + ")" + "!")
                        .setMessage("")
                        .setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                upLoadReadData();

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
            } else if (readRecordEntity.getCustomerType() == 2 && ReadConfig.getCommercial() > 0 && NumberUtils.stringToLong(value) >= ReadConfig.getCommercial()) {
                // Same as the civil warning, using the commercial threshold from ReadConfig.
                new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                        .setTitle("当前用气量达到预警值" + "(" + ReadConfig.getCommercial() / 100 + ")" + "!")
                        .setMessage("")
                        .setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                upLoadReadData();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                upLoadReadData();
            }
        } else {
            upLoadReadData();
        }

    }

    private void upLoadReadData() {
        // 本次读数，按 1/100 m³ 计
        Long amountTotal = 0L;
        // With zero use checked, the total is the previous cycle total, or 0 when that is null.
        // Otherwise the typed value is scaled to hundredths, as in submitOrSave.
        if (zero.isChecked()) {
            amountTotal = readRecordEntity.getLastCycleTotal() == null ? 0L : readRecordEntity.getLastCycleTotal();
        } else {
            amountTotal = TextUtils.isEmpty(readTv.getText()) ? 0 : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);
        }
        String remark;
        // An empty remark is stored as null rather than as an empty string.
        if (!TextUtils.isEmpty(remarkEt.getValueText().toString())) {
            remark = remarkEt.getValueText().toString();
        } else {
            remark = null;
        }

        // 已完成业务, 走本地
        if (readRecordEntity.getIsUpload() == ReadUploadEnum.isUp.getValue()) {
            // For a record already marked uploaded, a new entity is built and the loaded one is
            // left untouched. It copies identity, customer, previous-cycle and book fields, takes
            // the new inputs, and is marked isLocal with read status read.
            ReadRecordEntity localRead = new ReadRecordEntity();
            localRead.setCustomerStatus(checkResult);
            localRead.setUnReadStatus(meterCase);
            localRead.setAmountTotal(amountTotal);
            // Usage subtracts the last cycle total, as the validation does; a null counts as 0.
            // Example: total 15050 and last cycle total 12000 give 3050.
            localRead.setAmount(amountTotal - (readRecordEntity.getLastCycleTotal() == null ? 0 : readRecordEntity.getLastCycleTotal()));
            // The adjustment is stored in hundredths, and a lone "-" or an empty field counts as
            // 0. For example, "-5.5" becomes -550 and "2" becomes 200.
            localRead.setAddSubAmount(TextUtils.isEmpty(estimateTv.getText().toString()) || TextUtils.equals("-", estimateTv.getText().toString().trim()) ? 0L : Math.round(Double.valueOf(estimateTv.getText().toString().trim()) * 100));
            // keyId is cleared on every photo before the list is handed to the entity. The
            // signature list is treated the same way when signing is on.
            for (Attachment attachment : mAttachments) {
                attachment.setKeyId(null);
            }
            localRead.setReadMeterPhoto(mAttachments);
            localRead.setRemark(remark);
            localRead.setReadMeterTime(System.currentTimeMillis());
            if (ReadConfig.isSign()) {
                for (Attachment attachment : signAttachments) {
                    attachment.setKeyId(null);
                }
                localRead.setReadSignPhoto(signAttachments);
            }

            localRead.setAccountCode(readRecordEntity.getAccountCode());
            localRead.setThirdPartyAccountNo(readRecordEntity.getThirdPartyAccountNo());
            localRead.setAccountId(readRecordEntity.getAccountId());
            // The new entity reuses the loaded record's id and account id, and the staff id comes
            // from the current logged-in user.
            localRead.setId(readRecordEntity.getId());
            localRead.setStaffId(UserManager.getInstance().getCurUser().getId());
            localRead.setCustomerId(readRecordEntity.getCustomerId());
            localRead.setMeterNo(readRecordEntity.getMeterNo());
            localRead.setCache(false);
            localRead.setReadStatus(ReadMeterStatus.read.getValue());
            localRead.setCustomerName(readRecordEntity.getCustomerName());
            localRead.setAdress(readRecordEntity.getAdress());
            localRead.setPeriods(readRecordEntity.getPeriods());
            localRead.setMobilePhone(readRecordEntity.getMobilePhone());
            localRead.setTelephone(readRecordEntity.getTelephone());
            localRead.setMeterModelType(readRecordEntity.getMeterModelType());
            localRead.setLastAmountTotal(readRecordEntity.getLastAmountTotal());
            localRead.setLastCycleTotal(readRecordEntity.getLastCycleTotal());
            localRead.setLastCycleAmount(readRecordEntity.getLastCycleAmount());
            localRead.setLastPeriods(readRecordEntity.getLastPeriods());
            localRead.setLastReadMeterTime(readRecordEntity.getLastReadMeterTime());
            localRead.setLastCustomerStatus(readRecordEntity.getLastCustomerStatus());
            localRead.setLastStaffName(readRecordEntity.getLastStaffName());
            localRead.setLastPlaceOnFileTime(readRecordEntity.getLastPlaceOnFileTime());
            localRead.setBookId(readRecordEntity.getBookId());
            localRead.setBookName(readRecordEntity.getBookName());
            localRead.setVillageId(readRecordEntity.getVillageId());
            localRead.setVillageName(readRecordEntity.getVillageName());
            localRead.setReadMeterVillageIndex(readRecordEntity.getReadMeterVillageIndex());
            localRead.setReadMeterCustomerIndex(readRecordEntity.getReadMeterCustomerIndex());
            localRead.setFree(readRecordEntity.getFree());
            // Marking the entity isLocal is what separates this copy from the uploaded record it
            // was built from.
            localRead.setIsUpload(ReadUploadEnum.isLocal.getValue());
            submitOrSave(localRead);

        } else {
            // For records not yet uploaded, the loaded entity itself is changed and submitted. The
            // in-memory readRecordEntity therefore already holds the new values before the
            // presenter replies.
            readRecordEntity.setCustomerStatus(checkResult);
            readRecordEntity.setUnReadStatus(meterCase);
            readRecordEntity.setAmountTotal(amountTotal);
            readRecordEntity.setAmount(amountTotal - (readRecordEntity.getLastCycleTotal() == null ? 0 : readRecordEntity.getLastCycleTotal()));
            readRecordEntity.setAddSubAmount(TextUtils.isEmpty(estimateTv.getText().toString()) || TextUtils.equals("-", estimateTv.getText().toString().trim()) ? 0L : Math.round(Double.valueOf(estimateTv.getText().toString().trim()) * 100));
            for (Attachment attachment : mAttachments) {
                attachment.setKeyId(null);
            }
            readRecordEntity.setReadMeterPhoto(mAttachments);
            readRecordEntity.setRemark(remark);
            readRecordEntity.setReadMeterTime(System.currentTimeMillis());
            if (ReadConfig.isSign()) {
                for (Attachment attachment : signAttachments) {
                    attachment.setKeyId(null);
                }
                readRecordEntity.setReadSignPhoto(signAttachments);
            }
            // Signature photos are attached only when signing is on. When it is off, the record
            // keeps whatever signature list it already had.
            submitOrSave(readRecordEntity);
        }

    }

    private void submitOrSave(ReadRecordEntity readRecordEntity) {
        // The loading dialog stays up until the presenter calls back through onSubmit or onSaved,
        // and both of those dismiss it.
        showLoadingDialog();
        mPresenter.submitOrSave(readRecordEntity);
    }

    @Override
    public void onSubmit(boolean success, String msg) {
        dismissLoadingDialog();
        // On success, a ReadEvent with the account id is posted on the bus, then the screen
        // closes. When money is true, a record with free value 3 gets a blocking notice that
        // closes the screen on confirm. Any other record opens the bill screen first.
        if (success) {
            showToast("提交成功！");
            RxEventBus.post(new ReadEvent(accountId));
            if (money) {
                // The early return is needed because the notice's button calls finish itself;
                // falling through would close the screen before the user reads the notice.
                if (readRecordEntity.getFree() != null && readRecordEntity.getFree() == 3) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("该用户是商业户\n暂不支持App端试算收款")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .setCancelable(false)
                            .show();
                    return;
                } else {
                    openBills();
                }
            }
            finish();
        } else {
            showToast("提交失败," + msg);
        }
    }

    @Override
    public void onSaved(boolean success, String msg) {
        dismissLoadingDialog();
        // A save callback means the record was stored rather than submitted. The user is told it
        // will be uploaded automatically later, and the same ReadEvent is posted before closing.
        if (success) {
            showToast("网络异常，稍后将为您自动上传！");
            RxEventBus.post(new ReadEvent(accountId));
            finish();
        } else {
            showToast("提交失败," + msg);
        }
    }

    private void showSnackbar(CharSequence content) {
        Snackbar.make(submitBtn, content, Snackbar.LENGTH_SHORT)
                .setAction("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.colorPrimary))
                .show();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onCached(boolean success, String msg) {
        // Shows the message only when caching failed and a message exists. It then leaves through
        // the superclass back handling in every case.
        if (!success && !TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides only wrap the superclass calls with start and end reports to the
     * instrumentation agent.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    /**
     * Mutable holder for the zero-use toggle state, used by the click listener in initEvent.
     */
    public class GlobalValue {

        /**
         * Starts false, so the first click on the zero-use button always checks it.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean flag) {
            this.isCheck = flag;
        }
    }
}
