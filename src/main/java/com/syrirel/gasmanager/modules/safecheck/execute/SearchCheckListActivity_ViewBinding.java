/*
 * Connects the activity's fields to its layout views and routes back-button clicks to
 * onViewClicked. The constructor looks up the search box, tab layout and recycler under a root
 * view and assigns them. unbind undoes all of this, and it can only run once per binding.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class SearchCheckListActivity_ViewBinding implements Unbinder {
  private SearchCheckListActivity target;

  private View backBtnView;

  public SearchCheckListActivity_ViewBinding(SearchCheckListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCheckListActivity_ViewBinding(final SearchCheckListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // fails here rather than later.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    // The debouncing listener drops rapid repeat clicks. The tracing calls bracket the forward to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCheckListActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.tabLayout = null;
    target.searchRecycler = null;

    // The listener is detached so the button no longer holds a reference back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
