/*
 * Binds BJQEditCommonActivity's toolbar, done and layout1 fields from a root view and routes taps
 * on done to onViewClicked through a debouncing listener wrapped in NBS click hooks. unbind clears
 * those fields and the listener and works only once.
 */
package com.syrirel.gasmanager.modules.order.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BJQEditCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BJQEditCommonActivity target;

  /**
   * Kept only so unbind can remove the listener after target.done is nulled.
   */
  private View doneView;

  public BJQEditCommonActivity_ViewBinding(BJQEditCommonActivity target) {
    // The window's decor view is the root, so every id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BJQEditCommonActivity_ViewBinding(final BJQEditCommonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the toolbar
    // id comes from the picture library's R imported here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, com.syrirel.gasmanager.R.id.done, "field 'done'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.layout1, "field 'layout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BJQEditCommonActivity target = this.target;
    // A second unbind call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.done = null;
    target.layout1 = null;

    // The saved view is used because target.done was already set to null above.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
