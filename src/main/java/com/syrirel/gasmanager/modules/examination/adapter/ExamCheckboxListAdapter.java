/*
 * Binds graded multiple-choice results. Each row shows a numbered title with its score, an
 * optional analysis, a verdict, serial labels for the chosen and correct options, and a nested
 * read-only option list. convert grades the item and sets visibility from its showAnswer and
 * showAnalysis flags. It then copies the answer, correct answer and showAnswer onto each
 * QuestionOptionsBean in place. The inner TopicExerciseListAdapter reads only those copied fields
 * when it draws each checkbox, so the copying has to happen before the nested adapter is built.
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

public class ExamCheckboxListAdapter extends BaseQuickAdapter<ExamFinishBean.ItemsBean.CheckboxListBean, BaseViewHolder> {

    public ExamCheckboxListAdapter(int layoutResId, @Nullable List<ExamFinishBean.ItemsBean.CheckboxListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamFinishBean.ItemsBean.CheckboxListBean item) {
        //*【试题内容】*（考试（题库）类型）+【分数】分
        String title = (helper.getLayoutPosition() + 1) + "、" + StringUtils.isEmptyDivision(item.getTitle())
                + "(多选题)" + item.getScore() + "分";
        // The title joins position plus one, the title text, a fixed type tag and the score, so
        // row 0 worth 5 reads "1、…(多选题)5分". tvTitle, tv1 and tv2 resolve through the lc R class,
        // and the other views resolve through the main R class.
        helper.setText(R.id.tvTitle, title);
        helper.setText(com.syrirel.gasmanager.R.id.tvAnswerQuestionContent, StringUtils.isEmptyDivision(item.getAnalysis()));
        TextView tvAnswerQuestionTitle = helper.getView(com.syrirel.gasmanager.R.id.tvAnswerQuestionTitle);
        TextView tvAnswerQuestionContent = helper.getView(com.syrirel.gasmanager.R.id.tvAnswerQuestionContent);
        tvAnswerQuestionTitle.setText("解析：");
        // The analysis title and content follow showAnalysis alone, independent of showAnswer.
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
        // Grading is a whole-string String.equals, so the same keys written in another order or
        // format count as wrong, and a null answer is always wrong.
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
        // With showAnswer false, every verdict and answer view is gone. With it true they show,
        // and the block below then hides the answer rows of a correct item, which leaves only
        // tvTopic.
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
        StringBuilder answers = new StringBuilder();
        StringBuilder currectAnswers = new StringBuilder();
        // Builds both labels in option order, counting an option when its key occurs anywhere in
        // the answer or correct-answer string. With keys k0, k1 and k2 and an answer holding k0
        // and k2, answers becomes getExamSerial(0) followed by getExamSerial(2). An empty string
        // leaves its label blank.
        for (int i = 0; i < questionOptionsBeans.size(); i++) {
            QuestionOptionsBean option = questionOptionsBeans.get(i);
            option.setAnswer(item.getAnswer());
            option.setCorrectAnswer(item.getCorrectAnswer());
            if (!TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().contains(questionOptionsBeans.get(i).getKey())) {
                answers.append(StringUtils.getExamSerial(i));
            }
            if (!TextUtils.isEmpty(item.getCorrectAnswer()) && item.getCorrectAnswer().contains(questionOptionsBeans.get(i).getKey())) {
                currectAnswers.append(StringUtils.getExamSerial(i));
            }
        }
        tvAnswerQuestionWrong.setText(answers.toString());
        tvAnswerQuestionYes.setText(currectAnswers.toString());
        for (QuestionOptionsBean option : questionOptionsBeans) {
            option.setShowAnswer(item.getShowAnswer());
            option.setAnswer(item.getAnswer());
            option.setCorrectAnswer(item.getCorrectAnswer());
        }
        // A new nested adapter and layout manager are made on every bind, replacing whatever the
        // recycled row's inner RecyclerView held before.
        TopicExerciseListAdapter topicExerciseListAdapter = new TopicExerciseListAdapter(com.syrirel.gasmanager.R.layout.item_selector, questionOptionsBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recycle_view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(linearLayoutManager);
        topicExerciseListAdapter.bindToRecyclerView(recycle_view);
        // The layout-id overload inflates against the bound RecyclerView, so it comes after
        // bindToRecyclerView, and isUseEmpty(false) then keeps that empty view from showing.
        topicExerciseListAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        topicExerciseListAdapter.isUseEmpty(false);


    }


    /**
     * Draws one disabled checkbox per option from the state the outer convert copied onto it,
     * labelled with the serial for its row position plus the option value.
     */
    public class TopicExerciseListAdapter extends BaseQuickAdapter<QuestionOptionsBean, BaseViewHolder> {

        public TopicExerciseListAdapter(int layoutResId, @Nullable List<QuestionOptionsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionOptionsBean item) {
            AppCompatCheckBox appCompatCheckBox = helper.getView(com.syrirel.gasmanager.R.id.cb01);
            // An option counts as chosen when the answer is non-empty, is not the literal "null",
            // and contains its key. While answers are revealed, chosen-and-correct sets pressed
            // and chosen-but-wrong sets selected; otherwise a chosen option is checked. Unchosen
            // options get no state call.
            if (!TextUtils.isEmpty(item.getAnswer()) && !item.getAnswer().equals("null")
                    && item.getAnswer().contains(item.getKey())) {
                if (item.getShowAnswer()) {
                    if (item.getCorrectAnswer() != null && item.getCorrectAnswer().contains(item.getKey())) {
                        appCompatCheckBox.setPressed(true);//选中正确怎么处理
                    } else {
                        appCompatCheckBox.setSelected(true);
                    }
                } else {
                    appCompatCheckBox.setChecked(true);
                }
            }
            appCompatCheckBox.setEnabled(false);
            helper.setText(com.syrirel.gasmanager.R.id.cb01, StringUtils.getExamSerial(helper.getLayoutPosition()) + "、" + StringUtils.isEmptyDivision(item.getValue()));
        }
    }

}
