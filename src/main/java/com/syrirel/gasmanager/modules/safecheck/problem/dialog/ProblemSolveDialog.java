/*
 * Shows a bottom-anchored dialog where the user picks whether the problem is solved and types a
 * remark, then hands a ProblemDispatchSolvePost to an OnSureListener. onCreate inflates the
 * layout, wires the buttons in init, and sizes the window to full width and 45% of the display
 * height. Confirm validates the choice and the remark before building the post; cancel only
 * dismisses.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchSolvePost;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ToastUtils;

/**
 * 问题解决弹框：
 */

public class ProblemSolveDialog extends AlertDialog {

    private OnSureListener listener;

    private int topOffset = 0; //距离手机顶端的距离

    private Context context;

    public ProblemSolveDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the root's layout size attributes are dropped and the window
        // parameters set below govern the size.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_solve_problem, null, false);
        setContentView(root);
        init(root);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For a display 2000 pixels high this gives 900 pixels; the cast truncates any fraction.
        lp.height = (int) (display.getHeight() * 0.45);

        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Clearing these flags lets the remark field take focus and bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }

    private void init(View root) {
        RadioButton alreadySolve = root.findViewById(R.id.already_solve);
        RadioButton noSolve = root.findViewById(R.id.no_solve);
        EditText contentEt = root.findViewById(R.id.content_et);
        Button sureBtn = root.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        Button cancelBtn = root.findViewById(com.syrirel.gasmanager.lc.R.id.cancel);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Validation runs in order: a missing choice is reported first, and the remark is
                // checked only once a choice is made. Each early return repeats the exit call.
                if (!alreadySolve.isChecked() && !noSolve.isChecked()) {
                    ToastUtils.showToast("请选择解决方式!");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                } else {
                    // The remark is trimmed, so input of only spaces counts as empty.
                    if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                        ToastUtils.showToast("请填写备注!");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
                // Unlike cancel, this handler does not dismiss the dialog, and with no listener
                // set a valid confirm does nothing further.
                if (listener != null) {
                    ProblemDispatchSolvePost post = new ProblemDispatchSolvePost();
                    // The organization id is read from the current session user at click time, not
                    // when the dialog was built.
                    post.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
                    post.setRemark(contentEt.getText().toString().trim());
                    // Already solved maps to mode 1 and not solved to mode 3. The second check
                    // runs last, so if both report checked, the mode is 3.
                    if (alreadySolve.isChecked()) {
                        post.setSolveMode(1);
                    }
                    if (noSolve.isChecked()) {
                        post.setSolveMode(3);
                    }
                    listener.onSureClick(post);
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
     * Screen height minus the top offset, such as 2340 minus 0 giving 2340, falling back to 1920
     * without a context or window manager.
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
     * Returns the dialog for chaining; the listener is read when confirm is clicked, so setting it
     * after show still takes effect.
     */
    public ProblemSolveDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * sure点击
     */
    public interface OnSureListener {
        void onSureClick(ProblemDispatchSolvePost post);
    }


}
