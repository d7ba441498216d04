/*
 * Binds each ProblemRegisterBean to a row with a title and a multi-line body. convert builds the
 * title from the bean's first name, with a prefix added in the no-problem list. It builds the body
 * from the bean's problem list: one name per line, each with a solved or unsolved suffix. When
 * that list is null or empty, the body instead joins the bean's info strings. The noProblem flag
 * is fixed at construction and applies to every row.
 */
package com.syrirel.gasmanager.modules.safecheck.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegister;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;

import java.util.List;

/**
 * Shows registered problems of a check: the problem type and its problems, each marked whether it
 * was put right on the spot. With noProblem the rows are the items found without problem.
 */
public class RegisterAdapter extends BaseQuickAdapter<ProblemRegisterBean, BaseViewHolder> {
    private boolean noProblem;

    public RegisterAdapter(int layoutResId, List<ProblemRegisterBean> data) {
        this(layoutResId, data, false);
    }

    public RegisterAdapter(int layoutResId, List<ProblemRegisterBean> data, boolean noProblem) {
        super(layoutResId, data);
        this.noProblem = noProblem;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemRegisterBean item) {
        // A null first name becomes empty, so in the no-problem list the prefix still shows on its
        // own.
        String title = item.getProblemFirstName() == null ? "" : item.getProblemFirstName();
        helper.setText(R.id.problem_first_tv, noProblem ? "无问题-" + title : title);
        StringBuilder builder = new StringBuilder();
        if (item.getCheckProblem() != null && !item.getCheckProblem().isEmpty()) {
            for (ProblemRegister problem : item.getCheckProblem()) {
                // A break goes only between entries, so two problems A and B give "A" + suffix, a
                // newline, then "B" + suffix, with no trailing break.
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(problem.getName());
                // No-problem rows get no suffix, because the solve state means nothing for them.
                if (!noProblem) {
                    builder.append(problem.getCheckProblemSolve() == 1 ? "（已整改）" : "（未整改）");
                }
            }
        } else if (item.getCheckProblemInfo() != null) {
            builder.append(TextUtils.join("\n", item.getCheckProblemInfo()));
        }
        helper.setText(R.id.problem_info_tv, builder.toString());
    }
}
