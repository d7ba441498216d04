/*
 * Shows a loading dialog with an icon and an optional message, and animates the icon in one of
 * three ways chosen by the icon's drawable type. An AnimationDrawable is started and stopped
 * directly. A RotateDrawable is turned by a handler that raises its level every 30 ms. Any other
 * drawable gets a rotating view animation. show() starts the animation and dismiss() stops it;
 * both act only once onCreate has found the views and captured the drawable. The message can be
 * set before or after creation because it is stored first and applied whenever the text view
 * exists.
 */
package com.syrirel.gasmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog {

  private ImageView ivLoadingIcon;
  private TextView tvLoadingMsg;

  private String loadingMsg;
  private Drawable loadingDrawable;
  private Handler mHandler;

  public LoadingDialog(Context context, String loadingMsg) {
    super(context, R.style.AppTheme_Dialog_Loading);
    this.loadingMsg = loadingMsg;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_loading);
    ivLoadingIcon = findViewById(R.id.loading_dialog_progress_bar);
    tvLoadingMsg = findViewById(R.id.loading_dialog_message);
    // setImageResource 为修改加载时的ICON
    ivLoadingIcon.setImageResource(R.drawable.gas_loading);
    // loadingDrawable is still null here, so this adopts the drawable just set from gas_loading,
    // and that resource decides which animation branch runs.
    setLoadingIcon();
    setLoadingMessage();
  }

  @Override
  public void show() {
    super.show();
    startAnim();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // The handler holds the dialog only weakly, but its self-rescheduling ticks continue until
    // they are removed here.
    stopAnim();
  }

  /**
   * 初始化 加载的Icon
   */
  private void setLoadingIcon() {
    // Stops whatever animation the previous drawable was running before the drawable can be
    // swapped.
    stopAnim();

    if (ivLoadingIcon != null) {
      if (loadingDrawable != null) {
        ivLoadingIcon.setImageDrawable(loadingDrawable);
      } else {
        loadingDrawable = ivLoadingIcon.getDrawable();
      }
    }

    // Restarts only while showing; otherwise the next show() starts the animation.
    if (isShowing()) {
      startAnim();
    }
  }

  /**
   * 开启加载动画
   */
  private void startAnim() {
    if (ivLoadingIcon != null && loadingDrawable != null) {
      if (loadingDrawable instanceof AnimationDrawable) {
        ((AnimationDrawable) loadingDrawable).start();
      } else if (loadingDrawable instanceof RotateDrawable) {
        if (mHandler == null) {
          mHandler = new MyHandler(this);
        }
        //开始旋转动画
        mHandler.removeMessages(MyHandler.ROTATE_ANIM_ACTION);
        // Schedules the first tick after 30 ms; each tick then schedules the next one itself.
        mHandler.sendEmptyMessageDelayed(MyHandler.ROTATE_ANIM_ACTION, MyHandler.period);
      } else {
        ivLoadingIcon.startAnimation(shakeAnimation());
      }
    }
  }

  /**
   * 停止加载动画
   */
  private void stopAnim() {
    if (ivLoadingIcon != null && loadingDrawable != null) {
      if (loadingDrawable instanceof AnimationDrawable) {
        ((AnimationDrawable) loadingDrawable).stop();
      } else if (loadingDrawable instanceof RotateDrawable) {
        if (mHandler != null) {
          //停止旋转动画
          mHandler.removeMessages(MyHandler.ROTATE_ANIM_ACTION);
        }

      } else {
        ivLoadingIcon.clearAnimation();
      }
    }
  }

  /**
   * Before onCreate the text view is null, so this returns early, and onCreate applies the stored
   * message later.
   */
  private void setLoadingMessage() {
    if (tvLoadingMsg == null) {
      return;
    }
    // A null or empty message hides the text view completely instead of showing blank text.
    if (TextUtils.isEmpty(loadingMsg)) {
      tvLoadingMsg.setVisibility(View.GONE);
    } else {
      tvLoadingMsg.setText(loadingMsg);
      tvLoadingMsg.setVisibility(View.VISIBLE);
    }
  }

  public void setLoadingMessage(String msg) {
    loadingMsg = msg;
    setLoadingMessage();
  }

  /**
   * 设置Drawable的绘制等级
   */
  private void setLoadingIconLevel(int level) {
    // For a RotateDrawable, levels 0 to 10000 map onto its rotation range, so stepping the level
    // turns the icon.
    if (loadingDrawable != null) {
      loadingDrawable.setLevel(level);
    }
  }

  /**
   * 图标动画
   */
  public static Animation shakeAnimation() {
    // Makes one full turn around the view's centre every 1200 ms, at constant speed and repeating
    // forever.
    RotateAnimation ra = new RotateAnimation(0, 360,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    LinearInterpolator lir = new LinearInterpolator();
    ra.setInterpolator(lir);
    ra.setDuration(1200);
    ra.setRepeatCount(Animation.INFINITE);
    ra.setFillAfter(true);
    return ra;
  }

  /**
   * Static, with only a weak reference to the dialog, so queued messages do not keep the dialog
   * reachable.
   */
  private static class MyHandler extends Handler {
    private static final int ROTATE_ANIM_ACTION = 0x100;
    private static final int period = 30;

    //这里根据需要控制动画的时间和效果，levelSpan越大，旋转越快
    private int MIN_LEVEL = 0;
    private int MAX_LEVEL = 10000;
    private int levelSpan = 300;
    private int level = MIN_LEVEL;
    private WeakReference<LoadingDialog> mDialogWeakReference;

    private MyHandler(LoadingDialog dialog) {
      this.mDialogWeakReference = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
      final LoadingDialog loadingDialog = mDialogWeakReference.get();
      // Once the dialog has been collected, the tick is not rescheduled and the chain ends.
      if (loadingDialog == null) {
        return;
      }
      if (msg.what == ROTATE_ANIM_ACTION) {
        // The level wraps modulo 10000: 9900 + 300 = 10200, which becomes 200. At 300 per 30 ms
        // tick, the full range takes about one second.
        level = (level + levelSpan) % (MAX_LEVEL);
        loadingDialog.setLoadingIconLevel(level);
        MyHandler.this.sendEmptyMessageDelayed(ROTATE_ANIM_ACTION, period);
      }
    }
  }
}
