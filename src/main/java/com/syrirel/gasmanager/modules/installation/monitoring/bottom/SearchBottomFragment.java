/*
 * Bottom sheet that collects search filters for the monitoring list and hands them to a listener
 * as one MonitoringPost. onCreateView inflates the layout and binds the view fields, then initView
 * fills five spinners from enum values and wires the four date fields. The ensure button runs
 * setData, which reads every spinner and text field and calls OnClickEnsureListener with the post
 * and a flag that tells whether any filter was set. A spinner position equals the enum ordinal,
 * with position 0 shown as a placeholder and read as "no filter". The date fields show a clear
 * icon while they hold text, and a tap either opens a date picker or clears the field.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringPost;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;
import com.syrirel.gasmanager.widget.EmojEditText;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchBottomFragment extends BaseFullBottomSheetFragment {
    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    @BindView(R.id.close_image)
    ImageView closeImage;
    @BindView(R.id.ensure)
    TextView ensure;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.begin_step)
    AppCompatSpinner beginStep;
    @BindView(R.id.end_step)
    AppCompatSpinner endStep;
    @BindView(R.id.project_type)
    AppCompatSpinner projectType;
    @BindView(R.id.use_gas_type)
    AppCompatSpinner useGasType;
    @BindView(R.id.service_type)
    AppCompatSpinner serviceType;
    @BindView(R.id.conductor_text)
    TextView conductorText;
    @BindView(R.id.conductor_code)
    EmojEditText conductorCode;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_code)
    EmojEditText searchCode;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.contract_text)
    TextView contractText;
    @BindView(R.id.contract_code)
    EmojEditText contractCode;
    @BindView(R.id.apply_begin_day)
    EditText applyBeginDay;
    @BindView(R.id.apply_end_day)
    EditText applyEndDay;
    @BindView(R.id.dispose_begin_day)
    EditText disposeBeginDay;
    @BindView(R.id.dispose_end_day)
    EditText disposeEndDay;

    /**
     * Receives the built post on ensure. It is not kept in the arguments, so a sheet recreated
     * through the no-argument constructor has no listener until setOnClickEnsureListener is called
     * again, and setData then skips the callback.
     */
    private OnClickEnsureListener onClickEnsureListener;
    private boolean isSubTask;

    /**
     * Used when the framework recreates the sheet (rotation, process restore); initView reads
     * isSubTask back from the arguments.
     */
    public SearchBottomFragment() {
    }

    /**
     * When isSubTask is true, the section held in parent is hidden. The flag is also kept in the
     * arguments Bundle for a recreated sheet.
     */
    public SearchBottomFragment(boolean isSubTask) {
        this.isSubTask = isSubTask;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isSubTask", isSubTask);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment", container);
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.bottomsheet_monitoring_search, container,
                false);
        // Binding must come before initView, which reads the bound spinners and edit texts.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and detaches both click listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void initView() {
        // A recreated sheet takes the flag back from the arguments.
        isSubTask = getArguments().getBoolean("isSubTask");
        if (isSubTask) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
        }
        // Each list keeps the enum's order, so a spinner position maps straight to
        // values()[position]. Index 0 is replaced by the placeholder, so the first constant of
        // each enum can never be chosen. For example, an enum with five constants yields the
        // placeholder plus the descriptions of constants 1 to 4.
        List<String> stepList = new ArrayList<>();
        InstallStepType[] values = InstallStepType.values();
        for (int i = 0; i < values.length; i++) {
            if (i == 0) {
                stepList.add("请选择");
            } else {
                stepList.add(values[i].getDesc());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, stepList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Both step spinners share one adapter and one list, and each keeps its own selection.
        beginStep.setAdapter(adapter);
        endStep.setAdapter(adapter);

        List<String> projectTypeList = new ArrayList<>();
        ProjectTypeEnum[] projectTypeEnums = ProjectTypeEnum.values();
        for (int i = 0; i < projectTypeEnums.length; i++) {
            if (i == 0) {
                projectTypeList.add("请选择");
            } else {
                projectTypeList.add(projectTypeEnums[i].getDesc());
            }
        }
        ArrayAdapter<String> projectAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, projectTypeList);
        projectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        projectType.setAdapter(projectAdapter);

        List<String> useGasList = new ArrayList<>();
        UseGasTypeEnum[] useGasTypeEnums = UseGasTypeEnum.values();
        for (int i = 0; i < useGasTypeEnums.length; i++) {
            // Entries 1 and 2 use fixed labels padded with full-width spaces instead of getDesc,
            // but setData still maps position to ordinal in the same way.
            if (i == 0) {
                useGasList.add("请选择");
            } else if (i == 1) {
                useGasList.add("居民　　");
            } else if (i == 2) {
                useGasList.add("非居　　");
            } else {
                useGasList.add(useGasTypeEnums[i].getDesc());
            }
        }
        ArrayAdapter<String> useGasAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, useGasList);
        useGasAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        useGasType.setAdapter(useGasAdapter);

        List<String> serviceTypeList = new ArrayList<>();
        ServiceTypeEnum[] serviceTypeEnums = ServiceTypeEnum.values();
        for (int i = 0; i < serviceTypeEnums.length; i++) {
            if (i == 0) {
                serviceTypeList.add("请选择");
            } else {
                serviceTypeList.add(serviceTypeEnums[i].getDesc());
            }
        }
        ArrayAdapter<String> serviceTypeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, serviceTypeList);
        serviceTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        serviceType.setAdapter(serviceTypeAdapter);

        // Each field needs both calls, because the touch listener chooses between clearing and
        // picking by whether the right-hand icon is present, and only the text-change subscription
        // sets that icon.
        setEdTextChanges(applyBeginDay);
        applyBeginDay.setOnTouchListener(onTouchListener);
        setEdTextChanges(applyEndDay);
        applyEndDay.setOnTouchListener(onTouchListener);
        setEdTextChanges(disposeBeginDay);
        disposeBeginDay.setOnTouchListener(onTouchListener);
        setEdTextChanges(disposeEndDay);
        disposeEndDay.setOnTouchListener(onTouchListener);
    }

    // On release: a tap on the right-hand clear icon empties the field, anywhere else opens the date picker
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The listener is attached only to EditText fields in initView, so the cast holds.
            EditText editText = (EditText) v;
            // Index 2 of getCompoundDrawables is the right-hand drawable, which setEdTextChanges
            // sets only while the field is non-empty.
            Drawable drawableRight = editText.getCompoundDrawables()[2];
            switch (event.getAction()) {
                // ACTION_DOWN falls through to ACTION_MOVE and both do nothing, so the sheet
                // reacts only on release.
                case MotionEvent.ACTION_DOWN:

                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    if (drawableRight == null) {
                        onYearMonthDayPicker(editText);
                        break;
                    } else {
                        // Hit test against the icon's strip at the right edge. With width 600,
                        // right padding 20 and icon width 48, a release at x greater than 532
                        // clears the field, and a release at or left of 532 opens the picker.
                        if (event.getX() > v.getWidth() - v.getPaddingRight() - editText.getCompoundDrawables()[2].getIntrinsicWidth()) {
                            editText.setText("");

                        } else {
                            onYearMonthDayPicker(editText);
                        }
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the EditText still gets its normal
            // touch handling.
            return false;
        }
    };

    private void setEdTextChanges(EditText editText) {
        // RxTextView.textChanges emits the current text on subscribe and then every change. The
        // icon state is therefore right from the start, and also after setText from the picker or
        // the clear action.
        RxTextView.textChanges(editText).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.delete);
                    // setCompoundDrawables uses the drawable's bounds as given, so they are set
                    // first; without them the icon would have no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    editText.setCompoundDrawables(null, null, drawable, null);

                } else {
                    editText.setCompoundDrawables(null, null, null, null);
                }
            }
        });
    }

    /**
     * Opens a year-month-day wheel limited to 1900-01-01 through 3000-12-31 and preselected to
     * today, then writes the picked parts into view joined by hyphens.
     */
    public void onYearMonthDayPicker(final EditText view) {
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        picker.setRangeEnd(3000, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        String nowDate = DateUtils.getNowDate(0);
        // Assumes getNowDate returns three hyphen-separated numbers with the year first; fewer
        // parts or a non-numeric part throws before the picker shows.
        String[] split = nowDate.split("-");
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        picker.setResetWhileWheel(false);
        picker.setCycleDisable(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // This text is what setData later passes on unparsed, so the hyphen format here is
                // the format the post receives.
                view.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * Close only dismisses. Ensure builds and delivers the post first, so the listener runs while
     * the sheet is still showing.
     */
    @OnClick({R.id.close_image, R.id.ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            case R.id.ensure:
                setData();
                dismiss();
                break;
        }
    }

    /**
     * Each filter is set on the post only when chosen: a spinner counts when it is off position 0,
     * and a text field counts when it is non-empty after trimming. isSearch turns true on the
     * first filter set and stays true. For example, end step at position 2 plus contract "  A1 "
     * gives endStep InstallStepType.values()[2], contractNo "A1" and isSearch true, while leaving
     * everything blank gives an empty post and false.
     */
    private void setData() {
        boolean isSearch = false;
        MonitoringPost monitoringPost = new MonitoringPost();
        if (beginStep.getSelectedItemPosition() != 0) {
            // Position maps to ordinal in the same way initView built the list.
            monitoringPost.setBeginStep(InstallStepType.values()[beginStep.getSelectedItemPosition()]);
            isSearch = true;
        }
        if (endStep.getSelectedItemPosition() != 0) {
            monitoringPost.setEndStep(InstallStepType.values()[endStep.getSelectedItemPosition()]);
            isSearch = true;
        }
        if (projectType.getSelectedItemPosition() != 0) {
            monitoringPost.setProjectType(ProjectTypeEnum.values()[projectType.getSelectedItemPosition()]);
            isSearch = true;
        }
        if (useGasType.getSelectedItemPosition() != 0) {
            monitoringPost.setUseGasType(UseGasTypeEnum.values()[useGasType.getSelectedItemPosition()]);
            isSearch = true;
        }
        if (serviceType.getSelectedItemPosition() != 0) {
            // The post holds the service type's code, as the project filter sends it.
            monitoringPost.setServiceType(ServiceTypeEnum.values()[serviceType.getSelectedItemPosition()].getCode());
            isSearch = true;
        }

        // The date fields hold either what the picker wrote or nothing, because the clear icon
        // empties them.
        String beginDay = applyBeginDay.getText().toString().trim();
        if (!TextUtils.isEmpty(beginDay)) {
            monitoringPost.setApplyBeginDay(beginDay);
            isSearch = true;
        }
        String endDay = applyEndDay.getText().toString().trim();
        if (!TextUtils.isEmpty(endDay)) {
            monitoringPost.setApplyEndDay(endDay);
            isSearch = true;
        }
        String beginDisposeDay = disposeBeginDay.getText().toString().trim();
        if (!TextUtils.isEmpty(beginDisposeDay)) {
            monitoringPost.setOperateBeginDay(beginDisposeDay);
            isSearch = true;
        }
        String endDisposeDay = disposeEndDay.getText().toString().trim();
        if (!TextUtils.isEmpty(endDisposeDay)) {
            monitoringPost.setOperateEndDay(endDisposeDay);
            isSearch = true;
        }

        String conductorName = conductorCode.getText().toString().trim();
        if (!TextUtils.isEmpty(conductorName)) {
            monitoringPost.setOperateUserName(conductorName);
            isSearch = true;
        }
        String contract = contractCode.getText().toString().trim();
        if (!TextUtils.isEmpty(contract)) {
            monitoringPost.setContractNo(contract);
            isSearch = true;
        }
        String searchContent = searchCode.getText().toString().trim();
        if (!TextUtils.isEmpty(searchContent)) {
            monitoringPost.setFilterField(searchContent);
            isSearch = true;
        }
        // With no listener set, the built post is dropped.
        if (onClickEnsureListener != null) {
            onClickEnsureListener.onClickEnsure(monitoringPost, isSearch);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnClickEnsureListener(OnClickEnsureListener onClickEnsureListener) {
        this.onClickEnsureListener = onClickEnsureListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing hooks bracket super.onCreate, begin before and end after, so the timed span
        // covers the platform work; onResume and onStart below follow the same order.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported with the current visibility before the platform pause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.SearchBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to tracing before the platform records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * isSearch is false when no filter was set; in that case no setter was called on the post.
     */
    public interface OnClickEnsureListener {
        void onClickEnsure(MonitoringPost monitoringPost, boolean isSearch);
    }
}
