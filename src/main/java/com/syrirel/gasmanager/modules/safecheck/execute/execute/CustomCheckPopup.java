/*
 * Shows an anchored popup menu for one check user with up to five rows. A click on a row reports a
 * fixed position (0 record, 1 modify, 2 effect, 3 re-execute, 4 contact) to the OnSelectListener
 * and then dismisses the popup. The record, modify, contact and re-execute rows stay visible only
 * when their boolean flags are true, and CustomCheckPopup_PermissionBinding sets those flags from
 * permission codes. The re-execute row and the longer background also need the user to be checked
 * with no uploaded data. onCreate reads the flags once.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.AttachPopupView;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

public class CustomCheckPopup extends AttachPopupView {
    /**
     * Read when a row is clicked, not in onCreate, so it may be set after creation. While it is
     * null, rows ignore clicks and the popup stays open.
     */
    private OnSelectListener listener;
    private LinearLayout modifyView;
    private View modifyLine;
    private View contactLine;
    private CheckUserTable user;
    /**
     * Computed in onCreate and read by getPopupBackground; it is false until onCreate runs.
     */
    boolean showLongBg;

    /**
     * These default to false, so a row whose flag is never set to true is hidden by onCreate.
     */
    boolean recode;
    boolean change;
    boolean contact;
    boolean again;

    /**
     * When true, the re-execute row is hidden and the short background is used, whatever the
     * user's checked state.
     */
    boolean hasUploadData;

    public CustomCheckPopup(Context context, CheckUserTable user, boolean hasUploadData) {
        super(context);
        this.user = user;
        this.hasUploadData = hasUploadData;
        UserPermissions.bind(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout recordView = (LinearLayout) getPopupContentView().findViewById(R.id.record_view);
        View recordLine = getPopupContentView().findViewById(R.id.record_line);
        modifyView = (LinearLayout) getPopupContentView().findViewById(R.id.modify_view);
        modifyLine = getPopupContentView().findViewById(R.id.modify_line);
        contactLine = getPopupContentView().findViewById(R.id.contact_line);
        LinearLayout effectView = (LinearLayout) getPopupContentView().findViewById(R.id.effect_view);
        LinearLayout contactView = (LinearLayout) getPopupContentView().findViewById(R.id.contact_view);
        LinearLayout reExecuteView = getPopupContentView().findViewById(R.id.reExecute_view);
        View reExecuteLine = getPopupContentView().findViewById(R.id.reExecute_line);

        // Example: checked = 1 with hasUploadData = false gives true, while checked null, checked
        // 0 or uploaded data gives false. The null test comes first so that the == 1 comparison
        // never unboxes a null.
        showLongBg = user != null && user.getChecked() != null && user.getChecked() == 1 && !hasUploadData;
        reExecuteView.setVisibility(showLongBg ? View.VISIBLE : View.GONE);
        // Each row passes a hard-coded position, and the listener must map these numbers, so
        // renumbering any row breaks callers.
        recordView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(0);
                dismiss();
            }
        });
        modifyView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(1);
                dismiss();
            }
        });
        effectView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(2);
                dismiss();
            }
        });
        reExecuteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(3);
                dismiss();
            }
        });
        contactView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(4);
                dismiss();
            }
        });

        // A hidden row is removed from the layout and takes no clicks, although its listener stays
        // attached. Its divider line is hidden along with it.
        if (!recode) {
            recordView.setVisibility(View.GONE);
            recordLine.setVisibility(View.GONE);
        }
        if (!change) {
            modifyView.setVisibility(View.GONE);
            modifyLine.setVisibility(View.GONE);
        }
        if (!contact) {
            contactLine.setVisibility(View.GONE);
            contactView.setVisibility(View.GONE);
        }
        // Runs after the showLongBg check above, so a false again hides the re-execute row even
        // for a checked user with no uploaded data.
        if (!again) {
            reExecuteView.setVisibility(View.GONE);
            reExecuteLine.setVisibility(View.GONE);
        }
    }

    /**
     * Before onCreate has run, showLongBg is false, so the short drawable is returned.
     */
    protected Drawable getPopupBackground() {
        if (showLongBg) {
            return getResources().getDrawable(R.drawable.popup);
        } else {
            return getResources().getDrawable(R.drawable.popup_short);
        }
    }

    /**
     * The fields are assigned in onCreate. Before that this call does nothing, and the modify row
     * later shows or hides only according to the change flag.
     */
    public void hideModifyView() {
        if (modifyView != null) {
            modifyView.setVisibility(View.GONE);
        }

        if (modifyLine != null) {
            modifyLine.setVisibility(View.GONE);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_check_popup;
    }

}
