/*
 * Bottom-anchored dialog with a single text field for entering or editing a remark. onCreate
 * inflates the layout, wires the close and confirm buttons, then sizes the window to full width
 * and half the display height. The confirm button dismisses the dialog and hands the trimmed text
 * to the listener set through setOnSureListener. That listener must be set before the button is
 * pressed, or the text is not delivered anywhere.
 */
package com.syrirel.gasmanager.modules.installation.examine.examineitem;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class EditRemarkDialog extends AlertDialog {
    private Context context;
    private int topOffset=0;
    private OnSureListener listener;
    EditText editText;
    private String content;

    public EditRemarkDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Prefills the field with content; a null or empty content leaves it blank.
     */
    public EditRemarkDialog(@NonNull Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null, false);
        setContentView(root);
        // Views are wired before the window is sized; init only needs the inflated root.
        init(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = window.getAttributes();

        // Height is half the default display height in pixels, so a 1920-pixel-high display gives
        // a 960-pixel dialog; width fills the screen.
        Display d = window.getWindowManager().getDefaultDisplay();
        //设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置窗口高度为屏幕高度的一半
        lp.height = (int) (d.getHeight() * 0.5);

        window.setAttributes(lp);
        // A transparent decor background, so only the inflated layout's own background shows.
        window.getDecorView().setBackgroundColor(0);
        //清除FLAG，让输入框可以获取焦点并弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


    }

    private void init(View root) {
        TextView close = (TextView) root.findViewById(R.id.close_tv);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        editText = root.findViewById(R.id.reason);
        // TextUtils.isEmpty treats null and empty alike, so the first constructor shows an empty
        // field.
        if (!TextUtils.isEmpty(content)){
            editText.setText(content);
        }
        Button sure = root.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Dismiss runs before the callback, and the text is trimmed, so a whitespace-only
                // entry arrives as an empty string.
                dismiss();
                if (listener != null){
                    listener.onSureClick(editText.getText().toString().trim());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Display height minus topOffset, falling back to 1920 when there is no context or window
     * manager. With topOffset at its initial 0 the full display height is returned.
     */
    private int getHeight() {
        if (getContext() != null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            if (manager == null) {
                return 1920;
            }
            manager.getDefaultDisplay().getSize(outSize);
            return outSize.y - getTopOffset();
        } else {
            return 1920;
        }
    }

    public int getTopOffset() {
        return topOffset;
    }

    public interface OnSureListener{
        void onSureClick(String text);
    }

    /**
     * Returns the dialog so the call can be chained with show().
     */
    public EditRemarkDialog setOnSureListener(OnSureListener l){
        listener = l;
        return this;
    }


}
