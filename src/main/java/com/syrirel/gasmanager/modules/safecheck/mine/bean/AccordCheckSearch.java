package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.io.Serializable;
import java.util.List;

public class AccordCheckSearch implements Serializable {
    private List<AccordCheckBean> data;

    public List<AccordCheckBean> getData() {
        return data;
    }

    public static class AccordCheckBean implements Serializable {
        private Long id;
        private String bookName;

        public Long getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }
    }
}
