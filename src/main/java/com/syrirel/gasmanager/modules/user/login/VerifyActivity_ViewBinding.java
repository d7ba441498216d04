/*
 * Connects VerifyActivity to its layout. It looks up the toolbar, tip text, code input and request
 * button and stores them in the activity's fields. Clicks on the request and OK buttons are routed
 * to onViewClicked through debouncing listeners wrapped in tracing calls. The two clickable views
 * are kept so unbind can detach their listeners, then null every field it set.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View view7f090692;

  private View view7f090478;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tipTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.get_code_btn, "field 'getCodeBtn' and method 'onViewClicked'");
    target.getCodeBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.get_code_btn, "field 'getCodeBtn'", TextView.class);
    // Kept only so unbind can remove this listener.
    view7f090478 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // countdowns or two SMS sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    // The OK button has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.ok_btn, "method 'onViewClicked'");
    view7f090692 = view;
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
    VerifyActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tipTv = null;
    target.verifyCodeEt = null;
    target.getCodeBtn = null;

    view7f090478.setOnClickListener(null);
    view7f090478 = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
  }
}
