/*
 * Shows a filter panel for the order list and turns the user's choices into an
 * OrderManageFilterEntity. When the view is created the fields are bound and the mission types are
 * fetched from the server. Each successful load becomes a list of label and id items that a
 * FilterAdapter draws into the orderType layout. Reset clears the radio groups and the adapter
 * selection and drops the cached entity. getSelectedFilter reads the bound widgets into that
 * cached entity, so it must be called between onCreateView and onDestroyView. The NBS calls around
 * each lifecycle method report fragment timing and keep the super calls inside their begin and end
 * markers.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.MissionTypeBean;
import com.syrirel.gasmanager.api.bean.order.QueryMissionTypeEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.order.UrgencyEnum;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterAdapter;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderManageFilterFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.btn_container)
    LinearLayout btnContainer;
    @BindView(R.id.btn_top_line)
    View btnTopLine;
    @BindView(R.id.order_type)
    WarpLinearLayout orderType;
    @BindView(R.id.level_ordinary)
    AppCompatRadioButton levelOrdinary;
    @BindView(R.id.level_urgency)
    AppCompatRadioButton levelUrgency;
    @BindView(R.id.level_extra)
    AppCompatRadioButton levelExtra;
    Unbinder unbinder;
    @BindView(R.id.already_exceed)
    AppCompatRadioButton alreadyExceed;
    @BindView(R.id.not_exceed)
    AppCompatRadioButton notExceed;
    @BindView(R.id.level_parent)
    RadioGroup levelParent;
    @BindView(R.id.exceed_parent)
    RadioGroup exceedParent;
    private final String EXTRA_BASE_DATA = "BASE_DATA";
    private final String EXTRA_SELECTED_DATA = "SELECTED_DATA";
    /**
     * Cached result of getSelectedFilter; it is null until the first call and again after each
     * reset, and it outlives onDestroyView.
     */
    OrderManageFilterEntity orderManageFilterEntity;

    private List<MissionTypeBean> typeList;


    /**
     * One list instance reused across loads: it is cleared and refilled on each non-empty response
     * and handed to the adapter as its range.
     */
    private List<FilterItemEntity<Long>> orderTypeList = new ArrayList<>();
    private FilterAdapter<FilterItemEntity<Long>> orderTypeFilterAdapter;

    /**
     * The field and its setter use ReadFilterFragment's listener type, so callers pass that
     * interface here.
     */
    private ReadFilterFragment.OnPositiveButtonClickListener onPositiveButtonClickListener;

    public interface OnPositiveButtonClickListener {
        void onClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment", container);
        View view = inflater.inflate(R.layout.order_manage_filter_layout, container, false);
        // Binding must come before initData, because the load callback reaches orderType through
        // refreshTypeView.
        unbinder = ButterKnife.bind(this, view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment");
        return view;

    }

    private void initData() {
        loadMissionType();
    }


    /**
     * Passes the loaded type items as the adapter range and null as the selection.
     */
    private void refreshView() {
        List<FilterItemEntity<Long>> orderTypeList = this.orderTypeList;
        List<FilterItemEntity<Long>> readingModeRange = null;
        List<FilterItemEntity<Long>> readingModeSelected = null;

        if (orderTypeList != null) {
            readingModeRange = orderTypeList;
        } else {
            readingModeSelected = null;
        }
        refreshTypeView(readingModeRange, readingModeSelected);
    }

    /**
     * The first call creates the adapter and binds it to the orderType layout. Later calls only
     * replace its data, so each layout is bound once.
     */
    private void refreshTypeView(List<FilterItemEntity<Long>> rangeItems, List<FilterItemEntity<Long>> selectedItems) {
        if (orderTypeFilterAdapter == null) {
            orderTypeFilterAdapter = new FilterAdapter<>(rangeItems, selectedItems);
            orderTypeFilterAdapter.bindToWarpLayout(orderType);
        } else {
            orderTypeFilterAdapter.setData(rangeItems, selectedItems);
        }

    }

    @OnClick({R.id.confirm_btn, R.id.reset_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirm reads no widgets itself and only notifies the listener, if one was set.
            case R.id.confirm_btn:
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onClick();
                }
                break;
            case R.id.reset_btn:
                // After these clears getSelectedFilter finds no urgency or overdue button checked.
                levelParent.clearCheck();
                exceedParent.clearCheck();
                // the adapter only exists once the mission types have loaded
                if (orderTypeFilterAdapter != null) {
                    orderTypeFilterAdapter.setSelectedItems(null);
                }
                // Dropping the entity is what clears urgency, overdue and missionTypes.
                // getSelectedFilter never unsets urgency or overdue.
                orderManageFilterEntity = null;

                break;
            default:
                break;
        }
    }

    /**
     * Results are observed on the main thread so onSuccess can touch the adapter and the layout,
     * and the subscription is routed through the base class's bindAutoDispose.
     */
    private void loadMissionType() {
        QueryMissionTypeEntity queryMissionTypeEntity = new QueryMissionTypeEntity();
        RetrofitService.getInstance(getContext())
                .queryMissionTypeAll(queryMissionTypeEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MissionTypeBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<MissionTypeBean> responsePage) {
                        typeList = responsePage.getData();
                        // A null or empty response leaves orderTypeList and any existing adapter
                        // unchanged; if no load ever succeeds, no adapter exists, so
                        // getSelectedFilter sets missionTypes to null.
                        if (typeList != null && typeList.size() > 0) {
                            orderTypeList.clear();
                            for (MissionTypeBean bean : typeList) {
                                // Each item shows the type name and carries the type id, so
                                // picking a type with id 5 later puts 5 into missionTypes.
                                FilterItemEntity<Long> item = new FilterItemEntity<>(bean.getTypeName(), bean.getId());
                                orderTypeList.add(item);
                            }
                            refreshView();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind call sets every bound view field to null.
        unbinder.unbind();
        // Dropping the adapter makes the next view's load create a new adapter bound to the new
        // orderType layout, instead of calling setData on one tied to the destroyed layout.
        orderTypeFilterAdapter = null;
    }

    public void setOnPositiveButtonClickListener(ReadFilterFragment.OnPositiveButtonClickListener onPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    /**
     * Returns the same entity on every call until reset. An urgency or overdue choice set
     * earlier persists even if a later call finds nothing selected.
     */
    public OrderManageFilterEntity getSelectedFilter() {
        if (orderManageFilterEntity == null) {
            orderManageFilterEntity = new OrderManageFilterEntity();
        }
        // Must run while the view is bound, because these fields are null after onDestroyView.
        // The urgency buttons give levels 0, 1 and 2, as in UrgencyEnum.
        if (levelOrdinary.isChecked()) {
            orderManageFilterEntity.setUrgentLevels(Collections.singletonList(UrgencyEnum.Ordinary.getValue()));
        }
        if (levelUrgency.isChecked()) {
            orderManageFilterEntity.setUrgentLevels(Collections.singletonList(UrgencyEnum.Urgent.getValue()));
        }
        if (levelExtra.isChecked()) {
            orderManageFilterEntity.setUrgentLevels(Collections.singletonList(UrgencyEnum.Extra_Urgent.getValue()));
        }
        // Checking already-exceeded gives overdue 1, and not-exceeded gives 2.
        if (alreadyExceed.isChecked()) {
            orderManageFilterEntity.setOverdue(1);
        }
        if (notExceed.isChecked()) {
            orderManageFilterEntity.setOverdue(2);
        }
        // Example: selected items whose values are 3 and 7 give missionTypes [3, 7], in the
        // adapter's selection order.
        List<FilterItemEntity<Long>> missionTypeFilterList =
                orderTypeFilterAdapter == null ? null : orderTypeFilterAdapter.getSelectedItems();
        // An empty selection clears any earlier missionTypes.
        if (missionTypeFilterList != null && !missionTypeFilterList.isEmpty()) {
            // Declaring an ArrayList here makes the call below resolve to the ArrayList overload
            // of setMissionTypes.
            ArrayList<Long> missionTypes = new ArrayList<>();
            for (FilterItemEntity<Long> item : missionTypeFilterList) {
                missionTypes.add(item.getValue());
            }
            orderManageFilterEntity.setMissionTypes(missionTypes);
        } else {
            orderManageFilterEntity.setMissionTypes(null);
        }
        return orderManageFilterEntity;
    }

    @Override
    public void onPause() {
        // The pause is reported before super.onPause runs, with the current visibility.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The resume begin and end markers bracket super.onResume so its time is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment");
    }

    @Override
    public void onStart() {
        // Start reporting brackets super.onStart in the same way as resume.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The new visibility is reported before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
