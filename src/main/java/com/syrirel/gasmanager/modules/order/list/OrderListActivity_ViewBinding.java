/*
 * Binds the views of an OrderListActivity to its fields and wires its two flow buttons to the
 * activity's onViewClicked handler. The constructor finds each view by id, checks its type and
 * stores it on the target. For flowCancelBtn and flowBtn it also attaches a debouncing click
 * listener, wrapping each click in NBS instrumentation enter and exit calls. Those two views are
 * kept in this binding so unbind can remove their listeners after nulling the target's fields.
 * unbind may run only once.
 */
package com.syrirel.gasmanager.modules.order.list;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which marks the bindings as cleared.
   */
  private OrderListActivity target;

  /**
   * Held here rather than read back from the target, because unbind nulls the target's field
   * before it detaches the listener.
   */
  private View flowCancelBtnView;

  private View flowBtnView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity or the required lookups fail.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first because it serves two purposes: it is cast for
    // the field and it is used to attach the click listener.
    view = Utils.findRequiredView(source, R.id.flow_cancel_btn, "field 'flowCancelBtn' and method 'onViewClicked'");
    target.flowCancelBtn = Utils.castView(view, R.id.flow_cancel_btn, "field 'flowCancelBtn'", ImageButton.class);
    flowCancelBtnView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so one tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler, so the instrumentation measures exactly
        // the time spent in onViewClicked.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.flowSelectedNum = Utils.findRequiredViewAsType(source, R.id.flow_selected_num, "field 'flowSelectedNum'", TextView.class);
    target.flowTitle = Utils.findRequiredViewAsType(source, R.id.flow_title, "field 'flowTitle'", RelativeLayout.class);
    // Both buttons go to the same onViewClicked, which must tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.flow_btn, "field 'flowBtn' and method 'onViewClicked'");
    target.flowBtn = Utils.castView(view, R.id.flow_btn, "field 'flowBtn'", Button.class);
    flowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.flowBtnParent = Utils.findRequiredViewAsType(source, R.id.flow_btn_parent, "field 'flowBtnParent'", RelativeLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from the com.luck.picture.lib R class, so the layout must use that
    // library's toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderTypeImage = Utils.findRequiredViewAsType(source, R.id.order_type_image, "field 'orderTypeImage'", ImageView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderStatusImage = Utils.findRequiredViewAsType(source, R.id.order_status_image, "field 'orderStatusImage'", ImageView.class);
    target.orderLevel = Utils.findRequiredViewAsType(source, R.id.order_level, "field 'orderLevel'", TextView.class);
    target.oorderLevelImage = Utils.findRequiredViewAsType(source, R.id.oorder_level_image, "field 'oorderLevelImage'", ImageView.class);
    target.orderSort = Utils.findRequiredViewAsType(source, R.id.order_sort, "field 'orderSort'", TextView.class);
    target.orderSortImage = Utils.findRequiredViewAsType(source, R.id.order_sort_image, "field 'orderSortImage'", ImageView.class);
    // topCh's id comes from the com.syrirel.gasmanager.lc R class.
    target.topCh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.top_ch, "field 'topCh'", LinearLayout.class);
    target.orderTypeP = Utils.findRequiredViewAsType(source, R.id.order_type_p, "field 'orderTypeP'", LinearLayout.class);
    target.orderStatusP = Utils.findRequiredViewAsType(source, R.id.order_status_p, "field 'orderStatusP'", LinearLayout.class);
    target.orderLevelP = Utils.findRequiredViewAsType(source, R.id.order_level_p, "field 'orderLevelP'", LinearLayout.class);
    target.orderSortP = Utils.findRequiredViewAsType(source, R.id.order_sort_p, "field 'orderSortP'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowCancelBtn = null;
    target.flowSelectedNum = null;
    target.flowTitle = null;
    target.flowBtn = null;
    target.flowBtnParent = null;
    target.numTv = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.frameLayout = null;
    target.orderType = null;
    target.orderTypeImage = null;
    target.orderStatus = null;
    target.orderStatusImage = null;
    target.orderLevel = null;
    target.oorderLevelImage = null;
    target.orderSort = null;
    target.orderSortImage = null;
    target.topCh = null;
    target.orderTypeP = null;
    target.orderStatusP = null;
    target.orderLevelP = null;
    target.orderSortP = null;

    // Listeners are removed through the views this binding kept, so the buttons no longer call
    // back into the activity once it is unbound.
    flowCancelBtnView.setOnClickListener(null);
    flowCancelBtnView = null;
    flowBtnView.setOnClickListener(null);
    flowBtnView = null;
  }
}
