/*
 * Request body for ending an exercise. It carries the exercise id, the current topic id and a
 * finish flag, each set through a setter and read back through a getter.
 */
package com.syrirel.gasmanager.api.bean.post;

public class ReqExerciseEnd {

    private String exerciseId;

    private boolean finish;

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

    public boolean getFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
