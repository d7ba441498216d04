/*
 * Connects the annotated fields of MyMaterialOrderListActivity to views in its layout and routes
 * reset and confirm clicks to onViewClicked, reporting each click to NBS as well. The constructor
 * does every lookup at once and keeps the two button views; unbind later nulls each field and
 * detaches both click listeners, and it may run only once per binding.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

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

public class MyMaterialOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it becomes null once bindings are
   * cleared.
   */
  private MyMaterialOrderListActivity target;

  /**
   * The button views are kept here so unbind can remove their listeners even after the activity's
   * own fields have been nulled.
   */
  private View viewResetBtn;

  private View viewConfirmBtn;

  public MyMaterialOrderListActivity_ViewBinding(MyMaterialOrderListActivity target) {
    // With no explicit root, views are searched for in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyMaterialOrderListActivity_ViewBinding(final MyMaterialOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.container, "field 'container'", FrameLayout.class);
    // The same view serves as both the field value and the click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
    target.resetBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn'", Button.class);
    viewResetBtn = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    MyMaterialOrderListActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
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

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes captured.
    viewResetBtn.setOnClickListener(null);
    viewResetBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
