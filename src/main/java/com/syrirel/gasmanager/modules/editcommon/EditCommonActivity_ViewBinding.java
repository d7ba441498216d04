/*
 * Connects EditCommonActivity's annotated fields to views found under a root view and routes
 * clicks on the done view to onViewClicked. Each lookup fails if the ID is missing or the view has
 * another type. The done view is also kept in its own field, so unbind can still remove its
 * listener after the activity's fields are cleared.
 */
package com.syrirel.gasmanager.modules.editcommon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class EditCommonActivity_ViewBinding implements Unbinder {
  private EditCommonActivity target;

  private View doneView;

  @UiThread
  public EditCommonActivity_ViewBinding(EditCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommonActivity_ViewBinding(final EditCommonActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The done view is looked up once and serves both as the field and as the click source.
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EmojEditText.class);
    target.layoutTi = Utils.findRequiredViewAsType(source, R.id.layout_ti, "field 'layoutTi'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCommonActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.done = null;
    target.tvSubTitle = null;
    target.contentEt = null;
    target.layoutTi = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
