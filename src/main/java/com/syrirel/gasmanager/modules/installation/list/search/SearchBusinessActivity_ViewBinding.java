/*
 * Connects SearchBusinessActivity's layout to its fields and click handling through ButterKnife
 * lookups, which throw if an id is missing or a view has the wrong type. Six views send their
 * clicks to the single onViewClicked(View) method, which has to tell them apart by view id. Four
 * of those views also fill activity fields, while the search button and cancel text are referenced
 * only here. The binding keeps every clickable view so unbind can detach the listeners, and unbind
 * can run only once.
 */
package com.syrirel.gasmanager.modules.installation.list.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private SearchBusinessActivity target;

  /**
   * The clickable views are kept apart from the activity fields so unbind can still clear their
   * listeners after those fields are nulled.
   */
  private View viewBusinessView;

  private View viewDispatchCancelBtn;

  private View viewDispatchBtn;

  private View viewFabView;

  private View viewSearchBtn;

  private View viewCancelTv;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  public SearchBusinessActivity_ViewBinding(SearchBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order, and the first missing or mistyped one throws, which
   * leaves every later field unset.
   */
  public SearchBusinessActivity_ViewBinding(final SearchBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // The description string is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.business_view, "field 'businessView' and method 'onViewClicked'");
    target.businessView = Utils.castView(view, R.id.business_view, "field 'businessView'", LinearLayout.class);
    viewBusinessView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the next main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the delegated click so the instrumentation sees it as one
        // action.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'businessTypeTv'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EmojEditText.class);
    target.businessRecycler = Utils.findRequiredViewAsType(source, R.id.business_recycler, "field 'businessRecycler'", RecyclerView.class);
    // This id comes from a different R class than the others, so that module's resources must
    // define smart_refresh.
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.dispatchTitle = Utils.findRequiredViewAsType(source, R.id.dispatch_title, "field 'dispatchTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dispatch_cancel_btn, "field 'dispatchCancelBtn' and method 'onViewClicked'");
    target.dispatchCancelBtn = Utils.castView(view, R.id.dispatch_cancel_btn, "field 'dispatchCancelBtn'", ImageButton.class);
    viewDispatchCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.dispatchSelectedNumTv = Utils.findRequiredViewAsType(source, R.id.dispatch_selected_num, "field 'dispatchSelectedNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dispatch_btn, "field 'dispatchBtn' and method 'onViewClicked'");
    target.dispatchBtn = Utils.castView(view, R.id.dispatch_btn, "field 'dispatchBtn'", Button.class);
    viewDispatchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // fabView is stored as a plain View, so no type check is applied to it.
    view = Utils.findRequiredView(source, R.id.fab_view, "field 'fabView' and method 'onViewClicked'");
    target.fabView = view;
    viewFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The search button and cancel text have no activity field, so this binding holds the only
    // reference used to clear their listeners.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then nulled first, so a second unbind call reaches the guard and throws
    // instead of clearing again.
    SearchBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.title = null;
    target.businessView = null;
    target.containerView = null;
    target.businessTypeTv = null;
    target.arrowImg = null;
    target.searchEt = null;
    target.businessRecycler = null;
    target.smartRefresh = null;
    target.dispatchTitle = null;
    target.dispatchCancelBtn = null;
    target.dispatchSelectedNumTv = null;
    target.dispatchBtn = null;
    target.fabView = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners drops that reference from the views.
    viewBusinessView.setOnClickListener(null);
    viewBusinessView = null;
    viewDispatchCancelBtn.setOnClickListener(null);
    viewDispatchCancelBtn = null;
    viewDispatchBtn.setOnClickListener(null);
    viewDispatchBtn = null;
    viewFabView.setOnClickListener(null);
    viewFabView = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
  }
}
