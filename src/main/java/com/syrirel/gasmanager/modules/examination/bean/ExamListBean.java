/*
 * Carries one page of exam records, each a RecordsBean of plain values. Nothing in these classes
 * assigns a field, so every getter returns what was written into the object from outside, or the
 * Java default of null or 0 when a field was never set.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import java.util.List;

/** One page of the user's exams. */
public class ExamListBean {
    /**
     * Null until filled; getRecords returns this same list, not a copy.
     */
    private List<RecordsBean> records;

    public static class RecordsBean {
        private String id;
        private String testPaperName;
        private String beginTime;
        private String endTime;
        private int duration;
        private int topicCount;
        private int totalScore;
        private int passScore;
        private int maxScore;
        /**
         * An int, while the other time values beginTime, endTime and submitDate are Strings.
         */
        private int maxScoreTime;
        private int examCount;
        private int submitTimes;
        private String submitDate;
        private int status;
        private int canDo;

        public String getId() { return id; }
        public String getTestPaperName() { return testPaperName; }
        public String getBeginTime() { return beginTime; }
        public String getEndTime() { return endTime; }
        public int getDuration() { return duration; }
        public int getTopicCount() { return topicCount; }
        public int getTotalScore() { return totalScore; }
        public int getPassScore() { return passScore; }
        public int getMaxScore() { return maxScore; }
        public int getMaxScoreTime() { return maxScoreTime; }
        public int getExamCount() { return examCount; }
        public int getSubmitTimes() { return submitTimes; }
        public String getSubmitDate() { return submitDate; }
        public int getStatus() { return status; }
        public int getCanDo() { return canDo; }
    }

    public List<RecordsBean> getRecords() {
        return records;
    }
}
