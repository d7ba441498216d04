/*
 * Builds a permission request fluently: with() picks the host, permissions() and callback() fill
 * in the rest, and request() asks only for what is still missing. Each outgoing request gets its
 * own code, and its listener waits under that code in a static table until the forwarded result
 * looks it up and removes it. showDeniedTipDialog is a standalone follow-up that sends the user to
 * the app's settings page.
 */
package com.syrirel.gasmanager.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions through the Activity's (or Fragment's) permission API. The host forwards
 * onRequestPermissionsResult here; the listener hears onGranted when all were granted, else
 * onDenied with the first refused permission. A request the system cancelled is not reported.
 */
public class PermissionHelper {

    public interface OnPermissionRequestListener {
        void onGranted();

        void onDenied(String permission);
    }

    /**
     * Listeners waiting for a result, keyed by request code. The table is static so a result can
     * reach its listener after the helper object is gone. All access synchronizes on this array.
     */
    private static final SparseArray<OnPermissionRequestListener> PENDING = new SparseArray<>();
    /**
     * The next request code to hand out, kept within the low 16 bits because a Fragment's result
     * arrives with extra bits above them.
     */
    private static int sNextCode = 0x4A00;

    private final Activity activity;
    private final Fragment fragment;
    private String[] permissions = new String[0];
    private OnPermissionRequestListener listener;

    private PermissionHelper(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity, null);
    }

    public static PermissionHelper with(Fragment fragment) {
        // The permission check and the Activity path both use fragment.getActivity(), so the
        // fragment must be attached when request() runs.
        return new PermissionHelper(fragment.getActivity(), fragment);
    }

    public PermissionHelper permissions(String... permissions) {
        // Null becomes an empty array; request() then finds nothing missing and reports onGranted
        // at once.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public PermissionHelper callback(OnPermissionRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are asked for: with CAMERA granted and RECORD_AUDIO
            // not, just RECORD_AUDIO goes to the system.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        int code;
        synchronized (PENDING) {
            // The mask keeps the code inside 16 bits. After 0xFFFF is handed out, the counter
            // restarts at 0x4A00, so codes cycle from 0x4A00 through 0xFFFF.
            code = sNextCode++ & 0xFFFF;
            if (code == 0xFFFF) {
                sNextCode = 0x4A00;
            }
            // A null listener is stored too; when its result arrives, it is looked up and simply
            // dropped.
            PENDING.put(code, listener);
        }
        String[] asked = missing.toArray(new String[0]);
        if (fragment != null) {
            // Fragment.requestPermissions delivers the result to the Fragment's own
            // onRequestPermissionsResult, so that is where the host must forward it in this case.
            fragment.requestPermissions(asked, code);
        } else {
            ActivityCompat.requestPermissions(activity, asked, code);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionRequestListener listener;
        // a fragment's request reaches its activity with the fragment's index in the upper 16 bits
        requestCode &= 0xFFFF;
        synchronized (PENDING) {
            listener = PENDING.get(requestCode);
            // Removing on lookup makes each listener fire at most once, even if a result with the
            // same code arrives again.
            PENDING.remove(requestCode);
        }
        // The listener has already been removed above, so a cancelled request leaves nothing
        // behind in the table.
        if (listener == null || permissions.length == 0) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as refused. Only the first refusal in request order is
            // reported: with CAMERA granted and RECORD_AUDIO refused, onDenied receives
            // RECORD_AUDIO.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                listener.onDenied(permissions[i]);
                return;
            }
        }
        listener.onGranted();
    }

    /** Tells the user a permission is missing and offers the app's settings; finishes the activity if asked. */
    public static void showDeniedTipDialog(final Activity activity, String message, final boolean finishActivity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's details page in system settings, where the user can switch
                    // the permission on.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    // Finishing right after starting settings means the user later returns to the
                    // screen below, not to this one.
                    if (finishActivity) {
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (finishActivity) {
                        activity.finish();
                    }
                })
                .show();
    }
}
