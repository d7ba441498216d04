/*
 * Shows a full-width dialog at the bottom of the screen with a phone text and call, copy and
 * cancel actions. The text is trimmed once in the constructor and shared by all three. Copy puts
 * the whole text on the clipboard. Call splits the text into numbers: several are offered in a
 * chooser, one goes straight to the dialer with ACTION_DIAL, and an empty text shows a toast
 * instead.
 */
package com.syrirel.gasmanager.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.syrirel.gasmanager.R;

/**
 * Bottom dialog for a phone number: call it (the dialer opens with it) or copy it. Several numbers
 * in one text (split on comma, space, full-width comma or slash) are offered to choose from.
 */
public class CallPhoneDialog extends Dialog {
    private final Context mContext;
    private final String phone;

    public CallPhoneDialog(Context context, String phone) {
        super(context, R.style.callPhoneDialogStyle);
        this.mContext = context;
        // A null number becomes "", so later code never sees null.
        this.phone = phone == null ? "" : phone.trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
        }
        ((TextView) findViewById(R.id.tv_call_phone_number)).setText(phone);
        findViewById(R.id.tv_call_phone_call).setOnClickListener(v -> {
            // The dialog closes before the call starts, so it is not left open over the chooser or
            // dialer.
            dismiss();
            call();
        });
        findViewById(R.id.tv_call_phone_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The whole text is copied, including every number and separator.
            cm.setPrimaryClip(ClipData.newPlainText("text", phone));
            Toast.makeText(mContext, "电话已复制", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        findViewById(R.id.tv_call_phone_cancel).setOnClickListener(v -> cancel());
    }

    private void call() {
        // "123, 456/789" gives three numbers; an empty text gives one empty string, so it reaches
        // the empty check below and shows the toast.
        final String[] numbers = phone.split("[, ，/]+");
        if (numbers.length > 1) {
            new AlertDialog.Builder(mContext)
                    .setTitle("请选择拨打的电话")
                    .setItems(numbers, (dialog, which) -> dial(numbers[which]))
                    .show();
        } else if (!TextUtils.isEmpty(phone)) {
            // A single number is dialled as the whole trimmed text.
            dial(phone);
        } else {
            Toast.makeText(mContext, "暂无电话号码", Toast.LENGTH_SHORT).show();
        }
    }

    private void dial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
