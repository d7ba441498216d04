/*
 * Shows a dialog with an edit field and two buttons that collects a reason. It inflates its layout
 * and binds the views in onCreate. The "no" button cancels the dialog. The "yes" button passes the
 * trimmed text and the dialog itself to the listener, which then decides whether to dismiss.
 */
package com.syrirel.gasmanager.modules.installation.finish.dialog;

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

public class ReasonEditDialog extends AlertDialog {

    @BindView(R.id.title)
    TextView title;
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
    private Context mContext;
    OnConfirmListening onConfirmListening;


    public ReasonEditDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public ReasonEditDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_reason);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Lets the soft keyboard show for the edit field inside the dialog
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @OnClick({R.id.no_btn, R.id.yes_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_btn:
                cancel();
                break;
            case R.id.yes_btn:
                // A listener must be set before "yes" is pressed, or this call throws
                // NullPointerException. Surrounding whitespace is trimmed, so blank input arrives
                // as an empty string.
                onConfirmListening.onConfirmListening(this, remarkDealEt.getText().toString().trim());
                break;
        }
    }

    /**
     * Returns this so it can be chained after the constructor, for example new
     * ReasonEditDialog(ctx).setOnConfirmListening(l).show().
     */
    public ReasonEditDialog setOnConfirmListening(OnConfirmListening onConfirmListening) {
        this.onConfirmListening = onConfirmListening;
        return this;
    }

    public interface OnConfirmListening {
        void onConfirmListening(ReasonEditDialog dialog, String content);
    }
}
