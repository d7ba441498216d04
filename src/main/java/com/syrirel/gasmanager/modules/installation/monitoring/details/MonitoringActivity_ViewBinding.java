/*
 * Connects MonitoringActivity's layout views to its fields and click handler. The constructor
 * finds every view in the given root, casts it to the field's type and stores it on the activity.
 * For the six clickable views, it also keeps a reference and registers a debouncing listener that
 * forwards to onViewClicked between the tracing agent's enter and exit hooks. unbind reverses
 * this: it clears the activity's view fields and detaches those six listeners, and it can run only
 * once per instance.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;

public class MonitoringActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private MonitoringActivity target;

    /**
     * Holds the six clickable views so unbind can remove their listeners without looking them up
     * again.
     */
    private View view7f0800e2;
    private View view7f080568;
    private View view7f0803e3;
    private View view7f0802a4;
    private View view7f0803ed;
    private View view7f080170;

    /**
     * Uses the window's decor view as the search root, so it only works after setContentView has
     * inflated the layout.
     */
    public MonitoringActivity_ViewBinding(MonitoringActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with its description text if the view is absent or has the wrong
     * type, so the layout must contain all eighteen bound views.
     */
    public MonitoringActivity_ViewBinding(final MonitoringActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id is taken from the picture library's R class, matching the annotation on
        // the activity field, while every other id uses the app's own R class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.projectInfo = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_info, "field 'projectInfo'", TextView.class);
        // The same view object is both assigned to the field and kept locally so a listener can be
        // attached and later removed.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.more_btn, "field 'moreBtn'", TextView.class);
        view7f0800e2 = view;
        // The debouncing listener drops clicks that follow another too quickly, so rapid double
        // taps do not open two dialogs or two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit hooks bracket the handler, so the tracing agent records the
                // activity's click handling as one event.
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.applyId = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.applyId, "field 'applyId'", TextView.class);
        target.projectType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_type, "field 'projectType'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.userName, "field 'userName'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.userAddress, "field 'userAddress'", TextView.class);
        // The two phone fields are clickable so onViewClicked can open a call dialog with their
        // displayed numbers.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.userPhone, "field 'userPhone' and method 'onViewClicked'");
        target.userPhone = Utils.castView(view, com.syrirel.gasmanager.R.id.userPhone, "field 'userPhone'", TextView.class);
        view7f080568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.applyName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.applyName, "field 'applyName'", TextView.class);
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.applyPhone, "field 'applyPhone' and method 'onViewClicked'");
        target.applyPhone = Utils.castView(view, com.syrirel.gasmanager.R.id.applyPhone, "field 'applyPhone'", TextView.class);
        view7f0803e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.applyDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.applyDate, "field 'applyDate'", TextView.class);
        // The budget, pay and progress views are bound together as fields and clickable views;
        // onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.budget_details, "field 'budgetDetails' and method 'onViewClicked'");
        target.budgetDetails = Utils.castView(view, com.syrirel.gasmanager.R.id.budget_details, "field 'budgetDetails'", TextView.class);
        view7f0802a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.pay_details, "field 'payDetails' and method 'onViewClicked'");
        target.payDetails = Utils.castView(view, com.syrirel.gasmanager.R.id.pay_details, "field 'payDetails'", TextView.class);
        view7f0803ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.project_progress, "field 'projectProgress' and method 'onViewClicked'");
        target.projectProgress = Utils.castView(view, com.syrirel.gasmanager.R.id.project_progress, "field 'projectProgress'", TextView.class);
        view7f080170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The three section icons are bound but not clickable; initFee only swaps their images
        // when a section has no data.
        target.budgetDetailsImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.budget_details_image, "field 'budgetDetailsImage'", ImageView.class);
        target.payDetailsImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pay_details_image, "field 'payDetailsImage'", ImageView.class);
        target.projectProgressImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_progress_image, "field 'projectProgressImage'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        MonitoringActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields are released, so any repeated call fails at the
        // check above rather than partway through.
        this.target = null;

        target.toolbar = null;
        target.projectInfo = null;
        target.moreBtn = null;
        target.applyId = null;
        target.projectType = null;
        target.userName = null;
        target.userAddress = null;
        target.userPhone = null;
        target.applyName = null;
        target.applyPhone = null;
        target.applyDate = null;
        target.budgetDetails = null;
        target.payDetails = null;
        target.projectProgress = null;
        target.budgetDetailsImage = null;
        target.payDetailsImage = null;
        target.projectProgressImage = null;
        target.banner = null;

        // Removing each listener stops the views from holding the anonymous listeners, which
        // capture the activity.
        view7f0800e2.setOnClickListener(null);
        view7f0800e2 = null;
        view7f080568.setOnClickListener(null);
        view7f080568 = null;
        view7f0803e3.setOnClickListener(null);
        view7f0803e3 = null;
        view7f0802a4.setOnClickListener(null);
        view7f0802a4 = null;
        view7f0803ed.setOnClickListener(null);
        view7f0803ed = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
    }
}
