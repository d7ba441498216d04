/*
 * Shows the details of a single return bill. initData builds a FindPost from the filter's form id
 * and requests loadReturnBillDetails. On a non-null result, initView fills the bound TextViews,
 * colours the status and then hands the same ReturnBillDetailVo to an optional
 * OnDataLoadedListener. The views are bound in onCreateView, so the result has to arrive after
 * that. The listener must be registered through setOnDataLoadedListener before the result arrives,
 * or it is not told about that load.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.material.MaterialReceiveStatus;
import com.syrirel.gasmanager.modules.material.MaterialReturnStatus;
import com.syrirel.gasmanager.modules.material.common.entity.FindPost;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillDetailVo;
import com.syrirel.gasmanager.utils.StringFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReturnInfoFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * This id comes from com.syrirel.gasmanager.lc.R, while the other bindings use
     * com.syrirel.gasmanager.R. The binding class must use the same R for each field.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    /**
     * Handle from ButterKnife.bind; onDestroy calls unbind on it, and a second call throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.return_num)
    TextView returnNum;
    @BindView(R.id.return_status)
    TextView returnStatus;
    @BindView(R.id.create_man)
    TextView createMan;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.return_name)
    TextView returnName;
    @BindView(R.id.return_date)
    TextView returnDate;
    @BindView(R.id.out_date)
    TextView outDate;
    @BindView(R.id.config_return_date)
    TextView configReturnDate;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;


    /**
     * Optional callback run at the end of initView with the loaded detail; while null, nobody is
     * notified.
     */
    private OnDataLoadedListener onDataLoadedListener;

    /**
     * Creates the fragment with an empty Bundle; which bill to show is decided later by the filter
     * passed to initData.
     */
    public static ReturnInfoFragment newInstance() {

        Bundle args = new Bundle();

        ReturnInfoFragment fragment = new ReturnInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_return_info, container, false);
        // Binds all eleven annotated fields; the layout must contain each id with a matching view
        // type, or binding throws here.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment");
        return view;
    }

    /**
     * Public entry point, called directly rather than overridden as in the list fragments; the
     * filter's form id selects the return bill to load.
     */
    public void initData(MaterialDetailsFilter filter) {
        FindPost post = new FindPost();
        // Only the form id goes into the request; no other filter field is copied into the
        // FindPost.
        post.setT(filter.getFormId());
        RetrofitService
                .getInstance(getContext())
                .loadReturnBillDetails(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ReturnBillDetailVo>() {
                    @Override
                    public void onSuccess(ReturnBillDetailVo data) {
                        // A null body is ignored, so the views keep their previous text and the
                        // listener is not called; a failed request is ignored the same way.
                        if (data != null) {
                            initView(data);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    private void initView(ReturnBillDetailVo data) {
        // Each nullable text value passes through StringFormatUtils.nullToStringLine before it
        // reaches setText.
        returnNum.setText(StringFormatUtils.nullToStringLine(data.getReturnBillNo()));
        returnStatus.setText(MaterialReturnStatus.getType(data.getStatus()).getComment());
        createMan.setText(StringFormatUtils.nullToStringLine(data.getCreatorName()));
        createDate.setText(StringFormatUtils.nullToStringLine(data.getCreateTime()));
        returnName.setText(StringFormatUtils.nullToStringLine(data.getReturnerName()));
        returnDate.setText(StringFormatUtils.nullToStringLine(data.getPlanReturnTime()));
        outDate.setText(StringFormatUtils.nullToStringLine(data.getStorageTime()));
        configReturnDate.setText(StringFormatUtils.nullToStringLine(data.getConfirmReturnTime()));

        // The colour comes from mapping the same status through MaterialReceiveStatus: DELIVERY
        // gives blue, CONFIRM red, DONE green and CANCEL the grey line colour; any other constant
        // keeps the TextView's current colour.
        switch (MaterialReceiveStatus.getType(data.getStatus())) {
            case DELIVERY:
                returnStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_color));
                break;
            case CONFIRM:
                returnStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red_color));
                break;
            case DONE:
                returnStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.green_color));
                break;
            case CANCEL:
                returnStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_line_color));
                break;
        }

        // Runs last, so the listener sees views that already show this data; a listener set after
        // this point misses the current load.
        if (onDataLoadedListener != null) {
            onDataLoadedListener.onDataLoadedListener(data);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops further notifications, since initView
     * checks for null.
     */
    public void setOnDataLoadedListener(OnDataLoadedListener onDataLoadedListener) {
        this.onDataLoadedListener = onDataLoadedListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds after super.onDestroy, which sets every bound view field in this fragment back
        // to null.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Reports the pause with the current visibility before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end markers surround super.onResume; onStart below is bracketed the same way.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Passes the visibility change to NBSFragmentSession before the superclass stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
