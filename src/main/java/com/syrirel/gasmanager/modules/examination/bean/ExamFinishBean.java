/*
 * Holds a submitted paper's result and its questions, split by kind into four lists under
 * ItemsBean. The paper's showAnalysis and showAnswer flags are also stored on each QuestionBean
 * through its setters, so a question can decide on its own what to reveal; those copies stay false
 * until someone sets them. RadioListBean, CheckboxListBean and JudgeListBean add nothing to
 * QuestionBean, and ShortAnswerListBean adds only the marked fraction.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import java.util.List;

/** A submitted exam paper: its result and the questions with the answers given. */
public class ExamFinishBean {
    private String paperName;
    /**
     * score is a String while passScore is an int, so comparing them means parsing score first,
     * which fails if it is empty or not a number.
     */
    private String score;
    private int passScore;
    private String submitTime;
    /**
     * duration is boxed and can be null, unlike passScore and the flags, which are primitives
     * defaulting to 0 and false.
     */
    private Integer duration;
    private boolean showAnalysis;
    private boolean showAnswer;
    private ItemsBean items;

    public String getPaperName() {
        return paperName;
    }

    public String getScore() {
        return score;
    }

    public int getPassScore() {
        return passScore;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public boolean getShowAnalysis() {
        return showAnalysis;
    }

    public boolean getShowAnswer() {
        return showAnswer;
    }

    public ItemsBean getItems() {
        return items;
    }

    /** The questions by kind. */
    public static class ItemsBean {
        /**
         * Nothing here fills these four lists, so any of them can be null; check before iterating.
         */
        private List<RadioListBean> radioList;
        private List<CheckboxListBean> checkboxList;
        private List<JudgeListBean> judgeList;
        private List<ShortAnswerListBean> shortAnswerList;

        public List<RadioListBean> getRadioList() {
            return radioList;
        }

        public List<CheckboxListBean> getCheckboxList() {
            return checkboxList;
        }

        public List<JudgeListBean> getJudgeList() {
            return judgeList;
        }

        public List<ShortAnswerListBean> getShortAnswerList() {
            return shortAnswerList;
        }

        /** What every question holds; showAnalysis and showAnswer are copied in from the paper. */
        public static class QuestionBean {
            private String title;
            private Integer score;
            private String analysis;
            /**
             * answer is the answer given and correctAnswer the expected one, both as text; nothing
             * here normalizes them, so a match test is a plain string comparison.
             */
            private String answer;
            private String correctAnswer;
            private List<QuestionOptionsBean> questionOptions;
            /**
             * These default to false, so a question hides its analysis and answer until the
             * paper's flags are copied in.
             */
            private boolean showAnalysis;
            private boolean showAnswer;

            public String getTitle() {
                return title;
            }

            public Integer getScore() {
                return score;
            }

            public String getAnalysis() {
                return analysis;
            }

            public String getAnswer() {
                return answer;
            }

            public String getCorrectAnswer() {
                return correctAnswer;
            }

            public List<QuestionOptionsBean> getQuestionOptions() {
                return questionOptions;
            }

            public boolean getShowAnalysis() {
                return showAnalysis;
            }

            public void setShowAnalysis(boolean showAnalysis) {
                this.showAnalysis = showAnalysis;
            }

            public boolean getShowAnswer() {
                return showAnswer;
            }

            public void setShowAnswer(boolean showAnswer) {
                this.showAnswer = showAnswer;
            }
        }

        public static class RadioListBean extends QuestionBean {
        }

        public static class CheckboxListBean extends QuestionBean {
        }

        public static class JudgeListBean extends QuestionBean {
        }

        /** A short answer question; fraction is the score given, null until marked. */
        public static class ShortAnswerListBean extends QuestionBean {
            private Integer fraction;

            public Integer getFraction() {
                return fraction;
            }
        }
    }
}
