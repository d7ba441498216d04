/*
 * Connects the fragment's view fields to the inflated sheet by id and routes taps on the close
 * view to onViewClicked, through a debouncing listener that also wraps the call in tracing. The
 * constructor fills the fields, and unbind clears them along with the listener.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class ProgressBarBottomFragment_ViewBinding implements Unbinder {
  private ProgressBarBottomFragment target;

  /**
   * Kept so that unbind can detach the close listener.
   */
  private View view7f090227;

  public ProgressBarBottomFragment_ViewBinding(final ProgressBarBottomFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The close view is looked up once, then both cast into its field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.processParent = Utils.findRequiredViewAsType(source, R.id.process_parent, "field 'processParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProgressBarBottomFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.close = null;
    target.topLine = null;
    target.processParent = null;

    view7f090227.setOnClickListener(null);
    view7f090227 = null;
  }
}
