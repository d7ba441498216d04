/*
 * Binds the toolbar and problem recycler fields of ProblemRegisterActivity to their views, and
 * sets both back to null on unbind.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ProblemRegisterActivity_ViewBinding implements Unbinder {
  private ProblemRegisterActivity target;

  public ProblemRegisterActivity_ViewBinding(ProblemRegisterActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemRegisterActivity_ViewBinding(ProblemRegisterActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the picture library's resources and the recycler id from the
    // app's. A missing or wrongly typed view makes the lookup throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.problemRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.problem_recycler, "field 'problemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProblemRegisterActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.problemRecycler = null;
  }
}
