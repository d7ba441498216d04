package com.syrirel.gasmanager.modules.safecheck.problem.safeinform;

/** A safety notice: its title and text, and whether it is switched on. */
public class SafeInformEntity {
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
