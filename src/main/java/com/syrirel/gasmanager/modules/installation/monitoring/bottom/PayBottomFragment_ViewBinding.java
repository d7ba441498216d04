/*
 * Binds PayBottomFragment's title, close view, top line and list from its inflated sheet, and
 * routes taps on the close view to onViewClicked. ButterKnife.bind in onCreateView creates this
 * object. unbind, reached from onDestroyView, nulls those fields and removes the listener, and it
 * throws if run twice.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class PayBottomFragment_ViewBinding implements Unbinder {
  private PayBottomFragment target;

  /**
   * Kept apart from target.close so that unbind can still detach the listener after the fields are
   * cleared.
   */
  private View view7f090227;

  public PayBottomFragment_ViewBinding(final PayBottomFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    view7f090227 = view;
    // ButterKnife's debouncing listener drops further taps until the main thread has handled the
    // current one, so a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.payList = Utils.findRequiredViewAsType(source, R.id.pay_list, "field 'payList'", ListView.class);
  }

  @Override
  public void unbind() {
    PayBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.topLine = null;
    target.payList = null;

    view7f090227.setOnClickListener(null);
    view7f090227 = null;
  }
}
