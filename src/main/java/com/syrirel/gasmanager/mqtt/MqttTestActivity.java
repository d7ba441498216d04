/*
 * Screen that sets its title text and closes when the back button is tapped. ButterKnife.bind,
 * through MqttTestActivity_ViewBinding, looks up the four views and routes clicks on the back,
 * start and send buttons to onViewClicked. The lifecycle overrides wrap the superclass calls with
 * NBS instrumentation calls.
 */
package com.syrirel.gasmanager.mqtt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.lc.R;

public class MqttTestActivity extends AppCompatActivity {
    /**
     * Trace unit slot for the NBS instrumentation; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * back_btn and title_name come from com.syrirel.gasmanager.lc.R, while start, send and the
     * layout come from com.syrirel.gasmanager.R; each id here must match the one the binding class
     * looks up.
     */
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(com.syrirel.gasmanager.R.id.start)
    Button start;
    @BindView(com.syrirel.gasmanager.R.id.send)
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_mqtt_test);
        // Binding must follow setContentView, since the lookup searches the decor view, and must
        // precede setting titleName, which is null until then.
        ButterKnife.bind(this);
        titleName.setText("mqtt-test");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Every id listed here gets a click listener in the binding class, and each one needs a
     * matching case below to do anything.
     */
    @OnClick({R.id.back_btn, com.syrirel.gasmanager.R.id.start, com.syrirel.gasmanager.R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Closing the activity returns the user to the previous screen in the back stack.
                finish();
                break;
            case com.syrirel.gasmanager.R.id.start:
                break;
            case com.syrirel.gasmanager.R.id.send:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for NBS before the superclass handles it, leaving the return value
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end calls bracket super.onRestart so the restart time is measured.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports the activity as started before super.onStart, and activityStartEndIns marks the
        // end of that step.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the activity as stopped; unlike the other overrides there is no end call after
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
