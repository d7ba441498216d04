/*
 * Request body for finishing an exam, carrying the exam id and an int times value that is zero
 * until set.
 */
package com.syrirel.gasmanager.api.bean.post;

public class RequestExamFinish {
    private String examId;
    private int times;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
