/*
 * Shows a bottom-anchored dialog that asks for one of two dispatch modes and reports the choice as
 * an int to an OnSureListener. onCreate inflates the layout, wires the buttons in init, and sizes
 * the window to full width and 45% of the display height. Confirm refuses to proceed until an
 * option is checked, dismisses the dialog, and then passes 0 or 1 to the listener.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.ToastUtils;

/**
 * 问题派工弹框：
 */

public class ProblemDispatchDialog extends AlertDialog {

    private OnSureListener listener;

    /**
     * Nothing in this class assigns it, so it stays 0.
     */
    private int topOffset = 0; //距离手机顶端的距离

    private Context context;

    public ProblemDispatchDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's own layout size attributes are not applied;
        // the window size set below decides the dialog's size.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_dispatch_problem, null, false);
        setContentView(root);
        init(root);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For a display 2000 pixels high, the dialog is 900 pixels tall and anchored to the bottom
        // at full width.
        lp.height = (int) (display.getHeight() * 0.45);

        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Clearing these flags lets the dialog window take focus and input-method focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    private void init(View root) {
        RadioButton respectively_dispatch = root.findViewById(R.id.respectively_dispatch);
        RadioButton merge_dispatch = root.findViewById(R.id.merge_dispatch);
        // The confirm and cancel buttons come from another module's R class, while the radio
        // buttons use this app's R.
        Button sureBtn = root.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        Button cancelBtn = root.findViewById(com.syrirel.gasmanager.lc.R.id.cancel);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // If neither option is checked, a toast is shown and the dialog stays open; the
                // exit call is repeated because the method returns early.
                if (!respectively_dispatch.isChecked() && !merge_dispatch.isChecked()) {
                    ToastUtils.showToast("请选择派工方式!");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Dismissed before the listener runs, and dismissed even when no listener is set.
                dismiss();
                if (listener != null) {
                    int dispatchMode = 0;
                    if (respectively_dispatch.isChecked()){
                        dispatchMode = 0; //分别派工
                    }

                    // This check runs last, so if both options report checked, the mode is 1.
                    if (merge_dispatch.isChecked()){
                        dispatchMode = 1; //合并派工
                    }

                    listener.onSureClick(dispatchMode);
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns the screen height minus the top offset, for example 2340 minus 0 gives 2340, or 1920
     * when no context or window manager is available.
     */
    private int getHeight() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                return point.y - getTopOffset();
            }
        }
        return 1920;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Returns the dialog for chaining; the listener is read at click time, so setting it after
     * show still takes effect.
     */
    public ProblemDispatchDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * sure点击
     */
    public interface OnSureListener {
        void onSureClick(int dispatchMode);
    }


}
