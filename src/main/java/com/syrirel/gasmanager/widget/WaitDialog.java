/*
 * A modal dialog with a spinner and a message, shown while work runs.
 */
package com.syrirel.gasmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

/** A small modal dialog with a spinner and a message, shown while work runs. */
public class WaitDialog extends Dialog {
    private final TextView messageTv;

    public WaitDialog(Context context, String message) {
        super(context, R.style.AppTheme_Dialog_Loading);
        setContentView(R.layout.dialog_wait);
        messageTv = findViewById(R.id.wait_dialog_message);
        // Touches outside do not close it; the back key is left as Dialog handles it.
        setCanceledOnTouchOutside(false);
        setLoadingMessage(message);
    }

    public void setLoadingMessage(String message) {
        messageTv.setText(message);
        // A null or empty message hides the text, leaving only the spinner.
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
