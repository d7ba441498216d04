/*
 * Bottom-anchored dialog for typing a free-text rejection reason. onCreate inflates the layout and
 * wires the close and confirm buttons through init. It then resizes the window to full width and
 * 65% of the display height, and clears the focus flags so the soft keyboard can open for the text
 * field. Confirming dismisses the dialog and hands the trimmed text to the OnSureListener set
 * through setOnSureListener.
 */
package com.syrirel.gasmanager.modules.approve.dialog;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syrirel.gasmanager.R;

public class ChargeRejectDialog extends AlertDialog {
    EditText editText;
    private Context context;
    private int topOffset = 0;
    private OnSureListener listener;


    public ChargeRejectDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_charge_reject, null, false);
        setContentView(dialogView);
        init(dialogView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Removes the decor view's padding so the window content is not inset from the screen
        // edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is a fraction of the display height; for example, a 1920 px tall display gives
        // (int)(1920 * 0.65) = 1248 px.
        lp.height = (int) (d.getHeight() * 0.65);
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // 允许弹出软键盘输入驳回原因
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void init(View dialogView) {
        TextView closeTv = dialogView.findViewById(R.id.close_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editText = dialogView.findViewById(R.id.reason);
        Button sureBt = dialogView.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback fires. The listener receives the
                // trimmed reason, which may be an empty string, and nothing is sent when no
                // listener is set.
                dismiss();
                if (listener != null){
                    listener.onSureClick(editText.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private int getHeight() {
        if (getContext() != null) {
            WindowManager window = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (window != null) {
                window.getDefaultDisplay().getSize(point);
                return point.y - getTopOffset();
            }
        }
        return 1920;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Returns this so the call can be chained after the constructor, for example before show().
     */
    public ChargeRejectDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSureListener{
        void onSureClick(String content);
    }
}
