package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.util.List;

/** The check lists (check books) a record can be filtered by. */
public class AccordCheckSearch {
    private List<AccordCheckBean> data;

    public static class AccordCheckBean {
        private Long id;
        private String bookName;

        public Long getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }
    }

    public List<AccordCheckBean> getData() {
        return data;
    }
}
