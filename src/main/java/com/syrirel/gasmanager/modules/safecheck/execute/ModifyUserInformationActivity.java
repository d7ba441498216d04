/*
 * Edits a customer's contact phone, address and gas inlet direction, starting from a
 * CheckUserTable passed in the launching intent. Tapping the done menu item checks the inputs,
 * then sends a one-element list to the server through RetrofitService. The request runs on an IO
 * thread, delivers results on the main thread and is tied to the activity's lifetime through
 * autodispose. On success the matching local CheckUserTable row is updated. When the server cannot
 * be reached, the edit is also stored as a CheckCustomerInfoTable row before that same update. In
 * both of these cases the edited record goes back to the caller with result code 10005 and the
 * screen closes; on failure it stays open.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.uber.autodispose.FlowableSubscribeProxy;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ModifyUserInformationActivity extends BaseCheckActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * This id comes from the picture library's R class while the other views use the app's R, and
     * the binding class must look up the same ids.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    AppCompatEditText phoneTv;
    @BindView(R.id.address_tv)
    AppCompatEditText addressTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.direction_tv)
    AppCompatTextView directionTv;
    @BindView(R.id.direction_p)
    RelativeLayout directionP;
    /**
     * Customer record handed over by the caller; its customer id keys both the server request and
     * the local row update.
     */
    private CheckUserTable user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing start and activityCreateEndIns bracket the whole of onCreate, so setup time
        // is included in the measured span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_information);
        // Binding must come after setContentView and before initView, because initView writes
        // straight into the bound view fields.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "修改");
        // Requires the intent to carry a CheckUserTable under "CHECK_USER"; without it every
        // following line reads from a null user.
        user = (CheckUserTable) this.getIntent().getSerializableExtra("CHECK_USER");
        feeTv.setText(user.getAccountCode());
        nameTv.setText(user.getCustomerName());
        phoneTv.setText(user.getCustomerMobile());
        addressTv.setText(user.getAddress());
        // The stored direction code is shown as its label; modifyCustomerInfo turns the label back
        // into a code, so the text here must be one DirectionEnum maps back.
        directionTv.setText(DirectionEnum.getEnum(user.getDirection()));
        directionP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The list is final so the selection callback can map the chosen position back to
                // its label; for example, position 1 shows the second entry. The callback ignores
                // the code argument.
                final List<String> inlet = new ArrayList<String>();
                inlet.add("左进气");
                inlet.add("右进气");
                SearchChoiceItemDialog searchChoiceItemDialog = new SearchChoiceItemDialog(mContext, inlet);
                searchChoiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int pos, String code) {
                        directionTv.setText(inlet.get(pos));
                    }
                });
                searchChoiceItemDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Even after submitting, the call still falls through to the superclass handler and
        // returns its result.
        if (item.getItemId() == R.id.menu_done) {
            modifyCustomerInfo();
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    private void modifyCustomerInfo() {
        // Only phone and address are checked; the direction is taken as displayed.
        if (TextUtils.isEmpty(phoneTv.getText())) {
            showToast("联系电话不能为空！");
            return;
        }
        if (TextUtils.isEmpty(addressTv.getText())) {
            showToast("地址不能为空！");
            return;
        }
        // The loading dialog appears only once validation passes, and every result callback below
        // dismisses it.
        showLoadingDialog();
        // The server call takes a list, but here it always holds exactly this one customer.
        List<CheckCustomerInfoTable> users = new ArrayList<CheckCustomerInfoTable>();
        CheckCustomerInfoTable checkCustomerInfoTable = new CheckCustomerInfoTable();
        checkCustomerInfoTable.setCustomerId(user.getCustomerId());
        checkCustomerInfoTable.setCustomerMobile(phoneTv.getText().toString());
        checkCustomerInfoTable.setAddress(addressTv.getText().toString());
        checkCustomerInfoTable.setDirection(DirectionEnum.getCode(directionTv.getText().toString()));
        users.add(checkCustomerInfoTable);
        ((FlowableSubscribeProxy<ApiResult<Integer>>) RetrofitService
                .getInstance(this)
                .modifyCustomerInfo(users)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindAutoDispose()))
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onNotReach() {
                        dismissLoadingDialog();
                        showToast("网络环境差，稍后将为您自动上传！");
                        // The pending change is written first, then the cached CheckUserTable row
                        // is brought in line so later screens show the new values.
                        saveModifyCustomerInfo(checkCustomerInfoTable);
                        updateCheckUserTable(checkCustomerInfoTable, true);
                        Intent intent=new Intent();
                        intent.putExtra("MODIFY_CUSTOMER_INFO",checkCustomerInfoTable);
                        // The caller receives the edited CheckCustomerInfoTable under
                        // "MODIFY_CUSTOMER_INFO" with result code 10005.
                        setResult(10005,intent);
                        finish();

                    }

                    @Override
                    public void onSuccess(Integer data) {
                        dismissLoadingDialog();
                        showToast("修改完成");
                        updateCheckUserTable(checkCustomerInfoTable, false);
                        Intent intent=new Intent();
                        intent.putExtra("MODIFY_CUSTOMER_INFO",checkCustomerInfoTable);
                        setResult(10005,intent);
                        finish();

                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        showToast(msg);
                    }
                });
    }

    // Keeps the change locally when the server could not be reached.
    private void saveModifyCustomerInfo(CheckCustomerInfoTable checkCustomerInfoTable) {
        // insertOrReplace overwrites any existing row with the same key instead of adding a
        // duplicate.
        DaoManager.getInstance(this).getDaoSession().getCheckCustomerInfoTableDao().insertOrReplaceInTx(checkCustomerInfoTable);
    }

    /**
     * Reads the cached row for this customer and copies in the three edited fields (mobile,
     * address, direction code), leaving the rest of the row untouched.
     */
    private void updateCheckUserTable(CheckCustomerInfoTable checkCustomerInfoTable, boolean notReach) {
        CheckUserTableDao checkUserTableDao = DaoManager.getInstance(this).getDaoSession().getCheckUserTableDao();
        // Expects exactly one cached row for this customer id; greenDAO's unique() returns null
        // when none matches.
        CheckUserTable checkUserTable = checkUserTableDao.queryBuilder().where(CheckUserTableDao.Properties.CustomerId.eq(user.getCustomerId())).unique();
        checkUserTable.setCustomerMobile(checkCustomerInfoTable.getCustomerMobile());
        checkUserTable.setAddress(checkCustomerInfoTable.getAddress());
        checkUserTable.setDirection(checkCustomerInfoTable.getDirection());
        checkUserTableDao.insertOrReplaceInTx(checkUserTable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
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
