/*
 * Binds the problem recycler field of ProblemRegisterFragment to the view found under the given
 * source, and sets it back to null on unbind.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class ProblemRegisterFragment_ViewBinding implements Unbinder {
  private ProblemRegisterFragment target;

  public ProblemRegisterFragment_ViewBinding(ProblemRegisterFragment target, View source) {
    this.target = target;

    // The lookup throws if the source holds no matching RecyclerView.
    target.problemRecycler = Utils.findRequiredViewAsType(source, R.id.problem_recycler, "field 'problemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProblemRegisterFragment target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problemRecycler = null;
  }
}
