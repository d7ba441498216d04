/*
 * Read-only tile data with getters only; moduleUrl is the address a tile opens, and any field may
 * be null since nothing here sets defaults.
 */
package com.syrirel.gasmanager.modules.databoard.homepage;

/**
 * A data board tile: its name, short name, icon and the web page it opens.
 */
public class BoardMainEntity {
    private String moduleName;
    private String moduleSimpleName;
    private String moduleIcon;
    private String moduleUrl;

    public String getModuleName() { return moduleName; }
    public String getModuleSimpleName() { return moduleSimpleName; }
    public String getModuleIcon() { return moduleIcon; }
    public String getModuleUrl() { return moduleUrl; }
}
