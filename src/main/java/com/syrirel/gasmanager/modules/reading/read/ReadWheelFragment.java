/*
 * Shows a five-digit meter reading as five digit wheels and keeps the digits in an int array, most
 * significant first. setValue splits a value into digits and stores them in the fragment
 * arguments. The view code reads them back when the wheels are created, so a value given before
 * the view exists is still shown. Each wheel selection updates its digit and passes the recombined
 * value to the listener.
 */
package com.syrirel.gasmanager.modules.reading.read;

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
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.widget.WheelView;

public class ReadWheelFragment extends BaseFragment {
    public static ReadWheelFragment newInstance(){
        return new ReadWheelFragment();
    }
    /**
     * Calls setValue before the view exists. The wheels are still null at that point, so only the
     * arguments are written.
     */
    public static ReadWheelFragment newInstance(long value){
        ReadWheelFragment readWheelFragment = new ReadWheelFragment();
        readWheelFragment.setValue(value);
        return readWheelFragment;
    }
    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    @BindView(R.id.wheelview0)
    WheelView wheelview0;
    @BindView(R.id.wheelview1)
    WheelView wheelview1;
    @BindView(R.id.wheelview2)
    WheelView wheelview2;
    @BindView(R.id.wheelview3)
    WheelView wheelview3;
    @BindView(R.id.wheelview4)
    WheelView wheelview4;

    private String[] data = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Digits of the reading, with index 0 the ten-thousands place. They are replaced by the
     * argument array each time initWheelValue runs.
     */
    private int[] values;

    private OnValueChangeListener onValueChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Placeholder zeros until onCreateView replaces them from the arguments.
        values = new int[5];
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.read.ReadWheelFragment", container);
        View view = inflater.inflate(R.layout.read_wheel_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Wheels are wired up before initWheelValue restores their positions from the arguments.
        initWheelView();
        initWheelValue();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.read.ReadWheelFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initWheelView() {
        initWheelView(wheelview0, 0);
        initWheelView(wheelview1, 1);
        initWheelView(wheelview2, 2);
        initWheelView(wheelview3, 3);
        initWheelView(wheelview4, 4);
    }

    /**
     * Each wheel writes its own digit slot, captured as _i, and then recomputes the whole value.
     */
    private void initWheelView(WheelView wheelView, final int _i) {
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                values[_i] = selectedIndex;
                notifyChange();
            }
        });
    }

    /**
     * Does nothing when the wheel is not bound, as when setValue runs before onCreateView.
     */
    private void initWheelValue(WheelView wheelView, int _i) {
        if(wheelView != null){
            wheelView.setSelectedPosition(values[_i]);
        }
    }

    private void initWheelValue() {
        Bundle bundle = getArguments();
        // If the arguments or the key are missing, the digits fall back to all zeros.
        values = bundle == null ? null : bundle.getIntArray("READ_VALUE");
        if(values == null) values = new int[5];
        initWheelValue(wheelview0, 0);
        initWheelValue(wheelview1, 1);
        initWheelValue(wheelview2, 2);
        initWheelValue(wheelview3, 3);
        initWheelValue(wheelview4, 4);
        // The listener is notified even when the value did not change.
        notifyChange();
    }

    private void notifyChange() {
        if(onValueChangeListener != null)onValueChangeListener.onValueChange(getValue());
    }

    /**
     * Recombines the digits by place value: {0, 1, 2, 3, 4} gives 0*10000 + 1*1000 + 2*100 + 3*10
     * + 4 = 1234.
     */
    public long getValue() {
        long fc = 0L;
        for(int i = 0; i < values.length; i++){
            fc += values[i] * Math.pow(10, values.length - i - 1);
        }
        return fc;
    }

    /**
     * Negative values become 0, and only the lowest five digits survive the split.
     */
    public void setValue(long value) {
        value = value < 0 ? 0 : value;
        int[] values_ = new int[5];
        // 按位拆分为五个数字，从最高位开始
        for(int i = 0; i < values_.length; i++){
            int pow = values_.length - i;
            // Each digit is the remainder below 10^pow divided by 10^(pow-1), truncated. For
            // 123456, i = 0 gives 23456 / 10000 = 2, so the wheels show 2, 3, 4, 5, 6 and getValue
            // later returns 23456.
            values_[i] = (int) (value % Math.pow(10, pow) / Math.pow(10, pow - 1));
        }
        Bundle bundle = getArguments();
        bundle = bundle == null ? new Bundle() : bundle;
        bundle.putIntArray("READ_VALUE", values_);
        // Stored in the arguments so the digits survive until the view is created.
        setArguments(bundle);
        initWheelValue();
    }

    /**
     * The listener only hears changes made after it is set. Set it before the view is created to
     * also receive the initial value from onCreateView.
     */
    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    /**
     * These lifecycle overrides only report timing to the tracing engine around the base calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.read.ReadWheelFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.read.ReadWheelFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.read.ReadWheelFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.read.ReadWheelFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public interface OnValueChangeListener {
        void onValueChange(long value);
    }

}
