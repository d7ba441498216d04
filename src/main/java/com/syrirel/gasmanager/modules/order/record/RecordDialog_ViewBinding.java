/*
 * Connects RecordDialog's bound fields and click handler to its views. The constructors look up
 * content and close in a view tree and give close a debounced click listener, which calls
 * onViewClicked between instrumentation enter and exit calls. unbind clears the fields and the
 * listener.
 */
package com.syrirel.gasmanager.modules.order.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class RecordDialog_ViewBinding implements Unbinder {
    private RecordDialog target;

    private View view7f090227;

    public RecordDialog_ViewBinding(RecordDialog target) {
        // Searches the dialog's decor view, so the binding has to be made after setContentView,
        // otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RecordDialog_ViewBinding(final RecordDialog target, View source) {
        this.target = target;

        View view;
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // The required-view lookups throw if the id is missing or has the wrong type, rather than
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        view7f090227 = view;
        // A debouncing listener ignores a click that arrives while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked,this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        RecordDialog target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.close = null;

        view7f090227.setOnClickListener(null);
        view7f090227 = null;
    }
}
