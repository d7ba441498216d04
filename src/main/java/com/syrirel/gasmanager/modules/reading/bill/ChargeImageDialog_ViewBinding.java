/*
 * Wires ChargeImageDialog's textTv and imageIv fields to views found by id under a source view,
 * and clears them again in unbind. The one-argument constructor uses the dialog window's decor
 * view as that source.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class ChargeImageDialog_ViewBinding implements Unbinder {
  private ChargeImageDialog target;

  @UiThread
  public ChargeImageDialog_ViewBinding(ChargeImageDialog target) {
    // This reads the decor view of the dialog window, so the content view must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeImageDialog_ViewBinding(ChargeImageDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeImageDialog target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.imageIv = null;
  }
}
