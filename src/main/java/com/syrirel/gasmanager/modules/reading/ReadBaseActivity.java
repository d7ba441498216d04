/*
 * Base screen for reading pages using the AppTheme2 style. It offers a toolbar with separate title
 * and subtitle views, click forwarding for action views, a dark-styled top-right popup menu, a
 * call dialog and a short snackbar notice. initToolBar stores the toolbar and both text views that
 * setTitle, setSubTitle and showPopupMenu rely on, so it has to come first; before it runs,
 * setTitle and setSubTitle silently do nothing. Toolbar action views and popup entries both end in
 * onOptionsItemSelected, giving subclasses one handler for every menu source.
 */
package com.syrirel.gasmanager.modules.reading;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

/**
 * 默认配置的Activity，封装了一些基本的方法，比如sub title、拨打电话、提示信息等
 */
public class ReadBaseActivity extends BaseActivity {
  /**
   * 户号Id
   */
  public static final String EXTRA_ACCOUNT_ID = "extra.ACCOUNT_ID";

  private Toolbar toolbar;
  private PopupWindow mPopupMenu;

  private TextView tvTitle;
  private TextView tvSubTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme is applied before super.onCreate so any view inflated during creation already uses
    // this style.
    setTheme(R.style.AppTheme2);
    super.onCreate(savedInstanceState);
  }

  protected void initToolBar(Toolbar toolbar, String title, String subTitle) {
    initToolBar(toolbar, true, title, subTitle);
  }

  protected void initToolBar(Toolbar toolbar, boolean showHomeAsUp, String title, String subTitle) {
    this.toolbar = toolbar;
    // Either lookup may be null if the toolbar layout lacks the id; setTitle and setSubTitle
    // tolerate that.
    tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
    tvSubTitle = (TextView) toolbar.findViewById(R.id.tv_sub_title);
    setTitle(title);
    setSubTitle(subTitle);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
      actionBar.setDisplayShowTitleEnabled(false);
    }
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        onBackPressed();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * A null or empty title hides the view rather than leaving a blank gap, and a later non-empty
   * title makes it visible again.
   */
  protected void setTitle(String title) {
    if (tvTitle == null) {
      return;
    }
    if (TextUtils.isEmpty(title)) {
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setText(title);
      tvTitle.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Same rule as setTitle: an empty value hides the view, and a non-empty one sets the text and
   * shows it.
   */
  protected void setSubTitle(String subTitle) {
    if (tvSubTitle == null) {
      return;
    }
    if (TextUtils.isEmpty(subTitle)) {
      tvSubTitle.setVisibility(View.GONE);
    } else {
      tvSubTitle.setText(subTitle);
      tvSubTitle.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Items with a custom action view do not route their clicks through the menu system. Each such
    // view therefore gets a listener that calls onOptionsItemSelected with its item; items without
    // one keep the normal path.
    for (int i = 0; i < menu.size(); i++) {
      final MenuItem item = menu.getItem(i);
      if (item.getActionView() != null) {
        item.getActionView().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            onOptionsItemSelected(item);
            NBSActionInstrumentation.onClickEventExit();
          }
        });
      }
    }
    return super.onCreateOptionsMenu(menu);
  }

  protected void initPopupMenu(MenuItem... menuItems) {
    // A menu that is on screen is dismissed first, so rebuilding replaces the old popup instead of
    // leaving it visible with no reference to it.
    if (mPopupMenu != null && mPopupMenu.isShowing()) {
      mPopupMenu.dismiss();
    }
    // With no items, mPopupMenu is left null, which showPopupMenu treats as nothing to show.
    if (menuItems == null || menuItems.length == 0) {
      this.mPopupMenu = null;
      return;
    }
    View contentView = getLayoutInflater().inflate(R.layout.black_popup_menu_layout, null);
    final BaseAdapter menuAdapter = new BaseAdapter() {
      @Override
      public int getCount() {
        return menuItems == null ? 0 : menuItems.length;
      }

      @Override
      public MenuItem getItem(int i) {
        return menuItems[i];
      }

      @Override
      public long getItemId(int i) {
        return getItem(i).getItemId();
      }

      @Override
      public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
          view = getLayoutInflater().inflate(R.layout.black_popup_menu_item_layout, viewGroup, false);
        }
        MenuItem menuItem = getItem(position);
        TextView tvItem = (TextView) view;
        tvItem.setText(menuItem.getTitle());
        if (menuItem.getIcon() != null) {
          tvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(menuItem.getIcon(), null, null, null);
        }
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // The popup is dismissed before dispatch, so it closes even if the handler opens
            // another screen.
            mPopupMenu.dismiss();
            onOptionsItemSelected(getItem(position));
            NBSActionInstrumentation.onClickEventExit();
          }
        });
        return view;
      }
    };


    LinearLayout menuContainer = (LinearLayout) contentView.findViewById(R.id.menu_container);
    for (int i = 0; i < menuAdapter.getCount(); i++) {
      View item = menuAdapter.getView(i, null, menuContainer);
      if (item != null) {
        menuContainer.addView(item);
      }
    }

    this.mPopupMenu = new PopupWindow(contentView,
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mPopupMenu.setContentView(contentView);
    //设置SelectPicPopupWindow弹出窗体可点击
    mPopupMenu.setFocusable(true);
    // A transparent background together with outside-touchable lets a tap outside the menu close
    // it without drawing a frame.
    mPopupMenu.setBackgroundDrawable(new ColorDrawable(0x00000000));
    //设置外部可以点击
    mPopupMenu.setOutsideTouchable(true);
    mPopupMenu.setClippingEnabled(false);
    //设置SelectPicPopupWindow弹出窗体动画效果
    mPopupMenu.setAnimationStyle(R.style.PopupAnimation);

  }

  protected void showPopupMenu() {
    if (mPopupMenu == null) {
      return;
    }
    Rect frame = new Rect();
    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
    int yOffset = frame.top + toolbar.getHeight();
    // The popup is inset 35 px from the end edge. Its top sits at half of (status bar top plus
    // toolbar height), plus 60: with a frame top of 72 and a 168 px toolbar, that is 240 / 2 + 60
    // = 180 px.
    mPopupMenu.showAtLocation(toolbar, Gravity.TOP | Gravity.END, 35, yOffset / 2 + 60);
  }

  protected void makeCall(String phone) {
    // Null or empty numbers are ignored.
    if (TextUtils.isEmpty(phone)) {
      return;
    }
    CallPhoneDialog dialog = new CallPhoneDialog(this, phone);
    dialog.show();
  }

  public void showSnackBar(CharSequence content, View targetView) {
    // Shows a short snackbar anchored to targetView, with a 知道了 action in the primary color. The
    // action's listener does nothing of its own, so tapping it just closes the bar.
    Snackbar.make(targetView, content, Snackbar.LENGTH_SHORT).setAction("知道了", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        NBSActionInstrumentation.onClickEventExit();
      }
    }).setActionTextColor(getResources().getColor(R.color.colorPrimary)).show();
  }
}
