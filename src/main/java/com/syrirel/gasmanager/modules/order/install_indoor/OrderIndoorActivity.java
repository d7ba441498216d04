/*
 * Shows one indoor-installation work order and lets the worker record the result, photos, customer
 * signature, agreement choice and meter data, then save or submit it. onCreate binds the views and
 * initViews reads the intent extras and asks OrderIndoorPresenter to load the order. The presenter
 * answers through onLoadDone, which fills the header fragment and calls initData, which decides
 * through isHandle whether the screen is read-only. Edits gather in mIndoorEntity and the
 * mInstallFiles and mCustomerSignFiles lists, and setIndoorPost copies them into the entity that
 * setPost or circle sends. Results come back by activity results (signature, agreement, flow) and
 * by an edit-done bus event.
 */
package com.syrirel.gasmanager.modules.order.install_indoor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web.AgreementActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web.AgreementData;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.BitmapUtil;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.OrderSingleDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 户内安装
 */
public class OrderIndoorActivity extends OrderActivityBase implements OrderIndoorContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(com.syrirel.gasmanager.R.id.submit_btn)
    Button submitBtn;
    @BindView(com.syrirel.gasmanager.R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(com.syrirel.gasmanager.R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(com.syrirel.gasmanager.lc.R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.syrirel.gasmanager.R.id.tv_sub_title)
    TextView tvSubTitle;
    private MeterMoreFragment meterMoreFragment;
    /**
     * Request code passed back from a flow screen: when that screen returns RESULT_OK, this
     * activity also finishes with RESULT_OK.
     */
    private final int FLOW_REQUEST_CODE = 101;
    @BindView(com.syrirel.gasmanager.R.id.install_person_et)
    TextView installPersonEt;
    @BindView(com.syrirel.gasmanager.R.id.install_date_et)
    TextView installDateEt;
    @BindView(com.syrirel.gasmanager.R.id.order_deal_et)
    KeyValueView orderDealEt;
    @BindView(com.syrirel.gasmanager.R.id.attach_file_grid)
    ExpandedGridView attachFileGrid;
    private OrderCommonHeadFragment headInformation;
    @BindView(com.syrirel.gasmanager.R.id.footer_layout)
    LinearLayout footerLayout;
    @BindView(com.syrirel.gasmanager.R.id.order_charge_tv)
    TextView orderChargeTv;
    @BindView(com.syrirel.gasmanager.R.id.sign_view)
    LinearLayout signView;
    @BindView(com.syrirel.gasmanager.R.id.meter_info)
    FrameLayout meterInfo;
    @BindView(com.syrirel.gasmanager.R.id.kvv_work_result)
    KeyValueView kvvWorkResult;
    @BindView(com.syrirel.gasmanager.R.id.kvv_work_reason)
    KeyValueView kvvWorkReason;
    @BindView(com.syrirel.gasmanager.R.id.kvv_sign_View)
    KeyValueView kvvSignView;
    @BindView(com.syrirel.gasmanager.R.id.agreement_btn)
    TextView agreementBtn;
    @BindView(com.syrirel.gasmanager.R.id.agreement_view)
    LinearLayout agreementView;
    @BindView(com.syrirel.gasmanager.R.id.signature_image)
    ImageView signatureImage;
    @BindView(com.syrirel.gasmanager.R.id.sign_cb)
    AppCompatCheckBox signCb;
    private Context mContext;
    private int form;
    private boolean mIsMyOrder;
    private FileAdapter mFileAdapter;
    private List<InstallFile> mInstallFiles;
    /**
     * Holds at most the latest customer signature: a new signature from SignatureActivity clears
     * the list before adding, and initData replaces it with the server copy or a new empty list.
     */
    private List<InstallFile> mCustomerSignFiles = new ArrayList<>();
    private OrderIndoorPresenter mPresenter;
    private OrderExtraGoblin extraGoblin;
    private OrderEntity orderIndoorData;
    private IndoorEntity mIndoorEntity;
    private boolean isHandle;
    /**
     * Request code for SignatureActivity, matched in onActivityResult to show and store the
     * signature image.
     */
    private static final int TAKE_SIGNATURE = 98;
    private boolean isMust;
    private boolean isDisplay;
    /**
     * Together with mIsMyOrder, decides whether the modify-customer item is offered in the popup
     * menu; contract decides whether the contact item is offered when that item is absent.
     */
    boolean changeInfo;
    boolean contract;

    /**
     * The layout must be set before ButterKnife.bind, and binding must happen before initViews,
     * because initViews uses the bound views right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_order_indoor_installation);
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        RxEventBus.register(this);
        initToolBar(toolbar, "工单处理", null);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.syrirel.gasmanager.R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the popup menu from the current load state, so it is rebuilt each time onLoadDone
     * calls invalidateOptionsMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the order loads, the more item is hidden, so no action can use a null
        // orderIndoorData.
        if (orderIndoorData == null) {
            menu.findItem(com.syrirel.gasmanager.R.id.more).setVisible(false);
        } else if (isHandle) {
            menu.findItem(com.syrirel.gasmanager.R.id.more).setVisible(true);
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(com.syrirel.gasmanager.R.id.record_detail), menu.findItem(com.syrirel.gasmanager.R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(com.syrirel.gasmanager.R.id.record_detail));
            }
            return super.onPrepareOptionsMenu(menu);
        } else {
            menu.findItem(com.syrirel.gasmanager.R.id.more).setVisible(true);
        }

        // For an editable order, circle and record detail are always offered; contact is added
        // when contract is true or when modify is also offered, and modify only when changeInfo
        // and mIsMyOrder are both true.
        if (contract) {
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(com.syrirel.gasmanager.R.id.circle), menu.findItem(com.syrirel.gasmanager.R.id.record_detail),
                        menu.findItem(com.syrirel.gasmanager.R.id.contact_view),menu.findItem(com.syrirel.gasmanager.R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(com.syrirel.gasmanager.R.id.circle), menu.findItem(com.syrirel.gasmanager.R.id.record_detail),
                        menu.findItem(com.syrirel.gasmanager.R.id.contact_view));
            }
        } else {
            if (changeInfo && mIsMyOrder) {
                initPopupMenu(menu.findItem(com.syrirel.gasmanager.R.id.circle), menu.findItem(com.syrirel.gasmanager.R.id.record_detail),
                        menu.findItem(com.syrirel.gasmanager.R.id.contact_view),menu.findItem(com.syrirel.gasmanager.R.id.modify_view));
            } else {
                initPopupMenu(menu.findItem(com.syrirel.gasmanager.R.id.circle), menu.findItem(com.syrirel.gasmanager.R.id.record_detail));
            }

        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        switch (item.getItemId()) {
            case com.syrirel.gasmanager.R.id.circle:
                circle();
                break;
            case com.syrirel.gasmanager.R.id.reject:
                reject();
                break;
            case com.syrirel.gasmanager.R.id.record_detail:
                record();
                break;
            // Opens the contact page with the account number and id; source is passed as the
            // string "4".
            case com.syrirel.gasmanager.R.id.contact_view:
                Map map1 = new HashMap();
                map1.put("accountNo",orderIndoorData.getAccountCode());
                map1.put("accountId",orderIndoorData.getAccountId());
                map1.put("source","4");
                PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.SafeCheckContactPage"),map1);
                break;
            case com.syrirel.gasmanager.R.id.modify_view:
                // Customer-info editing needs an account code; source is sent as 1 for the user's
                // own order and 0 otherwise.
                if(TextUtils.isEmpty(orderIndoorData.getAccountCode())){
                    showToast("工单未关联用户");
                }else {
                    Map map = new HashMap<>();
                    map.put("accountNo", orderIndoorData.getAccountCode());
                    map.put("source", mIsMyOrder ? 1 : 0);
                    PageRouter.openPageByUrl(this, "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeCustomerInfos"), map);
                }
                break;
            case com.syrirel.gasmanager.R.id.more:
                showPopupMenu();
                break;
        }
        boolean tracedvalue= super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return tracedvalue;
    }

    /**
     * Creates the file adapter on the same list object that mInstallFiles keeps, so later add and
     * addAll calls on that list show after notifyDataSetChanged. The presenter is created before
     * the retry listener and the first load use it.
     */
    private void initViews() {
        mContext = this;
        // 头部工单信息
        FragmentManager fragmentManager = getSupportFragmentManager();
        headInformation = (OrderCommonHeadFragment) fragmentManager.findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);
        meterMoreFragment = (MeterMoreFragment) fragmentManager.findFragmentById(com.syrirel.gasmanager.R.id.meter_information);
        mInstallFiles = new ArrayList<>();
        mFileAdapter = new FileAdapter(this, mInstallFiles);
        mPresenter = new OrderIndoorPresenter(this, this);
        attachFileGrid.setAdapter(mFileAdapter);
        installDateEt.setText(DateUtils.getNowDate(0));
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                mPresenter.loadOrderIndoorData(extraGoblin);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Intent extras: FROM is later compared with FROM_VALUE in initData, and without
        // EXTRA_GOBLIN nothing is loaded and the loading frame is never started.
        form = getIntent().getIntExtra("FROM", 0);
        mIsMyOrder = getIntent().getBooleanExtra("isMyOrder", false);
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        if (extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadOrderIndoorData(extraGoblin);
        }
        attachFileGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only a cell whose adapter id is -1 opens the picker; each chosen path becomes an
                // InstallFile named after the file, with the local path as its URL.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> filePaths) {
                            File file = null;
                            for (String fileStr : filePaths) {
                                file = new File(fileStr);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(fileStr);
                                mInstallFiles.add(installFile);
                            }
                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // Opens the shared editor with request 1000; the text comes back through onEditDone, not
        // through an activity result.
        orderDealEt.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1000L);
                editEntity.setTitle("请输入处理内容");
                editEntity.setContent(orderDealEt.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * The flow result finishes the activity, and the rest of the method still runs with the same
     * data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLOW_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        // The signature and agreement branches both read extras from data, so a result without an
        // intent is ignored.
        if (data == null) {
            return;
        }

        // Glide skips both memory and disk cache here, so the image is always reloaded from the
        // returned path instead of being served from a cache.
        if (requestCode == TAKE_SIGNATURE) {
            // 展示签名图片
            Glide.with(this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
            String signPath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(signPath);
            InstallFile sign = new InstallFile();
            sign.setFileName(file.getName());
            sign.setFileUrl(signPath);
            // Clear-then-add keeps a single signature: signing twice keeps only the second file.
            if (mCustomerSignFiles != null) {
                mCustomerSignFiles.clear();
                mCustomerSignFiles.add(sign);
            }
        } else if (requestCode == AgreementActivity.AGREEMENT_REQUEST) {
            mIndoorEntity.setMountingType(data.getIntExtra("data", -1));
        }
    }

    /**
     * Copies the current form state into mIndoorEntity for sending. When no order data has loaded,
     * it reports a submit failure through onUploadDone and returns null, and setPost stops on that
     * null. The install time and sign time are both set to the current time on each call, not to
     * the date shown on screen.
     */
    private IndoorEntity setIndoorPost() {
        SessionUser curSessionUser = UserManager.getInstance().getCurSessionUser();
        if (mIndoorEntity == null) {
            onUploadDone(false, getString(com.syrirel.gasmanager.R.string.submit_fail));
            return null;
        }
        mIndoorEntity.setInstallName(curSessionUser.getName());
        mIndoorEntity.setInstallId(curSessionUser.getId());
        mIndoorEntity.setInstallTime(System.currentTimeMillis());
        mIndoorEntity.setInstallRemarks(orderDealEt.getValueText().toString());
        mIndoorEntity.setInstallPhoto(mInstallFiles);
        mIndoorEntity.setCustomerSignFiles(mCustomerSignFiles);
        mIndoorEntity.setMeterInfo(meterMoreFragment.getMeters());
        mIndoorEntity.setIndoorProtocolChoice(signCb.isChecked());
        mIndoorEntity.setSignTime(System.currentTimeMillis());
        return mIndoorEntity;
    }

    /**
     * mIndoorEntity must be assigned first, because setFooterView writes the result back into it.
     */
    private void initData(IndoorEntity entity) {
        mIndoorEntity = entity;
        setFooterView(entity.getBaseEntity());
        // isHandle is false only when the screen was opened with a FROM value other than
        // FROM_VALUE and the order state is 0; in every other case the screen is read-only.
        isHandle = !(form != FROM_VALUE && orderIndoorData.getOrderState() == 0);
        if (isHandle) {
            setCantModify();
            installPersonEt.setText(entity.getInstallName());
        } else {
            SessionUser user = UserManager.getInstance().getCurSessionUser();
            String userName = user.getName();
            installPersonEt.setText(userName);
        }
        installPersonEt.setEnabled(false);

        installPersonEt.setText(entity.getInstallName());

        // Install time is an epoch value shown as yyyy-MM-dd; when it is null, the current date
        // set in initViews stays.
        if (entity.getInstallTime() != null) {
            installDateEt.setText(DateUtils.formatDate(entity.getInstallTime(), "yyyy-MM-dd"));
        }
        orderDealEt.setValueText(entity.getInstallRemarks());

        // 显示图片
        List<InstallFile> photo = entity.getInstallPhoto();
        if (photo != null && photo.size() > 0) {
            mInstallFiles.addAll(photo);
            mFileAdapter.notifyDataSetChanged();
        }

        //显示顾客签名
        mCustomerSignFiles = mIndoorEntity.getCustomerSignFiles();
        if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
            Glide.with(this).load(mCustomerSignFiles.get(0).getHttpUrl()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
        } else {
            mCustomerSignFiles = new ArrayList<>();
        }

        // The agreement area only becomes visible when the protocol is open; submit checks the
        // agreement only in that case.
        if (mIndoorEntity.getInstallProtocolOpen()) {
            agreementView.setVisibility(View.VISIBLE);
        }
        signCb.setChecked(mIndoorEntity.getIndoorProtocolChoice());
        meterMoreFragment.initData(mIndoorEntity.getMeterInfo(), mIndoorEntity.getUseGasAddress());
        setMeterMoreFragment();

    }


    /**
     * Each MeterConfig flag is an Integer where only 1 means true; null or any other value means
     * false. For example, editable=1 shows the meter section and editable=0 or null hides it. When
     * there is no config, visibility and fragment status are left unchanged.
     */
    private void setMeterMoreFragment() {
        MeterConfig meterConfig = mIndoorEntity.getMeterConfig();
        if (meterConfig != null) {
            isDisplay = meterConfig.getEditable() == null ? false : (meterConfig.getEditable() == 1 ? true : false);
            if (isDisplay) {
                meterInfo.setVisibility(View.VISIBLE);
            } else {
                meterInfo.setVisibility(View.GONE);
            }
            isMust = meterConfig.getRequired() == null ? false : (meterConfig.getRequired() == 1 ? true : false);
            boolean isMulti = meterConfig.getMultiple() == null ? false : (meterConfig.getMultiple() == 1 ? true : false);
            meterMoreFragment.setStatus(isHandle, 0, isMust, isMulti);
        }
    }

    /**
     * Locks every input and hides the save and submit bar; the file adapter is also marked
     * handled.
     */
    private void setCantModify() {
        installPersonEt.setEnabled(false);
        installDateEt.setEnabled(false);
        orderDealEt.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        bottomParent.setVisibility(View.GONE);
        kvvWorkResult.setEnabled(false);
        kvvWorkReason.setEnabled(false);
        signatureImage.setEnabled(false);
        signCb.setEnabled(false);
    }

    /**
     * Called by the presenter after loading. A failed load and a missing indoor info both show the
     * error frame; the menu is invalidated in every case.
     */
    @Override
    public void onLoadDone(boolean success, String msg, OrderEntity data) {
        dismissLoadingDialog();
        if (!success) {
            showToast(msg);
            loadingFrame.onLoadError();
        } else if (data == null || data.getIndoorInfo() == null) {
            showToast("找不到工单数据");
            loadingFrame.onLoadError();
        } else {
            orderIndoorData = data;
            headInformation.initData(data);
            // Boolean.TRUE.equals treats a null leader flag as false, so a non-leader sees the
            // worker label and neither the result footer nor the signature area.
            if (!Boolean.TRUE.equals(orderIndoorData.getLeader())) {
                orderChargeTv.setText(getString(com.syrirel.gasmanager.R.string.order_worker));
                footerLayout.setVisibility(View.GONE);
                signView.setVisibility(View.GONE);
            }
            // The footer is also hidden when submitting is not allowed, even for a leader; submit
            // then skips the work-result check.
            if (!Boolean.TRUE.equals(orderIndoorData.getAllowSubmit())) {
                footerLayout.setVisibility(View.GONE);
            }
            initData(data.getIndoorInfo());
            loadingFrame.onLoadSuccess();
        }
        invalidateOptionsMenu();
    }

    /**
     * Shows the loading dialog that onLoadDone dismisses when the reload finishes.
     */
    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        mPresenter.loadOrderIndoorData(extraGoblin);
    }

    /**
     * On success the caller gets RESULT_OK and the screen closes; on failure the form stays so it
     * can be sent again.
     */
    @Override
    public void onUploadDone(boolean success, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSaveDone(boolean success, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
    }

    @OnClick({com.syrirel.gasmanager.R.id.kvv_work_result, com.syrirel.gasmanager.R.id.install_date_et, com.syrirel.gasmanager.lc.R.id.save_btn, com.syrirel.gasmanager.R.id.submit_btn,
            com.syrirel.gasmanager.R.id.signature_image, com.syrirel.gasmanager.R.id.kvv_work_reason, com.syrirel.gasmanager.R.id.agreement_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case com.syrirel.gasmanager.R.id.install_date_et:
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        installDateEt.setText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                break;
            case com.syrirel.gasmanager.R.id.kvv_work_result:
                // The choice index maps to the result code: 0 is Success and hides the reason row,
                // 1 is Terminate and shows it, 2 is Back and leaves the reason row as it was.
                final OrderSingleDialog dialog = new OrderSingleDialog(this, Arrays.asList(choose));
                dialog.setOnChoiceSelectedListener(new OrderSingleDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int index) {
                        dialog.dismiss();
                        kvvWorkResult.setValueText(choose[index]);
                        if (index == 0) {
                            mIndoorEntity.setResult(TaskResultEnum.Success.getValue());
                            kvvWorkReason.setVisibility(View.GONE);
                        } else if (index == 1) {
                            mIndoorEntity.setResult(TaskResultEnum.Terminate.getValue());
                            kvvWorkReason.setVisibility(View.VISIBLE);
                        } else if (index == 2) {
                            mIndoorEntity.setResult(TaskResultEnum.Back.getValue());
                        }
                    }
                });
                dialog.show();
                break;
            // The reason picker works on the base entity, so the chosen reason is stored there for
            // sending.
            case com.syrirel.gasmanager.R.id.kvv_work_reason:
                showCantDialog(mIndoorEntity.getBaseEntity(), kvvWorkReason.getValueView());
                break;
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                setPost(false);
                break;
            // Checks run in order and stop at the first failure: remarks must not be empty; a
            // leader allowed to submit must pick a work result; and for a Success result with the
            // agreement open, the box must be ticked, a signature present and a mounting type
            // other than -1 chosen.
            case com.syrirel.gasmanager.R.id.submit_btn:
                if (TextUtils.isEmpty(orderDealEt.getValueText().toString())) {
                    showToast("安装结果不能为空");
                    return;
                }
                if (Boolean.TRUE.equals(orderIndoorData.getAllowSubmit()) && Boolean.TRUE.equals(orderIndoorData.getLeader()) && TextUtils.isEmpty(kvvWorkResult.getValueText().toString())) {
                    showToast("请选择可否施工");
                    return;
                }

                if (mIndoorEntity.getResult() == TaskResultEnum.Success.getValue() && mIndoorEntity.getInstallProtocolOpen()) {


                    if (!signCb.isChecked()) {
                        showToast("请同意安装协议");
                        return;
                    }

                    if (signCb.isChecked()) {
                        if (mCustomerSignFiles == null || mCustomerSignFiles.isEmpty()) {
                            showToast("同意安装协议必须签字");
                            return;
                        }
                    }
                    if (mIndoorEntity.getMountingType() == null || mIndoorEntity.getMountingType() == -1) {
                        showToast("请选择安装协议的安装方式");
                        return;
                    }
                }
                setPost(true);
                break;

            // The signature screen is asked for a cropped image; the result comes back under
            // TAKE_SIGNATURE.
            case com.syrirel.gasmanager.R.id.signature_image:
                Intent intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);
                break;
            // Builds the agreement page input from the session and order. The resident signature
            // is the server URL when there is one, otherwise the local file as Base64. The sign
            // time is the stored time, or now when it is null or 0. Editing is allowed only when
            // the screen is not read-only.
            case com.syrirel.gasmanager.R.id.agreement_btn:
                AgreementData data = new AgreementData();
                data.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId() + "");
                data.setAuthorization(UserManager.getInstance().getCurUser().getToken());
                data.setUserId(UserManager.getInstance().getCurUser().getId() + "");
                if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
                    if (!TextUtils.isEmpty(mCustomerSignFiles.get(0).getHttpUrl())) {
                        data.setResidentSign(mCustomerSignFiles.get(0).getHttpUrl());
                    } else {
                        data.setResidentSign(BitmapUtil.imagePathToBase64(mCustomerSignFiles.get(0).getFileUrl()));
                    }
                }
                data.setCustomerName(orderIndoorData.getCustomerName());
                data.setAddress(orderIndoorData.getAddress());
                if (mIndoorEntity.getInstallProtocolId() != null) {
                    data.setInstallProtocolId(mIndoorEntity.getInstallProtocolId() + "");
                } else {
                    data.setInstallProtocolId("");
                }
                data.setEdit(!isHandle);
                if (mIndoorEntity.getSignTime() == null || mIndoorEntity.getSignTime() == 0) {
                    data.setSignTime(System.currentTimeMillis() + "");
                } else {
                    data.setSignTime(mIndoorEntity.getSignTime() + "");
                }
                data.setMountingType(mIndoorEntity.getMountingType());
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Intent intent1 = new Intent(this, AgreementActivity.class);
                intent1.putExtra(AgreementActivity.DATA_URL, mIndoorEntity.getInstallProtocolUrl());
                intent1.putExtra(AgreementActivity.DATA, NBSGsonInstrumentation.toJson(gson, data));
                intent1.putExtra(AgreementActivity.MountingType, mIndoorEntity.getMountingType());
                startActivityForResult(intent1, AgreementActivity.AGREEMENT_REQUEST);

                break;
        }
    }


    /**
     * Save and submit build the same payload and both call presenter.submit; only the deal type
     * differs, 1 for submit and 3 for save. The operate-user fields are cleared, and the current
     * session user is sent as worker.
     */
    private void setPost(boolean subit) {
        IndoorEntity base = setIndoorPost();
        if (base == null) {
            return;
        }
        base.setOperateUserId(null);
        base.setOperateUserName(null);
        OrderSubmitOrFlowEntity submitEntity = new OrderSubmitOrFlowEntity();
        submitEntity.setIndoorInfo(base);
        submitEntity.setDealContent("已处理");
        submitEntity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        submitEntity.setOrderId(extraGoblin.getOrderId());
        if (subit) {
            submitEntity.setDealType(1);
            showLoadingDialog();
            mPresenter.submit(submitEntity);
            return;
        }
        submitEntity.setDealType(3);
        showLoadingDialog();
        mPresenter.submit(submitEntity);
    }

    private void reject() {
        showRejectDialog(extraGoblin.getOrderId());
    }

    /**
     * Builds a flow payload with the order's current worker and the current form state, and shows
     * the circle dialog.
     */
    private void circle() {
        OrderSubmitOrFlowEntity submitEntity = new OrderSubmitOrFlowEntity();
        submitEntity.setOrderId(extraGoblin.getOrderId());
        submitEntity.setWorkerId(orderIndoorData.getWorkerId());
        submitEntity.setIndoorInfo(setIndoorPost());
        showCircleDialog(submitEntity);
    }

    private void record() {
        new RecordDialog(mContext, com.syrirel.gasmanager.R.style.dialog, orderIndoorData.getDealRecord()).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    /**
     * Receives the text from the shared editor opened in initViews; only entities tagged with
     * request 1000 change the remarks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        if (entity != null && entity.getReq().equals(1000L)) {
            orderDealEt.setValueText(entity.getContent());
        }
    }

    /**
     * Shows the loaded result. A null result returns early and leaves the result and reason rows
     * as they are. For Terminate, the reason row also gets the stored reason text.
     */
    private void setFooterView(InstallBase base) {
        Integer result = base.getResult();
        if (result == null) {
            return;
        }
        if (result == TaskResultEnum.Success.getValue()) {
            kvvWorkResult.setValueText(choose[0]);
            kvvWorkReason.setVisibility(View.GONE);
        } else if (result == TaskResultEnum.Terminate.getValue()) {
            kvvWorkResult.setValueText(choose[1]);
            kvvWorkReason.setVisibility(View.VISIBLE);
        } else if (result == TaskResultEnum.Back.getValue()) {
            kvvWorkResult.setValueText(choose[2]);
        }
        // When the shown label is the Success choice, Success is written back into mIndoorEntity,
        // so submit's agreement check sees it.
        if (TextUtils.equals(kvvWorkResult.getValueText(), choose[0])) {
            mIndoorEntity.setResult(TaskResultEnum.Success.getValue());
        }
        if (result == TaskResultEnum.Terminate.getValue()) {
            kvvWorkReason.setValueText(getReasonByValue(base));
        }
    }

    /**
     * This and the lifecycle overrides below only wrap the super calls with performance-trace
     * hooks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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
}
