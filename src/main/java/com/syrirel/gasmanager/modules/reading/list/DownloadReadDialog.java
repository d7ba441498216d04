/*
 * Shows the time the current user's reading list was last queried, and lets the user cancel. The
 * constructor inflates the layout, installs it, then fills it in initViews. The time comes from
 * the "read_config" preferences, or "--" if none is stored. Touching outside does not close the
 * dialog. Cancel calls the optional listener first, then dismisses.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;

public class DownloadReadDialog extends Dialog {

    public DownloadReadDialog(Context context) {
        super(context);
        mContext = context;
        View contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_download_read, null, false);

        setContentView(contentView);
        // Must follow setContentView, because findViewById for cancel_tv searches the dialog's
        // installed content. Must also follow the mContext assignment, which initViews reads.
        initViews(contentView);
        setCanceledOnTouchOutside(false);
    }

    private Context mContext;

    private void initViews(View contentView) {
        String update = "--";
        SharedPreferences read_config = mContext.getSharedPreferences("read_config", Context.MODE_PRIVATE);
        // The key ends with the current user's id, so each user keeps a separate timestamp;
        // getLong returns 0 when nothing is stored.
        Long lastQueryTs = read_config.getLong("lastQueryTs_" + UserManager.getInstance().getCurUser().getId(), 0);
        // Zero means no query has been recorded, so the text keeps "--".
        if (lastQueryTs != 0) {
            update = DateUtils.formatDate(lastQueryTs, "yyyy-MM-dd HH:mm");
        }
        TextView mTime = contentView.findViewById(R.id.time_tv);
        mTime.setText(mContext.getString(R.string.last_update_time,update));

        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener may be unset; the dialog is dismissed either way.
                if(listener != null){
                    listener.OnCanceled();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private OnCanceledListener listener;

    public void setOnCanceledListener(OnCanceledListener listener) {
        this.listener = listener;
    }

    public interface OnCanceledListener{
        void OnCanceled();
    }
}
