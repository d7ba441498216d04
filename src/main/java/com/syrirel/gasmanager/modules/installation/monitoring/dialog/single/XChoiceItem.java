/*
 * Generic holder for a popup choice. The name and value are fixed at construction; only the
 * checked state changes.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.dialog.single;

/**
 * One choice in a choice popup: its shown name, its value and whether it is checked.
 */
public final class XChoiceItem<T> {

    private String name;
    private T value;
    /**
     * Starts false; setCheck is the only way to change it.
     */
    private boolean check;

    public XChoiceItem(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
