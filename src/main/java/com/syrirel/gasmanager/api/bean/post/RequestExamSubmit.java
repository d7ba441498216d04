/*
 * Mutable holder of one exam submission that carries a list of per-question answer items. The two
 * Boolean flags are set-only and nullable, so an unset flag stays null rather than false. Each
 * ItemsBean keeps its three answer forms in separate fields, and nothing here checks that only one
 * is filled or that it fits topicType.
 */
package com.syrirel.gasmanager.api.bean.post;

import java.util.List;

/**
 * An exam paper's answers: whether the submit is automatic and final, the paper, the time and one
 * item per question.
 */
public class RequestExamSubmit {
    private Boolean isAuto;
    private Boolean isFinal;
    private String paperId;
    /**
     * timestamp is a nullable Long stored exactly as given; no unit or clock is applied here.
     */
    private Long timestamp;
    private List<ItemsBean> items;

    public void setIsAuto(Boolean isAuto) {
        this.isAuto = isAuto;
    }

    public void setIsFinal(Boolean isFinal) {
        this.isFinal = isFinal;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list by reference, so items added to it later also appear in this
     * submission.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /** One question's answer: a choice key, several keys or a text. */
    public static class ItemsBean {
        private String topicType;
        private String questionId;
        private String answerId;
        /**
         * answerList is held by reference and may be null; getAnswerList returns that same list.
         */
        private List<String> answerList;
        private String answer;

        public String getTopicType() {
            return topicType;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public List<String> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<String> answerList) {
            this.answerList = answerList;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
