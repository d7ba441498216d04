/*
 * Butter Knife binding for MonitoringListActivity. It looks up each view by id in the given root
 * and writes it into the activity's fields. It also routes clicks on the back button and the four
 * filter headers (step, project type, date, more) to the activity's single onViewClicked. The five
 * clickable views are kept in fields so that unbind can detach their listeners and clear every
 * reference the constructor set.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonitoringListActivity_ViewBinding implements Unbinder {
  private MonitoringListActivity target;

  /**
   * Each view… field holds one clickable view so unbind can remove its listener; the suffixes are
   * only distinct names.
   */
  private View view9e6;

  private View view9f1;

  private View viewa0a;

  private View viewf42;

  private View viewfce;

  public MonitoringListActivity_ViewBinding(MonitoringListActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringListActivity_ViewBinding(final MonitoringListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so a layout change fails here at bind time rather than later with a null
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.monitoringList = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.monitoring_list, "field 'monitoringList'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.empty_view, "field 'emptyView'");
    target.emptyTipsV = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tips, "field 'emptyTipsV'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.search, "field 'search'", RelativeLayout.class);
    // back_btn is looked up once and used twice: it is cast into the field and also gets the click
    // listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.back_btn, "field 'back_btn' and method 'onViewClicked'");
    target.back_btn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.back_btn, "field 'back_btn'", TextView.class);
    view9e6 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any debounced
    // view is still being handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the real handler, so if onViewClicked
        // throws, the exit call is skipped.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.page_view = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.page_view, "field 'page_view'", RelativeLayout.class);
    target.topCh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.top_ch, "field 'topCh'", LinearLayout.class);
    target.step = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.step, "field 'step'", TextView.class);
    target.step_image = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.step_image, "field 'step_image'", ImageView.class);
    target.project_type = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_type, "field 'project_type'", TextView.class);
    target.project_type_image = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_type_image, "field 'project_type_image'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.date, "field 'date'", TextView.class);
    target.dateImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.date_image, "field 'dateImage'", ImageView.class);
    target.moreSort = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.more_sort, "field 'moreSort'", TextView.class);
    target.moreImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.more_image, "field 'moreImage'", ImageView.class);
    // The step, project-type, date and more headers all share onViewClicked, so that method has to
    // tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.step_p, "method 'onViewClicked'");
    view9f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.project_type_p, "method 'onViewClicked'");
    viewfce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.date_p, "method 'onViewClicked'");
    viewa0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.more_p, "method 'onViewClicked'");
    viewf42 = view;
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
    MonitoringListActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected and makes any later use of them
    // fail with a null reference.
    target.toolbar = null;
    target.monitoringList = null;
    target.smartRefresh = null;
    target.emptyView = null;
    target.emptyTipsV = null;
    target.search = null;
    target.back_btn = null;
    target.page_view = null;
    target.topCh = null;
    target.step = null;
    target.step_image = null;
    target.project_type = null;
    target.project_type_image = null;
    target.date = null;
    target.dateImage = null;
    target.moreSort = null;
    target.moreImage = null;

    // Each listener is removed before its field is dropped, so the views no longer call into the
    // destroyed activity.
    view9e6.setOnClickListener(null);
    view9e6 = null;
    view9f1.setOnClickListener(null);
    view9f1 = null;
    viewfce.setOnClickListener(null);
    viewfce = null;
    viewa0a.setOnClickListener(null);
    viewa0a = null;
    viewf42.setOnClickListener(null);
    viewf42 = null;
  }
}
