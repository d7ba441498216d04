/*
 * Base activity that uses a custom toolbar with dark popup styling. initToolBar installs the
 * toolbar as the support action bar, hides the built-in title and writes into the toolbar's own
 * title and subtitle views. Action views and popup rows both call onOptionsItemSelected.
 * initPopupMenu builds the popup from black layouts, and showPopupMenu positions it from the
 * status bar and toolbar heights, so both setup calls must come first. showSnackBar offers a short
 * message with a dismiss action.
 */
package com.syrirel.gasmanager.modules.base.activity;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.syrirel.gasmanager.R;

public class BaseToolBarBlackActivity extends BaseActivity {
    private TextView tvTitle, tvSubTitle;

    private Toolbar toolbar;

    private PopupWindow mPopupMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the views built afterwards use it.
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置ToolBar
     *
     * @param toolbar toolbar
     * @param title   标题
     */
    protected void initToolBar(Toolbar toolbar, String title, String subTitle) {
        initToolBar(toolbar, true, title, subTitle);
    }

    protected void initToolBar(Toolbar toolbar, boolean displayUpEnabled, String title, String subTitle) {
        // The toolbar and text views are stored before the setters run, because the setters return
        // early while the views are null; a layout lacking these ids makes both setters do
        // nothing.
        this.toolbar = toolbar;

        this.tvTitle = toolbar.findViewById(R.id.tv_title);
        this.tvSubTitle = toolbar.findViewById(R.id.tv_sub_title);
        setTitle(title);
        setSubTitle(subTitle);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(displayUpEnabled);
            // Hides the action bar's own title so only the custom tv_title shows.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * A String argument selects this overload over Activity.setTitle(CharSequence); null or empty
     * text hides the view.
     */
    protected void setTitle(String title) {
        if(tvTitle == null) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            this.tvTitle.setVisibility(View.GONE);
        } else {
            this.tvTitle.setText(title);
            this.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    protected void setSubTitle(String subTitle) {
        if(tvSubTitle == null) {
            return;
        }

        if (TextUtils.isEmpty(subTitle)) {
            this.tvSubTitle.setVisibility(View.GONE);
        } else {
            this.tvSubTitle.setText(subTitle);
            this.tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clicks on an action view do not select the item by themselves, so each is wired to
        // onOptionsItemSelected; subclasses inflate their menu before calling super so the items
        // exist here.
        for(int i = 0; i < menu.size(); i ++) {
            MenuItem item = menu.getItem(i);
            if(item.getActionView() != null) {
                item.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onOptionsItemSelected(item);
                    }
                });
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    protected void initPopupMenu(final MenuItem... menuItems) {
        // A visible popup is dismissed before rebuilding; null or no items clears the field, and
        // showPopupMenu then returns at once.
        if (this.mPopupMenu != null && this.mPopupMenu.isShowing()) {
            this.mPopupMenu.dismiss();
        }
        if (menuItems == null || menuItems.length == 0) {
            this.mPopupMenu = null;
            return;
        }
        View contentView = this.getLayoutInflater().inflate(R.layout.black_popup_menu_layout, null);

        // Used only to create rows once; the adapter is never attached to a list.
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return menuItems == null ? 0 : menuItems.length;
            }

            @Override
            public MenuItem getItem(int position) {
                return menuItems[position];
            }

            @Override
            public long getItemId(final int position) {
                return getItem(position).getItemId();
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.black_popup_menu_item_layout, parent, false);
                }
                MenuItem item = getItem(position);
                TextView textView = (TextView) convertView;
                textView.setText(item.getTitle());
                if(item.getIcon() != null) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                }

                // Dismisses first, then passes the tapped item to onOptionsItemSelected.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupMenu.dismiss();
                        onOptionsItemSelected(getItem(position));
                    }
                });

                return convertView;
            }
        };

        LinearLayout container = (LinearLayout) contentView.findViewById(R.id.menu_container);
        // Each row is built with a null convertView, so every item is inflated fresh and added in
        // order.
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.getView(i, null, container);
            if (itemView != null) {
                // 添加到父元素
                container.addView(itemView);
            }
        }


        this.mPopupMenu = new PopupWindow(contentView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        this.mPopupMenu.setContentView(contentView);
        // 设置外部可点击
        this.mPopupMenu.setFocusable(true);
        // A transparent background with focus and outside touch enabled lets taps outside close
        // the popup; turning off clipping allows it past the screen edge.
        this.mPopupMenu.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.mPopupMenu.setOutsideTouchable(true);
        this.mPopupMenu.setClippingEnabled(false);
        this.mPopupMenu.setAnimationStyle(R.style.PopupAnimation);
    }

    protected void showPopupMenu() {
        if(this.mPopupMenu == null) {
            return;
        }

        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int toolbarHeight = toolbar.getHeight();
        // Unlike the plain toolbar activity, offsetY is halved and 60 added, with a 35 px end
        // inset. A 63 px status bar plus a 168 px toolbar gives 231, then 231 / 2 = 115 by integer
        // division, plus 60 = 175 px from the top.
        int offsetY = frame.top + toolbarHeight;//状态栏的高度 + toolbar的高度 得到弹出的y坐标
        //设置弹出的显示位置
        this.mPopupMenu.showAtLocation(toolbar, Gravity.TOP|Gravity.END, 35, offsetY / 2 + 60);
    }

    /**
     * A short snackbar anchored on the given view, with its action label in the primary colour.
     * The listener is empty, so the button's only effect is that tapping it closes the bar.
     */
    public void showSnackBar(CharSequence text, View view) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
            .setAction("知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
            .setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
