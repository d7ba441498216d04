/*
 * Drives a filter panel for reading records where the user picks status, book and village items,
 * types a search text and ticks months of a chosen year. Base and selected FilterEntity data
 * travel through the fragment arguments: setFilterData or setSelectedFilter write them, and
 * refreshView copies them into three FilterAdapters bound to WarpLinearLayouts. These adapters are
 * fields of the fragment, so they outlive the view and are rebound to the new layouts on each
 * onCreateView. Month check state lives in TimeItem objects held by MonthAdapt. Confirm only
 * notifies the listener, and the selection itself is built on demand by getSelectedFilter.
 */
package com.syrirel.gasmanager.modules.reading.record.list.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.syrirel.gasmanager.modules.reading.list.filter.FilterAdapter;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordFilterFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.expansionLayout0)
    ExpansionLayout expansionLayout0;
    @BindView(R.id.sampleHeader0)
    ExpansionHeader sampleHeader0;
    @BindView(R.id.headerIndicator0)
    AppCompatImageView headerIndicator0;
    @BindView(R.id.villagelayout)
    WarpLinearLayout villageLayout;
    @BindView(R.id.statuslayout)
    WarpLinearLayout statusLayout;
    @BindView(R.id.book_layout)
    WarpLinearLayout bookLayout;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.btn_container)
    LinearLayout btnContainer;
    @BindView(R.id.btn_top_line)
    View btnTopLine;
    Unbinder unbinder;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.cycle_time)
    LinearLayout cycleTime;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout2)
    ExpansionLayout expansionLayout2;
    @BindView(R.id.sampleHeader2)
    ExpansionHeader sampleHeader2;
    @BindView(R.id.headerIndicator2)
    AppCompatImageView headerIndicator2;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout3)
    ExpansionLayout expansionLayout3;
    @BindView(R.id.sampleHeader3)
    ExpansionHeader sampleHeader3;
    @BindView(R.id.headerIndicator3)
    AppCompatImageView headerIndicator3;
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText searchCon;
    @BindView(R.id.filter_status)
    LinearLayout filterStatus;
    /**
     * Argument keys for the base and the selected FilterEntity; keeping both in the arguments lets
     * refreshView read them again after the view is recreated.
     */
    private final String EXTRA_BASE_DATA = "BASE_DATA";
    private final String EXTRA_SELECTED_DATA = "SELECTED_DATA";

    private OnPositiveButtonClickListener onPositiveButtonClickListener;


    /**
     * Created by the refresh methods on the first refreshView that finds bound layouts and then
     * kept, so selections survive onDestroyView and are rebound in onCreateView.
     */
    private FilterAdapter<FilterItemEntity<Long>> villageFilterAdapter;
    private FilterAdapter<FilterItemEntity<Integer>> statusFilterAdapter;
    private FilterAdapter<FilterItemEntity<Long>> bookFilterAdapter;

    /**
     * Null until refreshView has run once with a bound view.
     */
    public FilterAdapter<FilterItemEntity<Long>> getBookFilterAdapter() {
        return bookFilterAdapter;
    }

    @BindView(R.id.left_year)
    ImageView leftYear;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.right_year)
    ImageView rightYear;
    @BindView(R.id.month_gv)
    GridView monthGv;
    private MonthAdapt monthAdapt;
    /**
     * Year shown in yearTv and prefixed to every checked month in getSelectedFilter; initTimeView
     * and resetSelect set it to the current year, and the arrow buttons move it by one.
     */
    private int year;


    /**
     * Month labels for the grid; index i is month i + 1, which getSelectedFilter relies on when it
     * turns checked items into periods.
     */
    private String[] month = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};

    /**
     * The lifecycle overrides wrap each super call with NBS begin and end calls keyed by the class
     * name, so the super call must stay between each pair.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment", container);
        View view = inflater.inflate(R.layout.read_record_filter_layout, container, false);
        // Binding must come before initTimeView and the adapter rebinding, which all write to
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        initTimeView();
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
        refreshView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references; the filter adapters stay on the fragment, while
        // monthAdapt is rebuilt by initTimeView in the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Sets year to the current calendar year and builds twelve new TimeItems, index i holding
     * month[i], into a new MonthAdapt for the grid.
     */
    private void initTimeView() {
        year = Integer.parseInt(DateUtils.getNowDateFormat("yyyy"));
        yearTv.setText(year + "年");
        List<TimeItem> list = new ArrayList<>();
        for (int i = 0; i < month.length; i++) {
            TimeItem timeItem = new TimeItem();
            timeItem.setIndex(i);
            timeItem.setValue(month[i]);
            list.add(timeItem);
        }
        monthAdapt = new MonthAdapt(getContext(), list);
        monthGv.setAdapter(monthAdapt);

    }


    private void refreshView() {
        // Without bound layouts nothing can be filled; the data stays in the arguments and is
        // applied when onCreateView calls this again.
        if (statusLayout == null || villageLayout == null) return;

        // With no arguments or no entity, null lists are passed on to the adapters rather than the
        // refresh being skipped.
        FilterEntity baseData = null, selectedData = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            baseData = (FilterEntity) bundle.getSerializable(EXTRA_BASE_DATA);
            selectedData = (FilterEntity) bundle.getSerializable(EXTRA_SELECTED_DATA);
        }
        refreshStatusView(baseData == null ? null : baseData.getStatusFilters(),
                selectedData == null ? null : selectedData.getStatusFilters());
        refreshBookView(baseData == null ? null : baseData.getBookFilters(),
                selectedData == null ? null : selectedData.getBookFilters());
        refreshVillageView(baseData == null ? null : baseData.getVillageFilters(),
                selectedData == null ? null : selectedData.getVillageFilters());
    }


    private void refreshStatusView(List<FilterItemEntity<Integer>> baseData,
                                   List<FilterItemEntity<Integer>> selectedData) {
        // The first call creates the adapter and binds it to the layout; later calls only replace
        // its data, since the adapter is already bound.
        if (statusFilterAdapter == null) {
            statusFilterAdapter = new FilterAdapter<>(baseData, selectedData);
            statusFilterAdapter.bindToWarpLayout(statusLayout);
        } else {
            statusFilterAdapter.setData(baseData, selectedData);
        }
    }

    private void refreshBookView(List<FilterItemEntity<Long>> baseData,
                                 List<FilterItemEntity<Long>> selectedData) {
        if (bookFilterAdapter == null) {
            bookFilterAdapter = new FilterAdapter<>(baseData, selectedData);
            bookFilterAdapter.bindToWarpLayout(bookLayout);
        } else {
            bookFilterAdapter.setData(baseData, selectedData);
        }
    }

    /**
     * Same create-or-update rule as refreshStatusView; because it is public, an outside caller
     * must only use it once onCreateView has bound villageLayout.
     */
    public void refreshVillageView(List<FilterItemEntity<Long>> baseData,
                                   List<FilterItemEntity<Long>> selectedData) {

        if (villageFilterAdapter == null) {
            villageFilterAdapter = new FilterAdapter<>(baseData, selectedData);
            villageFilterAdapter.bindToWarpLayout(villageLayout);
        } else {
            villageFilterAdapter.setData(baseData, selectedData);
        }

    }

    @OnClick({R.id.left_year, R.id.right_year, R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        // The year arrows change only year and its label; checked months stay checked and take
        // whatever year is current when periods are built.
        switch (view.getId()) {
            case R.id.left_year:
                year--;
                yearTv.setText(year + "年");
                break;
            case R.id.right_year:
                year++;
                yearTv.setText(year + "年");
                break;
            case R.id.reset_btn:
                resetSelect();
                break;
            case R.id.confirm_btn:
                // Confirm only notifies the listener when one is set; the chosen filter is read
                // separately through getSelectedFilter.
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onClick();
                }
                break;
        }
    }

    /**
     * Returns every control to its start state: empty search text, no selected items in the three
     * adapters, the current year and no checked months. It calls all three adapters, so
     * refreshView must already have created them.
     */
    private void resetSelect() {
        searchCon.getText().clear();
        statusFilterAdapter.setSelectedItems(null);
        bookFilterAdapter.setSelectedItems(null);
        villageFilterAdapter.setSelectedItems(null);
        year = Integer.parseInt(DateUtils.getNowDateFormat("yyyy"));
        yearTv.setText(year + "年");
        monthAdapt.resetCheck();
    }


    public void setOnPositiveButtonClickListener(OnPositiveButtonClickListener listener) {
        this.onPositiveButtonClickListener = listener;
    }


    /**
     * Stores both entities in the arguments, creating a Bundle when none exists, so they outlive
     * view recreation; refreshView applies them now if the view is bound, or later from
     * onCreateView.
     */
    public void setFilterData(FilterEntity baseData, FilterEntity selectedData) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(EXTRA_BASE_DATA, baseData);
        bundle.putSerializable(EXTRA_SELECTED_DATA, selectedData);

        setArguments(bundle);
        refreshView();
    }

    /**
     * Needs the bound view, since searchCon is only set between onCreateView and onDestroyView.
     */
    public void setSearchCon(String con) {
        searchCon.setText(con);
    }


    /**
     * Replaces only the selected entity in the arguments; the base entity already stored there is
     * kept and reused by refreshView.
     */
    public void setSelectedFilter(FilterEntity selectedFilter) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(EXTRA_SELECTED_DATA, selectedFilter);

        refreshView();
    }

    /**
     * 0 shows cycleTime and hides filterStatus, 1 does the reverse, and any other value leaves
     * both as they are; both views must be bound.
     */
    public void setShowStatus(int status) {
        switch (status) {
            case 0:

                filterStatus.setVisibility(View.GONE);
                cycleTime.setVisibility(View.VISIBLE);
                break;
            case 1:
                filterStatus.setVisibility(View.VISIBLE);
                cycleTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }


    /**
     * Builds a new FilterEntity from the live controls on each call: trimmed search text, each
     * adapter's selected items when that adapter exists, and periods only when at least one month
     * is checked.
     */
    public FilterEntity getSelectedFilter() {
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.setSearchCon(searchCon.getText().toString().trim());
        if (statusFilterAdapter != null)
            filterEntity.setStatusFilters((ArrayList) statusFilterAdapter.getSelectedItems());

        if (bookFilterAdapter != null)
            filterEntity.setBookFilters((ArrayList) bookFilterAdapter.getSelectedItems());
        if (villageFilterAdapter != null)
            filterEntity.setVillageFilters((ArrayList) villageFilterAdapter.getSelectedItems());

        if (monthAdapt.getCheckItem() != null && !monthAdapt.getCheckItem().isEmpty()) {
            List<String> times = new ArrayList<>();
            // periods are formatted as yyyyMM
            for (TimeItem timeItem : monthAdapt.getCheckItem()) {
                // The empty-string prefix makes the second branch join year and month as text
                // instead of adding them; index 8 gives year followed by 09, and index 9 gives
                // year followed by 10.
                String time = timeItem.getIndex() < 9 ? year + "0" + (timeItem.getIndex() + 1) : "" + year + (timeItem.getIndex() + 1);
                times.add(time);
            }
            filterEntity.setPeriodss(times);
        }

        return filterEntity;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.filter.RecordFilterFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Grid adapter for the twelve months; the checked flag lives in each TimeItem and not in the
     * checkbox, because rows are recycled and one view can later show a different month.
     */
    class MonthAdapt extends BaseAdapter {
        private Context mContext;
        private List<TimeItem> list;

        public MonthAdapt(Context mContext, List<TimeItem> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated and its holder stored in the tag; a recycled row takes its
            // holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_box, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            TimeItem timeItem = list.get(position);
            viewHolder.itemCb.setText(timeItem.getValue());
            // Only the unchecked state is pushed from the item to the box; a checked item leaves
            // the box as it already is.
            if (!timeItem.isCheck())
                viewHolder.itemCb.setChecked(false);
            // A new listener on each bind ties the box to the TimeItem now at this position,
            // replacing the one set for the row's previous item.
            viewHolder.itemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    timeItem.setCheck(isChecked);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        /**
         * Returns a new list of the checked items in month order; it is empty, not null, when
         * nothing is checked.
         */
        public List<TimeItem> getCheckItem() {
            List<TimeItem> items = new ArrayList<>();
            for (TimeItem item : list) {
                if (item.isCheck())
                    items.add(item);
            }
            return items;
        }

        /**
         * Clears every item and then redraws, so getView unchecks each visible box through its
         * clearing branch.
         */
        public void resetCheck() {
            for (TimeItem item : list) {
                item.setCheck(false);
            }
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.item_cb)
            AppCompatCheckBox itemCb;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Fired by the confirm button with no data.
     */
    public interface OnPositiveButtonClickListener {
        void onClick();
    }

}
