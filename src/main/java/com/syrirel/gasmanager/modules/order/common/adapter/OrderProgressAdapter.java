/*
 * Binds each OrderProcess into a collapsible progress card with a numbered heading, time, text and
 * a grid of attached files, plus a delete button guarded by a confirmation dialog. Every card's
 * ExpansionLayout joins one shared collection that lets only one card stay open at a time. The
 * isHandle flag, set through setHandle, decides the delete area's visibility for all cards and
 * forces a full rebind. A confirmed delete calls the server, and only a successful reply removes
 * the item from the backing list and redraws. The adapter's context must be a BaseActivity,
 * because both the dialog and the error toast cast it.
 */
package com.syrirel.gasmanager.modules.order.common.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderProcess;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressAdapter extends BaseQuickAdapter<OrderProcess, BaseViewHolder> {

    /**
     * Shared by all rows: the constructor's openOnlyOne(true) makes expanding one registered
     * layout collapse the others.
     */
    private final ExpansionLayoutCollection expansionsCollection = new ExpansionLayoutCollection();


    //是否是已处理订单
    private boolean isHandle;

    /**
     * 是否已经处理订单
     *
     * @param handle
     */
    public void setHandle(boolean handle) {
        isHandle = handle;
        // A full rebind is needed because each row reads isHandle only in convert, so visible rows
        // would keep the old delete visibility.
        notifyDataSetChanged();
    }

    public OrderProgressAdapter(List<OrderProcess> data) {
        super(R.layout.item_progress_order_business, data);
        expansionsCollection.openOnlyOne(true);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderProcess item) {
        expansionsCollection.add((ExpansionLayout) helper.getView(R.id.expansionLayout));
        ExpansionLayout expansionLayout = helper.getView(R.id.expansionLayout);
        // With two or more entries every card starts collapsed; a list holding a single entry
        // shows it expanded at once.
        if (getData().size() > 1) {
            expansionLayout.collapse(true);
        } else {
            expansionLayout.expand(true);
        }

        // Adapter positions start at zero, so the first card is labelled 1, the second 2, and so
        // on.
        helper.setText(R.id.progress_tv, "进度信息 " + (helper.getAdapterPosition() + 1))
                .setText(R.id.time_tv, item.getTimeStr());

        KeyValueView content = helper.getView(R.id.content_tv);
        content.setValueText(item.getText());
        List<InstallFile> files = item.getFiles();
        // A null file list becomes an empty one, so the grid gets a valid adapter and simply shows
        // nothing.
        if (files == null) {
            files = new ArrayList<>();
        }
        FileAdapter fileAdapter = new FileAdapter(mContext, files);
        ExpandedGridView grid = helper.getView(R.id.progress_grid);
        grid.setAdapter(fileAdapter);
        // The grid's adapter is marked handled on every bind, whatever the value of isHandle.
        fileAdapter.setIsHandled(true);

        // The two branches pass opposite flags to setGone, so the delete area's visibility follows
        // isHandle.
        if (isHandle) {
            helper.setGone(R.id.delete_parent, false);
        } else {
            helper.setGone(R.id.delete_parent, true);
        }

        // The listener is set again on each bind so it captures this row's item, and the dialog
        // deletes the entry the user actually tapped.
        helper.getView(R.id.delete_btn).setOnClickListener(v1 -> {
            // The dialog is 280dp wide, with a 120dp text area and 45dp buttons; the negative
            // button's action is empty, and only the positive one triggers deleteData.
            new CircleDialog.Builder()
                    .setWidth(ConvertUtils.dp2px(mContext, 280))
                    .setText("是否删除当前进度?")
                    .setTextColor(ContextCompat.getColor(mContext, R.color.textColor))
                    .configText(new ConfigText() {
                        @Override
                        public void onConfig(TextParams params) {
                            params.height = ConvertUtils.dp2px(mContext, 120);
                        }
                    })
                    .setNegative("否", v -> {
                    })
                    .configNegative(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.height = ConvertUtils.dp2px(mContext, 45);
                        }
                    })
                    .setPositive("是", v -> deleteData(item.getOrderId(), item))
                    .configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.height = ConvertUtils.dp2px(mContext, 45);
                        }
                    })
                    .show(((BaseActivity) mContext).getSupportFragmentManager());
        });


    }

    /**
     * 删除数据
     *
     * @param orderId
     * @param item
     */
    private void deleteData(Long orderId, OrderProcess item) {
        // The server reply's value is not inspected: any emitted result counts as success.
        // Observing on the main thread keeps the list change and redraw on the UI thread. On error
        // the list stays unchanged, the error is logged, and a retry toast is shown.
        RetrofitService.getInstance(mContext).deleteOrderProgress(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intApiResult -> {
                    mData.remove(item);
                    notifyDataSetChanged();
                }, throwable -> {
                    LogUtil.d(throwable.toString());
                    ((BaseActivity) mContext).showToast("删除失败,请重试");
                });
    }
}
