package com.syrirel.gasmanager.modules.safecheck.entity;

import java.util.List;

/** The safety notice text for a gas use type and the problems it names. */
public class SafeContentBean {
    private String content;
    private List<String> problemList;

    public String getContent() {
        return content;
    }

    public List<String> getProblemList() {
        return problemList;
    }
}
