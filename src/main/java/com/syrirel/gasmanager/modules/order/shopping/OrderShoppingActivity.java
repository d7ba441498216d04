/*
 * Shows one work order and lets the user record the install start, write a result, attach photos
 * and a signature, then save or submit it. onCreate reads the order payload from the intent and
 * asks the presenter to load the order; onLoadDone stores the returned OrderEntity, and initData
 * fills the header, start-install section, progress list, signature and payment row. Editability
 * is set in two layers: setCanEdit unlocks the result section once an install start time exists,
 * and isFlowStatus then locks everything again for orders not in the unhandled state. Save, submit
 * and circle all build an OrderSubmitOrFlowEntity from the same file, text and signature state.
 */
package com.syrirel.gasmanager.modules.order.shopping;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderProcess;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment;
import com.syrirel.gasmanager.modules.order.common.adapter.OrderProgressAdapter;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeAct;
import com.syrirel.gasmanager.modules.order.record.RecordDialog;
import com.syrirel.gasmanager.modules.order.shopping.beganinstall.BeganInstall;
import com.syrirel.gasmanager.modules.order.shopping.beganinstall.BeganInstallActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单处理--商务
 */
public class OrderShoppingActivity extends OrderActivityBase implements OrderShoppingContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.look_progress)
    TextView lookProgress;
    @BindView(R.id.began_install_parent)
    LinearLayout beganInstallParent;
    @BindView(R.id.began_photo)
    ExpandedGridView beganPhoto;
    @BindView(R.id.began_time)
    TextView beganTime;
    @BindView(R.id.begin_install_content)
    LinearLayout beginInstallContent;
    @BindView(R.id.begin_install)
    TextView beginInstallTv;
    @BindView(com.syrirel.gasmanager.lc.R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.shop_result)
    KeyValueView shopResult;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.file_hint)
    TextView fileHint;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.shop_photo)
    ExpandedGridView shopPhoto;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.sign_parent)
    LinearLayout signParent;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.look_pay)
    TextView look_pay;
    @BindView(R.id.look_pay_parent)
    RelativeLayout look_pay_parent;
    @BindView(R.id.order_charge_tv)
    TextView orderChargeTv;
    /**
     * Value of the FROM intent extra, 0 when absent; initData compares it with FROM_VALUE, and it
     * is forwarded unchanged to the charge screen.
     */
    private int form;

    @BindView(R.id.shop_parent)
    LinearLayout shopParent;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.process_list)
    RecyclerView processList;
    /**
     * Request code checked first in onActivityResult: an OK result for it makes this screen also
     * return RESULT_OK and close.
     */
    private final int FLOW_REQUEST_CODE = 105;
    /**
     * Request code for BeganInstallActivity; its OK result carries a BeganInstall under the
     * INSTALL extra, which unlocks the result section.
     */
    private final int BEGAN_INSTALL_REQUEST_CODE = 200;

    public NBSTraceUnit _nbs_trace;

    /**
     * 开始安装
     */
    private FileAdapter beganAdapter;
    /**
     * Adapter over fileEntity for the result photos; its handled flag is switched by setCanEdit
     * and by the flow-status lock in initData.
     */
    private FileAdapter fileAdapter;

    /**
     * Result attachments: the grid's add button appends newly picked local files, and initData
     * appends the files of the last progress entry. setData passes this same list object.
     */
    private List<InstallFile> fileEntity = new ArrayList<>();
    /*
    工单流转状态  如果工单不处于未处理状态 form=9999 默认为 false
     */
    private boolean isFlowStatus = false;

    /**
     * Backs beganAdapter; it is replaced as a whole (clear then addAll), either from the loaded
     * order or from the BeganInstall result.
     */
    private List<InstallFile> beganInstallFile = new ArrayList<>();
    /**
     * Starts empty so progressAdapter can be built in initView; initData reassigns it to the
     * order's process list.
     */
    List<OrderProcess> orderProcesses = new ArrayList<>();

    OrderProgressAdapter progressAdapter;


    /*
 头部显示 客户信息
  */
    private OrderCommonHeadFragment headInformation;

    private OrderShoppingContract.Presenter mPresenter;
    /**
     * Intent payload identifying the order; onCreate finishes at once when it is missing, so later
     * code uses it without a null check.
     */
    private OrderExtraGoblin extraGoblin;

    /**
     * Request code for SignatureActivity; the path it returns replaces the single entry in
     * signFiles.
     */
    private static final int TAKE_SIGNATURE = 98;
    /**
     * Null until onLoadDone receives an order with survey info; while it is null,
     * onPrepareOptionsMenu hides the more item.
     */
    private OrderEntity orderEntity;
    /**
     * Preloaded from the order's repair sign files; a newly taken signature clears it and leaves
     * one entry.
     */
    private List<InstallFile> signFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing hooks wrap the lifecycle work here and in the lifecycle overrides below.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shopping);
        ButterKnife.bind(this);
        // Unregistered in onDestroy; onEditDone relies on this registration to receive the edited
        // result text.
        RxEventBus.register(this);

        initToolBar(toolbar, "工单处理", null);
        mPresenter = new OrderShoppingPresenter(this, this);
        initView();
        initEvent();

        // The retry listener reads the extraGoblin field when it is clicked, so the field may be
        // assigned after this listener is set.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mPresenter.loadOrderSurveyInfo(extraGoblin);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        form = getIntent().getIntExtra("FROM", 0);
        extraGoblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        // Without the order payload nothing can be loaded, so the screen closes; otherwise the
        // loading frame stays up until onLoadDone reports success or error.
        if (extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadOrderSurveyInfo(extraGoblin);
        } else {
            finish();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 根据工单处状态动态设置 更多按钮下的 菜单显示
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the order loads, the more item is hidden, but execution still falls through and
        // prepares the popup with all three items.
        if (orderEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            // Orders in flow status get only the record history entry; the early return keeps
            // reject and circle out of the popup.
            if (isFlowStatus) {
                menu.findItem(R.id.more).setVisible(true);
                initPopupMenu(menu.findItem(R.id.record_detail));
                return super.onPrepareOptionsMenu(menu);
            } else {
                menu.findItem(R.id.more).setVisible(true);
            }
        }
        initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * 更多按钮选择项
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The more item opens the popup prepared in onPrepareOptionsMenu; the reject, circle and
        // record_detail ids go to their actions. Every item is also passed to the superclass,
        // whose answer becomes the return value.
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.record_detail:
                record();
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initView() {
        // The customer header fragment is looked up by its layout id; initData later fills it with
        // the loaded order.
        headInformation = (OrderCommonHeadFragment)
                getSupportFragmentManager().findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);
        // The null checks let initView run again without rebuilding adapters; on the first pass
        // they bind the two grids to their backing lists.
        if (beganAdapter == null) {
            beganAdapter = new FileAdapter(mContext, beganInstallFile);
            beganPhoto.setAdapter(beganAdapter);
        } else {
            beganAdapter.notifyDataSetChanged();
        }
        // Set to handled here and never reset, unlike fileAdapter; handled is the state setCanEdit
        // uses for a locked grid, so the start photos stay display-only.
        beganAdapter.setIsHandled(true);

        if (fileAdapter == null) {
            fileAdapter = new FileAdapter(mContext, fileEntity);
            shopPhoto.setAdapter(fileAdapter);
        } else {
            fileAdapter.notifyDataSetChanged();
        }
        shopPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // id 为 -1 表示点击了添加按钮
                if (id == -1L) {
                    // Each picked path becomes an InstallFile whose file and http URLs are both
                    // the local path and whose upload flag is false; the grid refreshes once after
                    // the loop.
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> selectedPaths) {
                            for (String filePath : selectedPaths) {
                                File file = new File(filePath);
                                InstallFile info = new InstallFile();
                                info.setFileName(file.getName());
                                info.setFileUrl(filePath);
                                info.setHttpUrl(filePath);
                                info.setFileUploadSuccess(false);
                                fileEntity.add(info);
                            }
                            fileAdapter.notifyDataSetChanged();
                        }
                    });

                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // Built over the still-empty list; initData gives it the real processes through setNewData
        // and only then attaches it to processList.
        progressAdapter = new OrderProgressAdapter(orderProcesses);
    }

    /**
     * 点击处理内容 跳转编辑页面
     */
    private void initEvent() {
        // Tapping the result value opens the shared edit screen with req 1000, the current text
        // and a 250-character limit. It is started without a request code, so the edited text
        // comes back through onEditDone.
        shopResult.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1000L);
                editEntity.setTitle("请输入处理内容");
                editEntity.setContent(shopResult.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle extras = new Bundle();
                extras.putSerializable("extra.DATA", editEntity);
                intent.putExtras(extras);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initData() {
        headInformation.initData(orderEntity);
        // Only an explicit TRUE leader flag keeps the default label; false and null both switch it
        // to the worker label.
        if (!Boolean.TRUE.equals(orderEntity.getLeader())) {
            orderChargeTv.setText(getString(R.string.order_worker));
        }
        //0表示未处理 工单正常流转
        Integer orderState = orderEntity.getOrderState();
        // The null test must run before orderState is unboxed for the != 0 test. Example: form
        // equal to FROM_VALUE locks the page whatever the state; state 0 with another form leaves
        // it editable; state 2 or null locks it.
        isFlowStatus = form == FROM_VALUE || orderState == null || orderState != 0;
        /*
        商城安装 开始时间
         */
        BeganInstall mallInstallVO = orderEntity.getMallInstallVO();
        // A non-empty install time unlocks the result section; the start photos are replaced only
        // when the order carries some.
        if (mallInstallVO != null && !TextUtils.isEmpty(mallInstallVO.getInstallTime())) {
            beganTime.setText("开始时间:" + mallInstallVO.getInstallTime());
            if (mallInstallVO.getMallInstallFiles() != null && !mallInstallVO.getMallInstallFiles().isEmpty()) {
                beganInstallFile.clear();
                beganInstallFile.addAll(mallInstallVO.getMallInstallFiles());
                beganAdapter.notifyDataSetChanged();
            }
            setCanEdit(true);
        } else
            setCanEdit(false);
        //进度
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        processList.setLayoutManager(linearLayoutManager);
        if (orderEntity.getOrderWorker() != null) {
            orderProcesses = orderEntity.getOrderWorker().getOrderProcesses();
            progressAdapter.setNewData(orderProcesses);
            //只显示最末一个进度
            if (orderState != null && orderState == 0) {
                //do nothing
            } else {
                if (orderProcesses != null && orderProcesses.size() > 0) {
                    OrderProcess lastProgress = orderProcesses.get(orderProcesses.size() - 1);
                    shopResult.setValueText(lastProgress.getText() == null ? "" : lastProgress.getText());
                    timeTv.setText(lastProgress.getTimeStr() == null ? "" : lastProgress.getTimeStr());
                    timeTv.setVisibility(View.VISIBLE);
                    if (lastProgress.getFiles() != null && !lastProgress.getFiles().isEmpty()) {
                        fileEntity.addAll(lastProgress.getFiles());
                        fileAdapter.notifyDataSetChanged();
                    }
                    //分割 去除最后一项
                    orderProcesses.remove(orderProcesses.size() - 1);
                    progressTv.setText("完结信息");
                }
            }
            // The adapter is attached only when the order has a worker record; without one,
            // processList stays empty.
            processList.setAdapter(progressAdapter);
        }

        if (orderEntity.getRepairSignFile() != null && !orderEntity.getRepairSignFile().isEmpty()) {
            signFiles.addAll(orderEntity.getRepairSignFile());
            // Only the first sign file is shown, and both caches are skipped so the image is read
            // fresh from its URL.
            Glide.with(getContext()).load(orderEntity.getRepairSignFile().get(0).getHttpUrl()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
        }
        boolean isMyOrder = getIntent().getBooleanExtra("isMyOrder", false);
        // The payment row needs both the order's charge flag and the isMyOrder extra, which
        // defaults to false.
        if (orderEntity.isNeedCharge() && isMyOrder) {
            look_pay_parent.setVisibility(View.VISIBLE);
        } else {
            look_pay_parent.setVisibility(View.GONE);
        }

        // This block runs after setCanEdit, so flow status overrides any unlock from an existing
        // start time and also hides the save and submit bar.
        if (isFlowStatus) {
            beginInstallTv.setEnabled(false);
            shopResult.setEnabled(false);
            signatureImage.setEnabled(false);
            bottomParent.setVisibility(View.GONE);
            fileAdapter.setIsHandled(true);
            fileHint.setEnabled(false);
            progressAdapter.setHandle(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the null-data return, so an OK flow result closes the screen with
        // RESULT_OK even when it carries no intent.
        if (requestCode == FLOW_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Every branch below reads extras, so a result without data stops here.
        if (data == null) return;
        //签名图片
        if (requestCode == TAKE_SIGNATURE) {
            // This branch checks only that data exists, not resultCode; the returned path is shown
            // with both caches skipped and becomes the only signature file, without an http URL
            // set.
            Glide.with(this)
                    .load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);

            String signature = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(signature);
            InstallFile info = new InstallFile();
            info.setFileName(file.getName());
            info.setFileUrl(signature);
            if (signFiles != null) {
                signFiles.clear();
                signFiles.add(info);
            }
        }
        // Only an OK result with an INSTALL payload updates the start time and photos.
        if (requestCode == BEGAN_INSTALL_REQUEST_CODE && resultCode == RESULT_OK) {
            BeganInstall data2 = (BeganInstall) data.getSerializableExtra("INSTALL");
            if (data2 != null) {
                beganTime.setText("开始时间:" + data2.getInstallTime());
                if (data2.getMallInstallFiles() != null && !data2.getMallInstallFiles().isEmpty()) {
                    beganInstallFile.clear();
                    beganInstallFile.addAll(data2.getMallInstallFiles());
                    beganAdapter.notifyDataSetChanged();
                }
                // Reaching this line means the start was recorded, so the result section unlocks,
                // just as initData does for an order that already has an install time.
                setCanEdit(true);
            }
        }

    }

    /**
     * Switches the result section on whether install has started. Unlocking removes the start
     * arrow and disables the start entry so it cannot be opened again; locking shows the arrow and
     * hides the start content. Only the unlock path changes progressAdapter.
     */
    private void setCanEdit(boolean canEdit) {
        if (canEdit) {
            beginInstallTv.setCompoundDrawables(null, null, null, null);
            beginInstallTv.setEnabled(false);
            beginInstallContent.setVisibility(View.VISIBLE);
            fileHint.setEnabled(true);
            fileAdapter.setIsHandled(false);
            shopResult.setEnabled(true);
            signatureImage.setEnabled(true);
            saveBtn.setEnabled(true);
            submitBtn.setEnabled(true);
            progressAdapter.setHandle(false);
        } else {
            Drawable rightImg = getResources().getDrawable(R.drawable.blue_right_);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set from its minimum size first.
            rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
            beginInstallTv.setCompoundDrawables(null, null, rightImg, null);
            beginInstallContent.setVisibility(View.GONE);
            fileHint.setEnabled(false);
            fileAdapter.setIsHandled(true);
            shopResult.setEnabled(false);
            signatureImage.setEnabled(false);
            saveBtn.setEnabled(false);
            submitBtn.setEnabled(false);
        }
    }

    @OnClick({R.id.look_progress, R.id.begin_install, R.id.signature_image, R.id.submit_btn, com.syrirel.gasmanager.lc.R.id.save_btn, R.id.look_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_progress://工单流程
                Intent intent = new Intent(mContext, OrderProgressActivity.class);
                // The progress screen receives the mission id, not the order id.
                intent.putExtra("id", orderEntity.getMissionId());
                intent.putExtra("from", true);
                startActivity(intent);
                break;
            //开始填入
            case R.id.begin_install:
                Intent intent1 = new Intent(mContext, BeganInstallActivity.class);
                intent1.putExtra("id", orderEntity.getId());
                startActivityForResult(intent1, BEGAN_INSTALL_REQUEST_CODE);
                break;
            case R.id.signature_image:
                Intent intent2 = new Intent(this, SignatureActivity.class);
                intent2.putExtra("isCrop", true);
                startActivityForResult(intent2, TAKE_SIGNATURE);
                break;
            //提交
            case R.id.submit_btn:
                setSubmitData(true);
                break;
            //保存
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                setSubmitData(false);
                break;
            case R.id.look_pay://确认支付
                Intent payIntent = new Intent(this, OrderChargeAct.class);
                payIntent.putExtra("orderId", orderEntity.getId());
                payIntent.putExtra("FROM", form);
                // Request code 100 has no branch in onActivityResult, so the charge screen's
                // result causes no action here.
                startActivityForResult(payIntent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    //商务界面编辑完成eventbus 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity event) {
        if (event == null) {
            return;
        }
        // Only events tagged 1000, the req set in initEvent, update the result text; other edit
        // requests are ignored.
        if (event.getReq().equals(1000L)) {
            shopResult.setValueText(event.getContent());
        }
    }

    /**
     * Used by save, submit and circle; it passes the fileEntity and signFiles field lists and the
     * current result text.
     */
    private OrderSubmitOrFlowEntity setData() {
        OrderSubmitOrFlowEntity entity = new OrderSubmitOrFlowEntity();
        entity.setOrderFinishFile(fileEntity);
        entity.setDealContent(shopResult.getValueText().toString());
        entity.setRepairSignFile(signFiles);
        return entity;
    }

    private void setSubmitData(boolean hasSubmit) {
        // The dialog opened here is closed in onSubmitDone or onSaveDone.
        showLoadingDialog();
        OrderSubmitOrFlowEntity entity = setData();
        entity.setOrderId(extraGoblin.getOrderId());
        entity.setWorkerId(UserManager.getInstance().getCurSessionUser().getId());
        // Deal type 1 marks a submit and 3 marks a save; both go through the same presenter call.
        if (hasSubmit) {
            entity.setDealType(1);
        } else {
            entity.setDealType(3);
        }
        mPresenter.submit(entity);
    }


    @Override
    public void onLoadDone(boolean success, String errmsg, OrderEntity entity) {
        if (!success) {
            showToast(errmsg);
            loadingFrame.onLoadError();
        } else {
            // An order without survey info is treated as not found, which leaves orderEntity null
            // and the more item hidden.
            if (entity != null && entity.getSurveyInfo() != null) {
                //存储获取的对象
                orderEntity = entity;
                initData();
                loadingFrame.onLoadSuccess();
            } else {
                showToast("未找到工单数据");
                loadingFrame.onLoadError();
            }
        }
        // Runs for every outcome, so onPrepareOptionsMenu checks the more item again against the
        // new orderEntity and flow status.
        invalidateOptionsMenu();
    }

    @Override
    public void onSubmitDone(boolean success, String errmsg) {
        dismissLoadingDialog();
        // On success the caller gets RESULT_OK and the screen closes; on failure it stays open
        // with the entered data intact.
        if (success) {
            showToast(errmsg, Gravity.CENTER);
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(errmsg, Gravity.CENTER);
        }
    }

    @Override
    public void onSaveDone(boolean success, String errmsg) {
        dismissLoadingDialog();
        // A save leaves the screen open, so the user can keep editing and submit later.
        showToast(errmsg, Gravity.CENTER);
    }

    //驳回
    private void reject() {
        showRejectDialog(extraGoblin.getOrderId());
    }

    //流转
    private void circle() {
        OrderSubmitOrFlowEntity entity = setData();
        entity.setOrderId(extraGoblin.getOrderId());
        // Unlike save and submit, the worker id comes from the loaded order, not the session user.
        entity.setWorkerId(orderEntity.getWorkerId());
        showCircleDialog(entity);
    }

    //流转记录
    private void record() {
        // Shows the order's deal records in a dialog styled with R.style.dialog.
        RecordDialog recordDialog = new RecordDialog(mContext, R.style.dialog, orderEntity.getDealRecord());
        recordDialog.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
