/*
 * Binds the list activity's views and two button click handlers from an inflated view tree, and
 * later releases them. The constructor looks up each required view by id, casts it, and stores it
 * in the activity's fields. It gives the reset and confirm buttons a debounced listener that
 * forwards clicks to the activity's onViewClicked. unbind nulls those same fields and detaches
 * both listeners. It may run only once after construction, because a second call finds the target
 * already cleared and throws.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class CompensateRecordListActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private CompensateRecordListActivity target;
    
    /**
     * Kept so unbind can remove the reset button's click listener.
     */
    private View view7f090824;
    
    /**
     * Kept so unbind can remove the confirm button's click listener.
     */
    private View view7f09024c;
    
    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs, or the required lookups fail.
     */
    public CompensateRecordListActivity_ViewBinding(CompensateRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    /**
     * Each required lookup throws when the id is absent or the view has another type, naming the
     * field in the message, so a layout mismatch shows up here at bind time rather than later.
     */
    public CompensateRecordListActivity_ViewBinding(final CompensateRecordListActivity target, View source) {
        this.target = target;
    
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar, tab layout and pager ids come from other packages' R classes, so the layout
        // must hold views under those ids.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
        // The one lookup result is both cast into resetBtn and given a listener; keeping it in
        // view7f090824 lets unbind detach that listener.
        view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
        target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
        view7f090824 = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap on reset
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Tracing enter and exit calls bracket the handler so the recorded span covers
                // onViewClicked.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                // Both buttons route to the same onViewClicked, which receives the clicked view
                // and can tell them apart by its id.
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.bottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.weekRb = Utils.findRequiredViewAsType(source, R.id.week_rb, "field 'weekRb'", RadioButton.class);
        target.date_rg = Utils.findRequiredViewAsType(source, R.id.date_rg, "field 'date_rg'", RadioGroup.class);
        target.monthRb = Utils.findRequiredViewAsType(source, R.id.month_rb, "field 'monthRb'", RadioButton.class);
        target.yearRb = Utils.findRequiredViewAsType(source, R.id.year_rb, "field 'yearRb'", RadioButton.class);
        target.fromDateRb = Utils.findRequiredViewAsType(source, R.id.from_date_rb, "field 'fromDateRb'", RadioButton.class);
        target.toDateRb = Utils.findRequiredViewAsType(source, R.id.to_date_rb, "field 'toDateRb'", RadioButton.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
        target.pickTimeView = Utils.findRequiredViewAsType(source, R.id.pick_time_view, "field 'pickTimeView'", LinearLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
        target.searchMeterEt = Utils.findRequiredViewAsType(source, R.id.search_meter_et, "field 'searchMeterEt'", EditText.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        target.charge_s = Utils.findRequiredViewAsType(source, R.id.charge_s, "field 'charge_s'", AppCompatCheckBox.class);
        target.charge_ing = Utils.findRequiredViewAsType(source, R.id.charge_ing, "field 'charge_ing'", AppCompatCheckBox.class);
        target.charge_d = Utils.findRequiredViewAsType(source, R.id.charge_d, "field 'charge_d'", AppCompatCheckBox.class);
    }
    
    @Override
    public void unbind() {
        CompensateRecordListActivity target = this.target;
        // A second unbind throws here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulling every bound field drops the activity's references to its views.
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
        target.date_rg = null;
        target.monthRb = null;
        target.yearRb = null;
        target.fromDateRb = null;
        target.toDateRb = null;
        target.datePicker = null;
        target.pickTimeView = null;
        target.mDrawerLayout = null;
        target.searchMeterEt = null;
        target.hintText = null;
        target.charge_s = null;
        target.charge_ing = null;
        target.charge_d = null;
        
        // Removing the listeners matters because the anonymous listeners capture target and would
        // otherwise keep a path to the activity.
        view7f090824.setOnClickListener(null);
        view7f090824 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
