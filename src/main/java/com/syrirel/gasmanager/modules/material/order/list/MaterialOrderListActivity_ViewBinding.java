/*
 * Attaches MaterialOrderListActivity's views to its fields by id and sends clicks on the reset and
 * confirm buttons to the activity's onViewClicked. The constructor does all lookups at once. Each
 * required lookup throws an exception naming the field if its id is absent or the view has another
 * type. unbind may be called once after construction: it nulls every bound field and detaches both
 * click listeners, and a second call throws.
 */
package com.syrirel.gasmanager.modules.material.order.list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MaterialOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is caught.
   */
  private MaterialOrderListActivity target;

  /**
   * Kept apart from target.resetBtn so unbind can still reach the view to detach its listener
   * after the activity's field is cleared.
   */
  private View viewResetBtn;

  private View viewConfirmBtn;

  public MaterialOrderListActivity_ViewBinding(MaterialOrderListActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialOrderListActivity_ViewBinding(final MaterialOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.container, "field 'container'", FrameLayout.class);
    // One lookup serves both the field and the click listener, so the description names both uses
    // in any error.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn'", Button.class);
    viewResetBtn = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same onViewClicked, which has to tell them apart by v's id; the
        // instrumentation calls bracket that call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomBtnContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_et, "field 'searchEt'", EditText.class);
    target.drawer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MaterialOrderListActivity target = this.target;
    // Reading the field into a local and nulling it before clearing the views makes a second
    // unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.title = null;
    target.container = null;
    target.resetBtn = null;
    target.confirmBtn = null;
    target.bottomBtnContainer = null;
    target.searchEt = null;
    target.drawer = null;

    // Removing the listeners drops the references they hold to the activity.
    viewResetBtn.setOnClickListener(null);
    viewResetBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
