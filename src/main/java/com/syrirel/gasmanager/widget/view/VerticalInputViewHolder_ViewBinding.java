/*
 * ButterKnife-style binder that fills the holder's five view fields from a source view and clears
 * them again on unbind.
 */
package com.syrirel.gasmanager.widget.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

/**
 * Provides unbinding from {@link VerticalInputViewHolder}.
 */
public class VerticalInputViewHolder_ViewBinding implements Unbinder {
  private VerticalInputViewHolder target;

  @UiThread
  public VerticalInputViewHolder_ViewBinding(VerticalInputViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is missing or has another type, so
    // binding succeeds only on a layout that has all five views with matching types.
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mEdit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'mEdit1'", EditText.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.tvMust = Utils.findRequiredViewAsType(source, R.id.tvMust, "field 'tvMust'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalInputViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws rather than
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText1 = null;
    target.mEdit1 = null;
    target.mEdit = null;
    target.mText2 = null;
    target.tvMust = null;
  }
}
