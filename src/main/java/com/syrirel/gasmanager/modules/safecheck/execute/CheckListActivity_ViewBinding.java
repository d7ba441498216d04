/*
 * Binds CheckListActivity's views and click handlers, and releases them later. The constructor
 * finds each required view by id under a root view, casts it to the field's type and assigns it to
 * the activity. It then attaches debounced click listeners to six views, and these forward clicks
 * to the activity's onViewClicked. unbind must be called only once: it clears every assigned field
 * and removes each listener, so the views no longer reach the activity.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which makes a second unbind fail.
     */
    private CheckListActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners. Start time and end time
     * are also assigned to activity fields; the other four clickable views are not.
     */
    private View startTimeView;
    private View endTimeView;
    private View scanView;
    private View resetBtnView;
    private View confirmBtnView;
    private View searchBtnView;

    /**
     * Searches the activity's whole window, because the decor view is used as the root for every
     * id lookup.
     */
    public CheckListActivity_ViewBinding(CheckListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup must succeed. A required view that is missing from source, or that has the wrong
     * type, makes the lookup throw, and the fields assigned before it stay set, so the activity is
     * left partly bound.
     */
    public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
        this.target = target;

        // The description string names the target field and is used in the error message if the id
        // is not found under source.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.executeLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.execute_layout, "field 'executeLayout'", TagFlowLayout.class);
        target.mHouseFlowLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.house_flow_layout, "field 'mHouseFlowLayout'", TagFlowLayout.class);
        target.checkListLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.check_list_layout, "field 'checkListLayout'", TagFlowLayout.class);
        // tab_layout comes from com.syrirel.gasmanager.lc.R, as does the search button id below.
        target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.checkVp = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.check_vp, "field 'checkVp'", ViewPager.class);
        target.overdueRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.overdue_rb, "field 'overdueRb'", AppCompatCheckBox.class);
        target.willOverdueRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.will_overdue_rb, "field 'willOverdueRb'", AppCompatCheckBox.class);
        target.toBeUploadRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.to_be_upload_rb, "field 'toBeUploadRb'", AppCompatCheckBox.class);
        target.missRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.miss_rb, "field 'missRb'", AppCompatCheckBox.class);
        target.rejectRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reject_rb, "field 'rejectRb'", AppCompatCheckBox.class);
        target.appointmentRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.appointment_rb, "field 'appointmentRb'", AppCompatCheckBox.class);
        target.mTimeoutReminderRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.timeoutReminder_rb, "field 'mTimeoutReminderRb'", AppCompatCheckBox.class);
        target.searchView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_view, "field 'searchView'", EditText.class);
        target.filterView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.filter_view, "field 'filterView'", LinearLayout.class);
        // Reused for each clickable view in turn. Its value is saved into the matching view field
        // before it is reassigned to the next one.
        View view;

        // One id serves as both a field and a click target, so the view is looked up once without
        // a type and then cast for mStartTime.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.start_time, "field 'mStartTime' and method 'onViewClicked'");
        target.mStartTime = Utils.castView(view, com.syrirel.gasmanager.R.id.start_time, "field 'mStartTime'", TextView.class);
        startTimeView = view;
        // The anonymous listener captures target, which is why unbind has to remove it.
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the forwarded click so that the instrumentation
                // can measure how long it takes. The exit call runs only if onViewClicked returns
                // normally.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // End time follows the same pattern as start time. Both forward to the same
        // onViewClicked(View), so the view passed in is what lets that handler tell them apart.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
        target.mEndTime = Utils.castView(view, com.syrirel.gasmanager.R.id.end_time, "field 'mEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Scan has no field. Its listener calls the no-argument onViewClicked overload, unlike the
        // other five listeners, which pass the clicked view.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.scan, "method 'onViewClicked'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Reset and confirm, like search below, are bound for clicks only and forward the view to
        // onViewClicked(View).
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "method 'onViewClicked'");
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.confirm_btn, "method 'onViewClicked'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.search, "method 'onViewClicked'");
        searchBtnView = view;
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
        CheckListActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to views from this layout. Any field
        // added to the constructor needs a matching line here.
        target.toolbar = null;
        target.mDrawerLayout = null;
        target.executeLayout = null;
        target.mHouseFlowLayout = null;
        target.checkListLayout = null;
        target.tabLayout = null;
        target.checkVp = null;
        target.overdueRb = null;
        target.willOverdueRb = null;
        target.toBeUploadRb = null;
        target.missRb = null;
        target.rejectRb = null;
        target.appointmentRb = null;
        target.mTimeoutReminderRb = null;
        target.searchView = null;
        target.filterView = null;
        target.mStartTime = null;
        target.mEndTime = null;

        // Removing each listener drops the anonymous listener and, through it, the captured
        // activity. Each view field is then set to null, so this binding holds no views.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
