/*
 * Shows a centred confirmation popup whose agree button stays locked for a countdown of time
 * seconds. onCreate binds the views, wires the two buttons and starts a Timer that ticks once per
 * second. Each tick hops onto the UI thread through sure.post, redraws the agree label and
 * decrements time, which the agree click handler reads to decide whether to accept. Cancel always
 * reports to its listener and closes, while agree reports and closes only once the countdown has
 * run out. onDismiss stops the timer, so the ticks end with the popup.
 */
package com.syrirel.gasmanager.modules.safecheck.common;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.syrirel.gasmanager.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 安检确认弹窗
 */
public class SafeKnowDialog<T> extends CenterPopupView {

    TextView cancel,title_text,sure;
    TextView hint;
    private OnChoiceSelectedListener listener;
    private OnCancelSelectedListener cancelListener;
    String hintStr ,titleText;
    /**
     * Seconds left before agree is accepted; only the timer tick changes it, on the UI thread, and
     * it keeps going below zero until the timer is cancelled.
     */
    int time;
    /**
     * When true, onCreate hides the operation_ll row.
     */
    boolean handle;
    RelativeLayout operation_ll;

    private Timer mTimer;
    private TimerTask mTimerTask;

    public SafeKnowDialog(Context context, String hint, int time, boolean handle) {
        super(context);
        this.hintStr = hint;
        this.time = time;
        this.handle = handle;
    }

    public SafeKnowDialog(Context context, String hint, int time, boolean handle,String titleText) {
        super(context);
        this.hintStr = hint;
        this.time = time;
        this.handle = handle;
        this.titleText = titleText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        hint = findViewById(R.id.hint);
        title_text = findViewById(com.syrirel.gasmanager.lc.R.id.title_text);
        // A null or empty titleText, as from the four-argument constructor, leaves the layout's
        // own title text in place.
        if(titleText!=null && !titleText.equals(""))
        title_text.setText(titleText);
        operation_ll = findViewById(R.id.operation_ll);
        if (handle){
            operation_ll.setVisibility(View.GONE);
        }
        hint.setText(hintStr);

        cancel = findViewById(com.syrirel.gasmanager.lc.R.id.cancel);
        sure = findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onCancelSelected(true);
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored, and the popup stays open, while time is above zero or when
                // no choice listener is set.
                if (listener != null && time<=0) {
                        listener.onChoiceSelected(true);
                    dismiss();
                }
            }
        });
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            public void run() {
                // 每秒刷新倒计时
                sure.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example with time 3: the ticks at 0, 1 and 2 seconds show (3), (2) and
                        // (1) in grey and leave time at 0, so agree is accepted from then on; the
                        // tick at 3 seconds shows plain agree in blue.
                        if (time>0){
                            sure.setText("同意"+"("+time+")");
                            sure.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_color));

                        }else{
                            sure.setText("同意");
                            sure.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));

                        }
                        time--;
                    }
                });
            }
        };
        // The first tick runs at once so the count shows as soon as the popup opens, then one
        // every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling stops further ticks from posting to the popup's views; clearing the field
        // makes a repeated onDismiss do nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public SafeKnowDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public SafeKnowDialog setOnCancelSelectedListener(OnCancelSelectedListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public interface OnChoiceSelectedListener {
        void onChoiceSelected(boolean result);
    }

    public interface OnCancelSelectedListener {
        void onCancelSelected(boolean result);
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.dialog_safe_know;
    }
}
