/*
 * Binds ProblemDetailActivity's view fields to views found under a root view, wires three buttons
 * to the activity's onViewClicked, and undoes all of it in unbind. Every lookup is required and
 * fails when an id is missing, so the constructor must run after the activity's layout is in
 * place. The three clickable views are kept in fields so unbind can detach their listeners after
 * the activity's fields are nulled. unbind clears the target reference first, so only the first
 * call succeeds.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
    private ProblemDetailActivity target;

    /**
     * Keeps the order button so unbind can clear its click listener; the next two fields do the
     * same for the deal and dispatch buttons.
     */
    private View view7f0906b1;

    private View view7f090301;

    private View view7f090369;

    /**
     * Searches from the window's decor view, so it must be called after setContentView or every
     * required lookup throws.
     */
    public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, so the first missing or wrongly typed id aborts binding with an
     * exception and leaves the later fields unset.
     */
    public ProblemDetailActivity_ViewBinding(final ProblemDetailActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the com.luck.picture.lib R class while every other id comes
        // from com.syrirel.gasmanager.R; findRequired* throws if the id is absent from the layout.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The order button is stored as a plain View without a cast, so any view type with this id
        // is accepted.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.order_btn, "field 'orderBtn' and method 'onViewClicked'");
        target.orderBtn = view;
        view7f0906b1 = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been posted back to the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the forwarded click. All three buttons call the
                // same onViewClicked, which receives v to tell them apart.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.time_tv, "field 'timeTv'", TextView.class);
        target.kvvStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_status, "field 'kvvStatus'", KeyValueView.class);
        target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
        target.kvvRemark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
        target.signatureImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
        target.registerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_recycler, "field 'registerRecycler'", RecyclerView.class);
        // solvedView is bound as a plain View, while unsolvedView must be a LinearLayout or the
        // cast inside the lookup throws.
        target.solvedView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.solved_view, "field 'solvedView'");
        target.unsolvedView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.unsolved_view, "field 'unsolvedView'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
        target.orderRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.kvvSolveReason = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_solve_reason, "field 'kvvSolveReason'", KeyValueView.class);
        // The field name and the id differ here, so trace this view in the layout by
        // check_addition_tv.
        target.additionTv2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.check_addition_tv, "field 'additionTv2'", TextView.class);
        target.collectLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
        // For the deal and dispatch buttons, the raw view keeps the listener, while castView
        // checks that it is an AppCompatButton before storing it on the activity.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.deal_btn, "field 'dealBtn' and method 'onViewClicked'");
        target.dealBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.deal_btn, "field 'dealBtn'", AppCompatButton.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.dispatch_btn, "field 'dispatchBtn' and method 'onViewClicked'");
        target.dispatchBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.dispatch_btn, "field 'dispatchBtn'", AppCompatButton.class);
        view7f090369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.bannerP = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.banner_p, "field 'bannerP'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.banner, "field 'banner'", Banner.class);
        target.remarkLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProblemDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.orderBtn = null;
        target.nameTv = null;
        target.timeTv = null;
        target.kvvStatus = null;
        target.attachGrid = null;
        target.kvvRemark = null;
        target.signatureImage = null;
        target.registerRecycler = null;
        target.solvedView = null;
        target.unsolvedView = null;
        target.scrollView = null;
        target.title = null;
        target.orderRecycler = null;
        target.kvvSolveReason = null;
        target.additionTv2 = null;
        target.collectLayout = null;
        target.dealBtn = null;
        target.dispatchBtn = null;
        target.bannerP = null;
        target.banner = null;
        target.remarkLayout = null;

        // Uses the saved views rather than the activity's fields, which were nulled above.
        view7f0906b1.setOnClickListener(null);
        view7f0906b1 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f090369.setOnClickListener(null);
        view7f090369 = null;
    }
}
