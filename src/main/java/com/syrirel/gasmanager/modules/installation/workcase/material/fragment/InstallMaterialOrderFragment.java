/*
 * Shows a vertical list of MaterialsCountVo rows loaded for a filter, each with the material's
 * name, specification and unit plus three counts. initData sends the filter to
 * RetrofitService.loadMaterialBillCount, observes the result on the main thread and hands the list
 * to initView. initView installs a new DetailsMaterialAdapter and a "no data" view. recycler is
 * bound in onCreateView and released in onDestroy, so results can only be shown while that binding
 * is live. Each lifecycle override brackets its super call with NBSFragmentSession tracing marks.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsCountVo;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 设计的情况
 *
 */
public class InstallMaterialOrderFragment extends MaterialListBaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled on unbind; the inflated layout must
     * hold a RecyclerView with this id.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Kept so onDestroy can release the bindings; unbinding twice throws IllegalStateException.
     */
    Unbinder unbinder;


    /**
     * The attached Bundle is empty, so the fragment gets no arguments beyond a non-null Bundle.
     */
    public static InstallMaterialOrderFragment newInstance() {
        InstallMaterialOrderFragment fragment = new InstallMaterialOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and the create-end mark comes after it, so the
        // superclass work falls inside the span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The result is discarded; newInstance supplies no keys.
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment",
                container);
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_design_list_install, container, false);
        // recycler is assigned here, and initView relies on it being non-null.
        unbinder =  ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment");
        return view;
    }
    @Override
    public void initData(MaterialDetailsFilter filter) {

        // Results are observed on the main thread since initView touches views; bindAutoDispose
        // from the base class is applied before subscribing.
        RetrofitService.getInstance(getContext()).
                loadMaterialBillCount(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialsCountVo>>() {
                    @Override
                    public void onSuccess(List<MaterialsCountVo> materialsCountVos) {
                        initView(materialsCountVos);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * BaseQuickAdapter treats a null or empty list as empty, so in both cases only the empty view
     * appears.
     */
    private void initView(List<MaterialsCountVo> vos){
        DetailsMaterialAdapter materialAdapter = new DetailsMaterialAdapter(vos);
        // A new layout manager and adapter are created on every response, so earlier rows are
        // discarded rather than merged.
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(lm);
        recycler.setAdapter(materialAdapter);
        // Nested scrolling is disabled so the list does not take part in nested scrolling with an
        // enclosing scrolling view.
        recycler.setNestedScrollingEnabled(false);
        // Inflated with recycler as parent only for layout params; the adapter displays it when
        // there are no rows, with the hint "no data yet" and an empty subtitle.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout,
                recycler, false);
        TextView tvErrorHint = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView tv_error_sub_title = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        tvErrorHint.setText("暂无数据~");
        tv_error_sub_title.setText("");
        materialAdapter.setEmptyView(emptyView);
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs before the bindings are released and recycler becomes null.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Pause and current visibility are reported before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume begin and end marks wrap super.onResume so its time is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment");
    }

    @Override
    public void onStart() {
        // The started mark precedes super.onStart and the end mark follows it.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint reaches the tracing session before the superclass stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 下料单Adapter
     */
    class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialsCountVo, BaseViewHolder> {

        /**
         * Each row is inflated from details_material_item2; data may be null.
         */
        public DetailsMaterialAdapter(List<MaterialsCountVo> data) {
            super(com.syrirel.gasmanager.R.layout.details_material_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialsCountVo item) {
            // Without a MaterialVo, item_1 to item_3 are not written; a null name, specification
            // or unit shows as empty text.
            MaterialVo material = item.getMaterialVo();
            if (material != null) {
                helper.setText(com.syrirel.gasmanager.R.id.item_1, material.getName() == null ? "" : (material.getName()))
                        .setText(com.syrirel.gasmanager.R.id.item_2, material.getSpecification() == null ? "" : (material.getSpecification()))
                        .setText(com.syrirel.gasmanager.R.id.item_3, material.getUnit() == null ? "" : (material.getUnit()));
            }
            // Design, receive and finish counts go to item_6, item_4 and item_5, not in id order;
            // each null count shows as empty, and a count of 12 shows as "12".
            helper.setText(com.syrirel.gasmanager.R.id.item_6, item.getDesignNum() == null ? "" : (item.getDesignNum()+""));
            helper.setText(com.syrirel.gasmanager.R.id.item_4, item.getReceiveNum() == null ? "" : (item.getReceiveNum()+""));
            helper.setText(com.syrirel.gasmanager.R.id.item_5, item.getFinishNum() == null ? "" : (item.getFinishNum()+""));
        }
    }
}
