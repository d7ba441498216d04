/*
 * Wires ClearCacheActivity to its layout: each required view is looked up by id and stored in the
 * activity, and the three clear rows share one click listener that passes the tapped view to
 * onViewClicked. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. unbind detaches the listeners and nulls every field.
 */
package com.syrirel.gasmanager.modules.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

/** ButterKnife binding of ClearCacheActivity: its views, and taps on the three clear rows. */
public class ClearCacheActivity_ViewBinding implements Unbinder {
  private ClearCacheActivity target;
  /**
   * The clickable rows are kept here as well as on the activity, so unbind can remove their
   * listeners after the activity's fields are cleared.
   */
  private View readView;
  private View checkView;
  private View clearAllView;

  public ClearCacheActivity_ViewBinding(ClearCacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearCacheActivity_ViewBinding(final ClearCacheActivity target, View source) {
    this.target = target;
    // Created first so each clickable row can be given it right after lookup; onViewClicked has to
    // tell the rows apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // Looked up once as a View for the listener, then cast for the activity field; a wrong type
    // throws.
    readView = Utils.findRequiredView(source, R.id.read_container, "field 'readContainer' and method 'onViewClicked'");
    target.readContainer = Utils.castView(readView, R.id.read_container, "field 'readContainer'", RelativeLayout.class);
    readView.setOnClickListener(click);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    checkView = Utils.findRequiredView(source, R.id.check_container, "field 'checkContainer' and method 'onViewClicked'");
    target.checkContainer = Utils.castView(checkView, R.id.check_container, "field 'checkContainer'", RelativeLayout.class);
    checkView.setOnClickListener(click);
    target.checkTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'checkTv'", TextView.class);
    clearAllView = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onViewClicked'");
    target.clearAll = Utils.castView(clearAllView, R.id.clear_all, "field 'clearAll'", RelativeLayout.class);
    clearAllView.setOnClickListener(click);
    target.clearAllTv = Utils.findRequiredViewAsType(source, R.id.clear_all_tv, "field 'clearAllTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClearCacheActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.readContainer = null;
    target.readTv = null;
    target.checkContainer = null;
    target.checkTv = null;
    target.clearAll = null;
    target.clearAllTv = null;
    // The activity's fields were nulled above, so the listeners are detached through the copies
    // kept here.
    readView.setOnClickListener(null);
    readView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}
