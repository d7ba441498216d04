/*
 * Shows a two-column grid of board modules loaded from the server, and opens a web page for a
 * module's URL when its cell is tapped. onCreate sets the layout, binds the views and then calls
 * initView. initView builds the adapter over the shared items list, wires both click handlers and
 * starts the single load. loadData appends the server list to that same items list and tells the
 * adapter to redraw, so the adapter and the field must keep pointing at one list. The lifecycle
 * overrides only wrap the base calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.databoard.homepage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.databoard.details.DataBoardActivity;
import com.syrirel.gasmanager.modules.databoard.details.WebBoardActivity;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DataBoardHomeActivity extends BaseCheckActivity {

    /**
     * Public trace unit field; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.syrirel.gasmanager.R.id.test)
    TextView test;


    /**
     * Created once in initView over the items list, so anything later added to that list appears
     * after notifyDataSetChanged.
     */
    private MainAdapter mAdapter;

    /**
     * Backing list shared with mAdapter. loadData only appends to it and nothing here clears it,
     * so each successful load adds its modules after those already present.
     */
    private List<BoardMainEntity> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starting the trace before super.onCreate puts the base setup and layout inflation inside
        // the span that activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_data_board_home);

        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and initView must come after binding because it uses those fields.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "数据看板");

        // Load-more is turned off because the whole module list arrives in one response.
        refreshLayout.setEnableLoadMore(false);
        items = new ArrayList<>();
        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home, items);
        // With two columns, positions 0 and 1 fill the first row, 2 and 3 the second, and so on;
        // five modules would leave the last row half full.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        checkRecycler.setLayoutManager(manager);
        checkRecycler.setAdapter(mAdapter);

        // Fires only for child views registered through addOnClickListener in convert, which here
        // is each cell's click_item view.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                //属性动画效果
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1f);
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1f);
                // Both axes grow from 95% to full size together over 300 ms, giving a short press
                // pulse; the animation starts and navigation follows without waiting for it to
                // finish.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimator1, objectAnimator2);
                animatorSet.setDuration(300);
                animatorSet.start();

                // The cast matches the adapter's item type; getItem returns the entity shown in
                // the tapped cell.
                BoardMainEntity module = (BoardMainEntity) adapter.getItem(position);

                // The URL and the full module name travel as extras under the key constants that
                // WebBoardActivity declares.
                Intent intent = new Intent(mContext, WebBoardActivity.class);
                intent.putExtra(WebBoardActivity.DATA_URL, module.getModuleUrl());
                intent.putExtra(WebBoardActivity.DATA_TITLE, module.getModuleName());
                startActivity(intent);

            }
        });


        // The test view opens DataBoardActivity directly, with no extras and independent of the
        // grid contents.
        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent(mContext, DataBoardActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });



        // The dialog opens before the request and is dismissed in both the success and the failure
        // callback, so each outcome closes it.
        showLoadingDialog();
        loadData();
    }

    private void loadData() {
        // observeOn moves the callbacks to the main thread, which is where the list, adapter,
        // toast and dialog must be touched.
        RetrofitService.getInstance(this).queryDataBoard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<BoardMainEntity>>() {
                    @Override
                    public void onSuccess(List<BoardMainEntity> data) {
                        // A null list leaves the grid as it was but still closes the dialog; a
                        // list of four modules, for example, fills two full rows.
                        if (data != null) {
                            items.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the server message is shown as a toast and the grid keeps its
                        // current contents.
                        showToast(message);
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is recorded first, then handled by the base class as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override brackets its super call between begin and end tracing calls, so the
     * super call has to stay between them.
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
     * Binds one BoardMainEntity to each grid cell, using the layout id passed in initView.
     */
    public class MainAdapter extends BaseQuickAdapter<BoardMainEntity, BaseViewHolder> {

        public MainAdapter(int layoutResId, List<BoardMainEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BoardMainEntity item) {


            // The cell shows the short module name, while the web page title uses the full name.
            // Registering click_item here is what routes taps to the item child click listener.
            helper.setText(com.syrirel.gasmanager.R.id.name_tv, item.getModuleSimpleName())
                    .addOnClickListener(com.syrirel.gasmanager.R.id.click_item);
            ImageView tabImg = helper.getView(com.syrirel.gasmanager.R.id.tab_img);
            // Glide loads the icon URL into tab_img, cropped to fill it, and shows the holder
            // drawable until the image arrives.
            Glide.with(mContext)
                    .load(item.getModuleIcon())
                    .centerCrop()
                    .placeholder(com.syrirel.gasmanager.R.drawable.holder)
                    .into(tabImg);
        }
    }
}
