/*
 * Wires SafeCheckPicActivity's toolbar, recyclerView and done fields to their views and sends
 * clicks on done to onViewClicked; unbind reverses both.
 */
package com.syrirel.gasmanager.modules.safecheck.camera;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SafeCheckPicActivity_ViewBinding implements Unbinder {
    private SafeCheckPicActivity target;

    /**
     * Holds the done view so unbind can detach its click listener.
     */
    private View view7f090379;

    public SafeCheckPicActivity_ViewBinding(SafeCheckPicActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SafeCheckPicActivity_ViewBinding(final SafeCheckPicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // text names the field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.done, "field 'done' and method 'onViewClicked'");
        target.done = Utils.castView(view, com.syrirel.gasmanager.R.id.done, "field 'done'", TextView.class);
        view7f090379 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        SafeCheckPicActivity target = this.target;
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.done = null;

        view7f090379.setOnClickListener(null);
        view7f090379 = null;
    }
}
