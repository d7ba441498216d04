/*
 * A bottom sheet that lets the user pick one string from a wheel, with an empty entry placed
 * first, and reports the choice through OnClickEnsureListener. showOperation stores the
 * preselected value and rebuilds the list before showing. onCreateView then binds the views, finds
 * the preselected index, sets the sheet's top offset and configures the wheel, whose selection
 * listener keeps selected up to date. The confirm button reports selected and the reset button
 * reports an empty string, and both dismiss the sheet; tracing hooks wrap the lifecycle callbacks.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 操作弹窗
 */
public class RollerBottomFragment extends BaseFullBottomSheetFragment {

    private static final String TAG = "RollerBottomFragment";
    public NBSTraceUnit _nbs_trace;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound fields
     * below are null before the bind and after the unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.reset_btn_text)
    TextView resetBtnText;
    @BindView(R.id.ok_btn_text)
    TextView okBtnText;
    @BindView(R.id.wp1)
    WheelPicker wheelPicker1;

    /**
     * After showOperation it holds "" at index 0 followed by the caller's items, so the wheel
     * offers an empty choice.
     */
    List<String> list = new ArrayList<>();

    /**
     * Value reported on confirm; it starts as the item passed to showOperation and is replaced
     * each time the wheel reports a selection.
     */
    private String selected = "";
    private OnClickEnsureListener onClickEnsureListener;
    /**
     * Index the wheel scrolls to after opening; it keeps its earlier value between shows when the
     * preselected item is not found.
     */
    private int position1 = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.devicemanage.distribution_book.RollerBottomFragment", container);
        // These change the host activity's window and theme, not only this sheet's, and nothing
        // here restores them on dismiss.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().setTheme(R.style.AppTheme4);
        View view = inflater.inflate(R.layout.roller_bottom_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before the wheel is configured, so position1 is set before the delayed scroll is
        // scheduled.
        initDate();

        initView();

        initWP();
        initWPShow();
        initWPText();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.devicemanage.distribution_book.RollerBottomFragment");
        return view;
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // An empty list gives 0; otherwise the loop keeps the last match, so a duplicate entry's
        // later index wins, and with no match position1 is unchanged. Example: selected "B" in
        // ["", "A", "B"] gives 2, and selected "" gives 0.
        if (null == list || list.size() == 0) {
            position1 = 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (selected.equals(list.get(i))) {
                position1 = i;
            }
        }
    }

    /**
     * Sets the top offset to screen height minus 346 dp, e.g. a 2000 px display at density 3.0
     * gives 2000 - 1038 = 962 px; without a window manager the point stays 0 and the offset is
     * negative.
     */
    private void initView() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(outPoint);
        }
        int height = outPoint.y;
        setTopOffset(height - dip2px(getActivity(), 346));
    }

    /**
     * Sends the current selection, which is still the preselected item if the wheel was never
     * moved.
     */
    private void setData() {
        if (onClickEnsureListener != null) {
            onClickEnsureListener.onClickEnsure(selected);
        }

    }

    /**
     * Adds 0.5 before truncating, so positive results round to the nearest pixel: 346 dp at
     * density 2.625 is 908.25 + 0.5 = 908.75, which becomes 908; at 3.0 it is 1038.5, which
     * becomes 1038.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initWP() {
        wheelPicker1.setData(list);
        wheelPicker1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // A null item is stored as "", so selected is not null after a wheel event.
                selected = (data == null ? "" : (String) data);
                Log.i(TAG, "onItemSelected1: " + data + "  " + position);
            }
        });
    }

    private void initWPShow() {
        // With cyclic scrolling the last entry wraps around to the empty first entry.
        wheelPicker1.setCyclic(true);
        wheelPicker1.isCyclic();
        wheelPicker1.setIndicator(true);
        wheelPicker1.setIndicatorColor(0xFFE7E7E7);
        wheelPicker1.setIndicatorSize(3);
        wheelPicker1.setCurtain(false);
        wheelPicker1.setCurtainColor(0xFF777777);
        wheelPicker1.setAtmospheric(true);
        wheelPicker1.setCurved(true);
        wheelPicker1.setItemAlign(WheelPicker.ALIGN_CENTER);
    }

    private void initWPText() {
        wheelPicker1.setSelectedItemTextColor(Color.BLACK);
        wheelPicker1.setItemTextColor(0xCC000000);
        // setTextAlignment exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wheelPicker1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
        // Scrolls to the initial item with animation, on the main thread, 500 ms after the view is
        // shown; skipped once the sheet's views are unbound. position1 is read when the task runs,
        // not when it is scheduled.
        final TimerTask task = new TimerTask() {

            @Override
            public void run() {
                if (wheelPicker1 != null) {
                    wheelPicker1.setSelectedItemPosition(position1, true);
                }
            }
        };
        // The TimerTask serves here only as a Runnable for postDelayed; no Timer schedules it.
        wheelPicker1.postDelayed(task, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView makes a new binding, so one unbind per view lifecycle matches the rule
        // that a binding is cleared once.
        unbinder.unbind();
    }

    @OnClick({R.id.reset_btn_text, R.id.ok_btn_text})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.reset_btn_text:
                // Reset also zeroes position1, so a later show whose item is not found starts at
                // the first entry.
                selected = "";
                position1 = 0;
                if (onClickEnsureListener != null) {
                    onClickEnsureListener.onClickEnsure("");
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
     * Rebuilds the shared list before show so the next onCreateView sees the new items;
     * selectedItem is preselected only if it equals an entry exactly, and "" selects the empty
     * first entry; position1 is not reset here.
     */
    public void showOperation(FragmentManager supportFragmentManager, String tag, String selectedItem, List<String> selectedArea) {
        this.selected = selectedItem;
        this.list.clear();
        list.add(0, "");
        list.addAll(selectedArea);
        show(supportFragmentManager, tag);
    }


    public void setOnClickEnsureListener(OnClickEnsureListener onClickEnsureListener) {
        this.onClickEnsureListener = onClickEnsureListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing hooks sit before and after the super call, so the traced span covers the
        // superclass work; the other lifecycle overrides follow the same pattern.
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
                "com.syrirel.gasmanager.modules.devicemanage.distribution_book.RollerBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.devicemanage.distribution_book.RollerBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.devicemanage.distribution_book.RollerBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.devicemanage.distribution_book.RollerBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public interface OnClickEnsureListener {
        /**
         * Receives the chosen string, or "" on reset or when the empty entry is confirmed.
         */
        void onClickEnsure(String department);
    }

}
