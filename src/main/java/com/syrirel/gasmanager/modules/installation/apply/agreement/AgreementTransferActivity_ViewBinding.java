/*
 * Connects the activity's bound fields and its back-button click handler to views found under a
 * source view, and unbind undoes this. The one-argument constructor uses the window's decor view
 * as the source, so it only finds views after the layout is set. Each lookup throws if the id is
 * missing or the view has the wrong type, using the description string to name the field.
 */
package com.syrirel.gasmanager.modules.installation.apply.agreement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class AgreementTransferActivity_ViewBinding implements Unbinder {
  private AgreementTransferActivity target;

  private View backBtnView;

  public AgreementTransferActivity_ViewBinding(AgreementTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementTransferActivity_ViewBinding(final AgreementTransferActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    // The back button view is kept so that unbind can detach its listener.
    backBtnView = view;
    // The debouncing listener ignores rapid repeat clicks. Each accepted click calls onViewClicked
    // between click-tracing enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.dispatchingBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dispatching_btn, "field 'dispatchingBtn'", Button.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reject_btn, "field 'rejectBtn'", Button.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    target.agreementText = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.agreement_text, "field 'agreementText'", TextView.class);
    target.doneTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.done_tv, "field 'doneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementTransferActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.dispatchingBtn = null;
    target.rejectBtn = null;
    target.menuBtn = null;
    target.agreementText = null;
    target.doneTv = null;

    // Removing the listener stops the view from holding the anonymous handler, which refers to the
    // activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
