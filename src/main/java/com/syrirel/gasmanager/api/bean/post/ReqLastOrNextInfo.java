/*
 * Request body that asks for a neighbouring topic in an exercise. It holds the exercise id, the
 * current topic id and a next flag, which is false until set.
 */
package com.syrirel.gasmanager.api.bean.post;

public class ReqLastOrNextInfo {
    private String exerciseId;

    private boolean next;

    /**
     * 当前题目ID
     */
    private String topicId;

    public String getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public boolean getNext() {
        return next;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
