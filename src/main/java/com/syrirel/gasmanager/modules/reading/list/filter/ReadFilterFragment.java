/*
 * Shows a filter panel with a search box and three check box groups, fed from FilterEntity objects
 * kept in the fragment arguments. setFilterData stores the offered choices and the current
 * selection under EXTRA_BASE_DATA and EXTRA_SELECTED_DATA. refreshView reads them back into one
 * FilterAdapter per group, creating and binding each adapter the first time the layouts exist. The
 * adapters outlive the view: onDestroyView only unbinds, and the next onCreateView rebinds them to
 * the new layouts. The confirm button only signals the listener, which then reads
 * getSelectedFilter.
 */
package com.syrirel.gasmanager.modules.reading.list.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ReadFilterFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.statuslayout)
    WarpLinearLayout statusLayout;
    @BindView(R.id.villagelayout)
    WarpLinearLayout villageLayout;
    @BindView(R.id.book_layout)
    WarpLinearLayout bookLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText searchCon;
    @BindView(R.id.btn_container)
    LinearLayout btnContainer;
    @BindView(R.id.btn_top_line)
    View btnTopLine;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout3)
    ExpansionLayout expansionLayout3;
    @BindView(R.id.headerIndicator3)
    AppCompatImageView headerIndicator3;
    @BindView(R.id.sampleHeader3)
    ExpansionHeader sampleHeader3;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout2)
    ExpansionLayout expansionLayout2;
    @BindView(R.id.headerIndicator2)
    AppCompatImageView headerIndicator2;
    @BindView(R.id.sampleHeader2)
    ExpansionHeader sampleHeader2;

    Unbinder unbinder;
    /**
     * One adapter per group. Each is created in its refresh method and kept when the view is
     * recreated.
     */
    private FilterAdapter<FilterItemEntity<Integer>> statusFilterAdapter;
    private FilterAdapter<FilterItemEntity<Long>> bookFilterAdapter;
    private FilterAdapter<FilterItemEntity<Long>> villageFilterAdapter;

    /**
     * Bundle keys for the offered choices and the current selection.
     */
    private final String EXTRA_BASE_DATA = "BASE_DATA";
    private final String EXTRA_SELECTED_DATA = "SELECTED_DATA";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // NBS tracing calls bracket this lifecycle step and the ones in onCreateView, onPause,
        // onResume, onStart and setUserVisibleHint.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment", container);
        View view = inflater.inflate(R.layout.read_filter_layout, container, false);
        // Fills the @BindView fields, which refreshView needs to be non-null.
        unbinder = ButterKnife.bind(this, view);
        // Adapters kept from an earlier view are bound to the new layouts before refreshView.
        if (statusFilterAdapter != null) {
            statusFilterAdapter.bindToWarpLayout(statusLayout);
        }
        if (bookFilterAdapter != null) {
            bookFilterAdapter.bindToWarpLayout(bookLayout);
        }
        if (villageFilterAdapter != null) {
            villageFilterAdapter.bindToWarpLayout(villageLayout);
        }
        // On the first view this is where the three adapters get created.
        refreshView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. The adapters stay alive and keep the old layout until the next
        // onCreateView rebinds them.
        unbinder.unbind();
    }


    private void refreshView() {
        // Before onCreateView or after onDestroyView the layouts are null. In that case
        // setFilterData only stores the data, and it is drawn on the next onCreateView.
        if (statusLayout == null || bookLayout == null || villageLayout == null) return;


        FilterEntity baseData = null, selectData = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Either entity may be missing. That group then gets null lists and shows no boxes.
            baseData = (FilterEntity) arguments.getSerializable(EXTRA_BASE_DATA);
            selectData = (FilterEntity) arguments.getSerializable(EXTRA_SELECTED_DATA);
        }
        refreshStatusView(baseData == null ? null : baseData.getStatusFilters(), selectData == null ? null : selectData.getStatusFilters());
        refreshBookView(baseData == null ? null : baseData.getBookFilters(), selectData == null ? null : selectData.getBookFilters());
        refreshVillageView(baseData == null ? null : baseData.getVillageFilters(), selectData == null ? null : selectData.getVillageFilters());
    }

    private void refreshStatusView(List<FilterItemEntity<Integer>> baseItems, List<FilterItemEntity<Integer>> selectItems) {
        if (statusFilterAdapter == null) {
            // With a null selection the adapter starts with an empty list of its own.
            statusFilterAdapter = new FilterAdapter<>(baseItems, selectItems);
            statusFilterAdapter.bindToWarpLayout(statusLayout);
        } else {
            // setData replaces the items and refills the adapter's existing selection list.
            statusFilterAdapter.setData(baseItems, selectItems);
        }
    }

    private void refreshBookView(List<FilterItemEntity<Long>> baseItems, List<FilterItemEntity<Long>> selectItems) {
        if (bookFilterAdapter == null) {
            bookFilterAdapter = new FilterAdapter<>(baseItems, selectItems);
            bookFilterAdapter.bindToWarpLayout(bookLayout);
        } else {
            bookFilterAdapter.setData(baseItems, selectItems);
        }
    }

    /**
     * If this runs before the view exists, the adapter is created with a null layout and draws
     * nothing until onCreateView binds it.
     */
    public void refreshVillageView(List<FilterItemEntity<Long>> baseItems, List<FilterItemEntity<Long>> selectItems) {
        if (villageFilterAdapter == null) {
            villageFilterAdapter = new FilterAdapter<>(baseItems, selectItems);
            villageFilterAdapter.bindToWarpLayout(villageLayout);
        } else {
            villageFilterAdapter.setData(baseItems, selectItems);
        }
    }

    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Confirm only signals. The listener reads the result through getSelectedFilter.
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onClick();
                }
                break;
            case R.id.reset_btn:
                searchCon.getText().clear();
                // The buttons exist only after onCreateView, whose refreshView has already created
                // all three adapters. Passing null empties each selection and leaves the offered
                // items in place.
                statusFilterAdapter.setSelectedItems(null);
                bookFilterAdapter.setSelectedItems(null);
                villageFilterAdapter.setSelectedItems(null);
                break;
        }
    }

    private OnPositiveButtonClickListener onPositiveButtonClickListener;

    public void setOnPositiveButtonClickListener(OnPositiveButtonClickListener onPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    public void setFilterData(FilterEntity baseItems, FilterEntity selectItems) {
        try {
            Bundle arguments = getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }
            // Stored before refreshView so that it reads the new data.
            arguments.putSerializable(EXTRA_BASE_DATA, baseItems);
            arguments.putSerializable(EXTRA_SELECTED_DATA, selectItems);
            // setArguments can throw once the fragment's state is saved. Any exception here is
            // swallowed, and refreshView is then skipped.
            setArguments(arguments);
            refreshView();
        } catch (Exception ignored) {

        }

    }

    public void setSelectedFilter(FilterEntity selectedItems) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Only the selection entry changes, and refreshView reads the stored base data again
        // alongside it.
        arguments.putSerializable(EXTRA_SELECTED_DATA,selectedItems);
        refreshView();
    }

    public FilterEntity getSelectedFilter(){
        FilterEntity filterData = new FilterEntity();
        // searchCon is null after onDestroyView, so this needs a live view.
        filterData.setSearchCon(searchCon.getText().toString().trim());
        if (statusFilterAdapter != null) {
            // The entity receives the adapters' own selection lists, so later ticks change it too.
            // Each of those lists is either the adapter's default ArrayList or one taken from a
            // FilterEntity, so the cast holds.
            filterData.setStatusFilters((ArrayList<FilterItemEntity<Integer>>) statusFilterAdapter.getSelectedItems());
        }
        if (bookFilterAdapter != null) {
            filterData.setBookFilters((ArrayList<FilterItemEntity<Long>>) bookFilterAdapter.getSelectedItems());
        }
        if (villageFilterAdapter != null) {
            filterData.setVillageFilters((ArrayList<FilterItemEntity<Long>>) villageFilterAdapter.getSelectedItems());
        }
        // isUpload, startTime, sort and periodss keep their defaults in the returned entity.
        return filterData;
    }

    /**
     * Null until refreshBookView has first run.
     */
    public FilterAdapter<FilterItemEntity<Long>> getBookFilterAdapter() {
        return bookFilterAdapter;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.list.filter.ReadFilterFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Called with no arguments when confirm is clicked.
     */
    public interface OnPositiveButtonClickListener {
        void onClick();
    }
}
