// Stands in for CircleDialog (com.mylhyl:circleDialog, not served): a message dialog (title, text,
// negative and positive buttons) built by CircleDialog.Builder and shown as a DialogFragment. A
// button runs its listener and closes the dialog.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

public class CircleDialog {
    public static class Builder {
        private int width;
        private String title;
        private String text;
        private int textColor = 0xFF333333;
        private final TextParams textParams = new TextParams();
        private String negative;
        private String positive;
        private View.OnClickListener negativeListener;
        private View.OnClickListener positiveListener;
        private final ButtonParams negativeParams = new ButtonParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private DialogInterface.OnShowListener onShowListener;
        private DialogInterface.OnCancelListener onCancelListener;

        /** Width of the dialog in px. */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            onShowListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            onCancelListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.show(manager, "circleDialog");
            return fragment;
        }

        Dialog create(final DialogFragment host, Context context) {
            float dp = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * dp);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(18);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(pad, pad, pad, 0);
                root.addView(titleView);
            }
            if (text != null) {
                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextColor(textColor);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(pad, pad, pad, pad);
                root.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        textParams.height > 0 ? textParams.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout buttons = new LinearLayout(context);
            if (negative != null) buttons.addView(button(host, context, negative, negativeListener, negativeParams),
                    new LinearLayout.LayoutParams(0, height(negativeParams), 1));
            if (positive != null) buttons.addView(button(host, context, positive, positiveListener, positiveParams),
                    new LinearLayout.LayoutParams(0, height(positiveParams), 1));
            root.addView(buttons);
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (width > 0) window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (onShowListener != null) dialog.setOnShowListener(onShowListener);
            return dialog;
        }

        private static int height(ButtonParams params) {
            return params.height > 0 ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        private static TextView button(final DialogFragment host, Context context, String text,
                                       final View.OnClickListener listener, ButtonParams params) {
            TextView button = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad, pad, pad);
            button.setTextColor(params.textColor != 0 ? params.textColor : 0xFF1E88E5);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.dismissAllowingStateLoss();
                    if (listener != null) listener.onClick(v);
                }
            });
            return button;
        }
    }

    /** The fragment that shows the builder's dialog; after a re-creation without its builder it closes. */
    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (builder == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            return builder.create(this, requireContext());
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (builder != null && builder.onCancelListener != null) builder.onCancelListener.onCancel(dialog);
        }
    }
}
