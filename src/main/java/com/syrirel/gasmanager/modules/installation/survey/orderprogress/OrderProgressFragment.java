/*
 * Shows a read-only list of an order's progress entries, each with its time, text and attached
 * files, and lets the user delete an entry after confirming. getInstance packs the list and the
 * delete flag into arguments, which onCreate unpacks before onCreateView builds the adapter around
 * that list. A confirmed delete calls the server and, on success, drops the entry locally and
 * records that a deletion happened, which a host can read back through getIsDeletedData. The
 * lifecycle overrides wrap the normal callbacks with tracing begin and end calls.
 */
package com.syrirel.gasmanager.modules.installation.survey.orderprogress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderProcess;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderProgressFragment extends BaseViewPagerFragment {
    private static final String DATA = "DATA";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private List<OrderProcess> orderProcesses;
    private BaseActivity activity;
    /**
     * Built in onCreateView over orderProcesses, so it must not be touched before the view exists.
     */
    ProgressAdapter progressAdapter;
    private String emptyTip = "当前数据为空";

    Unbinder unbinder;

    /**
     * Controls whether each row shows its delete button, read from the arguments in onCreate.
     */
    private boolean canDeleteProcess = false;

    /**
     * The cast to Serializable requires a serializable list implementation such as ArrayList,
     * otherwise it throws ClassCastException here.
     */
    public static OrderProgressFragment getInstance(List<OrderProcess> orderProcesses, boolean canDeleteProcess) {
        OrderProgressFragment fragment = new OrderProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, (Serializable) orderProcesses);
        bundle.putBoolean("CAN_DELETE_PROCESS", canDeleteProcess);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments are only present when the fragment was made through getInstance, and without
        // them the next line throws NullPointerException.
        Bundle bundle = getArguments();
        orderProcesses = (List<OrderProcess>) bundle.getSerializable(DATA);
        canDeleteProcess = bundle.getBoolean("CAN_DELETE_PROCESS", false);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressFragment", container);
        View view = inflater.inflate(R.layout.fragment_order_progress_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both pull gestures are switched off, so the refresh layout only wraps the list.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) mLayoutManager).setOrientation(OrientationHelper.VERTICAL);
        list.setLayoutManager(mLayoutManager);
        activity = (BaseActivity) getContext();

        progressAdapter = new ProgressAdapter(R.layout.item_progress_order, orderProcesses);
        // Fires for the row's delete button, registered through addOnClickListener in convert, and
        // asks for confirmation before anything is sent.
        progressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dialog is 280dp wide with a 120dp text area and 45dp buttons, converted to
                // pixels for the current screen.
                new CircleDialog.Builder()
                        .setWidth(ConvertUtils.dp2px(activity, 280))
                        .setText("是否删除当前进度?")
                        .setTextColor(ContextCompat.getColor(activity,R.color.textColor))
                        .configText(new ConfigText() {
                            @Override
                            public void onConfig(TextParams params) {
                                params.height = ConvertUtils.dp2px(activity, 120);
                            }
                        })
                        .setNegative("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        })
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(activity, 45);
                            }
                        })
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                // Uses the position captured when the delete button was tapped to
                                // find the entry in the fragment's list.
                                OrderProcess orderProcess = orderProcesses.get(position);
                                deleteData(orderProcess.getOrderId(), orderProcess);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.height = ConvertUtils.dp2px(activity, 45);
                            }
                        })
                        .show(activity.getSupportFragmentManager());
            }
        });
        list.setAdapter(progressAdapter);

        // Shown by the adapter in place of rows when the list is empty, saying there is no data
        // and that the handler has not submitted progress yet.
        View errorView = LayoutInflater.from(activity).inflate(R.layout.load_frame_error_layout, list, false);
        ImageView errorImgView= errorView.findViewById(R.id.iv_error);
        TextView errorHintView = errorView.findViewById(R.id.tv_error_hint);
        TextView errorSubHintView = errorView.findViewById(R.id.tv_error_sub_title);
        errorHintView.setText("暂无数据");
        errorSubHintView.setText("工单处理人员还未提交进度");
        progressAdapter.setEmptyView(errorView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressFragment");
        return view;
    }

    /**
     * Set to true after the first successful delete and never reset, so it tells whether at least
     * one entry was removed while this fragment lived.
     */
    private boolean isDeletedData = false;
    private void deleteData(final Long orderId, final OrderProcess process) {
        // The loading dialog is dismissed on both the success and the error path.
        activity.showLoadingDialog();
        RetrofitService.getInstance(activity)
                .deleteOrderProgress(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<ApiResult<Integer>>() {
                    @Override
                    public void accept(ApiResult<Integer> integerApiResult) throws Exception {
                        activity.dismissLoadingDialog();
                        isDeletedData = true;
                        // Removes the entry by object rather than by position, then redraws the
                        // whole list so row numbers and the empty view update.
                        orderProcesses.remove(process);
                        progressAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        activity.dismissLoadingDialog();
                        LogUtil.d(throwable.toString());
                        showToast("删除失败,请重试");
                    }
                });
    }

    /**
     * Lets the host check after this page closes whether it should reload progress data.
     */
    public boolean getIsDeletedData() {
        return isDeletedData;
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each row has an expandable panel with the entry's number, time, text, delete button and a
     * grid of attached files.
     */
    class ProgressAdapter extends BaseQuickAdapter<OrderProcess, BaseViewHolder> {

        /**
         * Collects the panel of every bound row; with openOnlyOne set, expanding one panel
         * collapses the others.
         */
        private final ExpansionLayoutCollection expCol = new ExpansionLayoutCollection();

        public ProgressAdapter(int layoutResId, List<OrderProcess> data) {
            super(layoutResId, data);
            expCol.openOnlyOne(true);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderProcess item) {
            expCol.add((ExpansionLayout) helper.getView(R.id.expansionLayout));
            ExpansionLayout expansionLayout = helper.getView(R.id.expansionLayout);
            // With several entries every row starts collapsed; a single entry starts expanded, so
            // its content is visible at once.
            if (getData().size() > 1) {
                expansionLayout.collapse(true);
            } else {
                expansionLayout.expand(true);
            }
            // The row title counts from one, so the entry at adapter position 0 is shown as "进度信息
            // 1".
            helper.setText(R.id.progress_tv, "进度信息 " + (helper.getAdapterPosition() + 1))
                    .setText(R.id.time_tv, item.getTimeStr())
                    .setText(R.id.content, item.getText())
                    .setVisible(R.id.delete_progress_tv, canDeleteProcess)
                    .addOnClickListener(R.id.delete_progress_tv);
            List<InstallFile> images = item.getFiles();
            // A missing file list is replaced by an empty one, so the grid always gets a list to
            // show.
            if (images == null) {
                images = new ArrayList<>();
            }
            FileAdapter fileAdapter = new FileAdapter(mContext, images);
            ExpandedGridView progressGrid = helper.getView(R.id.progress_grid);
            progressGrid.setAdapter(fileAdapter);
            fileAdapter.setIsHandled(true);
        }
    }
}
