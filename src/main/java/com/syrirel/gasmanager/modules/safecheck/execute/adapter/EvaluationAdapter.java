/*
 * Shows the evaluation options as tappable text chips that can be checked or unchecked, one at a
 * time or several at once. Each bind colours the chip from the bean's check flag. A tap changes
 * the flags of the beans in the adapter's data and then redraws the whole list, so colours follow
 * the new flags. Both setters change a mode flag and redraw at once.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.EvaluationBean;

import java.util.List;

/**
 * 评价选项列表的适配器
 */
public class EvaluationAdapter  extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {
    private BaseActivity activity;
    private boolean isHandled = false;
    private boolean multipleChoice = false;

    public EvaluationAdapter(BaseActivity activity, List<EvaluationBean> evaluationBeanList) {
        super(R.layout.item_execute_evaluation, evaluationBeanList);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluationBean bean) {
        TextView textView = holder.getView(R.id.evaluation_text);
        textView.setText(bean.getName());

        // The check flag alone chooses both the text colour and the background, so any change to
        // it shows after the next redraw.
        textView.setTextColor(Color.parseColor(bean.isCheck() ? "#ffffff" : "#CC000000"));
        textView.setBackgroundResource(bean.isCheck() ? R.drawable.evaluation_list_text_bg : R.drawable.guide_round_stroke_bg_uncheck);
        // While handled, newly bound chips get no listener. The inner check also stops listeners
        // attached before the flag was set from changing any bean, though they still redraw.
        if (!isHandled) {
            textView.setOnClickListener(view -> {
                if (!isHandled) {
                    // Single choice unchecks every option whose name differs from the tapped one.
                    // For example, with A checked, a tap on B leaves only B checked. Options that
                    // share the tapped name keep their state.
                    if (!multipleChoice) {
                        for (EvaluationBean mBean : getData()) {
                            if (!mBean.getName().equals(bean.getName())) {
                                mBean.setCheck(false);
                            }
                        }
                    }
                    // This toggles rather than sets the flag, so tapping an already checked option
                    // unchecks it and can leave nothing selected.
                    bean.setCheck(!bean.isCheck());
                }
                notifyDataSetChanged();
            });
        }
    }

    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        notifyDataSetChanged();
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
        notifyDataSetChanged();
    }

}
