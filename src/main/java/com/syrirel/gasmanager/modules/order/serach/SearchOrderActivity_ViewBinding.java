/*
 * Connects SearchOrderActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches debouncing click listeners to the
 * search choice label and the back button, and both call onViewClicked inside NBS click tracing.
 * unbind reverses this by nulling the fields and listeners, and a second call throws because
 * target is already null.
 */
package com.syrirel.gasmanager.modules.order.serach;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  private View searchChoiceView;

  private View backBtnView;

  /**
   * Uses the activity's decor view as the root for all lookups.
   */
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.searchCon = Utils.findRequiredViewAsType(source, R.id.search_con, "field 'searchCon'", EditText.class);
    target.searchContentRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_content_recycler, "field 'searchContentRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // searchChoice is both a field and a click source, so one lookup serves both, and the view is
    // kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.searchChoice, "field 'searchChoice' and method 'onViewClicked'");
    target.searchChoice = Utils.castView(view, com.syrirel.gasmanager.R.id.searchChoice, "field 'searchChoice'", TextView.class);
    searchChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back button is only a click source, so no field receives it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a repeated unbind
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCon = null;
    target.searchContentRecycler = null;
    target.smartRefresh = null;
    target.searchChoice = null;

    searchChoiceView.setOnClickListener(null);
    searchChoiceView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
