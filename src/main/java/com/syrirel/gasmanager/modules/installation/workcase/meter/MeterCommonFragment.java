/*
 * Holds the meter base-info page. onCreateView inflates fragment_meter_common, binds it with
 * ButterKnife and runs initView before returning the view. onDestroyView undoes that binding.
 * initData is public and can be called by the host separately from view creation. The create,
 * start, resume, pause and visibility overrides wrap their super calls in NBS session calls keyed
 * by the class name.
 */
package com.syrirel.gasmanager.modules.installation.workcase.meter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;

/**
 * 气表基础信息
 */
public class MeterCommonFragment extends Fragment {
    /**
     * Public trace unit for the NBS instrumentation; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Set in onCreateView and released in onDestroyView, so it covers exactly one view's lifetime.
     */
    private Unbinder unbinder;

    /**
     * Attaches an empty Bundle, so getArguments returns a non-null value.
     */
    public static MeterCommonFragment newInstance() {
        Bundle args = new Bundle();
        MeterCommonFragment fragment = new MeterCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by fragmentOnCreateEnd after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.meter.MeterCommonFragment", container);
        // Not attached to container; the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_meter_common, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Called after bind, so any views bound by ButterKnife are already set when initView runs.
        initView();

        // Closes the create-view span only after initView, so view setup counts toward it.
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.meter.MeterCommonFragment");
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding in onDestroyView pairs with the bind in onCreateView, so a fragment whose view
        // is created again gets a new binding each time.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initView() {
    }

    /**
     * Public entry point for the host, separate from view setup.
     */
    public void initData() {
    }

    @Override
    public void onPause() {
        // Passes the current visibility along with the pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.meter.MeterCommonFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.meter.MeterCommonFragment");
    }

    @Override
    public void onStart() {
        // Begin and end calls bracket super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.installation.workcase.meter.MeterCommonFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.meter.MeterCommonFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records the new hint before the framework applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
