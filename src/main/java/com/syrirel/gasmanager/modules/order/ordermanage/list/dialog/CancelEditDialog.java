/*
 * Asks the user for a line of text and hands it to a listener supplied by the caller. onCreate
 * inflates the layout, binds the views and opens the soft keyboard, and button taps then reach
 * onViewClicked. The no button cancels the dialog. The yes button passes the dialog and the
 * trimmed text to the listener and leaves the dialog open, so the listener has to dismiss it.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class CancelEditDialog extends AlertDialog {

    @BindView(R.id.remark_deal_et)
    EmojEditText remarkDealEt;
    @BindView(R.id.no_btn)
    Button noBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.yes_btn)
    Button yesBtn;
    @BindView(R.id.audit_parent)
    LinearLayout auditParent;
    @BindView(R.id.title)
    TextView title;

    private Context mContext;
    /**
     * Null until setOnConfirmListening runs, and the yes branch calls it without a check, so it
     * must be set before the dialog is shown.
     */
    OnConfirmListening onConfirmListening;

    public CancelEditDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public CancelEditDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_blue);
        // Must follow setContentView, because the binding looks up views in the window's decor
        // view.
        ButterKnife.bind(this);
        // AlertDialog can keep the input method away from its window, so clearing this flag and
        // asking for an always-visible state lets the edit text raise the keyboard as soon as the
        // dialog opens.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.no_btn, R.id.yes_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_btn:
                cancel();
                break;
            case R.id.yes_btn:
                // Because the text is trimmed, input made only of spaces arrives as an empty
                // string.
                onConfirmListening.onConfirmListening(CancelEditDialog.this,
                        remarkDealEt.getText().toString().trim());
                break;
        }
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * CancelEditDialog(ctx).setOnConfirmListening(l).show().
     */
    public CancelEditDialog setOnConfirmListening(OnConfirmListening onConfirmListening) {
        this.onConfirmListening = onConfirmListening;
        return this;
    }

    public interface OnConfirmListening {
        void onConfirmListening(CancelEditDialog dialog, String content);
    }
}
