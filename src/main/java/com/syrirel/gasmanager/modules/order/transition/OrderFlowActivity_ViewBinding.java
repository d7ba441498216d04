/*
 * Connects OrderFlowActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view under the given root and stores it on the activity. It also attaches one
 * debouncing listener each to the operator label and the cancel and confirm buttons, all routing
 * to onViewClicked inside click instrumentation. unbind reverses this by clearing the activity's
 * view fields and detaching the listeners, and it may run only once.
 */
package com.syrirel.gasmanager.modules.order.transition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class OrderFlowActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderFlowActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View view7f0906ab;
    private View view7f090196;
    private View view7f09024c;

    public OrderFlowActivity_ViewBinding(OrderFlowActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set; in
        // onCreate ButterKnife.bind(this) runs after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public OrderFlowActivity_ViewBinding(final OrderFlowActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.operator_tv, "field 'operatorTv' and method 'onViewClicked'");
        target.operatorTv = Utils.castView(view, R.id.operator_tv, "field 'operatorTv'", TextView.class);
        view7f0906ab = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit calls bracket the handler so the instrumentation sees each click
                // as one event.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", EditText.class);
        target.reasonTextInputLayout = Utils.findRequiredViewAsType(source, R.id.reason_text_input_layout, "field 'reasonTextInputLayout'", TextInputLayout.class);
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
    }

    @Override
    public void unbind() {
        OrderFlowActivity target = this.target;
        // A second unbind throws because the target reference has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.operatorTv = null;
        target.reasonTv = null;
        target.reasonTextInputLayout = null;
        target.cancelBtn = null;
        target.confirmBtn = null;

        // Listeners are detached so the views no longer call into the released activity.
        view7f0906ab.setOnClickListener(null);
        view7f0906ab = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
