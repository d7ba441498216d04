/*
 * Connects SelfReadListActivity's view fields to the views in its layout by id. It wires the
 * review button's click to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener so the activity's views can be released. A binding can be cleared once only.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class SelfReadListActivity_ViewBinding implements Unbinder {
    private SelfReadListActivity target;
    /**
     * Holds the review button so unbind can detach its click listener.
     */
    private View view7f09083b;

    public SelfReadListActivity_ViewBinding(SelfReadListActivity target) {
        // With no explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelfReadListActivity_ViewBinding(final SelfReadListActivity target, View source) {
        this.target = target;
        // Required lookups throw if the id is missing or the view has another type, so a layout
        // change fails here rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", CommonTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
        View view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.review_btn, "field 'reviewBtn' and method 'onViewClicked'");
        target.reviewBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.review_btn, "field 'reviewBtn'", Button.class);
        this.view7f09083b = view;
        // The debouncing listener keeps rapid repeated taps from opening several review dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.reviewBtnParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.review_btn_parent, "field 'reviewBtnParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelfReadListActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.slidingTabLayout = null;
        target.viewPage = null;
        target.reviewBtn = null;
        target.reviewBtnParent = null;
        this.view7f09083b.setOnClickListener(null);
        this.view7f09083b = null;
    }
}
