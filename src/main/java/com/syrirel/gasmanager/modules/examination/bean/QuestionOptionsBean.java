/*
 * Holds one option of a question as a key and its text, plus per-option display state: whether it
 * is checked, and copies of the question's answer, correct answer and show-answer flag. Every
 * field except key and value has a setter, so that state can be changed in place on the same
 * object.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import java.io.Serializable;

/** One option of a question; answer, correctAnswer and showAnswer are copied in from the question for display. */
public class QuestionOptionsBean implements Serializable {
    private String key;
    private String value;
    /**
     * False until setChecked is called.
     */
    private boolean checked;
    private String answer;
    private String correctAnswer;
    private boolean showAnswer;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public boolean getShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }
}
