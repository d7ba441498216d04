/*
 * Wraps the reasons configured for one business type in a data list, where each ReasonConfig pairs
 * a String id with its display name.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto;

import java.util.List;

/** The configured reasons of one business type. */
public class ReasonConfigBean {
    /**
     * Can be null when no list was filled, so check before iterating.
     */
    private List<ReasonConfig> data;

    public static class ReasonConfig {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public List<ReasonConfig> getData() {
        return data;
    }
}
