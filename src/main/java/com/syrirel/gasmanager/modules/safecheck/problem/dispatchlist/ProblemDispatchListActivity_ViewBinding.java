/*
 * Binds the views of a ProblemDispatchListActivity layout to the activity's fields, and connects
 * the done, solve and dispatch views to the activity's onViewClicked. Each click is wrapped in
 * NBSActionInstrumentation enter and exit calls. The constructor looks up every view by id and
 * throws if a required view is missing or has the wrong type. unbind reverses this by nulling the
 * fields and detaching the three listeners. The three clickable views are also kept in this
 * object's own fields so unbind can still reach them after the target reference is cleared.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class ProblemDispatchListActivity_ViewBinding implements Unbinder {
    private ProblemDispatchListActivity target;

    private View doneView;
    private View solveView;
    private View dispatchView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window.
     */
    public ProblemDispatchListActivity_ViewBinding(ProblemDispatchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProblemDispatchListActivity_ViewBinding(final ProblemDispatchListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // findRequiredView is used instead of findRequiredViewAsType because the raw View is
        // needed both for the cast and for the listener. The description names both the field and
        // the method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
        target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
        doneView = view;
        // DebouncingOnClickListener forwards clicks to doClick and filters out rapid repeats. The
        // enter and exit calls bracket the handler so the instrumentation records it as one click
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These two ids are resolved from com.luck.picture.lib.R rather than the app's R, so the
        // inflated layout must contain views with those ids.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", AppCompatCheckBox.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.solve, "field 'solve' and method 'onViewClicked'");
        target.solve = Utils.castView(view, R.id.solve, "field 'solve'", Button.class);
        solveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // All three clickable views share target.onViewClicked, so the activity has to tell them
        // apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.dispatch, "field 'dispatch' and method 'onViewClicked'");
        target.dispatch = Utils.castView(view, R.id.dispatch, "field 'dispatch'", Button.class);
        dispatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.checkParent = Utils.findRequiredViewAsType(source, R.id.check_parent, "field 'checkParent'", LinearLayout.class);
        target.slove_rg = Utils.findRequiredViewAsType(source, R.id.slove_rg, "field 'slove_rg'", RadioGroup.class);
        target.slove1 = Utils.findRequiredViewAsType(source, R.id.slove1, "field 'slove1'", RadioButton.class);
        target.slove2 = Utils.findRequiredViewAsType(source, R.id.slove2, "field 'slove2'", RadioButton.class);
        target.slove3 = Utils.findRequiredViewAsType(source, R.id.slove3, "field 'slove3'", RadioButton.class);
        target.slove4 = Utils.findRequiredViewAsType(source, R.id.slove4, "field 'slove4'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field lets the method still clear the
        // activity's fields. A second call finds null and throws.
        ProblemDispatchListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.done = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.checkAll = null;
        target.number = null;
        target.solve = null;
        target.dispatch = null;
        target.checkParent = null;
        target.slove_rg = null;
        target.slove1 = null;
        target.slove2 = null;
        target.slove3 = null;
        target.slove4 = null;

        // Removing the listeners drops the anonymous listeners from the views, and each of those
        // listeners holds a reference to the activity.
        doneView.setOnClickListener(null);
        doneView = null;
        solveView.setOnClickListener(null);
        solveView = null;
        dispatchView.setOnClickListener(null);
        dispatchView = null;
    }
}
