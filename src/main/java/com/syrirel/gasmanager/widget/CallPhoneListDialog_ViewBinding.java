/*
 * Binds CallPhoneListDialog's fields and cancel handler to views in a source view, which is the
 * dialog's decor view by default. The constructor looks up btn_cancel and recycle_view, stores
 * them in the dialog, and attaches a click listener that calls onViewClicked between
 * instrumentation enter and exit calls. unbind clears both fields and removes the listener.
 */
package com.syrirel.gasmanager.widget;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class CallPhoneListDialog_ViewBinding implements Unbinder {

    private CallPhoneListDialog target;

    /**
     * Kept so unbind can remove the listener after the dialog's own field is nulled.
     */
    private View cancelView;

    public CallPhoneListDialog_ViewBinding(CallPhoneListDialog target) {
        this(target,target.getWindow().getDecorView());
    }

    public CallPhoneListDialog_ViewBinding(final CallPhoneListDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing, with a message naming the field and the method that need
        // it.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CallPhoneListDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.recyclerView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
