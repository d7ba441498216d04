/*
 * Wires ReasonEditDialog's annotated fields and button clicks to views found under a root view,
 * and unbind undoes the wiring. Both buttons get debouncing listeners that wrap onViewClicked
 * between instrumentation enter and exit calls. The button views are kept so their listeners can
 * be cleared later.
 */
package com.syrirel.gasmanager.modules.installation.finish.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ReasonEditDialog_ViewBinding implements Unbinder {
  private ReasonEditDialog target;

  private View noBtnView;
  private View yesBtnView;

  public ReasonEditDialog_ViewBinding(ReasonEditDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReasonEditDialog_ViewBinding(final ReasonEditDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.remarkDealEt = Utils.findRequiredViewAsType(source, R.id.remark_deal_et, "field 'remarkDealEt'", EmojEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onViewClicked'");
    target.noBtn = Utils.castView(view, R.id.no_btn, "field 'noBtn'", Button.class);
    noBtnView = view;
    // DebouncingOnClickListener ignores a second click that comes before the main thread handles
    // its next posted task, which keeps a double tap from confirming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", Button.class);
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.auditParent = Utils.findRequiredViewAsType(source, R.id.audit_parent, "field 'auditParent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReasonEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw IllegalStateException rather than
    // touch released views.
    this.target = null;

    target.remarkDealEt = null;
    target.noBtn = null;
    target.line = null;
    target.yesBtn = null;
    target.auditParent = null;
    target.title = null;

    // Clears the click listeners so the buttons no longer hold references back to the dialog.
    noBtnView.setOnClickListener(null);
    noBtnView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
  }
}
