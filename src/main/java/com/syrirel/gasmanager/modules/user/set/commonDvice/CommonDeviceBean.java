/*
 * Mutable bean holding a display name and an action code as plain strings, each read and written
 * through its accessors.
 */
package com.syrirel.gasmanager.modules.user.set.commonDvice;

/**
 * A device the user signs in from; action "1" means it is the usual one (offer unbinding),
 * "2" that it can be made the usual one.
 */
public class CommonDeviceBean {
    private String name;
    private String action;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
}
