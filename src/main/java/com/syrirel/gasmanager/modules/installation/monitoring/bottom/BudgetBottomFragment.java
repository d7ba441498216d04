/*
 * Shows a fee's per-item budget breakdown in a full-height bottom-sheet fragment backed by a
 * ListView. The fee arrives through the two-argument constructor, which also stores it as JSON in
 * the arguments. onCreateView inflates the layout and binds the annotated views through
 * ButterKnife, which uses BudgetBottomFragment_ViewBinding. init then fills the list through
 * BudgetAdapter and writes the total contract amount. onDestroyView releases the bindings. The
 * other lifecycle overrides only wrap their superclass calls with NBS tracing calls.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeDetail;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;

import java.util.List;

public class BudgetBottomFragment extends BaseFullBottomSheetFragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.budget_list)
    ListView budgetList;
    @BindView(R.id.total_money)
    TextView totalMoney;
    /**
     * Set in onCreateView and released in onDestroyView. onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    /**
     * Comes from the constructor, or from getContext() in init when the fragment was recreated. It
     * is used to inflate list rows.
     */
    private Context context;
    private Fee fee;
    private BudgetAdapter adapter;
    private List<FeeDetail> mData;

    /**
     * Used when the framework recreates the sheet (rotation, process restore); init reads the fee
     * back from the arguments.
     */
    public BudgetBottomFragment() {
    }

    /**
     * fee must be non-null, since its detail list is read here. The fee is also kept in the
     * arguments Bundle, so a recreated sheet shows the same fees.
     */
    public BudgetBottomFragment(Context context, Fee fee) {
        this.context = context;
        this.fee = fee;
        this.mData = fee.getFeeDetails();
        Bundle arguments = new Bundle();
        // Gson turns the whole fee into a JSON string under the key "fee". init reads the same key
        // back with fromJson into Fee.class.
        arguments.putString("fee", new Gson().toJson(fee));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment", container);
        View view = inflater.inflate(R.layout.bottomsheet_monitoring_budget, container, false);
        // Binding must come before init, because init writes to budgetList and totalMoney.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null, so nothing may touch them until the next
        // onCreateView.
        unbinder.unbind();
    }

    private void init() {
        if (fee == null) {
            // Recreated through the no-arg constructor: the fee comes back from the arguments.
            context = getContext();
            // This path relies on the "fee" argument set by the two-argument constructor.
            fee = new Gson().fromJson(getArguments().getString("fee"), Fee.class);
            mData = fee.getFeeDetails();
        }
        // The adapter keeps mData itself, so the rows show exactly the fee's detail list.
        adapter = new BudgetAdapter(context, mData);
        budgetList.setAdapter(adapter);
        // This uses the same hundredths rule as the rows: null shows "0", and 98700 becomes 987.0.
        totalMoney.setText(fee.getContractMoney() == null ? "0" : NumberUtils.doubleToString(fee.getContractMoney() / 100.0));
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    /***
     * 预算列表
     */
    public class BudgetAdapter extends BaseAdapter {
        /**
         * The context used only to inflate row layouts.
         */
        Context context;
        List<FeeDetail> mList;

        public BudgetAdapter(Context context, List<FeeDetail> mIllegalList) {
            this.context = context;
            this.mList = mIllegalList;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView asks for no views.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            // A null list returns null here instead of throwing.
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so an id follows the row's place, not its FeeDetail.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows inflate adapter_bottom_budget and keep their ViewHolder in the view tag.
            // Recycled rows reuse the holder already stored there.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_budget, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            final FeeDetail data = mList.get(position);
            // A null entry skips binding, so a recycled row keeps the text it last showed.
            if (data != null) {
                holder.budgetMoney.setText(NumberUtils.doubleToString(data.getBudgetMoney() == null ? (double) 0 : data.getBudgetMoney() / 100.0));
                // getFeeType() must be non-null, because getDesc is called on it.
                holder.budgetType.setText(data.getFeeType().getDesc());
                holder.actualMoney.setText(NumberUtils.doubleToString(data.getContractMoney() == null ? (double) 0 : data.getContractMoney() / 100.0));
                holder.discountsMoney.setText(NumberUtils.doubleToString(data.getDiscountMoney() == null ? (double) 0 : data.getDiscountMoney() / 100.0));
                holder.discountsName.setText(data.getDiscountName());
            }


            return convertView;
        }

        /**
         * ButterKnife.bind fills these five fields through
         * BudgetBottomFragment$BudgetAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder {
            @BindView(R.id.budget_type)
            TextView budgetType;
            @BindView(R.id.budget_money)
            TextView budgetMoney;
            @BindView(R.id.actual_money)
            TextView actualMoney;
            @BindView(R.id.discounts_money)
            TextView discountsMoney;
            @BindView(R.id.discounts_name)
            TextView discountsName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
