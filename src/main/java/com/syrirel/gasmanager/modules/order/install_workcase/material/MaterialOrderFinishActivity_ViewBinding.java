/*
 * Wires MaterialOrderFinishActivity's views. The constructor looks up each required id and casts
 * it into the matching target field. It gives signatureImage and submitBtn a debouncing listener
 * that forwards clicks to target.onViewClicked. Those two views are kept in fields so unbind can
 * detach their listeners after nulling all seven bound fields, and unbind may run only once.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.RequiredTextview;

public class MaterialOrderFinishActivity_ViewBinding implements Unbinder {
  private MaterialOrderFinishActivity target;

  private View signatureImageView;

  private View submitBtnView;

  public MaterialOrderFinishActivity_ViewBinding(MaterialOrderFinishActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialOrderFinishActivity_ViewBinding(final MaterialOrderFinishActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.signatureText = Utils.findRequiredViewAsType(source, R.id.signature_text, "field 'signatureText'", RequiredTextview.class);
    // A missing view throws, with this string naming the field and method in the error. The local
    // is reused for submitBtn.
    View view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    // The listener captures target, so it keeps the activity reachable until unbind clears it.
    // Each click runs between the instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaterialOrderFinishActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.signatureText = null;
    target.signatureImage = null;
    target.submitBtn = null;
    target.submitParent = null;

    // Removing the listeners drops their captured target, so the views no longer reference the
    // activity.
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
