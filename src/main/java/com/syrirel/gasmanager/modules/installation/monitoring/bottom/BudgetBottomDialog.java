/*
 * Shows a fee's per-item breakdown in a Material bottom-sheet dialog. The constructor inflates the
 * layout, makes it the content view and calls init. init wires the close button, writes the fee's
 * total contract amount and fills a vertical RecyclerView from the fee's detail list through
 * ChoiceAdapter. Amounts are integers in hundredths: each is divided by 100.0 and formatted by
 * NumberUtils.doubleToString, and a null amount shows as zero. isShowSearch is a separate step for
 * callers: it stretches the sheet to the display height minus topOffset and starts it collapsed.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeDetail;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;

public class BudgetBottomDialog extends BottomSheetDialog {
    private ChoiceAdapter mAdapter;
    /**
     * The list returned by fee.getFeeDetails(), passed straight to ChoiceAdapter as its data.
     */
    private List<FeeDetail> items;
    RecyclerView itemRecycler;
    private Fee fee;
    /**
     * Pixels subtracted from the display height in getHeight. With its value of 0, the sheet takes
     * the full display height.
     */
    private int topOffset = 0;
    /**
     * Set only by isShowSearch, and then only when the sheet frame is found; until then it is
     * null.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * fee must be non-null, because its detail list is read at once. The R.style.dialog theme is
     * passed to the superclass.
     */
    public BudgetBottomDialog(Context context, Fee fee) {
        super(context, R.style.dialog);
        this.fee = fee;
        this.items = fee.getFeeDetails();
        // The layout is inflated without a parent, so the root's layout_ attributes are not
        // applied and the dialog's sheet container sizes it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.budget_bottom_dialog_layout, null, false);
        setContentView(inflate);
        init(inflate);

    }

    private void init(View view) {
        TextView closeTv = view.findViewById(R.id.close_tv);
        TextView totalContractAmount = view.findViewById(R.id.total_contract_amount);
        // The click closes the dialog, with the tracing enter and exit calls around the dismiss.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                BudgetBottomDialog.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A null contract amount shows the literal "0". Otherwise, for example, 150000 becomes
        // 1500.0 before formatting.
        totalContractAmount.setText(fee.getContractMoney() == null ? "0" : NumberUtils.doubleToString(fee.getContractMoney() / 100.0));
        // This id is taken from the com.syrirel.gasmanager.lc R class, not this module's R.
        itemRecycler = view.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);
        // Each row uses budget_bottom_dialog_item and is filled by ChoiceAdapter.convert.
        mAdapter = new ChoiceAdapter(R.layout.budget_bottom_dialog_item, items);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        itemRecycler.setLayoutManager(layoutManager);
        itemRecycler.setAdapter(mAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void isShowSearch() {
        // Keeps the soft keyboard hidden while the sheet is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // design_bottom_sheet is the frame BottomSheetDialog wraps around the content. If it is
        // not found, no resizing or state change happens.
        FrameLayout bottomSheet = (FrameLayout) getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height is written into the existing params object in place.
            layoutParams.height = getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            // Collapsed shows the sheet at its peek height rather than fully expanded.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    /**
     * Returns the default display's height minus topOffset. For example, a display height of 2340
     * with topOffset 0 gives 2340. The fixed 1920 is used only when there is no context or no
     * window manager.
     */
    private int getHeight() {
        int peekHeight;
        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (null != windowManager) {
                windowManager.getDefaultDisplay().getSize(point);
                peekHeight = point.y -getTopOffset();
                return peekHeight;
            }
        }

        peekHeight = 1920;

        return peekHeight;
    }

    public int getTopOffset() {
        return topOffset;
    }

    class ChoiceAdapter extends BaseQuickAdapter<FeeDetail, BaseViewHolder> {
        public ChoiceAdapter(int layoutResId, List<FeeDetail> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, FeeDetail item) {
            // Each amount falls back to 0.0 when null; otherwise, for example, 2550 becomes 25.5.
            helper.setText(R.id.budget_amount, NumberUtils.doubleToString(item.getBudgetMoney() == null ? (double) 0 : item.getBudgetMoney() / 100.0));
            helper.setText(R.id.contract_amount, NumberUtils.doubleToString(item.getContractMoney() == null ? (double) 0 : item.getContractMoney() / 100.0));
            helper.setText(R.id.preferential_amount, NumberUtils.doubleToString(item.getDiscountMoney() == null ? (double) 0 : item.getDiscountMoney() / 100.0));
            // getFeeType() must be non-null here, since getDesc is called on it.
            helper.setText(R.id.fee_name, item.getFeeType().getDesc());
            helper.setText(R.id.preferential_person, item.getDiscountName());
            // When isNcPermission is true, the discount amount group is hidden and the person
            // label switches to its other text.
            helper.getView(R.id.preferentialAmountGroup).setVisibility(StringUtils.isNcPermission()?View.GONE:View.VISIBLE);
            helper.setText(R.id.tvPerson,StringUtils.isNcPermission()?"操作人":"优惠人");
        }
    }
}
