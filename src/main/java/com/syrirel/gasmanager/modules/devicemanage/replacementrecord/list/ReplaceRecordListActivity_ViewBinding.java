/*
 * Connects a ReplaceRecordListActivity to its layout. The constructor finds each annotated view in
 * the source view, casts it, and stores it into the activity's fields. It also attaches click
 * handlers to reset and confirm that route to onViewClicked. ButterKnife.bind(activity) builds
 * this class with the window's decor view as the source. unbind reverses all of this, clearing the
 * fields and listeners, and may run only once.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class ReplaceRecordListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the bindings as already released.
     */
    private ReplaceRecordListActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View resetBtnView;
    private View confirmBtnView;

    public ReplaceRecordListActivity_ViewBinding(ReplaceRecordListActivity target) {
        // The decor view is the window's root, so lookups search the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public ReplaceRecordListActivity_ViewBinding(final ReplaceRecordListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout that
        // lacks a view fails here at bind time rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
        View view;
        // The button is first found as a plain View so that the same reference can be cast into
        // the field and also given a click listener.
        view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
        target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
        resetBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession. Each accepted
        // click is reported to the tracing hooks around the call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.bottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.weekRb = Utils.findRequiredViewAsType(source, R.id.week_rb, "field 'weekRb'", RadioButton.class);
        target.monthRb = Utils.findRequiredViewAsType(source, R.id.month_rb, "field 'monthRb'", RadioButton.class);
        target.yearRb = Utils.findRequiredViewAsType(source, R.id.year_rb, "field 'yearRb'", RadioButton.class);
        target.fromDateRb = Utils.findRequiredViewAsType(source, R.id.from_date_rb, "field 'fromDateRb'", RadioButton.class);
        target.toDateRb = Utils.findRequiredViewAsType(source, R.id.to_date_rb, "field 'toDateRb'", RadioButton.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
        target.pickTimeView = Utils.findRequiredViewAsType(source, R.id.pick_time_view, "field 'pickTimeView'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.searchMeterEt = Utils.findRequiredViewAsType(source, R.id.search_meter_et, "field 'searchMeterEt'", EditText.class);
    }

    @Override
    public void unbind() {
        ReplaceRecordListActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.slidingTabLayout = null;
        target.viewPage = null;
        target.resetBtn = null;
        target.confirmBtn = null;
        target.bottomBtnContainer = null;
        target.searchEt = null;
        target.weekRb = null;
        target.monthRb = null;
        target.yearRb = null;
        target.fromDateRb = null;
        target.toDateRb = null;
        target.datePicker = null;
        target.pickTimeView = null;
        target.mDrawerLayout = null;
        target.searchMeterEt = null;

        // Removing the listeners stops the buttons from calling back into the activity.
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
