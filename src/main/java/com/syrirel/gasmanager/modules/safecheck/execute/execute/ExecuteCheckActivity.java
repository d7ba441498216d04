package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.event.CollectEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.NumImageView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Carries out one safety check of the customer passed as CHECK_USER (or looked up by
 * CUSTOMER_ID): the visit result, the problems and collected info (fragments, set up from the
 * normal-visit execute config as the order check screen does), the remarks, then save or submit
 * through ExecutePresenter.
 */
public class ExecuteCheckActivity extends BaseCheckActivity implements ExecuteContract.View {
    private static final CheckResultEnum[] RESULTS = {CheckResultEnum.NoProblem, CheckResultEnum.HasProblem,
            CheckResultEnum.NoVisit, CheckResultEnum.Refusal, CheckResultEnum.Shutdown, CheckResultEnum.Dismantle,
            CheckResultEnum.UnOpen, CheckResultEnum.UnFind, CheckResultEnum.UnableCheck, CheckResultEnum.PhysicalBlock};

    TextView title;
    ImageView printImg;
    ImageView popupImg;
    LinearLayout popupView;
    TextView uploadTv;
    View uploadView;
    Toolbar toolbar;
    Banner banner;
    WarpLinearLayout executeParent;
    KeyValueView kvvStatus;
    KeyValueView registerTv;
    RecyclerView registerRecycler;
    RelativeLayout registerLayout;
    LinearLayout parent3;
    RecyclerView collectInfoRecycler;
    LinearLayout collectLayout;
    KeyValueView kvvPicView;
    KeyValueView customerEvaluation;
    ExpandedGridView attachGrid;
    RecyclerView picRecycler;
    RecyclerView collectRecycler;
    RecyclerView customerEvaluationRecycler;
    ImageView collapseImg;
    LinearLayout attachLayout;
    KeyValueView kvvRemark;
    LinearLayout remarkLayout;
    LinearLayout customerEvaluationLayout;
    KeyValueView kvvSignView;
    ImageView signatureImage;
    ExpandedGridView signGrid;
    LinearLayout signView;
    AppCompatCheckBox safeCb;
    TextView safeBtn;
    TextView safe_btn_text;
    LinearLayout safeView;
    NestedScrollView nestedScrollView;
    AppCompatButton saveBtn;
    AppCompatButton submitBtn;
    ConstraintLayout bottomView;
    NumImageView fabView;
    KeyValueView registerNoTv;
    RecyclerView registerNoRecycler;
    RelativeLayout registerNoLayout;
    TabLayout tabLayout;
    TextView view_tab;
    LinearLayout ll_daofang;
    AppCompatCheckBox mSignConfirm;
    AppCompatCheckBox mPhotoConfirm;

    /** Set by ExecuteCheckActivity_PermissionBinding. */
    boolean submit;
    boolean save;
    boolean printer;

