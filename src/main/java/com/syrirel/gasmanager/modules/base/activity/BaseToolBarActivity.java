/*
 * Base activity that uses a custom toolbar. initToolBar installs it as the support action bar,
 * hides the built-in title and shows text in the toolbar's own title and subtitle views instead.
 * Menu items with action views get click listeners that call onOptionsItemSelected. initPopupMenu
 * builds a popup from given MenuItems whose rows call the same method. showPopupMenu places that
 * popup just under the toolbar, so initToolBar and initPopupMenu must have run first.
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

import com.syrirel.gasmanager.R;

public class BaseToolBarActivity extends BaseActivity {

    private TextView tvTitle, tvSubTitle;

    private Toolbar toolbar;
    private PopupWindow mPopupMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the views the activity builds afterwards use
        // it.
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
    }

    public static final String  EXTRA_ACCOUNT_ID = "extra.ACCOUNT_ID";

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
        // The fields are set before setTitle and setSubTitle run, because those return early while
        // the text views are null; a toolbar layout without these ids leaves both setters doing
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
            // The action bar's own title is hidden so only tv_title shows text.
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
     * A String argument resolves to this overload rather than Activity.setTitle(CharSequence).
     * Null or empty text hides the view instead of leaving a blank line.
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
        // Clicks on an action view do not select the item by themselves, so each one is wired back
        // to onOptionsItemSelected. The items must already be in the menu, so subclasses inflate
        // before calling super.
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
        // Rebuilding first dismisses a visible popup; a null or empty list clears the field, so
        // showPopupMenu then does nothing.
        if (this.mPopupMenu != null && this.mPopupMenu.isShowing()) {
            this.mPopupMenu.dismiss();
        }
        if (menuItems == null || menuItems.length == 0) {
            this.mPopupMenu = null;
            return;
        }
        View contentView = this.getLayoutInflater().inflate(R.layout.reading_popup_menu_layout, null);

        // The adapter serves only as a row factory: it is never attached to a list, and every row
        // is built once below.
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
                    convertView = getLayoutInflater().inflate(R.layout.reading_popup_menu_item_layout, parent, false);
                }
                MenuItem item = getItem(position);
                TextView textView = (TextView) convertView;
                textView.setText(item.getTitle());
                if(item.getIcon() != null) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                }

                // Dismisses before dispatching, so the popup is already closing when the item
                // handler runs.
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
        // Each row is inflated fresh with a null convertView and added in item order.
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
        // A transparent background, focus and outside-touchable together let a tap outside close
        // the popup; turning off clipping lets it extend past the screen edge.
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
        // For a 63 px status bar and a 168 px toolbar, offsetY is 231, so the popup's top sits at
        // the toolbar's bottom, aligned to the end edge. The toolbar field must be set by
        // initToolBar first.
        int offsetY = frame.top + toolbarHeight;//状态栏的高度 + toolbar的高度 得到弹出的y坐标
        //设置弹出的显示位置
        this.mPopupMenu.showAtLocation(toolbar, Gravity.TOP|Gravity.END, 0, offsetY);
    }
}
