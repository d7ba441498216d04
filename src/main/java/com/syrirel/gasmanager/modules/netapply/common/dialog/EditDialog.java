/*
 * Confirmation dialog with a text field: pressing the cancel button cancels the dialog, and
 * pressing confirm passes the dialog and the trimmed input to a listener. The view fields are
 * bound by ButterKnife from the dialog_edit layout once onCreate runs, and the keyboard is forced
 * visible. Confirm does not close the dialog, so the listener decides whether to dismiss it, for
 * example after checking that the text is not empty.
 */
package com.syrirel.gasmanager.modules.netapply.common.dialog;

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

/**
 * 带输入框的确认弹框
 */
public class EditDialog extends AlertDialog {
    private Context mContext;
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


    OnConfirmListening onConfirmListening;

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public EditDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        // AlertDialog windows carry FLAG_ALT_FOCUSABLE_IM, which keeps the keyboard from
        // appearing; clearing it lets the EditText receive input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @OnClick({R.id.no_btn, R.id.yes_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_btn:
                this.cancel();
                break;
            case R.id.yes_btn:
                // setOnConfirmListening must have been called before the user can press confirm.
                // Text with only spaces arrives as an empty string.
                onConfirmListening.onConfirmListening(this, remarkDealEt.getText().toString().trim());
                break;
        }
    }

    /**
     * Returns this so the listener can be set in a chain after construction.
     */
    public EditDialog setOnConfirmListening(OnConfirmListening onConfirmListening) {
        this.onConfirmListening = onConfirmListening;
        return this;
    }

    public interface OnConfirmListening {
        void onConfirmListening(EditDialog editDialog, String content);
    }
}
