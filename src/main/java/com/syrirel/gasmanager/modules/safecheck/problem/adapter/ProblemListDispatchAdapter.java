/*
 * Binds ProblemDispatchBean rows and lets the user tick only the rows whose handling state is 2.
 * Ticking writes the flag back into the bean, rebinds the whole list and then calls the optional
 * OnDataCheckedListener, so a host can recount selections from the data list. convert first
 * detaches the listener, unticks the box and hides the handling-way block. The state-2 branch then
 * enables the box, restores the flag, reattaches the listener and shows the block.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.adapter;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.utils.ShowUtils;

import java.util.List;

public class ProblemListDispatchAdapter extends BaseQuickAdapter<ProblemDispatchBean, BaseViewHolder> {

    /**
     * This callback is optional. It stays null until setOnDataCheckedListener is called and is
     * checked for null before each use.
     */
    private OnDataCheckedListener listener;

    public ProblemListDispatchAdapter(List<ProblemDispatchBean> data) {
        super(R.layout.item_problem_list_dispatch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemDispatchBean item) {

        helper.setText(R.id.problem_tv, item.getCheckProblemName());
        helper.setText(R.id.deal_man, ShowUtils.showNullString(item.getSolveUsername()));
        helper.setText(R.id.date_tv, ShowUtils.showNullString(item.getHandleTime()));

        helper.setText(R.id.dispatch_man, ShowUtils.showNullString(item.getDispatchUsername()));
        helper.setText(R.id.dispatch_date_tv, ShowUtils.showNullString(item.getDispatchTime()));


        final AppCompatCheckBox checkBox = helper.getView(R.id.check);
        // The listener is removed before setChecked(false). Without this, resetting a recycled row
        // would fire the previous item's callback and overwrite that item's checked flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);

        // The block is hidden by default; only the state-2 branch shows it again.
        helper.setGone(R.id.deal_ways_parent,true);
        if (item.getHandleState() != null) {
            switch (item.getHandleState()) {
                case 1:
                    helper.setText(R.id.text_status, "已处理");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_color_gery));
                    checkBox.setEnabled(false);

                    break;
                case 2:
                    helper.setText(R.id.text_status, "未处理");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.red_color));
                    checkBox.setEnabled(true);
                    // The saved flag is restored before the listener is attached, so restoring it
                    // triggers no callback.
                    checkBox.setChecked(item.isChecked());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Writes the choice into the bean, then notifyDataSetChanged rebinds
                            // every row. Each rebind detaches the listener before calling
                            // setChecked, so this does not loop back into onCheckedChanged.
                            item.setChecked(isChecked);
                            notifyDataSetChanged();
                            if (listener != null){
                                listener.onDataChecked();
                            }
                        }
                    });
                    helper.setGone(R.id.deal_ways_parent,false);


                    break;
                case 3:
                    helper.setText(R.id.text_status, "处理中");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_blue));
                    checkBox.setEnabled(false);

                    break;
                case 4:
                    helper.setText(R.id.text_status, "无需处理");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_color_gery));
                    checkBox.setEnabled(false);

                    break;
                // Unknown codes show a placeholder and keep the box disabled. A null state skips
                // the switch, so setEnabled is not called in this case.
                default:
                    helper.setText(R.id.text_status, "--");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_color_gery));
                    checkBox.setEnabled(false);
                    break;
            }
        }

        // Handling-way codes 1 to 4 map to fixed labels and any other value maps to a placeholder.
        // A null code leaves deal_ways unwritten in this call.
        if (item.getSloveModeNew() != null) {
            switch (item.getSloveModeNew()) {
                case 1:
                    helper.setText(R.id.deal_ways, "委托维修");
                    break;
                case 2:
                    helper.setText(R.id.deal_ways, "安检员自行维修");
                    break;
                case 3:
                    helper.setText(R.id.deal_ways, "客户自行维修");
                    break;
                case 4:
                    helper.setText(R.id.deal_ways, "无需处理");
                    break;
                default:
                    helper.setText(R.id.deal_ways, "--");
                    break;
            }
        }

    }

    public void setOnDataCheckedListener(OnDataCheckedListener listener){
        this.listener = listener;
    }

    /**
     * The callback takes no arguments, so implementers read the beans' isChecked flags to learn
     * the current selection.
     */
    public interface OnDataCheckedListener{
        void onDataChecked();
    }

}
