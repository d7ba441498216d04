/*
 * Connects the sheet's title, close view, divider and two lists to the fragment's fields, and
 * routes taps on the close view to onViewClicked. The constructor finds each view by id, failing
 * if any is missing, and keeps the close view so that unbind can detach its listener. unbind nulls
 * every field and may run only once.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ListViewForScrollView;

public class ProcessBottomFragment_ViewBinding implements Unbinder {
  private ProcessBottomFragment target;

  private View closeView;

  public ProcessBottomFragment_ViewBinding(final ProcessBottomFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.stagesList = Utils.findRequiredViewAsType(source, R.id.stages_list, "field 'stagesList'", ListViewForScrollView.class);
    target.processList = Utils.findRequiredViewAsType(source, R.id.process_list, "field 'processList'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ProcessBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.topLine = null;
    target.stagesList = null;
    target.processList = null;

    // The listener is removed before closeView is dropped, since the listener holds target and the
    // view may outlive this binding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
