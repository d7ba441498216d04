/*
 * Shows a dialog anchored to the bottom of the screen that lists an account's contact phone
 * numbers, each row with a copy action and a dial action. The constructor stores the context and
 * the list. onCreate inflates the layout, binds views through ButterKnife, then sets up the
 * RecyclerView and an inner adapter whose rows register both action views for child clicks. A
 * child click looks up that row's contact and passes its telephone string to copy, which puts it
 * on the clipboard, or to callPhone, which opens the dialer directly or first asks the user to
 * pick one of several numbers.
 */
package com.syrirel.gasmanager.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.dao.table.check.AccountContactsInfo;
import com.syrirel.gasmanager.lc.R;

import java.util.List;

public class CallPhoneListDialog extends Dialog {

    /**
     * Context from the constructor; used for the divider drawable, the layout manager, the
     * clipboard service, the chooser dialog and starting the dialer.
     */
    private Context mContext;

    private List<AccountContactsInfo> mAccountContactsInfo;

    @BindView(com.syrirel.gasmanager.R.id.recycle_view)
    RecyclerView recyclerView;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public CallPhoneListDialog(Context context, List<AccountContactsInfo> accountContactsInfos) {
        super(context, com.syrirel.gasmanager.R.style.callPhoneDialogStyle);
        this.mContext = context;

        this.mAccountContactsInfo = accountContactsInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.dialog_call_phone_list);
        // Fills btnCancel and recyclerView and routes btn_cancel clicks to onViewClicked; both
        // fields are null before this call.
        ButterKnife.bind(this);

        Window dialogWindow = CallPhoneListDialog.this.getWindow();
        // Without a window the method returns here, so the RecyclerView never gets an adapter.
        if (dialogWindow == null) {
            return;
        }
        // Bottom gravity together with MATCH_PARENT width makes the dialog span the full width
        // along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, com.syrirel.gasmanager.R.drawable.shape_check_divider_new));

        AccountContactsAdapter accountContactsAdapter = new AccountContactsAdapter(com.syrirel.gasmanager.R.layout.item_account_contacts, mAccountContactsInfo);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) mLayoutManager).setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Binding comes before setEmptyView(int), because that overload inflates the empty layout
        // against the attached RecyclerView.
        accountContactsAdapter.bindToRecyclerView(recyclerView);
        accountContactsAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        // With the empty view switched off, an empty contact list shows a blank area instead of
        // no_data_layout.
        accountContactsAdapter.isUseEmpty(false);

        accountContactsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the data list directly because no header is added; the clicked
                // view's id, registered in convert, picks the action.
                AccountContactsInfo accountContactsInfo = (AccountContactsInfo) adapter.getData().get(position);
                if (view.getId() == com.syrirel.gasmanager.R.id.tvCopy) {
                    copy(accountContactsInfo.getTelephone());
                } else if (view.getId() == com.syrirel.gasmanager.R.id.tvMakeCall) {
                    callPhone(accountContactsInfo.getTelephone());
                }
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }


    /**
     * Splits tel on a comma, space, full-width comma or slash. For example, "123 456/789" gives
     * three pieces, so a single-choice dialog lists them and dials the one picked, while "123456"
     * gives one piece and dials tel unchanged. split drops trailing empty pieces, so "123," also
     * counts as one piece and dials "123," as given, and "," alone yields no pieces and dials
     * nothing.
     */
    public void callPhone(String tel) {
        final String[] str = tel.split(",| |，|/");
        if (str.length == 1) {
            makeCall(tel);
        } else if (str.length > 1) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            alertDialog.setTitle("请选择拨打的电话");
            alertDialog.setSingleChoiceItems(str, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    makeCall(str[which]);
                    CallPhoneListDialog.this.dismiss();
                }
            });
            alertDialog.show();
        }
        // Runs on every path, so this list dialog closes even while the separate chooser stays
        // open.
        CallPhoneListDialog.this.dismiss();
    }

    private void makeCall(String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    public void copy(String str) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the raw telephone string, so an entry holding several numbers is copied whole,
        // separators included.
        ClipData mClipData = ClipData.newPlainText("text", str);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(getContext(), "电话已复制", Toast.LENGTH_SHORT).show();
    }


    private class AccountContactsAdapter extends BaseQuickAdapter<AccountContactsInfo, BaseViewHolder> {

        public AccountContactsAdapter(int layoutResId, List<AccountContactsInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountContactsInfo item) {
            helper.setText(com.syrirel.gasmanager.R.id.tvPhone, "联系电话:  " + item.getTelephone());
            helper.addOnClickListener(com.syrirel.gasmanager.R.id.tvMakeCall);
            helper.addOnClickListener(com.syrirel.gasmanager.R.id.tvCopy);

            // Both branches set all three colors because row views are recycled; without the else
            // branch a non-default row could keep the blue of an earlier default row.
            if (item.getIsDefault() == 1) {
                helper.setTextColor(com.syrirel.gasmanager.R.id.tvPhone, CallPhoneListDialog.this.getContext().getResources().getColor(com.syrirel.gasmanager.R.color.blue_color));
                helper.setTextColor(com.syrirel.gasmanager.R.id.tvMakeCall, CallPhoneListDialog.this.getContext().getResources().getColor(com.syrirel.gasmanager.R.color.blue_color));
                helper.setTextColor(com.syrirel.gasmanager.R.id.tvCopy, CallPhoneListDialog.this.getContext().getResources().getColor(com.syrirel.gasmanager.R.color.blue_color));
            } else {
                helper.setTextColor(com.syrirel.gasmanager.R.id.tvPhone, CallPhoneListDialog.this.getContext().getResources().getColor(com.syrirel.gasmanager.R.color.black));
                helper.setTextColor(com.syrirel.gasmanager.R.id.tvMakeCall, CallPhoneListDialog.this.getContext().getResources().getColor(com.syrirel.gasmanager.R.color.black));
                helper.setTextColor(com.syrirel.gasmanager.R.id.tvCopy, CallPhoneListDialog.this.getContext().getResources().getColor(com.syrirel.gasmanager.R.color.black));
            }
        }
    }
}
