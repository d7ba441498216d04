/*
 * Binds graded single-choice results. Each row shows a numbered title with its score, an optional
 * analysis, a verdict, serial labels for the picked and correct options, and a nested read-only
 * option list. convert grades by comparing the answer and correct-answer strings and applies the
 * showAnswer and showAnalysis flags. It then stamps the answer, correct answer and showAnswer onto
 * each QuestionOptionsBean, and the inner TopicExerciseListAdapter uses those stamped values to
 * draw each checkbox. The option beans are changed in place and keep these values after the bind.
 */
package com.syrirel.gasmanager.modules.examination.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.examination.bean.ExamFinishBean;
import com.syrirel.gasmanager.modules.examination.bean.QuestionOptionsBean;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;

public class ExamRadioListAdapter extends BaseQuickAdapter<ExamFinishBean.ItemsBean.RadioListBean, BaseViewHolder> {

    public ExamRadioListAdapter(int layoutResId, @Nullable List<ExamFinishBean.ItemsBean.RadioListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamFinishBean.ItemsBean.RadioListBean item) {
        //*【试题内容】*（考试（题库）类型）+【分数】分
        String title = (helper.getLayoutPosition() + 1) + "、" + StringUtils.isEmptyDivision(item.getTitle())
                + "(单选题)" + item.getScore() + "分";
        // The title is position plus one, the title text, the "(单选题)" tag and the score; row 0
        // worth 4 reads "1、…(单选题)4分". tvTitle, tv1 and tv2 come from the lc R class, the rest from
        // the main R class.
        helper.setText(R.id.tvTitle, title);
        helper.setText(com.syrirel.gasmanager.R.id.tvAnswerQuestionContent, StringUtils.isEmptyDivision(item.getAnalysis()));
        TextView tvAnswerQuestionTitle = helper.getView(com.syrirel.gasmanager.R.id.tvAnswerQuestionTitle);
        TextView tvAnswerQuestionContent = helper.getView(com.syrirel.gasmanager.R.id.tvAnswerQuestionContent);
        tvAnswerQuestionTitle.setText("解析：");
        tvAnswerQuestionTitle.setVisibility(item.getShowAnalysis() ? View.VISIBLE : View.GONE);
        tvAnswerQuestionContent.setVisibility(item.getShowAnalysis() ? View.VISIBLE : View.GONE);
        TextView tvTopic = helper.getView(com.syrirel.gasmanager.R.id.tvTopic);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tvAnswerQuestionYes = helper.getView(com.syrirel.gasmanager.R.id.tvAnswerQuestionYes);
        TextView tvAnswerQuestionWrong = helper.getView(com.syrirel.gasmanager.R.id.tvAnswerQuestionWrong);
        RecyclerView recycle_view = helper.getView(com.syrirel.gasmanager.R.id.recycle_view);
        List<QuestionOptionsBean> questionOptionsBeans = item.getQuestionOptions();
        boolean isRight = false;
        // Exact String.equals decides the verdict, and a null answer is always wrong.
        if (item.getAnswer() != null) {
            if (item.getAnswer().equals(item.getCorrectAnswer())) {
                tvTopic.setText("回答正确+" + item.getScore() + "分");
                tvTopic.setSelected(true);
                isRight = true;
            } else {
                tvTopic.setText("回答错误+0分");
                tvTopic.setSelected(false);
                isRight = false;
            }
        } else {
            tvTopic.setText("回答错误+0分");
            tvTopic.setSelected(false);
            isRight = false;
        }
        // Answer views show only when showAnswer is set, and a correct item then hides its two
        // label rows again while its verdict stays visible.
        tv1.setVisibility(item.getShowAnswer() ? View.VISIBLE : View.GONE);
        tvAnswerQuestionYes.setVisibility(item.getShowAnswer() ? View.VISIBLE : View.GONE);
        tv2.setVisibility(item.getShowAnswer() ? View.VISIBLE : View.GONE);
        tvAnswerQuestionWrong.setVisibility(item.getShowAnswer() ? View.VISIBLE : View.GONE);
        tvTopic.setVisibility(item.getShowAnswer() ? View.VISIBLE : View.GONE);
        if (isRight) { //回答正确隐藏答案
            tv1.setVisibility(View.GONE);
            tvAnswerQuestionYes.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tvAnswerQuestionWrong.setVisibility(View.GONE);
        }
        // Reset first because a recycled row may carry old text and the loop below writes only on
        // a key match.
        tvAnswerQuestionWrong.setText("");
        // Exact key equality picks the labelled index. An answer equal to the key at index 2 sets
        // getExamSerial(2), and an empty answer leaves the label blank.
        for (int i = 0; i < questionOptionsBeans.size(); i++) {
            QuestionOptionsBean option = questionOptionsBeans.get(i);
            option.setAnswer(item.getAnswer());
            option.setCorrectAnswer(item.getCorrectAnswer());
            if (!TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().equals(questionOptionsBeans.get(i).getKey())) {
                tvAnswerQuestionWrong.setText(StringUtils.getExamSerial(i));
            }
            if (!TextUtils.isEmpty(item.getCorrectAnswer()) && item.getCorrectAnswer().equals(questionOptionsBeans.get(i).getKey())) {
                tvAnswerQuestionYes.setText(StringUtils.getExamSerial(i));
            }
        }
        // Copies showAnswer onto every option, which the inner convert needs to choose between
        // pressed, selected and checked.
        for (QuestionOptionsBean option : questionOptionsBeans) {
            option.setShowAnswer(item.getShowAnswer());
            option.setAnswer(item.getAnswer());
            option.setCorrectAnswer(item.getCorrectAnswer());
        }
        // A fresh nested adapter and vertical layout manager are attached on every bind, replacing
        // the recycled row's previous inner list.
        TopicExerciseListAdapter topicExerciseListAdapter = new TopicExerciseListAdapter(com.syrirel.gasmanager.R.layout.item_selector, questionOptionsBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recycle_view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        topicExerciseListAdapter.bindToRecyclerView(recycle_view);
        // The layout-id form inflates against the RecyclerView bound just before, so it must
        // follow bindToRecyclerView; isUseEmpty(false) keeps that view from showing.
        topicExerciseListAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        topicExerciseListAdapter.isUseEmpty(false);


    }


    /**
     * Draws each option as a disabled checkbox labelled with its row position's serial and its
     * value.
     */
    public class TopicExerciseListAdapter extends BaseQuickAdapter<QuestionOptionsBean, BaseViewHolder> {

        public TopicExerciseListAdapter(int layoutResId, @Nullable List<QuestionOptionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionOptionsBean item) {
            AppCompatCheckBox appCompatCheckBox = helper.getView(com.syrirel.gasmanager.R.id.cb01);

            // An empty answer or the literal "null" clears the check. Otherwise only the option
            // whose key equals the answer is styled: pressed when revealed and correct, selected
            // when revealed and wrong, checked when answers are hidden.
            if (!TextUtils.isEmpty(item.getAnswer()) && !item.getAnswer().equals("null")) {
                if (item.getKey().equals(item.getAnswer())) {
                    if (item.getShowAnswer()) {
                        if (item.getAnswer().equals(item.getCorrectAnswer())) {
                            appCompatCheckBox.setPressed(true);// 选中正确,标记为pressed
                        } else {
                            appCompatCheckBox.setSelected(true);
                        }
                    } else {
                        appCompatCheckBox.setChecked(true);
                    }
                }
            } else {
                appCompatCheckBox.setChecked(false);
            }
            appCompatCheckBox.setEnabled(false);
            helper.setText(com.syrirel.gasmanager.R.id.cb01, StringUtils.getExamSerial(helper.getLayoutPosition()) + "、" + StringUtils.isEmptyDivision(item.getValue()));
        }
    }

}
