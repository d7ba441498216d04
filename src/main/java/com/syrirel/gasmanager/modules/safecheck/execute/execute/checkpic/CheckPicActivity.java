/*
 * Shows the safety-check photo screen: a grid of general photos the user can add to, plus two
 * vertical lists of problem photos and collected-item photos, each with delete turned on. The
 * caller passes a CheckPicBean under the CHECKPIC key. initView unpacks its five lists, or starts
 * with empty ones, and hands them to the three adapters. New photos come in through the grid's add
 * item, which reads the user's watermark config and appends the picked files to the shared list.
 * Back press packs the same five list fields into a new bean and returns it as the result, so
 * changes made on this screen go back to the caller.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.PicAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.PicCollectAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 安检照片页面
 **/
public class CheckPicActivity extends BaseCheckActivity {


    /**
     * Extra key used both to read the incoming bean in initView and to return the edited bean in
     * onBackPressed, so the caller must use it for the request and for reading the result.
     */
    public static final String CHECKPIC = "checkPic";

    /**
     * Trace handle for the performance-tracing calls that wrap the lifecycle methods; nothing in
     * this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;

    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;

    @BindView(R.id.collect_recycler)
    RecyclerView collectRecycler;

    @BindView(R.id.attach_layout)
    LinearLayout attachLayout;

    @BindView(R.id.container_scroll)
    NestedScrollView containerScroll;

    private CheckAttachmentAdapter mCheckAttachmentAdapter;

    /**
     * General photos shown in the grid; the picker callback appends to this same list and holds it
     * to at most 50 entries.
     */
    private List<Attachment> mAttachments;
    /**
     * Problems and their photos are handed to PicAdapter, and these same references are what
     * onBackPressed puts back into the result bean.
     */
    private ArrayList<Problem> mPicProblems;
    /**
     * Collected items and their photos are handed to PicCollectAdapter and returned the same way
     * as the problem lists.
     */
    private ArrayList<Collect> mPicCollects;
    private List<Attachment> mProblemAttachments;
    private List<Attachment> mCollectAttachments;

    private PicAdapter picAdapter;

    private PicCollectAdapter picCollectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pic);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * A missing bean, as when the screen is opened without the extra, gives five empty lists, so
     * the adapters and the add-photo cap always have a list to work on.
     */
    private void initView() {
        initToolBar(toolbar, "安检照片");
        CheckPicBean checkPicBean = (CheckPicBean) getIntent().getSerializableExtra(CHECKPIC);
        if (checkPicBean != null) {
            mAttachments = checkPicBean.getmAttachments();
            mPicProblems = checkPicBean.getmPicProblems();
            mPicCollects = checkPicBean.getmPicCollects();
            mProblemAttachments = checkPicBean.getmProblemAttachments();
            mCollectAttachments = checkPicBean.getmCollectAttachments();
        } else {
            mAttachments = new ArrayList<>();
            mPicProblems = new ArrayList<>();
            mPicCollects = new ArrayList<>();
            mProblemAttachments = new ArrayList<>();
            mCollectAttachments = new ArrayList<>();
        }
        mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        // The grid adapter gets the same 50-photo cap that the picker callback enforces below.
        mCheckAttachmentAdapter.setMaxCount(50);
        attachGrid.setAdapter(mCheckAttachmentAdapter);
        attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                // id -1 is the "add picture" item
                if (l == -1) {
                    // Only the add item reacts to taps here. The watermark config is looked up by
                    // the current user's id, and with no row or no mode set, mode falls back to 0.
                    WaterPicConfig waterPicConfig = DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                    int mode =  waterPicConfig != null && waterPicConfig.getMode() != null ? waterPicConfig.getMode() : 0;
                    selectAttachments(3, mode, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            if (paths == null || paths.isEmpty()) {
                                return;
                            }
                            // Trims the selection so the grid never passes 50 photos. With 48
                            // already present and 5 picked, subList(0, 2) keeps the first two, and
                            // a toast reports the limit.
                            if (mAttachments.size() + paths.size() > 50) {
                                ToastUtils.showToast("已达最大数量");
                                paths = paths.subList(0, 50 - mAttachments.size());
                            }
                            // Each picked path becomes an Attachment named after the file's last
                            // path segment, with the full path as its URL. The adapter is
                            // refreshed once, after the loop.
                            for (String path : paths) {
                                File file = new File(path);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(file.getName());
                                attachment.setFileUrl(path);
                                mAttachments.add(attachment);
                            }
                            mCheckAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        picAdapter = new PicAdapter(this, mPicProblems, mProblemAttachments);
        picAdapter.setHaveDelete(true);
        // Each list gets its own vertical LinearLayoutManager, because a layout manager can serve
        // only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        picRecycler.setLayoutManager(layoutManager);
        picRecycler.setAdapter(picAdapter);

        picCollectAdapter = new PicCollectAdapter(this, mPicCollects, mCollectAttachments);
        picCollectAdapter.setHaveDelete(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        collectRecycler.setLayoutManager(layoutManager1);
        collectRecycler.setAdapter(picCollectAdapter);

    }

    @Override
    public void onBackPressed() {
        CheckPicBean checkPicBean = new CheckPicBean();
        checkPicBean.setmAttachments(mAttachments);
        checkPicBean.setmPicProblems(mPicProblems);
        checkPicBean.setmProblemAttachments(mProblemAttachments);
        checkPicBean.setmPicCollects(mPicCollects);
        checkPicBean.setmCollectAttachments(mCollectAttachments);
        Intent intent = new Intent();
        intent.putExtra(CHECKPIC, checkPicBean);
        setResult(RESULT_OK, intent);
        finish();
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
        // Stop is reported before super, and no end call follows it.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
