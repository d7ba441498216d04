/*
 * Runs a material request form that serves both receiving materials (form 0) and returning them
 * (any other form value). It reads a `MaterialDetailsFilter` from the intent and hands it to the
 * embedded fragment, which holds the item list. It then loads the default person to prefill the
 * personnel field and the shared request object, and asks the server whether that person may be
 * changed. Tapping personnel opens a searchable list of people, and tapping time opens an hour
 * picker. Submit checks both fields, asks for confirmation, copies the fragment's items into the
 * request and posts it to the receive or return path. On success it finishes with RESULT_OK. The
 * lifecycle overrides wrap their super calls with NBS instrumentation hooks.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.material.common.entity.FindPost;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.people.MaterialPeople;
import com.syrirel.gasmanager.modules.material.people.MaterialPeopleCallBack;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.CanChangeMaterialMan;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.DefaultMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.ResMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.NewSearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaterialApplyActivity extends BaseToolBarBlackActivity {


    /**
     * Intent extra key under which the caller puts a Serializable `MaterialDetailsFilter`.
     */
    public static final String DETAIL_ID = "detail_id";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.kvv_personnel)
    KeyValueView kvvPersonnel;
    @BindView(R.id.kvv_time)
    KeyValueView kvvTime;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;

    /**
     * Looked up from the layout. At confirm time it supplies the item list through `getmData`.
     */
    private MaterialApplyFragment fragment;

    /**
     * A single request object, filled in across several callbacks. The default load sets the order
     * id and the default person, the picker sets the chosen user id, the time picker sets the
     * times, and the confirm click sets the bills. Receiver and returner fields are always set
     * together, so the same object fits either endpoint.
     */
    private PostMaterialApply postMaterialApply = new PostMaterialApply();

    /**
     * Null until the default-person request succeeds; it is replaced by an empty instance if the
     * server returns null. The personnel click does nothing while it is null.
     */
    private DefaultMaterialApply defaultMaterialApply;

    /**
     * Null when the intent lacks the extra. In that case no defaults are loaded and submit stops
     * after validation without sending anything.
     */
    MaterialDetailsFilter filter;

    /**
     * Stays false until the server reports `allowAlterReceiver` == 1. It gates the personnel
     * picker, and when it is false the field is disabled.
     */
    private boolean canChange;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_apply);
        // Binding must follow setContentView so the views exist, and must come before `initView`,
        // which uses the toolbar and key-value views.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        // The fragment must be declared in `activity_material_apply`, because `initData` calls
        // into it right after this lookup.
        fragment = (MaterialApplyFragment) getSupportFragmentManager().findFragmentById(R.id.apply_info_fragment);

        initData();

    }

    private void initData() {
        // The receive title is set first and then overwritten for form 1, so the receive labels
        // are the default.
        initToolBar(toolbar, "申请领料", null);
        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);

        if (filter != null) {

            // Only form 1 switches the toolbar title and the two field labels to the return
            // wording.
            if (filter.getForm() == 1){
                initToolBar(toolbar,"申请退料",null);
                kvvPersonnel.setKeyText("退料人员");
                kvvTime.setKeyText("计划退料时间");
            }

            fragment.initData(filter);
            // The fragment load and the default-person request are independent. The request
            // answers asynchronously, so the personnel field fills in later.
            getDefaultMaterial(filter);

        }

        // Runs even without a filter, so the enabled state of the personnel field is always
        // decided by the server.
        getCanChangeMaterial();

    }



    private void getDefaultMaterial(MaterialDetailsFilter filter) {



        RetrofitService.getInstance(getContext())
                .loadDefaultMaterialMan(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<DefaultMaterialApply>() {
                    @Override
                    public void onSuccess(DefaultMaterialApply defaultMaterialApply) {
                        MaterialApplyActivity.this.defaultMaterialApply = defaultMaterialApply ;
                        // The order id is taken from the filter's form id and set whether or not a
                        // default person came back.
                        postMaterialApply.setOrderId(filter.getFormId());
                        if (MaterialApplyActivity.this.defaultMaterialApply != null){
                            kvvPersonnel.setValueText(MaterialApplyActivity.this.defaultMaterialApply.getReceiverName());
                            // The default receiver's ids are copied into the returner fields too,
                            // so a return request carries the same person.
                            postMaterialApply.setReceiverId(MaterialApplyActivity.this.defaultMaterialApply.getReceiverId());
                            postMaterialApply.setReturnerId(MaterialApplyActivity.this.defaultMaterialApply.getReceiverId());
                            postMaterialApply.setReceiverUserId(MaterialApplyActivity.this.defaultMaterialApply.getReceiverUserId());
                            postMaterialApply.setReturnerUserId(MaterialApplyActivity.this.defaultMaterialApply.getReceiverUserId());

                        }else{
                            // A null answer becomes an empty instance, so the personnel click's
                            // non-null check passes and any later lookup uses that instance's own
                            // field values.
                            MaterialApplyActivity.this.defaultMaterialApply = new DefaultMaterialApply();

                        }



                    }

                    // Failures are silent. If the personnel field is then left empty, submit
                    // refuses with a prompt.
                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }


    /**
     * Asks with an empty `FindPost`, so the answer does not depend on the order.
     */
    private void getCanChangeMaterial(){
        RetrofitService.getInstance(getContext())
                .loadCanChangeMan(new FindPost())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CanChangeMaterialMan>() {
                    @Override
                    public void onSuccess(CanChangeMaterialMan canChangeMaterialMan) {

                        if (canChangeMaterialMan != null ){



                            // The null check guards the unboxing in `== 1`; null, 0 or any other
                            // value leaves `canChange` false.
                            canChange = (canChangeMaterialMan.getAllowAlterReceiver() != null &&canChangeMaterialMan.getAllowAlterReceiver() == 1);


                        }

                        // Also runs when the response itself is null, in which case `canChange`
                        // keeps its earlier value, false on first load.
                        if (!canChange){
                            kvvPersonnel.setEnabled(false);

                        }

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });

    }

    /**
     * Wraps the id in a `FindPost` and hands the callback either the server list or null on
     * failure. Callers treat null as "no data".
     */
    private void getMaterial(Long orderId  , MaterialPeopleCallBack m) {


        FindPost post = new FindPost();
        post.setT(orderId);

        RetrofitService.getInstance(mContext)
                .queryMaterialPeople(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialPeople>>() {
                    @Override
                    public void onSuccess(List<MaterialPeople> materialPeopleList) {

                        if (m != null)
                        m.materialPeopleCallBack(materialPeopleList);

                    }

                    @Override
                    public void onFailed(String msg) {
                        if (m != null)
                        m.materialPeopleCallBack(null);
                    }
                });
    }


    /**
     * Posts to the receive path. The caller shows the loading dialog first, and both outcomes
     * dismiss it. On success the result code tells the opener to refresh before this screen
     * closes.
     */
    private void postMaterialApply(PostMaterialApply postMaterialApply) {
        RetrofitService.getInstance(getContext())
                .postMaterialApply("v1/material/bill/receive/apply" ,postMaterialApply)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResMaterialApply>() {
                    @Override
                    public void onSuccess(ResMaterialApply resMaterialApply) {

                        dismissLoadingDialog();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        showToast(msg);

                    }
                });

    }


    /**
     * Same request object, sent to the return path. Unlike the receive path, success also shows a
     * toast before finishing.
     */
    private void postMaterialReturn(PostMaterialApply postMaterialApply) {
        RetrofitService.getInstance(getContext())
                .postMaterialApply("v1/material/bill/return/apply" ,postMaterialApply)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResMaterialApply>() {
                    @Override
                    public void onSuccess(ResMaterialApply resMaterialApply) {

                        dismissLoadingDialog();
                        showToast("提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        showToast(msg);


                    }
                });

    }


    @OnClick({R.id.kvv_personnel, R.id.kvv_time, R.id.submit_btn })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kvv_personnel:
                // Both conditions are needed: the server must allow changing the person, and the
                // defaults must have loaded. Otherwise the tap is ignored.
                if (canChange && defaultMaterialApply != null){

                     // The default's constructor user id is what gets passed as the lookup id for
                     // the people list.
                     getMaterial(defaultMaterialApply.getConstructorUserId(), new MaterialPeopleCallBack() {
                         @Override
                         public void materialPeopleCallBack(final List<MaterialPeople> m) {

                             if (m != null ) {
                                 // Names are added in list order, so the dialog index maps
                                 // straight back to `m`. For example, with m = [A (userId 7), B
                                 // (userId 9)], picking index 1 shows B and sets both user ids to
                                 // 9.
                                 final List<String> s = new ArrayList<>();
                                 for (MaterialPeople people : m){
                                     s.add(people.getName());
                                 }

                                 NewSearchChoiceItemDialog dialog = new NewSearchChoiceItemDialog(mContext, s);
                                 dialog.setOnChoiceSelectedListener(new NewSearchChoiceItemDialog.OnChoiceSelectedListener() {
                                     @Override
                                     public void onChoiceSelected(int which, String value) {
                                         kvvPersonnel.getValueView().setText((s.get(which)));
                                         // Only the user ids change here; `receiverId` and
                                         // `returnerId` keep the default person's values.
                                         postMaterialApply.setReceiverUserId(m.get(which).getUserId());
                                         postMaterialApply.setReturnerUserId(m.get(which).getUserId());

                                     }
                                 });
                                 dialog.show();
                             }else{
                                 showToast("暂无领料人员数据!");
                             }

                         }
                     });


                }
                //人员选择
                break;
            case R.id.kvv_time:
                //时间选择
                TimePickerDialog.showTimePickerHour(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The field shows minutes, while the request gets seconds. Both planned
                        // times get the same value, so either endpoint has one.
                        kvvTime.setValueText(DateUtils.getFormatDataString(date, "yyyy-MM-dd HH:mm"));
                        postMaterialApply.setPlanReceiveTime(DateUtils.getFormatDataString(date, "yyyy-MM-dd HH:mm:ss"));
                        postMaterialApply.setPlanReturnTime(DateUtils.getFormatDataString(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                }).show();
                break;
            case R.id.submit_btn:

                // Validation reads the displayed text, so a blank default person or an unpicked
                // time blocks submit.
                if (TextUtils.isEmpty(kvvPersonnel.getValueText())){
                    showToast("请选择人员");
                    return;
                }

                if (TextUtils.isEmpty(kvvTime.getValueText())){
                    showToast("请选择计划时间");
                    return;
                }

                // Without a filter there is no form type, so nothing is sent and no message is
                // shown.
                if (filter != null){
                    if (filter.getForm() == 0) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("确认提交此领料单？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showLoadingDialog();
                                        // The bills are read from the fragment only when the user
                                        // confirms, so edits made before confirming are included.
                                        postMaterialApply.setMaterialsBills(fragment.getmData());
                                        postMaterialApply(postMaterialApply);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();
                    }else{

                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("确认提交此退料单？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showLoadingDialog();
                                        // Same steps as the receive branch; only the endpoint
                                        // differs.
                                        postMaterialApply.setMaterialsBills(fragment.getmData());
                                        postMaterialReturn(postMaterialApply);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();

                    }
                }

                //提交
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for instrumentation before normal key handling, including back.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override marks the start before the super call and the end after it, so
        // the measured time covers the super work.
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
        // Only the stop itself is recorded, before the super call; no end hook follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();

    }
}
