/*
 * Connects NetListActivity's annotated fields and its click method to the views of its layout, and
 * undoes that connection on request. The constructor finds each required view under the given
 * root, casts it to the field's type and assigns it. It attaches click listeners to the back and
 * search buttons that forward to onViewClicked between tracing enter and exit calls. It keeps the
 * target and both clickable views so that unbind can clear them later.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class NetListActivity_ViewBinding implements Unbinder {
  private NetListActivity target;

  private View backBtnView;

  private View searchBtnView;

  public NetListActivity_ViewBinding(NetListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NetListActivity_ViewBinding(final NetListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the required lookup fails with an error whose text
    // names the field and method; the description string is used only for that message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView,this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", LinearLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", CommonTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once: the target is read and set to null first, so a second call throws.
    // Every bound field is then cleared and both click listeners are removed, so the views stop
    // holding a reference to the activity.
    NetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.searchBtn = null;
    target.title = null;
    target.slidingTabLayout = null;
    target.viewPage = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
