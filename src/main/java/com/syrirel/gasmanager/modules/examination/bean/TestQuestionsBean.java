/*
 * Carries a started exam paper: its totals, the time left and the list of ItemListBean questions,
 * each with its options and any saved answer. Only a question's answer has a setter, so answering
 * changes that item in place while the paper-level values stay as delivered.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import java.io.Serializable;
import java.util.List;

/** A started exam paper with its questions (and any answers saved before). */
public class TestQuestionsBean {
    private String myPaperId;
    private String paperName;
    private int surplus; // minutes left
    private int topicCount;
    private int totalScore;
    private int duration;
    /**
     * Null until filled; getItemList returns this same list.
     */
    private List<ItemListBean> itemList;

    /** One question; questionType 1 single choice, 2 multiple choice, 3 true/false, 4 short answer. */
    public static class ItemListBean implements Serializable {
        private String id;
        private int questionType;
        private String title;
        /**
         * Integer rather than int, so a question may carry no score and getScore can return null;
         * unboxing that straight into an int would throw a NullPointerException.
         */
        private Integer score;
        private String answer;
        private List<QuestionOptionsBean> questionOptions;

        public String getId() {
            return id;
        }

        public int getQuestionType() {
            return questionType;
        }

        public String getTitle() {
            return title;
        }

        public Integer getScore() {
            return score;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Replaces the saved answer for this question only.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<QuestionOptionsBean> getQuestionOptions() {
            return questionOptions;
        }
    }

    public String getMyPaperId() {
        return myPaperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getDuration() {
        return duration;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }
}
