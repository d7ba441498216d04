/*
 * Binds the views of an order-management screen to fields of OrderManageActivity and clears them
 * again. A constructor looks up each view by id under a root view and assigns it to the matching
 * target field. unbind later sets every one of those fields to null and drops the target. The two
 * must be paired, because a second unbind call finds target already null and fails.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class OrderManageActivity_ViewBinding implements Unbinder {
	private OrderManageActivity target;

	/**
	 * Uses the window's decor view as the search root, so each id may sit anywhere in the
	 * activity's whole view tree.
	 */
	public OrderManageActivity_ViewBinding(OrderManageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws, naming the field, if the id is absent or the view has another type. A
	 * layout that loses one of these ids therefore fails here, not later through a null field.
	 */
	public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
		// The toolbar and topCh ids come from R classes of other packages, not the app's own R, so
		// the layout must still contain views with those ids.
		target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
		target.orderTypeImage = Utils.findRequiredViewAsType(source, R.id.order_type_image, "field 'orderTypeImage'", ImageView.class);
		target.orderTypeP = Utils.findRequiredViewAsType(source, R.id.order_type_p, "field 'orderTypeP'", LinearLayout.class);
		target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
		target.orderStatusImage = Utils.findRequiredViewAsType(source, R.id.order_status_image, "field 'orderStatusImage'", ImageView.class);
		target.orderStatusP = Utils.findRequiredViewAsType(source, R.id.order_status_p, "field 'orderStatusP'", LinearLayout.class);
		target.orderLevel = Utils.findRequiredViewAsType(source, R.id.order_level, "field 'orderLevel'", TextView.class);
		target.oorderLevelImage = Utils.findRequiredViewAsType(source, R.id.oorder_level_image, "field 'oorderLevelImage'", ImageView.class);
		target.orderLevelP = Utils.findRequiredViewAsType(source, R.id.order_level_p, "field 'orderLevelP'", LinearLayout.class);
		target.orderSort = Utils.findRequiredViewAsType(source, R.id.order_sort, "field 'orderSort'", TextView.class);
		target.orderSortImage = Utils.findRequiredViewAsType(source, R.id.order_sort_image, "field 'orderSortImage'", ImageView.class);
		target.orderSortP = Utils.findRequiredViewAsType(source, R.id.order_sort_p, "field 'orderSortP'", LinearLayout.class);
		target.topCh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.top_ch, "field 'topCh'", LinearLayout.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
		target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// Taking target into a local and nulling the field before clearing views makes any
		// repeated unbind hit the check below.
		OrderManageActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvSubTitle = null;
		target.toolbar = null;
		target.orderType = null;
		target.orderTypeImage = null;
		target.orderTypeP = null;
		target.orderStatus = null;
		target.orderStatusImage = null;
		target.orderStatusP = null;
		target.orderLevel = null;
		target.oorderLevelImage = null;
		target.orderLevelP = null;
		target.orderSort = null;
		target.orderSortImage = null;
		target.orderSortP = null;
		target.topCh = null;
		target.content = null;
		target.drawerLayout = null;
	}
}
