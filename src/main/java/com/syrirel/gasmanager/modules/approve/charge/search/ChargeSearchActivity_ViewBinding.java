/*
 * Attaches ChargeSearchActivity's annotated fields to views found under a root view, sends
 * back-button clicks to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as that root. Each lookup throws an exception naming
 * the field if its view is missing. Clicks are debounced and wrapped in tracing enter and exit
 * calls. unbind clears the fields and the click listener, and a second call throws.
 */
package com.syrirel.gasmanager.modules.approve.charge.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ChargeSearchActivity_ViewBinding implements Unbinder {
  private ChargeSearchActivity target;

  /**
   * Keeps the back button so unbind can detach its click listener.
   */
  private View view2131296558;

  @UiThread
  public ChargeSearchActivity_ViewBinding(ChargeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSearchActivity_ViewBinding(final ChargeSearchActivity target, View source) {
    this.target = target;

    View view;
    // customer_recycler comes from the app's R class and the other three ids from the lc R class.
    target.search = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'search'", EmojEditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.search = null;
    target.backBtn = null;
    target.customerRecycler = null;
    target.smartRefresh = null;

    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
