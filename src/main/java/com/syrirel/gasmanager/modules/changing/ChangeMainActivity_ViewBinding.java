/*
 * Binds ChangeMainActivity's views. The constructor looks up the toolbar and both buttons under a
 * source view, by default the window's decor view, and routes taps on the buttons to
 * onViewClicked. unbind undoes this once, dropping the listeners and references.
 */
package com.syrirel.gasmanager.modules.changing;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeMainActivity_ViewBinding implements Unbinder {
  private ChangeMainActivity target;

  private View changeBtnView;

  private View recordBtnView;

  @UiThread
  public ChangeMainActivity_ViewBinding(ChangeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMainActivity_ViewBinding(final ChangeMainActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent from the layout, naming the field or
    // method in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.change_btn, "method 'onViewClicked'");
    changeBtnView = view;
    // Debounced, so repeat taps are ignored until the listener re-enables itself; the agent's
    // enter and exit calls wrap each click that gets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.record_btn, "method 'onViewClicked'");
    recordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMainActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    changeBtnView.setOnClickListener(null);
    changeBtnView = null;
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
  }
}
