/*
 * Shows the details of one safety-check record, chosen by the CHECK_RESULT_ID intent extra, in a
 * list with a header text built from the safety content. onCreate binds the views and the
 * permission flag, then initView sets up the list and starts a chain of requests. First the
 * no-problem setting is fetched; whether that succeeds or fails, loadMyCheck then loads the
 * records into myCheckList, the list the adapter shows. The first record then sets the toolbar
 * title, decides what the right button does, and selects which safety content getSafeContent
 * fetches for the header text. The setting request runs first so the adapter already knows whether
 * to show no-problem items when records arrive.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentBean;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.NoProblemConfig;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.CheckRecordEnclosureActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCheckDetailActivity extends BaseCheckActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * The toolbar id comes from the picture library's R class, and the view binding looks up that
     * same id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.record_recycler)
    RecyclerView recordRecycler;
    @BindView(R.id.right_btn)
    TextView right_btn;

    /**
     * Fetched in initView and used here only so that onDestroy can detach it.
     */
    private ProblemDao problemDao;
    /**
     * This is the adapter's own backing list, so loadMyCheck refills it in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<CheckRecordBean> myCheckList = new ArrayList<>();
    private RecordAdapter mAdapter;
    /**
     * Stays false when the setting request fails or returns anything other than exactly 1.
     */
    private boolean isShowNoProblem = false;
    // Set by the generated permission binding (permission "A10269")
    boolean mIsEnclosure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_detail);
        ButterKnife.bind(this);
        // This must run before initView, because the load chain started there ends in loadMyCheck
        // reading mIsEnclosure.
        UserPermissions.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // A FORM extra of "problem" gets the problem-details title and anything else gets the
        // my-records title; both are replaced by showTitle once a record loads.
        if (TextUtils.equals(getIntent().getStringExtra("FORM"), "problem")) {
            initToolBar(toolbar, "问题详情");
        } else {
            initToolBar(toolbar, "我的安检记录");
        }
        problemDao = DaoManager.getInstance(mContext).getDaoSession().getProblemDao();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.search_empty_view, null, false);
        mAdapter = new RecordAdapter(R.layout.view_problem_detail_public, myCheckList);
        ((TextView) emptyView.findViewById(R.id.result_tv)).setText("没有找到数据!");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecycler.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recordRecycler);
        mAdapter.setEmptyView(emptyView);
        // The empty view stays off during the first load so that it does not flash before data
        // arrives; it is switched on only when the load returns no records.
        mAdapter.isUseEmpty(false);
        loadNoProblemConfig();
    }

    private void getShowText(SafeContentBean safeContent) {
        if (safeContent == null)
            return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(safeContent.getContent());
        if (safeContent.getProblemList() != null && !safeContent.getProblemList().isEmpty()) {
            int index = 1;
            for (String problem : safeContent.getProblemList()) {
                buffer.append("\n　" + (index++) + "." + problem + "；");
            }
        }
        mAdapter.setShowText(buffer.toString());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The DAO is null if the activity is destroyed before initView ran, hence the check;
        // detachAll drops the entities this DAO has cached.
        if (problemDao != null) {
            problemDao.detachAll();
        }
    }

    /**
     * The org id and gas type select which safety content the server returns; the result only
     * changes the adapter's header text.
     */
    private void getSafeContent(Long customerItemId, int checkType) {
        SafeContentEntity entity = new SafeContentEntity();
        entity.setOrgId(customerItemId);
        entity.setUseGasType(checkType);
        showLoadingDialog();
        RetrofitService.getInstance(this)
                .getSafeContent(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SafeContentBean>() {

                    @Override
                    public void onSuccess(SafeContentBean safeContentBean) {
                        dismissLoadingDialog();
                        getShowText(safeContentBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        // Only a record reload is retried, since onPressedRetry calls loadMyCheck
                        // and does not call this method again.
                        onBaseLoadFailure("加载失败，请重试！");
                    }
                });
    }

    private void loadMyCheck() {
        if (getIntent() == null)
            return;
        // A missing extra gives id 0, which is still sent to the server.
        long checkResultId = getIntent().getLongExtra("CHECK_RESULT_ID", 0);
        CheckRecordEntity entity = new CheckRecordEntity();
        entity.setCheckResultId(checkResultId);
        entity.setCustomerId(0L);
        showLoadingDialog();
        RetrofitService.getInstance(this)
                .loadCheckRecord(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<CheckRecordBean>>() {

                    @Override
                    public void onSuccess(ResponsePage<CheckRecordBean> checkrecordPage) {
                        dismissLoadingDialog();
                        // Only the first record of the page drives the safety content, the title
                        // and the right button; all records fill the list.
                        List<CheckRecordBean> checkrecordList = checkrecordPage.getData();
                        if (checkrecordList != null && !checkrecordList.isEmpty()) {
                            myCheckList.clear();
                            myCheckList.addAll(checkrecordList);
                            mAdapter.notifyDataSetChanged();
                            if (checkrecordList.get(0).getCheckBookDetailSnapshotVo() != null) {
                                // The org id comes from the current session user, not from the
                                // record, and the gas type comes from the record's snapshot; with
                                // no snapshot the header text is not loaded.
                                getSafeContent(UserManager.getInstance().getCurSessionUser().getOrgId(),checkrecordList.get(0).getCheckBookDetailSnapshotVo().getUseGasType());
                            }
                            showTitle(checkrecordList.get(0));
                            // Without the A10269 permission the button is hidden. With it, only a
                            // click listener is set, and nothing here changes the button's
                            // visibility.
                            if (mIsEnclosure) {
                                right_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        NBSActionInstrumentation.onClickEventEnter(view, this);
                                        Intent intent = new Intent(mContext, CheckRecordEnclosureActivity.class);
                                        // checkResultId and checkrecordList are captured by the
                                        // listener, so later clicks use the values from this load.
                                        intent.putExtra("checkResultId", checkResultId);
                                        intent.putExtra("title",CheckResultEnum.getCommentByValue(checkrecordList.get(0).getHandleState()));
                                        // onActivityResult acts only on request code 666, so the
                                        // 10000 result from this screen is passed only to the
                                        // superclass.
                                        startActivityForResult(intent, 10000);
                                        NBSActionInstrumentation.onClickEventExit();
                                    }
                                });
                            } else {
                                right_btn.setVisibility(View.GONE);
                            }
                        } else {
                            // On an empty page the toolbar title and right button are left as they
                            // were.
                            mAdapter.isUseEmpty(true);
                        }
                        // This is reached for both empty and non-empty pages; only a failed
                        // request goes to onBaseLoadFailure.
                        onBaseLoadSuccess();
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        onBaseLoadFailure("加载失败，请重试!");
                    }

                });
    }

    private void loadNoProblemConfig() {
        showLoadingDialog();
        RetrofitService.getInstance(this)
                .queryNoProblemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<NoProblemConfig>() {
                    @Override
                    public void onSuccess(NoProblemConfig noProblemConfig) {
                        dismissLoadingDialog();
                        // Each null check comes before the comparison, so a null setting or field
                        // gives false instead of failing when the boxed value is unboxed.
                        isShowNoProblem = (noProblemConfig != null) && (noProblemConfig.getItemNoProblem() != null) && (noProblemConfig.getItemNoProblem() == 1);
                        mAdapter.setShowNoProblem(isShowNoProblem);
                        loadMyCheck();
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        // On failure the record load still runs, with isShowNoProblem left false.
                        loadMyCheck();
                    }
                });
    }

    private void showTitle(CheckRecordBean checkRecord) {
        // The handle state is mapped to its display text through CheckResultEnum, and that text
        // replaces the title chosen in initView.
        initToolBar(toolbar, CheckResultEnum.getCommentByValue(checkRecord.getHandleState()));
    }

    @Override
    protected void onPressedRetry() {
        loadMyCheck();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 666 makes the adapter finish its printing step.
        if (requestCode == 666) {
            mAdapter.doPrinterAfterDone();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS calls here and in the lifecycle methods below report to the tracing library
        // around the superclass call, leaving the screen's behaviour unchanged.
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
