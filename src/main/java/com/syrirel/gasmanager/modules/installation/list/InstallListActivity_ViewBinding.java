/*
 * Looks up the views of InstallListActivity from a root view and stores them in the activity's
 * fields. It wires the three clickable views to the activity's onViewClicked, and reverses all of
 * this in unbind. The constructor must run after the activity's layout is in place, because every
 * lookup is required. unbind may run only once, and after it runs the activity's view fields are
 * null.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

/**
 * The bound activity is kept in target until unbind, and unbind uses it to tell whether it has
 * already run.
 */
public class InstallListActivity_ViewBinding implements Unbinder {
    private InstallListActivity target;

    /**
     * The views that got click listeners are kept in their own fields, so unbind can detach each
     * listener even after the activity's fields have been nulled.
     */
    private View dispatchCancelListenerView;
    private View dispatchListenerView;
    private View fabListenerView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this constructor runs.
     */
    public InstallListActivity_ViewBinding(InstallListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is missing from source or the view has the wrong
     * type. The description string is what appears in that error message.
     */
    public InstallListActivity_ViewBinding(final InstallListActivity target, View source) {
        this.target = target;

        // The toolbar id is read from the com.luck.picture.lib R class, while the other ids come
        // from the app's own R classes, so these must resolve to the same id used in the layout.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
        target.dispatchTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dispatch_title, "field 'dispatchTitle'", RelativeLayout.class);

        View view;
        // All three listeners call the same target.onViewClicked(v), so that method has to tell
        // the buttons apart by the id of v.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.dispatch_cancel_btn, "field 'dispatchCancelBtn' and method 'onViewClicked'");
        target.dispatchCancelBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.dispatch_cancel_btn, "field 'dispatchCancelBtn'", ImageButton.class);
        dispatchCancelListenerView = view;
        // The click reaches the activity only through doClick, which is Butter Knife's debouncing
        // wrapper, so rapid repeated taps are collapsed. The NBS enter and exit calls bracket the
        // activity's handler for click instrumentation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.dispatchSelectedNumTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dispatch_selected_num, "field 'dispatchSelectedNumTv'", TextView.class);

        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.dispatch_btn, "field 'dispatchBtn' and method 'onViewClicked'");
        target.dispatchBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.dispatch_btn, "field 'dispatchBtn'", Button.class);
        dispatchListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // fabView is bound as a plain View, so no cast is done here.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.fab_view, "field 'fabView' and method 'onViewClicked'");
        target.fabView = view;
        fabListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        InstallListActivity target = this.target;
        // Clearing this.target before any other work is what makes a second unbind call fail with
        // this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.slidingTabLayout = null;
        target.viewPage = null;
        target.dispatchTitle = null;
        target.dispatchCancelBtn = null;
        target.dispatchSelectedNumTv = null;
        target.dispatchBtn = null;
        target.fabView = null;

        // Removing the listeners drops the anonymous listeners, and each of those holds a
        // reference to the activity through the final target parameter.
        dispatchCancelListenerView.setOnClickListener(null);
        dispatchCancelListenerView = null;

        dispatchListenerView.setOnClickListener(null);
        dispatchListenerView = null;

        fabListenerView.setOnClickListener(null);
        fabListenerView = null;
    }
}
