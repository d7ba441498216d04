package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;
import java.util.List;

public class SafeContentBean implements Serializable {
    private String content;
    private List<String> problemList;

    public String getContent() {
        return content;
    }

    public List<String> getProblemList() {
        return problemList;
    }
}
