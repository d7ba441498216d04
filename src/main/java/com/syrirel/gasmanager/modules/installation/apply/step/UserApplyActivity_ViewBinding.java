/*
 * Binds the activity's toolbar when constructed and releases it in unbind, in the Butter Knife
 * Unbinder pattern. The binding keeps the activity only until the first unbind.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class UserApplyActivity_ViewBinding implements Unbinder {
  private UserApplyActivity target;

  public UserApplyActivity_ViewBinding(UserApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserApplyActivity_ViewBinding(UserApplyActivity target, View source) {
    this.target = target;

    // The toolbar id is taken from the imported com.luck.picture.lib.R class rather than the app's
    // own R, so the layout must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserApplyActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }

}
