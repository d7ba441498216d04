// Stands in for XPopup's BasePopupView (com.lxj:xpopup, not served): a popup laid over the
// activity's window. show() adds it (from the message queue, as the library does), inflating
// getImplLayoutId() and calling onCreate() the first time; a tap outside the content or the back
// key dismisses it. Subclasses decide where the content sits.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private final FrameLayout contentContainer;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxWidth();
                int size = MeasureSpec.getSize(widthMeasureSpec);
                if (max > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max)) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        contentContainer.setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's own content. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Runs once, after the content is inflated. */
    protected void onCreate() {
    }

    /** Runs each time the popup is dismissed. */
    protected void onDismiss() {
    }

    /** The container holding the inflated content. */
    public View getPopupContentView() {
        return contentContainer;
    }

    /** Sets where the content sits and what the rest of the window shows; anchor may be null. */
    protected void arrange(FrameLayout content, Rect anchor, FrameLayout.LayoutParams selfParams) {
        setBackgroundColor(0x7F000000);
        content.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        final Activity activity = activityOf(getContext());
        if (activity == null || showing) return this;
        showing = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!showing || activity.isFinishing()) return;
                attach(activity);
            }
        });
        return this;
    }

    private void attach(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            int layout = getImplLayoutId();
            if (layout != 0) LayoutInflater.from(getContext()).inflate(layout, contentContainer, true);
            addView(contentContainer);
        }
        Rect anchor = null;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] base = new int[2];
            atView.getLocationInWindow(at);
            decor.getLocationInWindow(base);
            anchor = new Rect(at[0] - base[0], at[1] - base[1], at[0] - base[0] + atView.getWidth(), at[1] - base[1] + atView.getHeight());
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        arrange(contentContainer, anchor, params);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, params);
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        requestFocus();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        XPopupCallback callback = popupInfo == null ? null : popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        // Removes the popup at once in this stub, with no animation; XPopup animates the popup out
        // first and calls onDismiss only after that.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            contentContainer.getHitRect(r);
            // Every tap outside the content dismisses in this stub; XPopup does so only while the
            // popup's dismiss-on-touch-outside setting is on, which is its default.
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback == null || !callback.onBackPressed(this)) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
