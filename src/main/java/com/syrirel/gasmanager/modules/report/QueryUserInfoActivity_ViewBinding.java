/*
 * Connects a query activity's text field and button to the views with those ids inside a source
 * view, and sends button clicks to the activity's onViewClicked. Each click is wrapped in NBS
 * instrumentation enter and exit calls, and the debouncing listener drops extra clicks that come
 * in quick succession. unbind clears both fields and removes the click listener, so the listener
 * no longer holds the activity, and a second unbind throws.
 */
package com.syrirel.gasmanager.modules.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class QueryUserInfoActivity_ViewBinding implements Unbinder {
  private QueryUserInfoActivity target;

  private View view2131298337;

  public QueryUserInfoActivity_ViewBinding(QueryUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryUserInfoActivity_ViewBinding(final QueryUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.queryEt = Utils.findRequiredViewAsType(source, R.id.report_query_et, "field 'queryEt'", EditText.class);
    // The button is looked up once as a plain View because it serves both as a field and as the
    // click source; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.report_query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.report_query_btn, "field 'queryBtn'", Button.class);
    view2131298337 = view;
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
    QueryUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryEt = null;
    target.queryBtn = null;

    view2131298337.setOnClickListener(null);
    view2131298337 = null;
  }
}
