package com.syrirel.gasmanager.modules.safecheck.problem.safeinform;

import java.io.Serializable;

public class SafeInformEntity implements Serializable {
    private String tittle;
    private String content;
    private boolean open;

    public String getTittle() {
        return tittle;
    }

    public String getContent() {
        return content;
    }

    public boolean isOpen() {
        return open;
    }
}
