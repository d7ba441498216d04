/*
 * Connects TreeSelectActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each view by id and assigns it to the target's field. It also attaches
 * debounced click listeners that forward to onViewClicked between tracing enter and exit calls.
 * unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.syrirel.gasmanager.modules.selectpeople.treelist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class TreeSelectActivity_ViewBinding implements Unbinder {
  private TreeSelectActivity target;

  /**
   * Kept so that unbind can remove the click listener attached here.
   */
  private View backBtnView;

  private View rejectBtnView;

  public TreeSelectActivity_ViewBinding(TreeSelectActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TreeSelectActivity_ViewBinding(final TreeSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener drops clicks that follow one another within the same frame, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.dispatchingBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dispatching_btn, "field 'dispatchingBtn'", Button.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reject_btn, "field 'rejectBtn' and method 'onViewClicked'");
    target.rejectBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.reject_btn, "field 'rejectBtn'", Button.class);
    rejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.treeList = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tree_list, "field 'treeList'", ListView.class);
    target.menuView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuView'");
  }

  @Override
  public void unbind() {
    TreeSelectActivity target = this.target;
    // A second call to unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.dispatchingBtn = null;
    target.rejectBtn = null;
    target.treeList = null;
    target.menuView = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    rejectBtnView.setOnClickListener(null);
    rejectBtnView = null;
  }
}
