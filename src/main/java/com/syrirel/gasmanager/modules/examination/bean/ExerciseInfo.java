/*
 * Carries the exercise question now on screen and where it sits in the run, through current, total
 * and the first/last flags. The nested ItemBean is the only part with a setter, so its answer is
 * the one value that can change after the data arrives.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import java.util.List;

/** The current exercise question: its position (current of total, first/last) and the question. */
public class ExerciseInfo {
    private String exerciseId;
    private int current;
    private int total;
    private ItemBean item;

    private boolean isFirst;
    private boolean isLast;

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    /** topicType "1" single choice, "2" multiple choice, "3" true/false, "4" short answer. */
    public static class ItemBean {
        private String id;
        /**
         * A String, so checks must compare against "1" to "4" as text, unlike the int questionType
         * of TestQuestionsBean.
         */
        private String topicType;
        private String title;
        private String answer = ""; // the practice screen appends the checked keys to it
        private String correctAnswer;
        private String analysis;
        private List<QuestionOptionsBean> questionOptions;

        public String getId() { return id; }
        public String getTopicType() { return topicType; }
        public String getTitle() { return title; }
        public String getAnswer() { return answer; }
        /**
         * Replaces the whole string; appending keys means reading getAnswer, concatenating and
         * writing the result back.
         */
        public void setAnswer(String answer) { this.answer = answer; }
        public String getCorrectAnswer() { return correctAnswer; }
        public String getAnalysis() { return analysis; }
        public List<QuestionOptionsBean> getQuestionOptions() { return questionOptions; }
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public ItemBean getItem() {
        return item;
    }
}
