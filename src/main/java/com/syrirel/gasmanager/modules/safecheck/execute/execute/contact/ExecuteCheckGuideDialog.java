/*
 * Shows a centered guidance popup with two titles, a content text and a close button. The
 * constructor only stores the three strings. onCreate later puts them into the views, using empty
 * text for nulls. The close button calls the optional cancel listener with true and then always
 * dismisses the popup.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.contact;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.syrirel.gasmanager.R;

public class ExecuteCheckGuideDialog extends CenterPopupView {

    Context context;

    String title;

    private ImageView cancel;

    private TextView mTitle;

    private TextView guidanceTitle;

    private TextView guidanceContent;

    /**
     * Holds the constructor's mTitle argument; the view field named mTitle is the TextView it is
     * shown in.
     */
    String mTitleS;

    String content;


    public ExecuteCheckGuideDialog(Context context, String title, String mTitle, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.mTitleS = mTitle;
        this.content = content;
    }

    @Override
    protected int getMaxWidth() {
        // With no max width configured, the popup takes 90% of the window width, so a 1080-pixel
        // window gives (int)(1080 * 0.90f) = 972.
        return popupInfo.maxWidth == 0 ? ((int) (XPopupUtils.getWindowWidth(getContext()) * 0.90f)) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancel = findViewById(R.id.cancel_btn);
        guidanceTitle = findViewById(R.id.guidance_title);
        mTitle = findViewById(R.id.m_title);
        guidanceContent = findViewById(R.id.guidance_content);

        guidanceTitle.setText(title == null ? "" : title);
        mTitle.setText(mTitleS == null ? "" : mTitleS);
        guidanceContent.setText(content == null ? "" : content);
        // Lets long guidance content scroll inside its TextView instead of being cut off.
        guidanceContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set at any point before the
                // click.
                if (cancelListener != null) {
                    cancelListener.onCancelSelected(true);
                }
                dismiss();
            }
        });
    }

    private ExecuteCheckGuideDialog.OnCancelListener cancelListener;

    /**
     * Returns this so the call can be chained onto construction.
     */
    public ExecuteCheckGuideDialog setOnCancelListener(ExecuteCheckGuideDialog.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_execute_check_guige;
    }

    /**
     * Implementations are always called with true.
     */
    public interface OnCancelListener {
        //关闭按钮点击回调
        void onCancelSelected(boolean cancelOk);
    }
}
