/*
 * Shows a header banner for one order. onCreateView inflates the layout and binds the banner. The
 * host then calls initData with an OrderEntity, which builds the banner adapter, picks which set
 * of banner pages to show from the order's mission type, and hands the entity to the adapter.
 * setNewData later swaps a new entity into that same adapter, so it relies on initData having run
 * first, because only initData creates orderHeadBannerAdapter. The remaining lifecycle overrides
 * wrap the framework calls with NBS session and trace calls, and onDestroyView releases the
 * bindings.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.common.head.OrderBannerBean;
import com.syrirel.gasmanager.modules.order.common.head.OrderHeadBannerAdapter;

import java.util.List;

public class OrderCommonHeadFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set by ButterKnife.bind in onCreateView and cleared in onDestroyView. initData can only work
     * while the view exists.
     */
    @BindView(R.id.banner)
    Banner banner;
    Unbinder unbinder;
    OrderHeadBannerAdapter orderHeadBannerAdapter;
    private List<InstallFile> files;
    private OrderEntity orderEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment", container);
        View view = inflater.inflate(R.layout.fragment_order_common_head, container, false);
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment");
        return view;
    }


    /**
     * A null entity returns at once and leaves any earlier adapter and entity as they were.
     */
    public void initData(OrderEntity orderEntity) {
        if (orderEntity == null) {
            return;
        }
        this.orderEntity = orderEntity;
        // A new adapter is built on every call, so an earlier adapter and its data are replaced
        // rather than updated.
        initBanner();
        MissionTypeInternalCodeEnum type = MissionTypeInternalCodeEnum.getType(orderEntity.getMissionType());
        switch (type) {
            // AJ and BX show the same pages as the default branch, so any type not listed below
            // also gets getBannerBean.
            case AJ:
            case BX:
                orderHeadBannerAdapter.setDatas(OrderBannerBean.getBannerBean());
                break;
            // These eight mission types get the second page set from getBannerBeanTow instead.
            case BGXK:
            case XZXK:
            case ZGXK:
            case QFTQ:
            case SNAZ:
            case BGSG:
            case XZSG:
            case ZGSG:
                orderHeadBannerAdapter.setDatas(OrderBannerBean.getBannerBeanTow());
                break;
            default:
                orderHeadBannerAdapter.setDatas(OrderBannerBean.getBannerBean());
                break;

        }
        // The page list was replaced after the adapter was attached, so the banner is told to
        // refresh before it moves to item 1 and receives the entity.
        orderHeadBannerAdapter.notifyDataSetChanged();
        banner.setCurrentItem(1);
        orderHeadBannerAdapter.setData(orderEntity);
    }

    /**
     * Unlike initData, this keeps the current page set and only swaps the entity. It needs
     * orderHeadBannerAdapter from an earlier initData call.
     */
    public void setNewData(OrderEntity orderEntity) {
        if (orderEntity == null) {
            return;
        }
        this.orderEntity = orderEntity;
        orderHeadBannerAdapter.setData(orderEntity);
        orderHeadBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the banner field. unbinder is only set in onCreateView, so this expects the view
        // to have been created.
        unbinder.unbind();
    }

    private void initBanner() {
        orderHeadBannerAdapter = new OrderHeadBannerAdapter(getContext(), OrderBannerBean.getBannerBean());
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
        banner.setAdapter(orderHeadBannerAdapter).addBannerLifecycleObserver(this).setBannerGalleryEffect(10, 8, 1.0f);//指定适配器
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and ends after it, so the framework's own
        // onCreate work falls between the two calls. The other overrides follow the same pattern.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.OrderCommonHeadFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
