/*
 * Connects the fragment's fields to views in the inflated layout and routes add-button clicks to
 * onViewClicked. The constructor looks up the recycler, the title and the add button, and fails if
 * any is missing or of the wrong type. unbind nulls those fields and detaches the listener, and a
 * second call throws.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class MaterialFinishFragment_ViewBinding implements Unbinder {
  private MaterialFinishFragment target;

  /**
   * Kept apart from target.addBtn so unbind can still remove the click listener after clearing the
   * fragment's field.
   */
  private View addBtnView;

  public MaterialFinishFragment_ViewBinding(final MaterialFinishFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one double tap does not open two
    // choice dialogs.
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
    MaterialFinishFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.titleName = null;
    target.addBtn = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
