/*
 * Carries one nullable version number, set through a setter and never read inside the class.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

/** Problem and collect items query: the version the phone already holds (0 = all). */
public class GetProblemEntity {
    private Integer version;

    public void setVersion(Integer version) {
        this.version = version;
    }
}