    private CheckUserTable checkUser;
    private ExecutePresenter mPresenter;
    private ProblemRegisterFragment problemFragment;
    private CollectFragment collectFragment;
    private Integer checkResult;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute_check);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        startTime = System.currentTimeMillis();
        checkUser = (CheckUserTable) getIntent().getSerializableExtra("CHECK_USER");
        if (checkUser == null && getIntent().hasExtra("CUSTOMER_ID")) {
            checkUser = DaoManager.getInstance(this).getDaoSession().getCheckUserTableDao().queryBuilder()
                    .where(CheckUserTableDao.Properties.CustomerId.eq(getIntent().getLongExtra("CUSTOMER_ID", 0L)))
                    .limit(1).unique();
        }
        if (checkUser == null) {
            showToast("数据异常");
            finish();
            return;
        }
        initToolBar(toolbar, checkUser.getCustomerName());
        mPresenter = new ExecutePresenter(this, this);
        kvvStatus.setKeyText("安检结果");
        kvvStatus.setValueHint("请选择安检结果");
        kvvStatus.setOnClickListener(v -> chooseResult());
        kvvRemark.setKeyText("备注");
        printImg.setVisibility(printer ? View.VISIBLE : View.GONE);
        submitBtn.setVisibility(submit ? View.VISIBLE : View.GONE);
        saveBtn.setVisibility(save ? View.VISIBLE : View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        problemFragment = (ProblemRegisterFragment) manager.findFragmentById(R.id.problem_fragment);
        collectFragment = (CollectFragment) manager.findFragmentById(R.id.collect_fragment);
        int useGasType = checkUser.getUseGasType() == null ? 1 : checkUser.getUseGasType();
        problemFragment.setUI(null, useGasType);
        collectFragment.setUI(null, useGasType);
        CheckSettingsTable settings = DaoManager.getInstance(this).getDaoSession().getCheckSettingsTableDao().queryBuilder().unique();
        if (settings != null && settings.getCheckExecuteConfigs() != null) {
            for (CheckExecuteConfig config : settings.getCheckExecuteConfigs()) {
                if (config.getVisitType() != null && config.getVisitType() == 1) {
                    // An item flag of 0 hides its fragment.
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (config.getCheckItem() == 0) transaction.hide(problemFragment);
                    if (config.getInfoItem() == 0) transaction.hide(collectFragment);
                    transaction.commitAllowingStateLoss();
                    problemFragment.setTitle(config.getCheckItemState());
                    collectFragment.setNecessary(config.getInfoItemState());
                    break;
                }
            }
        }
        int mode = PreferenceUtil.getInstance().getMode();
        problemFragment.setMode(mode);
        collectFragment.setMode(mode);
    }

    private void chooseResult() {
        String[] names = new String[RESULTS.length];
        for (int i = 0; i < RESULTS.length; i++) {
            names[i] = RESULTS[i].getComment();
        }
        final int[] choose = {-1};
        new AlertDialog.Builder(this)
                .setTitle("安检结果")
                .setSingleChoiceItems(names, -1, new ChooseItemListener(this, choose))
                .setPositiveButton("确定", (dialog, which) -> {
                    if (choose[0] >= 0) {
                        checkResult = RESULTS[choose[0]].getValue();
                        kvvStatus.setValueText(names[choose[0]]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.submit_btn) {
            if (checkResult == null) {
                showToast("请选择安检结果");
                return;
            }
            // Hidden fragments skip their own checks, as on the order check screen.
            if ((problemFragment.isVisible() && !problemFragment.isChoseProblemRight(true))
                    || (collectFragment.isVisible() && !collectFragment.isChoseCollectRight(true))) {
                return;
            }
            List<ExecutePostTable> list = new ArrayList<>();
            list.add(buildPost());
            mPresenter.submitCheckData(list);
        } else if (id == R.id.save_btn) {
            problemFragment.isChoseProblemRight(false);
            collectFragment.isChoseCollectRight(false);
            DaoManager.getInstance(this).getDaoSession().getExecutePostTableDao().insertOrReplace(buildPost());
            showToast("保存成功");
        } else if (id == R.id.safe_btn) {
            safeCb.setChecked(!safeCb.isChecked());
        }
    }

    private ExecutePostTable buildPost() {
        ExecutePostTable post = new ExecutePostTable();
        post.setCustomerId(checkUser.getCustomerId());
        post.setCustomerName(checkUser.getCustomerName());
        post.setAccountCode(checkUser.getAccountCode());
        post.setAddress(checkUser.getAddress());
        post.setCheckType(checkUser.getCheckType());
        post.setCheckUserId(UserManager.getInstance().getCurSessionUser().getId());
        post.setCheckTime(System.currentTimeMillis());
        post.setFristTime(startTime);
        post.setCostTime(System.currentTimeMillis() - startTime);
        post.setCheckResult(checkResult);
        CharSequence remarks = kvvRemark.getValueText();
        post.setRemarks(TextUtils.isEmpty(remarks) ? null : remarks.toString());
        post.setAgreeSafeContent(safeCb.isChecked());
        post.setCheckCustomerDevices(new ArrayList<UserDevices>());
        CollectEvent collectEvent = collectFragment.getEvent();
        post.setCheckResultCollects(collectEvent == null ? new ArrayList<CheckResultCollect>() : collectEvent.getCheckResultCollects());
        ProblemEvent problemEvent = problemFragment.getEvent();
        post.setCheckResultSolveModeDtos(problemEvent == null ? new ArrayList<>() : problemEvent.getmProblemList());
        post.setCustomerSignFiles(new ArrayList<>());
        post.setCheckPhotoSignFiles(new ArrayList<>());
        post.setCheckProblemPhotoFiles(new ArrayList<>());
        post.setCheckCollectPhotoFiles(new ArrayList<>());
        post.setReadingPhotoFiles(new ArrayList<>());
        return post;
    }

    @Override
    public void onSubmitDone(List<ExecuteResponse> responses, boolean isStateCorrect, boolean isSuccessful, String msg) {
        showToast(msg);
        if (isStateCorrect || !isSuccessful) {
            // Submitted, or kept offline for the automatic upload.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onReSubmitDone(boolean isSuccessful, String msg) {
        showToast(msg);
    }

    @Override
    public void handleWayInfo(List<HandleWayInfo> list) {
    }
}
