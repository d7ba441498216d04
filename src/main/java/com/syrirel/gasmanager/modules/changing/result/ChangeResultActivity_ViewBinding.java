/*
 * Binds the views and click handling of ChangeResultActivity. The constructor finds seven views by
 * id and throws if any is missing or of the wrong type. It gives the signature image and the
 * submit button debounced click listeners that call onViewClicked between NBS click-tracing calls.
 * The two clickable views are kept in fields so that unbind can detach their listeners after
 * nulling every target field; a second unbind throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.changing.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeResultActivity_ViewBinding implements Unbinder {
  private ChangeResultActivity target;

  private View ivSignatureView;

  private View submitBtnView;

  @UiThread
  public ChangeResultActivity_ViewBinding(ChangeResultActivity target) {
    // The activity form searches from the window's decor view, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeResultActivity_ViewBinding(final ChangeResultActivity target, View source) {
    this.target = target;

    View view;
    // R here is the imported library's resource class, so the toolbar id comes from it, while the
    // other ids are qualified with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ChangeSearch = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id._change_search, "field 'ChangeSearch'", TextView.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
    target.etChangeId = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.et_change_id, "field 'etChangeId'", TextView.class);
    target.etChangeContact = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.et_change_contact, "field 'etChangeContact'", TextView.class);
    // Found first as a plain View so the same reference can be cast into the field and also carry
    // the listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.iv_signature, "field 'ivSignature' and method 'onViewClicked'");
    target.ivSignature = Utils.castView(view, com.syrirel.gasmanager.R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    ivSignatureView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // it, so a quick double tap on the image does not start two signature requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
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
  @CallSuper
  public void unbind() {
    ChangeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ChangeSearch = null;
    target.tvChangeName = null;
    target.etChangeId = null;
    target.etChangeContact = null;
    target.ivSignature = null;
    target.submitBtn = null;

    // The listeners are removed so the views stop holding references to the activity through these
    // anonymous classes.
    ivSignatureView.setOnClickListener(null);
    ivSignatureView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
