/*
 * Loads a list of material count records for a given filter and shows them in a vertical
 * RecyclerView, with a placeholder view handed to the adapter for the empty case. A caller first
 * lets onCreateView inflate the layout and bind the recycler, then calls initData with a
 * MaterialDetailsFilter. The response is observed on the main thread and passed to initView, which
 * builds a new adapter each time. Lifecycle overrides wrap their super calls in NBSFragmentSession
 * calls, and onDestroy releases the binding made in onCreateView.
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

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.material.common.adapter.DetailsMaterialAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsCountVo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MaterialOrderFragment extends MaterialListBaseFragment{

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds the binding created in onCreateView; onDestroy calls unbind on it, so onDestroy
     * expects onCreateView to have run first.
     */
    Unbinder unbinder;


    /**
     * Attaches an empty Bundle so getArguments returns a non-null object; no values are placed in
     * it.
     */
    public static MaterialOrderFragment newInstance(){
        MaterialOrderFragment fragment = new MaterialOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and fragmentOnCreateEnd follows it, so the session
        // brackets the base class's creation work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment", container);
        // The layout comes from com.syrirel.gasmanager.R while the binding looks up the recycler
        // through the lc R class. That id must therefore exist in this layout, or binding throws.
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_design_list,
                container,false);
        // Binding must come after inflation because it looks up the recycler inside this view; it
        // fills the recycler field and returns the Unbinder kept for onDestroy.
        unbinder = ButterKnife.bind(this,view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment");
        return view;

    }

    @Override
    public void initData(MaterialDetailsFilter filter) {
        // Results are observed on the main thread so initView can touch views, and bindAutoDispose
        // supplies the scope that disposes the subscription. Because initView uses recycler, call
        // this only after onCreateView has bound it.
        RetrofitService.getInstance(getContext()).loadMaterialBillCount(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialsCountVo>>() {
                    @Override
                    public void onSuccess(List<MaterialsCountVo> materialsCountVos) {
                        // Each success builds a fresh adapter and layout manager, so repeated
                        // initData calls replace what the previous response showed.
                        initView(materialsCountVos);

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    private void initView(List<MaterialsCountVo> materialsCountVos) {
        DetailsMaterialAdapter adapter = new DetailsMaterialAdapter(materialsCountVos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        recycler.setNestedScrollingEnabled(false);

        // Passing recycler as parent with attachToRoot false gives the empty view the recycler's
        // layout params without adding it; through setEmptyView the adapter decides when to show
        // it.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout, recycler, false);
        TextView title = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView subTitle = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        title.setText("暂无数据~");
        subTitle.setText("");
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; unbind then nulls recycler, and a second unbind on the same
        // binding throws IllegalStateException.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // The pause is reported before super.onPause, together with whether the fragment is
        // currently visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume; onStart below follows the same pattern
        // around super.onStart.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
