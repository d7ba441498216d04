/*
 * Demo list item whose only field, demoName, can be set but not read here.
 */
package com.syrirel.gasmanager.modules.dmeomodules;

/**
 * One item of the demo list, shown as JSON.
 */
public class DemoBean {
    private String demoName;

    public void setDemoName(String demoName) { this.demoName = demoName; }
}
