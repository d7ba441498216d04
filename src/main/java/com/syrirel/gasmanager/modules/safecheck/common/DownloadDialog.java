package com.syrirel.gasmanager.modules.safecheck.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

/**
 * Progress dialog while the safety check list downloads. It starts indeterminate; the loader sets
 * the count done of the total. Its cancel button tells the listener before closing.
 */
public class DownloadDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressTv;
    private OnCanceledListener listener;

    public DownloadDialog(Context context, int type) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_download_check, null, false);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        progressBar = contentView.findViewById(R.id.progress_bar);
        progressTv = contentView.findViewById(R.id.progress_tv);
        progressBar.setIndeterminate(true);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnCanceled();
                }
                dismiss();
            }
        });
    }

    public void setProgressBar(int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(Math.min(progress, max));
        progressTv.setText(Math.min(progress, max) + "/" + max);
    }

    public void setProgressBarIndeterminate(boolean indeterminate) {
        progressBar.setIndeterminate(indeterminate);
    }

    public void setOnCanceledListener(OnCanceledListener listener) {
        this.listener = listener;
    }

    public interface OnCanceledListener {
        void OnCanceled();
    }
}
