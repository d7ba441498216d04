/*
 * Loads a receive bill's details, shows them, then tells an optional listener that the data
 * arrived. initData wraps the filter's form id in a FindPost and requests the bill. On a non-null
 * result, initView fills eight text views, colours the status text by its MaterialReceiveStatus,
 * and finally calls the listener with the same object. Views are bound in onCreateView and
 * released in onDestroy. Lifecycle overrides bracket their super calls with NBSFragmentSession
 * calls.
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
import com.syrirel.gasmanager.modules.material.common.entity.FindPost;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillDetailVo;
import com.syrirel.gasmanager.utils.StringFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceiveInfoFragment extends BaseFragment{
    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    /**
     * Bound through the lc R class id, unlike every other field here, yet it must still resolve
     * inside fragment_receive_info.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.receive_num)
    TextView receiveNum;
    @BindView(R.id.receive_status)
    TextView receiveStatus;
    @BindView(R.id.create_man)
    TextView createMan;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.receive_date)
    TextView receiveDate;
    @BindView(R.id.out_date)
    TextView outDate;
    @BindView(R.id.config_receive_date)
    TextView configReceiveDate;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;

    // 接口对象
    private OnDataLoadedListener onDataLoadedListener;

    /**
     * No arguments are stored; the bill to show is chosen later by the filter given to initData.
     */
    public static ReceiveInfoFragment newInstance(){
        ReceiveInfoFragment fragment = new ReceiveInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment", container);
        View view;
        view = inflater.inflate(R.layout.fragment_receive_info,
                container,false);

        // All eleven annotated fields are filled here from the inflated view, and any id absent
        // from the layout makes binding throw.
        unbinder = ButterKnife.bind(this,view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment");
        return view;

    }

    /**
     * filter must be non-null because its form id is read at once; only that id travels as the
     * FindPost payload, not the filter itself.
     */
    public void initData(MaterialDetailsFilter filter) {
        FindPost post = new FindPost();
        post.setT(filter.getFormId());
        // Results come back on the main thread so initView can write to views, and the
        // subscription lives for the scope bindAutoDispose returns; call this only after
        // onCreateView.
        RetrofitService.getInstance(getContext()).loadReceiveBillDetails(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ReceiveBillDetailVo>() {
                    @Override
                    public void onSuccess(ReceiveBillDetailVo receiveBillDetailVo) {
                        // A null result neither updates the views nor fires the listener.
                        if (receiveBillDetailVo != null){
                            initView(receiveBillDetailVo);
                        }

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Seven text fields go through nullToStringLine; receiveStatus instead shows the comment of
     * the status type looked up from vo.getStatus().
     */
    private void initView(ReceiveBillDetailVo vo) {

        receiveNum.setText(StringFormatUtils.nullToStringLine(vo.getReceiveBillNo()));
        receiveStatus.setText(MaterialReceiveStatus.getType(vo.getStatus()).getComment());
        createMan.setText(StringFormatUtils.nullToStringLine(vo.getCreatorName()));
        createDate.setText(StringFormatUtils.nullToStringLine(vo.getCreateTime()));
        receiveName.setText(StringFormatUtils.nullToStringLine(vo.getReceiverName()));
        receiveDate.setText(StringFormatUtils.nullToStringLine(vo.getPlanReceiveTime()));
        outDate.setText(StringFormatUtils.nullToStringLine(vo.getDeliveryTime()));
        configReceiveDate.setText(StringFormatUtils.nullToStringLine(vo.getConfirmReceiveTime()));

        // getType is called again here with the same status. Four statuses get a colour; any other
        // value leaves the text colour as it was, which on a reused view may be the colour set for
        // an earlier bill.
        switch (MaterialReceiveStatus.getType(vo.getStatus())){
            case DELIVERY:
                receiveStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.blue_color));
                break;
            case CONFIRM:
                receiveStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.red_color));
                break;
            case DONE:
                receiveStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.green_color));
                break;
            case CANCEL:
                receiveStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_line_color));
                break;
        }
        // The listener runs last, after every view is filled, and receives the same vo; because
        // the field is a raw type it accepts any listener regardless of its T.
        if (onDataLoadedListener != null)
            onDataLoadedListener.onDataLoadedListener(vo);
    }

    /**
     * 设置接口对象
     *
     * @param onDataLoadedListener
     */
    public void setOnDataLoadedListener(OnDataLoadedListener onDataLoadedListener) {
        // Replaces any earlier listener, and passing null stops the notification; it affects only
        // results that arrive after this call.
        this.onDataLoadedListener = onDataLoadedListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls all eleven view fields, so initView must not run after this point.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // The pause is logged before super.onPause, along with the current visibility.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // These begin and end calls enclose super.onResume; onStart repeats the pattern around
        // super.onStart.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReceiveInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility is reported to the session before super handles the change.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
