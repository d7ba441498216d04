/*
 * Switches a frame between a loading view, an error or no-data view, and one content view
 * according to a state field. The constructors inflate the loading and error views and add them
 * first. After inflation from XML, the remaining child becomes the content view. Each public state
 * method sets curState, and the result states also set the image and the texts; refreshView then
 * sets each view's visibility from those fields. When a retry listener is set, tapping the error
 * image outside the loading state switches back to loading and calls the listener, at most once
 * per second.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class LoadingFrame extends FrameLayout {
  private final int STATE_LOADING = 0;
  private final int STATE_SUCCESS = 1;
  private final int STATE_NO_DATA = 2;
  private final int STATE_ERROR = 3;
  private final int STATE_NET_ERR = 4;

  private View loadingView;
  private View errorView;

  private View successView;

  private ImageView ivError;
  private TextView tvErrorHint;
  private TextView tvErrorSubHint;

  private int imgResId;
  private String hintStr;
  private String subHintStr;

  private OnRetryClickListener onRetryClickListener;

  private int curState = STATE_LOADING;

  public LoadingFrame(Context context) {
    super(context);
    createView();
  }

  public LoadingFrame(Context context, AttributeSet attrs) {
    super(context, attrs);
    createView();
  }

  public LoadingFrame(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    createView();
  }

  public LoadingFrame(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    createView();
  }

  private void createView() {
    createLoadingView();
    createResultHintView();
  }

  private void createLoadingView() {
    loadingView = LayoutInflater.from(getContext())
            .inflate(R.layout.load_frame_loading_layout, this, false);
    SpinKitView spinKitView = loadingView.findViewById(R.id.skv_progress);
    Sprite sprite = spinKitView.getIndeterminateDrawable();
    if (sprite != null && sprite.isRunning()) {
      sprite.stop();
    }
    ((TextView) loadingView.findViewById(R.id.tv_hint)).setText("正在加载中");
    // Both built views start hidden. curState begins as loading but nothing is refreshed, so
    // nothing is visible until a state method runs.
    loadingView.setVisibility(View.GONE);
    addView(loadingView);
  }

  private void createResultHintView() {
    errorView = LayoutInflater.from(getContext())
            .inflate(R.layout.load_frame_error_layout, this, false);
    ivError = errorView.findViewById(R.id.iv_error);
    ivError.setOnClickListener(new OnClickListener() {
      // Lives in this listener instance and starts at 0, so the first tap always passes the
      // one-second check.
      private long clickTs = 0;

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Taps are ignored while loading or when no listener is set.
        if (curState != STATE_LOADING && onRetryClickListener != null) {
          long ts = System.currentTimeMillis();
          // 防止重复点击
          if (ts - clickTs <= 1000) {
            // The instrumentation exit is repeated on every return path so that it pairs with the
            // enter call.
            NBSActionInstrumentation.onClickEventExit();
            return;
          }
          // Switches to loading before calling the listener, so the listener can then replace it
          // with success or an error state.
          startLoading();
          clickTs = ts;
          onRetryClickListener.onClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    tvErrorHint = errorView.findViewById(R.id.tv_error_hint);
    tvErrorSubHint = errorView.findViewById(R.id.tv_error_sub_title);
    errorView.setVisibility(View.GONE);
    addView(errorView);
  }

  private void refreshView() {
    loadingView.setVisibility(curState == STATE_LOADING ? View.VISIBLE : View.GONE);

    errorView.setVisibility(curState == STATE_NO_DATA
            || curState == STATE_ERROR
            || curState == STATE_NET_ERR ? View.VISIBLE : View.GONE);

    ivError.clearAnimation();
    // The result fields keep their last values, so startLoading and onLoadSuccess reapply the
    // previous error content to the hidden error view.
    ivError.setImageResource(imgResId);
    tvErrorHint.setText(hintStr);
    tvErrorSubHint.setText(subHintStr);
    // successView stays null until it is found after inflation or set in code, and only then is
    // its visibility managed.
    if (successView != null) {
      successView.setVisibility(curState == STATE_SUCCESS ? View.VISIBLE : GONE);
    }
  }

  public void startLoading() {
    curState = STATE_LOADING;
    refreshView();
  }

  public void onLoadSuccess() {
    curState = STATE_SUCCESS;
    refreshView();
  }

  public void onNoData(String hintStr, String subHintStr) {
    onLoaded(STATE_NO_DATA, R.drawable.none_data, hintStr, subHintStr);
  }

  public void onNoData() {
    onNoData("暂无数据", null);
  }

  /**
   * Shared path for the no-data, error and network-error states. They differ only in the state and
   * the texts passed in.
   */
  private void onLoaded(int state, int imgResId, String hintStr, String subHintStr) {
    curState = state;
    this.imgResId = imgResId;
    this.hintStr = hintStr;
    this.subHintStr = subHintStr;
    refreshView();
  }

  public void onLoadError(String hintStr, String subHintStr) {
    onLoaded(STATE_ERROR, R.drawable.none_data, hintStr, subHintStr);
  }

  public void onLoadError() {
    // The wording depends on whether a listener is set at the moment of this call, so set the
    // listener first.
    onLoadError(onRetryClickListener == null ? "加载失败！请稍后重试" : "加载失败！点击图片重试", null);
  }

  public void onLoadNetError() {
    String hintStr = onRetryClickListener == null ? "网络错误，检查您的网络" : "网络错误，检查您的网络或点击图片重试";

    onLoaded(STATE_NET_ERR, R.drawable.none_data, hintStr, null);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The loading and error views added in the constructor are counted, so more than three
    // children means more than one content child.
    int count = super.getChildCount();
    if (count > 3) {
      throw new RuntimeException("最多只支持1个子View，Most only support one sub view");
    }
    // Takes any child other than the two built views. With no content child, successView stays
    // null.
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child != loadingView && child != errorView) {
        successView = child;
      }
    }
  }

  public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
    this.onRetryClickListener = onRetryClickListener;
  }

  public interface OnRetryClickListener {
    void onClick(View v);
  }

  public View getSuccessView() {
    return successView;
  }

  /**
   * Removes the previous content view before adding the new one. A null argument only removes the
   * old view. The new view's visibility is not set until the next state change calls refreshView.
   */
  public void setSuccessView(View successView) {
    if (this.successView != null) {
      removeView(this.successView);
    }
    if (successView == null) {
      return;
    }
    addView(successView);
    this.successView = successView;
  }
}
