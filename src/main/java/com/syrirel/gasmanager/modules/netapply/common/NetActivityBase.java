/*
 * Base activity for the net-apply screens, with shared toolbar, popup menu and phone-call helpers.
 * It sets up a toolbar whose back arrow calls onBackPressed and builds an optional popup menu from
 * MenuItem objects. Each menu row forwards its click to onOptionsItemSelected, so subclasses
 * handle popup choices like normal menu items. Call order matters: initToolBar must run before
 * showPopupMenu, which positions the popup from the stored toolbar's height. initPopupMenu must
 * also run first, because a null popup makes showPopupMenu do nothing.
 */
package com.syrirel.gasmanager.modules.netapply.common;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

public class NetActivityBase extends BaseActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so focused inputs near
        // the bottom stay visible instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Shortcut that always shows the up/back arrow.
     */
    protected void initToolBar(Toolbar toolbar, String title) {
        initToolBar(toolbar, true, title);
    }

    /**
     * Keeps the toolbar for showPopupMenu and writes the title into the layout's own title_name
     * TextView. It then turns off the action bar's built-in title so the text does not appear
     * twice.
     */
    protected void initToolBar(Toolbar toolbar, boolean isHomeAsUp, String title) {
        this.toolbar = toolbar;
        ((TextView) toolbar.findViewById(R.id.title_name)).setText(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUp);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The icon and click listener are set after setSupportActionBar and the display options,
        // so the later calls decide the arrow and back behaviour.
        toolbar.setNavigationIcon(com.syrirel.gasmanager.R.drawable.order_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Null means no menu is configured; showPopupMenu checks for this and returns.
     */
    private PopupWindow mPopupMenu;

    /**
     * Null or empty arguments clear the menu. Otherwise every row is built here at once: the
     * adapter is never attached to a list and only serves as a row factory for the loop below.
     */
    protected void initPopupMenu(final MenuItem... menuItems) {
        if (menuItems == null || menuItems.length == 0) {
            mPopupMenu = null;
            return;
        }
        View popupView = getLayoutInflater().inflate(com.syrirel.gasmanager.R.layout.popup_menu_layout, null);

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
            public long getItemId(int position) {
                return getItem(position).getItemId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The loop below always passes null, so each row is inflated fresh and each item
                // gets its own view.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(com.syrirel.gasmanager.R.layout.popup_menu_item_layout, parent, false);
                }
                MenuItem item = getItem(position);
                TextView tv = (TextView) convertView;
                tv.setText(item.getTitle());
                // Items without an icon show text only; with an icon, it is drawn on the start
                // side at its own size.
                if (item.getIcon() != null) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before dispatching, so a handler that opens
                        // another screen or dialog does not leave the menu showing.
                        mPopupMenu.dismiss();
                        onOptionsItemSelected(getItem(position));
                    }
                });
                return convertView;
            }
        };

        LinearLayout menuContainer = (LinearLayout) popupView.findViewById(com.syrirel.gasmanager.R.id.menu_container);
        for (int i = 0; i < adapter.getCount(); i++) {
            menuContainer.addView(adapter.getView(i, null, menuContainer));
        }

        mPopupMenu = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupMenu.setContentView(popupView);
        // Focusable plus outside-touchable lets a tap outside the popup, or Back, close it. The
        // transparent background drawable lets PopupWindow handle that dismissal while the
        // inflated layout keeps its own look.
        mPopupMenu.setFocusable(true);
        mPopupMenu.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupMenu.setOutsideTouchable(true);
        // With clipping disabled the popup may extend past the screen edges instead of being
        // pushed inside them.
        mPopupMenu.setClippingEnabled(false);
        mPopupMenu.setAnimationStyle(com.syrirel.gasmanager.R.style.PopupAnimation);
    }

    /**
     * Sets the window's alpha from bgAlpha, where 1 is opaque and 0 is fully transparent. The
     * attributes are read from this window and written back through mContext cast to Activity.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    protected void showPopupMenu() {
        if (mPopupMenu == null) {
            return;
        }
        // The visible display frame's top is where content starts below the status bar. For
        // example, 72 + a 168px toolbar gives y = 240, anchoring the popup's top-right corner just
        // under the toolbar.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int top = rectangle.top + toolbar.getHeight();
        mPopupMenu.showAtLocation(toolbar,
                Gravity.END | Gravity.TOP, 0, top);
    }

    protected void makeCall(String phone) {
        // A null or empty number shows nothing; any other value opens CallPhoneDialog for that
        // number.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        CallPhoneDialog dialog = new CallPhoneDialog(this, phone);
        dialog.show();
    }
}
