/*
 * Shows a title-less dialog with a transparent background, sized to 85% of the screen width. Its
 * single confirm button opens ChangePassActivity and then cancels the dialog. The context given to
 * the constructor is kept because it is the one used to start that activity. ButterKnife fills the
 * views during onCreate.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.modules.user.changepass.ChangePassActivity;

public class CustomizeDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    private Context context;

    public CustomizeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so the no-title request and
        // the flag change come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customize);
        ButterKnife.bind(this);

        ApiConfig.getServerConfig();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is truncated to an int, so a 1080-pixel-wide display gives 918; only the width
        // is changed, and the height keeps the window's existing value.
        params.width = (int) (d.getWidth() * 0.85);
        getWindow().setAttributes(params);

    }


    @OnClick(R.id.confirm_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only confirm_btn is bound to this handler, so the default branch is never taken from
            // the layout; the password-change screen is started first and the dialog is then
            // cancelled.
            case R.id.confirm_btn:
                config();
                cancel();
                break;
            default:
                break;
        }
    }

    private void config() {
        Intent intent = new Intent(context, ChangePassActivity.class);
        context.startActivity(intent);
    }
}
