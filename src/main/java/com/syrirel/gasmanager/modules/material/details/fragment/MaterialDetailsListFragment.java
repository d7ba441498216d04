/*
 * A list page that fetches material counts for one receive or return bill and shows them in a
 * RecyclerView. initData chooses an endpoint from the filter's form value and posts the bill id.
 * On success it hands the result to initView, which builds a new adapter for each response. Each
 * row shows the material name, the specification, and two counts, and an empty list shows a "no
 * data" view. Views are bound in onCreateView, so initData must come after it.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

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
import com.syrirel.gasmanager.modules.material.common.entity.FindPost;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsSimpleCountVo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * @ClassName MaterialDetailsListFragment.java
 */
public class MaterialDetailsListFragment extends MaterialListBaseFragment {
    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    public static MaterialDetailsListFragment newInstance() {
        MaterialDetailsListFragment fragment = new MaterialDetailsListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment", container);
        View mView = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_details_list, container, false);
        unbinder = ButterKnife.bind(this, mView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment");
        return mView;
    }


    /**
     * Each row comes from one MaterialsSimpleCountVo; null values are shown as empty text rather
     * than "null".
     */
    class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialsSimpleCountVo, BaseViewHolder> {

        public DetailsMaterialAdapter(List<MaterialsSimpleCountVo> data) {
            super(com.syrirel.gasmanager.R.layout.details_materialb_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialsSimpleCountVo item) {
            MaterialVo material = item.getMaterialVo();
            // Name and specification are written only when the nested material is present;
            // otherwise item_1 and item_2 are left untouched.
            if (null != material) {
                helper.setText(com.syrirel.gasmanager.R.id.item_1, null == material.getName() ? "" : material.getName())
                        .setText(com.syrirel.gasmanager.R.id.item_2, null == material.getSpecification() ? "" : material.getSpecification());
            }
            // Numbers are turned into text by concatenation, so a count of 12 shows "12" and a
            // null count shows "".
            helper.setText(com.syrirel.gasmanager.R.id.item_3, item.getDesignNum() == null ? "" : item.getDesignNum() + "")
                    .setText(com.syrirel.gasmanager.R.id.item_4, item.getCurrentNum() == null ? "" : item.getCurrentNum() + "");
        }
    }


    @Override
    public void initData(MaterialDetailsFilter filters) {
        // A form value of 0 selects the receive-count endpoint; any other value, such as 1 or -1,
        // selects the return-count endpoint.
        int type = filters.getForm();
        //0：领料，其他：退料
        String url = type == 0 ? "v1/material/bill/receive/material/count"
                : "v1/material/bill/return/material/count";
        FindPost findPost = new FindPost();
        // The request body carries only the bill id, wrapped in FindPost.
        findPost.setT(filters.getFormId());

        // observeOn moves onSuccess to the main thread, where initView touches the RecyclerView;
        // failures are ignored and leave the list as it was.
        RetrofitService.getInstance(getContext())
                .loadCountMaterialList(url, findPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialsSimpleCountVo>>() {
                    @Override
                    public void onSuccess(List<MaterialsSimpleCountVo> data) {

                        initView(data);
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    private void initView(List<MaterialsSimpleCountVo> data) {

        // Each call replaces the adapter, so a repeated initData redraws the whole list instead of
        // appending to it.
        DetailsMaterialAdapter orderAdapter = new DetailsMaterialAdapter(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        recycler.setAdapter(orderAdapter);
        // Turning nested scrolling off lets an enclosing scrolling parent handle the swipes.
        recycler.setNestedScrollingEnabled(false);
        View emptyView = LayoutInflater.from(getContext()).inflate(
                com.syrirel.gasmanager.R.layout.load_frame_error_layout, recycler, false);
        TextView tvErrorHint = (TextView) emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView tvErrorSubTiltle = (TextView) emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        tvErrorHint.setText("暂无数据~");
        // The subtitle is cleared so only the hint text shows when the response has no rows.
        tvErrorSubTiltle.setText("");
        orderAdapter.setEmptyView(emptyView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreateView having set unbinder; a second unbind of the same binding throws.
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
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialDetailsListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


}
