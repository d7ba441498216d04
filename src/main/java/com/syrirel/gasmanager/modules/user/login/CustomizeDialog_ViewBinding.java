/*
 * Connects CustomizeDialog's annotated fields and its click handler to the views in its window,
 * and undoes that connection in unbind. The one-argument constructor searches the dialog's decor
 * view, so setContentView must have run first. Each lookup throws with the quoted field name if
 * the view is missing. The confirm view is kept in view7f09024c so that its listener can be
 * removed later.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class CustomizeDialog_ViewBinding implements Unbinder {
  private CustomizeDialog target;

  private View view7f09024c;

  @UiThread
  public CustomizeDialog_ViewBinding(CustomizeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizeDialog_ViewBinding(final CustomizeDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view7f09024c = view;
    // The debouncing listener drops rapid repeat clicks. Each accepted click is passed to
    // target.onViewClicked between the instrumentation enter and exit hooks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        target.onViewClicked(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizeDialog target = this.target;
    // Unbinding may happen only once, because target is cleared before the views, so a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.confirmBtn = null;

    // The listener holds a reference to target, so it is detached before the stored view reference
    // is dropped.
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
  }
}
