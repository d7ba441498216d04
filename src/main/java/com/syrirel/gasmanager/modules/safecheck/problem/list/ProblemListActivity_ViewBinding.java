/*
 * Connects ProblemListActivity's annotated fields to views under a root view and routes reset and
 * confirm clicks to onViewClicked. The constructor looks each view up by id, casts it to the
 * field's type and assigns it, keeping the two clickable views so unbind can detach their
 * listeners. unbind clears every field and listener once, and a second call throws. Views come
 * from Butter Knife's required-view helpers, so a missing id fails at bind time rather than later.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ProblemListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ProblemListActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those but still needs these views to
   * remove the click listeners.
   */
  private View resetBtnView;
  private View confirmBtnView;

  public ProblemListActivity_ViewBinding(ProblemListActivity target) {
      // Activity form: searches from the window's decor view, so the content view must already be
      // set; onCreate calls setContentView before ButterKnife.bind.
      this(target, target.getWindow().getDecorView());
  }

  public ProblemListActivity_ViewBinding(final ProblemListActivity target, View source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
      // another type. Only the toolbar id comes from the imported library R; the others use fully
      // qualified R classes.
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
      target.problemVp = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.problem_vp, "field 'problemVp'", ViewPager.class);
      target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
      // Found and cast in two steps so the same view can also receive the click listener.
      view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
      target.resetBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn'", Button.class);
      resetBtnView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onViewClicked
      // once; the trace hooks wrap the call.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            NBSActionInstrumentation.onClickEventEnter(p0, this);
              target.onViewClicked(p0);
            NBSActionInstrumentation.onClickEventExit();
          }
      });
      view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
      target.confirmBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn'", Button.class);
      confirmBtnView = view;
      // Confirm shares the same handler; onViewClicked tells the two buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            NBSActionInstrumentation.onClickEventEnter(p0, this);
              target.onViewClicked(p0);
            NBSActionInstrumentation.onClickEventExit();
          }
      });
      target.bottomBtnContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
      target.searchEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_et, "field 'searchEt'", EditText.class);
      target.weekRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.week_rb, "field 'weekRb'", RadioButton.class);
      target.monthRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.month_rb, "field 'monthRb'", RadioButton.class);
      target.yearRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.year_rb, "field 'yearRb'", RadioButton.class);
      target.fromDateRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.from_date_rb, "field 'fromDateRb'", RadioButton.class);
      target.toDateRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.to_date_rb, "field 'toDateRb'", RadioButton.class);
      target.datePicker = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.date_picker, "field 'datePicker'", DatePicker.class);
      target.pickTimeView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pick_time_view, "field 'pickTimeView'", LinearLayout.class);
      target.drawer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
      ProblemListActivity target = this.target;
      // Clearing target first makes any later unbind fail here instead of nulling the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.tabLayout = null;
      target.problemVp = null;
      target.title = null;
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
      target.drawer = null;

      // Listeners are removed so the views no longer reference this binding or the activity.
      resetBtnView.setOnClickListener(null);
      resetBtnView = null;
      confirmBtnView.setOnClickListener(null);
      confirmBtnView = null;
  }
}
