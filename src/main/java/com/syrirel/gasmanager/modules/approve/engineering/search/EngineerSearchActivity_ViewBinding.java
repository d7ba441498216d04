/*
 * Connects the search activity's fields to views found under a given root and wires the back
 * button's click to the activity's onViewClicked; unbind undoes both. The one-argument constructor
 * uses the window's decor view as the root, so the layout must already be set when binding
 * happens.
 */
package com.syrirel.gasmanager.modules.approve.engineering.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class EngineerSearchActivity_ViewBinding implements Unbinder {
  private EngineerSearchActivity target;

  private View view7f09012e;

  public EngineerSearchActivity_ViewBinding(EngineerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineerSearchActivity_ViewBinding(final EngineerSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    view7f09012e = view;
    // The debouncing listener drops a click that follows too closely after another, and the NBS
    // calls bracket the handler for tracing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EngineerSearchActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.backBtn = null;
    target.customerRecycler = null;
    target.smartRefresh = null;

    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
  }
}
