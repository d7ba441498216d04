/*
 * Base screen for the reading pages. It sets up a toolbar with its own title view and back
 * navigation, builds an optional top-right popup menu from MenuItems, and opens a call dialog for
 * a phone number. Call initToolBar before showPopupMenu, because the popup's vertical offset comes
 * from the stored toolbar's height. Call initPopupMenu before it too, or showPopupMenu does
 * nothing. Popup entries are passed back into onOptionsItemSelected, so subclasses handle them in
 * the same place as ordinary menu items.
 */
package com.syrirel.gasmanager.modules.reading;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

/**
 * 基础Activity，封装了一些通用的方法和操作，和{@link ReadBaseActivity}的区别是style不同。
 */
public class ReadActivityBase extends BaseActivity {

  /**
   * 户号Id
   */
  public static final String EXTRA_ACCOUNT_ID = "extra.ACCOUNT_ID";

  /**
   * Stored by initToolBar and later used as the popup's anchor and as the source of its height.
   */
  private Toolbar toolbar;
  private PopupWindow mPopupMenu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  protected void initToolBar(Toolbar toolbar, String title) {
    initToolBar(toolbar, true, title);
  }

  /**
   * The title text goes into the layout's own tv_title view. The action bar's built-in title is
   * turned off so the text is not drawn twice. The navigation icon just triggers onBackPressed.
   */
  protected void initToolBar(Toolbar toolbar, boolean showHomeAsUp, String title) {
    this.toolbar = toolbar;
    TextView tvTitle = toolbar.findViewById(R.id.tv_title);
    tvTitle.setText(title);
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
   * Passing no items clears the menu, which makes showPopupMenu a no-op. Each item view is built
   * once by calling the adapter's getView directly and is added to a plain LinearLayout, so the
   * adapter serves only as a view factory and is never attached to a list.
   */
  protected void initPopupMenu(MenuItem... menuItems) {
    if (menuItems == null || menuItems.length == 0) {
      this.mPopupMenu = null;
      return;
    }
    View contentView = getLayoutInflater().inflate(R.layout.reading_popup_menu_layout, null);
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
          view = getLayoutInflater().inflate(R.layout.reading_popup_menu_item_layout, viewGroup, false);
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
            // The popup is dismissed before dispatch, so it is gone even if the handler starts
            // another screen.
            mPopupMenu.dismiss();
            onOptionsItemSelected(getItem(position));
            NBSActionInstrumentation.onClickEventExit();
          }
        });
        return view;
      }
    };


    LinearLayout menuContainer = contentView.findViewById(R.id.menu_container);
    for (int i = 0; i < menuAdapter.getCount(); i++) {
      menuContainer.addView(menuAdapter.getView(i, null, menuContainer));
    }

    this.mPopupMenu = new PopupWindow(contentView,
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mPopupMenu.setContentView(contentView);
    //设置SelectPicPopupWindow弹出窗体可点击
    mPopupMenu.setFocusable(true);
    // A transparent background is set along with outside-touchable, so a tap outside the popup
    // closes it without drawing any frame.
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
    // Offset below the status bar and toolbar: with a visible frame top of 72 px and a 168 px
    // toolbar, the popup's top edge sits 240 px down, flush with the screen's end edge.
    int yOffset = frame.top + toolbar.getHeight();
    mPopupMenu.showAtLocation(toolbar, Gravity.TOP | Gravity.END, 0, yOffset);
  }

  /**
   * 设置添加屏幕的背景透明度
   */
  private void setBackgroundAlpha(float bgAlpha) {
    // Sets the alpha of this activity's window; 1.0 is fully opaque and smaller values fade the
    // whole window.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha;
    ((Activity) mContext).getWindow().setAttributes(lp);
  }

  protected void makeCall(String phone) {
    // Null or empty numbers are ignored, so no dialog opens.
    if (TextUtils.isEmpty(phone)) {
      return;
    }
    CallPhoneDialog dialog = new CallPhoneDialog(this, phone);
    dialog.show();
  }
}
