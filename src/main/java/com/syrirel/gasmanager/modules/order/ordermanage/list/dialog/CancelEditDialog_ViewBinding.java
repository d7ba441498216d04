/*
 * Links CancelEditDialog's annotated fields and click method to the views of its layout, and can
 * later undo that link. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. It sends clicks on the two buttons through debouncing listeners into
 * target.onViewClicked, with NBSActionInstrumentation calls around each one. unbind clears the
 * fields and the listeners, and it can run only once.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.dialog;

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

public class CancelEditDialog_ViewBinding implements Unbinder {
  private CancelEditDialog target;

  private View noBtnView;
  private View yesBtnView;

  public CancelEditDialog_ViewBinding(CancelEditDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelEditDialog_ViewBinding(final CancelEditDialog target, View source) {
    this.target = target;

    View view;
    target.remarkDealEt = Utils.findRequiredViewAsType(source, R.id.remark_deal_et, "field 'remarkDealEt'", EmojEditText.class);
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onViewClicked'");
    target.noBtn = Utils.castView(view, R.id.no_btn, "field 'noBtn'", Button.class);
    // Kept so that unbind can still reach the button and remove its listener after the target's
    // fields have been nulled.
    noBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the handler call, and the debouncing base class has
        // already dropped any repeat tap that arrives before the next frame.
        NBSActionInstrumentation.onClickEventEnter((View)p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", Button.class);
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter((View)p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.auditParent = Utils.findRequiredViewAsType(source, R.id.audit_parent, "field 'auditParent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelEditDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkDealEt = null;
    target.noBtn = null;
    target.line = null;
    target.yesBtn = null;
    target.auditParent = null;
    target.title = null;

    // Removing the listeners drops the hold that the anonymous classes keep on the dialog through
    // target.
    noBtnView.setOnClickListener(null);
    noBtnView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
  }
}
