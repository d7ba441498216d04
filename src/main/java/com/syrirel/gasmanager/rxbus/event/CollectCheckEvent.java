/*
 * Carries a boxed Boolean, so receivers get null when setChecked was never called.
 */
package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted when an item of the collect list is checked or unchecked.
 */
public class CollectCheckEvent {
    private Boolean checked;

    public Boolean isChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
