/*
 * ButterKnife binding for MoveCustomersDialog that looks up btn_cancel, routes its clicks to
 * onViewClicked and removes that listener on unbind. A view keeps only one click listener, so
 * whichever of this class and onCreate sets btn_cancel's listener last is the one that stays.
 */
package com.syrirel.gasmanager.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class MoveCustomersDialog_ViewBinding implements Unbinder {
    private MoveCustomersDialog target;

    private View view7f090162;

    @UiThread
    public MoveCustomersDialog_ViewBinding(MoveCustomersDialog target) {
        // Uses the window's decor view as the root, so the content view must already be set;
        // otherwise findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoveCustomersDialog_ViewBinding(final MoveCustomersDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view7f090162 = view;
        // Debounced listener, with the instrumentation enter and exit calls placed around the
        // handler.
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
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090162.setOnClickListener(null);
        view7f090162 = null;
    }
}
