/*
 * Assigns SearchProblemActivity's five annotated view fields by finding them under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the root, and unbind may run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProblemActivity_ViewBinding implements Unbinder {
  private SearchProblemActivity target;

  public SearchProblemActivity_ViewBinding(SearchProblemActivity target) {
    // The decor view is the root, so the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchProblemActivity_ViewBinding(SearchProblemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has the wrong type, and the
    // error names the field; the toolbar id comes from the imported com.luck.picture.lib.R, as in
    // the activity's annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_view, "field 'searchView'", EditText.class);
    target.problemRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.problem_recycler, "field 'problemRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    SearchProblemActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.problemRecycler = null;
    target.refreshLayout = null;
    target.tabLayout = null;
  }
}
