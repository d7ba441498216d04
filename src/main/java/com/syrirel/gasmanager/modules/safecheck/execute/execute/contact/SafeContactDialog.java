/*
 * Shows a centered popup that lists the safe contacts for one gas account, with cancel and confirm
 * buttons. The constructor stores the account number. onCreate finds the views, attaches a
 * ContactAdapter backed by listData and wires both buttons, then starts the fetch. getContact
 * requests the contacts through RetrofitService and handles the result on the main thread. On
 * success it shows the list, or shows the hint view when nothing comes back. A failed request
 * changes nothing, so the views keep their layout state.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.widget.MaxHeightRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SafeContactDialog<T> extends CenterPopupView {

    /**
     * Built in onCreate with this dialog as its popup, so a row click can dismiss the dialog.
     */
    ContactAdapter adapter;
    MaxHeightRecyclerView list;
    TextView hint_view;
    RelativeLayout operation_ll;
    TextView cancel;
    TextView sure;

    /**
     * Shared with the adapter as its data list, so appending here and then notifying refreshes the
     * rows.
     */
    List<SafeContactEntity> listData = new ArrayList<>();

    Context context;

    /**
     * Must be a decimal number when non-empty, because getContact parses it with Long.parseLong;
     * "12345" becomes 12345L, while "12a" throws NumberFormatException.
     */
    String accountNo;

    public SafeContactDialog(Context context, String accountNo) {
        super(context);
        this.context = context;
        this.accountNo = accountNo;
    }

    private OnChoiceSelectedListener listener;

    /**
     * Returns this so the listeners can be chained onto construction.
     */
    public SafeContactDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public SafeContactDialog setOnCancelSelectedListener(OnCancelSelectedListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // With no max width set, the width is 90% of the window, e.g. 972 pixels on a 1080-pixel
        // window.
        return popupInfo.maxWidth == 0 ?
                ((int) (XPopupUtils.getWindowWidth(getContext()) * 0.90f)) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        list = findViewById(R.id.list);
        hint_view = findViewById(R.id.hint_view);
        operation_ll = findViewById(R.id.operation_ll);
        // These two ids come from a different R class than the other views in this layout.
        cancel = findViewById(com.syrirel.gasmanager.lc.R.id.cancel);
        sure = findViewById(com.syrirel.gasmanager.lc.R.id.sure);

        adapter = new ContactAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(adapter);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener is optional; the popup is dismissed whether or not one is
                // set.
                if (cancelListener != null) {
                    cancelListener.onCancelSelected(true);
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm listener also always gets true, and the popup closes afterwards.
                if (listener != null) {
                    listener.onChoiceSelected(true);
                }
                dismiss();
            }
        });
        // Called last so that list, hint_view and adapter exist before the success callback uses
        // them.
        getContact(accountNo);
    }

    private OnCancelSelectedListener cancelListener;

    private void getContact(String accountNo) {
        // A null or empty account number sends no request, so the list and hint keep their layout
        // visibility.
        if (TextUtils.isEmpty(accountNo)) {
            return;
        }
        // The callbacks change views, so results are observed on the Android main thread.
        RetrofitService.getInstance(getContext()).checkContactData(Long.parseLong(accountNo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<SafeContactEntity>>() {
                    @Override
                    public void onFailed(String message) {

                    }

                    @Override
                    public void onSuccess(List<SafeContactEntity> t) {
                        // A null or empty result hides the list and shows the hint view instead.
                        if (t == null || t.isEmpty()) {
                            list.setVisibility(View.GONE);
                            hint_view.setVisibility(View.VISIBLE);
                            return;
                        }
                        list.setVisibility(View.VISIBLE);
                        hint_view.setVisibility(View.GONE);
                        // Results are appended, not replacing earlier rows.
                        listData.addAll(t);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_safe_contact;
    }

    /**
     * Called with true when the cancel button is clicked.
     */
    public interface OnCancelSelectedListener {
        //取消按钮点击回调
        void onCancelSelected(boolean cancelOk);
    }

    /**
     * Called with true when the confirm button is clicked.
     */
    public interface OnChoiceSelectedListener {
        //选中某个选项回调
        void onChoiceSelected(boolean cancelOk);
    }
}
