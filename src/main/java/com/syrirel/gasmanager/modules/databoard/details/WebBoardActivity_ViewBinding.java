/*
 * Assigns WebBoardActivity's web view and toolbar from the source view by id and nulls them again
 * on unbind.
 */
package com.syrirel.gasmanager.modules.databoard.details;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.X5.X5WebView;

public class WebBoardActivity_ViewBinding implements Unbinder {
  private WebBoardActivity target;

  public WebBoardActivity_ViewBinding(WebBoardActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WebBoardActivity_ViewBinding(WebBoardActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    // The toolbar id comes from the picture library's R class, matching the @BindView on the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebBoardActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
  }
}
