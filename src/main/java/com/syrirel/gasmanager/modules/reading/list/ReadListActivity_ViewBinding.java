/*
 * Binds the reading-list activity's views by id into its fields. The scan and add views forward
 * clicks to the activity's single onViewClicked method. unbind clears all fields and click
 * listeners.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class ReadListActivity_ViewBinding implements Unbinder {
  private ReadListActivity target;

  /**
   * Holds the scan view so unbind can detach its click listener after the field is nulled.
   */
  private View view7f09087f;

  /**
   * Holds the add view for the same reason as the scan view.
   */
  private View view7f09009d;

  @UiThread
  public ReadListActivity_ViewBinding(ReadListActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadListActivity_ViewBinding(final ReadListActivity target, View source) {
    this.target = target;

    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field \'headerContainer\'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field \'toolbar\'", Toolbar.class);
    target.recordRecyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field \'recordRecyclerview\'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field \'drawerLayout\'", DrawerLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field \'smartRefresh\'", SmartRefreshLayout.class);
    View view;
    // Looked up once and used for both the field and the click listener; a missing view makes the
    // required lookup fail at bind time.
    view = Utils.findRequiredView(source, R.id.scan, "field \'mScan\' and method \'onViewClicked\'");
    target.mScan = Utils.castView(view, R.id.scan, "field \'mScan\'", ImageView.class);
    view7f09087f = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. onViewClicked
    // receives the view and must tell scan and add apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field \'mAdd\' and method \'onViewClicked\'");
    target.mAdd = Utils.castView(view, R.id.add, "field \'mAdd\'", ImageView.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field \'hintTv\'", TextView.class);
    target.hintTv2 = Utils.findRequiredViewAsType(source, R.id.hint_tv2, "field \'hintTv2\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadListActivity target = this.target;
    // A second unbind call throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.toolbar = null;
    target.recordRecyclerview = null;
    target.drawerLayout = null;
    target.smartRefresh = null;
    target.mScan = null;
    target.mAdd = null;
    target.hintTv = null;
    target.hintTv2 = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    view7f09087f.setOnClickListener(null);
    view7f09087f = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
  }
}
