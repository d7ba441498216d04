/*
 * Assigns DataBoardActivity's web view from the source view by id and nulls it again on unbind.
 */
package com.syrirel.gasmanager.modules.databoard.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.X5.X5WebView;

public class DataBoardActivity_ViewBinding implements Unbinder {
  private DataBoardActivity target;

  public DataBoardActivity_ViewBinding(DataBoardActivity target) {
    // Looks up the view under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DataBoardActivity_ViewBinding(DataBoardActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    DataBoardActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
