/*
 * Copies the views of the dispatch-check screen into fields of `OrderManageDispatchCheckActivity`
 * and sends clicks on five of them to the activity's `onViewClicked`. The constructor looks up
 * each view by id under the given root. For each clickable view it casts it to the field's type,
 * keeps it in a field of this binding and attaches a debouncing listener. `unbind` reverses this:
 * it clears the activity's fields, removes the listeners and drops the stored views. After that,
 * the binding is spent and a second `unbind` throws.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch.safecheckway;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

public class OrderManageDispatchCheckActivity_ViewBinding implements Unbinder {
  private OrderManageDispatchCheckActivity target;

  /**
   * The five stored views exist only so that `unbind` can detach their listeners; views bound
   * without a click handler are not kept here.
   */
  private View addBtnClickView;

  private View typeTvClickView;

  private View emergencyTvClickView;

  private View wayTvClickView;

  private View submitBtnClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view before this runs.
   */
  public OrderManageDispatchCheckActivity_ViewBinding(
      OrderManageDispatchCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if the id is missing from
   * `source`, so a layout change that drops any of these ids breaks binding outright.
   */
  public OrderManageDispatchCheckActivity_ViewBinding(
      final OrderManageDispatchCheckActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This id comes from another library's R class, so the toolbar in this layout has to carry
    // that id for the lookup to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.problemLayout = Utils.findRequiredViewAsType(source, R.id.problem_layout, "field 'problemLayout'", WarpLinearLayout.class);
    target.problemParent = Utils.findRequiredViewAsType(source, R.id.problem_parent, "field 'problemParent'", LinearLayout.class);
    target.workerRecycle = Utils.findRequiredViewAsType(source, R.id.worker_recycle, "field 'workerRecycle'", RecyclerView.class);
    // The same view instance is cast into the field, stored for `unbind` and given the listener,
    // which is why it is held in the shared local `view` first.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnClickView = view;
    // The debouncing base class ignores a repeat click that arrives before the earlier click has
    // been handled, so a double tap calls `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls bracket the real handler so that the click's
        // duration is recorded around `onViewClicked`.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", KeyValueView.class);
    typeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_tv, "field 'emergencyTv' and method 'onViewClicked'");
    target.emergencyTv = Utils.castView(view, R.id.emergency_tv, "field 'emergencyTv'", KeyValueView.class);
    emergencyTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.way_tv, "field 'wayTv' and method 'onViewClicked'");
    target.wayTv = Utils.castView(view, R.id.way_tv, "field 'wayTv'", KeyValueView.class);
    wayTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // `attachGrid` has no click binding, so it is only assigned and never stored for listener
    // removal.
    target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.scrollParent = Utils.findRequiredViewAsType(source, R.id.scroll_parent, "field 'scrollParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderManageDispatchCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.problemLayout = null;
    target.problemParent = null;
    target.workerRecycle = null;
    target.addBtn = null;
    target.typeTv = null;
    target.emergencyTv = null;
    target.wayTv = null;
    target.attachGrid = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.scrollParent = null;

    // The anonymous listeners capture `target`, so they are removed to stop the views from keeping
    // the activity reachable after unbinding.
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
    typeTvClickView.setOnClickListener(null);
    typeTvClickView = null;
    emergencyTvClickView.setOnClickListener(null);
    emergencyTvClickView = null;
    wayTvClickView.setOnClickListener(null);
    wayTvClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
