/*
 * ButterKnife binder for BusinessProblemActivity. The constructor looks up each annotated view in
 * the source view, assigns it to the activity's field, and fails if one is missing. It also wires
 * the submit button to onViewClicked through a debouncing listener wrapped in NBS click hooks.
 * unbind clears those fields and the listener, and it can run only once.
 */
package com.syrirel.gasmanager.modules.order.business.problem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class BusinessProblemActivity_ViewBinding implements Unbinder {
    private BusinessProblemActivity target;

    private View submitBtnView;

    public BusinessProblemActivity_ViewBinding(BusinessProblemActivity target) {
        // Uses the window's decor view as the source, so setContentView must already have run; the
        // activity binds right after it.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessProblemActivity_ViewBinding(final BusinessProblemActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The recycler id comes from the lc.R class, the same one the activity's annotation uses,
        // while the other views use gasmanager R.
        target.recycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        // Kept so unbind can remove the click listener from the button.
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessProblemActivity target = this.target;
        // A second unbind finds target null and throws, since the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.recycler = null;
        target.submitBtn = null;
        target.submitParent = null;

        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
