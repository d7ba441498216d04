/*
 * Assigns the four annotated view fields of SearchReadListActivity from views found by id under a
 * root view, which defaults to the activity's window decor view. It clears them again on unbind.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class SearchReadListActivity_ViewBinding implements Unbinder {
  private SearchReadListActivity target;

  public SearchReadListActivity_ViewBinding(SearchReadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchReadListActivity_ViewBinding(SearchReadListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_view, "field 'searchView'", EditText.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageButton.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchReadListActivity target = this.target;
    // unbind works only once: the target is nulled before the fields are cleared, so a second call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.searchView = null;
    target.back_btn = null;
    target.searchRecycler = null;
  }
}
