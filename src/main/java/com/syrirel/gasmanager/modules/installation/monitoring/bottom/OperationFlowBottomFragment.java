/*
 * Shows a bottom sheet with two wheel pickers from which the user chooses a start and an end
 * installation step, and reports the choice through OnClickEnsureListener. The caller seeds both
 * steps with showOperation. onCreateView then builds the shared label list, sizes the sheet,
 * styles both wheels and schedules the preselection from those seeds. Each wheel's listener
 * overwrites beginStep or endStep as the user scrolls, but nothing leaves the sheet until a button
 * is tapped: OK orders and cleans the pair in setData, reset reports two nulls, and both then
 * dismiss. The remaining overrides wrap lifecycle calls with tracing hooks around super.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aigestudio.wheelpicker.WheelPicker;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class OperationFlowBottomFragment extends BaseFullBottomSheetFragment {
    private final static String TAG = "OperationFlowBottomFragment";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.reset_btn_text)
    TextView resetBtnText;
    @BindView(R.id.ok_btn_text)
    TextView okBtnText;
    @BindView(R.id.wp1)
    WheelPicker wheelPicker1;
    @BindView(R.id.wp2)
    WheelPicker wheelPicker2;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding twice throws, so each bind must
     * be paired with exactly one unbind.
     */
    Unbinder unbinder;

    private OnClickEnsureListener onClickEnsureListener;

    /**
     * Labels shown by both wheels in the same order, so one index means the same entry on either
     * wheel; index 0 is a blank label.
     */
    List<String> list = new ArrayList<>();
    /**
     * Seeded by showOperation, read by initDate, overwritten by the wheel listeners and normalised
     * by setData; null means no step chosen.
     */
    private InstallStepType beginStep, endStep;
    /**
     * Wheel indices to preselect, computed in initDate and applied by the delayed task in
     * initWPText; 0 selects the blank label.
     */
    private int position1 = 0, position2 = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment", container);
        // These two calls act on the host activity's window and theme, not only on the sheet, and
        // they run each time the view is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().setTheme(R.style.AppTheme4);
        View inflate = inflater.inflate(R.layout.operation_flow_bottom_layout, container, false);
        // Binding must come first, because every init method below uses the bound wheels.
        unbinder = ButterKnife.bind(this, inflate);
        // initDate must fill list before initWP hands it to the wheels, and it fixes the positions
        // the delayed task reads later.
        initDate();
        initView();
        initWP();
        initWPShow();
        initWPText();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment");
        return inflate;
    }

    /**
     * Builds the wheel labels from InstallStepType.values() and finds each seeded step by
     * comparing codes. The loop starts at 1, so values[0] adds no label and is never matched; the
     * list begins with a blank label instead. Steps whose description equals either string in the
     * condition get no label. A null seed leaves its position at 0.
     */
    private void initDate() {
        InstallStepType[] values = InstallStepType.values();
        if (beginStep == null) {
            position1 = 0;
        }
        if (endStep == null) {
            position2 = 0;
        }
        list.add(" ");
        for (int i = 1; i < values.length; i++) {
            if (beginStep != null && beginStep.getCode() == values[i].getCode()) {
                position1 = i;
            }
            if (endStep != null && endStep.getCode() == values[i].getCode()) {
                position2 = i;
            }
            if (!values[i].getDesc().equals("业务收费") && !values[i].getDesc().equals("审批收费")) {
                list.add(values[i].getDesc());
            }
        }
    }

    /**
     * Sets the sheet's top offset so that 346 dp of screen height stays below it: on a 1920 px
     * screen at density 2.75, dip2px gives 952 and the offset is 968. If no WindowManager is
     * returned, outPoint stays at 0 and the offset is negative.
     */
    private void initView() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(outPoint);
        }
        setTopOffset(outPoint.y - dip2px(getActivity(), 346));
    }

    /**
     * Normalises the pair before reporting it. When both are set and the start's code is greater,
     * they are swapped, so start 5 and end 2 go out as 2 and 5. After the swap, a step whose code
     * is -1 becomes null. The listener is called only if one was registered.
     */
    private void setData() {
        if (beginStep != null && endStep != null) {
            if (beginStep.getCode() > endStep.getCode()) {
                InstallStepType tem = beginStep;
                beginStep = endStep;
                endStep = tem;
            }
        }
        if (beginStep != null && beginStep.getCode() == -1) {
            beginStep = null;
        }
        if (endStep != null && endStep.getCode() == -1) {
            endStep = null;
        }
        if (onClickEnsureListener != null) {
            onClickEnsureListener.onClickEnsure(beginStep, endStep);
        }
    }

    /**
     * Scales dp by display density and rounds half up by adding 0.5 before the int cast: 346 dp at
     * density 2.75 is 951.5, plus 0.5 is 952.0, giving 952.
     */
    public static int dip2px(Context context, float f) {
        return (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    /**
     * Both wheels share one list. The listeners only map the chosen label back to a step through
     * InstallStepType.getInstallStepType and store it, so scrolling reports nothing to the caller.
     */
    private void initWP() {
        //数据源
        wheelPicker1.setData(list);
        wheelPicker2.setData(list);
        //设置监听
        wheelPicker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wp, Object data, int position) {
                beginStep = InstallStepType.getInstallStepType((String) data);
                Log.i(TAG, "onItemSelected1: " + data + "  " + position);
            }
        });
        wheelPicker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wp, Object data, int position) {
                endStep = InstallStepType.getInstallStepType((String) data);
                Log.i(TAG, "onItemSelected2: " + data + "  " + position);
            }
        });
    }

    /**
     * Gives both wheels the same look: cyclic scrolling, a thin indicator line, no curtain, fading
     * and curved items, and centred text.
     */
    private void initWPShow() {
        wheelPicker1.setCyclic(true);
        wheelPicker1.isCyclic(); // 是否有循环效果
        wheelPicker1.setIndicator(true);
        wheelPicker1.setIndicatorColor(0XFFE7E7E7);
        wheelPicker1.setIndicatorSize(3);
        wheelPicker1.setCurtain(false);
        wheelPicker1.setCurtainColor(0XFF777777);
        wheelPicker1.setAtmospheric(true);
        wheelPicker1.setCurved(true);
        wheelPicker1.setItemAlign(WheelPicker.ALIGN_CENTER);
        wheelPicker2.setCyclic(true);
        wheelPicker2.isCyclic(); // 是否有循环效果
        wheelPicker2.setIndicator(true);
        wheelPicker2.setIndicatorColor(0XFFE7E7E7);
        wheelPicker2.setIndicatorSize(3);
        wheelPicker2.setCurtain(false);
        wheelPicker2.setCurtainColor(0XFF777777);
        wheelPicker2.setAtmospheric(true);
        wheelPicker2.setCurved(true);
        wheelPicker2.setItemAlign(WheelPicker.ALIGN_CENTER);
    }

    private void initWPText() {
        wheelPicker1.setSelectedItemTextColor(0XFF000000);
        wheelPicker1.setItemTextColor(0XCC000000);
        // setTextAlignment exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wheelPicker1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
        wheelPicker2.setSelectedItemTextColor(0XFF000000);
        wheelPicker2.setItemTextColor(0XCC000000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wheelPicker2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
        // The preselection is applied once, animated, on the main thread, 500 ms after the view is
        // shown; skipped once the sheet's views are unbound.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (wheelPicker1 != null) {
                    wheelPicker1.setSelectedItemPosition(position1, true);
                    wheelPicker2.setSelectedItemPosition(position2, true);
                }
            }
        };
        // TimerTask serves only as a Runnable for View.postDelayed; no Timer schedules it.
        wheelPicker1.postDelayed(task, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, including wheelPicker1, which the delayed preselection checks
        // before running.
        unbinder.unbind();
    }

    /**
     * Reset clears both steps and reports two nulls without going through setData; OK reports the
     * wheels' current choice after setData orders it. In both cases the sheet is dismissed after
     * the listener returns.
     */
    @OnClick({R.id.reset_btn_text, R.id.ok_btn_text})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.reset_btn_text:
                beginStep = null;
                endStep = null;
                if (onClickEnsureListener != null) {
                    onClickEnsureListener.onClickEnsure(null, null);
                }
                dismiss();
                break;
            case R.id.ok_btn_text:
                setData();
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The seeds must be set before show, because onCreateView reads them through initDate; a null
     * seed leaves that wheel on the blank label.
     */
    public void showOperation(FragmentManager manager, String tag, InstallStepType beginStep, InstallStepType endStep) {
        this.beginStep = beginStep;
        this.endStep = endStep;
        show(manager, tag);
    }

    /**
     * Without a listener, both buttons only dismiss the sheet.
     */
    public void setOnClickEnsureListener(OnClickEnsureListener onClickEnsureListener) {
        this.onClickEnsureListener = onClickEnsureListener;
    }

    /**
     * Each lifecycle override from here on brackets the super call with tracing calls and adds no
     * behaviour of its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.OperationFlowBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Receives the start and end steps. Either may be null, and after OK a pair of non-null steps
     * is ordered by code.
     */
    public interface OnClickEnsureListener {
        void onClickEnsure(InstallStepType start, InstallStepType end);
    }
}
