/*
 * Shows a vertical list of MaterialFinishVo rows loaded for a filter. initData sends the filter to
 * RetrofitService.loadFinishDetails, receives the result on the main thread and passes it to
 * initView. initView builds a new DetailsMaterialAdapter over the entity's finish charge list and
 * attaches a "no data" view for empty results. The recycler field is filled by ButterKnife in
 * onCreateView and cleared in onDestroy, so initView can only work between those two calls. Each
 * lifecycle override wraps its super call in NBSFragmentSession tracing marks.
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
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.LaborHourChargeVo;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishEntity;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishVo;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 完成的情况
 *
 */
public class InstallMaterialFinishFragment extends MaterialListBaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Set by the binding class when ButterKnife.bind runs in onCreateView and set back to null on
     * unbind; the inflated layout must contain a RecyclerView with this id or binding throws.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Handle returned by ButterKnife.bind; onDestroy unbinds through it, and a second unbind would
     * throw IllegalStateException.
     */
    Unbinder unbinder;


    /**
     * Attaches an empty Bundle, so getArguments() returns a Bundle with no keys rather than null.
     */
    public static InstallMaterialFinishFragment newInstance() {
        InstallMaterialFinishFragment fragment = new InstallMaterialFinishFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end mark follows it, so the recorded span
        // includes the superclass's create work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The returned Bundle is not stored; from newInstance it holds nothing.
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment",
                container);
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_finish_list, container, false);
        // This fills recycler, which initView dereferences, so a response must not be handled
        // before this line has run.
        unbinder =  ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment");
        return view;
    }

    @Override
    public void initData(MaterialDetailsFilter filter) {
        // The result is switched to the main thread because initView changes views; the stream
        // goes through the base class's bindAutoDispose before subscribing.
        RetrofitService.getInstance(getContext()).
                loadFinishDetails(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<MaterialFinishEntity>() {
                    @Override
                    public void onSuccess(MaterialFinishEntity materialsCountVos) {
                        initView(materialsCountVos);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * A null entity gives the adapter a null list, which BaseQuickAdapter treats as empty, so the
     * empty view is shown.
     */
    private void initView(MaterialFinishEntity vos){
        DetailsMaterialAdapter materialAdapter = new DetailsMaterialAdapter(vos == null ? null : vos.getFinishChargeVos());
        // A fresh vertical layout manager and adapter are set on each call, replacing what an
        // earlier response displayed.
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(lm);
        recycler.setAdapter(materialAdapter);
        // Nested scrolling is switched off, so the list does not take part in nested scrolling
        // with an enclosing scrolling view.
        recycler.setNestedScrollingEnabled(false);
        // Inflated against recycler only for layout params, not attached; the adapter shows it
        // when the data is empty, with the hint "no data yet" and a blank subtitle.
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
        // The superclass is destroyed first, then the bindings are released, which nulls recycler.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // The pause is reported together with current visibility before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end marks surround super.onResume so the trace measures the superclass resume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment");
    }

    @Override
    public void onStart() {
        // The started mark is sent before super.onStart and the end mark after it.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tracing session is told of the new visibility before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 详细信息adapter
     */
    class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialFinishVo, BaseViewHolder> {

        /**
         * Every row uses the details_materialb_item3 layout; the list passed in may be null.
         */
        public DetailsMaterialAdapter(List<MaterialFinishVo> data) {
            super(com.syrirel.gasmanager.R.layout.details_materialb_item3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialFinishVo item) {
            // When the charge is null, item_1 and item_2 are left untouched; a null name or unit
            // shows as empty text.
            LaborHourChargeVo charge = item.getLaborHourChargeVo();
            if (charge != null) {
                helper.setText(com.syrirel.gasmanager.R.id.item_1, charge.getName() == null ? "" : (charge.getName()))
                      .setText(com.syrirel.gasmanager.R.id.item_2, charge.getUnit() == null ? "" : (charge.getUnit()));
            }

            // The count becomes text by concatenation, so a count of 3 shows as "3" and a null
            // count as an empty string.
            helper.setText(com.syrirel.gasmanager.R.id.item_3, item.getNum() == null ? "" : (item.getNum()+""));
        }
    }

}
