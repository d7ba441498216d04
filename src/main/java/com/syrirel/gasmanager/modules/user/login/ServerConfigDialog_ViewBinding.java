/*
 * Connects ServerConfigDialog's layout views to its fields and sends clicks on the change, cancel
 * and confirm views to the dialog's onViewClicked; unbind reverses this. Views are looked up under
 * the given root by resource id and cast to each field's type. The three clickable views are also
 * kept privately so that their listeners can be removed later. A second unbind throws, because the
 * first one clears the target reference.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class ServerConfigDialog_ViewBinding implements Unbinder {
    private ServerConfigDialog target;

    /**
     * These hold the change, cancel_btn and confirm_btn views, in that order. They are kept only
     * so unbind can clear their listeners.
     */
    private View view7f0901b0;
    private View view7f090196;
    private View view7f09024c;

    @UiThread
    public ServerConfigDialog_ViewBinding(ServerConfigDialog target) {
        // The dialog's decor view is the lookup root, so the dialog's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServerConfigDialog_ViewBinding(final ServerConfigDialog target, View source) {
        this.target = target;

        View view;
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
        target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
        view7f0901b0 = view;
        // The debounced listener forwards to onViewClicked inside the instrumentation enter/exit
        // pair. The dialog then dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views without a click handler get a single typed lookup and no private reference.
        target.serverAddress = Utils.findRequiredViewAsType(source, R.id.server_address, "field 'serverAddress'", EditText.class);
        target.companyNo = Utils.findRequiredViewAsType(source, R.id.company_no, "field 'companyNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // bottomBtnContainer is bound but has no click handler.
        target.bottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServerConfigDialog target = this.target;
        // A repeated call throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.change = null;
        target.serverAddress = null;
        target.companyNo = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        target.bottomBtnContainer = null;

        // Listeners are removed after the fields are nulled. The private references keep the views
        // reachable for this step.
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
