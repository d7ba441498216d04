/*
 * Shows a dialog with a ring progress bar that moves forward on a timer while the dialog is
 * visible. onStart starts a Timer whose background ticks post an increment to the bar on the UI
 * thread, and onStop cancels that Timer, so ticks run only between those two calls.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.RingProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeProgressDialog extends Dialog {

    @BindView(R.id.pg_change)
    RingProgressBar pgChange;

    Timer mTimer;

    public ChangeProgressDialog(Context context) {
        super(context, R.style.Base_AppTheme_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_progress_dialog);
        ButterKnife.bind(this);
        // The bar is reset only when the dialog's view is first built, so a later onStart
        // continues from the value the bar had reached.
        pgChange.setProgress(0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A cancelled Timer accepts no new tasks, so any earlier Timer is stopped and replaced
        // rather than reused.
        if (null != mTimer) {
            mTimer.cancel();
        }

        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's own thread, so the change is posted to the bar's
                // UI thread. After 1000 ms it adds 6, then 6 more every 1500 ms: 6 at 1.0 s, 12 at
                // 2.5 s, 18 at 4.0 s.
                pgChange.post(new Runnable() {
                    @Override
                    public void run() {
                        pgChange.incrementProgressBy(6);
                    }
                });
            }
        }, 1000, 1500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mTimer) {
            mTimer.cancel();
        }
    }
}
