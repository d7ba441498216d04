/*
 * Lets the user open or close the valve on a customer's meter, with a required reason and up to
 * five photos. initView opens SearchUserListActivity right away; customer data then arrives as a
 * BussinessHandle event, which fills the detail labels and sets mId. The open and close buttons
 * call submit with type 1 or 2. submit checks the account, the reason and a stored location, shows
 * a loading dialog, uploads the photos and only then sends the valve request with that type.
 * Success closes the screen with RESULT_OK, while a failure reported to onFailed keeps it open and
 * shows the message. EventBus registration in onCreate is paired with unregister in onDestroy.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.LocationTable;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandle;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.ValvePost;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchUserListActivity;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic.AddAttachmentAdapter;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.view.VerticalInputViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

public class EquipmentSwitchingActivity extends BaseToolBarActivity{
    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.lc.R.id.add_device_attach_grid)
    ExpandedGridView add_device_attach_grid;
    @BindView(com.syrirel.gasmanager.lc.R.id.add_image_icon_btn)
    ImageView add_image_icon_btn;
    @BindView(com.syrirel.gasmanager.R.id.tv_name)
    TextView tv_name;
    @BindView(com.syrirel.gasmanager.R.id.tvPhone)
    TextView tvPhone;
    @BindView(com.syrirel.gasmanager.R.id.tvArea)
    TextView tvArea;
    @BindView(com.syrirel.gasmanager.R.id.tvGaugeType)
    TextView tvGaugeType;
    @BindView(com.syrirel.gasmanager.R.id.tvWatchBrand)
    TextView tvWatchBrand;
    @BindView(com.syrirel.gasmanager.R.id.tvPaymentNo)
    TextView tvPaymentNo;
    @BindView(com.syrirel.gasmanager.R.id.tvThirdPaymentNo)
    TextView tvThirdPaymentNo;
    @BindView(com.syrirel.gasmanager.R.id.tvTableNo)
    TextView tvTableNo;
    @BindView(com.syrirel.gasmanager.R.id.tvValveStatus)
    TextView tvValveStatus;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView title_name;
    private AddAttachmentAdapter mAddAttachmentAdapter;
    /**
     * This list is shared with the attachment adapter and sent with the valve request; the picker
     * callback appends to this same list, so the adapter only needs a notify.
     */
    private List<Attachment> mAttachments = new ArrayList<>();
    private VerticalInputViewHolder mVerticalInputViewHolder;

    /**
     * Holds the account id of the selected customer; it is null until onEditDone runs, and submit
     * refuses null or 0.
     */
    private Long mId;

    private UploadAttachmentModel mModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_equipment_switching);
        ButterKnife.bind(this);
        // Registration happens before initView opens the search screen and lasts until onDestroy,
        // so an event posted while this activity is stopped behind that screen still reaches
        // onEditDone.
        EventBus.getDefault().register(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        title_name.setText("设备开关阀");
        mModel = new UploadAttachmentModel(this);
        // The search opens on every creation, so the user picks a customer first; tvSelectorUser
        // reopens the same search later.
        startActivity(new Intent(this, SearchUserListActivity.class));
        // The reason field is marked required and capped at 200 characters; submit separately
        // rejects it when empty.
        mVerticalInputViewHolder = VerticalInputViewHolder.createView((ViewGroup) findViewById(com.syrirel.gasmanager.R.id.remark))
                .setTitle("原因")
                .setFilterLength(200)
                .setMust(true);
        mAddAttachmentAdapter = new AddAttachmentAdapter(this,mAttachments);
        mAddAttachmentAdapter.setMaxCount(9);
        add_device_attach_grid.setAdapter(mAddAttachmentAdapter);
        mAddAttachmentAdapter.setOnPicDeletedListener(new AddAttachmentAdapter.OnPicDeletedListener() {
            @Override
            public void onPicDeleted(Attachment attachment) {
            }
        });
        add_image_icon_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit hooks surround the whole body, so the click is traced even
                // when the photo cap is hit.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Photos are capped at 5 before the picker opens, so a tap with 5 already attached
                // only shows the toast.
                if (mAttachments.size() >= 5){
                    showToast("最多只能选择5张照片");
                }else {
                    selectAttachments(0,  1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // The picked paths are trimmed to the room left: with 3 attached and 4
                            // picked, 4 > 2, so only the first 2 are kept and the total reaches 5.
                            if (paths.size()>5-mAttachments.size()) {
                                paths =paths.subList(0,5-mAttachments.size());
                                ToastUtils.showToast("最多只能选择5张照片");
                            }

                            for (String path : paths){
                                File file = new File(path);
                                Attachment attachment = new Attachment();
                                file.getName();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(path);
                                // Before upload, both URLs point at the local file path.
                                attachment.setHttpUrl(path);
                                mAttachments.add(attachment);
                            }
                            mAddAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn, com.syrirel.gasmanager.R.id.tvSelectorUser, com.syrirel.gasmanager.R.id.btn_equipmentOpen, com.syrirel.gasmanager.R.id.btn_equipmentClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                break;
            case com.syrirel.gasmanager.R.id.tvSelectorUser:
                startActivity(new Intent(this, SearchUserListActivity.class));
                break;
            case com.syrirel.gasmanager.R.id.btn_equipmentOpen:
                // The open button sends type 1 and the close button type 2; submit passes the
                // number unchanged to the valve call.
                submit(1);
                break;
            case com.syrirel.gasmanager.R.id.btn_equipmentClose:
                submit(2);
                break;
        }
    }

    /**
     * Checks run in order and each stops with a toast: no customer, empty reason, then no stored
     * location. The loading dialog is shown only after all of them pass, so an early return leaves
     * no dialog to dismiss.
     */
    private void submit(int type) {
        if (mId == null || mId == 0){
            showToast("请选择用户");
            return;
        }
        if (TextUtils.isEmpty(mVerticalInputViewHolder.getInputText())) {
            showToast("请输入原因");
            return;
        }
        List<LocationTable> locationTables;
        // The address comes from the last stored location row, so the table must hold at least one
        // row. Otherwise the submit stops here.
        locationTables = DaoManager.getInstance(this).getDaoSession().getLocationTableDao().loadAll();
        if (locationTables.isEmpty()) {
            showToast("暂无定位信息");
            return;
        }

        showLoadingDialog();

        ValvePost valvePost = new ValvePost();
        valvePost.setFiles(mAttachments);
        valvePost.setAddress(locationTables.get(locationTables.size() - 1).getAddress());
        valvePost.setRemark(mVerticalInputViewHolder.getInputText());
        valvePost.setAccountId(mId.toString());
        // The valve request waits on the photo upload. flatMap checks the upload's response code
        // and throws with the server message when it isn't SUCCESS, which ends the stream with an
        // error instead of calling valve.
        mModel.uploadAttachment(mAttachments)
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Object>>>() {
                    @Override
                    public Publisher<ApiResult<Object>> apply(ApiResult<List<Attachment>> attachmentApiResult) throws Exception {
                        if (attachmentApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(attachmentApiResult.message);
                        }
                        return RetrofitService.getInstance(mContext)
                                .valve(type, valvePost);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Both callbacks dismiss the dialog shown before the upload, so neither
                        // path leaves it open.
                        dismissLoadingDialog();
                        showToast("操作成功", Gravity.CENTER);
                        // The caller receives RESULT_OK and this screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String s) {
                        dismissLoadingDialog();
                        showToast(s);
                    }
                });


    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, the same code a successful submit sets.
        setResult(RESULT_OK, null);
        super.onBackPressed();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(BussinessHandle handle) {
        // A null or empty account number shows the placeholder text instead, and the third-party
        // number below follows the same rule.
        String accountno= "暂无";
        if (handle.getAccountNo()!=null &&!handle.getAccountNo().equals("")){
            accountno= handle.getAccountNo();
        }

        String thirdPartyAccountNo= "暂无";
        if (handle.getThirdPartyAccountNo()!=null &&!handle.getThirdPartyAccountNo().equals("")){
            thirdPartyAccountNo= handle.getThirdPartyAccountNo();
        }
        // This is the only place mId is set, and submit relies on it.
        this.mId = handle.getId();
        tv_name.setText(handle.getCustomerName());
        tvPhone.setText(handle.getMobilePhone());
        tvArea.setText(handle.getAddress());
        tvGaugeType.setText("表具类型 "+handle.getMeterClass());
        tvWatchBrand.setText("表具品牌 "+handle.getMeterBrand());
        tvPaymentNo.setText("缴费号 "+accountno);
        tvThirdPaymentNo.setText("三方缴费号 "+thirdPartyAccountNo);
        tvTableNo.setText("表号 "+handle.getMeterNo());
        // Status codes 0, 1 and 2 map to labels; any other code leaves the label from the previous
        // event unchanged.
        switch (handle.getValveStatus()){
            case 0:
                tvValveStatus.setText("关阀");
                break;
            case 1:
                tvValveStatus.setText("开阀");
                break;
            case 2:
                tvValveStatus.setText("强制关阀");
                break;
            default:
                    break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate; without it the bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    /**
     * The key press goes to the NBS action hook, then the base handling decides the result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart, resume and start overrides put NBS begin and end hooks around the base call;
     * onStop reports the stop before calling super.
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
}
