/*
 * Assigns the finish-apply fragment's views from its inflated layout and sends add-button clicks
 * to onViewClicked. Every lookup happens in the constructor, which therefore needs the layout
 * already inflated; unbind reverses each assignment and detaches the click listener.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class MaterialFinishApplyFragment_ViewBinding implements Unbinder {
  private MaterialFinishApplyFragment target;

  private View addBtnView;

  /**
   * A required lookup throws an exception naming the field if its id is absent or the view has
   * another type, so the layout must hold the recycler, title, check box and add button.
   */
  public MaterialFinishApplyFragment_ViewBinding(final MaterialFinishApplyFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnView = view;
    // The debouncing listener ignores clicks that come in before the main thread's next pass, so a
    // fast double tap opens the name picker only once.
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
    // A second unbind sees target already null and throws.
    MaterialFinishApplyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler = null;
    target.titleName = null;
    target.checkBox = null;
    target.addBtn = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
