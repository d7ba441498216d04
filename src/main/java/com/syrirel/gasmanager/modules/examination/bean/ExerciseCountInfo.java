/*
 * Carries one page of RecordsBean entries, each a type id, type name and count; with no setters,
 * unfilled fields stay null or 0.
 */
package com.syrirel.gasmanager.modules.examination.bean;

import java.util.List;

/** One page of exercise question types with their question counts. */
public class ExerciseCountInfo {
    private List<RecordsBean> records;

    public static class RecordsBean {
        private String typeId;
        private String typeName;
        private int count;

        public String getTypeId() { return typeId; }
        public String getTypeName() { return typeName; }
        public int getCount() { return count; }
    }

    public List<RecordsBean> getRecords() {
        return records;
    }
}
