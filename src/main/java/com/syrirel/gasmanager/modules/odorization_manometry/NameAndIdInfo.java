/*
 * Both fields are Strings with getters only; nothing here sets or checks them.
 */
package com.syrirel.gasmanager.modules.odorization_manometry;

/** A named item with its id (the gas use natures). */
public class NameAndIdInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
