/*
 * Wires SelectPeopleActivity to its layout: the constructor looks up each required view by id,
 * casts it and stores it in the activity's field. It then gives the cancel, done, delete and empty
 * views one shared click listener that forwards to onViewClicked. unbind reverses this, detaching
 * the listeners and nulling every field so the activity keeps no view references. Construction
 * must follow setContentView, since a missing id or a wrong type makes the lookup throw.
 */
package com.syrirel.gasmanager.modules.selectpeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** ButterKnife binding of SelectPeopleActivity: its views, and taps on cancel, done, delete and the empty area. */
public class SelectPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SelectPeopleActivity target;
  /**
   * Keeps the four clickable views, including done_tv and empty_view, which have no field on the
   * activity, so unbind can detach their listener.
   */
  private View[] clickViews;

  public SelectPeopleActivity_ViewBinding(SelectPeopleActivity target) {
    // Searches the whole window's decor view, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPeopleActivity_ViewBinding(final SelectPeopleActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.all_select_rl = Utils.findRequiredViewAsType(source, R.id.all_select_rl, "field 'all_select_rl'", RelativeLayout.class);
    target.all_select = Utils.findRequiredViewAsType(source, R.id.all_select, "field 'all_select'", AppCompatCheckBox.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_worker_et, "field 'searchEt'", AppCompatEditText.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ImageView.class);
    target.choseRecycler = Utils.findRequiredViewAsType(source, R.id.chose_recycler, "field 'choseRecycler'", RecyclerView.class);
    target.departRecycler = Utils.findRequiredViewAsType(source, R.id.depart_recycler, "field 'departRecycler'", RecyclerView.class);
    target.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.people_recycler, "field 'peopleRecycler'", RecyclerView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.select_num = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'select_num'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.labelView = Utils.findRequiredView(source, R.id.label_view, "field 'labelView'");
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.label_layout, "field 'labelLayout'", LinearLayout.class);
    // The field is named search_view_2 but binds the second search text box, search_worker_et_2.
    target.search_view_2 = Utils.findRequiredViewAsType(source, R.id.search_worker_et_2, "field 'search_view_2'", AppCompatEditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    // One listener serves all four views, so onViewClicked must tell them apart by the view's id.
    // The debouncing base class drops taps that arrive before a tap it is already handling has
    // finished.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    clickViews = new View[] {target.cancel, Utils.findRequiredView(source, R.id.done_tv, "method 'onViewClicked'"),
        target.delete, Utils.findRequiredView(source, R.id.empty_view, "method 'onViewClicked'")};
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    SelectPeopleActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed before the array is dropped, so the views no longer call back into the
    // activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
    target.toolbar = null;
    target.all_select_rl = null;
    target.all_select = null;
    target.searchEt = null;
    target.searchView = null;
    target.choseRecycler = null;
    target.departRecycler = null;
    target.peopleRecycler = null;
    target.searchRecycler = null;
    target.select_num = null;
    target.idFlowlayout = null;
    target.main_layout = null;
    target.labelView = null;
    target.labelLayout = null;
    target.search_view_2 = null;
    target.delete = null;
    target.cancel = null;
  }
}
