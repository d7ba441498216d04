/*
 * Binds the views of a BusinessCustomerListActivity into the activity's fields, routes clicks on
 * its reset and confirm buttons to the activity's onViewClicked, and undoes all of it in unbind.
 * The constructor looks up each view by id under a root view. Utils fails as soon as a required
 * view is missing or has the wrong type. The two button views are kept in this object's own fields
 * so unbind can detach their listeners. unbind may run only once: a second call throws because
 * target has already been cleared.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class BusinessCustomerListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private BusinessCustomerListActivity target;

    /**
     * Reset button view, kept only so unbind can remove its click listener.
     */
    private View view7f090824;

    /**
     * Confirm button view, kept for the same reason as view7f090824.
     */
    private View view7f09024c;

    @UiThread
    public BusinessCustomerListActivity_ViewBinding(BusinessCustomerListActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window, toolbar and drawer included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessCustomerListActivity_ViewBinding(final BusinessCustomerListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class. The quoted string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar, sliding tab and view pager ids come from R classes of other packages, not
        // this app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
        // The reset button is fetched as a plain View first, so the same reference can be cast for
        // the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
        target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
        view7f090824 = view;
        // Both buttons send clicks to the same onViewClicked, which must tell them apart by the
        // view passed in. The debouncing listener ignores a click that follows another before the
        // main thread has run again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the activity's handler for the click
                // instrumentation.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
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
        target.date_rg = Utils.findRequiredViewAsType(source, R.id.date_rg, "field 'date_rg'", RadioGroup.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
        target.pickTimeView = Utils.findRequiredViewAsType(source, R.id.pick_time_view, "field 'pickTimeView'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.searchMeterEt = Utils.findRequiredViewAsType(source, R.id.search_meter_et, "field 'searchMeterEt'", EditText.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field. The rest of the method still reaches
        // the activity, while any later unbind sees null and throws.
        BusinessCustomerListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references once unbound.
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
        target.date_rg = null;
        target.datePicker = null;
        target.pickTimeView = null;
        target.mDrawerLayout = null;
        target.searchMeterEt = null;
        target.hintText = null;

        // Removing the listeners breaks the link from the buttons to the anonymous listeners,
        // which hold target. The stored views are then dropped too.
        view7f090824.setOnClickListener(null);
        view7f090824 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
