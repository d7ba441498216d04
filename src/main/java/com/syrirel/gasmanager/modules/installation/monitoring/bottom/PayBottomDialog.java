/*
 * Shows a fee's payment records as a vertical list in a bottom sheet dialog with a close button.
 * The constructor takes the records from the Fee, inflates the layout, sets it as content and
 * wires the list through ChoiceAdapter, which fills one row per record. isShowSearch can then size
 * the sheet to the screen height minus getTopOffset and put it in the collapsed state.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.PayRecord;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

public class PayBottomDialog extends BottomSheetDialog {
    RecyclerView itemRecycler;
    private Fee fee;
    private List<PayRecord> items;
    private ChoiceAdapter mAdapter;
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Never reassigned in this class, so getHeight returns the full screen height.
     */
    private int topOffset = 0;


    /**
     * fee must be non-null, since its records are read at once. setContentView comes before init
     * because init looks up views in the inflated layout.
     */
    public PayBottomDialog(@NonNull Context context, Fee fee) {
        super(context, R.style.dialog);
        this.fee = fee;
        this.items = fee.getPayInfos();
        View customView = LayoutInflater.from(context).inflate(R.layout.pay_bottom_dialog_layout, null, false);
        setContentView(customView);
        init(customView);
    }

    private void init(View customView) {
        TextView closeTv = customView.findViewById(R.id.close_tv);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This id comes from a different R class than the layout's other ids.
        itemRecycler = customView.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);
        mAdapter = new ChoiceAdapter(R.layout.pay_bottom_dialog_item, items);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        itemRecycler.setLayoutManager(manager);
        itemRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 设置底部弹窗高度并以折叠状态显示
     */
    public void isShowSearch() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        FrameLayout bottomSheet = this.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If design_bottom_sheet is not found, nothing changes and behavior stays null.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * 获取弹窗高度（屏幕高度减去顶部偏移）
     */
    private int getHeight() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point outPoint = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(outPoint);
                return outPoint.y - getTopOffset();
            } else {
                // 1920 px is the fallback whenever no context or WindowManager is available.
                return 1920;
            }
        } else {
            return 1920;
        }
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Binds one PayRecord per row and reads getData() to recognise the last row.
     */
    class ChoiceAdapter extends BaseQuickAdapter<PayRecord, BaseViewHolder> {

        public ChoiceAdapter(int layoutResId, @Nullable List<PayRecord> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayRecord item) {
            // The divider is hidden only on the last row and set visible on the others explicitly,
            // because recycled rows keep their previous visibility.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setVisible(R.id.line, false);
            } else {
                helper.setVisible(R.id.line, true);
            }
            // Amounts are held in hundredths and longValue drops any fraction first, so 12345
            // shows as 123.45 and a null amount as 0.0 before formatting.
            helper.setText(R.id.pay_amount, NumberUtils.doubleToString(item.getPayMoney() == null ? 0.0 : item.getPayMoney().longValue() / 100.0));
            helper.setText(com.syrirel.gasmanager.lc.R.id.pay_time, item.getChargeDayTime());
            helper.setText(com.syrirel.gasmanager.lc.R.id.pay_type, item.getPayModelText());
            helper.setText(R.id.pay_people, item.getPayName());
            helper.setText(R.id.receive_people, item.getChargeName());
            helper.setText(R.id.remark, "备注: " + item.getPayRemarks());
        }
    }

}
